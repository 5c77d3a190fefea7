/*
 * Binds the sign-up layout's views to typed public fields and holds one optional SignUpActivity
 * variable. The static factories either inflate the layout or take a root that is already
 * inflated, check its layout tag, and pass it to the constructor. The constructor reads each view
 * out of the array that mapBindings fills, using the index table built in the static block.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty flags under the object's
 * own lock. executeBindings only clears those flags, so setting the activity changes no view.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.activity.SignUpActivity;

public class ActivitySignupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final Button btnFBSignUp;
    @NonNull
    public final Button btnSignUp;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final LinearLayout llSignIn;
    @Nullable
    private SignUpActivity mActivity;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces that with 2, so
     * a fresh binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignupBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // The count of 6 is the root plus the five ids in sViewsWithIds. Slot 0 holds the root,
        // and each other slot is the index the table gives that id: R.id.etEmail maps to 1, so
        // objs[1] is read as etEmail below. An index changed in the table but not here casts the
        // wrong view and throws ClassCastException.
        Object[] objs = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.btnFBSignUp = (Button) objs[5];
        this.btnSignUp = (Button) objs[3];
        this.etEmail = (EditText) objs[1];
        this.etPassword = (EditText) objs[2];
        this.llSignIn = (LinearLayout) objs[4];
        this.mboundView0 = (ScrollView) objs[0];
        // Clearing the root's tag removes the layout marker that bind checks, so a later bind on
        // the same root throws the RuntimeException.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        return ActivitySignupBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view inflated from any other layout carries a different tag or none, and it is
        // rejected here before the constructor's casts run.
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(component, view);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySignupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return ActivitySignupBinding.inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (ActivitySignupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_signup, group, attachToParent, component);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and attachToParent false, then sends the root through the same
        // tag check that bind uses.
        return ActivitySignupBinding.bind(inflater.inflate(R.layout.activity_signup, null, false), dataBindingComponent);
    }

    @Nullable
    public SignUpActivity getActivity() {
        return this.mActivity;
    }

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
     * Writes 2 under the lock so a concurrent hasPendingBindings sees it, then asks the base class
     * to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    /**
     * The 0 passed to the super constructor registers no observable fields, so there is never a
     * field change to report.
     */
    protected boolean onFieldChange(int variableId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the reference. mDirtyFlags is left unchanged and no rebind is requested.
     */
    public void setActivity(@Nullable SignUpActivity signUpActivity) {
        this.mActivity = signUpActivity;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Only BR.activity is taken. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (BR.activity == variableId) {
            this.setActivity((SignUpActivity) object);
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // Maps each view id to its slot in the mapBindings array. Only ids listed here get a slot
        // of their own.
        sViewsWithIds = new SparseIntArray();
        ActivitySignupBinding.sViewsWithIds.put(R.id.etEmail, 1);
        ActivitySignupBinding.sViewsWithIds.put(R.id.etPassword, 2);
        ActivitySignupBinding.sViewsWithIds.put(R.id.btnSignUp, 3);
        ActivitySignupBinding.sViewsWithIds.put(R.id.llSignIn, 4);
        ActivitySignupBinding.sViewsWithIds.put(R.id.btnFBSignUp, 5);
    }
}
