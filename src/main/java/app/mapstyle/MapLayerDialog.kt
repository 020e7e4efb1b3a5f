/*
 * Lets the user choose a light, dark or satellite map style and marks the current choice. On view
 * creation it restores the saved style's marker, then wires the three tiles. A tap posts a map
 * style event and moves the marker at once.
 */
package app.mapstyle

import android.content.Context
import android.os.Bundle
import android.view.View
import com.android.pops.maps.MapEvent
import com.android.pops.maps.MapStyle
import com.mivonia.popsapp.databinding.MapLayerDialogBinding
import app.config.EventBusHelper
import ui.dialog.BaseBindingDialog
import app.prefs.PreferenceStore

class MapLayerDialog : BaseBindingDialog<MapLayerDialogBinding>() {

    companion object {
        fun show(context: Context) {
            val dialog = MapLayerDialog()
            dialog.setContext(context)
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
        // The saved choice is shown before the listeners are attached.
        loadSavedStyle()
        bindClickListeners()
    }

    fun loadSavedStyle() {
        val preferences = PreferenceStore.getDefaultPreferences()
        // Nothing stored yields the empty default. That value, or any URI not listed, matches no
        // branch, so applyStyle is not called and the markers keep their current visibility.
        val styleUri = preferences.get(PreferenceStore.getMapStyle(), "")
        when (styleUri) {
            "mapbox://styles/mapbox/streets-v11" -> applyStyle(MapStyle.TYPE_LIGHT)
            "mapbox://styles/mapbox/dark-v10" -> applyStyle(MapStyle.TYPE_DARK)
            "mapbox://styles/mapbox/satellite-streets-v11" -> applyStyle(MapStyle.TYPE_SATELLITE)
        }
    }

    fun bindClickListeners() = binding.run {
        ivThemeLight.setOnClickListener {
            // The marker moves right after posting, without waiting for any response to the event.
            EventBusHelper.post(MapEvent.createMapStyle(MapStyle.TYPE_LIGHT))
            applyStyle(MapStyle.TYPE_LIGHT)
        }
        ivThemeDark.setOnClickListener {
            EventBusHelper.post(MapEvent.createMapStyle(MapStyle.TYPE_DARK))
            applyStyle(MapStyle.TYPE_DARK)
        }
        ivThemeSatellite.setOnClickListener {
            EventBusHelper.post(MapEvent.createMapStyle(MapStyle.TYPE_SATELLITE))
            applyStyle(MapStyle.TYPE_SATELLITE)
        }
    }

    /**
     * Exactly one background and check pair becomes VISIBLE and the other two GONE, so the
     * branches must stay in step. For example, TYPE_DARK shows the dark pair and hides the light
     * and satellite pairs. Any other style value changes nothing.
     */
    fun applyStyle(mapStyle: MapStyle) = binding.run {
        when (mapStyle) {
            MapStyle.TYPE_LIGHT -> {
                ivLightSelectedBg.visibility = View.VISIBLE
                ivLightSelected.visibility = View.VISIBLE

                ivDarkSelectedBg.visibility = View.GONE
                ivDarkSelected.visibility = View.GONE

                ivSatelliteSelectedBg.visibility = View.GONE
                ivSatelliteSelected.visibility = View.GONE
            }
            MapStyle.TYPE_DARK -> {
                ivLightSelectedBg.visibility = View.GONE
                ivLightSelected.visibility = View.GONE

                ivDarkSelectedBg.visibility = View.VISIBLE
                ivDarkSelected.visibility = View.VISIBLE

                ivSatelliteSelectedBg.visibility = View.GONE
                ivSatelliteSelected.visibility = View.GONE
            }
            MapStyle.TYPE_SATELLITE -> {
                ivLightSelectedBg.visibility = View.GONE
                ivLightSelected.visibility = View.GONE

                ivDarkSelectedBg.visibility = View.GONE
                ivDarkSelected.visibility = View.GONE

                ivSatelliteSelectedBg.visibility = View.VISIBLE
                ivSatelliteSelected.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
