/*
 * Mutable user profile whose helpers derive display values: a non-empty remark overrides name, an
 * integer flag gives friendship, and AccountManager decides whether the uid is the current user's.
 */
package com.android.popsapp.account

import android.text.TextUtils
import android.widget.ImageView
import com.android.pops_base.R
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.JsonUtil
import com.zalrimex.repository.image.buildUrl
import app.account.AccountManager

/**
 * Description 用户信息
 * */
class UserInfo : INoProguard {
    var friendCount: Int = 0

    // 0 - 不是好友，1 - 好友
    var isFriend: Int = 0

    var uid: String = ""
    var popsId = ""
    var remark = ""
    var name: String = ""
    var avatar: String = ""

    // 生日
    var birthday: String? = ""
    var shareUrl: String? = ""

    fun getNickName() = if (!TextUtils.isEmpty(remark)) remark else name

    fun isFriend(): Boolean {
        // Any value other than 1, including the default 0, means not a friend.
        return isFriend == 1
    }

    fun isMyself(): Boolean {
        return AccountManager.isSameUserId(uid)
    }

    fun showHead(view: ImageView) {
        // An empty avatar shows the default head directly; otherwise the built URL goes to
        // ImageLoader with that same default.
        if (TextUtils.isEmpty(avatar)) {
            view.setImageResource(R.drawable.default_head)
        } else {
            ImageLoader.showImage(view, avatar.buildUrl(view), R.drawable.default_head)
        }
    }

    override fun toString(): String {
        return super.toString() + "; json=${JsonUtil.toJson(this)}"
    }
}
