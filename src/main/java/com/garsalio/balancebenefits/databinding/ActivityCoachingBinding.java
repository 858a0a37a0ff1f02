/*
 * Declares the data-binding class for the activity_coaching layout. It is abstract, extends
 * ViewDataBinding, and has final fields for its buttons, constraint layouts, guidelines, text
 * views and toolbar, set once in the protected constructor. The inflate and bind overloads do not
 * build an instance themselves: they hand the layout id, the view or inflater and a binding
 * component to ViewDataBinding, which returns the concrete binding for that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent, and the deprecated ones take the
 * component explicitly.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.R;

/**
 * Unlike the ViewBinding classes, this class does not look up views by id; the constructor
 * receives them already resolved.
 */
public abstract class ActivityCoachingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnCoachingScheduling;

  @NonNull
  public final AppCompatButton btnFormAssessment;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatButton btnLivechat;

  @NonNull
  public final AppCompatButton btnText;

  @NonNull
  public final ConstraintLayout consMessages;

  @NonNull
  public final ConstraintLayout constraintBottomInner;

  @NonNull
  public final ConstraintLayout constraintJoinInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvNotReady;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are the resolved views, stored in the fields in parameter order.
   */
  protected ActivityCoachingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, AppCompatButton btnCoachingScheduling,
      AppCompatButton btnFormAssessment, AppCompatButton btnJoin, AppCompatButton btnLivechat,
      AppCompatButton btnText, ConstraintLayout consMessages, ConstraintLayout constraintBottomInner,
      ConstraintLayout constraintJoinInfo, Guideline guideline, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, TextView textView3, Toolbar toolbar,
      TextView tvBadgeCount, TextView tvDate, TextView tvMessages, TextView tvMoreInfo,
      TextView tvNotReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCoachingScheduling = btnCoachingScheduling;
    this.btnFormAssessment = btnFormAssessment;
    this.btnJoin = btnJoin;
    this.btnLivechat = btnLivechat;
    this.btnText = btnText;
    this.consMessages = consMessages;
    this.constraintBottomInner = constraintBottomInner;
    this.constraintJoinInfo = constraintJoinInfo;
    this.guideline = guideline;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvBadgeCount = tvBadgeCount;
    this.tvDate = tvDate;
    this.tvMessages = tvMessages;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNotReady = tvNotReady;
  }

  @NonNull
  public static ActivityCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component at call time, so a component set later through
    // DataBindingUtil.setDefaultComponent is picked up by subsequent calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned as
    // ActivityCoachingBinding without a cast.
    return ViewDataBinding.<ActivityCoachingBinding>inflateInternal(inflater, R.layout.activity_coaching, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityCoachingBinding>inflateInternal(inflater, R.layout.activity_coaching, null, false, component);
  }

  @NonNull
  public static ActivityCoachingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ActivityCoachingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can choose the binding class for the view. The
    // result is cast to ActivityCoachingBinding and is declared @Nullable.
    return (ActivityCoachingBinding)bind(component, view, R.layout.activity_coaching);
  }
}
