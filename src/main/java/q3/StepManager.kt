package q3

import androidx.lifecycle.LiveData
import step.StepCounter

object StepManager {

    /** Today's steps as the step counter counts them. */
    fun getTodayStep(): LiveData<Int> {
        StepCounter.start()
        return StepCounter.todaySteps
    }
}
