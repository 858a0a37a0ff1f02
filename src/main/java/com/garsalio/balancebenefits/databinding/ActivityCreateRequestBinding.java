/*
 * Holds direct references to the fourteen child views of a create-request screen whose root is a
 * LinearLayout, so callers avoid repeated id lookups. Callers go through inflate, which inflates
 * the layout and hands its root to bind, or call bind on a root they already hold. bind resolves
 * every id in a fixed order and either builds an instance or throws on the first id it cannot
 * find, so a constructed binding never holds a null view. All fields are final and set once in the
 * private constructor, tying each instance to the single view tree it was found in.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityCreateRequestBinding implements ViewBinding {
  /**
   * The root of the inflated tree, readable only through getRoot; bind casts the view it receives
   * to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final ImageView attachmentRemoveIcon;

  @NonNull
  public final TextView charactersLeftTitle;

  @NonNull
  public final TextView createRequestSubtitle;

  @NonNull
  public final RelativeLayout newRequestAddedAttachmentButton;

  @NonNull
  public final TextView newRequestAttachmentsTitle;

  @NonNull
  public final LinearLayout newRequestAttachmentsView;

  @NonNull
  public final EditText newRequestEdittext;

  @NonNull
  public final LinearLayout newRequestNewAttachmentButton;

  @NonNull
  public final TextView newRequestTitle;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has passed its null check. Five
   * parameters are TextViews and two are ImageViews, so swapping two of the same type in a call
   * still compiles but wires the wrong view to a field.
   */
  private ActivityCreateRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentIcon, @NonNull TextView attachmentName,
      @NonNull ImageView attachmentRemoveIcon, @NonNull TextView charactersLeftTitle,
      @NonNull TextView createRequestSubtitle,
      @NonNull RelativeLayout newRequestAddedAttachmentButton,
      @NonNull TextView newRequestAttachmentsTitle,
      @NonNull LinearLayout newRequestAttachmentsView, @NonNull EditText newRequestEdittext,
      @NonNull LinearLayout newRequestNewAttachmentButton, @NonNull TextView newRequestTitle,
      @NonNull RelativeLayout parentLayout, @NonNull Button submitButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.attachmentRemoveIcon = attachmentRemoveIcon;
    this.charactersLeftTitle = charactersLeftTitle;
    this.createRequestSubtitle = createRequestSubtitle;
    this.newRequestAddedAttachmentButton = newRequestAddedAttachmentButton;
    this.newRequestAttachmentsTitle = newRequestAttachmentsTitle;
    this.newRequestAttachmentsView = newRequestAttachmentsView;
    this.newRequestEdittext = newRequestEdittext;
    this.newRequestNewAttachmentButton = newRequestNewAttachmentButton;
    this.newRequestTitle = newRequestTitle;
    this.parentLayout = parentLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root instance that bind received, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityCreateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used by the inflater to build layout params for the root; attaching happens
   * afterwards through addView. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, LayoutInflater returns
    // the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_create_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the id names and stop at the first missing one, so if
   * both submit_button and toolbar are absent only submit_button is reported. Success needs all
   * fourteen ids present and a LinearLayout root.
   */
  @NonNull
  public static ActivityCreateRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the exception code below
    // it; completing the block is the only way to obtain a binding.
    missingId: {
      id = R.id.attachment_icon;
      // The result type is inferred from the variable, so a view that has this id but is not an
      // ImageView fails with ClassCastException on assignment instead of taking the missing-id
      // path.
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachment_remove_icon;
      ImageView attachmentRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRemoveIcon == null) {
        break missingId;
      }

      id = R.id.characters_left_title;
      TextView charactersLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (charactersLeftTitle == null) {
        break missingId;
      }

      id = R.id.create_request_subtitle;
      TextView createRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (createRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.new_request_added_attachment_button;
      RelativeLayout newRequestAddedAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestAddedAttachmentButton == null) {
        break missingId;
      }

      id = R.id.new_request_attachments_title;
      TextView newRequestAttachmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newRequestAttachmentsTitle == null) {
        break missingId;
      }

      id = R.id.new_request_attachments_view;
      LinearLayout newRequestAttachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestAttachmentsView == null) {
        break missingId;
      }

      id = R.id.new_request_edittext;
      EditText newRequestEdittext = ViewBindings.findChildViewById(rootView, id);
      if (newRequestEdittext == null) {
        break missingId;
      }

      id = R.id.new_request_new_attachment_button;
      LinearLayout newRequestNewAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestNewAttachmentButton == null) {
        break missingId;
      }

      id = R.id.new_request_title;
      TextView newRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (newRequestTitle == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type with every id
      // present fails here with ClassCastException rather than with the missing-view message.
      return new ActivityCreateRequestBinding((LinearLayout) rootView, attachmentIcon,
          attachmentName, attachmentRemoveIcon, charactersLeftTitle, createRequestSubtitle,
          newRequestAddedAttachmentButton, newRequestAttachmentsTitle, newRequestAttachmentsView,
          newRequestEdittext, newRequestNewAttachmentButton, newRequestTitle, parentLayout,
          submitButton, toolbar);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name, so
    // the message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need not declare it; nothing in this class catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
