/*
 * Hosts the corporate calendar as two swipeable pages, a list and a month view, plus a toolbar
 * action that fetches and shows a colour legend. onCreate sets menuType and tracks the first
 * screen, onResume builds the pager and tabs once, and each page change reports a screen name to
 * GlobalTracker. The legend action calls getData, which shows a loader, asks ApiHandler for
 * legends and, on success, fills a popup list of title and colour rows over a blur layer. A
 * failure shows an error dialog, and a network error offers a retry that calls getData again.
 */
package com.garsalio.balancebenefits.activities.calendar

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ListView
import android.widget.PopupWindow

import androidx.viewpager.widget.ViewPager

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.adapters.CorporateCalendarListPopupAdapter
import com.garsalio.balancebenefits.databinding.ActivityCorporateCalendarBinding
import com.garsalio.balancebenefits.fragments.corporate_calendar.ListCorporateCalendarFragment
import com.garsalio.balancebenefits.fragments.corporate_calendar.MonthCorporateCalendarFragment
import com.garsalio.balancebenefits.models.CalendarDetailsForList
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.CompanyLegendsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class CorporateCalendarActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCorporateCalendarBinding

    /**
     * TAG is assigned first in onCreate from the runtime class name, so a subclass would log under
     * its own name.
     */
    private lateinit var TAG: String

    override fun onCreate(savedInstanceState: Bundle?) {
        TAG = javaClass.simpleName

        super.onCreate(savedInstanceState)
        binding = ActivityCorporateCalendarBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // menuType must be set before setToolbar, which reads its colour for the toolbar
        // background; the tracker call also reads its id.
        menuType = MainMenu.Type.CORPORATE_CALENDAR
        // The first screen is reported as the list view.
        GlobalTracker.instance.trackScreen(this,  "CalendarListView", menuType?.id)

        setToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_calendar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_get_legend) {
            Log.i(TAG, "Clicked Menu")

            this.getData()
            return true

        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun getData() {
        // The loader stays up until one of the three callbacks hides it, so each callback path
        // starts with hideLoader.
        showLoader()

        ApiHandler.getInstance().getCalendarLegends(object :
            ApiHandler.APICallback<CompanyLegendsResponse> {
            override fun onSuccess(response: CompanyLegendsResponse) {
                hideLoader()
                if(response.allLegends!=null){

                    // Any exception while building the popup is only logged, so the user sees
                    // nothing: an empty legend list makes the index 0 read throw here, and an
                    // unparseable colour string makes Color.parseColor throw.
                    try {
                        Log.i(TAG, response.allLegends[0].title)

                        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

                        val popupView: View = inflater.inflate(R.layout.corp_cal_popup_menu, null)
                        val popupWindow =
                            PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

                        // PopupWindow elevation exists from API 21, so older devices get no
                        // shadow.
                        if (Build.VERSION.SDK_INT >= 21) {
                            popupWindow.elevation = 5.0f //provide a dropshadow effect
                        }

                        var btnDismiss : ImageButton
                        btnDismiss = popupView.findViewById(R.id.ib_close) as ImageButton

                        // Closing the popup also hides the blur layer that was made visible when
                        // it opened.
                        btnDismiss.setOnClickListener {
                            popupWindow.dismiss()
                            binding.blurBg.visibility = View.GONE
                        }

                        var myList : ListView
                        myList = popupView.findViewById(R.id.listView) as ListView

                        val myListDetails =  ArrayList<CalendarDetailsForList>()

                        // Each legend becomes one row pairing its title with the integer colour
                        // parsed from its colour string; for example, "#FF0000" becomes
                        // 0xFFFF0000.
                        for( i in 0..response.allLegends.size-1){
                            myListDetails.add(CalendarDetailsForList(response.allLegends[i].title, Color.parseColor(response.allLegends[i].color)))
                        }

                        var myListAdapter = CorporateCalendarListPopupAdapter(this@CorporateCalendarActivity, myListDetails)
                        myList.setAdapter(myListAdapter)

                        binding.blurBg.visibility = View.VISIBLE
                        // Shown at the top of the window, offset 25 px horizontally and 400 px
                        // vertically from that gravity position.
                        popupWindow.showAtLocation(binding.completeLayout, Gravity.TOP, 25, 400)

                    }catch (e: Exception) {
                        Log.e(TAG, Log.getStackTraceString(e))
                    }
                } else {
                    // A success response without a legend list gets the same error dialog as a
                    // server failure.
                    Log.i(TAG, "Error 1")
                    UIUtils.showInfoDialog(this@CorporateCalendarActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                Log.i(TAG, "Error 2"+errorDescription)
                UIUtils.showInfoDialog(this@CorporateCalendarActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                Log.i(TAG, "Error 3")
                // Retrying from the no-network dialog re-runs the whole request, loader included;
                // the button index is ignored.
                UIUtils.showNoNetworkDialog(this@CorporateCalendarActivity) { _, which ->
                    getData()
                }
            }
        })
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.corporate_calendar)

        menuType?.color?.let {
            binding.toolbar.setBackgroundColor(it)
        }
        // set toolbar title color
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        // set action bar in the toolbar
        setSupportActionBar(binding.toolbar)
        // The home indicator is swapped for the menu icon, but pressing it still goes through
        // onSupportNavigateUp, which just goes back.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true);
            supportActionBar?.setDisplayShowHomeEnabled(true);

            supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
        }
    }

    override fun onResume() {
        super.onResume()

        // The tab count keeps the pager and tabs from being rebuilt on every resume, so they are
        // created once per activity instance.
        if (binding.tabLayout.tabCount == 0) {
            configureViewPager()
            configureTabs()
        }
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.cal_month)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.cal_list)))
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the adapter must already
        // be set, which is why configureViewPager runs first in onResume; the tab texts then come
        // from the adapter's page titles rather than the two tabs added above.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun configureViewPager() {
        val pagerAdapter = BasePagerAdapter(supportFragmentManager)
        // The add order sets page positions, with list as page 0 and month as page 1.
        // onPageSelected relies on this when picking the screen name to track, and it matches the
        // list view tracked in onCreate.
        pagerAdapter.addFragment(ListCorporateCalendarFragment(), getString(R.string.cal_list))
        pagerAdapter.addFragment(MonthCorporateCalendarFragment(), getString(R.string.cal_month))

        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Reports each page switch; any position other than 0 counts as the month view.
            override fun onPageSelected(position: Int) {
                if(position==0){
                    GlobalTracker.instance.trackScreen(this@CorporateCalendarActivity,  "CalendarListView", menuType?.id)
                }else{
                    GlobalTracker.instance.trackScreen(this@CorporateCalendarActivity,  "CalendarMonthView", menuType?.id)
                }
            }

        })
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
