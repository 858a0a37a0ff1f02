/*
 * Gives the add-card header typed access to its six child views. inflate builds the layout and
 * hands the root to bind, which looks up back, back_img, date_picker, front, front_img and title
 * in that order. If all are found, bind returns a binding; the first one absent stops the search
 * and throws a NullPointerException naming it. Every public field is therefore non-null once a
 * binding exists.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_add_cards_header, the list header of the add-card screen: the card title, the
 * effective date and the front and back images with their pick buttons.
 */
public final class ActivityAddCardsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView datePicker;

  @NonNull
  public final Button front;

  @NonNull
  public final ImageView frontImg;

  @NonNull
  public final EditText title;

  /**
   * Private, so bind is the only way to build a binding, and each field has passed its null check.
   */
  private ActivityAddCardsHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull ImageView backImg, @NonNull TextView datePicker, @NonNull Button front,
      @NonNull ImageView frontImg, @NonNull EditText title) {
    this.rootView = rootView;
    this.back = back;
    this.backImg = backImg;
    this.datePicker = datePicker;
    this.front = front;
    this.frontImg = frontImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_add_cards_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardsHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried after a break.
    int id;
    // A successful pass returns from inside the block, so the code after it runs only when some
    // lookup breaks out.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.date_picker;
      TextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.front;
      Button front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.front_img;
      ImageView frontImg = ViewBindings.findChildViewById(rootView, id);
      if (frontImg == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAddCardsHeaderBinding((LinearLayout) rootView, back, backImg, datePicker,
          front, frontImg, title);
    }
    // Example: with back and back_img present but date_picker absent, the break leaves id at
    // R.id.date_picker, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
