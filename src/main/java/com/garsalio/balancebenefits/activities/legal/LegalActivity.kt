/*
 * Shows the legal screen. onCreate inflates the view binding, sets the screen as the LEGAL menu
 * type and reports it to GlobalTracker, then styles the toolbar and sets up two buttons. Both
 * buttons read MyApplication.session and its tokenInfo, once to set the label and again on each
 * tap, so a missing session or tokenInfo leaves the layout's label and makes taps do nothing.
 * Depending on isPAServiceAvailable, the requests button opens
 * CreateVirtualConciergeRequestActivity or calls the toll-free number. The tools button opens
 * legalToolUrl through a view intent.
 */
package com.garsalio.balancebenefits.activities.legal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.virtual_concierge.CreateVirtualConciergeRequestActivity
import com.garsalio.balancebenefits.databinding.ActivityLegalBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LegalActivity : BaseAppCompatActivity() {
  companion object {
    private const val TAG = "LegalActivity"
  }

  private lateinit var binding : ActivityLegalBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLegalBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)
    // menuType must be set before trackScreen and setToolbar, which read its id and color, or they
    // would see its earlier value.
    menuType = MainMenu.Type.LEGAL
    GlobalTracker.getInstance().trackScreen(this, "Legal", menuType?.id)
    setToolbar()
    setButtons()
  }

  private fun setToolbar() {
    binding.toolbar.title = getString(R.string.legal)
    // When menuType is null the toolbar keeps its layout background.
    menuType?.let {
      binding.toolbar.setBackgroundColor(it.color)
    }
    binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
    setSupportActionBar(binding.toolbar)
    this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    this.supportActionBar?.setDisplayShowHomeEnabled(true)
    // The up indicator shows the menu icon, but tapping it still goes to onSupportNavigateUp
    // below.
    this.supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
  }

  private fun setButtons() {
    // Letter spacing is in ems, so 0.25f adds a quarter of the text size between characters.
    binding.requestsButton.letterSpacing = 0.25f
    binding.toolsButton.letterSpacing = 0.25f

    MyApplication.session?.let { session ->
      session.tokenInfo?.let { tokenInfo ->
        if(tokenInfo.isPAServiceAvailable) {
          binding.requestsButton.text = resources.getString(R.string.legal_requests).uppercase()
        } else {
          // Without the service the label is the bare phone number, not uppercased, and with no
          // number the layout text stays.
          tokenInfo.tollFreePhoneNumber?.let { tollFreePhoneNumber ->
            binding.requestsButton.text = tollFreePhoneNumber
          }
        }
      }
    }

    binding.requestsButton.applyThemeBackgroundColor()
    binding.toolsButton.applyThemeBackgroundColor()

    // tokenInfo is read again on each tap, so the action follows its state at click time, which
    // may differ from the label set above.
    binding.requestsButton.setOnClickListener {

      MyApplication.session?.let { session ->
        session.tokenInfo?.let { tokenInfo ->
          if(tokenInfo.isPAServiceAvailable) {
            val intent = Intent(this, CreateVirtualConciergeRequestActivity::class.java)
            intent.putExtra("extra_souce", CreateVirtualConciergeRequestActivity.Source.legal)
            startActivity(intent)
          }

          else {
            tokenInfo.tollFreePhoneNumber?.let { tollFreePhoneNumber ->
              call(tollFreePhoneNumber)
            }
          }

        }
      }
    }

    binding.toolsButton.setOnClickListener {
      MyApplication.session?.let { session ->
        session.tokenInfo?.let { tokenInfo ->
          try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tokenInfo.legalToolUrl)))
          } catch (e:Exception) { }
        }
      }

    }
  }

  override fun attachBaseContext(newBase: Context) {
    // Wrapping the base context sends this activity's view inflation through ViewPump.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onSupportNavigateUp(): Boolean {
    // The up button acts as back, and returning true reports it handled.
    onBackPressed()
    return true
  }
}
