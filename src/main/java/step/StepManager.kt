package step

import androidx.lifecycle.LiveData

object StepManager {

    /** Today's steps as the step counter counts them. */
    fun getTodayStep(): LiveData<Int> {
        StepCounter.start()
        return StepCounter.todaySteps
    }
}
