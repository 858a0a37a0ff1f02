/*
 * Gives typed access to the views of the fragment_wellness_request_info layout. Both inflate
 * overloads inflate that layout and pass the new root to bind. bind looks up thirteen child views
 * by id and hands them, with the root, to the private constructor. Because bind is the only path
 * to an instance, every public field is non-null once a binding exists; a missing view makes bind
 * throw rather than return a partial binding. The fields are final and set once, so a binding
 * describes one inflated view tree for its whole life.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * A view binding for layout resource R.layout.fragment_wellness_request_info.
 */
public final class FragmentWellnessRequestInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ScrollView, so a layout whose root
   * is any other type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Set only by the constructor, from a view bind has already checked, so it is never null on a
   * constructed binding.
   */
  @NonNull
  public final RecyclerView requestAvailableTimesList;

  @NonNull
  public final TextView requestAvailableTimesTitle;

  @NonNull
  public final LinearLayout requestAvailableTimesView;

  @NonNull
  public final RecyclerView requestAvailableWeekdaysList;

  @NonNull
  public final TextView requestAvailableWeekdaysTitle;

  @NonNull
  public final LinearLayout requestAvailableWeekdaysView;

  @NonNull
  public final RecyclerView requestCategoriesList;

  @NonNull
  public final TextView requestCategoriesTitle;

  @NonNull
  public final LinearLayout requestCategoriesView;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestPhoneText;

  @NonNull
  public final TextView requestPhoneTitle;

  @NonNull
  public final TextView requestType;

  /**
   * Private so that instances come only from bind, which guarantees that each argument is a found,
   * non-null view.
   */
  private FragmentWellnessRequestInfoBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView requestAvailableTimesList,
      @NonNull TextView requestAvailableTimesTitle,
      @NonNull LinearLayout requestAvailableTimesView,
      @NonNull RecyclerView requestAvailableWeekdaysList,
      @NonNull TextView requestAvailableWeekdaysTitle,
      @NonNull LinearLayout requestAvailableWeekdaysView,
      @NonNull RecyclerView requestCategoriesList,
      @NonNull TextView requestCategoriesTitle, @NonNull LinearLayout requestCategoriesView,
      @NonNull TextView requestDate, @NonNull TextView requestPhoneText,
      @NonNull TextView requestPhoneTitle, @NonNull TextView requestType) {
    this.rootView = rootView;
    this.requestAvailableTimesList = requestAvailableTimesList;
    this.requestAvailableTimesTitle = requestAvailableTimesTitle;
    this.requestAvailableTimesView = requestAvailableTimesView;
    this.requestAvailableWeekdaysList = requestAvailableWeekdaysList;
    this.requestAvailableWeekdaysTitle = requestAvailableWeekdaysTitle;
    this.requestAvailableWeekdaysView = requestAvailableWeekdaysView;
    this.requestCategoriesList = requestCategoriesList;
    this.requestCategoriesTitle = requestCategoriesTitle;
    this.requestCategoriesView = requestCategoriesView;
    this.requestDate = requestDate;
    this.requestPhoneText = requestPhoneText;
    this.requestPhoneTitle = requestPhoneTitle;
    this.requestType = requestType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied and the
   * view is attached nowhere; the caller adds it to a hierarchy if needed.
   */
  @NonNull
  public static FragmentWellnessRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false so that inflate returns the new root rather than the parent, and the root is the
    // view bind must search.
    View root = inflater.inflate(R.layout.fragment_wellness_request_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first one not found, so when several are
   * missing the error names only the earliest. For example, if request_date and request_type are
   * both absent, the message names request_date because it is checked tenth and request_type
   * thirteenth.
   */
  @NonNull
  public static FragmentWellnessRequestInfoBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // code, with id still holding the id that failed.
    missingId: {
      id = R.id.request_available_times_list;
      RecyclerView requestAvailableTimesList = ViewBindings.findChildViewById(rootView, id);
      if (requestAvailableTimesList == null) {
        break missingId;
      }

      id = R.id.request_available_times_title;
      TextView requestAvailableTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestAvailableTimesTitle == null) {
        break missingId;
      }

      id = R.id.request_available_times_view;
      LinearLayout requestAvailableTimesView = ViewBindings.findChildViewById(rootView, id);
      if (requestAvailableTimesView == null) {
        break missingId;
      }

      id = R.id.request_available_weekdays_list;
      RecyclerView requestAvailableWeekdaysList = ViewBindings.findChildViewById(rootView, id);
      if (requestAvailableWeekdaysList == null) {
        break missingId;
      }

      id = R.id.request_available_weekdays_title;
      TextView requestAvailableWeekdaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestAvailableWeekdaysTitle == null) {
        break missingId;
      }

      id = R.id.request_available_weekdays_view;
      LinearLayout requestAvailableWeekdaysView = ViewBindings.findChildViewById(rootView, id);
      if (requestAvailableWeekdaysView == null) {
        break missingId;
      }

      id = R.id.request_categories_list;
      RecyclerView requestCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (requestCategoriesList == null) {
        break missingId;
      }

      id = R.id.request_categories_title;
      TextView requestCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.request_categories_view;
      LinearLayout requestCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (requestCategoriesView == null) {
        break missingId;
      }

      id = R.id.request_date;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.request_phone_text;
      TextView requestPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (requestPhoneText == null) {
        break missingId;
      }

      id = R.id.request_phone_title;
      TextView requestPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestPhoneTitle == null) {
        break missingId;
      }

      id = R.id.request_type;
      TextView requestType = ViewBindings.findChildViewById(rootView, id);
      if (requestType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast to ScrollView is the last
      // check.
      return new FragmentWellnessRequestInfoBinding((ScrollView) rootView,
          requestAvailableTimesList, requestAvailableTimesTitle, requestAvailableTimesView,
          requestAvailableWeekdaysList, requestAvailableWeekdaysTitle,
          requestAvailableWeekdaysView, requestCategoriesList, requestCategoriesTitle,
          requestCategoriesView, requestDate, requestPhoneText, requestPhoneTitle, requestType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that exception type;
    // nothing is returned for a partial match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
