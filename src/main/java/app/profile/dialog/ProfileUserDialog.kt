/*
 * Shows a user's profile in a dialog opened through the companion show, which stores the uid and a
 * source tag in the arguments. When the view is created, the dialog reads the uid, requests the
 * profile and records a visit, binds click handlers, and registers for event bus events until
 * onDestroyView. A successful profile response is cached in profileInfo and rendered, and the
 * distance computed while rendering is later reused by the navigation button to pick a map zoom.
 * Like, chat, navigate, copy-ID and more-action taps start from click handlers, while remark and
 * battery events arriving on the main thread patch the visible views.
 */
package app.profile.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.ApiUrls
import app.account.AccountManager
import app.config.EventBusHelper
import app.friends.FriendMoreActionDialog
import app.like.LikeRequest
import app.location.MapNavigator
import app.prefs.RequestBuilder
import com.android.imchat.IMManager
import com.android.pops.maps.Location
import com.android.pops.maps.MapHelper
import com.android.pops.profile.ProfileInfo
import com.android.pops.profile.like.LikeAction
import com.android.pops.profile.like.LikeParam
import com.android.pops.profile.like.LikeType
import com.android.pops.profile.modify.UserEvent
import com.android.pops.tools.battery.BatteryEvent
import com.android.popsapp.account.UserInfo
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.ClipboardUtil
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.NumberUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.TimeUtils
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.ProfileUserDialogBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.dialog.BaseBindingDialog
import ui.dialog.BaseDialog

class ProfileUserDialog : BaseBindingDialog<ProfileUserDialogBinding>() {
    /**
     * Filled by loadArguments and compared with the signed-in account in the battery handler; an
     * empty string, when no uid was passed, makes fetchProfile and trackProfileView return without
     * sending anything.
     */
    private var uid = ""
    /**
     * Null until fetchProfile succeeds, so early taps fall back: copy-ID copies null, navigation
     * only dismisses, and chat opens by the uid from the arguments.
     */
    private var profileInfo: ProfileInfo? = null
    /**
     * Metres from the last known location to the profile's location, truncated to Int; it stays 0
     * when either location is missing, which makes onNaviClick choose the closest zoom.
     */
    private var distance = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
        loadArguments()
        bindClickListeners()
        // Paired with the unregister in onDestroyView, so subscriber methods only touch binding
        // while the view exists.
        EventBusHelper.register(this)
    }

    private fun loadArguments() {
        uid = arguments?.getString("uid") ?: ""
        fetchProfile(uid)
        trackProfileView(uid)
    }

    private fun bindClickListeners() {
        // Reads the arguments again instead of the uid field; the lambdas below capture these
        // locals, so they keep the values read here.
        val profileUid: String = arguments?.getString("uid") ?: ""
        val from: String = arguments?.getString("from") ?: ""
        binding.tvChat.setOnClickListener { v: View? -> onChatClick(from, profileUid, v) }
        binding.btnNavi.setOnClickListener { v: View? -> onNaviClick(v) }
        binding.ivMore.setOnClickListener { v: View? -> onMoreClick(profileUid, v) }
        binding.tvTomoId.setOnClickListener { v: View? -> onTomoIdClick(v) }
    }
    /**
     * Both caches and renders the profile only for code 200 with a body; any other outcome,
     * including 200 with a null result, shows the server message as a toast.
     */
    private fun fetchProfile(userId: String) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        RequestBuilder.of(ApiUrls.getUserProfileUrl())
            .addParam("uid", userId)
            .execute(object : BaseRequest.ObjectCallBack<ProfileInfo>() {
                override fun onResponse(code: Int, msg: String?, result: ProfileInfo?) {
                    if (code == 200 && result != null) {
                        this@ProfileUserDialog.setProfileInfo(result)
                        this@ProfileUserDialog.showProfile(result)
                        return
                    }
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * On success, adjusts the displayed count by one instead of refetching, so the count stays in
     * step with the server only while this dialog does the liking. Example: text "12" becomes "13"
     * on a like or "11" on a cancel, and ivLike's selected state flips, which onLikeClick reads to
     * choose the next action.
     */
    private fun sendLike(userId: String, likeAction: LikeAction) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val param = LikeParam()
        param.uid = userId
        param.action = likeAction
        param.type = LikeType.TYPE_PROFILE
        val like = LikeRequest(param)
        like.send(object : BaseRequest.ObjectCallBack<Any>() {
            @SuppressLint("SetTextI18n")
            override fun onResponse(code: Int, msg: String?, result: Any?) {
                if (code == 200) {
                    if (likeAction === LikeAction.TYPE_LIKE) {
                        binding.tvReceivedLikeCount.setText((NumberUtil.toInt(binding.tvReceivedLikeCount.getText()) + 1).toString())
                        binding.ivLike.setSelected(true)
                    } else {
                        binding.tvReceivedLikeCount.setText((NumberUtil.toInt(binding.tvReceivedLikeCount.getText()) - 1).toString())
                        binding.ivLike.setSelected(false)
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    /**
     * Records the visit with no callback, so a failed request is never reported to the user.
     */
    private fun trackProfileView(userId: String) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        RequestBuilder.of(ApiUrls.getVisitUrl())
            .addParam("uid", userId)
            .send()
    }

    private fun setProfileInfo(profileInfo: ProfileInfo?) {
        this.profileInfo = profileInfo
    }

    /**
     * Each section is rendered only when present in the response; an absent section leaves
     * whatever the layout already shows.
     */
    private fun showProfile(info: ProfileInfo) {
        val userInfo = info.userInfo
        if (userInfo != null) {
            ImageLoader.showImage(binding.userHead, userInfo.avatar)
            binding.userName.setText(userInfo.name)

            binding.tvTomoId.setText(userInfo.popsId)
            if (TextUtils.isEmpty(userInfo.remark)) {
                binding.userRemark.setVisibility(View.GONE)
            } else {
                binding.userRemark.setVisibility(View.VISIBLE)
                binding.userRemark.setText(userInfo.remark)
            }
            // On the viewer's own profile, the more, chat, navigate and mutual-friend views are
            // hidden.
            val sameUserId = AccountManager.isSameUserId(userInfo.uid)
            if (sameUserId) {
                binding.ivMore.setVisibility(View.GONE)
                binding.tvChat.setVisibility(View.GONE)
                binding.btnNavi.setVisibility(View.GONE)
                binding.tvFriendMutual.setVisibility(View.GONE)
            } else {
                binding.ivMore.setVisibility(View.VISIBLE)
                binding.tvChat.setVisibility(View.VISIBLE)
                binding.btnNavi.setVisibility(View.VISIBLE)
                binding.tvFriendMutual.setVisibility(View.VISIBLE)
            }
        }
        val like = info.like
        if (like != null) {
            binding.tvReceivedLikeCount.setText(like.likes.toString())
            // The tip is replaced only by non-empty text, otherwise the layout's default stays.
            if (!TextUtils.isEmpty(like.text)) {
                binding.tvReceivedLikeTips.setText(like.text)
            }

            val isLiked = like.liked == 1
            binding.ivLike.setSelected(isLiked)
        }
        val health = info.health
        if (health != null) {
            binding.profileHealthyLayout.bindHealth(
                userInfo?.uid ?: "",
                health
            )
            // latestTime is multiplied by 1000 before formatting, so it is treated as seconds.
            binding.tvLatestTime.setText(
                ResourceUtil.getString(
                    R.string.latest_status_w,
                    TimeUtils.format(health.latestTime * 1000)
                )
            )
        }
        val friend = info.friend
        if (friend != null) {
            binding.tvFriendMutual.setText(
                ResourceUtil.getString(
                    R.string.mutual_friends_d,
                    friend.mutualFriends.toString()
                )
            )
        }
        val location = info.location
        if (location != null) {
            // Without a last known location, neither distance nor tvDistance is updated.
            val currentLocation: Location? = MapHelper.getLastLocation()
            if (currentLocation != null) {
                distance = MapHelper.calcDistance(
                    currentLocation.longitude,
                    currentLocation.latitude,
                    location.longitude,
                    location.latitude
                ).toInt()
                // Example: 2345 m gives roundDouble(2.345) followed by "km", while 850 m gives
                // "850m".
                val distanceDesc = if (distance >= 1000) {
                    MapHelper.roundDouble(distance / 1000.0).toString() + "km"
                } else {
                    distance.toString() + "m"
                }
                binding.tvDistance.setText(
                    ResourceUtil.getString(R.string.location_distance_w, distanceDesc)
                )
            }
        }
        // Only the first badge is shown; its avatar falls back to an empty string when the element
        // or avatar is null.
        if (!ListUtil.isEmpty(info.badgeList)) {
            binding.ivBadge.setVisibility(View.VISIBLE)
            ImageLoader.showImage(
                binding.ivBadge,
                if (info.badgeList != null && info.badgeList!!.get(0) != null)
                    info.badgeList!!.get(0)!!.avatar ?: ""
                else ""
            )
        } else {
            binding.ivBadge.setVisibility(View.GONE)
        }
        // The like listener is attached only here, so taps on ivLike do nothing until a profile
        // has been rendered, and it captures this info for the uid.
        binding.ivLike.setOnClickListener(View.OnClickListener { v: View? ->
            onLikeClick(
                info,
                v
            )
        })
    }

    /**
     * Unselected means not yet liked, so the tap sends a like; selected sends a cancel.
     */
    private fun onLikeClick(info: ProfileInfo, v: View?) {
        val likeAction: LikeAction =
            if (!binding.ivLike.isSelected()) LikeAction.TYPE_LIKE else LikeAction.TYPE_CANCEL_LIKE
        val userInfo: UserInfo? = info.userInfo
        sendLike(userInfo?.uid ?: "", likeAction)
    }

    /**
     * Before the profile loads, null is passed to the clipboard, yet the copied toast still shows.
     */
    private fun onTomoIdClick(v: View?) {
        val userInfo: UserInfo? = profileInfo?.userInfo
        ClipboardUtil.copy(if (userInfo != null) userInfo.popsId else null)
        ToastUtil.show(R.string.message_copied)
    }

    /**
     * Removing the friend closes this dialog; a report needs no action here.
     */
    private fun onMoreClick(userId: String, v: View?) {
        FriendMoreActionDialog.show(
            requireContext(),
            userId,
            object : FriendMoreActionDialog.ActionListener {
                override fun onRemoved() {
                    dismiss()
                }

                override fun onReported() {

                }

            })
    }

    private fun onNaviClick(v: View?) {
        if (profileInfo != null) {
            val location = profileInfo!!.location
            if (location != null) {
                // the closer the user, the higher the map zoom level
                val zoom: Int
                // Example: 800 m gives zoom 3, 3000 m gives 2, and 12000 m gives 1; an unknown
                // distance stays 0 and gives 3.
                if (distance >= 0 && distance < 1001) {
                    zoom = 3
                } else if (distance >= 0 && distance < 5001) {
                    zoom = 2
                } else {
                    zoom = 1
                }
                MapNavigator.navigateTo(
                    requireContext(),
                    location.latitude,
                    location.longitude,
                    if (profileInfo!!.userInfo != null && !TextUtils.isEmpty(profileInfo!!.userInfo!!.getNickName())
                    ) profileInfo!!.userInfo!!.getNickName() else "",
                    zoom
                )
            }
        }
        // Runs whether or not navigation started.
        dismiss()
    }

    /**
     * Prefers the loaded UserInfo and falls back to the argument uid before the profile arrives;
     * the from tag is passed in both cases.
     */
    private fun onChatClick(from: String, userId: String, v: View?) {
        val userInfo = profileInfo?.userInfo
        if (userInfo != null) {
            IMManager.openChatWithUser(requireContext(), userInfo, from)
        } else {
            IMManager.openChatWithUid(
                requireContext(),
                userId,
                from
            )
        }
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserEvent) {
        // Only remark updates are applied, using the same empty-hides rule as showProfile.
        if (event.isRemarkUpdate) {
            if (TextUtils.isEmpty(event.remark)) {
                binding.userRemark.setVisibility(View.GONE)
            } else {
                binding.userRemark.setVisibility(View.VISIBLE)
                binding.userRemark.setText(event.remark)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatteryEvent) {
        // Charge status changes only when the dialog shows the signed-in user's own profile.
        if (event.isBatteryStatus() && AccountManager.isSameUserId(this.uid)) {
            binding.profileHealthyLayout.updateChargeStatus(event.isCharging)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    companion object {
        /**
         * Nothing is shown when BaseDialog.check returns true for this class. The keys "uid" and
         * "from" are the ones read back in loadArguments and bindClickListeners, where null
         * becomes an empty string.
         */
        fun show(context: Context, userId: String?, from: String?) {
            if (BaseDialog.check(ProfileUserDialog::class.java)) {
                return
            }
            val dialog = ProfileUserDialog()
            dialog.setContext(context)
            val args = Bundle()
            args.putString("uid", userId)
            args.putString("from", from)
            dialog.setArguments(args)
            dialog.show()
        }
    }
}
