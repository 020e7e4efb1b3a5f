/*
 * Gives the SDK one log instance per topic, all under the gim business name and told apart only by
 * tag. init sets up the core logger with a default LogConfig unless ImLogger was already set up,
 * then builds every instance in one pass. Reading any lateinit instance before init throws.
 * Calling init again rebuilds the instances without touching the logger setup.
 */
package com.lanvalix.gim.sdk.common.log

import android.content.Context
import com.lanvalix.corelib.mlog.Log
import com.lanvalix.gim.sdk.model.im.LogConfig

object GimLog {
    const val BIZ_GIM = "gim"

    // 开发测试相关日志
    lateinit var forDebug: Log.LogInstance

    // app run log
    private const val TAG_APP = "app"
    lateinit var app: Log.LogInstance

    // sso log
    const val TAG_SSO = "sso"
    internal lateinit var sso: Log.LogInstance

    // push log
    private const val TAG_PUSH = "push"
    internal lateinit var push: Log.LogInstance

    // 消息处理相关log
    private const val TAG_MSG = "msg"
    internal lateinit var msg: Log.LogInstance

    // imcore log
    private const val TAG_IM = "im"
    internal lateinit var im: Log.LogInstance

    // database log
    private const val TAG_DB = "db"
    internal lateinit var db: Log.LogInstance

    // audio log
    private const val TAG_AUDIO = "audio"
    internal lateinit var audio: Log.LogInstance

    // network log
    private const val TAG_NET = "net"
    internal lateinit var net: Log.LogInstance

    private const val TAG_NOTIFY = "notify"
    internal lateinit var notify: Log.LogInstance

    private const val TAG_TRACKER = "tracker"
    internal lateinit var tracker: Log.LogInstance

    private const val TAG_DIGEST = "digest"
    internal lateinit var digest: Log.LogInstance

    /**
     * Tag for the forDebug instance, which is created first in initLogInstance.
     */
    private const val TAG_FOR_DEBUG = "for_debug"

    /**
     * Each assignment goes through ImLogger.getLogInstance, which passes the business name as both
     * getLogger arguments and then applies the tag, so instances differ only by tag.
     */
    private fun initLogInstance() {
        val imLogger = ImLogger
        forDebug = imLogger.getLogInstance(BIZ_GIM, TAG_FOR_DEBUG)
        app = imLogger.getLogInstance(BIZ_GIM, TAG_APP)
        sso = imLogger.getLogInstance(BIZ_GIM, TAG_SSO)
        push = imLogger.getLogInstance(BIZ_GIM, TAG_PUSH)
        msg = imLogger.getLogInstance(BIZ_GIM, TAG_MSG)
        im = imLogger.getLogInstance(BIZ_GIM, TAG_IM)
        db = imLogger.getLogInstance(BIZ_GIM, TAG_DB)
        audio = imLogger.getLogInstance(BIZ_GIM, TAG_AUDIO)
        net = imLogger.getLogInstance(BIZ_GIM, TAG_NET)
        notify = imLogger.getLogInstance(BIZ_GIM, TAG_NOTIFY)
        tracker = imLogger.getLogInstance(BIZ_GIM, TAG_TRACKER)
        digest = imLogger.getLogInstance(BIZ_GIM, TAG_DIGEST)
    }

    fun init(context: Context) {
        // Keeps any earlier ImLogger.init and the config the host passed to it; only a fresh setup
        // gets the default LogConfig.
        if (!ImLogger.hasInit()) {
            ImLogger.init(context, LogConfig())
        }
        GimLog.initLogInstance()
    }
}
