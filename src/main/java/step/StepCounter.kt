package step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import com.zalrimex.utils.AppContext
import java.time.LocalDate

/**
 * Today's steps from the step-counter sensor. The sensor counts from the device's start, so the
 * count of the first reading of a day is kept as that day's base; when the count starts again from
 * zero (a restart), the steps of the day so far are kept.
 */
object StepCounter : SensorEventListener {

    private var started = false

    /** Today's steps, each time the sensor reports. */
    val todaySteps = MutableLiveData<Int>()

    fun getStepCount(): Int {
        start()
        return todayCount()
    }

    /** Starts listening to the sensor once; without the sensor (or its permission) the count stays 0. */
    fun start() {
        if (started) return
        val context = AppContext.get() ?: return
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        started = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        todaySteps.postValue(todayCount())
    }

    override fun onSensorChanged(event: SensorEvent) {
        val prefs = prefs() ?: return
        val total = event.values[0].toLong()
        val today = LocalDate.now().toString()
        val lastTotal = prefs.getLong("total", 0)
        var base = prefs.getLong("base", 0)
        if (prefs.getString("day", "") != today) {
            base = total
        } else if (total < lastTotal) {
            base -= lastTotal
        }
        prefs.edit().putString("day", today).putLong("base", base).putLong("total", total).apply()
        todaySteps.postValue((total - base).toInt())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun todayCount(): Int {
        val prefs = prefs() ?: return 0
        if (prefs.getString("day", "") != LocalDate.now().toString()) return 0
        return (prefs.getLong("total", 0) - prefs.getLong("base", 0)).toInt()
    }

    private fun prefs() = AppContext.get()?.getSharedPreferences("step_counter", Context.MODE_PRIVATE)
}
