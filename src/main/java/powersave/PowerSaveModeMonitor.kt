package powersave

/**
 * Watches the system's battery saver (ACTION_POWER_SAVE_MODE_CHANGED, received by
 * PowerSaveModeReceiver).
 */
object PowerSaveModeMonitor {

    interface Callback {
        fun onPowerSaveModeChanged()
    }
}
