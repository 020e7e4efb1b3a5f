/*
 * Walks the user through three permission steps in a fixed order: location, activity recognition,
 * then exemption from battery optimization. It shows one panel at a time. onCreate calls
 * resolveMode, which picks the first step not yet granted and stores it in mode and in
 * permissionKey, the page id. After a delay, dispatchByMode then runs that step's request on its
 * own, and tapping the panel's view runs it again. Grant paths end in checkAllAndFinish, which
 * either finishes or starts a fresh instance so that resolveMode picks the next step. onResume
 * also finishes the page once all three checks pass.
 */
package com.android.pops.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.PermissionApplyActivityBinding
import dialog.ConfirmDialog
import permission.PermissionHelper2
import permission.TipsDialog
import permissionrequest.PermissionListener
import permissionrequest.PermissionRequester
import java.util.ArrayList

class PermissionApplyActivity : PopsVBBaseActivity<PermissionApplyActivityBinding>() {
    /**
     * Stays null when all three checks already pass, so dispatchByMode falls into its empty else
     * branch.
     */
    private var mode: PermissionApplyMode? = null
    /**
     * Replaced by showMode with the key for the chosen step, and returned by getPageId.
     */
    private var permissionKey = "permission_location"

    override fun getPageId(): String = permissionKey

    /**
     * resolveMode tries the steps in this declared order.
     */
    enum class PermissionApplyMode(val code: Int) {
        TYPE_LOCATION(1),
        TYPE_MOVING_TRACK(2),
        TYPE_BACKGROUND_RUN(3)
    }

    companion object {
        /**
         * The explicit intent carries no extras, so each new instance works out its step from the
         * current permission state alone.
         */
        fun start(context: Context) {
            MethodCompat.startActivity(
                context, Intent(
                    context, PermissionApplyActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resolveMode()
        // Runs dispatchByMode on the main thread after a delay of 1000; resolveMode has already
        // set mode by then.
        Scheduler.runOnMainThread({ checkPermissionsDelayed() }, 1000)
        bindClickListeners()
    }

    override fun onBackPressed() { // 禁止返回键
    }

    override fun onResume() {
        super.onResume()
        // Rechecks 1500 after every resume, for example on return from the battery screen.
        // openAppSettings registers no callback, so this poll is the only place that result is
        // noticed.
        Scheduler.post({finishIfAllGranted()},1500)
    }

    fun checkPermissionsDelayed() {
        dispatchByMode()
    }

    /**
     * Finishes only if all three checks pass; otherwise it leaves mode and the shown panel
     * unchanged.
     */
    fun finishIfAllGranted() {
        if (PermissionHelper2.checkBatteryOptimization(context) && PermissionHelper2.checkLocation(
                context
            ) && PermissionHelper2.checkActivityRecognition(context)
        ) {
            finish()
        }
    }

    private fun dispatchByMode() {
        // The delayed call can fire after checkAllAndFinish or the user has already closed the
        // page.
        if (isFinishing || isDestroyed) return
        when (mode) {
            PermissionApplyMode.TYPE_LOCATION -> requestLocationPermission()
            PermissionApplyMode.TYPE_MOVING_TRACK -> requestActivityRecognition()
            PermissionApplyMode.TYPE_BACKGROUND_RUN -> openAppSettings()
            else -> {}
        }
    }

    private fun resolveMode() {
        // The first failing check wins. With location granted but both of the other checks
        // failing, the mode becomes TYPE_MOVING_TRACK. If nothing fails, showMode is never called
        // and every panel keeps its layout default.
        when {
            !PermissionHelper2.checkLocation(context) -> showMode(PermissionApplyMode.TYPE_LOCATION)
            !PermissionHelper2.checkActivityRecognition(context) -> showMode(PermissionApplyMode.TYPE_MOVING_TRACK)
            !PermissionHelper2.checkBatteryOptimization(context) -> showMode(PermissionApplyMode.TYPE_BACKGROUND_RUN)
        }
    }

    // Reopens this page until every required permission is granted.
    internal fun checkAllAndFinish() {
        if (PermissionHelper2.checkActivityRecognition(context) && PermissionHelper2.checkLocation(context) && PermissionHelper2.checkBatteryOptimization(
                context
            )
        ) {
            finish()
            return
        }
        // Starting a new instance reruns resolveMode and its delayed auto request for the next
        // missing step, and finish then closes this one. A missing permission can therefore bring
        // the page back again and again.
        start(context)
        finish()
    }

    private fun showBackgroundLocationDialog() {
        TipsDialog.createAndShow(
            context,
            ResourceUtil.getString(R.string.permission_location_bg),
            ResourceUtil.getString(R.string.permission_location_bg_tip),
            ResourceUtil.getString(R.string.authorize_process),
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // Before Android Q (API 29), background location is not a separate runtime
                    // permission, so it goes straight to the recheck.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        checkAllAndFinish()
                        return
                    }
                    // PermissionGrantCallback receives the result and ends in checkAllAndFinish.
                    PermissionRequester.with(context)
                        .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        .request(PermissionGrantCallback(this@PermissionApplyActivity))
                }
            }
        ).setOnCancelListener {
            // Dismissing the dialog records the skip flag through PermissionHelper2 before
            // rechecking.
            PermissionHelper2.setBackgroundLocationSkipped(true)
            checkAllAndFinish()
        }
    }

    private fun openAppSettings() {
        // Asks the system to ignore battery optimizations for the app. The outcome is read later
        // by finishIfAllGranted in onResume.
        PermissionHelper2.requestIgnoreBatteryOptimizations(context)
    }

    private fun requestLocationPermission() {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionRequester.with(this)
            .permissions(permissions)
            .request(object : PermissionListener {
                override fun onPermissionsDenied(permission: MutableList<String>, all: Boolean) {
                    // Opens the permission settings only when the listener's all flag is true;
                    // otherwise nothing happens and the user can tap again.
                    if (all) {
                        PermissionRequester.openPermissionSettings(context, permission)
                    }
                }

                override fun onPermissionsGranted(permission: MutableList<String>, all: Boolean) {
                    if (all) {
                        // On Q and later, a fine-location grant is followed by the dialog that
                        // asks for background location.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            showBackgroundLocationDialog()
                        } else {
                            checkAllAndFinish()
                        }
                    }
                }
            })
    }

    private fun requestActivityRecognition() {
        // ACTIVITY_RECOGNITION became a runtime permission in Android Q, so older versions skip to
        // the recheck below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionRequester.with(this).permission(Manifest.permission.ACTIVITY_RECOGNITION)
                .request(object : PermissionListener {
                    override fun onPermissionsDenied(
                        permission: MutableList<String>, all: Boolean
                    ) {
                        if (all) {
                            PermissionRequester.openPermissionSettings(context, permission)
                        }
                    }

                    override fun onPermissionsGranted(
                        permission: MutableList<String>, all: Boolean
                    ) {
                        // Any grant, partial or full, leads to a recheck and relaunch.
                        checkAllAndFinish()
                    }

                })
            return
        }
        checkAllAndFinish()
    }

    private fun bindClickListeners() {
        // The handlers ignore mode, so each view always runs its own step.
        binding.tvLocation.setOnClickListener { requestLocationPermission() }
        binding.tvArrowMovingTrack.setOnClickListener { requestActivityRecognition() }
        binding.tvArrowBackgroundRun.setOnClickListener { openAppSettings() }
    }

    /**
     * Only the chosen panel is made VISIBLE. The other two become INVISIBLE, so they keep their
     * layout space, and permissionKey is updated for getPageId.
     */
    private fun showMode(mode: PermissionApplyMode) {
        this.mode = mode
        when (mode) {
            PermissionApplyMode.TYPE_LOCATION -> {
                binding.clLocation.visibility =View.VISIBLE
                binding.clMovingTrack.visibility = View.INVISIBLE
                binding.clAllowBackground.visibility = View.INVISIBLE
                permissionKey ="permission_location"

            }

            PermissionApplyMode.TYPE_MOVING_TRACK -> {
                binding.clLocation.visibility = View.INVISIBLE
                binding.clMovingTrack.visibility = View.VISIBLE
                binding.clAllowBackground.visibility = View.INVISIBLE
                permissionKey ="permission_healthy"

            }

            PermissionApplyMode.TYPE_BACKGROUND_RUN -> {
                binding.clLocation.visibility = View.INVISIBLE
                binding.clMovingTrack.visibility = View.INVISIBLE
                binding.clAllowBackground.visibility = View.VISIBLE
                permissionKey ="permission_battery"

            }
        }
    }
}
