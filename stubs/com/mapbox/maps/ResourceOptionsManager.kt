// Stand-in for Mapbox Maps v10's resource options: the default access token that map views use.
package com.mapbox.maps

import android.content.Context

data class ResourceOptions(val accessToken: String)

class ResourceOptionsManager private constructor(val resourceOptions: ResourceOptions) {
    companion object {
        private var default: ResourceOptionsManager? = null

        /** The process-wide options; a token given here becomes the default. */
        @JvmStatic
        @Synchronized
        fun getDefault(context: Context, defaultToken: String? = null): ResourceOptionsManager {
            val current = default
            if (current == null || defaultToken != null) {
                default = ResourceOptionsManager(ResourceOptions(defaultToken ?: current?.resourceOptions?.accessToken ?: ""))
            }
            return default!!
        }
    }
}
