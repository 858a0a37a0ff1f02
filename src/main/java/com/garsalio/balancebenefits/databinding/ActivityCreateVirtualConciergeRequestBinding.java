/*
 * Holds direct references to the forty child views of a request form whose root is a LinearLayout.
 * The form has four Spinner inputs, five EditText inputs, a RecyclerView, an attachment row, a
 * NestedScrollView, a toolbar and a submit button. Callers go through inflate, which inflates the
 * layout and passes its root to bind, or call bind on an existing root. bind resolves every id in
 * a fixed order and either builds an instance or throws on the first missing id, so no field of a
 * constructed binding is null. The class only locates views; it sets no text, visibility, adapter
 * or listener on any of them.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityCreateVirtualConciergeRequestBinding implements ViewBinding {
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

  /**
   * From category through title, each section is held as an input (Spinner or EditText), a
   * TextView and a LinearLayout. The binding keeps all three references and leaves any showing or
   * hiding of a section to its callers.
   */
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView categoryTextview;

  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final LinearLayout descriptionView;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final LinearLayout emailView;

  /**
   * The only scroll container bound here; it is stored like any other field, with no scroll
   * position or listener set.
   */
  @NonNull
  public final NestedScrollView mainScrollview;

  @NonNull
  public final RelativeLayout newRequestAddedAttachmentButton;

  @NonNull
  public final TextView newRequestAttachmentsTitle;

  @NonNull
  public final LinearLayout newRequestAttachmentsView;

  @NonNull
  public final LinearLayout newRequestNewAttachmentButton;

  @NonNull
  public final EditText otherCategoryEdittext;

  @NonNull
  public final TextView otherCategoryTextview;

  @NonNull
  public final LinearLayout otherCategoryView;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final LinearLayout phoneView;

  @NonNull
  public final Spinner primarySubcategorySpinner;

  @NonNull
  public final TextView primarySubcategoryTextview;

  @NonNull
  public final LinearLayout primarySubcategoryView;

  /**
   * Bound with no adapter or layout manager attached; a RecyclerView lays out no items until both
   * are supplied, which this class never does.
   */
  @NonNull
  public final RecyclerView questionsRecyclerView;

  @NonNull
  public final TextView questionsTextview;

  @NonNull
  public final LinearLayout questionsView;

  @NonNull
  public final Spinner secondarySubcategorySpinner;

  @NonNull
  public final TextView secondarySubcategoryTextview;

  @NonNull
  public final LinearLayout secondarySubcategoryView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Spinner tertiarySubcategorySpinner;

  @NonNull
  public final TextView tertiarySubcategoryTextview;

  @NonNull
  public final LinearLayout tertiarySubcategoryView;

  @NonNull
  public final EditText titleEdittext;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all forty null checks pass. Twelve parameters
   * are TextViews, twelve are LinearLayouts, five are EditTexts and four are Spinners, so swapping
   * two of the same type in a call still compiles but wires the wrong view to a field.
   */
  private ActivityCreateVirtualConciergeRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentIcon, @NonNull TextView attachmentName,
      @NonNull ImageView attachmentRemoveIcon, @NonNull Spinner categorySpinner,
      @NonNull TextView categoryTextview, @NonNull LinearLayout categoryView,
      @NonNull EditText descriptionEdittext, @NonNull TextView descriptionTextview,
      @NonNull LinearLayout descriptionView, @NonNull EditText emailEdittext,
      @NonNull TextView emailTextview, @NonNull LinearLayout emailView,
      @NonNull NestedScrollView mainScrollview,
      @NonNull RelativeLayout newRequestAddedAttachmentButton,
      @NonNull TextView newRequestAttachmentsTitle,
      @NonNull LinearLayout newRequestAttachmentsView,
      @NonNull LinearLayout newRequestNewAttachmentButton,
      @NonNull EditText otherCategoryEdittext, @NonNull TextView otherCategoryTextview,
      @NonNull LinearLayout otherCategoryView, @NonNull EditText phoneEdittext,
      @NonNull TextView phoneTextview, @NonNull LinearLayout phoneView,
      @NonNull Spinner primarySubcategorySpinner,
      @NonNull TextView primarySubcategoryTextview,
      @NonNull LinearLayout primarySubcategoryView,
      @NonNull RecyclerView questionsRecyclerView, @NonNull TextView questionsTextview,
      @NonNull LinearLayout questionsView, @NonNull Spinner secondarySubcategorySpinner,
      @NonNull TextView secondarySubcategoryTextview,
      @NonNull LinearLayout secondarySubcategoryView, @NonNull Button submitButton,
      @NonNull Spinner tertiarySubcategorySpinner,
      @NonNull TextView tertiarySubcategoryTextview,
      @NonNull LinearLayout tertiarySubcategoryView, @NonNull EditText titleEdittext,
      @NonNull TextView titleTextview, @NonNull LinearLayout titleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.attachmentRemoveIcon = attachmentRemoveIcon;
    this.categorySpinner = categorySpinner;
    this.categoryTextview = categoryTextview;
    this.categoryView = categoryView;
    this.descriptionEdittext = descriptionEdittext;
    this.descriptionTextview = descriptionTextview;
    this.descriptionView = descriptionView;
    this.emailEdittext = emailEdittext;
    this.emailTextview = emailTextview;
    this.emailView = emailView;
    this.mainScrollview = mainScrollview;
    this.newRequestAddedAttachmentButton = newRequestAddedAttachmentButton;
    this.newRequestAttachmentsTitle = newRequestAttachmentsTitle;
    this.newRequestAttachmentsView = newRequestAttachmentsView;
    this.newRequestNewAttachmentButton = newRequestNewAttachmentButton;
    this.otherCategoryEdittext = otherCategoryEdittext;
    this.otherCategoryTextview = otherCategoryTextview;
    this.otherCategoryView = otherCategoryView;
    this.phoneEdittext = phoneEdittext;
    this.phoneTextview = phoneTextview;
    this.phoneView = phoneView;
    this.primarySubcategorySpinner = primarySubcategorySpinner;
    this.primarySubcategoryTextview = primarySubcategoryTextview;
    this.primarySubcategoryView = primarySubcategoryView;
    this.questionsRecyclerView = questionsRecyclerView;
    this.questionsTextview = questionsTextview;
    this.questionsView = questionsView;
    this.secondarySubcategorySpinner = secondarySubcategorySpinner;
    this.secondarySubcategoryTextview = secondarySubcategoryTextview;
    this.secondarySubcategoryView = secondarySubcategoryView;
    this.submitButton = submitButton;
    this.tertiarySubcategorySpinner = tertiarySubcategorySpinner;
    this.tertiarySubcategoryTextview = tertiarySubcategoryTextview;
    this.tertiarySubcategoryView = tertiarySubcategoryView;
    this.titleEdittext = titleEdittext;
    this.titleTextview = titleTextview;
    this.titleView = titleView;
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
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityCreateVirtualConciergeRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used by the inflater to build layout params for the root; attaching happens
   * afterwards through addView. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityCreateVirtualConciergeRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, LayoutInflater returns
    // the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_create_virtual_concierge_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the id names and stop at the first miss, so if both
   * phone_edittext and toolbar are absent, only phone_edittext is reported. A layout change that
   * drops any of the forty ids makes every call fail until that lookup and its field are removed
   * here as well.
   */
  @NonNull
  public static ActivityCreateVirtualConciergeRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the exception code below
    // it; completing all forty lookups is the only way to obtain a binding.
    missingId: {
      id = R.id.attachment_icon;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails with ClassCastException on assignment instead of taking the missing-id path.
      // The same holds for every lookup below.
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

      // The first of four Spinner lookups; a Spinner's selection state is not read or set here,
      // only the reference is kept.
      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.category_textview;
      TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      id = R.id.category_view;
      LinearLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.description_edittext;
      EditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.description_view;
      LinearLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.email_view;
      LinearLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      // Found by id anywhere under the root, so the views after it are found whether or not they
      // sit inside this scroll view.
      id = R.id.main_scrollview;
      NestedScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      // The attachment ids, submit_button and toolbar are the same R.id constants that
      // ActivityCreateRequestBinding looks up; each class searches only its own inflated tree, so
      // the two never share view instances.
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

      id = R.id.new_request_new_attachment_button;
      LinearLayout newRequestNewAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestNewAttachmentButton == null) {
        break missingId;
      }

      id = R.id.other_category_edittext;
      EditText otherCategoryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otherCategoryEdittext == null) {
        break missingId;
      }

      id = R.id.other_category_textview;
      TextView otherCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (otherCategoryTextview == null) {
        break missingId;
      }

      id = R.id.other_category_view;
      LinearLayout otherCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (otherCategoryView == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      EditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
        break missingId;
      }

      id = R.id.phone_view;
      LinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.primary_subcategory_spinner;
      Spinner primarySubcategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (primarySubcategorySpinner == null) {
        break missingId;
      }

      id = R.id.primary_subcategory_textview;
      TextView primarySubcategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primarySubcategoryTextview == null) {
        break missingId;
      }

      id = R.id.primary_subcategory_view;
      LinearLayout primarySubcategoryView = ViewBindings.findChildViewById(rootView, id);
      if (primarySubcategoryView == null) {
        break missingId;
      }

      // The RecyclerView is matched by type like the other views; a plain ViewGroup carrying this
      // id would fail with ClassCastException here.
      id = R.id.questions_recycler_view;
      RecyclerView questionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.questions_textview;
      TextView questionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionsTextview == null) {
        break missingId;
      }

      id = R.id.questions_view;
      LinearLayout questionsView = ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      id = R.id.secondary_subcategory_spinner;
      Spinner secondarySubcategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondarySubcategorySpinner == null) {
        break missingId;
      }

      id = R.id.secondary_subcategory_textview;
      TextView secondarySubcategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondarySubcategoryTextview == null) {
        break missingId;
      }

      id = R.id.secondary_subcategory_view;
      LinearLayout secondarySubcategoryView = ViewBindings.findChildViewById(rootView, id);
      if (secondarySubcategoryView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tertiary_subcategory_spinner;
      Spinner tertiarySubcategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (tertiarySubcategorySpinner == null) {
        break missingId;
      }

      id = R.id.tertiary_subcategory_textview;
      TextView tertiarySubcategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (tertiarySubcategoryTextview == null) {
        break missingId;
      }

      id = R.id.tertiary_subcategory_view;
      LinearLayout tertiarySubcategoryView = ViewBindings.findChildViewById(rootView, id);
      if (tertiarySubcategoryView == null) {
        break missingId;
      }

      id = R.id.title_edittext;
      EditText titleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (titleEdittext == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type with every id
      // present fails here with ClassCastException rather than with the missing-view message.
      return new ActivityCreateVirtualConciergeRequestBinding((LinearLayout) rootView, attachmentIcon,
          attachmentName, attachmentRemoveIcon, categorySpinner, categoryTextview, categoryView,
          descriptionEdittext, descriptionTextview, descriptionView, emailEdittext, emailTextview,
          emailView, mainScrollview, newRequestAddedAttachmentButton, newRequestAttachmentsTitle,
          newRequestAttachmentsView, newRequestNewAttachmentButton, otherCategoryEdittext,
          otherCategoryTextview, otherCategoryView, phoneEdittext, phoneTextview, phoneView,
          primarySubcategorySpinner, primarySubcategoryTextview, primarySubcategoryView,
          questionsRecyclerView, questionsTextview, questionsView, secondarySubcategorySpinner,
          secondarySubcategoryTextview, secondarySubcategoryView, submitButton,
          tertiarySubcategorySpinner, tertiarySubcategoryTextview, tertiarySubcategoryView,
          titleEdittext, titleTextview, titleView, toolbar);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name, so
    // the message names the missing view, for example with an id/toolbar entry when the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need not declare it; nothing in this class catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
