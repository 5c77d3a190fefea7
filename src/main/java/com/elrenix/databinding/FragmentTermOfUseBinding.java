/*
 * Links the fragment_term_of_use layout to its ScrollView root and a CustomTextView field. A
 * factory inflates or receives the view, bind checks the root's layout tag, and the constructor
 * maps the two views by slot and then calls invalidateAll. That sets the dirty flags and requests
 * a rebind. executeBindings only resets the flags, so the views are left as the layout inflated
 * them. The TermOfUseFragment given through setVariable or setFragment is kept solely for
 * getFragment.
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
import android.widget.ScrollView;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.fragment.TermOfUseFragment;
import com.elrenix.utils.CustomTextView;

public class FragmentTermOfUseBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The CustomTextView's id is slot 1; the root fills slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Begins at -1, every bit set, so the binding is pending from creation. Changed only inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CustomTextView tvTermsOfUse;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTermsOfUse, 1);
    }

    public FragmentTermOfUseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observable fields, leaving onFieldChange with nothing to do.
        super(bindingComponent, root, 0);
        // Size 2 equals the highest index in sViewsWithIds (1) plus one for the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the layout marker tag from the root now that the views are mapped.
        this.mboundView0.setTag(null);
        this.tvTermsOfUse = (CustomTextView) bindings[1];
        // Records this binding on the root view, apart from its plain tag.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Locked write of 2, then requestRebind outside the lock to queue executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true whenever the flags are non-zero: -1 at creation, 2 after invalidateAll.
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
     * Only BR.fragment is recognised and yields true, so callers learn whether the variable exists
     * here. A wrongly typed non-null value throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                setFragment((TermOfUseFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Plain assignment: no dirty bit is set and no rebind follows.
     */
    public void setFragment(@Nullable TermOfUseFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public TermOfUseFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    private TermOfUseFragment mFragment;

    /**
     * Sets the flags to 0 in a locked block, which ends the pending state without touching the
     * views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is used only for layout params.
     */
    @NonNull
    public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTermOfUseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_term_of_use, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and checks the tag through bind.
     */
    @NonNull
    public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_term_of_use, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTermOfUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTermOfUseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for any view that is not this layout's tagged root, including a root whose tag an
        // earlier bind already cleared.
        if ("layout/fragment_term_of_use_0".equals(view.getTag())) {
            return new FragmentTermOfUseBinding(bindingComponent, view);
        }
        // The message carries the tag that was actually found.
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    /**
     * Always false; no fields are observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
