/*
 * Binds the corporate list layout: a LinearLayout root with a ListView of events and a TextView
 * placeholder for an empty list. inflate creates the tree and passes its root to bind. bind
 * fetches the placeholder and then the list, throwing on the first one missing, so a returned
 * binding never holds a null field.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class FragmentListCorporateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderText;

  @NonNull
  public final ListView listEvents;

  private FragmentListCorporateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyPlaceholderText, @NonNull ListView listEvents) {
    this.rootView = rootView;
    this.emptyPlaceholderText = emptyPlaceholderText;
    this.listEvents = listEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_list_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCorporateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_placeholder_text;
      TextView emptyPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderText == null) {
        break missingId;
      }

      // This id is camel case, so a missing list would be reported as listEvents rather than an
      // underscored name.
      id = R.id.listEvents;
      ListView listEvents = ViewBindings.findChildViewById(rootView, id);
      if (listEvents == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentListCorporateBinding((LinearLayout) rootView, emptyPlaceholderText,
          listEvents);
    }
    // Reached only after a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
