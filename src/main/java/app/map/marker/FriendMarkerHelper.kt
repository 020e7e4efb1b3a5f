/*
 * Keeps one map marker for the signed-in user and one per friend as Mapbox view annotations, and
 * updates the content and position of each marker in place rather than re-creating it. The two
 * update methods look up a marker by uid, then either add a new annotation or rebind the existing
 * view and move it. Friend moves are animated between the old and new point, with the duration
 * taken from report timestamps. All state lives in shared maps on this singleton, so clearAll
 * resets it, and every bounce and move animator is tracked there so that it can be paused, resumed
 * or cancelled later.
 */
package app.map.marker

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.account.AccountManager
import app.account.SystemSettingManager
import app.config.EventBusHelper
import app.config.FontUtils
import app.profile.dialog.ProfileUserDialog
import com.android.pops.maps.LocationInfo
import com.android.pops.maps.MapEvent
import com.android.pops.maps.Sport
import com.android.pops.maps.ViewPoint
import com.android.pops.profile.health.HealthHelper
import com.mivonia.popsapp.R
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ResourceUtil
import com.mapbox.geojson.Point
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import kotlin.math.max
import kotlin.math.min

/**
 * desc: 手动标记Annotation的内容,这样能更新内容
 */
object FriendMarkerHelper {

    /**
     * Friend markers keyed by uid; each entry's point and timestamp are the last reported
     * position, and they are the starting values for the next move animation.
     */
    private val viewPoints = hashMapOf<String, ViewPoint>()

    //record updating uid
    private val pendingUids = hashMapOf<String, Boolean>()

    /**
     * The signed-in user's marker keyed by uid, kept apart from friends so that show/hide calls
     * leave it alone.
     */
    private val selfPoints = hashMapOf<String, ViewPoint>()

    /**
     * Keyed by the inner cl_parent view, not the annotation root, so removal code must look that
     * child up before cancelling.
     */
    private val bounceAnimators = hashMapOf<View, ObjectAnimator>()

    /**
     * Keyed by the annotation root view, so at most one move animation is stored per marker.
     */
    private val moveAnimators = hashMapOf<View, ValueAnimator>()

    /**
     * Circles from drawCircles are removed only here; drawCircles itself adds to whatever is
     * already on the map.
     */
    fun clearCircles(circleAnnotationManager: CircleAnnotationManager) {
        circleAnnotationManager.deleteAll()
    }

    /**
     * Only bounce animations are paused; move animations keep running.
     */
    fun pauseAnimations() {
        bounceAnimators.forEach { (view, animator) ->
            if (animator.isRunning) {
                animator.pause()
            }
        }
    }

    fun resumeAnimations() {
        bounceAnimators.forEach { (view, animator) ->
            if (animator.isPaused) {
                animator.resume()
            }
        }
    }

    /**
     * Running bounce animators and every move animator are cancelled before the maps are emptied,
     * so no listener keeps updating a marker that is no longer tracked.
     */
    fun clearAll() {
        viewPoints.clear()
        pendingUids.clear()
        selfPoints.clear()
        bounceAnimators.entries.forEach {
            if (it.value.isRunning) {
                it.value.cancel()
            }
        }
        bounceAnimators.clear()
        moveAnimators.values.forEach { it.cancel() }
        moveAnimators.clear()
    }

    /**
     * Keyframes 0, +h, 0, −h/2, 0, 0 over 1000 ms give five 200 ms linear steps; with h = 3 dp the
     * view dips 3 dp, returns, rises 1.5 dp, returns, then rests 200 ms before repeating.
     */
    fun startBounceAnimation(view: View) {
        val bounceHeight = DeviceUtil.dip2px(3).toFloat()
        val animator = ObjectAnimator.ofFloat(
            view, View.TRANSLATION_Y,
            0f, bounceHeight, 0f, -bounceHeight / 2, 0f, 0f
        )
        animator.duration = 1000  // 动画持续时间
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE  // 无限重复
        animator.start()
        bounceAnimators[view] = animator  // 将动画实例存储在映射中
    }

    /**
     * @param viewAnnotationManager Mapbox标注管理器，用于管理标注
     * @param uid 要删除的朋友的ID
     */
    fun removeFriend(viewAnnotationManager: ViewAnnotationManager, uid: String) {
        // Both animators are cancelled before the annotation is removed; the map entries are
        // dropped even when no marker exists for the uid.
        viewPoints[uid]?.let { viewPoint ->
            viewPoint.view.findViewById<View>(R.id.cl_parent)?.let { bounceAnimators.remove(it)?.cancel() }
            moveAnimators.remove(viewPoint.view)?.cancel()
            viewAnnotationManager.removeViewAnnotation(viewPoint.view)
        }
        viewPoints.remove(uid)
        pendingUids.remove(uid)
    }


    /**
     * 更新自己的标记位置
     * @param viewAnnotationManager Mapbox标注管理器
     * @param locationInfo 包含位置和地图信息的对象
     */
    fun updateSelfMarker(viewAnnotationManager: ViewAnnotationManager, locationInfo: LocationInfo) {
        //当前登录的帐号不在自己的标记中时,清除掉旧的标记
        if (selfPoints.size > 0) {
            // Compares the signed-in account's uid, not the incoming one; if nobody is signed in
            // or the signed-in uid has no self marker, all old self markers are torn down.
            val uid = AccountManager.getUserInfo()?.uid
            var isRemote = false
            if (uid != null) {
                val viewPoint = selfPoints[uid]
                if (viewPoint == null) {
                    isRemote = true
                }
            } else {
                isRemote = true
            }
            if (isRemote) {
                selfPoints.forEach {
                    it.value.view.findViewById<View>(R.id.cl_parent)?.let { v -> bounceAnimators.remove(v)?.cancel() }
                    viewAnnotationManager.removeViewAnnotation(it.value.view)
                }
                selfPoints.clear()
            }
        }

        // A missing location falls back to longitude 0.0, latitude 0.0.
        val point = Point.fromLngLat(
            locationInfo?.location?.longitude ?: 0.0,
            locationInfo?.location?.latitude ?: 0.0
        )

        // Self markers are stored only when this uid is non-null; with a null uid the added view
        // is left out of selfPoints.
        val uid = locationInfo.userInfo?.uid
        // if have same uid update, not add ViewAnnotation view
        if (uid != null && selfPoints.containsKey(uid)) {
            // update the marker position
            val currentViewPoint = selfPoints[uid]
            if (currentViewPoint != null) {
                bindMarkerContent(locationInfo, currentViewPoint.view)
                // Calling start on the existing bounce animator restarts it from its first
                // keyframe; the `!!` throws if the marker layout has no cl_parent.
                bounceAnimators[currentViewPoint.view.findViewById<View>(R.id.cl_parent)!!]?.start()
                // Self markers are shifted by −7 dp and −5 dp and marked selected, unlike friend
                // markers, which use zero offsets.
                val options = ViewAnnotationOptions.Builder()
                    .geometry(point)
                    .offsetY(DeviceUtil.dip2px(-5))
                    .offsetX(DeviceUtil.dip2px(-7))
                    .selected(true)
                    .allowOverlap(true)
                    .build()
                viewAnnotationManager.updateViewAnnotation(currentViewPoint.view, options)
            }
        } else {
            // not have add,create View view and add
            val options = ViewAnnotationOptions.Builder()
                .geometry(point)
                .offsetY(DeviceUtil.dip2px(-5))
                .offsetX(DeviceUtil.dip2px(-7))
                .allowOverlap(true)
                .build()
            val view = viewAnnotationManager.addViewAnnotation(
                R.layout.layout_friends_marker,
                options
            )
            // create the ViewPoint object
            val viewPoint = ViewPoint(view, point)
            // add to Map
            if (uid != null) {
                selfPoints[uid] = viewPoint
            }
            bindMarkerContent(locationInfo, view)
            view.setOnClickListener {
                // The listener keeps the LocationInfo from when the marker was created; later
                // updates do not change which uid a click opens.
                onSelfMarkerClick(locationInfo, it)
            }
            val ivMap = view.findViewById<View>(R.id.cl_parent)!!
            startBounceAnimation(ivMap)
        }

    }


    /**
     * 更新好友的标记位置和动画
     * @param viewAnnotationManager Mapbox标注管理器
     * @param locationInfo 包含位置和地图信息的对象
     */
    fun updateFriendMarker(viewAnnotationManager: ViewAnnotationManager, locationInfo: LocationInfo) {
        // Same fallback as the self marker: a null location places the friend at (0.0, 0.0).
        val point = Point.fromLngLat(
            locationInfo?.location?.longitude ?: 0.0,
            locationInfo?.location?.latitude ?: 0.0
        )
        //need check if add locationInfo,can update view text like: time ,battery etc.
        val uid = locationInfo.userInfo?.uid
        // if have same uid update, not add ViewAnnotation view
        if (uid != null && viewPoints.containsKey(uid)) {
            // update the marker position
            val currentViewPoint = viewPoints[uid]
            if (currentViewPoint != null) {
                bindMarkerContent(locationInfo, currentViewPoint.view)
                bounceAnimators[currentViewPoint.view.findViewById<View>(R.id.cl_parent)!!]?.start()
                // 获取最新的位置和时间戳
                val newViewPoint = ViewPoint(
                    currentViewPoint.view,
                    point,
                    locationInfo.timestamp
                )
                // Exact equality of coordinates: an identical report only refreshes the geometry,
                // and any difference, however small, starts an animation.
                if (currentViewPoint.point.latitude() == newViewPoint.point.latitude() &&
                    currentViewPoint.point.longitude() == newViewPoint.point.longitude()
                ) {
                    val options = ViewAnnotationOptions.Builder()
                        .geometry(point)
                        .offsetY(0)
                        .offsetX(0)
                        .allowOverlap(true)
                        .build()
                    viewAnnotationManager.updateViewAnnotation(currentViewPoint.view, options)
                } else {
                    animateMarker(viewAnnotationManager, currentViewPoint, newViewPoint)
                }
                // The stored point becomes the target of this update, so the next update animates
                // from here and measures its duration against this timestamp.
                viewPoints[uid] = newViewPoint
            }
        } else {
            // A uid already recorded as pending, but with no marker in viewPoints, returns without
            // adding a second annotation.
            if (uid != null && pendingUids.containsKey(uid)) {
                // already added, not repeat add
                return
            }
            if (uid != null) {
                pendingUids[uid] = true
            }
            val options = ViewAnnotationOptions.Builder()
                .geometry(point)
                .offsetY(0)
                .offsetX(0)
                .allowOverlap(true)
                .build()
            val view = viewAnnotationManager.addViewAnnotation(
                R.layout.layout_friends_marker,
                options
            )

            // create the ViewPoint object
            val viewPoint = ViewPoint(view, point, locationInfo.timestamp)
            // add to Map
            if (uid != null) {
                viewPoints[uid] = viewPoint
            }
            bindMarkerContent(locationInfo, view)
            val ivMap = view.findViewById<View>(R.id.cl_parent)!!
            startBounceAnimation(ivMap)
            view.setOnClickListener {
                onFriendMarkerClick(locationInfo, it)
            }
        }
    }

    /**
     * 处理自己标记的点击事件
     * @param locationInfo 包含地图信息的对象
     * @param view 被点击的视图
     */
    private fun onSelfMarkerClick(locationInfo: LocationInfo, view: View) {
        // 自己点击是其它动作
        val uid = locationInfo?.userInfo?.uid
        // A self click opens the profile dialog directly with the "home_map" source tag; uid may
        // be null here.
        ProfileUserDialog.show(view.context, uid, "home_map")
    }

    /**
     * 处理好友标记的点击事件
     * @param locationInfo 包含地图信息的对象
     * @param view 被点击的视图
     */
    private fun onFriendMarkerClick(locationInfo: LocationInfo, view: View) {
        // A friend click only posts a show-profile event on the event bus; nothing happens when
        // userInfo is null.
        var userInfo = locationInfo.userInfo
        userInfo?.let {
            LogUtil.d("initFriendsView onClick :")
            EventBusHelper.post(
                MapEvent.createShowProfile(it.uid)
            )
        }
    }


    /**
     * Only friend markers change; the self marker keeps its visibility.
     */
    fun showFriendViews() {
        viewPoints.forEach { (uid, point) ->
            point.view.visibility = View.VISIBLE
        }
    }

    /** After the footprints close: the friend markers show again. */
    fun restoreFriendViews() = showFriendViews()

    fun hideFriendViews() {
        viewPoints.forEach { (uid, point) ->
            point.view.visibility = View.GONE
        }
    }

    /**
     * One circle per LocationInfo, in list order, created in a single batch call.
     */
    fun drawCircles(circleAnnotationManager: CircleAnnotationManager, locationList: MutableList<LocationInfo>) {
        val list = locationList.map { locationInfo ->
            val circleColor = Color.argb(178, 255, 255, 255)
            val markerPoint = Point.fromLngLat(
                locationInfo?.location?.longitude ?: 0.0,
                locationInfo?.location?.latitude ?: 0.0
            )
            val circleAnnotationOptions: CircleAnnotationOptions = CircleAnnotationOptions()
                .withPoint(markerPoint)
                .withCircleColor(circleColor)
                .withCircleRadius(12.0)
                .withDraggable(false)
            circleAnnotationOptions
        }
        // Add the resulting circleAnnotations to the map
        circleAnnotationManager.create(list)
    }


    /**
     * Invalid leaves the progress drawable unchanged, so a reused view keeps the colour from its
     * previous update.
     */
    private fun updateBatteryView(view: View, sport: Sport) {
        val pbDrawable = view.findViewById<ProgressBar>(R.id.pb_battery)!!
        val ivCharge = view.findViewById<ImageView>(R.id.img_battery_status)!!
        val batteryStatus = HealthHelper.toBatteryStatus(sport.battery)
        when (batteryStatus) {
            HealthHelper.BatteryStatus.Low -> {
                pbDrawable.progressDrawable = ResourceUtil.getDrawable(R.drawable.drawable_battery_red)
            }

            HealthHelper.BatteryStatus.Medium -> {
                pbDrawable.progressDrawable = ResourceUtil.getDrawable(R.drawable.drawable_battery_yellow)
            }
            HealthHelper.BatteryStatus.Large -> {
                pbDrawable.progressDrawable = ResourceUtil.getDrawable(R.drawable.drawable_battery_green)
            }
            HealthHelper.BatteryStatus.Invalid -> {
                //do nothing
            }
        }
        // ProgressBar clamps progress to max, so a battery value above 100 shows as full.
        pbDrawable.max = 100
        pbDrawable.progress = sport.battery
        if (sport.isCharging == 1) {
            ivCharge.setImageResource(R.mipmap.ic_battery_charge)
        } else {
            ivCharge.setImageResource(R.mipmap.ic_battery_noncharge)
        }
    }

    /**
     * Interpolates latitude and longitude separately and linearly; for example fraction 0.25 from
     * (lng 10, lat 20) to (lng 14, lat 24) gives (11, 21).
     */
    class PointEvaluator : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            val latitude = startValue.latitude() + fraction * (endValue.latitude() - startValue.latitude())
            val longitude = startValue.longitude() + fraction * (endValue.longitude() - startValue.longitude())
            return Point.fromLngLat(longitude, latitude)
        }
    }

    private fun animateMarker(manager: ViewAnnotationManager, startViewPoint: ViewPoint, endViewPoint: ViewPoint) {
        // The minimum report interval is the default duration when either timestamp is missing
        // (0).
        var duration = SystemSettingManager.getMinReportIntervalMillis()
        if (endViewPoint.timestamp > 0 && startViewPoint.timestamp > 0) {
            // Timestamps are in seconds, hence ×1000; reports at 100 and 103 give 3000 ms, and
            // equal or reversed timestamps give 0 or less, which the clamp below raises to 500.
            duration = (endViewPoint.timestamp - startViewPoint.timestamp) * 1000
        }
        //将时长限制在500ms到minReportInterval之间
        duration = max(500, min(duration, SystemSettingManager.getMinReportIntervalMillis()))

        // Cancelling the previous move leaves the marker wherever it stopped; the new animation
        // starts from the stored previous target, so the marker jumps there first.
        moveAnimators.remove(startViewPoint.view)?.cancel()
        val animator = ValueAnimator.ofObject(PointEvaluator(), startViewPoint.point, endViewPoint.point)
            .setDuration(duration)
        animator.interpolator = LinearInterpolator()
        // Each frame repositions the view captured in startViewPoint, which is the same view that
        // newViewPoint holds.
        animator.addUpdateListener { animation ->
            updateAnnotationPosition(manager, startViewPoint, animation)
        }
        animator.start()
        moveAnimators[startViewPoint.view] = animator
    }

    private fun updateAnnotationPosition(
        manager: ViewAnnotationManager,
        currentViewPoint: ViewPoint,
        animation: ValueAnimator
    ) {
        // The cast holds because the animator was built with PointEvaluator over Point values.
        val animatedPoint = animation.animatedValue as Point

        // update Location
        val updatePoint = Point.fromLngLat(
            animatedPoint.longitude(),
            animatedPoint.latitude()
        )
        val currentView = currentViewPoint.view
        // Moving friend markers are marked selected with zero offsets, matching the offsets used
        // when they were added.
        val options = ViewAnnotationOptions.Builder()
            .geometry(updatePoint)
            .offsetY(0)
            .offsetX(0)
            .selected(true)
            .allowOverlap(true)
            .build()
        manager.updateViewAnnotation(currentView, options)
    }

    /**
     * 更新运动时间显示
     * @param view 包含运动时间视图的视图
     * @param elapsedTime 从开始到现在经过的时间（毫秒）
     */
    private fun updateElapsedTime(view: View, elapsedTime: Long) {
        val tvDrawable = view.findViewById<TextView>(R.id.tv_elapsed_time)!!
        tvDrawable.typeface = FontUtils.loadMontserratFont(view.context)
        val tvUnit = view.findViewById<TextView>(R.id.tv_time_unit)!!
        val tvMin = view.findViewById<TextView>(R.id.tv_min)!!
        // 86400000 ms is one day and 3600000 ms one hour; 90,000,000 ms shows 1 with the day unit
        // and 1 in the second line, because the variable named minutes here holds whole hours.
        if (elapsedTime > 86400000) {
            val days = elapsedTime / 86400000
            val minutes = (elapsedTime % 86400000) / 3600000
            tvMin.typeface = FontUtils.loadMontserratFont(view.context)
            tvDrawable.text = days.toString()
            tvUnit.text = ResourceUtil.getString(R.string.unit_day)
            tvMin.text = ResourceUtil.getString(R.string.ago_hourse, minutes)
            tvUnit.visibility = View.VISIBLE
        } else if (elapsedTime > 3600000) {
            val hours = elapsedTime / 3600000
            val minutes = (elapsedTime % 3600000) / 60000
            tvMin.typeface = FontUtils.loadMontserratFont(view.context)
            tvDrawable.text = hours.toString()
            tvUnit.text = ResourceUtil.getString(R.string.unit_hour)
            tvMin.text = ResourceUtil.getString(R.string.ago_min, minutes)
            tvUnit.visibility = View.VISIBLE
        } else {
            // Under an hour, whole minutes go in the main text, the unit is hidden and the second
            // line shows the just-now string.
            val minutes = elapsedTime / 60000
            tvDrawable.text = minutes.toString()
            tvUnit.typeface = FontUtils.loadMontserratFont(view.context)
            tvUnit.visibility = View.GONE
            tvMin.text = ResourceUtil.getString(R.string.ago_just_now)
        }
    }

    @SuppressLint("SetTextI18n", "CutPasteId")
    private fun bindMarkerContent(locationInfo: LocationInfo, view: View) {
        val uid = AccountManager.getUserInfo()?.uid
        // Hides the connect icon when the marker belongs to the signed-in account, so one layout
        // serves both self and friend markers.
        var isSelf = uid == locationInfo?.userInfo?.uid
        if (isSelf) {
            view.findViewById<View>(R.id.iv_connect)?.visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.iv_connect)?.visibility =
                View.VISIBLE
        }
        locationInfo?.sport?.let { sport ->
            view.findViewById<TextView>(R.id.tv_battery_pct)?.text = sport.battery.toString() + "%"
            // The speed is truncated before the test, so a speed of 0.8 shows elapsed time rather
            // than speed.
            if (sport.speed.toInt() > 0) {
                val tvSpeed = view.findViewById<TextView>(R.id.tv_elapsed_time)!!
                tvSpeed.typeface = FontUtils.loadMontserratFont(view.context)
                // Factor 3.6 converts metres per second to km/h, for example 5.0 gives "18".
                val speed = (sport.speed * 3.6f).toInt().toString()
                tvSpeed.text = speed
                view.findViewById<TextView>(R.id.tv_min)?.text = "km/h"
                view.findViewById<TextView>(R.id.tv_time_unit)?.visibility = View.GONE
            } else {
                // With no timestamp the elapsed-time views are not touched, so a reused view keeps
                // its previous text.
                if (locationInfo.timestamp > 0) {
                    val timestamp = System.currentTimeMillis() - locationInfo.timestamp * 1000  //计算出跟当前时间相差的时长
                    updateElapsedTime(view, timestamp)
                }
            }
            updateBatteryView(view, sport)
        } ?: run {
            // Without sport data the battery shows as an empty red bar with "0%".
            val pbDrawable = view.findViewById<ProgressBar>(R.id.pb_battery)!!
            pbDrawable.progressDrawable = ResourceUtil.getDrawable(R.drawable.drawable_battery_red)
            pbDrawable.max = 100
            pbDrawable.progress = 0
            view.findViewById<TextView>(R.id.tv_battery_pct)?.text = "0%"
            if (locationInfo.timestamp > 0) {
                val timestamp = System.currentTimeMillis() - locationInfo.timestamp * 1000  //计算出跟当前时间相差的时长
                updateElapsedTime(view, timestamp)
            } else {
                //not have data show nothing
                view.findViewById<View>(R.id.iv_connect)?.visibility = View.GONE
            }
        }
        val userAvatar = locationInfo.userInfo?.avatar
        // A blank avatar skips loading, so a reused view keeps its previous image.
        if (!userAvatar.isNullOrBlank()) {
            ImageLoader.showImage(
                view.findViewById<ImageView>(R.id.iv_photo),
                locationInfo?.userInfo?.avatar,
            )
        }

    }

}
