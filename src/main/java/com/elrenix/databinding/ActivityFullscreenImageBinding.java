/*
 * Binds the full-screen image layout: a FrameLayout root holding a ViewPager, a ZoomageView and a
 * Toolbar, with no variables. The constructor fills the three view fields from mapBindings slots 1
 * to 3. It then calls invalidateAll, which sets 0x1 in mDirtyFlags under the instance lock.
 * executeBindings clears that value without touching any view.
 */
package com.elrenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jsibbold.zoomage.ZoomageView;
import com.elrenix.R;

public class ActivityFullscreenImageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids map to slots 1, 2 and 3 because slot 0 is the root, which gives an array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpImages, 1);
    sViewsWithIds.put(R.id.ivVendorDetailImage, 2);
    sViewsWithIds.put(R.id.tbFullScreenImage, 3);
  }
  // views
  @NonNull
  public final ZoomageView ivVendorDetailImage;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  public final Toolbar tbFullScreenImage;
  @NonNull
  public final ViewPager vpImages;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings counts any nonzero value as pending, so setting 0x1 is enough to mark
      // the binding dirty.
      mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id reports true and no value is stored, because this binding has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ActivityFullscreenImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each cast must match the view class at that id in the layout, or the constructor throws
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.ivVendorDetailImage = (ZoomageView) bindings[2];
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that identified the root. setRootTag then links the root to this binding.
    this.mboundView0.setTag(null);
    this.tbFullScreenImage = (Toolbar) bindings[3];
    this.vpImages = (ViewPager) bindings[1];
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags in one locked step. No view is changed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFullscreenImageBinding)DataBindingUtil.<ActivityFullscreenImageBinding>inflate(inflater, R.layout.activity_fullscreen_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_fullscreen_image, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without the tag layout/activity_fullscreen_image_0, including an untagged one, causes
    // a RuntimeException.
    if (!"layout/activity_fullscreen_image_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityFullscreenImageBinding(bindingComponent, view);
  }
}
