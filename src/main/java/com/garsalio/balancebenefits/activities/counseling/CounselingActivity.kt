/*
 * Shows counseling contact options: onCreate inflates the view binding, records the screen with
 * GlobalTracker, styles the toolbar from the menu type, labels the text and call buttons with the
 * session's toll-free number, then setViews wires the four buttons. Each button gets the same
 * theme text colour and a stroke width of 2. The text and call handlers read the number from the
 * session again at click time instead of reusing the label.
 */
package com.garsalio.balancebenefits.activities.counseling

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.LiveChatWebViewActivity
import com.garsalio.balancebenefits.databinding.ActivityCounselingBinding
import com.garsalio.balancebenefits.extensions.applyStrokeColor
import com.garsalio.balancebenefits.extensions.applyThemeTextColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import android.content.Context

class CounselingActivity : BaseAppCompatActivity() {

    companion object {
        private const val TAG = "CounselingActivity"
    }

    /**
     * Assigned in onCreate before setToolbar and setViews run; both read it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCounselingBinding

    override var menuType: MainMenu.Type? = MainMenu.Type.COUNSELING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val baseBinding = ActivityCounselingBinding.inflate(LayoutInflater.from(this))
        binding = baseBinding
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "Counseling", menuType?.id)

        setToolbar()

        // With no session or no tokenInfo, both buttons keep their layout text.
        MyApplication.getSession()?.tokenInfo?.let {
            binding.textUsButton.text = getString(R.string.text_us_at, it.counselingTollFreeNumber)
            binding.callUsButton.text = getString(R.string.call_us_at, it.counselingTollFreeNumber)
        }

        // Only an explicit true switches the summary string; a null session keeps the layout text.
        if(MyApplication.getSession()?.isPaychexUser == true){
            binding.summary.setText(R.string.counseling_text_paychex)
        }

        setViews()
    }

    private fun setToolbar(){
        binding.toolbar.title = getString(R.string.counseling)
        // Black is used only if menuType is null, which can happen because the property is an
        // overridable var.
        binding.toolbar.setBackgroundColor(menuType?.color ?: Color.BLACK)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setViews(){
        binding.counselingRequestButton.setOnClickListener {
            startActivity(Intent(this, CounselingRequestsListActivity::class.java))
        }
        binding.counselingRequestButton.applyThemeTextColor()
        binding.counselingRequestButton.applyStrokeColor(2)

        binding.liveChatButton.setOnClickListener {
            val intent = Intent(this, LiveChatWebViewActivity::class.java)
            intent.putExtra("extra_color_res_id", menuType?.color)
            intent.putExtra("extra_type", LiveChatWebViewActivity.ChatType.counseling)
            startActivity(intent)
        }
        binding.liveChatButton.applyThemeTextColor()
        binding.liveChatButton.applyStrokeColor(2)

        binding.textUsButton.setOnClickListener {
            MyApplication.getSession()?.tokenInfo?.counselingTollFreeNumber?.let {
                // The pattern removes every non-digit, so "(800) 555-1234" becomes "8005551234"; a
                // null number makes the tap do nothing.
                sendSMS(it.replace("[\\D]".toRegex(), ""))
            }
        }
        binding.textUsButton.applyThemeTextColor()
        binding.textUsButton.applyStrokeColor(2)


        binding.callUsButton.setOnClickListener {
            MyApplication.getSession()?.tokenInfo?.counselingTollFreeNumber?.let {
                call(it.replace("[\\D]".toRegex(), ""))
            }
        }
        binding.callUsButton.applyThemeTextColor()
        binding.callUsButton.applyStrokeColor(2)

    }

    /**
     * Wrapping the base context with ViewPump makes its interceptors apply to views inflated in
     * this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The toolbar's up button behaves as back, and returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
