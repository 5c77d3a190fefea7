/*
 * Binds the change-password layout: it finds 22 views that have ids, plus the root, keeps them in
 * public final fields and holds one ChangePasswordActivity variable. The static factories either
 * inflate the layout or take an existing view, check its root tag in bind, and then run the
 * constructor. The constructor fills the fields from the slot map and calls invalidateAll.
 * Pending-rebind state lives in mDirtyFlags. invalidateAll writes it and executeBindings clears
 * it, both under the instance lock. setActivity only stores the reference and changes no view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.activity.ChangePasswordActivity;
import com.elrenix.utils.CustomTextView;

public class ActivityChangepasswordBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view's resource id to its slot in the array that mapBindings returns. Slot 0 is
    // kept for the root, so the 22 ids fill slots 1 to 22 and the constructor asks for 23 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivllogo, 1);
    sViewsWithIds.put(R.id.llCurrentPassword, 2);
    sViewsWithIds.put(R.id.reloldpass, 3);
    sViewsWithIds.put(R.id.ivoldpass, 4);
    sViewsWithIds.put(R.id.tvoldpassword, 5);
    sViewsWithIds.put(R.id.edtoldpassword, 6);
    sViewsWithIds.put(R.id.reltemppass, 7);
    sViewsWithIds.put(R.id.ivtemppass, 8);
    sViewsWithIds.put(R.id.tvtemppassword, 9);
    sViewsWithIds.put(R.id.edttemppassword, 10);
    sViewsWithIds.put(R.id.viewoldpass, 11);
    sViewsWithIds.put(R.id.relnewpass, 12);
    sViewsWithIds.put(R.id.ivnewpass, 13);
    sViewsWithIds.put(R.id.tvnewpass, 14);
    sViewsWithIds.put(R.id.edtnewpassword, 15);
    sViewsWithIds.put(R.id.viewnewpass, 16);
    sViewsWithIds.put(R.id.relconfirmpass, 17);
    sViewsWithIds.put(R.id.ivconfirmpass, 18);
    sViewsWithIds.put(R.id.tvconfirmpass, 19);
    sViewsWithIds.put(R.id.edtconfirmpassword, 20);
    sViewsWithIds.put(R.id.viewconfirmpass, 21);
    sViewsWithIds.put(R.id.btnsubmit, 22);
  }
  // views
  @NonNull
  public final Button btnsubmit;
  @NonNull
  public final EditText edtconfirmpassword;
  @NonNull
  public final EditText edtnewpassword;
  @NonNull
  public final EditText edtoldpassword;
  @NonNull
  public final EditText edttemppassword;
  @NonNull
  public final ImageView ivconfirmpass;
  @NonNull
  public final ImageView ivllogo;
  @NonNull
  public final ImageView ivnewpass;
  @NonNull
  public final ImageView ivoldpass;
  @NonNull
  public final ImageView ivtemppass;
  @NonNull
  public final LinearLayout llCurrentPassword;
  /**
   * The root layout sits in slot 0. It has no entry in the id map, so it is found through its
   * layout tag, and the field is kept private.
   */
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final RelativeLayout relconfirmpass;
  @NonNull
  public final RelativeLayout relnewpass;
  @NonNull
  public final RelativeLayout reloldpass;
  @NonNull
  public final RelativeLayout reltemppass;
  @NonNull
  public final CustomTextView tvconfirmpass;
  @NonNull
  public final CustomTextView tvnewpass;
  @NonNull
  public final CustomTextView tvoldpassword;
  @NonNull
  public final CustomTextView tvtemppassword;
  @NonNull
  public final View viewconfirmpass;
  @NonNull
  public final View viewnewpass;
  @NonNull
  public final View viewoldpass;
  // variables
  @Nullable
  private ChangePasswordActivity mActivity;

  @Override
  public void invalidateAll() {
    // The lock keeps a rebind request from another thread and the read-and-clear in
    // executeBindings from interleaving. Any nonzero value makes hasPendingBindings return true
    // until executeBindings runs.
    synchronized(this) {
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
   * Only BR.activity is accepted. Any other id returns false and leaves the binding unchanged. A
   * non-null value of another type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((ChangePasswordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only. No dirty bit is set and no rebind is requested, so the views do not
   * change when this is called.
   */
  public void setActivity(@Nullable ChangePasswordActivity Activity) {
    this.mActivity = Activity;
  }

  @Nullable
  public ChangePasswordActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observable fields with the superclass, so no local field change
    // can need a rebind and every call returns false.
    return false;
  }

  public ActivityChangepasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the tree from root and returns 23 slots. Each cast below must match the
    // view class found at that id in the layout, or construction fails with ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.btnsubmit = (Button) bindings[22];
    this.edtconfirmpassword = (EditText) bindings[20];
    this.edtnewpassword = (EditText) bindings[15];
    this.edtoldpassword = (EditText) bindings[6];
    this.edttemppassword = (EditText) bindings[10];
    this.ivconfirmpass = (ImageView) bindings[18];
    this.ivllogo = (ImageView) bindings[1];
    this.ivnewpass = (ImageView) bindings[13];
    this.ivoldpass = (ImageView) bindings[4];
    this.ivtemppass = (ImageView) bindings[8];
    this.llCurrentPassword = (LinearLayout) bindings[2];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag that identified the root after lookup. setRootTag then links the root
    // view back to this binding.
    this.mboundView0.setTag(null);
    this.relconfirmpass = (RelativeLayout) bindings[17];
    this.relnewpass = (RelativeLayout) bindings[12];
    this.reloldpass = (RelativeLayout) bindings[3];
    this.reltemppass = (RelativeLayout) bindings[7];
    this.tvconfirmpass = (CustomTextView) bindings[19];
    this.tvnewpass = (CustomTextView) bindings[14];
    this.tvoldpassword = (CustomTextView) bindings[5];
    this.tvtemppassword = (CustomTextView) bindings[9];
    this.viewconfirmpass = (View) bindings[21];
    this.viewnewpass = (View) bindings[16];
    this.viewoldpass = (View) bindings[11];
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }
  /**
   * Java runs this initializer right after the super call and before the constructor body. The
   * all-ones value is therefore visible only until invalidateAll overwrites it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and zeroes them in one locked step. Nothing is set on any view here, so a
      // run only clears the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate the layout into root when attachToRoot is true and build the
    // binding for it. The cast relies on that layout producing this class.
    return (ActivityChangepasswordBinding)DataBindingUtil.<ActivityChangepasswordBinding>inflate(inflater, R.layout.activity_changepassword, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, then goes through bind, so the tag check there
    // applies.
    return bind(inflater.inflate(R.layout.activity_changepassword, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of this layout must carry the tag layout/activity_changepassword_0. Any other view,
    // including one with a null tag, is rejected before the constructor can cast the wrong views.
    if (!"layout/activity_changepassword_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChangepasswordBinding(bindingComponent, view);
  }
}
