/*
 * Shows a menu screen whose content (header image, bottom logo, HTML description, optional help
 * popup and a link button) is fetched from the server by the menu's id. onCreate reads the
 * MainMenu from the intent, sets up the toolbar and button, then calls requestTemplateData. On
 * success the response is stored in templateInfo, and setInfo fills the views. setInfo may also
 * open the help popup once per menu and refreshes the options menu. templateInfo is null until
 * that response arrives and is shared by the options menu, the button click, the image loader and
 * the popup. The blurBg view's visibility marks whether the popup is open, and
 * hidePopupClickListener closes both together.
 */
package com.garsalio.balancebenefits.activities.template

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityTemplateBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.CustomMenuTemplateInfo
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.network.ApiHandler.APICallback
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.utils.UIUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale

class TemplateActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityTemplateBinding
    /**
     * Set only in onSuccess. Every reader uses safe calls, except loadHeaderImage's bottomLogo
     * access, which needs it non-null.
     */
    private var templateInfo: CustomMenuTemplateInfo? = null
    private lateinit var menu: MainMenu
    /**
     * Replaced by a new window on every showInfoDialog call, so it holds the most recently shown
     * popup.
     */
    var mPopupWindow: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        menuType = MainMenu.Type.TEMPLATE
        // The starting intent must carry a MainMenu under "extra_menu"; a missing extra fails this
        // non-null cast.
        menu = intent.extras?.getSerializable("extra_menu") as MainMenu
        GlobalTracker.getInstance().trackScreen(this, "Template", menu.id)
        setToolbar(menu)
        setTheme()
        requestTemplateData(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_template, menu)
        val menuItem = menu.getItem(0)
        // Visibility depends only on the non-Spanish help body. This is false on the first call
        // because templateInfo is still null; setInfo's invalidateOptionsMenu re-runs it after
        // data loads.
        menuItem.isVisible = templateInfo?.help?.body?.isNotEmpty() == true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_entertainment_info_dialog) {
            // GONE means no popup is open, so repeated taps cannot stack a second popup.
            if (binding.blurBg.visibility == View.GONE) {
                showInfoDialog()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * With a null menu the title comes out null and the toolbar color is left unchanged.
     */
    private fun setToolbar(menu: MainMenu?) {
        binding.toolbar.title = menu?.getTranslatedCaption(this)
        if (menu != null) {
            binding.toolbar.setBackgroundColor(menu.color)
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setTheme() {
        binding.button.applyThemeBackgroundColor()
        // Opens the template's link with ACTION_VIEW. onSuccess enables the button only for a
        // valid URL. Any exception, such as no app handling the URI, is printed and swallowed.
        binding.button.setOnClickListener {
            try {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(templateInfo?.centerBackgroundImageButtonUri)
                        )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setInfo() {
        loadHeaderImage()
        // Only the language code "es" selects the Spanish description; every other language gets
        // the default one.
        val currentLocale = Locale.getDefault().language
        if (currentLocale == "es") {
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N); older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.text.text = Html.fromHtml(templateInfo?.descriptionSpanish, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.text.text = Html.fromHtml(templateInfo?.descriptionSpanish)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.text.text = Html.fromHtml(templateInfo?.description, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.text.text = Html.fromHtml(templateInfo?.description)
            }
        }
        // Auto-opens help only when the template asks for it and this menu id has no stored
        // "shown" flag. The flag is written before showing, so later visits skip it.
        if (templateInfo?.showHelpPopupOnFirstVisit() == true && !SharedPreferencesUtils.getTemplateMenuHelpPopupShown(
                        this,
                        menu.id!!
                )
        ) {
            SharedPreferencesUtils.markTemplateMenuHelpPopupAsShown(this, menu.id!!)
            showInfoDialog()
        }
        // Forces onCreateOptionsMenu to run again, now that templateInfo can decide the help
        // item's visibility.
        invalidateOptionsMenu()
    }

    private fun loadHeaderImage() {
        val imageLoadListener: ControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
            // Resizes the view to screen width while keeping the image's aspect ratio once the
            // final image is decoded.
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, anim: Animatable?) {
                // Without image info the view keeps its layout size.
                if (imageInfo == null) return
                val display = windowManager.defaultDisplay
                val outSize = Point()
                display.getSize(outSize)
                binding.headerImage.layoutParams.width = outSize.x
                // Multiplying before the integer division keeps precision. For example, a 1080 px
                // screen and an 800x400 image give 1080*400/800 = 540.
                binding.headerImage.layoutParams.height = outSize.x * (imageInfo.height) / (imageInfo.width)
                binding.headerImage.requestLayout()
            }

            override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {}
            override fun onFailure(id: String, throwable: Throwable) {}
        }
        val hierarchy = GenericDraweeHierarchyBuilder(applicationContext.resources)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build()
        val imageRequest = ImageRequest.fromUri(templateInfo?.centerBackgroundImage)
        binding.headerImage.hierarchy = hierarchy
        // The cast is needed because setControllerListener returns the generic builder type.
        // setOldController lets Fresco reuse the view's existing controller.
        val controller = (Fresco.newDraweeControllerBuilder()
                .setControllerListener(imageLoadListener) as PipelineDraweeControllerBuilder)
                .setImageRequest(imageRequest)
                .setOldController(binding.headerImage.controller)
                .build()
        binding.headerImage.controller = controller
        binding.logoImage.setImageURI(templateInfo!!.bottomLogo)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun requestTemplateData(menu: MainMenu) {
        // Every callback path calls hideLoader first, so the loader never stays on screen.
        showLoader()
        ApiHandler.getInstance().getCustomMenuTemplate(
                menu.id!!,
                object : APICallback<CustomMenuTemplateInfo?> {
                    override fun onSuccess(response: CustomMenuTemplateInfo?) {
                        hideLoader()
                        templateInfo = response
                        if (URLUtil.isValidUrl(templateInfo?.centerBackgroundImageButtonUri)) {
                            binding.button.isEnabled = true
                        }
                        setInfo()
                    }

                    override fun onNetworkError() {
                        hideLoader()
                        // The retry action calls requestTemplateData again with the same menu,
                        // which shows the loader once more.
                        UIUtils.showNoNetworkDialog(this@TemplateActivity) { _, _ -> requestTemplateData(menu) }
                    }

                    // No retry here: after OK the screen stays without template content.
                    override fun onFailure(errorCode: Int, errorDescription: String) {
                        hideLoader()
                        UIUtils.showInfoDialog(
                                this@TemplateActivity,
                                getString(R.string.error),
                                getString(R.string.error_retrieving_data),
                                getString(android.R.string.ok),
                                null
                        )
                    }
                })
    }

    private fun showInfoDialog() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, because the PopupWindow, not a view group, hosts it.
        val container = inflater.inflate(R.layout.template_popup, null)
        mPopupWindow = PopupWindow(
                container,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopupWindow!!.elevation = 5.0f
        val closeButton = container.findViewById<ImageButton>(R.id.ib_close)
        closeButton.setOnClickListener(hidePopupClickListener)
        // Starts from the default texts. Under Spanish it switches to the Spanish fields even if
        // those are null.
        var helpTitle = templateInfo?.help?.header
        var helpText = templateInfo?.help?.body
        if (Locale.getDefault().language == "es") {  //es = Spanish
            helpTitle = templateInfo?.help?.headerSpanish
            helpText = templateInfo?.help?.bodySpanish
        }
        val title = container.findViewById<TextView>(R.id.template_popup_title)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title.text = Html.fromHtml(helpTitle, Html.FROM_HTML_MODE_COMPACT)
        } else {
            title.text = Html.fromHtml(helpTitle)
        }
        val text = container.findViewById<TextView>(R.id.template_popup_text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text.text = Html.fromHtml(helpText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            text.text = Html.fromHtml(helpText)
        }
        // Tapping the background and the close button share one listener, so either path resets
        // the same state.
        binding.blurBg.setOnClickListener(hidePopupClickListener)
        binding.blurBg.visibility = View.VISIBLE
        // Placed at the top of completeLayout, offset 400 px down.
        mPopupWindow?.showAtLocation(binding.completeLayout, Gravity.TOP, 0, 400)
    }

    /**
     * Dismissing and hiding blurBg together restore the GONE state that onOptionsItemSelected
     * checks before opening another popup.
     */
    var hidePopupClickListener: View.OnClickListener = View.OnClickListener {
        mPopupWindow?.dismiss()
        binding.blurBg.visibility = View.GONE
    }

    override fun onDestroy() {
        // Dismissed here so the popup window is not left attached after the activity is destroyed.
        mPopupWindow?.dismiss()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        private val TAG = TemplateActivity::class.java.simpleName
    }
}
