package diagnostics

import androidx.annotation.RestrictTo
import app.graph.SdkSettings
import com.facebook.internal.FeatureManager
import anr.AnrReporter
import crash.CrashReporter
import shield.CrashShieldHook
import errors.ErrorReporter
import threadcheck.ThreadCheckHook

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object CrashFeatureManager {
    @JvmStatic
    fun initialize() {
        // With the SDK disabled, no feature is checked and no reporter is enabled.
        if (!SdkSettings.isEnabled()) {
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
            // CrashShield and ThreadCheck are only considered when crash reporting is enabled.
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                // The installer runs before the hook is enabled.
                CrashShieldInstaller.install()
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
