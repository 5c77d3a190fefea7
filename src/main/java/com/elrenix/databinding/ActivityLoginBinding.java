/*
 * Binds the login layout: a ScrollView root with 20 views that have ids, plus one LoginActivity
 * variable. Those views include the name and password EditTexts, two Buttons, several TextViews
 * and two guidelines. Callers get a binding from inflate or bind, and both reach the constructor.
 * The constructor casts each mapBindings slot to its field and calls invalidateAll. Besides
 * mActivity, the only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.activity.LoginActivity;

public class ActivityLoginBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to the slot it will occupy in the bindings array. Slot 0 belongs to the root,
    // so the 20 ids fill slots 1 to 20 and the array size is 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.ivLoginLogo, 3);
    sViewsWithIds.put(R.id.etName, 4);
    sViewsWithIds.put(R.id.view1, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.ivUserName, 7);
    sViewsWithIds.put(R.id.ivPassword, 8);
    sViewsWithIds.put(R.id.tvPassWord, 9);
    sViewsWithIds.put(R.id.etPassword, 10);
    sViewsWithIds.put(R.id.view2, 11);
    sViewsWithIds.put(R.id.tvForgotPassword, 12);
    sViewsWithIds.put(R.id.tvSignIn, 13);
    sViewsWithIds.put(R.id.space, 14);
    sViewsWithIds.put(R.id.llSignUp, 15);
    sViewsWithIds.put(R.id.tvNoAccount, 16);
    sViewsWithIds.put(R.id.tvSignUp, 17);
    sViewsWithIds.put(R.id.tvOR, 18);
    sViewsWithIds.put(R.id.tvFBLogin, 19);
    sViewsWithIds.put(R.id.tvNotNow, 20);
  }
  // views
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final Guideline guidelineLeft;
  @NonNull
  public final Guideline guidelineRight;
  @NonNull
  public final ImageView ivLoginLogo;
  @NonNull
  public final ImageView ivPassword;
  @NonNull
  public final ImageView ivUserName;
  @NonNull
  public final LinearLayout llSignUp;
  /**
   * The root ScrollView sits in slot 0. It is private because it has no id of its own and is found
   * by its layout tag.
   */
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  public final Space space;
  @NonNull
  public final Button tvFBLogin;
  @NonNull
  public final TextView tvForgotPassword;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNoAccount;
  @NonNull
  public final TextView tvNotNow;
  @NonNull
  public final TextView tvOR;
  @NonNull
  public final TextView tvPassWord;
  @NonNull
  public final Button tvSignIn;
  @NonNull
  public final TextView tvSignUp;
  @NonNull
  public final View view1;
  @NonNull
  public final View view2;
  // variables
  @Nullable
  private LoginActivity mActivity;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the pending value under the instance lock, then asks the base class to schedule a
      // rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag means a rebind is still owed. The result turns false only after
    // executeBindings has run.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.activity is accepted and others return false. A value that is not a LoginActivity
   * fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((LoginActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity without marking anything dirty, so no rebind follows this call.
   */
  public void setActivity(@Nullable LoginActivity Activity) {
    this.mActivity = Activity;
  }

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes 0 observable fields, so no field change is ever handled here.
    return false;
  }

  public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Returns 21 slots that follow the static map. For example, slot 4 holds the view with id
    // etName and slot 19 the view with id tvFBLogin.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.etName = (EditText) bindings[4];
    this.etPassword = (EditText) bindings[10];
    this.guidelineLeft = (Guideline) bindings[1];
    this.guidelineRight = (Guideline) bindings[2];
    this.ivLoginLogo = (ImageView) bindings[3];
    this.ivPassword = (ImageView) bindings[8];
    this.ivUserName = (ImageView) bindings[7];
    this.llSignUp = (LinearLayout) bindings[15];
    this.mboundView0 = (ScrollView) bindings[0];
    // Drops the layout tag from the root after lookup. setRootTag then attaches this binding to
    // the root.
    this.mboundView0.setTag(null);
    this.space = (Space) bindings[14];
    this.tvFBLogin = (Button) bindings[19];
    this.tvForgotPassword = (TextView) bindings[12];
    this.tvName = (TextView) bindings[6];
    this.tvNoAccount = (TextView) bindings[16];
    this.tvNotNow = (TextView) bindings[20];
    this.tvOR = (TextView) bindings[18];
    this.tvPassWord = (TextView) bindings[9];
    this.tvSignIn = (Button) bindings[13];
    this.tvSignUp = (TextView) bindings[17];
    this.view1 = (View) bindings[5];
    this.view2 = (View) bindings[11];
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Holds all ones only between the super call and the constructor's invalidateAll, which sets it
   * to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags together under the lock. Nothing is written to the views.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach. The new view then passes through the tag check in
    // bind.
    return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag is not layout/activity_login_0, including one with a null tag, throws a
    // RuntimeException instead of being mapped.
    if (!"layout/activity_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLoginBinding(bindingComponent, view);
  }
}
