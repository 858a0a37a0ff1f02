/*
 * Binds the fragment_virtual_concierge_request_info layout. inflate builds the view tree and hands
 * its root to bind. bind finds three TextViews and a RecyclerView by id and returns them with the
 * root, or throws, naming the first missing id. The root must be a NestedScrollView.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class FragmentVirtualConciergeRequestInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as NestedScrollView, so callers can reach its
   * scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView vcRequestDate;

  @NonNull
  public final RecyclerView vcRequestQuestionsList;

  @NonNull
  public final TextView vcRequestTitle;

  @NonNull
  public final TextView vcRequestType;

  private FragmentVirtualConciergeRequestInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView vcRequestDate, @NonNull RecyclerView vcRequestQuestionsList,
      @NonNull TextView vcRequestTitle, @NonNull TextView vcRequestType) {
    this.rootView = rootView;
    this.vcRequestDate = vcRequestDate;
    this.vcRequestQuestionsList = vcRequestQuestionsList;
    this.vcRequestTitle = vcRequestTitle;
    this.vcRequestType = vcRequestType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualConciergeRequestInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualConciergeRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. Attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_virtual_concierge_request_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order date, questions list, title, type. If the title and the type are both
   * missing, only vc_request_title is reported, because it is tried first.
   */
  @NonNull
  public static FragmentVirtualConciergeRequestInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.vc_request_date;
      TextView vcRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (vcRequestDate == null) {
        break missingId;
      }

      id = R.id.vc_request_questions_list;
      RecyclerView vcRequestQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (vcRequestQuestionsList == null) {
        break missingId;
      }

      id = R.id.vc_request_title;
      TextView vcRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (vcRequestTitle == null) {
        break missingId;
      }

      id = R.id.vc_request_type;
      TextView vcRequestType = ViewBindings.findChildViewById(rootView, id);
      if (vcRequestType == null) {
        break missingId;
      }

      // The NestedScrollView cast is reached only after all four lookups succeed; a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FragmentVirtualConciergeRequestInfoBinding((NestedScrollView) rootView, vcRequestDate,
          vcRequestQuestionsList, vcRequestTitle, vcRequestType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
