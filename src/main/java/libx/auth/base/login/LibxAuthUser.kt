/*
 * Holds the user data a third-party login returns.
 */
package libx.auth.base.login

/**
 * 用户信息结构体,用于登录成功后返回的相关用户信息;第三方
 */
data class LibxAuthUser constructor(val oid: String/*用户ID*/) {
    var userName: String? = null//用户的姓名
    var userAvatarUrl: String? = null//用户头像地址
    var userAuthGendar: LibxAuthGendar = LibxAuthGendar.UNKNOWN//用户性别
    /**
     * 0 means no birthday was set.
     */
    var userBirthday: Long = 0//用户生日
    var userEmail: String? = null//用户邮箱

    override fun toString(): String {
        return "LibxAuthUser(oid='$oid', userName=$userName, userAvatarUrl=$userAvatarUrl, userAuthGendar=$userAuthGendar, userBirthday=$userBirthday, userEmail=$userEmail)"
    }
}
