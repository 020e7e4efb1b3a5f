package com.android.pops.tiktokapi

import android.content.Intent
import factory.TikTokApiFactory
import libx.android.common.AppStartRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class TikTokEntryActivityTest {

    private fun entry(type: String?) = Intent(RuntimeEnvironment.getApplication(), TikTokEntryActivity::class.java)
        .putExtra(TikTokApiFactory.EXTRA_TYPE, type)
        .putExtra(TikTokApiFactory.EXTRA_ERROR_CODE, 0)

    @Test
    fun onlyTikToksAnswerToTheShareClosesTheEntry() {
        assertTrue(Robolectric.buildActivity(TikTokEntryActivity::class.java, entry("response")).setup().get().isFinishing)
        assertFalse(Robolectric.buildActivity(TikTokEntryActivity::class.java, entry("request")).setup().get().isFinishing)
        assertFalse(Robolectric.buildActivity(TikTokEntryActivity::class.java, entry(null)).setup().get().isFinishing)
    }
}
