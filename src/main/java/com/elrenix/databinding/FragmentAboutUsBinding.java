/*
 * Binds the about-us fragment layout's scrolling root, main container and three image-and-text
 * pairs to public fields, and keeps one optional AboutUsFragment variable. Callers get an instance
 * from bind or an inflate overload, each of which checks the root's layout tag first. The
 * constructor then reads each view from the mapBindings array by the slot the static block assigns
 * it. invalidateAll, hasPendingBindings and executeBindings share the dirty flags under the
 * object's lock, and nothing in executeBindings touches a view.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.fragment.AboutUsFragment;

public class FragmentAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivHowDo;
    @NonNull
    public final ImageView ivOurDNA;
    @NonNull
    public final ImageView ivOurMission;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private AboutUsFragment mFragment;
    /**
     * Starts as all ones and becomes 2 when the constructor calls invalidateAll, so the binding is
     * pending right after it is built.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvHowDo;
    @NonNull
    public final TextView tvOurDNA;
    @NonNull
    public final TextView tvOurMission;

    public FragmentAboutUsBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Eight slots: the ScrollView root at 0 and seven ids at 1 to 7. The table alternates
        // image and text, so ivOurDNA is 2 and tvOurDNA is 3, ivOurMission is 4 and tvOurMission
        // is 5, and ivHowDo is 6 and tvHowDo is 7. The casts below read those same slots.
        Object[] objs = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.ivHowDo = (ImageView) objs[6];
        this.ivOurDNA = (ImageView) objs[2];
        this.ivOurMission = (ImageView) objs[4];
        this.llMain = (LinearLayout) objs[1];
        this.mboundView0 = (ScrollView) objs[0];
        // Clearing the root's tag drops the layout marker, so calling bind on this root again
        // throws.
        this.mboundView0.setTag(null);
        this.tvHowDo = (TextView) objs[7];
        this.tvOurDNA = (TextView) objs[3];
        this.tvOurMission = (TextView) objs[5];
        // Attaches this binding to the root view once the marker tag is gone.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return FragmentAboutUsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root inflated from this fragment layout carries this tag. An activity layout's
        // root, or a view with no tag, throws here.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(component, view);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAboutUsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return FragmentAboutUsBinding.inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (FragmentAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, group, attachToParent, component);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflated with a null parent and attachToParent false, so the returned root is unattached
        // and the caller has to add it.
        return FragmentAboutUsBinding.bind(inflater.inflate(R.layout.fragment_about_us, null, false), dataBindingComponent);
    }

    /**
     * Returns whatever setFragment last stored, or null if it was never called or was given null.
     */
    @Nullable
    public AboutUsFragment getFragment() {
        return this.mFragment;
    }

    /**
     * Clears the flags while holding the lock. That is the only step, so hasPendingBindings turns
     * false and no view changes.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending = this.mDirtyFlags != 0 ? true : false;
            return pending;
        }
    }

    /**
     * Any earlier flag value is overwritten with 2 before requestRebind is called outside the
     * lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    /**
     * The super constructor was told there are 0 observed fields, so no change is ever reported.
     */
    protected boolean onFieldChange(int variableId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the fragment only. It neither marks the flags dirty nor requests a rebind.
     */
    public void setFragment(@Nullable AboutUsFragment aboutUsFragment) {
        this.mFragment = aboutUsFragment;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // This binding takes BR.fragment, not the BR.activity the activity bindings take, so
        // passing BR.activity here returns false. A value of another type throws
        // ClassCastException.
        if (BR.fragment == variableId) {
            this.setFragment((AboutUsFragment) object);
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // Ties each view id to the array slot the constructor casts. For example, R.id.llMain maps
        // to 1, which becomes the LinearLayout llMain.
        sViewsWithIds = new SparseIntArray();
        FragmentAboutUsBinding.sViewsWithIds.put(R.id.llMain, 1);
        FragmentAboutUsBinding.sViewsWithIds.put(R.id.ivOurDNA, 2);
        FragmentAboutUsBinding.sViewsWithIds.put(R.id.tvOurDNA, 3);
        FragmentAboutUsBinding.sViewsWithIds.put(R.id.ivOurMission, 4);
        FragmentAboutUsBinding.sViewsWithIds.put(R.id.tvOurMission, 5);
        FragmentAboutUsBinding.sViewsWithIds.put(R.id.ivHowDo, 6);
        FragmentAboutUsBinding.sViewsWithIds.put(R.id.tvHowDo, 7);
    }
}
