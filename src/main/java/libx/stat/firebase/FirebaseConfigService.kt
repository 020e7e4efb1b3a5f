/*
 * Reads Firebase Remote Config values with fallbacks and runs fetch-then-activate cycles. Every
 * getter goes through getValue, which logs the value and turns a thrown error into null so the
 * caller's default applies. fetchRemoteConfig calls the callback's onSuccess as a completion
 * signal whether or not the fetch succeeded. init only sets a one-hour minimum fetch interval.
 */
package libx.stat.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object FirebaseConfigService {

    /**
     * Defaults in the public getters apply only when this returns null, which happens when the
     * lookup throws.
     */
    private fun <T> getValue(key: String, method: (FirebaseRemoteConfig.() -> T)): T? {
        return runCatching<T?> {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.method().apply {
                LibxFirebaseLog.d("FirebaseConfig remoteValue:$key,value:$this")
            }
        }.onFailure {
            LibxFirebaseLog.e("safeThrowable:getValue", it)
        }.getOrNull()
    }

    /**
     * fetch gets its own cache expiration, so this value decides whether cached values are reused.
     * If the call itself throws, the error is logged and the callback is never invoked.
     */
    fun fetchRemoteConfig(isDeveloperMode: Boolean, callback: FirebaseConfigCallback?) {
        runCatching {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            //60S
            //7200S 2小时
            remoteConfig.fetch(if (isDeveloperMode) 60L else 7200L).addOnCompleteListener {
                runCatching {
                    if (it.isSuccessful) {
                        LibxFirebaseLog.d("FirebaseConfig onSuccess fetch")
                        // Getters see new values only after activation; the callback runs whether
                        // activation reports success or not.
                        FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener { activateTask ->
                            runCatching {
                                if (activateTask.isSuccessful) {
                                    LibxFirebaseLog.d("FirebaseConfig activateTask onSuccess")
                                } else {
                                    LibxFirebaseLog.d("FirebaseConfig activateTask already")
                                }
                                callback?.onSuccess()
                            }.onFailure { e ->
                                LibxFirebaseLog.e(e)
                            }
                        }
                    } else {
                        LibxFirebaseLog.e("FirebaseConfig onFailed fetch", it.exception)
                        // A failed fetch still calls onSuccess, so callers go on with whatever
                        // values are already active.
                        callback?.onSuccess()
                    }
                }.onFailure {
                    LibxFirebaseLog.e(it)
                }
            }
        }.onFailure {
            LibxFirebaseLog.e("safeThrowable:fetchRemoteConfig", it)
        }
    }

    /**
     * defaultValue applies only when the read throws; a missing key gives Remote Config's own
     * false.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return getValue(key) {
            getBoolean(key)
        } ?: defaultValue
    }

    /**
     * True only when the stored number is exactly 1, so 0 and 2 both give false. A failed read
     * with defaultValue 1 gives true.
     */
    fun getBooleanByInt(key: String, defaultValue: Long = 0): Boolean {
        return getLong(key, defaultValue) == 1L
    }

    /**
     * toInt keeps the low 32 bits, so 4294967297 becomes 1.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        return getLong(key, defaultValue.toLong()).toInt()
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return getValue(key) {
            getLong(key)
        } ?: defaultValue
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return getValue(key) {
            getString(key)
        } ?: defaultValue
    }

    /**
     * The settings task is not awaited, and errors are only logged.
     */
    internal fun init() {
        runCatching {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build())
        }.onFailure {
            LibxFirebaseLog.e("safeThrowable:FirebaseConfigService init", it)
        }
    }
}
