package com.ralrito.colorphone.callscreen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrito.colorphone.callscreen.ui.activity.call_screen.CallActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of `mvn test`): runs the app from the launcher activity
 * that the manifest declares, lets its timers run, follows the screens it opens by itself, then
 * shows an incoming call as the phone's telephony would start it. Each screen's visible texts and
 * a PNG screenshot go to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/start").apply { mkdirs() }
    private var screen = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null && screen < MAX_SCREENS) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
            record(activity)
            intent = shadowOf(activity).nextStartedActivity
        }
        val call = Intent(app, CallActivity::class.java)
            .putExtra(CallActivity.EXTRA_NAME, "Anna")
            .putExtra(CallActivity.EXTRA_NUMBER, "+1 555 0100")
        val callScreen = Robolectric.buildActivity(CallActivity::class.java, call).setup().get()
        record(callScreen)
    }

    private fun record(activity: Activity) {
        // Images load on Glide's own threads: give them real time to arrive.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        screen++
        val name = "%02d-%s".format(screen, activity.javaClass.simpleName)
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name: ${texts.size} texts")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    companion object {
        private const val MAX_SCREENS = 5
    }
}
