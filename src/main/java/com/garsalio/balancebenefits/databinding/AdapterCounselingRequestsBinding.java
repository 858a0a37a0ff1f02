/*
 * Binds one counseling request row whose root is a ConstraintLayout and whose third child is the
 * app's own ReadUnreadRequestViewIcon widget. inflate inflates the layout without attaching and
 * forwards to bind. bind finds the provider text, the title text and the icon, in that order. It
 * returns a binding only when all three exist, and otherwise throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.ReadUnreadRequestViewIcon;

/**
 * Binds adapter_counseling_requests, one counseling request: its date, its provider and the read or
 * unread icon.
 */
public final class AdapterCounselingRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requestProviderTextview;

  @NonNull
  public final TextView requestTitleTextview;

  /**
   * Typed as the custom widget class, so the layout must place that class or a subclass under
   * request_unread_read_icon.
   */
  @NonNull
  public final ReadUnreadRequestViewIcon requestUnreadReadIcon;

  private AdapterCounselingRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requestProviderTextview, @NonNull TextView requestTitleTextview,
      @NonNull ReadUnreadRequestViewIcon requestUnreadReadIcon) {
    this.rootView = rootView;
    this.requestProviderTextview = requestProviderTextview;
    this.requestTitleTextview = requestTitleTextview;
    this.requestUnreadReadIcon = requestUnreadReadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCounselingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCounselingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_counseling_requests, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCounselingRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.request_provider_textview;
      TextView requestProviderTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestProviderTextview == null) {
        break missingId;
      }

      id = R.id.request_title_textview;
      TextView requestTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestTitleTextview == null) {
        break missingId;
      }

      id = R.id.request_unread_read_icon;
      // The generic result is checked against ReadUnreadRequestViewIcon at this assignment, so a
      // view of another class throws ClassCastException before the null check is reached.
      ReadUnreadRequestViewIcon requestUnreadReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (requestUnreadReadIcon == null) {
        break missingId;
      }

      // Reached only with all three views found. A root that is not a ConstraintLayout fails this
      // cast.
      return new AdapterCounselingRequestsBinding((ConstraintLayout) rootView,
          requestProviderTextview, requestTitleTextview, requestUnreadReadIcon);
    }
    // Example: if the provider and title views exist but the icon does not, id is
    // R.id.request_unread_read_icon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
