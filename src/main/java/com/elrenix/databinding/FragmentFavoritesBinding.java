/*
 * Wraps an inflated fragment_favorites tree. The constructor gathers the root LinearLayout and the
 * relbeatuy list into slots through mapBindings, tags the root with this binding and schedules a
 * first rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock; with no variables, a rebind only clears those flags.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrenix.R;

/**
 * Holds the favourites list of fragment_favorites. This layout declares no variables.
 */
public class FragmentFavoritesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView relbeatuy;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the ids use slots 1 to 1 and the constructor asks
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relbeatuy, 1);
    }

    public FragmentFavoritesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 gets root. Slot 1 gets the first view, searched depth first, whose id is
        // relbeatuy, and stays null if no view has that id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag must come before setRootTag stores this binding there, or the
        // binding tag would be lost.
        this.mboundView0.setTag(null);
        this.relbeatuy = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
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
            // Zeroing makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
