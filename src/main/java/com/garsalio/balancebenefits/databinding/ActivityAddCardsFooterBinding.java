/*
 * Inflates or wraps the add-card list footer and gives typed access to its root LinearLayout and
 * its delete button. Both inflate overloads end in bind, which looks the button up by id under the
 * root and throws if it is absent, so a binding never holds a null view.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_add_cards_footer, the list footer of the add-card screen: the delete button.
 */
public final class ActivityAddCardsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteCard;

  private ActivityAddCardsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteCard) {
    this.rootView = rootView;
    this.deleteCard = deleteCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, and the root is added
    // by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_cards_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.delete_card;
      Button deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddCardsFooterBinding((LinearLayout) rootView, deleteCard);
    }
    // Reached only through the break, so id still holds the id whose lookup failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
