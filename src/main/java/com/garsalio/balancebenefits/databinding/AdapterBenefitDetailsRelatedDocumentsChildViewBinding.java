/*
 * Binds one related-document row in the benefit details, exposing its title text view. The inflate
 * overloads create the row from adapter_benefit_details_related_documents_child_view and delegate
 * to bind. bind can also wrap a row view that was inflated elsewhere. The lookup requires the
 * title view to exist and the root to be a RelativeLayout, and it fails with an exception
 * otherwise.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterBenefitDetailsRelatedDocumentsChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView relatedDocumentTitleTextView;

  private AdapterBenefitDetailsRelatedDocumentsChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView relatedDocumentTitleTextView) {
    this.rootView = rootView;
    this.relatedDocumentTitleTextView = relatedDocumentTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitDetailsRelatedDocumentsChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitDetailsRelatedDocumentsChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then attaching by hand lets the parent supply layout
    // parameters without the inflater adding the row. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_benefit_details_related_documents_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitDetailsRelatedDocumentsChildViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Only one id is checked, so a failure always reports related_document_title_text_view.
    missingId: {
      id = R.id.related_document_title_text_view;
      TextView relatedDocumentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (relatedDocumentTitleTextView == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root. Changing the root type in the layout
      // would make this line throw ClassCastException.
      return new AdapterBenefitDetailsRelatedDocumentsChildViewBinding((RelativeLayout) rootView,
          relatedDocumentTitleTextView);
    }
    // The failing id is turned into its resource name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
