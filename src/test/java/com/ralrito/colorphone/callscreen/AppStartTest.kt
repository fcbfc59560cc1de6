/*
 * Checks a cold start under Robolectric. It confirms that the application object is ITGApp with
 * positive screen sizes and that the launcher intent names SplashActivity. After two seconds of
 * main-looper time the splash must have started LanguageScreenITGActivity and be finishing, and
 * the language list must show eight rows.
 */
package com.ralrito.colorphone.callscreen

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.ui.activity.language.LanguageScreenITGActivity
import com.ralrito.colorphone.callscreen.ui.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherActivityOpensTheLanguageList() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ITGApp)
        // The sizes are checked before any activity is built, so they have to be ready from the
        // application object alone.
        assertTrue(ITGApp.w > 0 && ITGApp.h > 0)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // idleFor moves Robolectric's clock forward and runs the splash's delayed work that falls
        // within those two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageScreenITGActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val language = Robolectric.buildActivity(LanguageScreenITGActivity::class.java, next).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.rcl_language)
        // Eight is the default language count that LaunchFlowTest also expects.
        assertEquals(8, list.adapter!!.itemCount)
    }
}
