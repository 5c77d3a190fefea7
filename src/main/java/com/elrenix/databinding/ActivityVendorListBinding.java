/*
 * Binds the vendor list layout's toolbar, two RecyclerViews and swipe-to-refresh container to
 * public fields, and holds one optional VendorSubListActivity variable. Inflating or binding a
 * root checks its layout tag before building the binding. The constructor then takes the views
 * from mapBindings by the slots set in the static block. The dirty-flag state is guarded by the
 * object's lock and is only raised by invalidateAll and cleared by executeBindings.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.activity.VendorSubListActivity;

public class ActivityVendorListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private VendorSubListActivity mActivity;
    /**
     * Every bit is set until the constructor's invalidateAll stores 2. The value is nonzero, and
     * so pending, from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rlAttribute;
    @NonNull
    public final RecyclerView rlvendors;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar tbVendorSubDetail;

    public ActivityVendorListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Five slots: the root at 0 and the four ids from sViewsWithIds at 1 to 4. rlvendors sits
        // at 4 because the static block maps R.id.rlvendors to 4, even though it is declared
        // before swipeRefreshLayout at 3.
        Object[] objs = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) objs[0];
        // The root's layout tag is cleared here, so bind will reject this same root afterwards.
        this.mboundView0.setTag(null);
        this.rlAttribute = (RecyclerView) objs[2];
        this.rlvendors = (RecyclerView) objs[4];
        this.swipeRefreshLayout = (SwipeRefreshLayout) objs[3];
        this.tbVendorSubDetail = (Toolbar) objs[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityVendorListBinding bind(@NonNull View view) {
        return ActivityVendorListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVendorListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's marker tag. Any other tag, including null, throws
        // before a binding is made.
        if (!"layout/activity_vendor_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityVendorListBinding(component, view);
    }

    @NonNull
    public static ActivityVendorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the two-argument inflate below, which
        // inflates without a parent and then checks the tag.
        return ActivityVendorListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVendorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return ActivityVendorListBinding.inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVendorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        // The result of DataBindingUtil.inflate is cast to this class. The cast holds only because
        // R.layout.activity_vendor_list is the layout this binding was built for.
        return (ActivityVendorListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vendor_list, group, attachToParent, component);
    }

    @NonNull
    public static ActivityVendorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        return ActivityVendorListBinding.bind(inflater.inflate(R.layout.activity_vendor_list, null, false), dataBindingComponent);
    }

    @Nullable
    public VendorSubListActivity getActivity() {
        return this.mActivity;
    }

    /**
     * Reads and resets the flags under the lock. No view is updated here, so the activity variable
     * has no effect on the views.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction, and after each invalidateAll, until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending = this.mDirtyFlags != 0 ? true : false;
            return pending;
        }
    }

    /**
     * The flag write is locked, but requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    /**
     * No observable fields were registered (0 in the super constructor), so this always reports no
     * change.
     */
    protected boolean onFieldChange(int variableId, Object object, int fieldId) {
        return false;
    }

    /**
     * Plain assignment: the flags are not marked dirty and no rebind is scheduled.
     */
    public void setActivity(@Nullable VendorSubListActivity vendorSubListActivity) {
        this.mActivity = vendorSubListActivity;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Only BR.activity is taken. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (BR.activity == variableId) {
            this.setActivity((VendorSubListActivity) object);
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // Slot indices here must match the constructor's casts. Moving R.id.rlAttribute from 2 to
        // 3, for instance, would make objs[3] a RecyclerView read as SwipeRefreshLayout, and the
        // cast would throw.
        sViewsWithIds = new SparseIntArray();
        ActivityVendorListBinding.sViewsWithIds.put(R.id.tbVendorSubDetail, 1);
        ActivityVendorListBinding.sViewsWithIds.put(R.id.rlAttribute, 2);
        ActivityVendorListBinding.sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        ActivityVendorListBinding.sViewsWithIds.put(R.id.rlvendors, 4);
    }
}
