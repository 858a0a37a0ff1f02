/*
 * Builds the main menu screen from the session's token info: the user's name and avatar, the
 * company branding, a grid of menu entries, and a footer with either a toll-free phone number or
 * partner logos. onCreate fills the views, then may open a pending deeplink or the dashboard on
 * top, and shows the feature tutorial once. It listens on EventBus for profile, notification and
 * coaching-request events, rebuilding the header or redrawing the grid. It also redraws the grid
 * when the home view model reports a positive coaching badge count.
 */
package com.garsalio.balancebenefits.activities.menu

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.activities.dashboard.DashboardActivity
import com.garsalio.balancebenefits.activities.settings.SettingsActivity
import com.garsalio.balancebenefits.adapters.menu.MenuAdapter
import com.garsalio.balancebenefits.databinding.ActivityMenuBinding
import com.garsalio.balancebenefits.helpers.DeeplinkHelper
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.CoachingRequestReadEvent
import com.garsalio.balancebenefits.models.events.NotificationsUpdateEvent
import com.garsalio.balancebenefits.models.events.ProfileUpdatedEvent
import com.garsalio.balancebenefits.models.events.RequestUpdateEvent
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.widgets.menu.MenuItemDecoration
import com.facebook.drawee.generic.RoundingParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MenuActivity : BaseAppCompatActivity(), MenuAdapter.Listener {

    companion object {
        private const val TAG = "MenuActivity"
    }

    private lateinit var binding: ActivityMenuBinding
    /**
     * Set in onCreate before setUserInfo and setupFooter run, because both read these flags to
     * choose between the phone footer and the logo footer.
     */
    var existsParentCompanyLogo: Boolean = false
    var existsAffiliateLogo: Boolean = false
    private var menuAdapter: MenuAdapter? = null
    var menuOptionsList: ArrayList<MainMenu> = ArrayList()
    private val viewModelHome: ViewModelHome = ViewModelHome()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.instance.trackScreen(this, "MainMenu", null)

        // A null session, null token info, null logo or empty string all give false here.
        existsParentCompanyLogo = !MyApplication.session?.tokenInfo?.parentCompanyLogo.isNullOrEmpty()
        existsAffiliateLogo = !MyApplication.session?.tokenInfo?.affiliateLogo.isNullOrEmpty()

        setUserInfo()
        configureRecyclerView()
        setupFooter()

        // Records that a route was pending even when DeeplinkHelper finds no menu for it, so the
        // dashboard is then skipped.
        var existsDeeplink = false
        MyApplication.session?.deeplinkRoute?.let {
            // Navigate to route
            val menu = DeeplinkHelper.getMenu(it)
            // Reset route from session
            val session = MyApplication.session
            // Clears the route and writes the session back, so the same deeplink is followed only
            // once.
            session?.deeplinkRoute = null
            MyApplication.session = session
            if (menu != null) startActivity(menu.getIntent(this))
            existsDeeplink = true
        }

        // With no deeplink pending, the dashboard opens over this screen whenever the token's
        // menus include the dashboard option.
        if (!existsDeeplink) {
            // Is dashboard available?
            val dashboardMenu = MyApplication.session?.tokenInfo?.menus?.containsMenuOption(MainMenu.Type.DASHBOARD.id) == true
            if (dashboardMenu) {
                // Go to dashboard
                startActivity(Intent(this, DashboardActivity::class.java))
            }
        }

        // Registration here is paired with unregister in onDestroy; the @Subscribe methods below
        // receive events only between the two calls.
        EventBus.getDefault().register(this)

        // Validate if tutorial screens for app features was already shown
        if (MyApplication.session?.tokenInfo?.featureOverviewSlides?.isNotEmpty() == true &&
            !SharedPreferencesUtils.tutorialWasShown(this)
        ) {
            showTutorialDialog(false, MyApplication.session?.tokenInfo?.featureOverviewSlides!!)
            // The flag is saved as soon as the dialog is shown, so later launches skip the
            // tutorial.
            SharedPreferencesUtils.setTutorialAsShown(this)
        }

        setupBinders()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Redraws the menu grid only when the coaching badge count is above zero; a null response or a
     * null count counts as 0.
     */
    private fun setupBinders() {
        viewModelHome.liveResponseNHInformation.observe(this) {
            if ((it?.nhInformation?.coachingBadgeCount ?: 0) > 0)
                menuAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Fills the header and the phone footer from the session. It runs again on every
     * ProfileUpdatedEvent, so each step overwrites what the last call set.
     */
    private fun setUserInfo() {
        MyApplication.session?.colorTheme?.let { binding.settingsImageview.setColorFilter(it) }

        MyApplication.session?.tokenInfo?.companyBackgroundUrl?.let {
            // Spaces in the URL are encoded as %20 before the image is loaded; other characters
            // are left as they are.
            binding.backgroundImageView.setImageURI(it.replace(" ", "%20"))
        }

        MyApplication.session?.tokenInfo?.logoUrl?.let {
            binding.companyLogoImageview.setImageURI(it.replace(" ", "%20"))
        }

        val phoneNumber = MyApplication.session?.tokenInfo?.tollFreePhoneNumber
        // The header phone icon is shown only when a phone number exists and a footer logo exists.
        // In that case setupFooter hides the footer phone area, and this icon takes over the call
        // action.
        if (!phoneNumber.isNullOrEmpty() && (existsParentCompanyLogo || existsAffiliateLogo)) {
            binding.headerPhoneLogoImageview.visibility = View.VISIBLE

            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
            // Leaves a left margin of one phone-height dimension for the icon and 20 px on the
            // right, so the company logo does not overlap it.
            params.setMargins(resources.getDimensionPixelSize(R.dimen.menu_footer_phone_height), 0, 20, 0)
            binding.companyLogoImageview.layoutParams = params
        }

        if (!MyApplication.session?.tokenInfo?.avatarUrl.isNullOrEmpty()) {
            var params: RoundingParams = RoundingParams.fromCornersRadius(5f)
            params.setRoundAsCircle(true)

            binding.userAvatarImageview.hierarchy.roundingParams = params
            binding.userAvatarImageview.setImageURI(MyApplication.session!!.tokenInfo!!.avatarUrl)
        } else {
            binding.userAvatarImageview.setImageResource(R.drawable.avatar_placeholder)
        }

        // The nickname is preferred; otherwise the first name is used, with the last name added
        // only when the first name is present. If both are empty, the text keeps whatever it held
        // before.
        if (!MyApplication.session?.tokenInfo?.nickname.isNullOrEmpty()) {
            binding.usernameTextview.text = MyApplication.session!!.tokenInfo!!.nickname
        } else if (MyApplication.session?.tokenInfo?.firstName?.isNotEmpty() == true) {
            binding.usernameTextview.text = MyApplication.session!!.tokenInfo!!.firstName
            if (MyApplication.session?.tokenInfo?.lastName?.isNotEmpty() == true) {
                binding.usernameTextview.append(" " + MyApplication.session!!.tokenInfo!!.lastName)
            }
        }

        if (!MyApplication.session?.tokenInfo?.tollFreePhoneNumber.isNullOrEmpty()) {
            binding.footerPhoneNumberTextview.text = MyApplication.session?.tokenInfo!!.tollFreePhoneNumber
            MyApplication.session?.tokenInfo?.tollFreeText?.let {
                // This exact server text is swapped for the localized footer title; any other text
                // is shown as received.
                binding.footerPhoneNumberTitleTextview.text = if (it == "Benefit Information Center")
                    getString(R.string.login_footer_title)
                else
                    it
            }
        } else {
            binding.menuFooterPhoneClickableArea.visibility = View.GONE
        }


        // Both listeners read the footer text when tapped, so they dial whatever number the latest
        // setUserInfo call wrote.
        if (!TextUtils.isEmpty(binding.footerPhoneNumberTextview.text)) {
            binding.menuFooterPhoneClickableArea.setOnClickListener {
                call(binding.footerPhoneNumberTextview.text.toString())
            }

            binding.headerPhoneLogoImageview.setOnClickListener {
                call(binding.footerPhoneNumberTextview.text.toString())
            }
        }

        binding.settingsImageview.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
    }


    private fun configureRecyclerView() {
        // Joins the main and more menus, then keeps only custom menus or entries whose type is
        // marked visible. Entries with a null type are kept only if custom.
        val mainMenuList: ArrayList<MainMenu> = MyApplication.session?.tokenInfo?.menus?.main ?: ArrayList()
        val moreMenuList: List<MainMenu> = MyApplication.session?.tokenInfo?.menus?.more ?: emptyList()
        val additionalMenuList: List<MainMenu> = MyApplication.session?.tokenInfo?.menus?.allMenus ?: emptyList()

        // Appends to the list taken from the session when one exists, rather than to a new list.
        mainMenuList.addAll(moreMenuList)
        for (menu: MainMenu in mainMenuList) {
            if (menu.isCustomMenu || (menu.type?.isVisible == true))
                menuOptionsList.add(menu)
        }

        // Three columns; MenuItemDecoration spaces the cells using the menu_item_separator
        // dimension.
        binding.menuRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.menuRecyclerView.addItemDecoration(
            MenuItemDecoration(this, R.dimen.menu_item_separator)
        )

        // The adapter is given the token's full allMenus list and uses this activity as its click
        // listener.
        menuAdapter = MenuAdapter(this, additionalMenuList, this)
        binding.menuRecyclerView.adapter = menuAdapter
    }


    /**
     * Shows the logo footer in place of the phone footer when at least one partner logo URL is
     * present. Otherwise it leaves the footer as setUserInfo set it.
     */
    private fun setupFooter() {
        if (existsParentCompanyLogo || existsAffiliateLogo) {
            binding.menuFooterPhoneClickableArea.visibility = View.GONE
            binding.menuFooterLogosLayout.visibility = View.VISIBLE

            if (existsParentCompanyLogo) {
                MyApplication.session?.tokenInfo?.parentCompanyLogo?.let {
                    binding.footerParentCompanyImageview.setImageURI(it.replace(" ", "%20"))
                }
            }

            if (existsAffiliateLogo) {
                MyApplication.session?.tokenInfo?.affiliateLogo?.let {
                    binding.footerAffiliateImageview.setImageURI(it.replace(" ", "%20"))
                }
            }

            // With two logos, each gets weight 0.5 and a 10 px inner margin, leaving a 20 px gap
            // between them. With one logo, it gets weight 1 and the other gets 0, so the single
            // logo fills the row.
            if (existsParentCompanyLogo && existsAffiliateLogo) {
                var params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f)
                params.setMargins(0, 0, 10, 0)
                binding.footerParentCompanyImageview.layoutParams = params

                params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f)
                params.setMargins(10, 0, 0, 0)
                binding.footerAffiliateImageview.layoutParams = params
            } else {
                if (existsParentCompanyLogo) {
                    binding.footerParentCompanyImageview.layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    binding.footerAffiliateImageview.layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0f)
                } else {
                    binding.footerParentCompanyImageview.layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0f)
                    binding.footerAffiliateImageview.layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                }
            }
        }
    }


    // MENU ADAPTER'S LISTENER
    override fun onMenuClicked(menu: MainMenu) {
        // Each menu entry builds its own Intent, so the target screen is chosen by the MainMenu
        // object.
        startActivity(menu.getIntent(this))
    }


    /**
     * EventBus picks which refresh overload to call from the event's parameter type.
     */
    @Subscribe
    fun refresh(profileUpdatedEvent: ProfileUpdatedEvent) {
        setUserInfo()
    }

    @Subscribe
    fun refresh(notificationsUpdateEvent: NotificationsUpdateEvent) {
        // Rebinds every grid cell so the adapter can redraw notification state.
        binding.menuRecyclerView.adapter?.notifyDataSetChanged()
    }

    @Subscribe
    fun refresh(requestUpdateEvent: RequestUpdateEvent) {
        // A change to a request likewise redraws the whole grid.
        binding.menuRecyclerView.adapter?.notifyDataSetChanged()
    }

    @Subscribe
    fun onRequestRead(coachingRequestReadEvent: CoachingRequestReadEvent) {
        // Redraws the whole grid when a coaching request is marked as read.
        binding.menuRecyclerView.adapter?.notifyDataSetChanged()
    }
}
