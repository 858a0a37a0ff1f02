/*
 * Gives typed access to the views of the fragment_wellness_requests_list layout, whose root is a
 * ScrollView. inflate builds the tree, and bind looks up seven views by id (three Buttons, three
 * RelativeLayouts and one RecyclerView) before calling the private constructor. Lookups run in a
 * fixed order and stop at the first miss, which is reported by resource name in a
 * NullPointerException. A binding therefore exists only when all seven views are present, and its
 * final fields never change afterwards.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * A view binding for layout resource R.layout.fragment_wellness_requests_list.
 */
public final class FragmentWellnessRequestsListBinding implements ViewBinding {
  /**
   * The root must be a ScrollView: bind casts to it after all lookups succeed, and getRoot returns
   * it with that type so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up separately from requestCoachingCallView. bind checks the Button first, so if both
   * are absent the error names request_coaching_call_button.
   */
  @NonNull
  public final Button requestCoachingCallButton;

  @NonNull
  public final RelativeLayout requestCoachingCallView;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  @NonNull
  public final Button submitRequestButton;

  @NonNull
  public final RelativeLayout submitRequestView;

  @NonNull
  public final Button toolsAndTrackersButton;

  @NonNull
  public final RelativeLayout toolsAndTrackersView;

  /**
   * Private. The argument order matches the order of lookups in bind, and each parameter is
   * already known to be non-null.
   */
  private FragmentWellnessRequestsListBinding(@NonNull ScrollView rootView,
      @NonNull Button requestCoachingCallButton,
      @NonNull RelativeLayout requestCoachingCallView,
      @NonNull RecyclerView requestsRecyclerView, @NonNull Button submitRequestButton,
      @NonNull RelativeLayout submitRequestView, @NonNull Button toolsAndTrackersButton,
      @NonNull RelativeLayout toolsAndTrackersView) {
    this.rootView = rootView;
    this.requestCoachingCallButton = requestCoachingCallButton;
    this.requestCoachingCallView = requestCoachingCallView;
    this.requestsRecyclerView = requestsRecyclerView;
    this.submitRequestButton = submitRequestButton;
    this.submitRequestView = submitRequestView;
    this.toolsAndTrackersButton = toolsAndTrackersButton;
    this.toolsAndTrackersView = toolsAndTrackersView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWellnessRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the inflated root. If the caller asks
    // to attach, the explicit addView below does it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wellness_requests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessRequestsListBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the id of the missing view.
    int id;
    // Seven lookups follow, each breaking out of this block on null with id set to the failing id.
    missingId: {
      id = R.id.request_coaching_call_button;
      Button requestCoachingCallButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCoachingCallButton == null) {
        break missingId;
      }

      id = R.id.request_coaching_call_view;
      RelativeLayout requestCoachingCallView = ViewBindings.findChildViewById(rootView, id);
      if (requestCoachingCallView == null) {
        break missingId;
      }

      id = R.id.requests_recycler_view;
      RecyclerView requestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_request_button;
      Button submitRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestButton == null) {
        break missingId;
      }

      id = R.id.submit_request_view;
      RelativeLayout submitRequestView = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestView == null) {
        break missingId;
      }

      id = R.id.tools_and_trackers_button;
      Button toolsAndTrackersButton = ViewBindings.findChildViewById(rootView, id);
      if (toolsAndTrackersButton == null) {
        break missingId;
      }

      id = R.id.tools_and_trackers_view;
      RelativeLayout toolsAndTrackersView = ViewBindings.findChildViewById(rootView, id);
      if (toolsAndTrackersView == null) {
        break missingId;
      }

      // A view of the wrong class under any id fails with ClassCastException at its assignment,
      // not with the missing-view message; this last cast covers the root.
      return new FragmentWellnessRequestsListBinding((ScrollView) rootView,
          requestCoachingCallButton, requestCoachingCallView, requestsRecyclerView,
          submitRequestButton, submitRequestView, toolsAndTrackersButton, toolsAndTrackersView);
    }
    // Only reached through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
