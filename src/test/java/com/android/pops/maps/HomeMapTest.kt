package com.android.pops.maps

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.core.view.children
import app.account.AccountManager
import app.config.AppConfig
import app.config.ServerUrls
import app.prefs.PreferenceStore
import appserver.AppServer
import com.android.pops.HomePageActivity
import com.android.pops.HomePageFragment
import com.android.pops.maps.ghost.GhostModeDialog
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.locationcomponent.location
import com.zalrimex.utils.JsonWrapper
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Home and its map tab as a signed-in user sees them, against the server stand-in. */
@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class HomeMapTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer
    private val n = System.nanoTime().toString().takeLast(8)
    private val screens = ArrayList<ActivityController<HomePageActivity>>()

    @Before
    fun againstTheServer() {
        server = AppServer.shared()
        AppConfig.baseUrl = server.baseUrl()
        ServerUrls.apiUrl = server.baseUrl()
        ServerUrls.imUrl = server.imUrl()
        AccountManager.clearAccount()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        // MapHelper lives as long as the process, which here spans the tests: an earlier test's
        // report counts as answered and as never synced.
        MapHelper.SyncCallback().onResponse(0, null, null)
        MapHelper.setLastSyncTime(0)
    }

    /** The screens end with the test, so that none of them hears the next test's sign-in. */
    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun signIn(account: AppServer.Account) {
        AccountManager.clearAccount()
        val token = JsonWrapper("{}")
        token.putString("accessToken", account.accessToken)
        token.putString("refreshToken", account.refreshToken)
        AccountManager.parseTokenAndSave(token, null)
        waitFor { AccountManager.isLoggedIn() && AccountManager.getUserInfo()?.uid == account.uid }
    }

    private fun call(as_: AppServer.Account, path: String, vararg params: Pair<String, Any>): JsonObject {
        val body = JsonObject()
        params.forEach { (k, v) -> if (v is JsonObject) body.add(k, v) else body.addProperty(k, v.toString()) }
        return server.post(as_, path, body)
    }

    private fun friends(name: String, other: String): Pair<AppServer.Account, AppServer.Account> {
        val a = server.signUp("$name$n@example.com", "abc12345", name)
        val b = server.signUp("$other$n@example.com", "abc12345", other)
        call(a, "/v1/relation/action", "uid" to b.uid, "action" to 1)
        call(b, "/v1/relation/action", "uid" to a.uid, "action" to 1)
        return a to b
    }

    private fun report(as_: AppServer.Account, lng: Double, lat: Double) {
        val location = JsonObject().apply { addProperty("longitude", lng); addProperty("latitude", lat) }
        assertEquals(200, call(as_, "/v1/map/reportLocation", "sport" to JsonObject(), "location" to location)["errorCode"].asInt)
    }

    /** Where [friend] stands on [viewer]'s map according to the server, or null. */
    private fun seenAt(viewer: AppServer.Account, friend: AppServer.Account): Point? {
        val list = call(viewer, "/v1/map/getFriendsLocation", "nextCb" to "").getAsJsonObject("data").getAsJsonArray("locations")
        val item = list.map { it.asJsonObject }.firstOrNull { it.getAsJsonObject("userInfo")["uid"].asString == friend.uid }
            ?: return null
        val loc = item.getAsJsonObject("location")
        return Point.fromLngLat(loc["longitude"].asDouble, loc["latitude"].asDouble)
    }

    private fun openHome(): HomePageActivity {
        val home = Robolectric.buildActivity(HomePageActivity::class.java).also { screens.add(it) }.setup().get()
        waitFor { home.fragment.hasBinding() && mapOf(home) != null }
        return home
    }

    private fun mapOf(home: HomePageActivity) =
        home.fragment.childFragmentManager.fragments.filterIsInstance<MapFragment>().firstOrNull()

    private fun markers(map: MapView) =
        map.children.mapNotNull { map.viewAnnotationManager.getViewAnnotationOptionsByView(it)?.geometry }.toList()

    @Test
    fun afterLoginHomeOpensOnTheMapTab() {
        signIn(server.signUp("ann$n@example.com", "abc12345", "Ann"))
        val home = openHome()
        assertEquals(1, home.fragment.binding.viewPager.currentItem)
        assertTrue(mapOf(home)!!.isResumed)
        assertEquals(View.VISIBLE, home.fragment.binding.ivLocation.visibility)
    }

    @Test
    fun aTabChosenBeforeTheTabsHaveAViewIsLeftToThem() {
        HomePageFragment.create().selectTab(0)
    }

    @Test
    fun aFriendsReportedLocationIsAMarkerAtItsPoint() {
        val (me, friend) = friends("bea", "cal")
        report(friend, 139.6917, 35.6895)
        signIn(me)
        val map = mapOf(openHome())!!.binding.mapView
        waitFor { Point.fromLngLat(139.6917, 35.6895) in markers(map) }
    }

    @Test
    fun withoutAnOwnFixTheFirstFriendsPointIsNotReportedAsMine() {
        val (me, friend) = friends("kim", "lou")
        report(friend, 151.2093, -33.8688)
        PreferenceStore.getDefaultPreferences().put("location_cache", "") // an earlier test's map cached its point
        signIn(me)
        val map = mapOf(openHome())!!.binding.mapView
        waitFor { Point.fromLngLat(151.2093, -33.8688) in markers(map) }
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(null, seenAt(friend, me))
    }

    @Test
    fun aNewDeviceLocationIsReportedOncePerInterval() {
        val (me, friend) = friends("dan", "eli")
        signIn(me)
        val map = mapOf(openHome())!!.binding.mapView
        waitFor { map.location.enabled }
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        fun move(lng: Double, lat: Double) = lm.simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            longitude = lng; latitude = lat; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        move(2.3522, 48.8566)
        waitFor { seenAt(friend, me) == Point.fromLngLat(2.3522, 48.8566) }
        // 1.5 s later, inside the 5 s minimum interval: the fix moves the map but is not reported
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        move(2.2945, 48.8584)
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(Point.fromLngLat(2.3522, 48.8566), seenAt(friend, me))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        move(2.2945, 48.8584)
        waitFor { seenAt(friend, me) == Point.fromLngLat(2.2945, 48.8584) }
    }

    @Test
    fun aRefusedReportDoesNotStopTheNextOne() {
        val (me, friend) = friends("fay", "gus")
        signIn(me)
        // The server refuses a longitude outside ±180; the next fix goes out all the same.
        MapHelper.onLocationUpdate(app, 200.0, 10.0, MapHelper.getProviderAndroid())
        waitFor {
            MapHelper.onLocationUpdate(app, 20.0, 10.0, MapHelper.getProviderAndroid())
            seenAt(friend, me) == Point.fromLngLat(20.0, 10.0)
        }
    }

    @Test
    fun footprintsOfTheChosenRangeAreCircles() {
        val me = server.signUp("hal$n@example.com", "abc12345", "Hal")
        report(me, 12.4964, 41.9028)
        report(me, 12.4922, 41.8902)
        signIn(me)
        val map = mapOf(openHome())!!
        map.binding.ivFootprint.performClick()
        map.binding.footPrintWidget.binding.tvMonth.performClick()
        assertTrue(map.binding.footPrintWidget.binding.tvMonth.isSelected)
        val circles = { map.binding.mapView.annotations.circleAnnotationManagers.last().annotations.map { it.point } }
        waitFor { circles().containsAll(listOf(Point.fromLngLat(12.4964, 41.9028), Point.fromLngLat(12.4922, 41.8902))) }
        map.binding.ivFootprintClose.performClick()
        assertTrue(circles().isEmpty())
    }

    @Test
    fun ghostModeHidesMeFromAFriendsMap() {
        val (me, friend) = friends("ida", "jon")
        report(me, -0.1276, 51.5072)
        assertEquals(Point.fromLngLat(-0.1276, 51.5072), seenAt(friend, me))
        signIn(me)
        val home = openHome()
        GhostModeDialog.show(home)
        waitFor {
            home.supportFragmentManager.fragments.filterIsInstance<GhostModeDialog>().firstOrNull()
                ?.takeIf { it.binding != null }?.adapter?.itemCount == 1
        }
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<GhostModeDialog>().first()
        Thread.sleep(310) // past ViewUtil.isQuickClick
        dialog.binding.switchStatus.performClick()
        waitFor { dialog.binding.switchStatus.isSelected }

        closeScreens()
        screens.clear()
        signIn(friend)
        val friendsMap = mapOf(openHome())!!
        waitFor { AccountManager.getUserInfo()!!.friendCount == 0 }
        assertFalse(Point.fromLngLat(-0.1276, 51.5072) in markers(friendsMap.binding.mapView))
        assertEquals(View.VISIBLE, friendsMap.binding.ivFriendAdd.visibility)
    }
}
