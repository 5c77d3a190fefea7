/*
 * Connects layout resource ids, root-view tags and binding classes in both directions, and also
 * maps integer binding ids to their names. A caller passes a root view and its layout id to
 * getDataBinder, which checks that the view's tag reads layout/<layout>_0 and builds the matching
 * binding. getLayoutId runs the same table backwards, from a tag string to an id.
 * convertBrIdToString reads names out of the InnerBrLookup array, whose positions must line up
 * with the constants in BR. The same eighteen layouts appear in both switches, so adding or
 * renaming one means editing both, and no method keeps state between calls.
 */
package android.databinding;

import android.view.View;

import com.elrenix.databinding.ActivityChangepasswordBinding;
import com.elrenix.databinding.ActivityForgotPasswordBinding;
import com.elrenix.databinding.ActivityFullscreenImageBinding;
import com.elrenix.databinding.ActivityLoginBinding;
import com.elrenix.databinding.ActivitySignupBinding;
import com.elrenix.databinding.ActivityVendorDetailBinding;
import com.elrenix.databinding.ActivityVendorListBinding;
import com.elrenix.databinding.FragmentAboutUsBinding;
import com.elrenix.databinding.FragmentContactusBinding;
import com.elrenix.databinding.FragmentFavoritesBinding;
import com.elrenix.databinding.FragmentFavouriteAllBinding;
import com.elrenix.databinding.FragmentHomeBinding;
import com.elrenix.databinding.FragmentImageHolderBinding;
import com.elrenix.databinding.FragmentPrivacyPolicyBinding;
import com.elrenix.databinding.FragmentSerachBinding;
import com.elrenix.databinding.FragmentTermOfUseBinding;
import com.elrenix.databinding.FragmentVendorBinding;
import com.elrenix.databinding.FragmentVendorDetailImageBinding;

/**
 * Every method answers from constants in a switch or a static array, so instances hold no fields.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sets nothing up, since all lookup data is static or written into the switch statements.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the layouts
   * listed below. For a listed id, the view must carry the matching tag. A missing tag raises
   * RuntimeException, and a tag naming any other layout raises IllegalArgumentException, so a
   * mismatch between the view and the id surfaces as an exception rather than as a binding of the
   * wrong type.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The case labels are R.layout fields, which Java accepts in a switch only when they are
    // compile-time constants.
    switch(layoutId) {
        case com.elrenix.R.layout.activity_signup: {
          // Each case reads the tag from the view as an Object, so a tag that is not a String
          // simply fails the equals test below.
          final Object tag = view.getTag();
          // Checked separately from the match so that a missing tag and a wrong tag raise
          // different exception types with different messages.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The comparison is exact and case-sensitive, so a tag of layout/activity_signup_1 or
          // Layout/activity_signup_0 does not match.
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBinding(bindingComponent, view);
          }
          // Example: passing activity_signup as layoutId with a view tagged
          // layout/activity_login_0 ends here, with the received tag appended to the message.
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        // The remaining cases repeat the same three steps, and only the layout name, tag literal
        // and binding class change; those three must agree within each case.
        case com.elrenix.R.layout.activity_changepassword: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_changepassword_0".equals(tag)) {
            return new ActivityChangepasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.activity_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.activity_forgot_password: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.activity_vendor_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_vendor_list_0".equals(tag)) {
            return new ActivityVendorListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_list is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_contactus: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_contactus_0".equals(tag)) {
            return new FragmentContactusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contactus is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_privacy_policy: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_favorites: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_term_of_use: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_term_of_use_0".equals(tag)) {
            return new FragmentTermOfUseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_of_use is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_about_us: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_home: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The spelling serach is used alike in the resource name, the tag and the binding class,
        // and getLayoutId matches the same spelling.
        case com.elrenix.R.layout.fragment_serach: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_serach_0".equals(tag)) {
            return new FragmentSerachBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serach is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_vendor: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_vendor_0".equals(tag)) {
            return new FragmentVendorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_favourite_all: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_favourite_all_0".equals(tag)) {
            return new FragmentFavouriteAllBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_all is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.activity_vendor_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_vendor_detail_0".equals(tag)) {
            return new ActivityVendorDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_detail is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_vendor_detail_image: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_vendor_detail_image_0".equals(tag)) {
            return new FragmentVendorDetailImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_detail_image is invalid. Received: " + tag);
        }
        case com.elrenix.R.layout.fragment_image_holder: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_image_holder_0".equals(tag)) {
            return new FragmentImageHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_holder is invalid. Received: " + tag);
        }
        // Last case; a layout id that has no case here reaches the null return below instead of
        // throwing.
        case com.elrenix.R.layout.activity_fullscreen_image: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_fullscreen_image_0".equals(tag)) {
            return new ActivityFullscreenImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen_image is invalid. Received: " + tag);
        }
    }
    // Reached for any id without a case, so callers receive null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; no layout is handled this way, so it
   * returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its layout id, with 0 meaning
   * no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is turned into the same 0 as
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The cases appear in a different order from getDataBinder, but the set of eighteen tags is
    // the same, and order has no effect on the result.
    switch(tag) {
      // Example: layout/fragment_about_us_0 returns R.layout.fragment_about_us, and passing that
      // id with the same view to getDataBinder builds FragmentAboutUsBinding.
      case "layout/fragment_about_us_0": {
        return com.elrenix.R.layout.fragment_about_us;
      }
      case "layout/fragment_privacy_policy_0": {
        return com.elrenix.R.layout.fragment_privacy_policy;
      }
      case "layout/fragment_favorites_0": {
        return com.elrenix.R.layout.fragment_favorites;
      }
      case "layout/fragment_image_holder_0": {
        return com.elrenix.R.layout.fragment_image_holder;
      }
      case "layout/fragment_term_of_use_0": {
        return com.elrenix.R.layout.fragment_term_of_use;
      }
      case "layout/fragment_serach_0": {
        return com.elrenix.R.layout.fragment_serach;
      }
      case "layout/fragment_home_0": {
        return com.elrenix.R.layout.fragment_home;
      }
      case "layout/activity_signup_0": {
        return com.elrenix.R.layout.activity_signup;
      }
      case "layout/fragment_vendor_0": {
        return com.elrenix.R.layout.fragment_vendor;
      }
      case "layout/activity_fullscreen_image_0": {
        return com.elrenix.R.layout.activity_fullscreen_image;
      }
      case "layout/activity_login_0": {
        return com.elrenix.R.layout.activity_login;
      }
      case "layout/fragment_contactus_0": {
        return com.elrenix.R.layout.fragment_contactus;
      }
      case "layout/activity_changepassword_0": {
        return com.elrenix.R.layout.activity_changepassword;
      }
      case "layout/fragment_favourite_all_0": {
        return com.elrenix.R.layout.fragment_favourite_all;
      }
      case "layout/activity_vendor_detail_0": {
        return com.elrenix.R.layout.activity_vendor_detail;
      }
      case "layout/fragment_vendor_detail_image_0": {
        return com.elrenix.R.layout.fragment_vendor_detail_image;
      }
      case "layout/activity_forgot_password_0": {
        return com.elrenix.R.layout.activity_forgot_password;
      }
      case "layout/activity_vendor_list_0": {
        return com.elrenix.R.layout.activity_vendor_list;
      }
    }
    // Any other string, such as layout/fragment_about_us_1, also yields 0.
    return 0;
  }

  /**
   * Turns a BR id into its name by indexing the lookup array; ids outside the array give null
   * instead of an exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both ends are checked: with three names, id 1 gives activity, while -1 and 3 give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The names sit in a nested class, which Java initializes only on first use, so the array is
   * built when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name of the BR constant whose value is i, so a new BR constant needs its
     * name inserted at that same position.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"activity"
      ,"fragment"};
  }
}
