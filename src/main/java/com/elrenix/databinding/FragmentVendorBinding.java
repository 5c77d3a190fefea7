/*
 * Binds the fragment_vendor layout to its LinearLayout root, a SwipeRefreshLayout and a
 * RecyclerView. The static inflate and bind entry points all end in the constructor, which runs
 * only after the root's layout tag has been checked. The constructor reads the three views from
 * mapBindings by slot, ties the binding to the root and calls invalidateAll. That sets the flags
 * and requests a rebind. executeBindings clears the flags and updates no view. A VendorFragment
 * can be stored and fetched but drives nothing here.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.fragment.VendorFragment;

public class FragmentVendorBinding extends ViewDataBinding {
    /**
     * Null, since mapBindings has no included layouts to wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * swipeRefreshLayout takes slot 1 and rlvendors slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks the binding pending before invalidateAll; every later write happens under the
     * instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rlvendors;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rlvendors, 2);
    }

    public FragmentVendorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, which is why onFieldChange never has to react.
        super(bindingComponent, root, 0);
        // Three slots: root 0, swipeRefreshLayout 1, rlvendors 2. A new view at index 3 would need
        // this to become 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.rlvendors = (RecyclerView) bindings[2];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        // Attaches the binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 2 while locked and requests the rebind after releasing the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings stores 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any id except BR.fragment returns false without side effects; under BR.fragment, a
     * non-VendorFragment value throws ClassCastException and null is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                setFragment((VendorFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty.
     */
    public void setFragment(@Nullable VendorFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public VendorFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    private VendorFragment mFragment;

    /**
     * Zeroes the flags under the lock and leaves both views unchanged.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated by layout id and added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVendorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vendor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the view comes back detached and goes through bind.
     */
    @NonNull
    public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_vendor, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVendorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout passes; binding the same root twice fails,
        // because its tag was cleared the first time.
        if ("layout/fragment_vendor_0".equals(view.getTag())) {
            return new FragmentVendorBinding(bindingComponent, view);
        }
        // The thrown message ends with whatever tag the view held.
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    /**
     * Never handles a change, because no fields were registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
