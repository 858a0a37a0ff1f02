/*
 * Binds the counseling request details layout, whose root is a ScrollView, to typed references.
 * These cover the counselor's name, address, city, phone number and navigate button, the request
 * date and patient id, and three LinearLayout sections. Callers either go through inflate, which
 * builds the tree and hands its root to bind, or call bind on an existing root. bind checks all
 * ten children in a fixed order and stops at the first absent one with an exception naming it, so
 * every field of a returned binding is non-null.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class FragmentCounselingRequestInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView, so callers can use scrolling methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contactInformationView;

  @NonNull
  public final TextView counselorAddress;

  @NonNull
  public final TextView counselorCity;

  @NonNull
  public final TextView counselorName;

  @NonNull
  public final Button counselorNavigate;

  @NonNull
  public final TextView counselorPhoneNumber;

  @NonNull
  public final LinearLayout questionsView;

  @NonNull
  public final LinearLayout requestCounselorView;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestPatientId;

  /**
   * Private; bind is the only caller, and it passes each view only after that view's null check.
   */
  private FragmentCounselingRequestInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contactInformationView, @NonNull TextView counselorAddress,
      @NonNull TextView counselorCity, @NonNull TextView counselorName,
      @NonNull Button counselorNavigate, @NonNull TextView counselorPhoneNumber,
      @NonNull LinearLayout questionsView, @NonNull LinearLayout requestCounselorView,
      @NonNull TextView requestDate, @NonNull TextView requestPatientId) {
    this.rootView = rootView;
    this.contactInformationView = contactInformationView;
    this.counselorAddress = counselorAddress;
    this.counselorCity = counselorCity;
    this.counselorName = counselorName;
    this.counselorNavigate = counselorNavigate;
    this.counselorPhoneNumber = counselorPhoneNumber;
    this.questionsView = questionsView;
    this.requestCounselorView = requestCounselorView;
    this.requestDate = requestDate;
    this.requestPatientId = requestPatientId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back unattached.
   */
  @NonNull
  public static FragmentCounselingRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounselingRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: with true, inflate would return the parent instead of the
    // new root that bind expects.
    View root = inflater.inflate(R.layout.fragment_counseling_request_info, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounselingRequestInfoBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order below; the first null breaks out with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.contact_information_view;
      LinearLayout contactInformationView = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationView == null) {
        break missingId;
      }

      id = R.id.counselor_address;
      TextView counselorAddress = ViewBindings.findChildViewById(rootView, id);
      if (counselorAddress == null) {
        break missingId;
      }

      id = R.id.counselor_city;
      TextView counselorCity = ViewBindings.findChildViewById(rootView, id);
      if (counselorCity == null) {
        break missingId;
      }

      id = R.id.counselor_name;
      TextView counselorName = ViewBindings.findChildViewById(rootView, id);
      if (counselorName == null) {
        break missingId;
      }

      // A view found under this id that is not a Button throws ClassCastException at this
      // assignment instead of taking the missing-id path.
      id = R.id.counselor_navigate;
      Button counselorNavigate = ViewBindings.findChildViewById(rootView, id);
      if (counselorNavigate == null) {
        break missingId;
      }

      id = R.id.counselor_phone_number;
      TextView counselorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (counselorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.questions_view;
      LinearLayout questionsView = ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      id = R.id.request_counselor_view;
      LinearLayout requestCounselorView = ViewBindings.findChildViewById(rootView, id);
      if (requestCounselorView == null) {
        break missingId;
      }

      id = R.id.request_date;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.request_patient_id;
      TextView requestPatientId = ViewBindings.findChildViewById(rootView, id);
      if (requestPatientId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new FragmentCounselingRequestInfoBinding((ScrollView) rootView,
          contactInformationView, counselorAddress, counselorCity, counselorName, counselorNavigate,
          counselorPhoneNumber, questionsView, requestCounselorView, requestDate, requestPatientId);
    }
    // Example: if counselor_city is absent, contact_information_view and counselor_address pass
    // and id equals R.id.counselor_city, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
