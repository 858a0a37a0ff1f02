/*
 * Binds the tutorial dialog layout to typed view references, so callers reach its slides,
 * navigation buttons, text views and YouTube player without repeated lookups. A caller gets an
 * instance from one of the inflate methods, which inflate the layout and pass the root to bind, or
 * calls bind directly on a root that is already inflated. bind resolves each required child by id
 * in a fixed order and throws on the first one that is absent, so a constructed binding holds no
 * null field. The root itself also serves as tutorialContainerLayout.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DialogFragmentTutorialBinding implements ViewBinding {
  /**
   * Holds the same object as tutorialContainerLayout, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout initialSlideLayout;

  @NonNull
  public final RelativeLayout mainSlideLayout;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageButton tutorialCloseButton;

  @NonNull
  public final RelativeLayout tutorialContainerLayout;

  @NonNull
  public final TextView tutorialSlideDescriptionTextview;

  @NonNull
  public final TextView tutorialSlideHeaderTextview;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so the only way to build a binding is through bind, which has already null-checked
   * every argument.
   */
  private DialogFragmentTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout initialSlideLayout, @NonNull RelativeLayout mainSlideLayout,
      @NonNull ImageButton nextButton, @NonNull ImageButton previousButton,
      @NonNull Button skipButton, @NonNull Button startButton,
      @NonNull ImageButton tutorialCloseButton, @NonNull RelativeLayout tutorialContainerLayout,
      @NonNull TextView tutorialSlideDescriptionTextview,
      @NonNull TextView tutorialSlideHeaderTextview, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.initialSlideLayout = initialSlideLayout;
    this.mainSlideLayout = mainSlideLayout;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.skipButton = skipButton;
    this.startButton = startButton;
    this.tutorialCloseButton = tutorialCloseButton;
    this.tutorialContainerLayout = tutorialContainerLayout;
    this.tutorialSlideDescriptionTextview = tutorialSlideDescriptionTextview;
    this.tutorialSlideHeaderTextview = tutorialSlideHeaderTextview;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Typed as RelativeLayout because bind casts the root to that class before constructing the
   * binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: with true, inflate would return
    // the parent rather than the new root that bind needs. The parent here only supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_tutorial, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTutorialBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the labeled block. The code
    // after the block runs only on failure, since the success path returns from inside it.
    missingId: {
      id = R.id.initial_slide_layout;
      LinearLayout initialSlideLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialSlideLayout == null) {
        break missingId;
      }

      id = R.id.main_slide_layout;
      RelativeLayout mainSlideLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSlideLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tutorial_close_button;
      ImageButton tutorialCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCloseButton == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is done and id is left unchanged. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout tutorialContainerLayout = (RelativeLayout) rootView;

      id = R.id.tutorial_slide_description_textview;
      TextView tutorialSlideDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlideDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.tutorial_slide_header_textview;
      TextView tutorialSlideHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSlideHeaderTextview == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so both fields point at the same view.
      return new DialogFragmentTutorialBinding((RelativeLayout) rootView, initialSlideLayout,
          mainSlideLayout, nextButton, previousButton, skipButton, startButton, tutorialCloseButton,
          tutorialContainerLayout, tutorialSlideDescriptionTextview, tutorialSlideHeaderTextview,
          youtubePlayerView);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // next button gives a name of the form package:id/next_button, reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
