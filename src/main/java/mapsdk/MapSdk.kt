package mapsdk

import com.mapbox.maps.ResourceOptionsManager
import com.zalrimex.utils.AppContext

/**
 * Sets up the map SDK for the process: the token given here is the default of every map view.
 */
object MapSdk {

    var config: MapSdkConfig? = null
        private set

    fun init(config: MapSdkConfig) {
        this.config = config
        ResourceOptionsManager.getDefault(AppContext.get(), config.accessToken)
    }
}
