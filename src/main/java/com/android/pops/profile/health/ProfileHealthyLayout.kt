/*
 * Shows a user's health card with calories, speed, steps, battery percent and charging state. If
 * the uid is the signed-in account, bindHealth uses live step and battery readings and compares
 * them with the stored Health to decide on an upload. For any other uid it shows only the stored
 * values. updateStepCount relies on the currentUid that bindHealth sets.
 */
package com.android.pops.profile.health

import app.account.AccountManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import battery.BatteryInfo
import com.android.pops.maps.MapHelper
import com.android.pops.profile.Health
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ResourceUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.ProfileHealthyLayoutBinding
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import step.StepCounter

class ProfileHealthyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ProfileHealthyLayoutBinding
    /**
     * Starts empty, so updateStepCount does nothing until bindHealth has run for the signed-in
     * user.
     */
    var currentUid: String? = ""

    init {
        binding = ProfileHealthyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindHealth(uid: String, health: Health) {
        currentUid = uid
        binding.tvCalorie.text = ResourceUtil.getString(R.string.calorie_burned, health.calories.toString())
        // Speed is multiplied by 3.6 before rounding, so 5.0 is shown as 18.0.
        binding.tvSpeed.text = ResourceUtil.getString(R.string.speed_max, MapHelper.toRoundedFloat(health.speed * 3.6).toString())

        if (AccountManager.isSameUserId(uid)) {
            binding.tvStep.text = ResourceUtil.getString(R.string.step_num, StepCounter.getStepCount().toString())
            val isCharging = BatteryInfo.isCharging(context)
            val capacity = BatteryInfo.getBatteryCapacity(context)
            binding.tvPowerPercent.text = String.format("%d%%", capacity)
            updateChargeStatus(isCharging)
            // health.steps is the stored baseline, and reportIfChanged reads the live step count
            // again itself.
            reportIfChanged(health, isCharging, capacity, health.steps)
        } else {
            binding.tvStep.text = ResourceUtil.getString(R.string.step_num, health.steps.toString())
            binding.tvPowerPercent.text = String.format("%d%%", health.battery)
            val isCharging = health.isCharging == 1
            updateChargeStatus(isCharging)
        }
    }

    /**
     * 是否需要上报
     */
    fun reportIfChanged(
        health: Health, isCharging: Boolean, capacity: Int, steps: Int
    ) {
        // Checks run in order and the first difference wins. The charging flag must differ,
        // battery must differ by more than 1 point, or steps by more than 5. Stored battery 50
        // against live 52 reports, but 51 does not.
        val needReport = run {
            if (isCharging != (health.isCharging == 1)) true
            else if (abs(health.battery - capacity) > 1) true
            else abs(StepCounter.getStepCount() - steps) > 5
        }
        if (needReport) {
            LogUtil.d("TomoLocation 充电状态变更或电量变更或步数超过 5 步上报: " + MapHelper.getLastLocation()?.toString())
            MapHelper.uploadSport(context)
        }
    }

    /**
     * The text and the charge icon change together, so they always show the same state.
     */
    fun updateChargeStatus(isCharging: Boolean) {
        if (isCharging) {
            binding.tvBatteryStatus.text = ResourceUtil.getString(R.string.status_charging)
            binding.ivCharge.isVisible = true
        } else {
            binding.tvBatteryStatus.text = ResourceUtil.getString(R.string.status_almost)
            binding.ivCharge.isVisible = false
        }
    }

    /**
     * Step updates are ignored while the card shows another user.
     */
    fun updateStepCount(count: Int) {
        if (AccountManager.isSameUserId(currentUid)) {
            binding.tvStep.text = ResourceUtil.getString(R.string.step_num, count.toString())
        }
    }

}
