/*
 * Checks an inflated counseling layout for its six required views and wraps them in a binding
 * whose getRoot gives back the LinearLayout root. inflate never attaches during the inflater call
 * itself. bind then searches the root's descendants by id, stops at the first one missing and
 * turns its id into a resource name for the exception. Each lookup keeps the declared view type,
 * so a view whose id matches but whose class differs fails at the assignment rather than later.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_counseling: the toolbar, the summary text and the four contact buttons.
 */
public final class ActivityCounselingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callUsButton;

  @NonNull
  public final Button counselingRequestButton;

  @NonNull
  public final Button liveChatButton;

  @NonNull
  public final TextView summary;

  @NonNull
  public final Button textUsButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCounselingBinding(@NonNull LinearLayout rootView, @NonNull Button callUsButton,
      @NonNull Button counselingRequestButton, @NonNull Button liveChatButton,
      @NonNull TextView summary, @NonNull Button textUsButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callUsButton = callUsButton;
    this.counselingRequestButton = counselingRequestButton;
    this.liveChatButton = liveChatButton;
    this.summary = summary;
    this.textUsButton = textUsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounselingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_counseling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounselingBinding bind(@NonNull View rootView) {
    // Left holding the id that failed, so the code after the labeled block can report it.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.call_us_button;
      Button callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.counseling_request_button;
      Button counselingRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (counselingRequestButton == null) {
        break missingId;
      }

      id = R.id.live_chat_button;
      Button liveChatButton = ViewBindings.findChildViewById(rootView, id);
      if (liveChatButton == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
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

      // Arguments must follow constructor order; four share the Button type, so swapping two would
      // compile yet bind the wrong buttons.
      return new ActivityCounselingBinding((LinearLayout) rootView, callUsButton,
          counselingRequestButton, liveChatButton, summary, textUsButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, e.g. one
    // ending in id/toolbar when the toolbar lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
