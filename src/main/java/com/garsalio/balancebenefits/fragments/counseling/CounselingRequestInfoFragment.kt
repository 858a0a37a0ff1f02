/*
 * Fills a counseling request's detail screen from an EAPRequestDetail: the start date and patient
 * id, the counselor block, the answered questions and the contact entries. setDetails does all of
 * this work and can be called again for a later load. It needs onCreateView to have created the
 * binding first, and it does nothing when the fragment has no context. Phone taps go to the host
 * activity, and the navigate button goes to a maps app.
 */
package com.garsalio.balancebenefits.fragments.counseling

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.counseling.CounselingRequestDetailsActivity
import com.garsalio.balancebenefits.databinding.FragmentCounselingRequestInfoBinding
import com.garsalio.balancebenefits.models.EAPRequestDetail
import com.garsalio.balancebenefits.widgets.counseling.CounselingRequestDetailAnsweredQuestionView

class CounselingRequestInfoFragment : Fragment() {

    private lateinit var binding: FragmentCounselingRequestInfoBinding

    var requestDetails: EAPRequestDetail? = null

    companion object {
        private const val TAG = "BenefitsGridViewFragment"
    }

    /**
     * If the fragment is not attached, this returns before anything is stored. Otherwise it keeps
     * the details and rewrites every section, so a second call replaces the rows shown before.
     */
    fun setDetails(details: EAPRequestDetail) {
        val context = context ?: return

        requestDetails = details

        binding.requestDate.text =
            getString(R.string.counseling_start_date, details.startDate)
        // patientId is turned into text by the template and then placed into the string resource's
        // placeholder.
        binding.requestPatientId.text =
            getString(R.string.counseling_patient_id, "${details.patientId}")

        val counselor = details.provider

        if (counselor != null) {
            binding.counselorName.text =
                counselor.fullName
            // When contactNumber is null, the phone view's visibility and listener are left as the
            // layout or an earlier call set them.
            if (counselor.contactNumber != null) {
                binding.counselorPhoneNumber.visibility = View.VISIBLE
                binding.counselorPhoneNumber.text = counselor.contactNumber
                // The tap casts the host to CounselingRequestDetailsActivity, so this fragment
                // must live in that activity.
                binding.counselorPhoneNumber.setOnClickListener {
                    (activity as CounselingRequestDetailsActivity).call(counselor.contactNumber)
                }
            }
            binding.counselorAddress.visibility = View.VISIBLE
            binding.counselorCity.visibility = View.VISIBLE
            binding.counselorAddress.text = counselor.address1
            // For example, city "Austin", state "TX" and zipcode "78701" give "Austin,  TX,
            // 78701", with two spaces after the first comma.
            binding.counselorCity.text =
                "${counselor.city},  ${counselor.state}, ${counselor.zipcode}"
            // Only a non-empty navigateUrl shows the button. The click handler below uses the
            // coordinates, not this URL.
            if (counselor.navigateUrl.isNotEmpty())
                binding.counselorNavigate.visibility = View.VISIBLE
            else binding.counselorNavigate.visibility = View.GONE
        } else {
            // With no counselor, the name view shows placeholder text and every contact row is
            // hidden, so the navigate listener cannot be reached from the screen.
            binding.counselorName.setText(R.string.counseling_no_counselor)
            binding.counselorPhoneNumber.visibility = View.GONE
            binding.counselorAddress.visibility = View.GONE
            binding.counselorCity.visibility = View.GONE
            binding.counselorNavigate.visibility = View.GONE
        }

        // A null or empty list hides the whole section. Otherwise one view is added per entry, after
        // the entries of an earlier load are removed (the contact section keeps its title).
        binding.questionsView.removeAllViews()
        binding.contactInformationView.removeViews(1, binding.contactInformationView.childCount - 1)
        if(details.questions.isNullOrEmpty()){
            binding.questionsView.visibility = View.GONE
        } else {
            binding.questionsView.visibility = View.VISIBLE
            // Each question is passed with its index i. The contact entries below use the
            // one-argument overload instead.
            for (i in 0 until details.questions.size) {
                val questionView = CounselingRequestDetailAnsweredQuestionView(context)
                questionView.setQuestion(i, details.questions[i])
                binding.questionsView.addView(questionView)
            }
        }

        if(details.contactInformation.isNullOrEmpty()){
            binding.contactInformationView.visibility = View.GONE
        } else {
            binding.contactInformationView.visibility = View.VISIBLE
            for (i in 0 until details.contactInformation.size) {
                val questionView = CounselingRequestDetailAnsweredQuestionView(context)
                questionView.setQuestion(details.contactInformation[i])
                binding.contactInformationView.addView(questionView)
            }
        }

        // This listener is set again on every call. Coordinates 30.2,-97.7 give
        // "google.navigation:q=30.2,-97.7". Setting the package limits the intent to Google Maps,
        // and startActivity throws ActivityNotFoundException when no installed app matches.
        binding.counselorNavigate.setOnClickListener {
            val gmmIntentUri =
                Uri.parse("google.navigation:q=${counselor.latitude},${counselor.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
    }

    /**
     * The binding is only assigned here, so this must run before setDetails. The root is inflated
     * without the container and returned for the fragment manager to attach.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCounselingRequestInfoBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }
}
