/*
 * Gathers the profile editor's nine named views under an inflated FrameLayout root into one
 * binding with a final field each. inflate loads the layout and delegates to bind. bind fetches
 * the views by id one at a time, keeps each in a local, and constructs the binding only after all
 * nine are present. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. Several fields share a type, so the constructor call relies on argument
 * position, not type, to put each view in its field.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds activity_edit_profile: background image, avatar, nickname, industry and position spinners
 * and the two notification switches.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; bind casts whatever root it receives to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of two SimpleDraweeView fields; the constructor tells it apart from backgroundImageView
   * only by argument position.
   */
  @NonNull
  public final SimpleDraweeView avatarImageview;

  @NonNull
  public final SimpleDraweeView backgroundImageView;

  @NonNull
  public final LinearLayout editProfileAvatarView;

  @NonNull
  public final Spinner industrySpinner;

  @NonNull
  public final EditText nicknameEdittext;

  @NonNull
  public final SwitchCompat notificationEmailSwitch;

  @NonNull
  public final SwitchCompat notificationPushSwitch;

  @NonNull
  public final Spinner positionSpinner;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView avatarImageview, @NonNull SimpleDraweeView backgroundImageView,
      @NonNull LinearLayout editProfileAvatarView, @NonNull Spinner industrySpinner,
      @NonNull EditText nicknameEdittext, @NonNull SwitchCompat notificationEmailSwitch,
      @NonNull SwitchCompat notificationPushSwitch, @NonNull Spinner positionSpinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.backgroundImageView = backgroundImageView;
    this.editProfileAvatarView = editProfileAvatarView;
    this.industrySpinner = industrySpinner;
    this.nicknameEdittext = nicknameEdittext;
    this.notificationEmailSwitch = notificationEmailSwitch;
    this.notificationPushSwitch = notificationPushSwitch;
    this.positionSpinner = positionSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Only valid with a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break it identifies the first view that was missing.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.avatar_imageview;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException.
      SimpleDraweeView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      SimpleDraweeView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.edit_profile_avatar_view;
      LinearLayout editProfileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAvatarView == null) {
        break missingId;
      }

      id = R.id.industry_spinner;
      Spinner industrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (industrySpinner == null) {
        break missingId;
      }

      id = R.id.nickname_edittext;
      EditText nicknameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdittext == null) {
        break missingId;
      }

      id = R.id.notification_email_switch;
      SwitchCompat notificationEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailSwitch == null) {
        break missingId;
      }

      id = R.id.notification_push_switch;
      SwitchCompat notificationPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationPushSwitch == null) {
        break missingId;
      }

      id = R.id.position_spinner;
      Spinner positionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (positionSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The two SimpleDraweeViews, two Spinners and two SwitchCompats each share a type, so a
      // swapped pair here would compile but wire each field to the other view.
      return new ActivityEditProfileBinding((FrameLayout) rootView, avatarImageview,
          backgroundImageView, editProfileAvatarView, industrySpinner, nicknameEdittext,
          notificationEmailSwitch, notificationPushSwitch, positionSpinner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if nickname_edittext is absent, the message ends with its resource name and no
    // later id is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
