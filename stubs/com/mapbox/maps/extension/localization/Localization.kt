// Stand-in for Mapbox Maps v10's localisation extension: records the language the style's labels are shown in.
package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import java.util.Locale

fun Style.localizeLabels(locale: Locale) {
    labelLocale = locale
}
