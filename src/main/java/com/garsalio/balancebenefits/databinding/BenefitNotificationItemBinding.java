/*
 * Holds one benefit notification entry built from benefit_notification_item: a LinearLayout root
 * with ten required children. They include a title, date and expiration date texts, a benefit plan
 * label, an icon, a WebView for the description, an acknowledgement Button, an attachment
 * LinearLayout, and attachment image and text. Either inflate overload inflates the layout and
 * calls bind. bind looks up all ten views by ID in a fixed order and stops at the first one that
 * is missing. Only when every lookup succeeds does the private constructor store them in final
 * fields, which keep pointing at those same view objects afterwards.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class BenefitNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is non-null, because bind refuses to construct the binding if any of these
   * views is missing.
   */
  @NonNull
  public final Button benefitNotificationAckButton;

  @NonNull
  public final ImageView benefitNotificationAttachmentImageview;

  @NonNull
  public final TextView benefitNotificationAttachmentTextview;

  @NonNull
  public final LinearLayout benefitNotificationAttachmentView;

  @NonNull
  public final TextView benefitNotificationBenefitPlanTextview;

  @NonNull
  public final TextView benefitNotificationDateTextview;

  /**
   * The description is held as a WebView, so it receives content through WebView's loading calls
   * rather than setText.
   */
  @NonNull
  public final WebView benefitNotificationDescriptionWebview;

  @NonNull
  public final TextView benefitNotificationExpirationDateTextview;

  @NonNull
  public final ImageView benefitNotificationIconImageview;

  @NonNull
  public final TextView benefitNotificationTitleTextview;

  /**
   * Parameter order matches field order and the order of lookups in bind. Changing one of them has
   * to be matched in the constructor call at the end of bind.
   */
  private BenefitNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button benefitNotificationAckButton,
      @NonNull ImageView benefitNotificationAttachmentImageview,
      @NonNull TextView benefitNotificationAttachmentTextview,
      @NonNull LinearLayout benefitNotificationAttachmentView,
      @NonNull TextView benefitNotificationBenefitPlanTextview,
      @NonNull TextView benefitNotificationDateTextview,
      @NonNull WebView benefitNotificationDescriptionWebview,
      @NonNull TextView benefitNotificationExpirationDateTextview,
      @NonNull ImageView benefitNotificationIconImageview,
      @NonNull TextView benefitNotificationTitleTextview) {
    this.rootView = rootView;
    this.benefitNotificationAckButton = benefitNotificationAckButton;
    this.benefitNotificationAttachmentImageview = benefitNotificationAttachmentImageview;
    this.benefitNotificationAttachmentTextview = benefitNotificationAttachmentTextview;
    this.benefitNotificationAttachmentView = benefitNotificationAttachmentView;
    this.benefitNotificationBenefitPlanTextview = benefitNotificationBenefitPlanTextview;
    this.benefitNotificationDateTextview = benefitNotificationDateTextview;
    this.benefitNotificationDescriptionWebview = benefitNotificationDescriptionWebview;
    this.benefitNotificationExpirationDateTextview = benefitNotificationExpirationDateTextview;
    this.benefitNotificationIconImageview = benefitNotificationIconImageview;
    this.benefitNotificationTitleTextview = benefitNotificationTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only. attachToParent then decides whether addView runs,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.benefit_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten steps sets id before its lookup, so when a break leaves the block, id holds
    // exactly the ID that failed. With several views missing, only the earliest in this order is
    // reported. For example, a layout lacking both the date and title views reports
    // benefit_notification_date_textview.
    missingId: {
      id = R.id.benefit_notification_ack_button;
      Button benefitNotificationAckButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationAckButton == null) {
        break missingId;
      }

      id = R.id.benefit_notification_attachment_imageview;
      ImageView benefitNotificationAttachmentImageview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationAttachmentImageview == null) {
        break missingId;
      }

      id = R.id.benefit_notification_attachment_textview;
      TextView benefitNotificationAttachmentTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationAttachmentTextview == null) {
        break missingId;
      }

      // A LinearLayout is expected under this ID. A view of another type with the same ID would
      // give a ClassCastException at this assignment rather than the missing-view error.
      id = R.id.benefit_notification_attachment_view;
      LinearLayout benefitNotificationAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationAttachmentView == null) {
        break missingId;
      }

      id = R.id.benefit_notification_benefit_plan_textview;
      TextView benefitNotificationBenefitPlanTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationBenefitPlanTextview == null) {
        break missingId;
      }

      id = R.id.benefit_notification_date_textview;
      TextView benefitNotificationDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationDateTextview == null) {
        break missingId;
      }

      id = R.id.benefit_notification_description_webview;
      WebView benefitNotificationDescriptionWebview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationDescriptionWebview == null) {
        break missingId;
      }

      id = R.id.benefit_notification_expiration_date_textview;
      TextView benefitNotificationExpirationDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationExpirationDateTextview == null) {
        break missingId;
      }

      id = R.id.benefit_notification_icon_imageview;
      ImageView benefitNotificationIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationIconImageview == null) {
        break missingId;
      }

      id = R.id.benefit_notification_title_textview;
      TextView benefitNotificationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNotificationTitleTextview == null) {
        break missingId;
      }

      // Arguments go in constructor order. The cast of rootView to LinearLayout throws
      // ClassCastException if the root has another type.
      return new BenefitNotificationItemBinding((LinearLayout) rootView,
          benefitNotificationAckButton, benefitNotificationAttachmentImageview,
          benefitNotificationAttachmentTextview, benefitNotificationAttachmentView,
          benefitNotificationBenefitPlanTextview, benefitNotificationDateTextview,
          benefitNotificationDescriptionWebview, benefitNotificationExpirationDateTextview,
          benefitNotificationIconImageview, benefitNotificationTitleTextview);
    }
    // This point is reached only through a break, so id always refers to a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
