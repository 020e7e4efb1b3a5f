/*
 * Drives the home map screen: it shows the user's own position with an avatar puck, draws friend
 * markers from a polled server list and from push updates, and reports the user's position back
 * through MapHelper. Setup runs in the order initMap, restoreLocation, then bindObservers; loading
 * a style calls initLocationComponent, which attaches the position, gesture and zoom listeners.
 * The position listener is the hub: it stores currentPoint, refreshes the self marker, moves the
 * camera while following is on, and schedules a throttled report. EventBus events from other
 * screens change the style, camera, zoom and footprint mode, and the footprint events this
 * fragment posts come back to its own FootPrintEvent handler.
 */
package com.android.pops.maps

import app.account.AccountManager
import app.account.SystemSettingManager
import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.FloatRange
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import api.ApiUrls
import avatar.AvatarDrawableHelper
import com.android.imchat.IMManager
import com.android.imchat.beans.BizType
import com.android.imchat.beans.Classify
import com.android.pops.friends.FriendListActivity
import com.android.pops.friends.NewFriendActivity
import com.android.pops.maps.footprint.FootPrintEvent
import com.android.pops.maps.location.LocationForegroundService
import com.android.pops.profile.health.HealthHelper
import com.android.pops.rank.RankListResp
import com.android.pops.rank.RankStepActivity
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.UriUtil
import com.zalrimex.utils.ViewUtil
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.MapFragmentBinding
import app.prefs.PreferenceStore
import app.prefs.RequestBuilder
import app.config.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import link.ExternalLinkOpener
import app.location.LocationManagerTracker
import app.mapstyle.MapLayerDialog
import app.map.marker.FriendMarkerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.profile.dialog.ProfileUserDialog
import push.PushNotifier
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Implements SensorEventListener with empty callbacks, so sensor events change nothing here.
 */
class MapFragment : PopsVBBaseFragment<MapFragmentBinding>(), SensorEventListener {

    /**
     * Assigned from the binding in onViewCreated before initMap runs; every map call below depends
     * on that order.
     */
    private lateinit var mapView: MapView

    override val pageTag: String = "home_map"

    /**
     * 地图标注管理
     */
    private lateinit var viewAnnotationManager: ViewAnnotationManager
    /**
     * Recreated by each initMap call, so clearAnnotations must remove the old manager before
     * initMap builds a new one.
     */
    private lateinit var circleAnnotationManager: CircleAnnotationManager
    /**
     * Set only by addBackgroundLayer, and added to the style under the id "bgLayer", which the
     * show and hide helpers look up.
     */
    private lateinit var bgLayer: BackgroundLayer

    /** 当前坐标 */
    private var currentPoint: Point? = null
    /** 上次上报定位时间 */
    private var lastLocateTime: Long = 0

    /**
     * Copied from AccountManager in initMap, restoreLocation and on login, and put into the self
     * marker's LocationInfo.
     */
    private var userInfo: UserInfo? = null
    /**
     * While true, friend-list responses do not change the friend add/list buttons, because
     * footprint mode hides them.
     */
    private var footPrintOpen = false
    /**
     * Blocks a second friend-location request while one is in flight; it is cleared in the
     * response callback.
     */
    private var isLoading = false

    /**
     * Last friend list from the server. An empty list makes the next successful response count as
     * a first load that also fits the zoom.
     */
    private var locations: List<LocationInfo> = emptyList()

    /** 地图样式 */
    private var mapStyle: String = ""

    /** 缩放级别：Min 0, Max 20 */
    private var zoomLevel = 15.5

    /**
     * Turned off when a pan gesture starts and turned back on by a map-location event, so a manual
     * pan stops the camera from snapping back to the user.
     */
    private var followLocation: Boolean = true

    private val bearingListener = OnIndicatorBearingChangedListener { }
    /**
     * Runs for every puck position update, and is also called by hand from moveCameraTo and
     * addLocationMarkers to refresh the self marker. currentPoint is stored even when logged out,
     * but the marker, camera and report steps run only for a logged-in user.
     */
    private val positionListener = OnIndicatorPositionChangedListener { newPoint ->
        this.currentPoint = newPoint
        if (!AccountManager.isLoggedIn()) {
            return@OnIndicatorPositionChangedListener
        }
        // The timestamp is in seconds, from currentTimeMillis divided by 1000.
        FriendMarkerHelper.updateSelfMarker(
            viewAnnotationManager,
            LocationInfo(
                userInfo = userInfo,
                location = Location(newPoint.longitude(), newPoint.latitude()),
                sport = HealthHelper.sport,
                timestamp = System.currentTimeMillis() / 1000
            )
        )

        // 跟随自己位置移动
        if (followLocation) {
            val cameraOptions = CameraOptions.Builder()
                .center(newPoint)
                .build()
            mapView.getMapboxMap().setCamera(cameraOptions)
        }

        // 距上次上报不足半个周期时延迟上报
        val delay = if (System.currentTimeMillis() - lastLocateTime < SystemSettingManager.getMapInterval() / 2) {
            100L
        } else{
            0L
        }
        // Removing the pending runnable first means that, in a burst of fixes, only the last post
        // survives, and it reads currentPoint when it runs.
        Scheduler.removeCallbacks(locateRunnable)
        Scheduler.post(locateRunnable, delay)
    }

    private val zoomListener = CameraAnimatorChangeListener<Double> { }

    /**
     * Reports whatever currentPoint holds when it runs, not the point that scheduled it; nothing
     * is sent while the point is null.
     */
    private val locateRunnable = Runnable {
        currentPoint?.let {
            recordLocation(it.longitude(), it.latitude())
        }
    }

    /**
     * Friends fetched before the map finished loading are drawn again once it loads.
     */
    private val mapLoadedListener = OnMapLoadedListener { eventData ->
        if (!ListUtil.isEmpty(locations)) {
            addLocationMarkers(locations)
        }
    }

    private val moveListener: OnMoveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
            followLocation = false
        }

        // Returning false leaves the pan to the map's own gesture handling; this listener only
        // watches for the start of a move.
        override fun onMove(detector: MoveGestureDetector): Boolean {
            return false
        }

        override fun onMoveEnd(detector: MoveGestureDetector) { }

    }

    /**
     * Polls friend locations and reschedules itself every refresh interval. onResume starts it by
     * calling run directly, and onPause removes the pending post.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            requestLocations()
            Scheduler.post(this, SystemSettingManager.getRefreshInterval())
        }
    }

    private val userChangeListener = object : AccountManager.AccountListener {
        // After login the own position is pushed through the position listener again, so the self
        // marker and report go out with the new user, and the ranking and friend list are fetched.
        override fun onUserLogin(userInfo: UserInfo) {
            this@MapFragment.userInfo = userInfo
            currentPoint?.let { moveCameraTo(it) }
            requestRankList()
            requestLocations()
        }

        @SuppressLint("Lifecycle")
        override fun onUserLogout() {
            // Logout and profile updates both rebuild the annotations, which reloads the style and
            // with it the avatar puck.
            clearAnnotations()
        }

        @SuppressLint("Lifecycle")
        override fun onUserUpdated(userInfo: UserInfo) {
            clearAnnotations()
        }
    }

    /**
     * Uses only the first configured activity. The click builds a scheme URI carrying urlType and
     * jumpUrl as query parameters and hands it to ExternalLinkOpener; with no system setting the
     * entry is left as it is.
     */
    private fun refreshActiveEntry() {
        val systemSetting = SystemSettingManager.getSystemSetting()
        if (systemSetting != null) {
            if (ListUtil.isEmpty(systemSetting.activities)) {
                binding.ivActive.visibility = View.GONE
            } else {
                binding.ivActive.visibility = View.VISIBLE
                val active = systemSetting.activities[0]
                ImageLoader.showImage(binding.ivActive, active.iconUrl)
                binding.ivActive.setOnClickListener {
                    //scheme协议传参
                    var uri = Uri.parse("tomo://activeRouter?")
                    uri = Uri.parse(UriUtil.addParam(uri, "urlType", active.urlType.toString()).toString())
                    val url = UriUtil.addParam(uri, "jumpUrl", active.jumpUrl).toString()
                    ExternalLinkOpener.open(url)
                }
            }
        }
    }

    /**
     * A style reload drops custom layers, so a missing "bgLayer" is created again instead of only
     * being made visible.
     */
    private fun showFootPrintLayer() {
        val layer = mapView.getMapboxMap().getStyle()?.let {
            it.getLayer("bgLayer")
        }
        if (layer == null) {
            addBackgroundLayer()
        } else {
            layer.visibility(Visibility.VISIBLE)
        }
    }

    /**
     * Centers without animation and then runs the position listener by hand, so the self marker
     * and the throttled report update without waiting for a fix from the location component.
     */
    private fun moveCameraTo(u: Point) {
        val cameraPosition = CameraOptions.Builder().center(u).build()
        mapView.getMapboxMap().setCamera(cameraPosition)
        this.currentPoint = u
        positionListener.onIndicatorPositionChanged(u)
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden button's space in the layout. The add button
     * shows when the user has no friends, and the list button shows otherwise.
     */
    private fun updateFriendButtons(showAdd: Boolean) {
        if (showAdd) {
            binding.ivFriendAdd.visibility = View.VISIBLE
            binding.ivFriendList.visibility = View.INVISIBLE
        } else {
            binding.ivFriendAdd.visibility = View.INVISIBLE
            binding.ivFriendList.visibility = View.VISIBLE
        }
    }

    /**
     * Each friend's marker is updated, and its IM conversation is refreshed on the IO dispatcher,
     * one coroutine per friend with a userInfo. Afterwards the self marker is redrawn through the
     * position listener.
     */
    private fun addLocationMarkers(locations: List<LocationInfo>) {
        for (friendLocation in locations) {
            FriendMarkerHelper.updateFriendMarker(viewAnnotationManager, friendLocation)
            friendLocation.userInfo?.let { userInfo->
                lifecycleScope.launch(Dispatchers.IO) {
                    IMManager.updateConversationIfNeeded(userInfo)
                }
            }
        }
        currentPoint?.let { positionListener.onIndicatorPositionChanged(it) }
    }

    /**
     * Called from initLocationComponent each time a style finishes loading, once the puck is
     * configured.
     */
    private fun addIndicatorListeners() {
        mapView.location
            .addOnIndicatorBearingChangedListener(bearingListener)
        mapView.location
            .addOnIndicatorPositionChangedListener(positionListener)
        mapView.gestures
            .addOnMoveListener(moveListener)
        mapView.camera
            .addCameraZoomChangeListener(zoomListener)
    }

    /**
     * Removes the same four listener instances that addIndicatorListeners registered.
     */
    private fun removeIndicatorListeners() {
        mapView.location
            .removeOnIndicatorBearingChangedListener(bearingListener)
        mapView.location
            .removeOnIndicatorPositionChangedListener(positionListener)
        mapView.gestures
            .removeOnMoveListener(moveListener)
        mapView.camera
            .removeCameraZoomChangeListener(zoomListener)
    }

    /**
     * Toggles the controls for footprint mode and posts an open or close FootPrintEvent, which the
     * FootPrintEvent handler below turns into hiding or restoring friend views and the background
     * layer. On close, the friend buttons follow the cached friendCount, so a user with no friends
     * sees the add button.
     */
    private fun setFootPrintMode(open: Boolean) {
        footPrintOpen = open
        binding.ivLayer.visibility = if (open) View.GONE else View.VISIBLE
        binding.userHead.visibility = if (open) View.GONE else View.VISIBLE
        binding.ivFootprint.visibility = if (open) View.GONE else View.VISIBLE
        binding.footPrintWidget.visibility = if (open) View.VISIBLE else View.GONE
        binding.ivFootprintClose.visibility = if (open) View.VISIBLE else View.GONE
        if (open) {
            binding.ivActive.visibility = View.GONE
            binding.ivFriendList.visibility = View.GONE
            binding.ivFriendAdd.visibility = View.GONE
            // Loads the week view of the footprint widget each time the mode is opened.
            binding.footPrintWidget.loadWeek()
            EventBusHelper.post(FootPrintEvent.ofOpen())
        } else {
            binding.ivActive.visibility = if (SystemSettingManager.hasActivities()) View.VISIBLE else View.GONE
            val userInfo = AccountManager.getUserInfo()
            updateFriendButtons(userInfo != null && userInfo.friendCount == 0)
            EventBusHelper.post(FootPrintEvent.ofClose())
        }
    }

    /**
     * Clamps the zoom to 0..20 before flying, for example 23 becomes 20 and -1 becomes 0.
     * zoomLevel records the target at once, before the 500 ms animation ends, and later zoom
     * events measure against it.
     */
    private fun flyToZoom(zoom: Double) {
        // 最小级别0，最大级别20
        val newZoom = max(0.0, min(20.0, zoom))

        val cameraPosition = CameraOptions.Builder()
            .zoom(newZoom)
            .build()

        zoomLevel = newZoom
        val animationPlugin = mapView.camera
        animationPlugin.flyTo(
            cameraPosition,
            MapAnimationOptions.Builder().duration(500).build()
        )
    }

    /**
     * Flies to the location at a fixed zoom of 15.5 over 500 ms. zoomLevel is not updated here.
     */
    private fun flyToLocation(location: Location) {
        val point = Point.fromLngLat(location.longitude, location.latitude)

        // 平移到当前定位
        val cameraPosition = CameraOptions.Builder()
            .center(point)
            .zoom(15.5)
            .build()

        val animationPlugin = mapView.camera
        animationPlugin.flyTo(cameraPosition,
            MapAnimationOptions.Builder().duration(500).build())
    }

    /**
     * Deletes all view and circle annotations, drops the circle manager, forgets the friend list,
     * and calls initMap again. That creates a new circle manager and reloads the saved style,
     * which also rebuilds the location puck.
     */
    private fun clearAnnotations() {
        viewAnnotationManager.removeAllViewAnnotations()
        circleAnnotationManager.deleteAll()
        mapView.annotations.removeAnnotationManager(circleAnnotationManager)
        locations = emptyList()
        FriendMarkerHelper.clearAll()
        initMap()
    }

    /**
     * Only hides the layer; it stays in the style, so the next open shows it again without adding
     * it.
     */
    private fun hideFootPrintLayer() {
        val layer = mapView.getMapboxMap().getStyle()?.let {
            it.getLayer("bgLayer")
        }
        layer?.visibility(Visibility.NONE)
    }

    /**
     * Adds a solid background layer to the current style; if no style is loaded yet, nothing is
     * added.
     */
    private fun addBackgroundLayer() {
        bgLayer = BackgroundLayer("bgLayer")
        bgLayer.backgroundColor(ResourceUtil.getColor(R.color.color_00FFFF))
        val mapboxMap = mapView.getMapboxMap()
        val style = mapboxMap.getStyle()
        style?.let { it.addLayer(bgLayer) }
    }

    /**
     * Looks for a starting point in three places, in order: a point already set, the platform's
     * last known location, and the JSON that onDestroy saved under "location_cache". Each hit goes
     * through moveCameraTo, which also sets currentPoint, so the later fallbacks are skipped. The
     * ranking is requested either way.
     */
    private fun restoreLocation() {
        if (currentPoint == null) {
            // 恢复上次定位点
            val lastLocation = LocationManagerTracker.getLastLocation(requireContext())
            lastLocation?.let {
                LogUtil.d("lastLocation=${it.longitude},${it.latitude}");
                val point = Point.fromLngLat(it.longitude, it.latitude)
                moveCameraTo(point)
            }
            if (currentPoint == null) {
                // 恢复缓存的定位点
                val cacheValue = PreferenceStore.getDefaultPreferences()
                    .get("location_cache", "")
                JsonUtil.fromJson(cacheValue, Location::class.java)?.let {
                    LogUtil.d("cachedLocation=${it.longitude},${it.latitude}");
                    val point = Point.fromLngLat(it.longitude, it.latitude)
                    moveCameraTo(point)
                }
            }
        }
        requestRankList()

        AccountManager.getUserInfo()?.let { userInfo = it }
    }

    /**
     * The avatar drawable is loaded on the IO dispatcher, and all puck and plugin settings are
     * applied on the main thread, which the map SDK requires.
     */
    private fun initLocationComponent() {
        lifecycleScope.launch(Dispatchers.IO) {
            // 1. 阻塞式操作先完成（加载drawable）
            val drawable = AvatarDrawableHelper.loadDrawable(requireContext(), AccountManager.getUserInfo()?.avatar)

            // 2. 切回主线程操作UI和地图SDK
            withContext(Dispatchers.Main) {
                mapView.location2.showAccuracyRing = true
                mapView.location2.puckBearingEnabled = true
                mapView.location2.puckBearingSource = PuckBearingSource.HEADING

                val locationComponentPlugin = mapView.location

                // 定位图标随缩放级别调整大小的表达式
                val json = interpolate {
                    linear()

                    zoom()

                    stop {
                        literal(0.0)
                        literal(0.6)
                    }

                    stop {
                        literal(20.0)
                        literal(1.0)
                    }
                }.toJson()

                // 使用2D模式
                locationComponentPlugin.locationPuck = LocationPuck2D(

                    // 用户头像
                    drawable,

                    // 方向图标
                    AppCompatResources.getDrawable(requireContext(), R.drawable.user_arrow2),

                    // 阴影图标
                    AppCompatResources.getDrawable(requireContext(), R.drawable.mapbox_user_puck_icon),

                    // 缩放表达式
                    json
                )

                // 启用位置显示
                locationComponentPlugin.enabled = true
                locationComponentPlugin.pulsingEnabled = true
                // The pulse radius is 30 dp turned into pixels, for example 90 px at density 3.0.
                locationComponentPlugin.pulsingMaxRadius = resources.displayMetrics.density * 30.0f

                addIndicatorListeners()
            }
        }
    }

    /**
     * Runs at view creation and again from clearAnnotations. It loads the saved style, or streets
     * when none is saved. The active-activity entry is filled 500 ms later.
     */
    private fun initMap() {
        AccountManager.getUserInfo()?.let { userInfo = it }
        mapView.getMapboxMap().addOnMapLoadedListener(mapLoadedListener)
        viewAnnotationManager = mapView.viewAnnotationManager
        circleAnnotationManager = mapView.annotations.createCircleAnnotationManager()
        val mapStyle = PreferenceStore.getDefaultPreferences().get(PreferenceStore.KEY_MAP_STYLE, "")
        if (!TextUtils.isEmpty(mapStyle)) {
            loadStyle(mapStyle)
        }else {
            loadStyle(Style.MAPBOX_STREETS)
        }

        disablePlugins()

        Scheduler.post({ refreshActiveEntry() }, 500L)

        val userInfo = AccountManager.getUserInfo()
        updateFriendButtons(userInfo != null && userInfo.friendCount == 0)
    }

    /**
     * Turns off the compass, scale bar, logo and attribution plugins through their plugin ids; a
     * missing plugin is skipped.
     */
    private fun disablePlugins() {
        mapView.getPlugin<CompassPlugin>("MAPBOX_COMPASS_PLUGIN_ID")?.enabled = false
        mapView.getPlugin<ScaleBarPlugin>("MAPBOX_SCALEBAR_PLUGIN_ID")?.enabled = false
        mapView.getPlugin<LogoPlugin>("MAPBOX_LOGO_PLUGIN_ID")?.enabled = false
        mapView.getPlugin<AttributionPlugin>("MAPBOX_ATTRIBUTION_PLUGIN_ID")
            ?.enabled = false
    }

    /**
     * Every style load resets the camera zoom to 15.5 and saves the style under KEY_MAP_STYLE, so
     * the next initMap reopens it. When loading finishes, the callback rebuilds the location puck
     * and localizes labels to the device locale.
     */
    private fun loadStyle(styleUrl: String) {
        mapStyle = styleUrl
        // 切换地图样式重置缩放级别
        val cameraPosition = CameraOptions.Builder()
            .zoom(15.5)
            .build()
        val mapboxMap = mapView.getMapboxMap()
        mapboxMap.setCamera(cameraPosition)
        mapboxMap.loadStyleUri(styleUrl) { style ->
            initLocationComponent()
            style.localizeLabels(Locale.getDefault())
        }
        PreferenceStore.getDefaultPreferences().put(PreferenceStore.KEY_MAP_STYLE, styleUrl)
    }

    /**
     * Coordinates are cut to six decimals, rounding toward zero: 116.3974287 becomes 116397428.7,
     * then 116397428, then 116.397428, and -0.1234567 becomes -0.123456. lastLocateTime is set
     * after the report and drives the delay in the position listener.
     */
    private fun recordLocation(@FloatRange(from = -180.0, to = 180.0) longitude: Double, @FloatRange(from = -90.0, to = 90.0) latitude: Double) {
        val loc = Point.fromLngLat(
            (longitude * 1e6).toInt() / 1e6,
            (latitude * 1e6).toInt() / 1e6
        )
        LogUtil.d("location : " +  loc.longitude() + ", " + loc.latitude())

        // 上报定位
        MapHelper.onLocationUpdate(requireContext(),  loc.longitude(), loc.latitude(), MapHelper.getProviderMapBox())
        lastLocateTime = System.currentTimeMillis()
    }

    /**
     * needFlyTo is read before the list is replaced, so the zoom fit runs only when the previous
     * list was empty. On success, friendCount is overwritten with the number of returned
     * locations, and the buttons follow that count unless footprint mode is open.
     */
    private fun requestLocations() {
        if (isLoading) {
            return
        }
        isLoading = true
        RequestBuilder.create(ApiUrls.getFriendsLocationUrl())
            .addParam("nextCb", "")
            .execute(object : BaseRequest.ObjectCallBack<LocationResp?>() {
                override fun onResponse(code: Int, msg: String?, resp: LocationResp?) {
                    if (code == 200 && resp != null) {
                        val needFlyTo = locations.isEmpty()
                        // 刷新标记
                        resp.locations?.let {
                            locations = it
                            addLocationMarkers(it)
                            // With no own position yet, the camera starts on the first friend;
                            // only the camera moves, the own position stays unset.
                            if (currentPoint == null && locations.isNotEmpty()) {
                                locations[0].location?.let { location ->
                                    val point = Point.fromLngLat(location.longitude, location.latitude)
                                    mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(point).build())
                                }
                            }
                        }

                        // 优化镜头
                        if (needFlyTo && locations.isNotEmpty()) {
                            val toZoom = MapHelper.calcMapZoom(resp)
                            flyToZoom(toZoom)
                        }

                        // 刷新好友数量
                        AccountManager.getUserInfo()?.let {
                            it.friendCount = resp.locations?.size ?: 0
                        }
                        if (!footPrintOpen) {
                            updateFriendButtons(ListUtil.isEmpty(resp.locations))
                        }
                    }
                    isLoading = false
                }
            })
    }

    /**
     * The current point is saved as JSON under "location_cache" so that restoreLocation can use it
     * as the last fallback on the next launch.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        viewAnnotationManager.removeAllViewAnnotations()
        FriendMarkerHelper.clearAll()

        currentPoint?.let {
            val cacheLoc = Location(it.longitude(), it.latitude());
            PreferenceStore.getDefaultPreferences()
                .put("location_cache", JsonUtil.toJson(cacheLoc))
        }

        removeIndicatorListeners()
    }

    /**
     * Detaches the account and map-loaded listeners registered in bindObservers and initMap.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AccountManager.removeListener(userChangeListener)
        mapView.getMapboxMap().removeOnMapLoadedListener(mapLoadedListener)
        FriendMarkerHelper.clearAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MapEvent) {
        if (event.isMapStyle) {
            when (event.style) {
                // Style types outside these three are ignored.
                MapStyle.TYPE_LIGHT -> loadStyle(Style.MAPBOX_STREETS)
                MapStyle.TYPE_SATELLITE -> loadStyle(Style.SATELLITE_STREETS)
                MapStyle.TYPE_DARK -> loadStyle(Style.DARK)
                else -> {}
            }
        } else if (event.isMapLocation) {
            this.followLocation = true
            MapHelper.getLastLocation()?.let {
                flyToLocation(it)
            }
        } else if (event.isMapShowProfile) {
            // Every entry with a matching uid is handled. A friend with a position is flown to,
            // and the profile dialog opens 400 ms later. A friend without one gets the dialog at
            // once.
            for (location in locations) {
                if (TextUtils.equals(location.userInfo?.uid, event.uid)) {
                    location.location?.let { loc->
                        flyToLocation(loc)
                        Scheduler.post({ onMapEventProfile(event) }, 400L)
                    } ?: kotlin.run {
                        ProfileUserDialog.show(requireContext(), event.uid, pageTag)
                    }
                }
            }
        } else if (event.isMapRefresh) {
            requestLocations()
        } else if (event.isMapUpdateMe) {
            // Reloading the current style rebuilds the puck, so a changed avatar shows up.
            loadStyle(mapStyle)
        } else if (event.isMapRankTopUser) {
            event.rankTopUser?.let {
                binding.ivCrown.visibility = View.VISIBLE
                ImageLoader.showImage(binding.userHead, it.avatar)
            }
        } else if (event.isMapUpdateZoom) {
            event.scaleEvent?.let {
                // State 0 marks the start of a scale gesture and records the zoom as the baseline,
                // and each later scale is added to that baseline. From 15.5, a scale of 0.3 gives
                // 15.8, which is within 0.5 and skipped; 1.2 gives 16.7 and flies; 1.5 then gives
                // 17.0, within 0.5 of 16.7, and is skipped.
                if (it.state == 0) {
                    this.savedZoom = zoomLevel
                }
                val toZoom = savedZoom + it.scale
                if (abs(zoomLevel - toZoom) <= 0.5) {
                    return
                }
                flyToZoom(toZoom)
            }
        } else if (event.isMapRemoveUser) {
            event.uid?.let {
                FriendMarkerHelper.removeFriend(viewAnnotationManager, it)
            }
        }
    }

    /**
     * 显示用户资料弹窗
     * @param event
     */
    private fun onMapEventProfile(event: MapEvent) {
        ProfileUserDialog.show(requireContext(), event.uid, pageTag)
    }

    /**
     * Polling and marker animations stop while the screen is paused. A logged-in user's location
     * is then handed to the foreground service, which onResume stops again.
     */
    override fun onPause() {
        super.onPause()
        Scheduler.removeCallbacks(refreshRunnable)
        FriendMarkerHelper.pauseAnimations()
        if (AccountManager.isLoggedIn()) {
            LocationForegroundService.startService(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        refreshRunnable.run()
        FriendMarkerHelper.resumeAnimations()
        LocationForegroundService.stopService(requireContext())
    }

    /**
     * initMap must run before restoreLocation, because moveCameraTo triggers the position
     * listener, which uses the annotation manager created in initMap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        initMap()
        EventBusHelper.register(this)
        restoreLocation()
        bindObservers()
    }

    /**
     * Shows the crown and the top-ranked user's avatar on the head button, the same update a
     * rank-top-user map event makes.
     */
    private fun requestRankList() {
        RequestBuilder.create(ApiUrls.getRankingUrl())
            .addParam("nextCb", "")
            .execute(object : BaseRequest.ObjectCallBack<RankListResp?>() {
                override fun onResponse(code: Int, msg: String?, resp: RankListResp?) {
                    // The binding is touched only when the request succeeded and the fragment is still added.
                    if (code != 200 || !isAdded || resp == null) {
                        return
                    }

                    // 显示排行第一名的头像
                    val topUser = resp.topInfo?.userInfo ?: return
                    binding.ivCrown.visibility = View.VISIBLE
                    ImageLoader.showImage(binding.userHead, topUser.avatar)
                }
            })
    }

    /**
     * The push and uid observers are tied to the view lifecycle, but the account listener is
     * removed by hand in onDestroyView.
     */
    private fun bindObservers() {
        AccountManager.addListener(userChangeListener)

        PushNotifier.locationPushLiveData.observe(
            viewLifecycleOwner
        ) { event: PushNotifier.PushEvent ->
            // 后台推送更新好友地图定位
            if (event.bizType == BizType.User.code && event.classify == Classify.LocationSport.code) {
                val friendLocation = JsonUtil.fromJson(
                    event.content,
                    LocationInfo::class.java
                )
                LogUtil.d("push locationInfo=$friendLocation")
                friendLocation?.let { FriendMarkerHelper.updateFriendMarker(viewAnnotationManager, it) }
            }
        }

        binding.ivLayer.setOnClickListener{
            if (ViewUtil.isQuickClick()) {
                return@setOnClickListener
            }
            MapLayerDialog.show(requireContext())
        }

        binding.userHead.setOnClickListener {
            RankStepActivity.start(requireContext())
        }

        binding.ivFootprint.setOnClickListener{
            setFootPrintMode(true)
        }

        binding.ivFootprintClose.setOnClickListener {
            setFootPrintMode(false)
        }

        binding.ivFriendList.setOnClickListener {
            FriendListActivity.start(requireContext())
        }

        binding.ivFriendAdd.setOnClickListener {
            NewFriendActivity.start(requireContext())
        }

        // An empty uid clears the friend list, so the next successful fetch counts as a first load
        // and fits the zoom again.
        AccountManager.uidLiveData.observe(viewLifecycleOwner) { uid ->
            if (TextUtils.isEmpty(uid)) {
                locations = emptyList()
            }
        }
    }

    /**
     * Baseline for zoom events, set when a gesture starts with state 0. It starts at the default
     * zoom level.
     */
    private var savedZoom = zoomLevel

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {

    }

    companion object {
        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FootPrintEvent) {
        if (event.isOpen()) {
            FriendMarkerHelper.hideFriendViews()
            showFootPrintLayer()
        } else if (event.isClose()) {
            FriendMarkerHelper.restoreFriendViews()
            FriendMarkerHelper.clearCircles(circleAnnotationManager)
            hideFootPrintLayer()
        } else if (event.isHide()) {
            // A hide event goes through setFootPrintMode(false), which posts a close event that
            // this handler then receives.
            setFootPrintMode(false)
        } else if (event.isFootPrint()) {
            FriendMarkerHelper.clearCircles(circleAnnotationManager)
            val footPrints: MutableList<LocationInfo> = java.util.ArrayList()
            event.locations?.let {
                for (fpLocation in it) {
                    fpLocation.location?.let{ loc ->
                        footPrints.add(LocationInfo(null, loc, null, 0))
                    }
                }
            }
            FriendMarkerHelper.drawCircles(circleAnnotationManager, footPrints)
        }
    }
}
