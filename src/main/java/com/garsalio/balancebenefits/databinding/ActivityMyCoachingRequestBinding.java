/*
 * Declares the typed view fields for activity_my_coaching_request as an abstract data binding, so
 * a subclass supplies the binding logic. Every inflate and bind overload funnels into
 * ViewDataBinding. The forms without a component fetch DataBindingUtil.getDefaultComponent and
 * pass it to the deprecated overloads that take an explicit component. inflateInternal inflates
 * the layout id and returns the binding typed by its generic argument, while bind maps an existing
 * view against the same layout id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.R;

/**
 * Data binding variant for activity_my_coaching_request: the toolbar, the page description, the
 * add-new link, the list of the user's coaching requests and its empty text. The concrete class is
 * ActivityMyCoachingRequestBindingImpl.
 */
public abstract class ActivityMyCoachingRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textviewForEmptyList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvPageDesc;

  /**
   * Receives views the subclass has already looked up. The component, root and _localFieldCount go
   * unchanged to the ViewDataBinding constructor.
   */
  protected ActivityMyCoachingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, TextView textView3,
      TextView textviewForEmptyList, Toolbar toolbar, TextView tvAddNew, TextView tvPageDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.textView3 = textView3;
    this.textviewForEmptyList = textviewForEmptyList;
    this.toolbar = toolbar;
    this.tvAddNew = tvAddNew;
    this.tvPageDesc = tvPageDesc;
  }

  @NonNull
  public static ActivityMyCoachingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoachingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so attaching happens in the library's inflate call
    // rather than by an explicit addView here.
    return ViewDataBinding.<ActivityMyCoachingRequestBinding>inflateInternal(inflater, R.layout.activity_my_coaching_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoachingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoachingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, so the inflated layout is detached.
    return ViewDataBinding.<ActivityMyCoachingRequestBinding>inflateInternal(inflater, R.layout.activity_my_coaching_request, null, false, component);
  }

  @NonNull
  public static ActivityMyCoachingRequestBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ActivityMyCoachingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type. This overload is marked @Nullable, so callers
    // that use it must handle a null result.
    return (ActivityMyCoachingRequestBinding)bind(component, view, R.layout.activity_my_coaching_request);
  }
}
