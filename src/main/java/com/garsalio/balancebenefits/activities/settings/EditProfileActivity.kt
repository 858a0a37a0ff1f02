/*
 * Lets the user edit a nickname, industry, designation, notification preference and avatar, and
 * sends the changes to the server through ApiHandler. On start it loads the industry and
 * designation lists into the spinners, then fetches the user profile, copies it into the session
 * and fills the fields from it. Every edit runs checkField, which decides whether the save menu
 * item is enabled. Saving first uploads a cropped avatar as Base64 PNG if one was picked, then
 * posts the profile fields, then re-fetches the profile and shows a success dialog that closes the
 * screen.
 */
package com.garsalio.balancebenefits.activities.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityEditProfileBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.ProfileData
import com.garsalio.balancebenefits.models.UserProfile
import com.garsalio.balancebenefits.models.events.ProfileUpdatedEvent
import com.garsalio.balancebenefits.models.responses.ProfileFillDataResponse
import com.garsalio.balancebenefits.models.responses.UserProfileResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import com.facebook.drawee.generic.RoundingParams
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The activity is its own spinner and switch listener, so both spinners go to onItemSelected and
 * both switches go to onCheckedChanged.
 */
class EditProfileActivity : BaseAppCompatActivity(), AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Last profile returned by the server. It stays null until getUserProfile succeeds, and while
     * it is null checkField skips the industry, designation and notification comparisons.
     */
    var profile: UserProfile? = null
    /**
     * Read only in onCreateOptionsMenu, so a change shows only after invalidateOptionsMenu
     * rebuilds the menu.
     */
    var saveButtonEnabled = false
    /**
     * Set only from a successful crop. When it is non-null, save uploads the picture before the
     * profile fields, and setUserInfo shows it instead of the server avatar.
     */
    var avatarUri: Uri? = null
    /**
     * Kept in the same order as the industry spinner's adapter, so a spinner position doubles as
     * an index into this list; allPositions plays the same role for the position spinner.
     */
    var allIndustries: ArrayList<ProfileData> = ArrayList()
    var allPositions: ArrayList<ProfileData> = ArrayList()
    // Notification preference: 0 = none, 1 = email, 2 = push, 3 = email and push
    var currentNotificationPreference = 0
    private lateinit var binding: ActivityEditProfileBinding

    /**
     * Only afterTextChanged does work. It also fires when setUserInfo calls setText, so loading
     * the profile re-runs checkField.
     */
    private val fieldTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) { checkField() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "Profile", null)
        // Only spaces are percent-encoded before the URL is loaded, so "a b.png" becomes
        // "a%20b.png".
        MyApplication.getSession()?.tokenInfo?.companyBackgroundUrl?.let {
            binding.backgroundImageView.setImageURI(it.replace(" ", "%20"))
        }
        setToolbar()
        configureFields()
        profileFillData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        // Searches the inflated menu for the save item and applies the current flag to it.
        val limit = menu.size()
        for (i in 0 until limit) {
            val item = menu.getItem(i)
            if (item?.itemId == R.id.action_save) {
                item.isEnabled = saveButtonEnabled
                break
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            save()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.edit_profile)
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun configureFields() {
        binding.nicknameEdittext.addTextChangedListener(fieldTextWatcher)
        binding.industrySpinner.onItemSelectedListener = this
        binding.positionSpinner.onItemSelectedListener = this
        binding.notificationEmailSwitch.setOnCheckedChangeListener(this)
        binding.notificationPushSwitch.setOnCheckedChangeListener(this)
        // Opens the cropper with a fixed aspect ratio: rectangular on API 28 and above, oval
        // below. The cropped image comes back in onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        binding.editProfileAvatarView.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 28) {
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setFixAspectRatio(true)
                        .start(this@EditProfileActivity)
            } else {
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setFixAspectRatio(true)
                        .start(this@EditProfileActivity)
            }
        }
    }

    private fun profileFillData() {

        // The loader is hidden by getUserProfile's callbacks or by this request's failure
        // branches, not by onSuccess here.
        showLoader()
        ApiHandler.getInstance().getProfileFillData(object : ApiHandler.APICallback<ProfileFillDataResponse?> {
            override fun onSuccess(profileFillDataResponse: ProfileFillDataResponse?) {
                // The profile request starts before the null check, so the profile is fetched even
                // when the fill-data result is missing.
                getUserProfile(false)
                val result = profileFillDataResponse?.result ?: return

                allIndustries = result.getIndustries()
                allPositions = result.getDesignation()

                // An adapter is set only for a non-empty list. Item i is the name of list entry i,
                // which the selected-id getters depend on.
                if (allIndustries.isNotEmpty()) {
                    val industries: MutableList<String?> = ArrayList()
                    for (i in allIndustries.indices) industries.add(allIndustries[i].name)
                    binding.industrySpinner.adapter = ArrayAdapter<String?>(this@EditProfileActivity, R.layout.spinner_item, industries.toTypedArray<String?>())
                }
                if (allPositions.isNotEmpty()) {
                    val positions: MutableList<String?> = ArrayList()
                    for (i in allPositions.indices) positions.add(allPositions[i].name)
                    binding.positionSpinner.adapter = ArrayAdapter<String?>(this@EditProfileActivity, R.layout.spinner_item, positions.toTypedArray<String?>())
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@EditProfileActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // Retrying repeats the whole load, including the profile request.
                UIUtils.showNoNetworkDialog(this@EditProfileActivity) { _, _ -> profileFillData() }
            }
        })
    }

    private fun setUserInfo() {
        // Does nothing until a profile has been loaded.
        val p = profile ?: return
        // The placeholder is used only when there is neither a locally cropped image nor a server
        // avatar URL.
        if (avatarUri == null && TextUtils.isEmpty(p.avatarUrl)) {
            binding.avatarImageview.setImageResource(R.drawable.avatar_placeholder)
        } else {
            val roundingParams = RoundingParams.fromCornersRadius(5f)
            roundingParams.roundAsCircle = true
            binding.avatarImageview.hierarchy.roundingParams = roundingParams
            // A freshly cropped image takes priority, so it appears before it has been uploaded.
            binding.avatarImageview.setImageURI(avatarUri?.toString() ?: p.avatarUrl)
        }
        // An empty server nickname leaves whatever is already typed in the field.
        if (!TextUtils.isEmpty(p.nickname))
            binding.nicknameEdittext.setText(p.nickname)

        // indexOfFirst returns -1 when no id matches, and takeIf drops that value so the spinner
        // keeps its current position. For example, designationId 7 stored at index 2 gives
        // setSelection(2). Before the lists arrive, nothing matches.
        allPositions.indexOfFirst { it.id == p.designationId }.takeIf { it >= 0 }?.let { binding.positionSpinner.setSelection(it) }
        allIndustries.indexOfFirst { it.id == p.industryId }.takeIf { it >= 0 }?.let { binding.industrySpinner.setSelection(it) }
    }

    /**
     * The picture branch ends up calling updateUserProfile too, so the text fields are saved in
     * both cases.
     */
    private fun save() {
        showLoader()
        if (avatarUri != null) {
            updateProfilePic()
        } else {
            updateUserProfile()
        }
    }

    private fun updateProfilePic() {
        val byte64Image: String
        try {
            // Decodes the full cropped image. A read failure hides the loader, shows an error and
            // sends nothing.
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, avatarUri)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos)
            // Base64.DEFAULT inserts line breaks into the encoded text.
            byte64Image = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
            hideLoader()
            UIUtils.showInfoDialog(this@EditProfileActivity,
                    getString(R.string.error),
                    getString(R.string.update_profile_error_text),
                    getString(android.R.string.ok), null)
            return
        }
        // A server failure on the upload still goes on to save the profile fields, while a network
        // error stops and offers to retry the upload.
        ApiHandler.getInstance().updateProfilePic(byte64Image, UriUtils.getFileName(this, avatarUri), object : ApiHandler.APICallback<JSONObject?> {
            override fun onSuccess(response: JSONObject?) {
                updateUserProfile()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                updateUserProfile()
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@EditProfileActivity) { _, _ -> updateProfilePic() }
            }
        })
    }

    private fun updateUserProfile() {
        // Sends the current field text, the ids at the current spinner positions and the
        // preference computed from the switches.
        ApiHandler.getInstance().updateUserProfile(binding.nicknameEdittext.text.toString(),
                selectedIndustryId,
                selectedDesignationId,
                currentNotificationPreference,
                object : ApiHandler.APICallback<JSONObject?> {
                    override fun onSuccess(response: JSONObject?) {
                        // The re-fetch hides the loader and shows the success dialog.
                        getUserProfile(true)
                    }

                    override fun onFailure(errorCode: Int, errorDescription: String) {
                        hideLoader()
                        UIUtils.showInfoDialog(this@EditProfileActivity,
                                getString(R.string.error),
                                getString(R.string.update_profile_error_text),
                                getString(android.R.string.ok), null)
                    }

                    override fun onNetworkError() {
                        hideLoader()
                        UIUtils.showNoNetworkDialog(this@EditProfileActivity) { _, _ -> updateUserProfile() }
                    }
                })
    }

    private fun getUserProfile(profileUpdated: Boolean) {
        ApiHandler.getInstance().getUserProfile(object : ApiHandler.APICallback<UserProfileResponse?> {
            override fun onSuccess(userProfileResponse: UserProfileResponse?) {
                hideLoader()
                // Replaced even when the response has no profile, which makes later comparisons in
                // checkField skip.
                profile = userProfileResponse?.profile
                userProfileResponse?.profile?.let { profile ->
                    val session = MyApplication.getSession()
                    val tokenInfo = session?.tokenInfo
                    tokenInfo?.nickname = profile.nickname
                    tokenInfo?.setDesignation(profile.designation)
                    tokenInfo?.setAvatarUrl(profile.avatarUrl)
                    session?.tokenInfo = tokenInfo
                    MyApplication.setSession(session)
                    EventBus.getDefault().post(ProfileUpdatedEvent())
                    currentNotificationPreference = profile.notificationPreference
                    // Setting isChecked fires onCheckedChanged, which recomputes the preference
                    // from both switches. For a stored value of 3, checking email first gives 1,
                    // and checking push then gives 3. Switches are only ever turned on here, never
                    // off.
                    if (profile.notificationPreference == 1 || profile.notificationPreference == 3) binding.notificationEmailSwitch.isChecked = true
                    if (profile.notificationPreference == 2 || profile.notificationPreference == 3) binding.notificationPushSwitch.isChecked = true
                }
                // After a save the success dialog finishes the activity when confirmed. On the
                // first load the fields are filled instead.
                if (profileUpdated) {
                    UIUtils.showInfoDialog(this@EditProfileActivity,
                            getString(R.string.success),
                            getString(R.string.success_edit_profile),
                            getString(android.R.string.ok)) { _, _ -> finish() }
                } else {
                    setUserInfo()
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@EditProfileActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // The retry keeps the same flag, so a retried post-save fetch still ends in the
                // success dialog.
                UIUtils.showNoNetworkDialog(this@EditProfileActivity) { _, _ -> getUserProfile(profileUpdated) }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // Enables save directly rather than through checkField, then redraws the avatar
                // from the new URI.
                avatarUri = result.uri
                saveButtonEnabled = true
                invalidateOptionsMenu()
                setUserInfo()
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The user sees only a generic unknown-error message.
                val error = result.error
                UIUtils.showInfoDialog(this@EditProfileActivity,
                        getString(R.string.error),
                        getString(R.string.unknown_error),
                        getString(android.R.string.ok), null)
            }
        }
    }

    /**
     * This relies on the spinner adapter being built from allIndustries in the same order, so a
     * spinner position is also a list index. With no entry there, the profile's own id is kept.
     */
    private val selectedIndustryId: Int
        get() = allIndustries.getOrNull(binding.industrySpinner.selectedItemPosition)?.id ?: profile?.industryId ?: 0

    /**
     * Uses the same fallback as the industry getter. With an empty allPositions list, getOrNull
     * returns null, so the profile's designationId is used, or 0 before any profile has loaded.
     */
    private val selectedDesignationId: Int
        get() = allPositions.getOrNull(binding.positionSpinner.selectedItemPosition)?.id ?: profile?.designationId ?: 0

    private fun checkField() {
        // The nickname is compared with the session's copy, not with profile, using "" when there
        // is no session. For example, if the session holds "Sam", the field holds "Sam" and
        // nothing else differs, save stays disabled.
        saveButtonEnabled = (binding.nicknameEdittext.text.toString().compareTo(MyApplication.getSession()?.tokenInfo?.nickname ?: "") != 0 ||
                (profile != null && profile?.industryId != selectedIndustryId) ||
                (profile != null && profile?.designationId != selectedDesignationId) || avatarUri != null || profile != null && profile!!.notificationPreference != currentNotificationPreference)
        invalidateOptionsMenu()
    }

    /**
     * Also fires for programmatic setSelection calls from setUserInfo.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        checkField()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        checkField()
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        // Encodes the two switches as a number: both on gives 3, email only 1, push only 2,
        // neither 0. This matches how getUserProfile decodes the stored value.
        currentNotificationPreference = if (binding.notificationEmailSwitch.isChecked && binding.notificationPushSwitch.isChecked) {
            3
        } else if (binding.notificationEmailSwitch.isChecked) {
            1
        } else {
            if (binding.notificationPushSwitch.isChecked) 2 else 0
        }
        checkField()
    }
}
