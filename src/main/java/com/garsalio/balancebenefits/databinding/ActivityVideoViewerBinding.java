/*
 * Wraps the activity_video_viewer tree, whose root is a LinearLayout, and exposes its toolbar and
 * YouTubePlayerView as final fields. The inflate overloads create the tree and pass it to bind.
 * bind finds both views by id and either builds the binding or throws, naming the id it could not
 * find.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binds activity_video_viewer: the toolbar and the YouTube player.
 */
public final class ActivityVideoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so the only way to get an instance is through bind after both lookups succeed.
   */
  private ActivityVideoViewerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewerBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups there are three outcomes: both views are found and an object is returned,
    // or the toolbar is reported missing, or the player is reported missing. If both are absent,
    // toolbar is named because it is checked first.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is any other view type.
      return new ActivityVideoViewerBinding((LinearLayout) rootView, toolbar, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
