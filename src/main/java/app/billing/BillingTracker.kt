/*
 * Sends an in-app purchase query through the billing client wrapper. When that query calls back,
 * the wrapper's collected purchase and SKU details go to the purchase logger manager. Both query
 * callbacks end in flushPurchases. Every method first returns if the crash shield has flagged this
 * object, and hands any Throwable to the crash shield rather than throwing it.
 */
package app.billing

import android.content.Context
import androidx.annotation.RestrictTo
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseLoggerManager
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShieldHook
import kotlin.jvm.JvmStatic

/**
 * Queries in-app purchases through the billing client and hands them to the purchase store.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object BillingTracker {

    @JvmStatic
    fun queryPurchases(context: Context) {
        if (CrashShieldHook.isObjectCrashing(BillingTracker::class.java)) {
            return
        }
        try {
            // Returns quietly when the billing library's Purchase class cannot be found, so
            // nothing is queried without that library.
            if (InAppPurchaseUtils.getClass("com.android.billingclient.api.Purchase") == null) {
                return
            }
            val manager = InAppPurchaseBillingClientWrapper
            val client = manager.getOrCreateInstance(context) ?: return
            // The query runs only once the connection flag is set; a client that is not yet
            // connected returns without sending anything.
            if (!manager.isServiceConnected.get()) {
                return
            }
            if (InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory()) {
                client.queryPurchaseHistory("inapp") { onInAppQueried() }
            } else {
                client.queryPurchase("inapp") { onLegacyInAppQueried() }
            }
        } catch (e: Throwable) {
            CrashShieldHook.handleThrowable(e, BillingTracker::class.java)
        }
    }

    @JvmStatic
    fun onInAppQueried() {
        if (CrashShieldHook.isObjectCrashing(BillingTracker::class.java)) {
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
        if (CrashShieldHook.isObjectCrashing(BillingTracker::class.java)) {
            return
        }
        try {
            flushPurchases()
        } catch (e: Throwable) {
            CrashShieldHook.handleThrowable(e, BillingTracker::class.java)
        }
    }

    fun flushPurchases() {
        if (CrashShieldHook.isObjectCrashing(this)) {
            return
        }
        try {
            val purchaseStore = InAppPurchaseLoggerManager
            val manager = InAppPurchaseBillingClientWrapper
            purchaseStore.filterPurchaseLogging(manager.purchaseDetailsMap, manager.skuDetailsMap)
            // Clearing after the hand-off means a later flush sees only purchases gathered since
            // this one. The SKU map is not cleared.
            manager.purchaseDetailsMap.clear()
        } catch (e: Throwable) {
            CrashShieldHook.handleThrowable(e, this)
        }
    }
}
