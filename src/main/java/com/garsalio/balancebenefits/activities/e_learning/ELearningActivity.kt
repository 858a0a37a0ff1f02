/*
 * Shows the e-learning screen: a toolbar tinted by the menu type and one button that opens the
 * session's e-learning URL in whatever app handles an ACTION_VIEW intent. onCreate inflates the
 * layout, then sets menuType before tracking and toolbar setup, since both read it, and finally
 * wires up the button.
 */
package com.garsalio.balancebenefits.activities.e_learning

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityELearningBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ELearningActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityELearningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityELearningBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Must come before trackScreen and setToolbar, which read its id and color; if left null,
        // the tracker gets a null id and the toolbar keeps its default background.
        menuType = MainMenu.Type.ELEARNING
        GlobalTracker.getInstance().trackScreen(this, "ELearning", menuType?.id)

        setToolbar()

        setFields()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.menu_14)
        menuType?.let { binding.toolbar.setBackgroundColor(it.color) }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        // The up button shows the menu icon set below, and a tap on it reaches
        // onSupportNavigateUp.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setFields() {
        binding.eLearningButton.applyThemeBackgroundColor()
        binding.eLearningButton.setOnClickListener {
            try {
                // A null session, token info or URL, or no app to handle the intent, throws here;
                // the exception is logged and the click does nothing.
                val url = MyApplication.session!!.tokenInfo!!.eLearningUrl
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
            }
            catch (e: Exception) {
                Log.e(TAG, "Could not open e-learning URL", e)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens here, before onCreate inflates any view, so ViewPump can intercept the
        // inflations in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Up acts as back, returning to the previous screen rather than to a declared parent;
     * returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private val TAG = ELearningActivity::class.java.simpleName
    }
}
