package app.billing

import android.content.Context
import androidx.annotation.RestrictTo
import crashshield.CrashShieldHook
import kotlin.jvm.JvmStatic

/**
 * Queries in-app purchases through the billing client and hands them to the purchase store.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object BillingTracker {

    @JvmStatic
    fun queryPurchases(context: Context) {
        // Once the hook reports this class as crashing, every entry point returns without doing
        // anything.
        if (CrashShieldHook.isCrashing(BillingTracker::class.java)) {
            return
        }
        try {
            // Without the billing library's Purchase class there is nothing to query.
            if (ClassChecker.find("com.android.billingclient.api.Purchase") == null) {
                return
            }
            val manager = BillingClientWrapper
            // Stops when no client can be obtained or the enabled flag is off.
            val client = manager.obtainClient(context) ?: return
            if (!manager.getEnabledFlag().get()) {
                return
            }
            // Both paths end in flushPurchases; only the query call differs.
            if (PurchaseStore.isQueryAvailable()) {
                client.queryAsync("inapp") { onInAppQueried() }
            } else {
                client.queryLegacy("inapp") { onLegacyInAppQueried() }
            }
        } catch (e: Throwable) {
            // Any Throwable goes to the hook instead of reaching the caller.
            CrashShieldHook.handleThrowable(e, BillingTracker::class.java)
        }
    }

    @JvmStatic
    fun onInAppQueried() {
        if (CrashShieldHook.isCrashing(BillingTracker::class.java)) {
            return
        }
        try {
            flushPurchases()
        } catch (e: Throwable) {
            CrashShieldHook.handleThrowable(e, BillingTracker::class.java)
        }
    }

    @JvmStatic
    fun onLegacyInAppQueried() {
        if (CrashShieldHook.isCrashing(BillingTracker::class.java)) {
            return
        }
        try {
            flushPurchases()
        } catch (e: Throwable) {
            CrashShieldHook.handleThrowable(e, BillingTracker::class.java)
        }
    }

    fun flushPurchases() {
        if (CrashShieldHook.isCrashing(this)) {
            return
        }
        try {
            val purchaseStore = PurchaseStore
            val manager = BillingClientWrapper
            purchaseStore.save(manager.getPurchases(), manager.getPurchaseTokens())
            // Runs only after save returns; if save throws, the clear is skipped and the purchases
            // remain for the next flush.
            manager.getPurchases().clear()
        } catch (e: Throwable) {
            CrashShieldHook.handleThrowable(e, this)
        }
    }
}
