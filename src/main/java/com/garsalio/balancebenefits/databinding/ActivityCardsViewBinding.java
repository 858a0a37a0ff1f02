/*
 * Gives typed access to the views of the activity_cards_view layout, rooted in a ConstraintLayout.
 * It holds a ListView CardsList, an ImageView cam, LinearLayouts camView and noCardLayout,
 * TextViews noneText and noneText2, and a Toolbar. inflate routes through bind, which fetches the
 * seven views by id in this order and builds the binding from them. If an id has no view, bind
 * throws a NullPointerException naming the first such id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityCardsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids as written, so CardsList keeps its capital letter.
   */
  @NonNull
  public final ListView CardsList;

  @NonNull
  public final ImageView cam;

  @NonNull
  public final LinearLayout camView;

  @NonNull
  public final LinearLayout noCardLayout;

  @NonNull
  public final TextView noneText;

  @NonNull
  public final TextView noneText2;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCardsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ListView CardsList,
      @NonNull ImageView cam, @NonNull LinearLayout camView, @NonNull LinearLayout noCardLayout,
      @NonNull TextView noneText, @NonNull TextView noneText2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CardsList = CardsList;
    this.cam = cam;
    this.camView = camView;
    this.noCardLayout = noCardLayout;
    this.noneText = noneText;
    this.noneText2 = noneText2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the layout root, and the parent only
    // supplies layout params. addView attaches the root afterwards when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cards_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break from this labeled block skips the return, so reaching the lines after it means id
    // holds the view that was missing.
    missingId: {
      id = R.id.CardsList;
      ListView CardsList = ViewBindings.findChildViewById(rootView, id);
      if (CardsList == null) {
        break missingId;
      }

      id = R.id.cam;
      ImageView cam = ViewBindings.findChildViewById(rootView, id);
      if (cam == null) {
        break missingId;
      }

      id = R.id.camView;
      LinearLayout camView = ViewBindings.findChildViewById(rootView, id);
      if (camView == null) {
        break missingId;
      }

      id = R.id.noCardLayout;
      LinearLayout noCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.noneText;
      TextView noneText = ViewBindings.findChildViewById(rootView, id);
      if (noneText == null) {
        break missingId;
      }

      id = R.id.noneText2;
      TextView noneText2 = ViewBindings.findChildViewById(rootView, id);
      if (noneText2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ActivityCardsViewBinding((ConstraintLayout) rootView, CardsList, cam, camView,
          noCardLayout, noneText, noneText2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
