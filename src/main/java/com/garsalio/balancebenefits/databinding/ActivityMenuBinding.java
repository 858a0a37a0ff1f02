/*
 * Binds the activity_menu layout, whose views include a background image, user avatar and name, a
 * settings icon, a menu list and a footer with a phone number and logos. inflate builds the view
 * tree and hands its root to bind. bind finds fifteen required children by id one after another
 * and passes them, together with the root, to the private constructor. The first absent child
 * stops bind with a NullPointerException naming its id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * The cast in bind makes this the inflated root, which therefore has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Five of the fields are Fresco SimpleDraweeView instances: this one, the company logo, the two
   * footer logos and the user avatar. The others are plain framework or AndroidX views.
   */
  @NonNull
  public final SimpleDraweeView backgroundImageView;

  @NonNull
  public final SimpleDraweeView companyLogoImageview;

  @NonNull
  public final SimpleDraweeView footerAffiliateImageview;

  @NonNull
  public final SimpleDraweeView footerParentCompanyImageview;

  @NonNull
  public final TextView footerPhoneNumberTextview;

  @NonNull
  public final TextView footerPhoneNumberTitleTextview;

  @NonNull
  public final ImageView headerPhoneLogoImageview;

  @NonNull
  public final LinearLayout menuFooter;

  @NonNull
  public final LinearLayout menuFooterLogosLayout;

  @NonNull
  public final LinearLayout menuFooterPhoneClickableArea;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ImageView settingsImageview;

  @NonNull
  public final SimpleDraweeView userAvatarImageview;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView usernameTextview;

  /**
   * Private, so a binding exists only after bind has checked every child; it stores the references
   * without checks of its own.
   */
  private ActivityMenuBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView backgroundImageView,
      @NonNull SimpleDraweeView companyLogoImageview,
      @NonNull SimpleDraweeView footerAffiliateImageview,
      @NonNull SimpleDraweeView footerParentCompanyImageview,
      @NonNull TextView footerPhoneNumberTextview, @NonNull TextView footerPhoneNumberTitleTextview,
      @NonNull ImageView headerPhoneLogoImageview, @NonNull LinearLayout menuFooter,
      @NonNull LinearLayout menuFooterLogosLayout,
      @NonNull LinearLayout menuFooterPhoneClickableArea, @NonNull RecyclerView menuRecyclerView,
      @NonNull ImageView settingsImageview, @NonNull SimpleDraweeView userAvatarImageview,
      @NonNull LinearLayout userInfo, @NonNull TextView usernameTextview) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.companyLogoImageview = companyLogoImageview;
    this.footerAffiliateImageview = footerAffiliateImageview;
    this.footerParentCompanyImageview = footerParentCompanyImageview;
    this.footerPhoneNumberTextview = footerPhoneNumberTextview;
    this.footerPhoneNumberTitleTextview = footerPhoneNumberTitleTextview;
    this.headerPhoneLogoImageview = headerPhoneLogoImageview;
    this.menuFooter = menuFooter;
    this.menuFooterLogosLayout = menuFooterLogosLayout;
    this.menuFooterPhoneClickableArea = menuFooterPhoneClickableArea;
    this.menuRecyclerView = menuRecyclerView;
    this.settingsImageview = settingsImageview;
    this.userAvatarImageview = userAvatarImageview;
    this.userInfo = userInfo;
    this.usernameTextview = usernameTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but attachToParent false, and the
    // explicit addView then attaches the root when asked; a null parent with attachToParent true
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after any break id is exactly the child that was
    // not found.
    missingId: {
      id = R.id.background_image_view;
      SimpleDraweeView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.company_logo_imageview;
      SimpleDraweeView companyLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageview == null) {
        break missingId;
      }

      id = R.id.footer_affiliate_imageview;
      SimpleDraweeView footerAffiliateImageview = ViewBindings.findChildViewById(rootView, id);
      if (footerAffiliateImageview == null) {
        break missingId;
      }

      id = R.id.footer_parent_company_imageview;
      SimpleDraweeView footerParentCompanyImageview = ViewBindings.findChildViewById(rootView, id);
      if (footerParentCompanyImageview == null) {
        break missingId;
      }

      id = R.id.footer_phone_number_textview;
      TextView footerPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (footerPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.footer_phone_number_title_textview;
      TextView footerPhoneNumberTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (footerPhoneNumberTitleTextview == null) {
        break missingId;
      }

      id = R.id.header_phone_logo_imageview;
      ImageView headerPhoneLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (headerPhoneLogoImageview == null) {
        break missingId;
      }

      id = R.id.menu_footer;
      LinearLayout menuFooter = ViewBindings.findChildViewById(rootView, id);
      if (menuFooter == null) {
        break missingId;
      }

      id = R.id.menu_footer_logos_layout;
      LinearLayout menuFooterLogosLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuFooterLogosLayout == null) {
        break missingId;
      }

      id = R.id.menu_footer_phone_clickable_area;
      LinearLayout menuFooterPhoneClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (menuFooterPhoneClickableArea == null) {
        break missingId;
      }

      // Lookups go by id only. The generic result is assigned to the declared type, so a view of
      // another class under this id would fail with a ClassCastException rather than the
      // missing-view error.
      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.settings_imageview;
      ImageView settingsImageview = ViewBindings.findChildViewById(rootView, id);
      if (settingsImageview == null) {
        break missingId;
      }

      id = R.id.user_avatar_imageview;
      SimpleDraweeView userAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageview == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.username_textview;
      TextView usernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextview == null) {
        break missingId;
      }

      // All fifteen children were found at this point, so the constructor receives only non-null
      // views.
      return new ActivityMenuBinding((FrameLayout) rootView, backgroundImageView,
          companyLogoImageview, footerAffiliateImageview, footerParentCompanyImageview,
          footerPhoneNumberTextview, footerPhoneNumberTitleTextview, headerPhoneLogoImageview,
          menuFooter, menuFooterLogosLayout, menuFooterPhoneClickableArea, menuRecyclerView,
          settingsImageview, userAvatarImageview, userInfo, usernameTextview);
    }
    // The order of the checks decides the message: with both menu_footer and user_info absent, the
    // text reads Missing required view with ID: followed by the full resource name of menu_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
