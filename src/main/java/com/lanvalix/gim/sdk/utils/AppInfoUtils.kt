package com.lanvalix.gim.sdk.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

object AppInfoUtils {

    // Tag for the App ID in the AndroidManifest meta-data
    private const val META_APP_ID = "GIM_APP_ID"

    /**
     * @param context
     * @return The App ID specified by the manifest's `meta-data` tag, or an empty string.
     */
    fun getAppId(context: Context): String {
        // A missing meta-data bundle or a missing key both give "" rather than null.
        return getMetaData(context)?.getString(META_APP_ID) ?: ""
    }

    /**
     * Reads the application info of the current package.
     *
     * @param  context
     * @return The bundle as specified by the manifest's "meta-data" tag
     */
    fun getMetaData(context: Context): Bundle? {
        val packageManager = context.applicationContext.packageManager
        // Without GET_META_DATA the returned info carries no metaData bundle.
        val info =
            packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Null when the manifest declares no meta-data.
        return info.metaData
    }
}
