package libx.stat.android

/**
 * The host app supplies identity and shared parameters. Only the first four members have no
 * default and must be implemented.
 */
interface LibxStatCallback {
    /**
     * 应用uid
     */
    fun appUid(): String

    /**
     * app 版本号
     */
    fun appVersionName(): String

    /**
     * 应用包名
     */
    fun applicationId(): String

    /**
     * 应用版本号
     */
    fun appVersionCode(): String

    /**
     * 账号id
     */
    fun appUserId(): String = ""

    /**
     * af 用户国家
     */
    fun appUserCountry(): String = ""

    /**
     * app 语言
     */
    fun appLang(): String = ""

    /**
     * 获取appsflyerId
     */
    fun appsflyerId(): String = ""


    /**
     * ab实验信息
     * @return String
     */
    fun abInfoJson(): String = ""

    /**
     * 公共事件参数
     * @return Map<String, String>
     */
    fun commonEventParams(): Map<String, String?>? {
        return null
    }

    /**
     * 公共事件参数
     * 注意，value需要是Json格式
     * @return Map<String, String>
     */
    fun commonEventParamsJson(): Map<String, String?>? {
        return null
    }

    /**
     * Plain key/value pairs added at the top level of every event.
     */
    fun basicEventKeys(): Map<String, String?>? {
        return null
    }

    /**
     * Values are inserted as raw JSON; entries that fail the JSON check are dropped.
     */
    fun basicEventKeysJson(): Map<String, String?>? {
        return null
    }
}
