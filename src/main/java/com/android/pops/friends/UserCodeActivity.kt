/*
 * Shows a user's card (avatar, name, ID and a QR code of the share URL) for a uid taken from the
 * intent, either as a serialized UserInfo or a plain "uid" string. onCreate checks that a uid
 * exists, wires the buttons and switches between the own-card share group and the friend buttons.
 * It then binds any UserInfo passed in at once and asks the server for a fresh copy. bindUserInfo
 * is the only writer of the userInfo field, which the share buttons read when clicked.
 */
package com.android.pops.friends

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.AccountManager
import api.ApiUrls
import com.android.imchat.IMManager
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.FriendsQrcodeActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeEncoder
import app.prefs.RequestBuilder
import link.ExternalLinkOpener
import share.ShareHelper

class UserCodeActivity : PopsVBBaseActivity<FriendsQrcodeActivityBinding>() {
    /**
     * Null until bindUserInfo runs, so a share click before any bind passes null to ShareHelper.
     */
    private var userInfo: UserInfo? = null

    override fun getPageId(): String = "userCode"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setOnLeftImageViewClickListener { finish() }

        val argUser = intent.getSerializableExtra("userInfo") as UserInfo?
        var argUid = intent.getStringExtra("uid") ?: ""
        // Finishes when neither source gives a uid, e.g. no UserInfo extra and no "uid" extra.
        if (TextUtils.isEmpty(argUser?.uid) && TextUtils.isEmpty(argUid)) {
            LogUtil.w("uid=" + (argUser?.uid ?: argUid))
            finish()
            return
        }
        if (argUser != null && TextUtils.isEmpty(argUid)) {
            argUid = argUser.uid
        }
        binding.friendJumpBtn.setOnClickListener {
            val url = ExternalLinkOpener.router("tomo://profile?")
                .addParam("uid", argUid).build()
            ExternalLinkOpener.open(url)
        }
        binding.friendAddBtn.setOnClickListener {
            addFriend(argUid)
        }

        //自己的用户卡片
        if (AccountManager.isSameUserId(argUid)) {
            binding.shareGroup.visibility = View.VISIBLE
            binding.friendJumpBtn.visibility = View.GONE
            binding.friendAddBtn.visibility = View.GONE
        } else {
            binding.shareGroup.visibility = View.GONE
        }
        // Binding the passed-in copy fills the card before the network reply, which then
        // overwrites it.
        if (argUser != null) {
            bindUserInfo(argUser)
        }
        requestUserInfo(argUid)
        setupShareButtons()
    }

    private fun addFriend(uid: String) {
        // The outcome is only shown as a toast; the buttons are not rebound after success.
        RequestBuilder.create(ApiUrls.getRelationActionUrl())
            .addParam("uid", uid)
            .addParam("action", 1).send(ActionResultCallback())
    }

    private fun requestUserInfo(targetUid: String) {
        RequestBuilder.create(
            ApiUrls.getUserCard(),
        ).addParam("uid", targetUid).sendForObject(object :
            BaseRequest.ObjectCallBack<UserInfo>() {
            override fun onResponse(
                code: Int,
                msg: String?,
                userInfo: UserInfo?
            ) {
                // Any other code, or a null body, leaves the current card unchanged with no
                // message.
                if (code == 200 && userInfo != null) {
                    bindUserInfo(userInfo)
                    lifecycleScope.launch(Dispatchers.IO) {
                        IMManager.updateConversationIfNeeded(userInfo)
                    }
                }
            }
        })
    }

    private fun setupShareButtons() {
        // Each listener reads the field at click time, so it uses the most recently bound user.
        binding.shareTwitterIv.setOnClickListener {
            ShareHelper.shareViaTwitter(context, userInfo?.shareUrl)
        }
        binding.shareInsIv.setOnClickListener {
            ShareHelper.openMineCard(context, userInfo)
        }
        binding.shareTiktokIv.setOnClickListener {
            ShareHelper.openMineCardFromActivity(activity, userInfo)
        }
        binding.shareSaveIv.setOnClickListener {
            ShareHelper.openShareCard(context, userInfo)
        }
    }

    private fun showQrCode(url: String) {
        // Encoding runs off the main thread; the 250dp width is converted to pixels and light
        // modules are transparent.
        lifecycleScope.launch(Dispatchers.IO) {
            val qrcodeBitmap = QrCodeEncoder.encode(
                content = url,
                imageWidth = DeviceUtil.dip2px(250),
                errorCorrect = "Q",
                version = 2,
                colorDark = Color.BLACK,
                colorLight = Color.TRANSPARENT,
                logo = null,
                mediaMargin = 0,
                marker = null
            )
            // The bitmap is set on Main because views may only be touched there.
            withContext(Dispatchers.Main) {
                binding.qrcodeIv.setImageBitmap(qrcodeBitmap)
            }
        }
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        ImageLoader.showImage(binding.userHead, userInfo.avatar)
        binding.userName.text = userInfo.getNickName()
        binding.idTv.text = String.format("ID: %s", userInfo.popsId)
        // TextUtils.isEmpty is true for null, so the !! is reached only with a non-empty URL.
        if (!TextUtils.isEmpty(userInfo.shareUrl)) {
            showQrCode(userInfo.shareUrl!!)
        }
        // On the signed-in user's own card the friend buttons stay hidden as set in onCreate.
        if (!AccountManager.isSameUserId(userInfo.uid)) {
            if (userInfo.isFriend()) {
                binding.friendAddBtn.visibility = View.GONE
                binding.friendJumpBtn.visibility = View.VISIBLE
            } else {
                binding.friendJumpBtn.visibility = View.GONE
                binding.friendAddBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Being a nested class without inner, it holds no activity reference; it toasts have_friend on
     * 200, otherwise the server message.
     */
    private class ActionResultCallback : BaseRequest.JsonWrapperCallback() {
        override fun onResponse(resultCode: Int, msg: String?, data: JsonWrapper?) {
            if (resultCode == 200) {
                ToastUtil.show(R.string.have_friend)
            } else {
                ToastUtil.show(msg)
            }
        }
    }

    companion object
}
