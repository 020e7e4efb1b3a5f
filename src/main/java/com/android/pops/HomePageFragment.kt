/*
 * Hosts the main screen: a pager with three pages (conversations, map, profile) that swiping
 * cannot move, driven by bottom icons. Each icon click goes through selectTab, which moves the
 * pager, marks one icon as selected and swaps the map icon for the location button while the map
 * page shows. The chat badge follows IMManager's unread count through one shared observer,
 * attached when the view is created or a user logs in and detached on logout. The fragment hears
 * AccountManager only between onViewCreated and onDestroyView, and each click gives a short buzz.
 */
package com.android.pops

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.account.AccountManager
import app.config.EventBusHelper
import com.android.imchat.IMManager
import com.android.imchat.conversation.ConversationFragment
import com.android.pops.maps.MapEvent
import com.android.pops.maps.MapFragment
import com.android.pops.maps.footprint.FootPrintEvent
import com.android.pops.profile.ProfileFragment
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.zalrimex.base.adapter.BaseFragmentStateAdapter
import com.zalrimex.utils.INoProguard
import com.mivonia.popsapp.databinding.HomePageFragmentBinding
import share.SharePopsDialog

class HomePageFragment : PopsVBBaseFragment<HomePageFragmentBinding>(), AccountManager.AccountListener {

    class HomeTab : INoProguard {
        var id: Int = 0
        var name = ""
    }

    class HomePageAdapter(fragment: Fragment) : BaseFragmentStateAdapter(fragment) {
        var tabs: MutableList<HomeTab> = mutableListOf()

        init {
            // Tabs are added in id order, so a tab's position equals its id, which lets selectTab
            // pass an id straight to setCurrentItem.
            tabs.add(HomeTab().also { it.id = 0 })
            tabs.add(HomeTab().also { it.id = 1 })
            tabs.add(HomeTab().also { it.id = 2 })
        }

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun getItemId(position: Int): Long {
            // Returning the tab id as the item id ties each page's fragment to its tab.
            return tabs[position].id.toLong()
        }

        override fun createFragment(position: Int): Fragment {
            val tab = tabs[position]
            var fragment: PopsVBBaseFragment<*>? = null
            // Each of the three ids added in init maps to one page: 0 conversations, 1 map, 2
            // profile.
            when (tab.id) {
                0 -> fragment = ConversationFragment.create()
                1 -> fragment = MapFragment.newInstance()
                2 -> fragment = ProfileFragment.create()
            }
            return fragment as Fragment
        }
    }

    companion object {
        fun create(): HomePageFragment {
            return HomePageFragment()
        }
    }

    lateinit var homePageAdapter: HomePageAdapter
    var vibrator: Vibrator? = null

    /**
     * Kept as a single instance so that onUserLogout can remove the same observer that
     * onViewCreated or onUserLogin attached.
     */
    private val unreadCountObserver = Observer<Int> { updateUnreadCount(it) }

    private fun updateUnreadCount(unreadCount: Int) {
        // A count of 3 shows "3"; zero or a negative count hides the badge instead of showing a
        // number.
        if (unreadCount > 0) {
            binding.chatUnreadTv.text = unreadCount.toString()
            binding.chatUnreadTv.visibility = View.VISIBLE
        } else {
            binding.chatUnreadTv.visibility = View.GONE
        }
    }

    override fun onUserLogin(userInfo: UserInfo) {
        // viewLifecycleOwner is only available while the view exists, so a login that arrives with
        // no view attaches nothing; observing with it also drops the observer when the view is
        // destroyed.
        if (view != null) {
            IMManager.instance.getUnreadCount().observe(viewLifecycleOwner, unreadCountObserver)
        }
    }

    override fun onUserLogout() {
        IMManager.instance.getUnreadCount().removeObserver(unreadCountObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        vibrator?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addListener in onViewCreated, so account callbacks reach this fragment only
        // while it has a view.
        AccountManager.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        initViewPager()
        bindClickListeners()
        SharePopsDialog.showDailyDialog(context)
        IMManager.instance.getUnreadCount().observe(viewLifecycleOwner, unreadCountObserver)
        AccountManager.addListener(this)
    }

    private fun initViewPager() {
        homePageAdapter = HomePageAdapter(this)
        binding.viewPager.adapter = homePageAdapter
        // Swiping is disabled, so pages change only through selectTab.
        binding.viewPager.isUserInputEnabled = false
        selectTab(1)
    }

    private fun bindClickListeners() {
        binding.ivLocation.setOnClickListener { onLocationClick(it) }
        binding.ivMessage.setOnClickListener { onMessageClick(it) }
        binding.ivMap.setOnClickListener { onMapClick(it) }
        binding.ivMine.setOnClickListener { onMineClick(it) }
    }

    private fun onLocationClick(view: View) {
        vibrator?.vibrate(50)
        // Posts a location event and leaves the current tab unchanged.
        EventBusHelper.post(MapEvent.createMapLocation())
    }

    private fun onMessageClick(view: View) {
        // Leaving for chat or profile posts a footprint hide event first; the map click posts
        // none.
        EventBusHelper.post(FootPrintEvent.ofHide())
        selectTab(0)
        vibrator?.vibrate(50)
    }

    private fun onMapClick(view: View) {
        selectTab(1)
        vibrator?.vibrate(50)
    }

    private fun onMineClick(view: View) {
        EventBusHelper.post(FootPrintEvent.ofHide())
        selectTab(2)
        vibrator?.vibrate(50)
    }

    fun selectTab(id: Int) {
        // Before the view exists there is nothing to select; initViewPager selects the map tab.
        if (!hasBinding()) {
            return
        }
        binding.viewPager.setCurrentItem(id, false)
        when (id) {
            0 -> {
                binding.ivMessage.isSelected = true
                binding.ivMap.isSelected = false
                binding.ivMine.isSelected = false
            }

            1 -> {
                binding.ivMessage.isSelected = false
                binding.ivMap.isSelected = true
                binding.ivMine.isSelected = false
            }

            2 -> {
                binding.ivMessage.isSelected = false
                binding.ivMap.isSelected = false
                binding.ivMine.isSelected = true
            }
        }
        // On the map tab (id 1) the map icon turns invisible but keeps its space, and the location
        // button and the shadow show; for ids 0 or 2 the map icon returns and the shadow hides.
        setMapIconVisible(id != 1)
        setMapShadowVisible(id == 1)
    }

    fun setMapShadowVisible(visible: Boolean) {
        binding.viewMapShadow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMapIconVisible(visible: Boolean) {
        if (visible) {
            binding.ivMap.visibility = View.VISIBLE
            binding.ivLocation.visibility = View.INVISIBLE
        } else {
            binding.ivMap.visibility = View.INVISIBLE
            binding.ivLocation.visibility = View.VISIBLE
        }
    }

    override fun onUserUpdated(userInfo: UserInfo) = Unit
}
