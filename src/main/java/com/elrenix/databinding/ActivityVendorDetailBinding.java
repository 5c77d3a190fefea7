/*
 * Binds the vendor detail layout to public typed fields for its sixteen id-carrying views: the
 * toolbar, the image pager and its indicator, the contact and address texts, the map, and the
 * social icons. It also holds one optional VendorDetailActivity variable. bind and every inflate
 * overload end in the constructor, after the root's layout tag has been checked. The constructor
 * then reads each view from the array filled by mapBindings, using the slot table built in the
 * static block. The dirty flags are shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock, and executeBindings only resets them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapView;
import com.elrenix.BR;
import com.elrenix.R;
import com.elrenix.activity.VendorDetailActivity;
import com.elrenix.utils.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Fields are declared in a different order from their slots. Only the static table and the
 * constructor's indices decide which view lands in which field.
 */
public class ActivityVendorDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ImageView ivYoutube;
    @NonNull
    public final ImageView ivfacebook;
    @NonNull
    public final ImageView ivinsta;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llSocialShare;
    @NonNull
    public final MapView mapAddress;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private VendorDetailActivity mActivity;
    /**
     * -1L sets every bit. invalidateAll in the constructor narrows it to 2, and only
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Toolbar tbVendorDetail;
    @NonNull
    public final CustomTextView tvAbout;
    @NonNull
    public final CustomTextView tvAddress;
    @NonNull
    public final CustomTextView tvCity;
    @NonNull
    public final CustomTextView tvEmail;
    @NonNull
    public final CustomTextView tvNoAddress;
    @NonNull
    public final CustomTextView tvPhone;
    @NonNull
    public final CustomTextView tvPrice;
    @NonNull
    public final ViewPager viewpagerImageInfo;

    public ActivityVendorDetailBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // The array holds 17 slots: the root at 0 plus indices 1 to 16 from the static table.
        // R.id.ivYoutube takes 16, the highest index, and that is why the count is 17. Likewise
        // R.id.mapAddress maps to 12, so objs[12] is cast to MapView below.
        Object[] objs = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        this.indicator = (CircleIndicator) objs[3];
        this.ivYoutube = (ImageView) objs[16];
        this.ivfacebook = (ImageView) objs[14];
        this.ivinsta = (ImageView) objs[15];
        this.llAddress = (LinearLayout) objs[8];
        this.llSocialShare = (LinearLayout) objs[13];
        this.mapAddress = (MapView) objs[12];
        this.mboundView0 = (LinearLayout) objs[0];
        // With its tag cleared, the root no longer carries the layout marker, so passing it to
        // bind again throws.
        this.mboundView0.setTag(null);
        this.tbVendorDetail = (Toolbar) objs[1];
        this.tvAbout = (CustomTextView) objs[6];
        this.tvAddress = (CustomTextView) objs[11];
        this.tvCity = (CustomTextView) objs[10];
        this.tvEmail = (CustomTextView) objs[5];
        this.tvNoAddress = (CustomTextView) objs[9];
        this.tvPhone = (CustomTextView) objs[7];
        this.tvPrice = (CustomTextView) objs[4];
        this.viewpagerImageInfo = (ViewPager) objs[2];
        // Records this binding on the root view. It has to come after the tag was cleared above.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityVendorDetailBinding bind(@NonNull View view) {
        return ActivityVendorDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVendorDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // This check lets bind refuse a root from any other layout, instead of letting the
        // constructor cast unrelated views.
        if (!"layout/activity_vendor_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityVendorDetailBinding(component, view);
    }

    @NonNull
    public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityVendorDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return ActivityVendorDetailBinding.inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate returns the general binding type; for this layout resource it is
        // this class, and the cast relies on that.
        return (ActivityVendorDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vendor_detail, group, attachToParent, component);
    }

    @NonNull
    public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The layout is inflated without a parent, so the root is not attached anywhere when the
        // binding is returned.
        return ActivityVendorDetailBinding.bind(inflater.inflate(R.layout.activity_vendor_detail, null, false), dataBindingComponent);
    }

    @Nullable
    public VendorDetailActivity getActivity() {
        return this.mActivity;
    }

    /**
     * Takes and zeroes the flags inside the lock. After this, hasPendingBindings returns false
     * until invalidateAll runs again.
     */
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
     * Every call sets the same value, 2, whatever was dirty before, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    /**
     * The super constructor was given 0 observed fields, so no field change can arrive here.
     */
    protected boolean onFieldChange(int variableId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the activity without touching mDirtyFlags, so hasPendingBindings is not affected.
     */
    public void setActivity(@Nullable VendorDetailActivity vendorDetailActivity) {
        this.mActivity = vendorDetailActivity;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Only BR.activity is taken. Other ids return false so the caller can tell, and a value
        // of another type throws ClassCastException.
        if (BR.activity == variableId) {
            this.setActivity((VendorDetailActivity) object);
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // Each view id is mapped to the array slot the constructor reads. For example,
        // R.id.tvPrice maps to 4, which becomes tvPrice from objs[4].
        sViewsWithIds = new SparseIntArray();
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tbVendorDetail, 1);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.viewpagerImageInfo, 2);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.indicator, 3);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tvPrice, 4);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tvEmail, 5);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tvAbout, 6);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tvPhone, 7);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.llAddress, 8);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tvNoAddress, 9);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tvCity, 10);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.tvAddress, 11);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.mapAddress, 12);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.llSocialShare, 13);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.ivfacebook, 14);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.ivinsta, 15);
        ActivityVendorDetailBinding.sViewsWithIds.put(R.id.ivYoutube, 16);
    }
}
