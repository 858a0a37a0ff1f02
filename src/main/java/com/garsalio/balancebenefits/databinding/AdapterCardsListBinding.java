/*
 * Wraps one inflated card row and keeps direct references to its seven views, so an adapter does
 * not have to search the tree again. The inflate overloads create the view tree from the layout
 * and pass it to bind, and bind can also be used on a tree inflated elsewhere. bind looks up each
 * required child in turn. It either returns an instance with every field set, or it throws with
 * the name of the first child it could not find. All fields are final and are set once in the
 * private constructor, which is reached only after every lookup has succeeded, so an instance is
 * never partly bound.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds adapter_cards_list, one card: its title, the front and back images and the edit, print and
 * share icons.
 */
public final class AdapterCardsListBinding implements ViewBinding {
  /**
   * The top of the tree and the value of getRoot; each public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SimpleDraweeView, so the view in the layout under button1 must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView button1;

  @NonNull
  public final SimpleDraweeView button2;

  @NonNull
  public final ImageView editCard;

  @NonNull
  public final ImageView printCard;

  @NonNull
  public final ImageView shareCard;

  @NonNull
  public final TextView textView;

  private AdapterCardsListBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView button1,
      @NonNull SimpleDraweeView button2, @NonNull ImageView editCard, @NonNull ImageView printCard,
      @NonNull ImageView shareCard, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.editCard = editCard;
    this.printCard = printCard;
    this.shareCard = shareCard;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to produce
    // layout params, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_cards_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.button1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      SimpleDraweeView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      SimpleDraweeView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.edit_card;
      ImageView editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.print_card;
      ImageView printCard = ViewBindings.findChildViewById(rootView, id);
      if (printCard == null) {
        break missingId;
      }

      id = R.id.share_card;
      ImageView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, for example
      // when bind is given a view from another layout.
      return new AdapterCardsListBinding((LinearLayout) rootView, button1, button2, editCard,
          printCard, shareCard, textView);
    }
    // id still holds the lookup that failed. If button1 and button2 exist but edit_card does not,
    // the message ends with the resource name for edit_card, and print_card, share_card and
    // text_view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
