/*
 * Data binding class for fragment_contactus: it finds the layout's views with ids once and exposes
 * them as public fields, with no variables or expressions to evaluate. A static table maps each
 * view id to a slot, mapBindings fills an array of that size from the inflated tree, and the
 * constructor casts each slot to its field. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock, and executeBindings only clears it because there is
 * nothing to bind.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrenix.R;

/**
 * Holds the address texts, the contact form and the social icons of fragment_contactus. This
 * layout declares no variables.
 */
public class FragmentContactusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnFollowUs;
    @NonNull
    public final Button btnsubmit;
    @NonNull
    public final EditText edtemail;
    @NonNull
    public final EditText edtfullname;
    @NonNull
    public final EditText edtmessage;
    @NonNull
    public final ImageView ivfacebook;
    @NonNull
    public final ImageView ivgplus;
    @NonNull
    public final ImageView ivinsta;
    @NonNull
    public final ImageView ivtweet;
    @NonNull
    public final TextView tvAddress2;
    @NonNull
    public final TextView tvpixaaddress;
    @NonNull
    public final TextView tvpixaindia;
    @NonNull
    public final TextView tvpixausa;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot 0 is the root ScrollView, so the ids use slots 1 to 13 and the constructor asks
        // for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvpixausa, 1);
        sViewsWithIds.put(R.id.tvpixaaddress, 2);
        sViewsWithIds.put(R.id.tvpixaindia, 3);
        sViewsWithIds.put(R.id.tvAddress2, 4);
        sViewsWithIds.put(R.id.edtfullname, 5);
        sViewsWithIds.put(R.id.edtemail, 6);
        sViewsWithIds.put(R.id.edtmessage, 7);
        sViewsWithIds.put(R.id.btnsubmit, 8);
        sViewsWithIds.put(R.id.btnFollowUs, 9);
        sViewsWithIds.put(R.id.ivfacebook, 10);
        sViewsWithIds.put(R.id.ivtweet, 11);
        sViewsWithIds.put(R.id.ivinsta, 12);
        sViewsWithIds.put(R.id.ivgplus, 13);
    }

    public FragmentContactusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Slot numbers must match sViewsWithIds; for example, R.id.btnsubmit maps to 8, so
        // bindings[8] becomes btnsubmit.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.btnFollowUs = (Button) bindings[9];
        this.btnsubmit = (Button) bindings[8];
        this.edtemail = (EditText) bindings[6];
        this.edtfullname = (EditText) bindings[5];
        this.edtmessage = (EditText) bindings[7];
        this.ivfacebook = (ImageView) bindings[10];
        this.ivgplus = (ImageView) bindings[13];
        this.ivinsta = (ImageView) bindings[12];
        this.ivtweet = (ImageView) bindings[11];
        this.tvAddress2 = (TextView) bindings[4];
        this.tvpixaaddress = (TextView) bindings[2];
        this.tvpixaindia = (TextView) bindings[3];
        this.tvpixausa = (TextView) bindings[1];
        // Tags the root with this binding, so the binding can be fetched again from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no variables, the single bit 0x1 is enough to mark work as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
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
            // Clearing the flags is all the work there is, since the layout has no expressions to
            // evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
