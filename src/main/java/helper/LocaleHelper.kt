package helper

import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /** The first locale of the configuration, or null when it lists none. */
    fun getLocale(config: Configuration): Locale? {
        val locales = config.locales
        return if (locales.isEmpty) null else locales[0]
    }
}
