/*
 * Runs one screen for adding a new card, or for editing and deleting an existing one, chosen by an
 * integer intent extra where 0 means a new card. onCreate starts getData, which fetches categories
 * and benefit plans; on success prepareListData builds a two-group expandable list, inflates the
 * header and footer views, wires the listeners and, for an existing card, runs getEditData and
 * setDetails to prefill the form. The selection flags in listDataChild, the editCard snapshot and
 * the frontPicked/backPicked flags are shared state that saveClicked reads to build the add or
 * update request. selectImage records which button was tapped in btn, then starts the crop
 * activity, and onActivityResult hands the cropped image to setPic.
 */
package com.garsalio.balancebenefits.activities.cards

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.Button
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.addCardExpandableAdapter
import com.garsalio.balancebenefits.databinding.ActivityAddCardsFooterBinding
import com.garsalio.balancebenefits.databinding.ActivityAddCardsHeaderBinding
import com.garsalio.balancebenefits.databinding.ActivityAddCardsViewBinding
import com.garsalio.balancebenefits.models.AddCardDataChild
import com.garsalio.balancebenefits.models.BenefitPlans
import com.garsalio.balancebenefits.models.CardsCategoryList
import com.garsalio.balancebenefits.models.CardsToEdit
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.AddCardResponse
import com.garsalio.balancebenefits.models.responses.CardsBenefitPlansAndCategoryResponse
import com.garsalio.balancebenefits.models.responses.getCardDetailsByCardIdResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

class AddCardsActivity : BaseAppCompatActivity() {


    /**
     * The header and footer bindings are only inflated in prepareListData after the server data
     * arrives, so code that touches them must run after that or check isInitialized first.
     */
    private lateinit var binding: ActivityAddCardsViewBinding
    private lateinit var headerBinding: ActivityAddCardsHeaderBinding
    private lateinit var footerBinding: ActivityAddCardsFooterBinding

    /**
     * Holds the intent's card id as a string; "0" selects add mode, and every mode check compares
     * against that literal.
     */
    private lateinit var _cardId: String
    /**
     * Set only by setDetails in edit mode; supplies the server image ids and urls and the original
     * Base64 images to update and delete.
     */
    private var editCard: CardsToEdit? = null
    /**
     * Keeps the last picked date so the DatePickerDialog reopens on it; it starts at the current
     * time.
     */
    var calendar: Calendar? = null
    /**
     * Remembers which of the front/back buttons started the crop flow, so setPic knows which side
     * to fill when the result returns.
     */
    private var btn: Button? = null
    /**
     * Becomes true once a newly cropped image replaces the front; saveClicked then re-encodes the
     * bitmap instead of resending the server's Base64.
     */
    private var frontPicked = false
    private var backPicked = false

    lateinit var listAdapter: addCardExpandableAdapter
    lateinit var listDataHeader: MutableList<String>
    /**
     * Index 0 holds categories and index 1 holds plans; a child's state flag marks it selected,
     * and the child click listener keeps at most one flag true per group.
     */
    lateinit var listDataChild: ArrayList<ArrayList<AddCardDataChild>>
    private lateinit var allCategories: ArrayList<CardsCategoryList>
    private lateinit var allPlans: ArrayList<BenefitPlans>
    private lateinit var TAG: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // TAG is assigned before anything else so every later log call can use it.
        TAG = javaClass.simpleName
        super.onCreate(savedInstanceState)
        binding = ActivityAddCardsViewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        calendar = Calendar.getInstance()
        // getIntExtra falls back to 0, so a missing extra means a new card; for example, an extra
        // of 42 becomes "42".
        _cardId = intent.getIntExtra(EXTRA_CARD_ID, 0).toString()
        trackScreen()

        binding.expandListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {

            }

            override fun onScroll(absListView: AbsListView, i: Int, i1: Int, i2: Int) {
                // Fires on every scroll callback, so any scroll movement closes the soft keyboard.
                UIUtils.hideKeyboardOnTouch(this@AddCardsActivity, binding.expandListView)
            }
        })

        setToolbar()
        // The call is asynchronous; the list groups, header and footer do not exist until it
        // succeeds.
        this.getData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_cards, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Tapping the save action runs validation and then either the add call or the update
            // call.
            R.id.action_save_card -> {
                saveClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun trackScreen() {
        // The screen name tracked depends on the mode: AddCard for id "0", EditCard otherwise.
        if (_cardId == "0") {
            GlobalTracker.getInstance().trackScreen(this, "AddCard", this.menuType?.id)
        } else {
            GlobalTracker.getInstance().trackScreen(this, "EditCard", this.menuType?.id)
        }
    }

    private fun saveClicked() {
        // Saving does nothing until prepareListData has inflated the header, for example while the
        // first fetch is still pending or after it failed.
        if (!::headerBinding.isInitialized) return

        if (TextUtils.isEmpty(headerBinding.title.text.toString())) {
            UIUtils.showInfoDialog(this, getString(R.string.compulsory),
                    getString(R.string.cardsTitleReq), getString(android.R.string.ok), null)
            headerBinding.title.requestFocus()
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(headerBinding.title, InputMethodManager.SHOW_IMPLICIT)
            return
        }

        // A category is required; getSelectedId returns -1 when none is flagged, so the category
        // group is opened and the plans group collapsed to point the user at it.
        if (this.getSelectedId(0) == -1) {
            UIUtils.showInfoDialog(this, getString(R.string.compulsory),
                    getString(R.string.cardsCategoryReq), getString(android.R.string.ok), null)

            binding.expandListView.expandGroup(0)
            binding.expandListView.collapseGroup(1)
            binding.expandListView.requestFocus()
            return
        }

        // The safe cast yields null when no bitmap is shown, which is how a side with no image is
        // detected.
        val front = headerBinding.frontImg.drawable as? BitmapDrawable
        val back = headerBinding.backImg.drawable as? BitmapDrawable

        if (front == null && back == null) {
            UIUtils.showInfoDialog(this, getString(R.string.compulsory),
                    getString(R.string.cardsImageReq), getString(android.R.string.ok), null)
            return
        }

        var frontImage = ""
        var frontImageFileType = ""
        var backImage = ""
        var backImageFileType = ""

        val card = editCard
        // Reuses the server image when the shown front was not replaced. Everything up to and
        // including the first comma is dropped, which removes a data-URI prefix; with no comma,
        // indexOf gives -1 and substring(0) keeps the whole string.
        if (front != null && !frontPicked && card != null && !TextUtils.isEmpty(card.frontImage) && card.frontImageFileType != null) {
            frontImage = card.frontImage.substring(card.frontImage.indexOf(",") + 1)
            frontImageFileType = card.frontImageFileType
        } else if (front != null) {
            // Halves both sides before encoding; for example, a 1200x800 crop is sent as 600x400
            // at JPEG quality 75. Base64.DEFAULT inserts line breaks into the output.
            val frontResized = Bitmap.createScaledBitmap(front.bitmap, front.bitmap.width / 2, front.bitmap.height / 2, true)
            val byteArrayOutputStream = ByteArrayOutputStream()
            frontResized.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream)
            frontImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            frontImageFileType = ".jpeg"
        }

        // The same reuse-or-re-encode choice as for the front, driven by backPicked.
        if (back != null && !backPicked && card != null && !TextUtils.isEmpty(card.backImage) && card.backImageFileType != null) {
            backImage = card.backImage.substring(card.backImage.indexOf(",") + 1)
            backImageFileType = card.backImageFileType
        } else if (back != null) {
            val backResized = Bitmap.createScaledBitmap(back.bitmap, back.bitmap.width / 2, back.bitmap.height / 2, true)
            val byteArrayOutputStream = ByteArrayOutputStream()
            backResized.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream)
            backImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            backImageFileType = ".jpeg"
        }

        val title = headerBinding.title.text.toString()
        val categoryId: String = this.getSelectedId(0).toString()
        var validFrom = ""
        var associatedPlanId: String = ""

        // The date is sent as its displayed text: MM/dd/yy after a pick, or whatever string the
        // server supplied in edit mode.
        if (!TextUtils.isEmpty(headerBinding.datePicker.text.toString())) {
            validFrom = headerBinding.datePicker.text.toString()
        }
        // The plan is optional and stays an empty string when no plan child is selected.
        if (getSelectedId(1) != -1) {
            associatedPlanId = getSelectedId(1).toString()
        }

        if (_cardId == "0") {
            sendData(associatedPlanId, backImage, backImageFileType, _cardId, title, categoryId, frontImage, frontImageFileType, validFrom)
        } else {
            // Update parses the plan id with Integer.parseInt, which would throw on an empty
            // string, so "no plan" is sent as "0". Add mode passes the empty string through
            // unchanged.
            updateData(if (TextUtils.isEmpty(associatedPlanId)) "0" else associatedPlanId, backImage, backImageFileType, _cardId, title, categoryId, frontImage, frontImageFileType, validFrom)
        }

    }

    /**
     * Sends the edited fields together with editCard's image ids and urls, which are null if the
     * details never loaded. Success closes the screen after the dialog; a network error offers a
     * retry with the same arguments.
     */
    private fun updateData(associatedBenefitPlanId: String, backImage: String, backImageFileType: String, cardId: String, cardTitle: String,
                           cardsCategoryId: String, frontImage: String, frontImageFileType: String, validFrom: String) {

        this.showLoader()
        ApiHandler.getInstance().updateCardDetails(backImage, backImageFileType, editCard?.backImageId, editCard?.backImageUrl, Integer.parseInt(cardId),
                cardTitle, Integer.parseInt(cardsCategoryId), frontImage, frontImageFileType, editCard?.frontImageId, editCard?.frontImageUrl,
                validFrom, Integer.parseInt(associatedBenefitPlanId), object : ApiHandler.APICallback<JSONObject> {
            override fun onSuccess(success: JSONObject) {
                this@AddCardsActivity.hideLoader()
                UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.success), getString(R.string.success_updating_cards),
                        getString(android.R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    this@AddCardsActivity.finish()
                }
            }

            override fun onFailure(errorType: Int, error: String) {
                this@AddCardsActivity.hideLoader()
                UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.error),
                        getString(R.string.update_cards_error_text), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                this@AddCardsActivity.hideLoader()
                UIUtils.showNoNetworkDialog(this@AddCardsActivity) { _, _ -> this@AddCardsActivity.updateData(associatedBenefitPlanId, backImage, backImageFileType, cardId, cardTitle, cardsCategoryId, frontImage, frontImageFileType, validFrom) }
            }
        })
    }

    /**
     * Returns the id of the first flagged child in the group, or -1 if there is none; for example,
     * plans [id 7 unflagged, id 9 flagged] give 9. saveClicked only reaches this after the header
     * exists, and prepareListData fills listDataChild before it inflates the header.
     */
    private fun getSelectedId(groupPosition: Int): Int {
        for (i in 0 until this.listDataChild[groupPosition].size) {
            if (this.listDataChild[groupPosition][i].state) {
                return this.listDataChild[groupPosition][i].id
            }
        }

        return -1
    }

    /**
     * Creates the card on the server; the success dialog shows the message text from the response
     * and finishes the activity when dismissed.
     */
    private fun sendData(associatedBenefitPlanId: String, backImage: String, backImageFileType: String, cardId: String, cardTitle: String,
                         cardsCategoryId: String, frontImage: String, frontImageFileType: String, validFrom: String) {

        this.showLoader()
        ApiHandler.getInstance().addCardDetails(associatedBenefitPlanId, backImage, backImageFileType, cardId, cardTitle,
                cardsCategoryId, frontImage, frontImageFileType, validFrom, object : ApiHandler.APICallback<AddCardResponse> {
            override fun onSuccess(success: AddCardResponse) {
                this@AddCardsActivity.hideLoader()
                UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.success), success.message.message,
                        getString(android.R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    this@AddCardsActivity.finish()
                }
            }

            override fun onFailure(errorType: Int, error: String) {
                this@AddCardsActivity.hideLoader()
                UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.error),
                        getString(R.string.add_cards_error_text), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                this@AddCardsActivity.hideLoader()
                // The retry reuses the already-encoded arguments, so the images are not compressed
                // again.
                UIUtils.showNoNetworkDialog(this@AddCardsActivity) { _, _ ->
                    this@AddCardsActivity.sendData(associatedBenefitPlanId, backImage, backImageFileType, cardId, cardTitle,
                            cardsCategoryId, frontImage, frontImageFileType, validFrom)
                }

            }
        })
    }

    private fun setToolbar() {
        // The title follows the same "0" mode test used by trackScreen and saveClicked.
        binding.toolbar.setTitle(if (_cardId == "0") R.string.addcards else R.string.editcard)
        binding.toolbar.setBackgroundColor(MainMenu.Type.CARDS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Runs on focus changes because the list's right edge and width are only known after layout.
     * At density 3 the group indicator spans from right minus 120 px to width minus 15 px.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        binding.expandListView.setIndicatorBounds(binding.expandListView.right - GetPixelFromDips(40f), binding.expandListView.width - GetPixelFromDips(5f))
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive input; 40 dp at
     * density 3 gives 120.5, which becomes 120.
     */
    fun GetPixelFromDips(pixels: Float): Int {
        // Get the screen's density scale
        val scale = resources.displayMetrics.density
        // Convert the dps to pixels, based on density scale
        return (pixels * scale + 0.5f).toInt()
    }

    /**
     * Runs after each successful getData; it rebuilds both groups from allCategories and allPlans
     * and then creates the adapter over them.
     */
    private fun prepareListData() {
        listDataHeader = ArrayList()
        listDataChild = ArrayList()
        // Adding header data
        listDataHeader.add(getString(R.string.card_type))
        listDataHeader.add(getString(R.string.asso_plans))

        // Adding child data
        val categories = ArrayList<AddCardDataChild>()
        for (i in allCategories.indices) {
            // Every child starts unselected; in edit mode setDetails sets the saved selections
            // afterwards.
            val temp = AddCardDataChild(allCategories[i].name, false, allCategories[i].id)
            categories.add(temp)
        }
        val subCategories = ArrayList<AddCardDataChild>()
        for (i in allPlans.indices) {
            val temp = AddCardDataChild(allPlans[i].planName, false, allPlans[i].planId)
            subCategories.add(temp)
        }

        listDataChild.add(categories)
        listDataChild.add(subCategories)
        listAdapter = addCardExpandableAdapter(this, listDataHeader, listDataChild)

        // setting list adapter
        binding.expandListView.setAdapter(listAdapter)

        // Assigning headerBinding here is what lets saveClicked proceed past its isInitialized
        // check.
        headerBinding = ActivityAddCardsHeaderBinding.inflate(LayoutInflater.from(this))
        binding.expandListView.addHeaderView(headerBinding.root)
        footerBinding = ActivityAddCardsFooterBinding.inflate(LayoutInflater.from(this))
        binding.expandListView.addFooterView(footerBinding.root)

        // The category group starts expanded because a category is the one required list choice.
        binding.expandListView.expandGroup(0)

        setListeners()
        // Edit data is fetched only now because setDetails writes into listDataChild and into the
        // header views, and both exist from this point.
        if (_cardId != "0") {
            this.getEditData()
        }
    }

    private fun setListeners() {
        // Both the placeholder button and the image view start the picker, always passing the
        // button, because setPic matches on the button ids.
        headerBinding.front.isClickable = true
        headerBinding.front.setOnClickListener { selectImage(headerBinding.front) }
        headerBinding.frontImg.setOnClickListener { selectImage(headerBinding.front) }
        headerBinding.back.setOnClickListener { selectImage(headerBinding.back) }
        headerBinding.backImg.setOnClickListener { selectImage(headerBinding.back) }

        headerBinding.datePicker.setOnClickListener {
            // monthOfYear is zero-based, the same convention Calendar.MONTH uses, so it is stored
            // unchanged. Updating the shared calendar makes the next dialog open on this date.
            val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                calendar!!.set(Calendar.YEAR, year)
                calendar!!.set(Calendar.MONTH, monthOfYear)
                calendar!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                val myFormat = "MM/dd/yy"
                // The pattern uses two-digit month, day and year in the default locale; this text
                // is exactly what saveClicked later sends as validFrom.
                val sdf = SimpleDateFormat(myFormat)
                headerBinding.datePicker.setText(sdf.format(calendar?.time))
                // Swaps the field's icon to the "on" state to show that a date has been chosen.
                headerBinding.datePicker.setCompoundDrawablesWithIntrinsicBounds(R.drawable.card_details_effective_date_on, 0, 0, 0)
            }

            DatePickerDialog(this@AddCardsActivity, date, calendar!!.get(Calendar.YEAR),
                    calendar!!.get(Calendar.MONTH), calendar!!.get(Calendar.DAY_OF_MONTH)).show()
        }

        footerBinding.deleteCard.setOnClickListener {

            // Confirmation comes first. In add mode nothing exists on the server yet, so
            // confirming only closes the screen; otherwise the delete request is sent.
            UIUtils.showDialog(this@AddCardsActivity, R.drawable.ic_warning_icon, getString(R.string.info),
                    getString(R.string.delete_confirmation_text), getString(android.R.string.no), getString(android.R.string.yes),
                    { dialog, _ -> dialog.dismiss() }) { dialog, _ ->
                if (_cardId == "0") {
                    this@AddCardsActivity.finish()
                } else {
                    this@AddCardsActivity.delCardCall()
                }
            }
        }

        // Clears every other child in the tapped group and toggles the tapped one, so tapping a
        // selected child deselects it and the group reads as -1. Returning false leaves the list's
        // default click handling in place.
        binding.expandListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            for (i in 0 until listDataChild[groupPosition].size) {
                if (childPosition != i)
                    listDataChild[groupPosition][i].state = false
            }
            listDataChild[groupPosition][childPosition].state = !listDataChild[groupPosition][childPosition].state
            listAdapter.notifyDataSetChanged()
            false
        }
    }

    /**
     * Needs the loaded card, so it returns before showing the loader when details never arrived.
     * It resends the card's full field set with the image prefixes stripped, and a network retry
     * re-reads editCard.
     */
    private fun delCardCall() {

        if (editCard == null) return
        this.showLoader()

        var backImageData: String? = null
        if (editCard!!.backImage != null) {
            backImageData = editCard!!.backImage.substring(editCard!!.backImage.indexOf(",") + 1)
        }

        var frontImageData: String? = null
        if (editCard!!.frontImage != null) {
            frontImageData = editCard!!.frontImage.substring(editCard!!.frontImage.indexOf(",") + 1)
        }

        // A successful delete shows a confirmation dialog and closes the screen; a failure keeps
        // the user on the form.
        val call = ApiHandler.getInstance()
        call.deleteCardDetails(backImageData, editCard!!.backImageFileType, editCard!!.backImageId, editCard!!.backImageUrl,
                editCard!!.cardId.toString(), editCard!!.cardTitle, editCard!!.cardsCategoryId, frontImageData, editCard!!.frontImageFileType,
                editCard!!.frontImageId, editCard!!.frontImageUrl, editCard!!.validFrom, editCard!!.associattedBenefitPlanId,
                object : ApiHandler.APICallback<JSONObject> {
                    override fun onSuccess(success: JSONObject) {
                        this@AddCardsActivity.hideLoader()
                        UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.success), getString(R.string.success_deleting_cards),
                                getString(android.R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            this@AddCardsActivity.finish()
                        }
                    }

                    override fun onFailure(errorType: Int, error: String) {
                        this@AddCardsActivity.hideLoader()
                        UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.error),
                                getString(R.string.delete_cards_error_text), getString(android.R.string.ok), null)
                    }

                    override fun onNetworkError() {
                        this@AddCardsActivity.hideLoader()
                        UIUtils.showNoNetworkDialog(this@AddCardsActivity) { _, _ -> this@AddCardsActivity.delCardCall() }
                    }
                })
    }

    /**
     * Opens the crop library's activity with guidelines and a free rectangular aspect; its result
     * comes back through onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun selectImage(front: Button) {
        btn = front
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(false)
                .start(this)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are left to super. A cancelled crop matches neither branch below, so
        // nothing changes.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                setPic(resultUri)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.error
                UIUtils.showInfoDialog(this, getString(R.string.error), getString(R.string.unknown_error), getString(android.R.string.ok), null)
            }
        }
    }

    /**
     * Requires btn to have been set by selectImage. The matching side shows the cropped image,
     * hides its placeholder button and sets its picked flag, so saveClicked encodes this new
     * bitmap.
     */
    private fun setPic(b: Uri) {

        if (btn!!.id == R.id.front) {
            headerBinding.frontImg.visibility = View.VISIBLE
            headerBinding.frontImg.setImageURI(b)
            frontPicked = true
            headerBinding.front.visibility = View.GONE
        }

        if (btn!!.id == R.id.back) {
            headerBinding.backImg.visibility = View.VISIBLE
            headerBinding.backImg.setImageURI(b)
            backPicked = true
            // The let on binding only runs the block; the back button is hidden the same way as
            // the front one.
            binding.let { headerBinding.back.visibility = View.GONE }
        }
    }

    /**
     * Wraps the base context so that view inflation in this activity goes through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Both lists must be present. If either is null, an error dialog is shown and the list is
     * never built, so saving stays inert.
     */
    private fun getData() {

        this.showLoader()
        ApiHandler.getInstance().getCardsBenefitPlansAndCategory(object : ApiHandler.APICallback<CardsBenefitPlansAndCategoryResponse> {
            override fun onSuccess(success: CardsBenefitPlansAndCategoryResponse) {
                this@AddCardsActivity.hideLoader()
                if (success.allCategories != null && success.allPlans != null) {
                    allCategories = success.allCategories
                    allPlans = success.allPlans
                    prepareListData()
                } else {
                    Log.i(TAG, "Error 1")
                    UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.error),
                            getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                }
            }

            override fun onFailure(errorType: Int, error: String) {
                this@AddCardsActivity.hideLoader()
                Log.i(TAG, "Error 2$error")
                UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.error),
                        getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            // Only a network error offers a retry; a failure or a missing list leaves the screen
            // empty.
            override fun onNetworkError() {
                this@AddCardsActivity.hideLoader()
                Log.i(TAG, "Error 3")
                UIUtils.showNoNetworkDialog(this@AddCardsActivity) { _, _ -> this@AddCardsActivity.getData() }
            }
        })
    }

    /**
     * Loads the stored card by _cardId and fills the form from it; retry is offered only on
     * network errors.
     */
    private fun getEditData() {

        this.showLoader()
        ApiHandler.getInstance().getCardDetailsByCardId(_cardId,
                object : ApiHandler.APICallback<getCardDetailsByCardIdResponse> {
                    override fun onSuccess(success: getCardDetailsByCardIdResponse) {
                        this@AddCardsActivity.hideLoader()
                        setDetails(success.allCards)
                    }

                    override fun onFailure(errorType: Int, error: String) {
                        this@AddCardsActivity.hideLoader()
                        Log.i(TAG, "Error 5$error")
                        UIUtils.showInfoDialog(this@AddCardsActivity, getString(R.string.error),
                                getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                    }

                    override fun onNetworkError() {
                        this@AddCardsActivity.hideLoader()
                        Log.i(TAG, "Error 6")
                        UIUtils.showNoNetworkDialog(this@AddCardsActivity) { _, _ -> this@AddCardsActivity.getEditData() }
                    }
                })
    }

    /**
     * Stores the card before filling the form so that later saves and deletes can reuse its server
     * images and ids.
     */
    private fun setDetails(allCards: CardsToEdit) {
        editCard = allCards

        this.headerBinding.title.setText(allCards.cardTitle)

        if (!TextUtils.isEmpty(allCards.frontImage)) {
            // The decoded bitmaps end up as BitmapDrawables, so saveClicked sees an image; with
            // the picked flag still false it resends the original Base64 instead of re-encoding.
            val base64Image = allCards.frontImage.substring(allCards.frontImage.indexOf(",") + 1)
            val decodedString = Base64.decode(base64Image, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            this.headerBinding.front.visibility = View.GONE
            this.headerBinding.frontImg.visibility = View.VISIBLE
            this.headerBinding.frontImg.setImageBitmap(decodedByte)
        }

        if (!TextUtils.isEmpty(allCards.backImage)) {
            val base64Image = allCards.backImage.substring(allCards.backImage.indexOf(",") + 1)
            val decodedString = Base64.decode(base64Image, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            this.headerBinding.back.visibility = View.GONE
            this.headerBinding.backImg.visibility = View.VISIBLE
            this.headerBinding.backImg.setImageBitmap(decodedByte)
        }

        if (!TextUtils.isEmpty(allCards.validFrom)) {
            this.headerBinding.datePicker.setText(allCards.validFrom)
            this.headerBinding.datePicker.setCompoundDrawablesWithIntrinsicBounds(R.drawable.card_details_effective_date_on, 0, 0, 0)
        }

        // Flags the first category whose id matches the saved one; with no match, no category is
        // selected and saving asks for one.
        for (i in 0 until this.listDataChild[0].size) {
            if (this.listDataChild[0][i].id == allCards.cardsCategoryId) {
                this.listDataChild[0][i].state = true
                this.listAdapter.notifyDataSetChanged()
                break
            }
        }

        // A plan id of 0 means no associated plan, the same value updateData sends when none is
        // chosen.
        if (allCards.associattedBenefitPlanId != 0) {

            for (i in 0 until this.listDataChild[1].size) {
                if (this.listDataChild[1][i].id == allCards.associattedBenefitPlanId) {
                    this.listDataChild[1][i].state = true
                    this.listAdapter.notifyDataSetChanged()
                    break
                }
            }
        }

    }

    companion object {

        /**
         * Key for the int card id extra; callers leave it out, or pass 0, to open the screen for a
         * new card.
         */
        const val EXTRA_CARD_ID = "extra_card_id"
    }
}
