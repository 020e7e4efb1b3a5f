/*
 * Shows the signed-in user's profile page: name, ID and avatar, friend and friend-request counts,
 * received likes, visitors, health data and badges. A ProfileInfo is fetched from the profile
 * endpoint on each resume, on pull-to-refresh and on login, then spread over the views by
 * showProfile and kept for the copy-ID button. While the view exists, the fragment also follows
 * AccountManager user changes, today's step count and EventBus battery events. These are
 * registered in onViewCreated and released in onDestroyView, so the two calls must stay paired.
 */
package com.android.pops.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.pops.friends.FriendApplyListActivity
import com.android.pops.friends.FriendListActivity
import com.android.pops.friends.NewFriendActivity
import com.android.pops.maps.ghost.GhostModeDialog
import com.android.pops.profile.like.ReceivedLikeActivity
import com.android.pops.profile.modify.UserInfoEditActivity
import com.android.pops.profile.visitor.VisitorRecordActivity
import com.android.pops.setting.SettingActivity
import com.android.pops.tools.battery.BatteryEvent
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.ClipboardUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.TimeUtils
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.ProfileFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import step.StepManager
import api.ApiUrls
import app.account.AccountManager
import app.prefs.RequestBuilder
import app.config.EventBusHelper

class ProfileFragment : PopsVBBaseFragment<ProfileFragmentBinding>(), AccountManager.UserListener {

    companion object {
        fun create() = ProfileFragment()
    }

    /**
     * Passed as the "from" extra to every page opened from here, so those pages can tell they were
     * opened from this profile tab.
     */
    override val pageTag: String = "home_profile"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout()
        bindClickListeners()
        // Both registrations are undone in onDestroyView; adding one here without removing it
        // there would leave callbacks pointing at a destroyed binding.
        AccountManager.addListener(this)
        EventBusHelper.register(this)
    }

    private fun bindClickListeners() {
        binding.viewFriendApply.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, FriendApplyListActivity::class.java)
            intent.putExtra("from", pageTag)
            MethodCompat.startActivity(context, intent)
        }
        binding.viewFriendList.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, FriendListActivity::class.java)
            intent.putExtra("from", pageTag)
            MethodCompat.startActivity(context, intent)
        }
        binding.viewFriendAdd.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, NewFriendActivity::class.java)
            intent.putExtra("from", pageTag)
            MethodCompat.startActivity(context, intent)
        }
        binding.ivSetting.setOnClickListener {
            SettingActivity.start(requireContext())
        }
        binding.clReceivedLikes.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, ReceivedLikeActivity::class.java)
            intent.putExtra("from", pageTag)
            MethodCompat.startActivity(context, intent)
        }
        binding.clVisitorRecord.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, VisitorRecordActivity::class.java)
            intent.putExtra("from", pageTag)
            MethodCompat.startActivity(context, intent)
        }
        binding.ivCopy.setOnClickListener {
            // Uses the last successfully loaded profile, so before the first response arrives this
            // is null.
            val id = profileInfo?.userInfo?.popsId
            ClipboardUtil.copy(id)
            ToastUtil.show(ResourceUtil.getString(R.string.common_copy_clipboard))
        }
        binding.ivEdit.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, UserInfoEditActivity::class.java)
            intent.putExtra("from", pageTag)
            MethodCompat.startActivity(context, intent)
        }
        binding.ivGhost.setOnClickListener {
            GhostModeDialog.show(requireContext())
        }
        // A pull refresh reuses loadProfile, whose callback stops the spinner whether the request
        // succeeds or fails.
        binding.refreshLayout.setOnRefreshListener { loadProfile() }
        // Observing with viewLifecycleOwner ties step updates to the view, so no update reaches
        // the binding after onDestroyView.
        StepManager.getTodayStep().observe(viewLifecycleOwner) { onTodayStepChanged(it) }
    }

    /**
     * Last profile passed to showProfile; only replaced by a successful response, never cleared.
     */
    private var profileInfo: ProfileInfo? = null

    private fun onTodayStepChanged(it: Int) {
        binding.profileHealthyLayout.updateStepCount(it)
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Only code 200 with a non-null body updates the screen; any other reply leaves the old values
     * shown and toasts the server message.
     */
    private fun loadProfile() {
        RequestBuilder.create(ApiUrls.getMyProfileUrl())
            .send(object : BaseRequest.ObjectCallBack<ProfileInfo>() {
                override fun onResponse(code: Int, message: String?, info: ProfileInfo?) {
                    binding.refreshLayout.finishRefresh()
                    if (code == 200 && info != null) {
                        showProfile(info)
                    } else {
                        ToastUtil.show(message)
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun showProfile(profileInfo: ProfileInfo) {
        this.profileInfo = profileInfo
        // Each section is bound only when present, so a missing section keeps whatever the views
        // showed before.
        profileInfo.userInfo?.let { bindUserInfo(it) }
        profileInfo.friend?.let {
            binding.tvFriendCount.text = it.friends.toString()
            binding.tvFriendApplyCount.text = it.requests.toString()
        }
        profileInfo.like?.let {
            binding.tvReceivedLikeCount.text = it.likes.toString()
            // Time arrives in seconds and is scaled to milliseconds, e.g. 1000 becomes 1000000; a
            // zero time hides the label instead of formatting it.
            if (it.time != 0L) {
                binding.tvReceivedLikeTime.text = TimeUtils.format(it.time * 1000)
                binding.tvReceivedLikeTime.visibility = View.VISIBLE
            } else {
                binding.tvReceivedLikeTime.visibility = View.GONE
            }
            binding.tvReceivedLikeTips.text = it.text
        }
        profileInfo.visit?.let {
            binding.tvVisitorRecordCount.text = it.visits.toString()
            if (it.time != 0L) {
                binding.tvVisitorRecordTime.text = TimeUtils.format(it.time * 1000)
                binding.tvVisitorRecordTime.visibility = View.VISIBLE
            } else {
                binding.tvVisitorRecordTime.visibility = View.GONE
            }
            binding.tvVisitorRecordTips.text = it.text
        }
        profileInfo.health?.let {
            // Falls back to an empty uid when the profile has no user info.
            binding.profileHealthyLayout.bindHealth(profileInfo.userInfo?.uid ?: "", it)
            // latestTime is multiplied by 1000 before the conversion to Long.
            binding.tvLatestTime.text = ResourceUtil.getString(
                R.string.home_device_latest_time,
                TimeUtils.stampSmartData((it.latestTime * 1000).toLong())
            )
        }
        profileInfo.badgeList?.let { binding.badgeLayout.bindBadges(it) }
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        binding.userName.text = userInfo.name
        binding.userId.text = String.format("%s", userInfo.popsId)
        ImageLoader.showImage(binding.userHead, userInfo.avatar)
    }

    /**
     * Reloads every time the fragment resumes, so returning from any page opened here shows fresh
     * counts.
     */
    override fun onResume() {
        super.onResume()
        loadProfile()
    }

    override fun onUserLogin(userInfo: UserInfo) {
        loadProfile()
    }

    /**
     * Rebinds only the header views from the pushed user, without refetching or changing the
     * stored profileInfo.
     */
    override fun onUserUpdated(userInfo: UserInfo) {
        bindUserInfo(userInfo)
    }

    override fun onUserLogout() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AccountManager.removeListener(this)
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatteryEvent) {
        // Only battery-status events change the charge indicator; other battery events are
        // ignored.
        if (event.isBatteryStatus()) {
            binding.profileHealthyLayout.updateChargeStatus(
                event.isCharging
            )
        }
    }
}
