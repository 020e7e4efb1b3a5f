/*
 * Shows the user's share card, then saves it as an image and either confirms the save or passes
 * the path to a TikTok share call. The launch helpers store the user and share-mode extras.
 * onCreate registers this activity as the card's callback and binds the user. When the card calls
 * onReady, saveAndShare runs once: it requests storage permissions, captures the card to a file,
 * resolves a gallery path and acts on the extras. A loading dialog shown on first window focus is
 * hidden on permission denial, after the capture, or on release.
 */
package com.android.pops.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.android.pops.share.ShareCardLayout.ShareCardCallback
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.utils.BitmapUtil
import com.zalrimex.utils.FileUtil
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.PermissionHelper
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.zalrimex.views.LoadingDialog
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.ShareImageActivityBinding
import share.IntentLauncher
import share.ShareHelper

class ShareMineCardActivity :
    PopsVBBaseActivity<ShareImageActivityBinding>(), ShareCardCallback {
    /**
     * The three launchers differ only in extras: need_share false means save only, and
     * share_to_tiktok 1 or 2 picks the share call in saveAndShare.
     */
    companion object {
        fun launch(context: Context?, info: UserInfo?) {
            Intent(context, ShareMineCardActivity::class.java).run {
                putExtra("user_info", info)
                putExtra("need_share", false)
                MethodCompat.startActivity(context, this)
            }
        }

        fun launchShareToTikTok(context: Context?, info: UserInfo?) {
            Intent(context, ShareMineCardActivity::class.java).run {
                putExtra("user_info", info)
                putExtra("need_share", true)
                putExtra("share_to_tiktok", 1)
                MethodCompat.startActivity(context, this)
            }
        }

        fun launchShareToOther(context: Context?, info: UserInfo?) {
            Intent(context, ShareMineCardActivity::class.java).run {
                putExtra("user_info", info)
                putExtra("need_share", true)
                putExtra("share_to_tiktok", 2)
                MethodCompat.startActivity(context, this)
            }
        }
    }

    /**
     * Keeps saveAndShare to a single run even if onReady is delivered more than once.
     */
    private var shown = false
    /**
     * A failed avatar load closes the screen without saving anything.
     */
    override fun onFailed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCard()
    }

    override fun onReady() {
        if (!shown) {
            saveAndShare()
            shown = true
        }
    }

    override fun onRelease() {
        super.onRelease()
        LoadingDialog.hide()
    }

    /**
     * The dialog stays up until a hide call in saveAndShare or onRelease.
     */
    override fun onWindowFirstFocused() {
        super.onWindowFirstFocused()
        LoadingDialog.loading(context)
    }

    /**
     * The callback is registered before binding so the card's result reaches this activity. If the
     * extra is not a UserInfo, nothing is bound and no callback method is ever called, so the
     * dialog stays up until release.
     */
    private fun initCard() {
        binding.shareCard.setCallBack(this)
        val userInfo = intent.getSerializableExtra("user_info")
        if (userInfo is UserInfo) {
            binding.shareCard.bindUserInfo(userInfo)
        }
    }

    private fun saveAndShare() {
        // Asks for both read and write external storage. Denial hides the dialog but leaves the
        // activity open.
        PermissionHelper.doWithPermissionCheckedAndRequest(this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), object : PermissionHelper.CommonCheckTipCallback() {
                override fun onPermissionDenied(permissions: Array<out String>?) {
                    super.onPermissionDenied(permissions)
                    LoadingDialog.hide()
                }

                override fun onPermissionGranted() {
                    // Renders the card view to an image file; the lambda receives the saved file's
                    // path.
                    BitmapUtil.viewShotShare(binding.shareCard) { _, saveImagePath ->
                        kotlin.run {
                            if (FileUtil.isValidFile(saveImagePath)) {
                                // Turns the saved file into a gallery path; an empty result counts
                                // as a save failure.
                                var path = BitmapUtil.getSaveGalleryImagePath(context, saveImagePath)
                                if (!TextUtils.isEmpty(path)) {
                                    // From API 29 the returned value is prefixed with the image
                                    // directory, e.g. directory "/d" and path "a.jpg" give
                                    // "/d/a.jpg".
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        // 适配Android10
                                        path = "${FileUtil.getImageDir()}/$path"
                                    }
                                    LogUtil.d("share : $path")
                                    // Value 1 goes to IntentLauncher.launchTiktokShare2 and 2 to
                                    // ShareHelper.shareToTiktok. The default of 0 or any other
                                    // value shares nothing.
                                    if (intent.getBooleanExtra("need_share", false)) {
                                        when (intent.getIntExtra("share_to_tiktok", 0)) {
                                            1 -> IntentLauncher.launchTiktokShare2(
                                                activity,
                                                path
                                            )
                                            2 -> ShareHelper.shareToTiktok(
                                                activity,
                                                path
                                            )
                                        }
                                    } else {
                                        ToastUtil.show(ResourceUtil.getString(R.string.pops_save_success))
                                        LoadingDialog.hide()
                                    }
                                } else {
                                    ToastUtil.show(ResourceUtil.getString(R.string.pops_save_failed))
                                }
                            } else {
                                ToastUtil.show(ResourceUtil.getString(R.string.pops_save_failed))
                            }
                            // Every outcome of the capture callback ends here, closing the
                            // activity even right after starting a share.
                            LoadingDialog.hide()
                            finish()
                        }
                    }
                }
            })
    }
}
