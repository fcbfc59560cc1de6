/*
 * Covers the first-run path: language list order and choice, splash timing, remote-config
 * defaults, onboarding, and which native ad units load. AdsConfig slots and
 * MainActivity.isFinishMain are static, so they are reset around each test to keep one test's
 * state out of the next. Some checks read private members by reflection, and those break if the
 * members are renamed.
 */
package com.ralrito.colorphone.callscreen

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrito.colorphone.callscreen.ui.activity.language.LanguageScreenITGActivity
import com.ralrito.colorphone.callscreen.ui.activity.language.SystemUtil
import com.ralrito.colorphone.callscreen.ui.activity.language.adapter.LanguageAdapter
import com.ralrito.colorphone.callscreen.ui.activity.main.MainActivity
import com.ralrito.colorphone.callscreen.ui.activity.onboarding.OnBoardingActivity
import com.ralrito.colorphone.callscreen.ui.activity.splash.SplashActivity
import com.ralrito.colorphone.callscreen.util.RemoteConfigUtils
import com.ralrito.colorphone.callscreen.util.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clears every ad slot that these tests assert on, so each test starts with none loaded.
     */
    @Before
    fun clearAds() {
        AdsConfig.nativeAdViewLanguageHighfloor = null
        AdsConfig.new_native_language = null
        AdsConfig.nativeAdViewOnBoardingHigh = null
        AdsConfig.new_native_onboarding = null
        AdsConfig.Interstitial_onboarding = null
        MainActivity.isFinishMain = false
    }

    @After
    fun resetMain() {
        MainActivity.isFinishMain = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun language(): ActivityController<LanguageScreenITGActivity> =
        Robolectric.buildActivity(LanguageScreenITGActivity::class.java).setup()

    /**
     * Reads the adapter's private "list" field by reflection and turns each row into its ISO code,
     * with "*" marking the checked row.
     */
    private fun names(activity: LanguageScreenITGActivity): List<String> {
        val adapter = activity.findViewById<RecyclerView>(R.id.rcl_language).adapter as LanguageAdapter
        val list = adapter.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(adapter)
        @Suppress("UNCHECKED_CAST")
        return (list as List<com.ralrito.colorphone.callscreen.ui.activity.language.model.LanguageModel>)
            .map { it.isoLanguage + if (it.check) "*" else "" }
    }

    @Test
    fun languageListKeepsEightWithoutAChoice() {
        val activity = language().get()
        assertEquals(listOf("en", "hi", "es", "fr", "pt", "ko", "ru", "tr"), names(activity))
        activity.ivDone(null)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertEquals("", SystemUtil.getPreLanguage(app))
    }

    @Test
    @Config(qualifiers = "de")
    fun deviceLanguageOfTheAppComesFirstAndTheLastDefaultGoes() {
        val names = names(language().get())
        assertEquals(8, names.size)
        assertEquals("de", names.first())
        assertFalse(names.contains("tr"))
    }

    @Test
    fun savedLanguageIsCheckedOnTop() {
        SystemUtil.setPreLanguage(app, "ko")
        assertEquals(listOf("ko*", "en", "hi", "es", "fr", "pt", "ru", "tr"), names(language().get()))
    }

    @Test
    fun tapChecksOneRowAndDoneSavesAndOpensOnboarding() {
        val activity = language().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcl_language)
        idle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(listOf("en", "hi", "es", "fr*", "pt", "ko", "ru", "tr"), names(activity))

        // Done saves "fr", opens onboarding and finishes the language screen.
        activity.findViewById<View>(R.id.iv_done).performClick()
        assertEquals("fr", SystemUtil.getPreLanguage(app))
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun doneGoesStraightToMainOnceMainWasShown() {
        MainActivity.isFinishMain = true
        SystemUtil.setPreLanguage(app, "es")
        val activity = language().get()
        activity.ivDone(null)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashWaitsForConfigAndAtLeastOnePointTwoSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(RemoteConfigUtils.completed)
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(LanguageScreenITGActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashMovesOnWhenTheConfigLandsAfterTheLastTick() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val configSuccess = SplashActivity::class.java.getDeclaredField("getConfigSuccess").apply { isAccessible = true }
        configSuccess.set(splash, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5950))
        assertNull(shadowOf(splash).nextStartedActivity)
        configSuccess.set(splash, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(LanguageScreenITGActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun flagsReadTheirDefaultsInTheCompletionCallback() {
        // completed is reset so init runs its fetch again; getInterSplashImage reads true inside
        // loadSuccess.
        RemoteConfigUtils.completed = false
        var splashFlag = false
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() {
                splashFlag = RemoteConfigUtils.getInterSplashImage()
            }
        })
        idle()
        assertTrue(splashFlag)
    }

    @Test
    fun onboardingNextMovesOnAndTheLastPageOpensMainAndRecordsIt() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager2)
        val next = activity.findViewById<View>(R.id.tv_start)
        next.performClick()
        next.performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertNull(shadowOf(activity).nextStartedActivity)
        next.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(Util.sharePreUtil.readSharedPrefsBoolean(Constants.KEY_FIRST_IN_APP, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstLaunchFillsBothLanguageSlotsAndTheScreenShowsTheAd() {
        val activity = language().get()
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() {}
        })
        idle()
        AdsConfig.loadNewNativeLanguage(activity)
        idle()
        assertNotNull(AdsConfig.nativeAdViewLanguageHighfloor)
        assertNotNull(AdsConfig.new_native_language)
        val frame = activity.findViewById<FrameLayout>(R.id.fr_ads)
        assertEquals(1, frame.childCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer_large).visibility)
    }

    @Test
    fun laterLaunchLoadsOnlyTheSecondLanguageUnit() {
        Util.sharePreUtil.writeSharedPrefs(Constants.KEY_FIRST_IN_APP, true)
        val activity = language().get()
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() {}
        })
        idle()
        AdsConfig.loadNewNativeLanguage(activity)
        AdsConfig.loadNewNativeOnBoarding(activity)
        idle()
        assertNull(AdsConfig.nativeAdViewLanguageHighfloor)
        assertNotNull(AdsConfig.new_native_language)
        assertNull(AdsConfig.nativeAdViewOnBoardingHigh)
        assertNotNull(AdsConfig.new_native_onboarding)
    }
}
