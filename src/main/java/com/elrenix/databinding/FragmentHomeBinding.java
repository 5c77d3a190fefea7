/*
 * Wraps an inflated fragment_home tree. mapBindings puts the root in slot 0, slidingTabs in slot 1
 * and viewpager in slot 2, and the constructor casts each slot into its field. After the root is
 * tagged with this binding, invalidateAll marks the binding dirty and posts a rebind. Under the
 * instance lock, hasPendingBindings reports whether mDirtyFlags is nonzero and executeBindings
 * zeroes it; the layout has no variables to write.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrenix.R;

/**
 * Holds the tab strip and the pager of fragment_home. This layout declares no variables.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit; invalidateAll narrows it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final ViewPager viewpager;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the ids use slots 1 to 2 and the constructor asks
        // for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots, one more than the highest index in sViewsWithIds, so index 2 for
        // viewpager fits.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slidingTabs = (TabLayout) bindings[1];
        // If the view with that id is not a ViewPager, this cast throws ClassCastException.
        this.viewpager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Trace: flags are 1, the posted runnable calls executePendingBindings, hasPendingBindings
        // is true, and executeBindings sets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
