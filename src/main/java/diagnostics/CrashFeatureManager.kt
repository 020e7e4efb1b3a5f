/*
 * Turns on the SDK's crash, error and ANR instrumentation, but only when automatic app-event
 * logging is enabled. initialize checks that setting first, then asks FeatureManager about each of
 * the three report features and passes each answer as a Boolean to a matching handler, which
 * enables its reporter only when the answer is true. Crash reporting also gates the crash shield,
 * with the exception analyzer, and the thread check on their own feature flags.
 */
package diagnostics

import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler as AnrReporter
import com.facebook.internal.instrument.crashreport.CrashHandler as CrashReporter
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShieldHook
import com.facebook.internal.instrument.errorreport.ErrorReportHandler as ErrorReporter
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler as ThreadCheckHook

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object CrashFeatureManager {
    @JvmStatic
    fun initialize() {
        // Returning here skips all three feature checks, so no reporter is enabled while auto
        // logging is off.
        if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
            return
        }
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport) {
            handleCrashReport(it)
        }
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport) {
            handleErrorReport(it)
        }
        FeatureManager.checkFeature(FeatureManager.Feature.AnrReport) {
            handleAnrReport(it)
        }
    }

    // 处理 Crash 报告
    private fun handleCrashReport(enabled: Boolean) {
        if (enabled) {
            CrashReporter.enable()
            // These flags are read synchronously inside the crash callback, so the shield and
            // thread check can only turn on when crash reporting itself is enabled.
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable()
                CrashShieldHook.enable()
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHook.enable()
            }
        }
    }

    // 处理 Error 报告
    private fun handleErrorReport(enabled: Boolean) {
        if (enabled) {
            ErrorReporter.enable()
        }
    }

    // 处理 Anr 报告
    private fun handleAnrReport(enabled: Boolean) {
        if (enabled) {
            AnrReporter.enable()
        }
    }
}
