/*
 * Holds an attachment row built from attachment_layout: a LinearLayout root and one TextView,
 * requestDetailsAttachmentName. Inflation and binding form one path. inflate creates the view tree
 * and optionally adds it to a parent, then bind resolves the TextView by ID and stores it through
 * the private constructor.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView requestDetailsAttachmentName;

  private AttachmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestDetailsAttachmentName) {
    this.rootView = rootView;
    this.requestDetailsAttachmentName = requestDetailsAttachmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, and a null lookup breaks out to the exception with this
      // ID.
      id = R.id.request_details_attachment_name;
      TextView requestDetailsAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsAttachmentName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AttachmentLayoutBinding((LinearLayout) rootView, requestDetailsAttachmentName);
    }
    // The message names the ID in resource form rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
