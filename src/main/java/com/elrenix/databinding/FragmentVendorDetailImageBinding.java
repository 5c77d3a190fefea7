/*
 * Generated data-binding class for the vendor detail image layout: a LinearLayout root that holds
 * one ImageView. The constructor maps the inflated views into fields and schedules a first binding
 * pass. Callers get an instance through the static inflate or bind factories, which all end in the
 * tag-checked constructor. The fragment variable is only stored and read back, and no view
 * property is bound to it.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.fragment.VendorDetailImageHolderFragment;

public class FragmentVendorDetailImageBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array, and the constructor reads the views back
     * from those slots. Slot 0 is reserved for the tagged root, so the image view takes slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivVendorDetailImage, 1);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivVendorDetailImage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private VendorDetailImageHolderFragment mFragment;

    // long format of binding variables aggregated ...
    private long mDirtyFlags = -1L;

    /**
     * A local field count of 0 is passed to super because no observable fields are tracked, which
     * is why onFieldChange never has work to do.
     */
    public FragmentVendorDetailImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 2 slots, one for the root and one for the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivVendorDetailImage = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root now that mapping is done; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.fragment. Any other id returns false and changes nothing. A value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((VendorDetailImageHolderFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: it neither touches mDirtyFlags nor requests a rebind.
     */
    public void setFragment(@Nullable VendorDetailImageHolderFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public VendorDetailImageHolderFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty flags under the same lock as invalidateAll, but no view is
        // written from them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVendorDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVendorDetailImageBinding) DataBindingUtil.<FragmentVendorDetailImageBinding>inflate(inflater, R.layout.fragment_vendor_detail_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVendorDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then runs the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.fragment_vendor_detail_image, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVendorDetailImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorDetailImageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is set on the root by the data-binding build step. A view with any other tag, or
        // with none, is rejected with a RuntimeException.
        if (!"layout/fragment_vendor_detail_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVendorDetailImageBinding(bindingComponent, view);
    }
}
