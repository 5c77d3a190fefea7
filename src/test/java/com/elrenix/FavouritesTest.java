/*
 * Robolectric tests for the favourites tab of the main screen. A signed-in user's favourites come
 * back grouped by vendor type: each group is an outer row holding its own inner vendor list. The
 * tests follow a group's "view all" into a single-type list and on to a vendor's detail screen,
 * then go back. They check that a rejected token, or a reload with no favourites left, leaves the
 * outer list without an adapter. One test binds a FavouriteListAdapter directly to check a
 * recycled row.
 */
package com.elrenix;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.activity.VendorDetailActivity;
import com.elrenix.adapter.FavouriteListAdapter;
import com.elrenix.fragment.FavorateFragment;
import com.elrenix.fragment.FavouriteAllFragment;
import com.elrenix.model.FavouriteMainInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FavouritesTest extends AppTest {

    /**
     * The tab at index 2 of the tab strip is the favourites page. MainScreenTest shows that for a
     * guest this page brings up a login prompt instead.
     */
    private NavigationMainActivity favourites(NavigationMainActivity main) {
        ((TabLayout) main.findViewById(R.id.slidingTabs)).getTabAt(2).select();
        return main;
    }

    private NavigationMainActivity signedIn() {
        // Signing in first means the screen starts with the seeded session already stored.
        signInSeededUser();
        return favourites(launch(NavigationMainActivity.class));
    }

    private static String name(View group, int pos) {
        // Reads the display name of the vendor at pos in a group's inner list; row waits until
        // that inner list has bound it.
        return text(row(group, R.id.rcvVendorList, pos), R.id.tvvendordisplayname);
    }

    @Test
    public void favouritesAreGroupedByType() {
        NavigationMainActivity main = signedIn();
        // Searching from the decor view covers the whole window; each call waits until the group
        // rows are bound from the backend answer.
        View photographers = row(main.getWindow().getDecorView(), R.id.relbeatuy, 0);
        View venues = row(main.getWindow().getDecorView(), R.id.relbeatuy, 1);
        // Counted after row has waited, so the adapter is set by now; before that, count would
        // return -1.
        assertEquals(2, count(main, R.id.relbeatuy));
        assertEquals("Photographers", text(photographers, R.id.tvVendorName));
        assertEquals("Golden Hour Studio", name(photographers, 0));
        assertEquals("Lens & Lace Photography", name(photographers, 1));
        assertEquals("Venues", text(venues, R.id.tvVendorName));
        assertEquals("The Palm Courtyard", name(venues, 0));
        // The venues group holds exactly one vendor, which shows each group's inner adapter has
        // only its own vendors.
        assertEquals(1, ((RecyclerView) venues.findViewById(R.id.rcvVendorList)).getAdapter().getItemCount());
    }

    @Test
    public void viewAllShowsThatTypeAndBackRestoresGroups() {
        NavigationMainActivity main = signedIn();
        // "View all" on the first group (Photographers) swaps FavouriteAllFragment into
        // fragment_container with that group's vendors.
        row(main.getWindow().getDecorView(), R.id.relbeatuy, 0).findViewById(R.id.tvViewAll).performClick();
        // Waiting for row 1 of the new list confirms the swap and lets the cards bind before the
        // checks below.
        View card = row(main.getWindow().getDecorView(), R.id.rcvVendorsList, 1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof FavouriteAllFragment);
        assertEquals(2, count(main, R.id.rcvVendorsList));
        assertEquals("Lens & Lace Photography", text(card, R.id.tvvendordisplayname));
        assertEquals("Photographers", title(main));
        card.performClick();
        // Tapping the card recorded a start of VendorDetailActivity; follow launches it with the
        // card's extras, such as the vendor's city.
        VendorDetailActivity detail = follow(main, VendorDetailActivity.class);
        assertEquals("Lens & Lace Photography", title(detail));
        assertEquals("Delhi", text(detail.getWindow().getDecorView(), R.id.tvCity));
        // The toolbar's navigation button is an ImageButton child, so clicking each ImageButton
        // child presses the up arrow, which should return from the single-type list to the groups.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The single-type list has left the window once the grouped view is back; the title then
        // returns to Home.
        waitFor(() -> main.findViewById(R.id.rcvVendorsList) == null);
        assertEquals("Home", title(main));
        View venues = row(main.getWindow().getDecorView(), R.id.relbeatuy, 1);
        assertEquals("Venues", text(venues, R.id.tvVendorName));
    }

    @Test
    public void staleTokenListsNothing() {
        // Same login answer as signInSeededUser, but with a token the backend does not hold.
        session().createLoginSession("{\"status_code\":1,\"user_id\":\"1\",\"user_token\":\"old\"}");
        NavigationMainActivity main = favourites(launch(NavigationMainActivity.class));
        // Waits first for the list view to exist, then for every shown dialog to close. This
        // ensures the request has finished before checking that no adapter was set.
        waitFor(() -> main.findViewById(R.id.relbeatuy) != null);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        assertNull(((RecyclerView) main.findViewById(R.id.relbeatuy)).getAdapter());
    }

    @Test
    public void reloadWithNoFavouritesLeftEmptiesTheList() {
        NavigationMainActivity main = signedIn();
        row(main.getWindow().getDecorView(), R.id.relbeatuy, 0);
        // Removes user 1's favourites on the server after the first load, so the next request
        // answers with none.
        backend.clearFavorites("1");
        // The favourites fragment is a child of the fragment in fragment_container. Calling
        // CallFavorateListWs on it repeats the request without relaunching the screen.
        main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof FavorateFragment).findFirst()
                .map(f -> (FavorateFragment) f).get().CallFavorateListWs();
        // After the empty answer's toast, the groups from the first load must be gone, so the
        // adapter is removed rather than kept.
        waitForToast("No data available");
        assertNull(((RecyclerView) main.findViewById(R.id.relbeatuy)).getAdapter());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void groupWithoutVendorsShowsNoneInARecycledRow() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        // Built from a JSON literal: one group with one vendor, followed by a group whose vendors
        // array is empty. The last constructor argument is null.
        RecyclerView.Adapter groups = new FavouriteListAdapter(main, new Gson().fromJson("{\"favorites\":["
                + "{\"vendor_type\":\"Venues\",\"vendors\":[{\"display_name\":\"The Palm Courtyard\"}]},"
                + "{\"vendor_type\":\"Cakes\",\"vendors\":[]}]}", FavouriteMainInfo.class).getFavorites(), null);
        // rlvendors serves only as the parent to inflate against; the view type is 0.
        RecyclerView.ViewHolder holder = groups.createViewHolder(main.findViewById(R.id.rlvendors), 0);
        // Binding one holder to position 0 and then to 1 imitates recycling. The Cakes group must
        // not keep the Venues vendor from the earlier bind.
        groups.bindViewHolder(holder, 0);
        groups.bindViewHolder(holder, 1);
        RecyclerView.Adapter<?> vendors = ((RecyclerView) holder.itemView.findViewById(R.id.rcvVendorList)).getAdapter();
        // A missing adapter and an empty one both count as showing no vendors.
        assertEquals(0, vendors == null ? 0 : vendors.getItemCount());
    }
}
