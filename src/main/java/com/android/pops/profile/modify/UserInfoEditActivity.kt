/*
 * Shows the signed-in user's name, popsId and avatar, and lets them change each one. Name and id
 * taps open separate editor screens. An avatar tap runs a pick, crop, upload and save chain: the
 * cropped image is uploaded, then the returned URL is sent to the edit-info endpoint, and only
 * then is AccountManager updated. An account listener is added in onCreate and removed in
 * onDestroy, so the screen redraws whenever AccountManager reports a login or an update while it
 * is open.
 */
package com.android.pops.profile.modify

import app.account.AccountManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import api.ApiUrls
import com.android.pops.maps.MapEvent
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.android.popsapp.tools.pictureselector.PictureSelectActivity
import com.android.popsapp.tools.upload.FileUploader
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.tools.pictureselector.ImageSelector
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import com.zalrimex.views.LoadingDialog
import com.mivonia.popsapp.databinding.ProfileUserInfoEditActivityBinding
import app.config.EventBusHelper
import app.prefs.RequestBuilder
import upload.UploadCallback

class UserInfoEditActivity : PopsVBBaseActivity<ProfileUserInfoEditActivityBinding>() {

    override fun getPageId() = "edit_main"

    /**
     * Ends the avatar save chain, so both branches hide the loading dialog opened in pickAvatar.
     * Only code 200 stores the new avatar URL in AccountManager and posts an update event on the
     * event bus; any other code shows the server message and changes nothing locally.
     */
    private class AvatarSaveCallback(private val avatar: String) : BaseRequest.JsonWrapperCallback() {

        override fun onResponse(code: Int, msg: String?, json: JsonWrapper?) {
            if (200 == code) {
                LoadingDialog.hide()
                AccountManager.setAvatar(avatar)
                EventBusHelper.post(MapEvent.createUpdateMe())
            } else {
                LoadingDialog.hide()
                ToastUtil.show(msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titlebar.setOnLeftImageViewClickListener(View.OnClickListener { finish() })
        // Without account data there is nothing to show, so the screen asks AccountManager to
        // refresh and closes before the listener or any click handler is set up.
        val userInfo = AccountManager.getUserInfo()
        if (null == userInfo) {
            AccountManager.updateAccountInfo(null)
            finish()
            return
        }

        showUserInfo(userInfo)
        // Added after the first render, so later account changes redraw the fields; onDestroy
        // removes it again.
        AccountManager.addListener(userInfoListener)
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountManager.removeListener(userInfoListener)
    }

    private fun bindClickListeners() {
        binding.nameEt.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, UserNameEditActivity::class.java)
            // Both editor screens get this page's id under the "from" extra.
            intent.putExtra("from", pageId)
            MethodCompat.startActivity(context, intent)
        })
        binding.popsidEt.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, UserPopsIdEditActivity::class.java)
            intent.putExtra("from", pageId)
            MethodCompat.startActivity(context, intent)
        })
        binding.userHead.setOnClickListener(View.OnClickListener { pickAvatar() })
        binding.ivEdit.setOnClickListener(View.OnClickListener { pickAvatar() })
    }

    private fun showUserInfo(info: UserInfo) {
        binding.nameEt.setText(info.name)
        binding.popsidEt.setText(info.popsId)
        ImageLoader.showImage(binding.userHeadBg, info.avatar)
        ImageLoader.showImage(binding.userHead, info.avatar)
    }

    private fun pickAvatar() {
        // Requests a circular crop with a 1:1 aspect ratio and 512 by 512 output, and excludes
        // GIFs.
        val cropOption = ImageSelector.CropOption.create().setCircleCrop(true).setOutputWidth(512).setOutputHeight(512).setOutputAspectX(1).setOutputAspectY(1).setIncludeGif(false)
        PictureSelectActivity.startSingleWithCrop(context, cropOption, object : PictureSelectActivity.OnSelectedCallback {
            override fun onSelected(images: List<String>?) {
                // A null or empty selection does nothing, so no dialog is shown and no upload
                // starts.
                if (null != images && images.size > 0) {
                    LoadingDialog.loading(context)
                    // The local file is shown at once as a preview, before the upload finishes;
                    // the stored avatar changes only after the save succeeds.
                    ImageLoader.showImage(binding.userHead, images[0])
                    FileUploader.getInstance().useAvatarDirectory().uploadWhenReady(images[0], false, false, object : UploadCallback {

                        override fun onProgress(progress: Int) {}

                        override fun onFailure(code: String?, msg: String?) {
                            LogUtil.w("code=$code; msg=$msg")
                            // On upload failure the dialog is hidden and the failure is only
                            // logged; no save request is sent.
                            LoadingDialog.hide()
                        }

                        override fun onSuccess(url: String?) {
                            // The loading dialog stays up across the save request and is hidden by
                            // AvatarSaveCallback.
                            saveAvatar(url!!)
                        }
                    })
                }
            }
        })
    }

    private fun saveAvatar(avatar: String) {
        // The new URL is sent as the "avatar" parameter and also kept in the callback, so it can
        // be stored locally on success.
        RequestBuilder.create(ApiUrls.getEditInfoUrl()).addParam("avatar", avatar).send(AvatarSaveCallback(avatar))
    }

    private val userInfoListener = object : AccountManager.AccountListener {
        override fun onUserLogin(userInfo: UserInfo) {
            showUserInfo(userInfo)
        }

        override fun onUserUpdated(userInfo: UserInfo) {
            showUserInfo(userInfo)
        }

        override fun onUserLogout() {

        }
    }
}
