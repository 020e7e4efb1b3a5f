/*
 * Picks the random source by Android SDK level: ProviderThreadLocalRandom from SDK 24 or when the
 * level is unknown, otherwise the parent's source.
 */
package compat

import platform.BaseRandom
import random.ProviderThreadLocalRandom
import kotlin.random.Random

/**
 * SDK 版本不低于 24 或无法读取 SDK 版本时使用 ProviderThreadLocalRandom，
 * 否则使用父类提供的实现。
 */
open class RandomCompat : BaseRandom() {

    private val isSdkAtLeast24: Boolean
        get() = SdkVersion.sdkInt?.let { it >= 24 } ?: true

    /**
     * Evaluated on every access, so each read on SDK 24+ creates a new ProviderThreadLocalRandom.
     */
    override val random: Random
        get() = if (isSdkAtLeast24) {
            ProviderThreadLocalRandom()
        } else {
            super.random
        }

    /**
     * 通过反射读取 Android 的 SDK_INT，读取失败或不大于 0 时为 null。
     */
    object SdkVersion {
        /**
         * Computed once, when SdkVersion is first touched; where android.os.Build is absent the
         * lookup throws, giving null, which counts as SDK 24+.
         */
        @JvmField
        val sdkInt: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val field = buildVersionClass.getField("SDK_INT")
            (field.get(null) as? Int)
        } catch (ignored: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
