/*
 * Binds the forgot-password layout, whose LinearLayout root holds an email EditText and a submit
 * Button, and carries one ForgotPasswordActivity variable. The factories either inflate the layout
 * or tag-check a given view, then construct the binding. The constructor maps the two ids to slots
 * 1 and 2 and marks the binding pending through mDirtyFlags under the instance lock.
 * executeBindings only clears that state.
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

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.activity.ForgotPasswordActivity;

public class ActivityForgotPasswordBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the two ids take slots 1 and 2, and mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etEmail, 1);
    sViewsWithIds.put(R.id.btnSubmit, 2);
  }
  // views
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final EditText etEmail;
  @NonNull
  private final LinearLayout rootView;
  // variables
  @Nullable
  private ForgotPasswordActivity mActivity;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the binding pending. hasPendingBindings stays true until executeBindings zeroes
      // the flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts BR.activity only. Any other id returns false and stores nothing, and a non-null value
   * of another type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((ForgotPasswordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Keeps the reference without setting a dirty bit or requesting a rebind.
   */
  public void setActivity(@Nullable ForgotPasswordActivity Activity) {
    this.mActivity = Activity;
  }

  @Nullable
  public ForgotPasswordActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ActivityForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.btnSubmit = (Button) bindings[2];
    this.etEmail = (EditText) bindings[1];
    this.rootView = (LinearLayout) bindings[0];
    // Clears the layout tag used to find the root. setRootTag then ties the root to this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at all ones after the super call. The constructor's invalidateAll sets it to 0x2 before
   * the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityForgotPasswordBinding)DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent, so it is not attached anywhere. bind then checks its
    // root tag.
    return bind(inflater.inflate(R.layout.activity_forgot_password, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not tagged layout/activity_forgot_password_0, a null tag included, with a
    // RuntimeException.
    if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityForgotPasswordBinding(bindingComponent, view);
  }
}
