/*
 * Exercises the background and avatar pickers, the theme editor, its wallpaper dialog and the
 * incoming-call screen. Images are compared through the tag of each preview view, which holds the
 * image's path, and many of those paths sit under the bundled ThemeLocal assets. Applying a call
 * wallpaper is checked in both preferences and the my-theme table. HomeWallpaper stands in for the
 * system wallpaper service, so setting the phone wallpaper can be observed.
 */
package com.ralrito.colorphone.callscreen

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.data.dto.ThemeApplyEntity
import com.ralrito.colorphone.callscreen.databinding.DialogSetWallpaperBinding
import com.ralrito.colorphone.callscreen.ui.activity.call_screen.CallActivity
import com.ralrito.colorphone.callscreen.ui.activity.choose_avatar.ChooseAvatarActivity
import com.ralrito.colorphone.callscreen.ui.activity.choose_background.ChooseBackgroundActivity
import com.ralrito.colorphone.callscreen.ui.activity.edit_theme.EditThemeActivity
import com.ralrito.colorphone.callscreen.util.Util
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/**
 * The device's wallpaper service for this test: Robolectric's own WallpaperManager shadow needs a
 * class that SDK 35 lacks, so this one records the home-screen bitmap it is given.
 */
@Implements(WallpaperManager::class)
class HomeWallpaper {
    /**
     * Replaces the four-argument setBitmap and records the bitmap and target flags; the 1 it
     * returns is only a non-zero result for the caller.
     */
    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        Companion.bitmap = bitmap
        Companion.which = which
        return 1
    }

    /**
     * The values sit in the companion so the test can read them after the activity has called the
     * shadow.
     */
    companion object {
        var bitmap: Bitmap? = null
        var which = 0
    }
}

@RunWith(RobolectricTestRunner::class)
class EditorPickersCallTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The android_asset URL prefix under which the bundled theme images are addressed.
     */
    private val asset = "file:///android_asset/ThemeLocal/"

    @Test
    fun backgroundPickerReturnsTheTappedPath() {
        val activity = Robolectric.buildActivity(ChooseBackgroundActivity::class.java).setup().get()
        waitFor { activity.adapter.itemCount == 5 }
        val tapped = activity.adapter.arrScreenHome[2]
        activity.findViewById<RecyclerView>(R.id.recycler_view).clickRow(2)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(tapped.pathThemePhoto, shadowOf(activity).resultIntent.getStringExtra(Constants.INTENT_DATA_PATH_BGR))
        assertEquals(false, shadowOf(activity).resultIntent.getBooleanExtra(Constants.INTENT_IS_VIDEO, true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun avatarPickerReturnsTheTappedPath() {
        val activity = Robolectric.buildActivity(ChooseAvatarActivity::class.java).setup().get()
        waitFor { activity.adapter.itemCount == 5 }
        val tapped = activity.adapter.arrAvatar[1]
        activity.binding.recyclerView.clickRow(1)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(tapped.pathThemeAvatar, shadowOf(activity).resultIntent.getStringExtra(Constants.INTENT_PATH_AVATAR))
    }

    /**
     * Passes the theme id and waits until the editor has loaded that theme and its four icon
     * pairs, so tests start from a filled-in screen.
     */
    private fun editor(id: Int): EditThemeActivity {
        val intent = Intent(app, EditThemeActivity::class.java).putExtra(Constants.ID_THEME_ENTITY, id)
        val activity = Robolectric.buildActivity(EditThemeActivity::class.java, intent).setup().get()
        waitFor { activity.theme.idTheme == id && activity.iconCallAdapter.itemCount == 4 }
        return activity
    }

    @Test
    fun editorShowsAStoredThemeAndSwapsTheIconPair() {
        val activity = editor(2)
        assertEquals(asset + "background/background_img_2.png", activity.preview.imgBackground.tag)
        assertEquals(asset + "avatar/avatar_image_2.png", activity.preview.imgAvatar.tag)
        assertEquals(asset + "iconCall/icon_call_acp_9.png", activity.preview.imgAccept.tag)
        assertEquals(asset + "iconCall/icon_call_deny_9.png", activity.preview.imgDeny.tag)

        // The first pair with a different accept icon is chosen, so the click causes a visible
        // change; it must set both the accept preview and the theme's deny path.
        val pair = activity.iconCallAdapter.arr.first { it.pathIconAccept != activity.theme.pathIconAccept }
        val position = activity.iconCallAdapter.arr.indexOf(pair)
        activity.findViewById<RecyclerView>(R.id.rcv_icon_call).clickRow(position)
        assertEquals(pair.pathIconAccept, activity.preview.imgAccept.tag)
        assertEquals(pair.pathIconDeni, activity.theme.pathIconDeni)
    }

    @Test
    fun editorTakesThePicturesHandedIn() {
        // With no theme id given, the editor takes the handed-in avatar and deny icon and falls
        // back to background_img1.webp for the background.
        val intent = Intent(app, EditThemeActivity::class.java)
            .putExtra(Constants.INTENT_PATH_AVATAR, "file:///mine.png")
            .putExtra(Constants.SOURCE_ICON_CALL_DENY, "file:///deny.png")
        val activity = Robolectric.buildActivity(EditThemeActivity::class.java, intent).setup().get()
        assertEquals("file:///mine.png", activity.theme.pathAvatar)
        assertEquals("file:///deny.png", activity.theme.pathIconDeni)
        assertEquals(asset + "background/background_img1.webp", activity.theme.pathBackground)
    }

    /**
     * Clicking apply shows the dialog; its binding is found from the parent of layout1, because
     * getBinding needs the layout's root view.
     */
    private fun wallpaperDialog(activity: EditThemeActivity): DialogSetWallpaperBinding {
        activity.findViewById<View>(R.id.btn_apply).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return DataBindingUtil.getBinding(dialog.findViewById<View>(R.id.layout1).parent as View)!!
    }

    @Test
    fun callWallpaperAppliesTheThemeAndKeepsItInMyThemes() = runBlocking {
        val activity = editor(3)
        wallpaperDialog(activity).btnSetCallWallpaper.performClick()
        val applied = Util.sharePreUtil.themeApply!!
        assertEquals(activity.theme, applied)
        val mine = AppDatabase.getInstance(app).myThemeDAO().getAllTheme().first()
        assertEquals(6, mine.size)
        assertEquals(asset + "background/background_img3.jpeg", mine.last().pathBackground)
        assertEquals(3, mine.last().idTheme)
    }

    @Test
    @Config(shadows = [HomeWallpaper::class])
    fun phoneWallpaperSetsTheBackground() {
        // The shared field is cleared first so that a bitmap left over from another run cannot
        // satisfy the wait.
        HomeWallpaper.bitmap = null
        val activity = editor(2)
        wallpaperDialog(activity).btnSetPhoneWallpaper.performClick()
        waitFor { HomeWallpaper.bitmap != null }
        // FLAG_SYSTEM means the bitmap was set for the home screen only.
        assertEquals(WallpaperManager.FLAG_SYSTEM, HomeWallpaper.which)
    }

    /**
     * Opens the call screen with a caller name and number as extras.
     */
    private fun call(): CallActivity {
        val intent = Intent(app, CallActivity::class.java)
            .putExtra(CallActivity.EXTRA_NAME, "Anna").putExtra(CallActivity.EXTRA_NUMBER, "555")
        return Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
    }

    @Test
    fun callScreenShowsTheAppliedThemeOrTheDefault() {
        // With no theme applied, the default background is shown and the caller's name and number
        // are filled in.
        var activity = call()
        assertEquals(asset + "background/background_img1.webp", activity.preview.imgBackground.tag)
        assertEquals("Anna", activity.findViewById<android.widget.TextView>(R.id.tv_caller_name).text.toString())
        assertEquals("555", activity.findViewById<android.widget.TextView>(R.id.tv_caller_number).text.toString())

        // Only the id, the background and the accept icon are given; the next call screen must
        // show the saved paths.
        Util.sharePreUtil.saveThemeApply(ThemeApplyEntity(idTheme = 5, pathBackground = "file:///bg5.png", pathIconAccept = "file:///a5.png"))
        activity = call()
        assertEquals("file:///bg5.png", activity.preview.imgBackground.tag)
        assertEquals("file:///a5.png", activity.preview.imgAccept.tag)
    }

    @Test
    fun acceptAndDeclineSendTheirBroadcastAndFinish() {
        var activity = call()
        activity.preview.imgAccept.performClick()
        assertEquals(Constants.ACCEPT_CALL, shadowOf(app).broadcastIntents.last().action)
        assertTrue(activity.isFinishing)
        activity = call()
        activity.preview.imgDeny.performClick()
        assertEquals(Constants.DECLINE_CALL, shadowOf(app).broadcastIntents.last().action)
        assertTrue(activity.isFinishing)
    }
}
