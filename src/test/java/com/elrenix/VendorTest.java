/*
 * Robolectric tests of vendor browsing. They cover opening a vendor type's list from the home
 * grid, narrowing it with attribute ticks, the city suggestion filter, pull-to-refresh clearing
 * the search state kept in Constant, the search tab's type spinner and city picker, and a vendor's
 * detail screen with its image gallery. openType and openVendor chain launch, row and follow to
 * reach a list or detail screen as taps would, using positions in the seeded backend's order.
 */
package com.elrenix;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.Spinner;

import com.elrenix.activity.FullScreenImageActivity;
import com.elrenix.activity.NavigationMainActivity;
import com.elrenix.activity.VendorDetailActivity;
import com.elrenix.activity.VendorSubListActivity;
import com.elrenix.common.Constant;
import com.elrenix.model.SearchLocationList;
import com.elrenix.model.VendorImageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VendorTest extends AppTest {

    /** Opens the vendor list of the type at this place in the grid. */
    private VendorSubListActivity openType(int pos) {
        // Each call starts a new main screen, whose grid shows the vendor types once loaded.
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        row(main.getWindow().getDecorView(), R.id.rlvendors, pos).performClick();
        return follow(main, VendorSubListActivity.class);
    }

    private VendorDetailActivity openVendor(int type) {
        VendorSubListActivity list = openType(type);
        // Opens the first vendor in that type's list.
        row(list.getWindow().getDecorView(), R.id.rlvendors, 0).performClick();
        return follow(list, VendorDetailActivity.class);
    }

    @Test
    public void typeCardOpensItsVendors() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        // Position 1 in the seeded grid is Venues; row waits for the grid to bind before count.
        View card = row(main.getWindow().getDecorView(), R.id.rlvendors, 1);
        assertEquals(4, count(main, R.id.rlvendors));
        assertEquals("Venues", text(card, R.id.tvvendordisplayname));
        card.performClick();
        VendorSubListActivity list = follow(main, VendorSubListActivity.class);
        assertEquals("Venues", title(list));
        // Waiting for row 1 ensures the list has loaded before its size is checked; Venues has two
        // vendors.
        View haveli = row(list.getWindow().getDecorView(), R.id.rlvendors, 1);
        assertEquals(2, count(list, R.id.rlvendors));
        assertEquals("Royal Heritage Haveli", text(haveli, R.id.tvvendordisplayname));
    }

    @Test
    public void attributeTickNarrowsAndUntickWidens() {
        VendorSubListActivity list = openType(0);
        // Photographers, at position 0, lists three vendors before any attribute is ticked.
        waitFor(() -> count(list, R.id.rlvendors) == 3);
        View drone = row(list.getWindow().getDecorView(), R.id.rlAttribute, 1);
        assertEquals("Drone", text(drone, R.id.tvAttributeName));
        // Ticking Drone reloads the list with only the vendors that have it (two); unticking
        // brings back all three.
        drone.findViewById(R.id.tvAttributeValue).performClick();
        waitFor(() -> count(list, R.id.rlvendors) == 2);
        assertEquals("Moments by Meera",
                text(row(list.getWindow().getDecorView(), R.id.rlvendors, 1), R.id.tvvendordisplayname));
        drone.findViewById(R.id.tvAttributeValue).performClick();
        waitFor(() -> count(list, R.id.rlvendors) == 3);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void recycledAttributeRowShowsItsOwnTick() {
        VendorSubListActivity list = openType(0);
        waitFor(() -> count(list, R.id.rlvendors) == 3);
        RecyclerView attributes = list.findViewById(R.id.rlAttribute);
        View drone = row(list.getWindow().getDecorView(), R.id.rlAttribute, 1);
        CheckBox tick = drone.findViewById(R.id.tvAttributeValue);
        tick.performClick();
        waitFor(() -> count(list, R.id.rlvendors) == 2);
        RecyclerView.Adapter adapter = attributes.getAdapter();
        // Binding the Drone holder to position 0 acts like recycling it for another attribute. The
        // checkbox must show that attribute's unticked state, and the ticked state again when
        // bound back to position 1.
        adapter.bindViewHolder(attributes.getChildViewHolder(drone), 0);
        assertFalse(tick.isChecked());
        adapter.bindViewHolder(attributes.getChildViewHolder(drone), 1);
        assertTrue(tick.isChecked());
    }

    @Test
    public void newCityFilterPassLeavesShownSuggestionsAsTheyWere() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        ((TabLayout) main.findViewById(R.id.slidingTabs)).getTabAt(1).select();
        AutoCompleteTextView city = main.findViewById(R.id.etCityName);
        waitFor(() -> city.getAdapter() != null);
        Filter filter = ((android.widget.Filterable) city.getAdapter()).getFilter();
        // Keeps the list that the "del" pass returned as its results, which hold one city, Delhi.
        List<SearchLocationList> shown = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(filter,
                "performFiltering", ClassParameter.from(CharSequence.class, "del")), "values");
        // A later pass for another prefix must build new results rather than change the list
        // already returned, so the kept list still holds only Delhi.
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, "mum"));
        assertEquals(1, shown.size());
        assertEquals("Delhi", shown.get(0).getCityName());
    }

    @Test
    public void pullToRefreshClearsSearchFilters() {
        // Sets search state by hand, as if a filtered search had already run.
        Constant.isSearchEnable = true;
        Constant.spinner_city_name = "Delhi";
        Constant.spinner_price_range_id = "2";
        Constant.spinner_vendor_type_id = "1";
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rlvendors);
        waitFor(() -> grid.getAdapter() != null);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) grid.getParent();
        // mListener is the refresh listener registered on the layout; calling it runs the refresh
        // as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertFalse(Constant.isSearchEnable);
        // The concatenation is empty only if each value is the empty string, since a null would
        // add "null".
        assertEquals("", Constant.spinner_city_name + Constant.spinner_price_range_id
                + Constant.spinner_vendor_type_id);
        // A new adapter instance shows the grid reloaded; with filters cleared it lists all four
        // types.
        waitFor(() -> grid.getAdapter() != before);
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void searchByTypeAndTypedCityOpensMatchingVendors() {
        NavigationMainActivity main = launch(NavigationMainActivity.class);
        ((TabLayout) main.findViewById(R.id.slidingTabs)).getTabAt(1).select();
        Spinner types = main.findViewById(R.id.spVendorType);
        waitFor(() -> types.getAdapter() != null);
        types.setSelection(1);
        // Idling lets the spinner's selection take effect before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // The city icon opens a dialog list; picking item 2 fills the field with Delhi and closes
        // the dialog.
        main.findViewById(R.id.ivCityName).performClick();
        ListView cities = ShadowDialog.getLatestDialog().findViewById(R.id.lvItem);
        shadowOf(cities).performItemClick(2);
        assertEquals("Delhi", text(main.getWindow().getDecorView(), R.id.etCityName));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Typing replaces the picked city; the search uses the field's text, Jaipur, together with
        // the selected type.
        type(main, R.id.etCityName, "Jaipur");
        main.findViewById(R.id.btnSearch).performClick();
        VendorSubListActivity list = follow(main, VendorSubListActivity.class);
        // The list title shows the selected type; the only match is one vendor.
        assertEquals("Photographers", title(list));
        View only = row(list.getWindow().getDecorView(), R.id.rlvendors, 0);
        assertEquals(1, count(list, R.id.rlvendors));
        assertEquals("Moments by Meera", text(only, R.id.tvvendordisplayname));
    }

    @Test
    public void vendorCardShowsDetailAndImageOpensFullScreen() {
        VendorDetailActivity detail = openVendor(0);
        View root = detail.getWindow().getDecorView();
        assertEquals("Golden Hour Studio", title(detail));
        assertEquals("Rs. 90,000 per day", text(root, R.id.tvPrice));
        assertEquals("hello@goldenhour.example", text(root, R.id.tvEmail));
        assertEquals("+91 98200 11111", text(root, R.id.tvPhone));
        assertTrue(text(root, R.id.tvAbout).startsWith("Candid and traditional"));
        assertEquals("Mumbai", text(root, R.id.tvCity));
        assertEquals("14 Hill Road, Bandra West", text(root, R.id.tvAddress));
        // With an address present, the address block shows and the no-address text is hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.llAddress).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tvNoAddress).getVisibility());
        ViewPager pager = detail.findViewById(R.id.viewpagerImageInfo);
        // The vendor has two images; pages are created during layout, so the test waits for the
        // first page's image view.
        assertEquals(2, pager.getAdapter().getCount());
        waitFor(() -> pager.findViewById(R.id.ivVendorDetailImage) != null);
        pager.findViewById(R.id.ivVendorDetailImage).performClick();
        FullScreenImageActivity full = follow(detail, FullScreenImageActivity.class);
        VendorImageInfo image = full.getIntent().getParcelableExtra("vendorImageInfo");
        // Image paths come back on the backend's base URL, so the full-screen screen gets a URL on
        // this test's server.
        assertEquals(backend.base() + "/images/rose.png", image.getImagePath());
        // The home (up) menu item finishes the full-screen activity.
        shadowOf(full).clickMenuItem(android.R.id.home);
        assertTrue(full.isFinishing());
    }

    @Test
    public void vendorWithoutAddressShowsNoAddress() {
        // The vendor at position 3 has no address, so the visibilities are the reverse of the
        // first vendor's.
        View root = openVendor(3).getWindow().getDecorView();
        assertEquals("Rs. 25,000 per look", text(root, R.id.tvPrice));
        assertEquals(View.GONE, root.findViewById(R.id.llAddress).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoAddress).getVisibility());
    }
}
