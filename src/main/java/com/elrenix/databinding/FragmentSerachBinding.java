/*
 * Binds the fragment_serach layout: a ScrollView root with twelve id-bearing views, namely four
 * RelativeLayout containers, three Spinners, an AutoCompleteTextView, an ImageView, an EditText, a
 * Button and a RecyclerView. The factories inflate the layout or accept a view and verify its root
 * tag, and the constructor then casts each slot from mapBindings into a public final field.
 * invalidateAll at the end of construction schedules executeBindings, which only clears the dirty
 * flags. The SearchFragment passed in through setVariable or setFragment is held for getFragment
 * and is not applied to any view.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.fragment.SearchFragment;

public class FragmentSerachBinding extends ViewDataBinding {
    /**
     * Null, as mapBindings has no included layouts to expand here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twelve entries, slots 1 through 12, each tied to one resource id; slot 0 is reserved for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final AutoCompleteTextView etCityName;
    @NonNull
    public final EditText etSearchString;
    @NonNull
    public final ImageView ivCityName;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings zeroes it; guarded
     * by the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rcvVendorList;
    @NonNull
    public final RelativeLayout rlLocation;
    @NonNull
    public final RelativeLayout rlPriceRange;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlVendorType;
    @NonNull
    public final Spinner spLocation;
    @NonNull
    public final Spinner spPriceRange;
    @NonNull
    public final Spinner spVendorType;

    static {
        sIncludes = null;
        // Each index here is the slot the constructor later casts. For example R.id.btnSearch goes
        // to 11, and bindings[11] becomes the Button. Changing an index without updating the
        // matching cast would put the wrong view, or a ClassCastException, into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlVendorType, 1);
        sViewsWithIds.put(R.id.spVendorType, 2);
        sViewsWithIds.put(R.id.rlPriceRange, 3);
        sViewsWithIds.put(R.id.spPriceRange, 4);
        sViewsWithIds.put(R.id.rlLocation, 5);
        sViewsWithIds.put(R.id.spLocation, 6);
        sViewsWithIds.put(R.id.etCityName, 7);
        sViewsWithIds.put(R.id.ivCityName, 8);
        sViewsWithIds.put(R.id.rlSearch, 9);
        sViewsWithIds.put(R.id.etSearchString, 10);
        sViewsWithIds.put(R.id.btnSearch, 11);
        sViewsWithIds.put(R.id.rcvVendorList, 12);
    }

    public FragmentSerachBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are declared, so onFieldChange is never given work.
        super(bindingComponent, root, 0);
        // 13 slots: the twelve indexed views plus the root at 0. A thirteenth view at index 13
        // would need this raised to 14.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSearch = (Button) bindings[11];
        this.etCityName = (AutoCompleteTextView) bindings[7];
        this.etSearchString = (EditText) bindings[10];
        this.ivCityName = (ImageView) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared after mapping because it only marked the layout for bind.
        this.mboundView0.setTag(null);
        this.rcvVendorList = (RecyclerView) bindings[12];
        this.rlLocation = (RelativeLayout) bindings[5];
        this.rlPriceRange = (RelativeLayout) bindings[3];
        this.rlSearch = (RelativeLayout) bindings[9];
        this.rlVendorType = (RelativeLayout) bindings[1];
        this.spLocation = (Spinner) bindings[6];
        this.spPriceRange = (Spinner) bindings[4];
        this.spVendorType = (Spinner) bindings[2];
        // Stores this binding on the root view so it can be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 2 under the lock and then calls requestRebind, so executeBindings follows on a later
     * pass rather than right here.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any non-zero value, -1 or 2, means a rebind is still owed.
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
     * True only for BR.fragment. Any other id yields false and changes nothing. A
     * non-SearchFragment object under BR.fragment fails the cast with ClassCastException, while
     * null is accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment:
                setFragment((SearchFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Saves the reference only; flags and views stay as they are.
     */
    public void setFragment(@Nullable SearchFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public SearchFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    private SearchFragment mFragment;

    /**
     * Clears the flags under the lock; none of the twelve views is written to.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Supplies the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentSerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate creates the view from the layout id, attaching it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentSerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSerachBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_serach, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSerachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so parent layout params are not applied, then passes the
     * view to bind.
     */
    @NonNull
    public static FragmentSerachBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_serach, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSerachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSerachBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string must match the root's layout tag exactly. A view from another layout, or a
        // root already bound (its tag now null), fails.
        if ("layout/fragment_serach_0".equals(view.getTag())) {
            return new FragmentSerachBinding(bindingComponent, view);
        }
        // The thrown message appends the tag that was found, e.g. "view tag isn't correct on
        // view:null".
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    /**
     * Returns false unconditionally, since no fields were registered with the base class.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
