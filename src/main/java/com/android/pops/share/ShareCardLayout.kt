/*
 * Builds a shareable profile card and reports through a callback when it is ready. bindUserInfo
 * sets the name and ID text right away. If a share URL exists, it then encodes that URL as a QR
 * bitmap on a background thread and puts the bitmap on the card on the main thread. That step then
 * loads the current account's avatar, whose success or failure calls onReady or onFailed. The
 * callback is read only when the avatar load finishes, so it must be set before then.
 */
package com.android.pops.share

import app.account.AccountManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.popsapp.account.UserInfo
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.DeviceUtil
import com.mivonia.popsapp.databinding.ShareCardLayoutBinding
import qrcode.QrCodeEncoder

class ShareCardLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Completion contract: onReady fires after the avatar bitmap is set, onFailed when the avatar
     * load fails.
     */
    interface ShareCardCallback {
        fun onReady()
        fun onFailed()
    }

    /**
     * Stays null until setCallBack; the null-safe calls drop results while it is unset.
     */
    private var callBack: ShareCardCallback? = null

    private val binding: ShareCardLayoutBinding =
        ShareCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The QR image is always set before loadUserHead starts, because both run inside the same
     * main-thread block.
     */
    fun generateQrCode(content: String) {
        Scheduler.runOnBackground {
            // The QR size is 250 dp converted to pixels.
            val bitmap = QrCodeEncoder.encode(
                content, DeviceUtil.dip2px(250), "Q", 2, -0x1000000, 0, null, 0,
                null
            )
            Scheduler.runOnMainThread {
                binding.qrcodeIv.setImageBitmap(bitmap)
                // 二维码插入后,继续下一个步骤
                loadUserHead()
            }
        }
    }

    /**
     * The avatar URL comes from AccountManager's current user, not from the UserInfo given to
     * bindUserInfo; with no user, the load source is null.
     */
    fun loadUserHead() {
        ImageLoader.with(binding.userHead)
            .load(AccountManager.getUserInfo()?.avatar).disallowHardwareConfig()
            .into(object : ImageLoader.Callback<View, Bitmap>() {
                override fun onResourceReady(resource: Bitmap) {
                    binding.userHead.setImageBitmap(resource)
                    callBack?.onReady()
                }

                override fun onLoadFailed(target: View?, errorDrawable: Drawable?) {
                    super.onLoadFailed(target, errorDrawable)
                    callBack?.onFailed()
                }
            })
    }

    fun bindUserInfo(userInfo: UserInfo) {
        binding.userName.text = userInfo.name
        binding.idTv.text = String.format("ID: @%s", userInfo.popsId)
        if (!TextUtils.isEmpty(userInfo.shareUrl)) {
            generateQrCode(userInfo.shareUrl!!)
        }
    }

    fun setCallBack(callBack: ShareCardCallback) {
        this.callBack = callBack
    }
}
