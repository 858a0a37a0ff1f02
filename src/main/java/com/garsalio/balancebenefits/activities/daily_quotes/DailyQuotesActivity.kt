/*
 * Loads the daily quote images, drops entries without an image url, and pages through the rest,
 * with dots and a caption naming the category and position. requestImages feeds either showImages
 * or showEmptyPlaceholder. Both set the images list that showPageInfo and shareCurrentImage read
 * by pager position, together with the pager adapter. Going to the settings screen sets a flag
 * that onResume reads to fetch the images once more. Sharing downloads the current image on a
 * background thread, stores it in the media store and opens a share chooser.
 */
package com.garsalio.balancebenefits.activities.daily_quotes

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityDailyQuotesBinding
import com.garsalio.balancebenefits.databinding.DailyQuoteImageBinding
import com.garsalio.balancebenefits.models.DailyQuoteImage
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.DailyQuotesImagesResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * The quote images of the categories the user follows, one per page. The settings action (and
 * the button of the empty placeholder) opens DailyQuotesSettingsActivity; the images are fetched
 * again on return from it, since the categories may have changed.
 */
class DailyQuotesActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityDailyQuotesBinding
    /**
     * Kept in pager order, so an index equals a pager position; empty while the placeholder is
     * shown.
     */
    private var images: List<DailyQuoteImage> = emptyList()
    /**
     * Set only by openSettings and cleared on the first onResume after it, so returning from any
     * other screen does not fetch again.
     */
    private var reloadOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyQuotesBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Set before tracking and setToolbar, which read its id and colour.
        this.menuType = MainMenu.Type.DAILY_QUOTE
        GlobalTracker.instance.trackScreen(this, "DailyQuotes", this.menuType?.id)
        setToolbar()

        // Locale.US keeps the weekday and month names in English whatever the device language.
        binding.dailyQuotesTitle.text = SimpleDateFormat("EEEE, MMMM d", Locale.US).format(Date())
        // Linked once here; the tabs then follow each adapter set later, so showImages only
        // toggles their visibility.
        binding.tabLayout.setupWithViewPager(binding.pager)
        // The listener fires only on page changes, so showImages calls showPageInfo(0) itself for
        // the first page.
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPageInfo(position)
            }
        })
        binding.share.setOnClickListener { shareCurrentImage() }
        binding.emptyPlaceholderButton.setOnClickListener { openSettings() }

        requestImages()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before fetching, so one return from settings triggers one fetch.
        if (reloadOnResume) {
            reloadOnResume = false
            requestImages()
        }
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.daily_quotes)
        menuType?.color?.let {
            binding.toolbar.setBackgroundColor(it)
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The up button shows the menu icon, yet onSupportNavigateUp goes back.
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_daily_quotes, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_daily_quotes_settings) {
            openSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun openSettings() {
        reloadOnResume = true
        startActivity(Intent(this, DailyQuotesSettingsActivity::class.java))
    }

    private fun requestImages() {
        showLoader()
        ApiHandler.getInstance().getDailyQuotesImages(object : ApiHandler.APICallback<DailyQuotesImagesResponse> {
            override fun onSuccess(response: DailyQuotesImagesResponse?) {
                hideLoader()
                // Images with a null or empty url are dropped before counting. A null response, or
                // a list made only of such entries, shows the placeholder.
                val list = response?.images?.filter { !it.imageUrl.isNullOrEmpty() }
                if (list.isNullOrEmpty()) {
                    showEmptyPlaceholder()
                } else {
                    showImages(list)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                // A server error clears the quotes and shows a dialog. A network error instead
                // keeps what is shown and offers a retry.
                showEmptyPlaceholder()
                UIUtils.showInfoDialog(this@DailyQuotesActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@DailyQuotesActivity) { _, _ -> requestImages() }
            }
        })
    }

    private fun showImages(list: List<DailyQuoteImage>) {
        images = list
        binding.emptyPlaceholderView.visibility = View.GONE
        binding.mainView.visibility = View.VISIBLE
        // A new adapter is built for every list, and the same list is stored in images so that
        // position lookups match it.
        binding.pager.adapter = QuotesPagerAdapter(list)
        // Page dots only when there is more than one quote.
        binding.tabLayout.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        // Reset to the first page after every load, for example after returning from settings.
        binding.pager.currentItem = 0
        showPageInfo(0)
    }

    private fun showEmptyPlaceholder() {
        images = emptyList()
        binding.pager.adapter = null
        binding.mainView.visibility = View.GONE
        binding.emptyPlaceholderView.visibility = View.VISIBLE
        binding.dailyQuotesTitle2.text = ""
    }

    /**
     * The second title names the category of the quote shown, and where it is among the quotes.
     */
    private fun showPageInfo(position: Int) {
        // Positions outside the list are ignored. For example, position 1 of 3 quotes in the
        // category "Calm" shows "Calm · " followed by the page text for 2 of 3.
        val image = images.getOrNull(position) ?: return
        val page = getString(R.string.daily_quotes_page, position + 1, images.size)
        binding.dailyQuotesTitle2.text = if (image.categoryName.isNullOrEmpty()) page else "${image.categoryName} · $page"
    }

    /**
     * Shares the image on screen: it is downloaded, put in the media store and handed to the
     * share sheet. Before Android 10 this needs the storage permission; when it is missing it is
     * asked for and the user taps again.
     */
    private fun shareCurrentImage() {
        // Nothing happens while no image is on screen.
        val image = images.getOrNull(binding.pager.currentItem) ?: return
        // From Android 10 on, inserting into the media store needs no storage permission, so the
        // check applies only below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            return
        }
        showLoader()
        thread {
            val uri: Uri? = try {
                // Runs off the main thread. Any failure, including a malformed url, is caught and
                // gives a null uri.
                val connection = URL(image.imageUrl).openConnection() as HttpURLConnection
                val bitmap = try {
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
                // A stream that decodes to no bitmap gives null. insertImage returns the new
                // item's uri as a string or null, and it is parsed only when present.
                bitmap?.let {
                    MediaStore.Images.Media.insertImage(contentResolver, it, image.categoryName ?: getString(R.string.daily_quotes), null)
                }?.let { Uri.parse(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Both outcomes run on the main thread: a null uri gives a short toast, and otherwise
            // a chooser opens with the image as its stream.
            runOnUiThread {
                hideLoader()
                if (uri == null) {
                    Toast.makeText(this, R.string.daily_quotes_share_error, Toast.LENGTH_SHORT).show()
                } else {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.type = "image/*"
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.daily_quotes_share)))
                }
            }
        }
    }

    /**
     * Pages are inflated on demand and removed in destroyItem. The page's root view is itself the
     * key that isViewFromObject compares.
     */
    private class QuotesPagerAdapter(private val images: List<DailyQuoteImage>) : PagerAdapter() {

        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DailyQuoteImageBinding.inflate(LayoutInflater.from(container.context), container, false)
            binding.image.setImageURI(images[position].imageUrl)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
