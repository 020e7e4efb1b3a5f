/*
 * Builds every backend endpoint URL once, when the object is first used, by appending a fixed path
 * to the base address read from AppConfig. Some URLs are public mutable @JvmField fields that Java
 * reads directly. Others are private and reachable only through the getXxxUrl() functions, and
 * many of the public ones have such a getter too. Each getter returns its field's current value,
 * so reassigning a public field changes what its getter returns. The base address is copied at
 * initialization, so a later change to AppConfig.baseUrl does not reach these URLs.
 */
package api

import app.config.AppConfig

/**
 * API地址统一管理
 *
 * 用法：
 * 1. Java: String url = ApiUrls.INSTANCE.getAccountInfoUrl();
 * 2. Kotlin: val url = ApiUrls.getAccountInfoUrl()
 */
public object ApiUrls {

    // 基础服务地址
    private var baseUrl: String = AppConfig.baseUrl

    @JvmField var userProfileUrl: String = "${baseUrl}/v1/user/userProfile"   // 个人信息
    /**
     * Private properties get no generated getter, so callers reach this only through
     * getMyProfileUrl(). The template adds the '/' itself: a base of B gives B/v1/user/myProfile,
     * and a base that already ends in '/' gives a double slash.
     */
    private var myProfileUrl: String = "${baseUrl}/v1/user/myProfile"       // 自己信息
    private val latestMsgUrl: String = "${baseUrl}/user/latestMsg"
    private var editInfoUrl: String = "${baseUrl}/v1/user/editInfo"        // 更新信息
    private var editSettingUrl: String = "${baseUrl}/v1/user/editSetting"   // 更新设置

    // 社交点赞、访问、动态访问足迹、谁赞了我， 谁看过我
    private var likeUrl: String = "${baseUrl}/v1/action/like"
    private var visitUrl: String = "${baseUrl}/v1/action/visit"
    /**
     * Its getter below is named getUserCard(), without the Url suffix used elsewhere.
     */
    @JvmField var userCardUrl: String = "${baseUrl}/v1/user/userCard"
    /**
     * Java reaches this either as the static field or through getAccountInfoUrl(), and both read
     * the same value.
     */
    @JvmField var accountInfoUrl: String = "${baseUrl}/v1/user/accountInfo"     // 账户信息
    @JvmField var visitListUrl: String = "${baseUrl}/v1/user/visitList"
    @JvmField var searchUrl: String = "${baseUrl}/v1/user/search"               // 查找人

    // 关系操作
    @JvmField var relationActionUrl: String = "${baseUrl}/v1/relation/action"
    private var applyListUrl: String = "${baseUrl}/v1/relation/applyList"
    private var dealApplyUrl: String = "${baseUrl}/v1/relation/dealApply"
    private var likeListUrl: String = "${baseUrl}/v1/action/likeList"
    @JvmField var friendListUrl: String = "${baseUrl}/v1/relation/friendList"
    @JvmField var hideUrl: String = "${baseUrl}/v1/relation/hide"
    @JvmField var uploadAddrBookUrl: String = "${baseUrl}/v1/relation/uploadAddrBook"
    private var getUsersBasicInfoUrl: String = "${baseUrl}/v1/user/getUsersBasicInfo"
    @JvmField var remarkUrl: String = "${baseUrl}/v1/relation/remark"
    @JvmField var searchFriendUrl: String = "${baseUrl}/v1/relation/searchFriend"

    // 地图相关
    private var reportLocationUrl: String = "${baseUrl}/v1/map/reportLocation"
    /**
     * The getFriendsLocationUrl() function below returns this property even though the two share a
     * name.
     */
    private var getFriendsLocationUrl: String = "${baseUrl}/v1/map/getFriendsLocation"
    private var getFootprintsUrl: String = "${baseUrl}/v1/map/getFootprints"

    // 用户状态与上传
    @JvmField var myStatusUrl: String = "${baseUrl}/v1/user/myStatus"
    private var uploadFileUrl: String = "${baseUrl}/v1/system/uploadFile"
    @JvmField var witnessUrl: String = "${baseUrl}/v1/system/witness"
    private val versionUrl: String = "${baseUrl}/system/version"
    private var scanPostUrl: String = "${baseUrl}/v1/user/scanPost"          // 扫描凭证接口

    // 系统相关
    @JvmField var contactUsUrl: String = "${baseUrl}/v1/system/contactUs"
    @JvmField var settingUrl: String = "${baseUrl}/v1/system/setting"
    private var stsUrl: String = "${baseUrl}/v1/file/sts"

    // 健康
    private var rankingUrl: String = "${baseUrl}/v1/health/ranking"

    // 在线状态
    private var onlineStatusUrl: String = "${baseUrl}/v1/user/onlineStatus"

    // Getter 方法 (Java 调用使用 getXxxUrl() 格式)

    fun getMyProfileUrl(): String = myProfileUrl

    /**
     * 用户状态地址
     */
    fun getMyStatusUrl(): String = myStatusUrl

    /**
     * 查找用户地址
     */
    fun getSearchUrl(): String = searchUrl

    /**
     * 个人展示信息地址
     */
    fun getUserProfileUrl(): String = userProfileUrl

    /**
     * 点赞地址
     */
    fun getLikeUrl(): String = likeUrl

    /**
     * 访问地址
     */
    fun getVisitUrl(): String = visitUrl

    /**
     * 访问列表地址
     */
    fun getVisitListUrl(): String = visitListUrl

    /**
     * 处理好友申请地址
     */
    fun getDealApplyUrl(): String = dealApplyUrl

    /**
     * 好友申请列表地址
     */
    fun getApplyListUrl(): String = applyListUrl

    /**
     * 上传通讯录地址
     */
    fun getUploadAddrBookUrl(): String = uploadAddrBookUrl

    /**
     * 设置隐身地址
     */
    fun getHideUrl(): String = hideUrl

    /**
     * 好友列表
     */
    fun getFriendListUrl(): String = friendListUrl

    /**
     * 健康排行地址
     */
    fun getRankingUrl(): String = rankingUrl

    /**
     * 获取好友位置
     */
    fun getFriendsLocationUrl(): String = getFriendsLocationUrl

    /**
     * 获取足迹
     */
    fun getFootprintsUrl(): String = getFootprintsUrl

    /**
     * 上报位置
     */
    fun getReportLocationUrl(): String = reportLocationUrl

    /**
     * 在线状态地址
     */
    fun getOnlineStatusUrl(): String = onlineStatusUrl

    /**
     * 好友备注
     */
    fun getRemarkUrl(): String = remarkUrl

    /**
     * 搜索好友地址
     */
    fun getSearchFriendUrl(): String = searchFriendUrl

    /**
     * 联系我们地址
     */
    fun getContactUsUrl(): String = contactUsUrl

    /**
     * 扫码提交地址
     */
    fun getScanPostUrl(): String = scanPostUrl

    /**
     * 系统设置地址
     */
    fun getSettingUrl(): String = settingUrl

    /**
     * 上传文件地址
     */
    fun getUploadFileUrl(): String = uploadFileUrl

    /**
     * 文件 STS 地址
     */
    fun getStsUrl(): String = stsUrl

    /**
     * Returns the public witnessUrl field as it is now, including any value a caller has assigned
     * to it.
     */
    fun getWitnessUrl(): String = witnessUrl

    /**
     * 获取账户信息
     */
    fun getAccountInfoUrl(): String = accountInfoUrl

    fun getRelationActionUrl(): String = relationActionUrl

    /**
     * Returns userCardUrl; Java callers must use this exact name.
     */
    fun getUserCard(): String = userCardUrl

    fun getEditInfoUrl(): String = editInfoUrl

    fun getEditSettingUrl(): String = editSettingUrl

    /**
     * The function and the private property share a name, but Kotlin keeps them apart, so
     * this.getUsersBasicInfoUrl reads the property rather than calling the function recursively.
     */
    fun getUsersBasicInfoUrl(): String = this.getUsersBasicInfoUrl

    /**
     * Reads the private likeListUrl, which has no other accessor.
     */
    fun getLikeListUrl(): String = likeListUrl
}
