/*
 * Binds the views of the counseling create-request layout to typed final fields, so callers can
 * reach them without their own lookups. Callers get an instance from an inflate method, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each of the thirteen child views in a fixed order and builds the
 * instance only if every one is found; otherwise it throws an exception naming the first id it
 * could not find. The instance holds no other state, and getRoot returns the same root view that
 * was bound.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityCounselingCreateRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callUsButton;

  @NonNull
  public final TextView commentsCountTextview;

  @NonNull
  public final EditText commentsEdittext;

  @NonNull
  public final ConstraintLayout commentsLayout;

  @NonNull
  public final TextView commentsTextview;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerTextview;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button liveChatButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Button textUsButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCounselingCreateRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callUsButton, @NonNull TextView commentsCountTextview,
      @NonNull EditText commentsEdittext, @NonNull ConstraintLayout commentsLayout,
      @NonNull TextView commentsTextview, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView footerTextview, @NonNull TextView header, @NonNull Button liveChatButton,
      @NonNull LinearLayout mainLayout, @NonNull TextView subheader, @NonNull Button textUsButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callUsButton = callUsButton;
    this.commentsCountTextview = commentsCountTextview;
    this.commentsEdittext = commentsEdittext;
    this.commentsLayout = commentsLayout;
    this.commentsTextview = commentsTextview;
    this.footerLayout = footerLayout;
    this.footerTextview = footerTextview;
    this.header = header;
    this.liveChatButton = liveChatButton;
    this.mainLayout = mainLayout;
    this.subheader = subheader;
    this.textUsButton = textUsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounselingCreateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root is created without layout params from a
    // parent, and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounselingCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested, so inflate returns the
    // layout's own root rather than parent, which is the view bind needs; parent is still passed
    // so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_counseling_create_request, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounselingCreateRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just looked up, so
    // the code after the block runs only when a view is missing. Example: if the comments_edittext
    // view is absent, the first two lookups succeed, id is R.id.comments_edittext at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.call_us_button;
      Button callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.comments_count_textview;
      TextView commentsCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTextview == null) {
        break missingId;
      }

      id = R.id.comments_edittext;
      EditText commentsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentsEdittext == null) {
        break missingId;
      }

      id = R.id.comments_layout;
      ConstraintLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.comments_textview;
      TextView commentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextview == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_textview;
      TextView footerTextview = ViewBindings.findChildViewById(rootView, id);
      if (footerTextview == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.live_chat_button;
      Button liveChatButton = ViewBindings.findChildViewById(rootView, id);
      if (liveChatButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.text_us_button;
      Button textUsButton = ViewBindings.findChildViewById(rootView, id);
      if (textUsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when all children were found.
      return new ActivityCounselingCreateRequestBinding((ConstraintLayout) rootView, callUsButton,
          commentsCountTextview, commentsEdittext, commentsLayout, commentsTextview, footerLayout,
          footerTextview, header, liveChatButton, mainLayout, subheader, textUsButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
