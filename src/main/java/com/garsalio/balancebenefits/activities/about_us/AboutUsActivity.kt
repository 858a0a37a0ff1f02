/*
 * Shows a static About Us screen. onCreate inflates the layout, tracks the screen under a fixed
 * name with no menu id, and sets up a white-titled toolbar. The Up arrow behaves like Back.
 */
package com.garsalio.balancebenefits.activities.about_us

import android.os.Bundle
import android.view.LayoutInflater
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityAboutUsBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker

class AboutUsActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.instance.trackScreen(this, "AboutUs", null)

        setToolbar()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.about_us)
        // No MainMenu is passed to this screen, so the color is taken from a fixed menu type.
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        // No custom home indicator is set, so the default Up arrow appears.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks the Up press as handled after it is treated as Back.
        onBackPressed()
        return true
    }

    companion object {
        private val TAG: String = AboutUsActivity::class.java.simpleName
    }
}
