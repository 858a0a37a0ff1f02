/*
 * Base activity that gives subclasses shared helpers for loading indicators, the keyboard, SMS,
 * URLs, phone calls, file picking, attachments and navigation. A phone call may need the
 * CALL_PHONE permission, so call stores the number, asks for the permission, and
 * onRequestPermissionsResult calls call again once it is granted. On every onStart, a floating
 * tutorial button is added if the subclass's menuType matches a feature slide in the session's
 * tokenInfo. requestDashboardIfNeededOrShowMenu optionally loads dashboard data into the shared
 * session, then opens the menu screen and finishes the current one. The progress handler is
 * created in onCreate, so the loader helpers only work after super.onCreate has run.
 */
package com.garsalio.balancebenefits.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.activities.menu.MenuActivity
import com.garsalio.balancebenefits.fragments.tutorial.TutorialDialogFragment
import com.garsalio.balancebenefits.helpers.DeeplinkHelper
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.DeeplinkRoute
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.TutorialSlide
import com.garsalio.balancebenefits.models.responses.DashboardInfoResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.ProgressBarHandler
import com.garsalio.balancebenefits.widgets.TutorialFloatingButtonItem

abstract class BaseAppCompatActivity : AppCompatActivity() {

    /**
     * lateinit: calling showLoader or hideLoader before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProgressBarHandler: ProgressBarHandler
    /**
     * Carries the number across the asynchronous permission request so the result handler can
     * place the call.
     */
    private var phoneNumberToCallInPermissionsRequest: String? = null

    var shouldShowMenuIcon : Boolean = false
    private val viewModelHome = ViewModelHome()

    var pendingToViewMimeType : String? = null
    var pendingToViewFilename : String? = null
    var pendingToViewContent : String? = null

    /**
     * Subclasses override this to choose which feature slide the tutorial button shows; null means
     * no button.
     */
    protected open var menuType : MainMenu.Type? = null

    companion object {
        /**
         * Request code passed to startActivityForResult by showFileChooser, so the picked file
         * comes back in onActivityResult under this code.
         */
        const val FILE_SELECT_CODE = 0
        const val EXTRA_MENU = "extra_menu"

        const val EXTRA_HIDE_ACTION_BAR_MENU_ICON = "extra_hide_action_bar_menu_icon"

        /**
         * Request code matched in onRequestPermissionsResult to recognise the CALL_PHONE request.
         */
        private const val CALL_REQUEST_CODE = 123

        private val TAG = "BaseAppCompatActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProgressBarHandler = ProgressBarHandler(this)
    }

    fun processDeeplink(route: DeeplinkRoute) {
        Log.d(TAG, "Deeplink received: " + route.name)
        val menu = DeeplinkHelper.getMenu(route)
        // The helper maps the route to a menu; if that menu yields no intent, nothing is started.
        menu.getIntent(this)?.let {
            startActivity(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the activity; the id check inside keeps it to a single button.
        addTutorialButtonIfNeeded()
    }

    override fun onResume() {
        super.onResume()

        // Read from the launching intent on each resume; a missing key counts as false.
        intent.extras?.let {
            if (it.getBoolean(EXTRA_HIDE_ACTION_BAR_MENU_ICON, false)) {
                hideMenuIcon()
            }
        }


    }

    private fun hideMenuIcon() {
        // A null drawable makes the action bar fall back to the theme's default up indicator.
        supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard before the screen is left; with no focused view or no window token,
        // nothing happens.
        currentFocus?.let { view ->
            view.windowToken?.let { windowToken ->
                hideKeyboard(windowToken)
            }
        }
    }

    fun showLoader() {
        mProgressBarHandler.show()
    }

    fun hideLoader() {
        mProgressBarHandler.hide()
    }


    protected fun showKeyboard(edittext: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT)
    }

    protected fun hideKeyboard(windowToken: IBinder) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    fun sendSMS(phoneNumber: String) {
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        // The number is URI-encoded, so "+1 555" becomes "smsto:%2B1%20555".
        smsIntent.data = Uri.parse("smsto:" + Uri.encode(phoneNumber))
        startActivity(smsIntent)
    }

    fun openUrl(url: String) {
        // Any failure, such as no app handling the URI, is only printed and the user stays on the
        // screen.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun call(phoneNumber: String) {
        // Granted: call at once. Rationale due: explain first, then request when the user taps OK.
        // Otherwise: request straight away. Both request branches store the number for the result
        // handler.
        when {
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED -> {
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                startActivity(callIntent)
            }
            this.shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE) -> {
                phoneNumberToCallInPermissionsRequest = phoneNumber
                UIUtils.showDialog(this, R.drawable.info_blue_icon,
                        getString(R.string.call_permission_title, getString(R.string.app_name)),
                        getString(R.string.call_permission_message),
                        getString(android.R.string.ok),
                        getString(android.R.string.cancel),
                        { dialog, _ ->
                            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE), CALL_REQUEST_CODE)
                        },
                        null)
            }
            else -> {
                phoneNumberToCallInPermissionsRequest = phoneNumber
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE), CALL_REQUEST_CODE)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Without a stored number the result is ignored entirely; super still receives it first.
        val phoneNumber = phoneNumberToCallInPermissionsRequest ?: return

        when (requestCode) {
            CALL_REQUEST_CODE -> when {
                // An empty grantResults, as when the request is interrupted, falls through to the
                // denial branches.
                grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED -> //  PERMISSION CALL PHONE was Granted
                    call(phoneNumber)
                // A rationale still being due after a denial means the user can be asked again
                // later, so nothing is shown.
                shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE) -> {
                    // Denied, but the permission can still be requested again
                }
                else -> {
                    // Denied permanently: offer to open the app settings
                    UIUtils.showDialog(this, R.drawable.ic_warning_icon,
                            getString(R.string.call_permission_title, getString(R.string.app_name)),
                            getString(R.string.call_permission_message_denied),
                            getString(R.string.go_to_settings),
                            getString(android.R.string.cancel),
                            { dialog, _ ->
                                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                                // Opens this app's details page in system settings, addressed by a
                                // "package" URI built from packageName.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)

                            },
                            null)
                    Log.d("TAG", "Call Permission Not Granted")
                }
            }
        }
    }



    fun showFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type, limited to content that can be opened as a stream.
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    FILE_SELECT_CODE)
        } catch (ex: ActivityNotFoundException) {
            // Shown when no activity can handle the chooser intent.
            Toast.makeText(this, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show()
        }
    }


    fun showAttachment(attachmentId: Int, color: Int?, currentScreen: String?, documentType: Int) {
        val intent = Intent(this, PDFReaderActivity::class.java)
        // Only the attachment id is sent; the other two Attachment fields are null.
        intent.putExtra("extra_attachment", Attachment(attachmentId, null, null))
        intent.putExtra("extra_color_res_id", color)
        intent.putExtra("extra_origin_screen", currentScreen)
        intent.putExtra("extra_document_type", documentType)
        startActivity(intent)
    }


    /**
     * Does nothing if menuType, the session, tokenInfo or its slides are null, or if the button is
     * already in the layout.
     */
    private fun addTutorialButtonIfNeeded() {
        menuType?.let { menu ->
            MyApplication.session?.tokenInfo?.featureOverviewSlides?.let { slides ->
                if (findViewById<View>(R.id.tutorial_floating_button_id) != null) {
                    return
                }
                for (slide in slides) {
                    if (slide.menuId != menu.id) continue

                    // Assumes the first child of the content frame is a ViewGroup; any other view
                    // makes this cast throw.
                    val view = findViewById<View>(android.R.id.content) as ViewGroup
                    val parent = view.getChildAt(0) as ViewGroup

                    val tutorialFloatingButtonItem = TutorialFloatingButtonItem(this, menu.color)
                    tutorialFloatingButtonItem.setOnClickListener { showTutorialDialog(true, arrayOf(slide)) }
                    // Only ConstraintLayout and RelativeLayout roots get the button; for any other
                    // root the button is created but never attached.
                    when (parent) {
                        is ConstraintLayout -> {
                            val set = ConstraintSet()
                            // ConstraintSet.connect needs the parent's id, so a fresh id is
                            // generated, replacing any existing one.
                            parent.id = View.generateViewId()
                            tutorialFloatingButtonItem.id = R.id.tutorial_floating_button_id
                            parent.addView(tutorialFloatingButtonItem)
                            // The button is added before clone so the copied constraints include
                            // it, and applyTo runs after both connections.
                            set.clone(parent)
                            // 16 dp from the bottom and right edges, converted to pixels for this
                            // display.
                            set.connect(tutorialFloatingButtonItem.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM, UIUtils.dpToPx(this, 16))
                            set.connect(tutorialFloatingButtonItem.id, ConstraintSet.RIGHT, parent.id, ConstraintSet.RIGHT, UIUtils.dpToPx(this, 16))
                            set.applyTo(parent)
                        }
                        is RelativeLayout -> {
                            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                            layoutParams.rightMargin = UIUtils.dpToPx(this, 16)
                            layoutParams.bottomMargin = UIUtils.dpToPx(this, 16)
                            tutorialFloatingButtonItem.id = R.id.tutorial_floating_button_id
                            parent.addView(tutorialFloatingButtonItem, layoutParams)
                        }
                    }
                    // Stops at the first matching slide, so there is one button per screen even
                    // when several slides match.
                    break
                }
            }
        }
    }

    protected fun showTutorialDialog(hideInitialSlide: Boolean, slides: Array<TutorialSlide>) {
        val dialogFragment = TutorialDialogFragment.newInstance(hideInitialSlide, slides)
        val fm = supportFragmentManager
        dialogFragment.show(fm, "tutorial")
    }

    fun requestDashboardIfNeededOrShowMenu() {
        // The == true treats any null in the chain as "no dashboard", which goes straight to the
        // menu.
        if (MyApplication.session?.tokenInfo?.menus?.containsMenuOption(MainMenu.Type.DASHBOARD.id) == true) {
            requestDashboard()
        } else {
            showMenuActivity()
        }
    }

    private fun requestDashboard() {
        // Every callback calls hideLoader before moving on.
        ApiHandler.getInstance().getDashboardInfo(object : ApiHandler.APICallback<DashboardInfoResponse?> {
            override fun onSuccess(response: DashboardInfoResponse?) {
                hideLoader()
                // A null response stores a null dashboardInfo, and the menu still opens.
                MyApplication.session?.dashboardInfo = response?.dashboardInfo

                showMenuActivity()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                // A server error still leads to the menu, just without dashboard data.
                showMenuActivity()
            }

            override fun onNetworkError() {
                hideLoader()
                // Retrying calls requestDashboard again, so the dialog returns for as long as the
                // network stays down.
                UIUtils.showNoNetworkDialog(this@BaseAppCompatActivity) { dialog, which ->
                    requestDashboard()
                }
            }
        })
    }

    private fun showMenuActivity() {
        startActivity(Intent(this, MenuActivity::class.java))
        // Finishing removes this screen, so going back from the menu does not return here.
        finish()
    }



}
