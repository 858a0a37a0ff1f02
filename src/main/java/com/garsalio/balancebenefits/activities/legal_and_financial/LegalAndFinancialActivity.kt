/*
 * Shows the combined legal and financial screen. onCreate inflates the binding, reports the screen
 * to GlobalTracker, styles the toolbar and sets up a requests button and a tools button from the
 * tokenInfo of MyApplication.session. menuType comes from a property override that is set when the
 * activity is constructed, so it already holds a value when onCreate reads it. When
 * isPAServiceAvailable holds, the requests button opens CreateVirtualConciergeRequestActivity;
 * otherwise it calls the toll-free number. The tools button opens legalAndFinancialToolUrl only
 * when that URL is present.
 */
package com.garsalio.balancebenefits.activities.legal_and_financial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.virtual_concierge.CreateVirtualConciergeRequestActivity
import com.garsalio.balancebenefits.databinding.ActivityLegalAndFinancialBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LegalAndFinancialActivity : BaseAppCompatActivity() {
  companion object {
    private const val TAG = "LegalAndFinancialActivity"
  }
  /**
   * This initializer runs before onCreate, so trackScreen and setToolbar can read the type's id
   * and color without any assignment in onCreate.
   */
  override var menuType: MainMenu.Type? = MainMenu.Type.LEGAL_AND_FINANCIAL

  private lateinit var binding : ActivityLegalAndFinancialBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLegalAndFinancialBinding.inflate(layoutInflater)
    setContentView(binding.root)
    GlobalTracker.getInstance().trackScreen(this, "LeagalAndFinancial", menuType?.id)
    setToolbar()
    setButtons()
  }

  private fun setToolbar() {
    binding.toolbar.title = getString(R.string.legal_and_financial)
    menuType?.let {
      // findViewById reaches the same toolbar the binding holds, because the binding root was set
      // as the content view just before.
      findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(it.color)
    }
    binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
    setSupportActionBar(binding.toolbar)
    this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    this.supportActionBar?.setDisplayShowHomeEnabled(true)
    this.supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
  }

  private fun setButtons() {
    // Change letters spacing for buttons
    binding.requestsButton.letterSpacing = 0.25f
    binding.toolsButton.letterSpacing = 0.25f

    MyApplication.session?.let { session ->
      session.tokenInfo?.let { tokenInfo ->
        if(tokenInfo.isPAServiceAvailable) {
          // The label comes from the string resource and is uppercased here in code.
          binding.requestsButton.text = resources.getString(R.string.legal_and_financial_requests).uppercase()
        }

        else {
          // Without the service the number is the format argument of
          // legal_and_financial_assistance and the result is uppercased. With no number the layout
          // text stays.
          tokenInfo.tollFreePhoneNumber?.let { tollFreePhoneNumber ->
            binding.requestsButton.text = resources.getString(R.string.legal_and_financial_assistance, tollFreePhoneNumber).uppercase()
          }
        }
      }
    }

    binding.requestsButton.setOnClickListener {

      // Session and tokenInfo are read again on each tap, so if either is null at click time the
      // tap does nothing.
      MyApplication.session?.let { session ->
        session.tokenInfo?.let { tokenInfo ->
          if(tokenInfo.isPAServiceAvailable) {
            val intent = Intent(this, CreateVirtualConciergeRequestActivity::class.java)
            // Source.legalAndFinancial tells the request screen which section opened it.
            intent.putExtra("extra_souce", CreateVirtualConciergeRequestActivity.Source.legalAndFinancial)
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
      // If the session, tokenInfo or URL is null, the intent is skipped and nothing opens.
      val tokenInfo = MyApplication.session?.tokenInfo
      tokenInfo?.legalAndFinancialToolUrl?.let { legalToolUrl ->
        try {
          startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(legalToolUrl)))
        } catch (e:Exception) { }
      }
    }

    // Theme backgrounds are applied after the listeners, by looking up the same buttons the
    // binding exposes by id.
    findViewById<Button>(R.id.requests_button).applyThemeBackgroundColor()
    findViewById<Button>(R.id.tools_button).applyThemeBackgroundColor()
  }

  override fun attachBaseContext(newBase: Context) {
    // Wrapping the base context sends view inflation through ViewPump.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onSupportNavigateUp(): Boolean {
    // The up button, drawn with the menu icon, acts as back, and true reports it handled.
    onBackPressed()
    return true
  }
}
