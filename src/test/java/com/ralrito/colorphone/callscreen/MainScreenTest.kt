/*
 * Drives the main screen and the see-more list screens under Robolectric, checking what their
 * lists show and which activity each tap starts. The lists are filled from the app database, which
 * answers on its own threads, so checks on list contents first wait through waitFor. waitFor
 * alternates draining the main looper with short sleeps. Two tests seed an extra icon pair and
 * theme with addHalfDownloadedIcons before building any activity, so the lists read the seeded
 * rows when they first load. Started intents are read back from the activity shadow's queue, one
 * per tap, in the order the taps happened.
 */
package com.ralrito.colorphone.callscreen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.switchbutton.SwitchView
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.ui.activity.choose_avatar.ChooseAvatarActivity
import com.ralrito.colorphone.callscreen.ui.activity.choose_background.ChooseBackgroundActivity
import com.ralrito.colorphone.callscreen.ui.activity.edge.EdgeLightingActivity
import com.ralrito.colorphone.callscreen.ui.activity.edit_theme.EditThemeActivity
import com.ralrito.colorphone.callscreen.ui.activity.main.MainActivity
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.SeeMoreActivity
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_avatar.SeeMoreAvatarAdapter
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_background.BackgroundSeeMoreAdapter
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_iconCall.SeeMoreIconCallAdapter
import com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.DiyThemeFragment
import com.ralrito.colorphone.callscreen.ui.fragment.edge_lighting.EdgeLightingFragment
import com.ralrito.colorphone.callscreen.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds; the store answers on its own threads. */
fun waitFor(condition: () -> Boolean) {
    // Up to 200 rounds of idle then a 20 ms sleep, so the wait gives up after about four seconds
    // of sleeping. Idling before each check lets results already posted to the main thread land
    // first.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns at the first round where the condition holds, so a condition that is already
        // true costs a single idle and no sleep.
        if (condition()) return
        Thread.sleep(20)
    }
    // Throwing AssertionError makes a timeout show as a test failure rather than as a later null
    // dereference.
    throw AssertionError("condition not met in time")
}

/** Clicks the row at this position once the list has laid it out. */
fun RecyclerView.clickRow(position: Int) {
    // A view holder exists only once the row is bound and laid out, and rows off screen stay null.
    // That is why callers scroll to far positions before calling this.
    waitFor { findViewHolderForAdapterPosition(position) != null }
    // The click goes to the row's whole item view, so it fires whatever listener the adapter set
    // on the row.
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val asset = "file:///android_asset/ThemeLocal/"

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and first
     * fragment exist when this returns.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun diy(activity: MainActivity): DiyThemeFragment {
        // Waits first for the fragment to be attached, then for its icon list to hold rows, which
        // the tests take as the sign that the store's data has arrived.
        waitFor { activity.supportFragmentManager.fragments.any { it is DiyThemeFragment } }
        // single() fails the test if more than one such fragment is ever attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DiyThemeFragment>().single()
        waitFor { fragment.iconCallAdapter.itemCount > 0 }
        return fragment
    }

    /** Adds an icon pair whose accept icon is only on the server and whose decline icon is local. */
    private fun addHalfDownloadedIcons() {
        // Writes straight into the database. The raw row gives the accept icon only a server path,
        // an empty local path and a not-downloaded flag. The deny icon gets a local file path and
        // is marked downloaded.
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO iconCall (id, urlIconAccept, pathIconAccept, isIconAcceptDownloaded, urlIconDeni, pathIconDeni, isIconDeniDownloaded, isAppData) VALUES (?,?,?,?,?,?,?,?)",
            arrayOf<Any>(20, "/u/acp20.png", "", 0, "/u/deny20.png", "file:///deny20.png", 1, 1)
        )
        // A theme using icon pair 20 with a downloaded avatar. Added to the five bundled themes,
        // it makes the sixth avatar, and the see-more test looks it up by its id 6.
        db.themeDAO().insertAndUpdateTheme(ThemeEntity(
            id = 6, isTypePhoto = true, isTypeVideo = false, iconCallId = 20,
            pathThemeAvatar = "file:///avatar6.png", isThemeAvatarDownloaded = true, isThemeVideoDownloaded = false
        ))
    }

    @Test
    fun mainHoldsTheDiyAndEdgePages() {
        val activity = main()
        // isFinishMain is a static flag on MainActivity, which the test expects to be set once
        // setup has finished.
        assertTrue(MainActivity.isFinishMain)
        // The pager holds two pages, the DIY page and the edge page. The tab click below moves to
        // the second page and waits until its fragment is attached.
        assertEquals(2, activity.viewPager.adapter!!.itemCount)
        diy(activity)
        activity.findViewById<View>(R.id.tab_edge).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is EdgeLightingFragment } }
    }

    @Test
    fun diyListsShowTheStoreAndTapsOpenTheEditor() {
        addHalfDownloadedIcons()
        val activity = main()
        val fragment = diy(activity)
        // With the seeded rows present, the DIY lists hold 6 avatars, 7 background rows and 5 icon
        // pairs.
        assertEquals(6, fragment.avatarAdapter.itemCount)
        assertEquals(7, fragment.backgroundAdapter.itemCount)
        assertEquals(5, fragment.iconCallAdapter.itemCount)

        val view = fragment.requireView()
        view.findViewById<RecyclerView>(R.id.recyclerViewAvatar).clickRow(1)
        // nextStartedActivity takes the oldest started intent off the queue, so each tap is
        // matched with the intent it produced.
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(EditThemeActivity::class.java.name, started.component!!.className)
        // The editor receives the tapped row's theme id as an int extra. The -1 default makes a
        // missing extra fail the comparison.
        assertEquals(fragment.avatarAdapter.arrAvatar[1].id, started.getIntExtra(Constants.ID_THEME_ENTITY, -1))

        // Row 3 rather than 0, because row 0 of the background list is the add tile, which opens
        // the picker instead of the editor.
        view.findViewById<RecyclerView>(R.id.recyclerViewBgr).clickRow(3)
        assertEquals(fragment.backgroundAdapter.arrBackground[3].id, shadowOf(activity).nextStartedActivity.getIntExtra(Constants.ID_THEME_ENTITY, -1))

        val icons = view.findViewById<RecyclerView>(R.id.recyclerViewCallIcon)
        // Finds the seeded pair by its local deny path rather than by a fixed position, because
        // the list order comes from the store.
        val half = fragment.iconCallAdapter.arrIconCall.indexOfFirst { it.pathIconDeni == "file:///deny20.png" }
        // Scrolls first so the row gets a view holder, since clickRow only waits for a bound row
        // and never scrolls.
        icons.scrollToPosition(half)
        icons.clickRow(half)
        started = shadowOf(activity).nextStartedActivity
        assertEquals("file:///deny20.png", started.getStringExtra(Constants.SOURCE_ICON_CALL_DENY))
        // For the half-downloaded pair, the local deny path is passed on as it is. The accept icon
        // has no local path, so its relative server path is passed with the service's base address
        // in front.
        assertEquals("https://api.colorcall.example/colortheme/u/acp20.png", started.getStringExtra(Constants.SOURCE_ICON_CALL_ACP))

        // Clears the deny path in the adapter's own list and rebinds that row, so the next tap
        // takes the null branch. The editor still opens, but with no deny extra.
        fragment.iconCallAdapter.arrIconCall[half].pathIconDeni = null
        fragment.iconCallAdapter.notifyItemChanged(half)
        icons.clickRow(half)
        started = shadowOf(activity).nextStartedActivity
        assertEquals(EditThemeActivity::class.java.name, started.component!!.className)
        assertEquals(null, started.getStringExtra(Constants.SOURCE_ICON_CALL_DENY))
    }

    @Test
    fun addTilesOpenThePickersAndTheirResultOpensTheEditor() {
        val activity = main()
        val view = diy(activity).requireView()
        // Row 0 of the background list and the avatar add view each start a picker for a result.
        // The result is fed back through the activity shadow, and the test checks the next started
        // intent for the picked path.
        view.findViewById<RecyclerView>(R.id.recyclerViewBgr).clickRow(0)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseBackgroundActivity::class.java.name, picker.intent.component!!.className)
        // receiveResult hands the picker's result to the activity. The path it carries has to
        // reach the intent the activity starts next.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(Constants.INTENT_DATA_PATH_BGR, "file:///bg.png").putExtra(Constants.INTENT_IS_VIDEO, false))
        assertEquals("file:///bg.png", shadowOf(activity).nextStartedActivity.getStringExtra(Constants.INTENT_DATA_PATH_BGR))

        view.findViewById<View>(R.id.imvAddAvatar).performClick()
        val avatarPicker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseAvatarActivity::class.java.name, avatarPicker.intent.component!!.className)
        shadowOf(activity).receiveResult(avatarPicker.intent, Activity.RESULT_OK, Intent().putExtra(Constants.INTENT_PATH_AVATAR, "file:///a.png"))
        assertEquals("file:///a.png", shadowOf(activity).nextStartedActivity.getStringExtra(Constants.INTENT_PATH_AVATAR))

        // The icon list's see-more link starts the see-more screen with the icon type and the
        // localized title as extras.
        view.findViewById<View>(R.id.tvSeeMoreIconCall).performClick()
        val seeMore = shadowOf(activity).nextStartedActivity
        assertEquals(SeeMoreActivity::class.java.name, seeMore.component!!.className)
        assertEquals(Constants.TYPE_LOAD_IC_CALL, seeMore.getStringExtra(Constants.TYPE_SCREEN))
        assertEquals(activity.getString(R.string.call_icon), seeMore.getStringExtra(Constants.TITLE_SEE_MORE_ACTIVITY))
    }

    @Test
    fun edgePageSavesTheSwitchAndTheChoiceAndReloadsAfterTheEditor() {
        // Two color pairs are saved before the activity starts. The edge list then shows three
        // rows: row 0, which opens the editor, followed by one row per pair.
        Util.sharePreUtil.saveListColorEdge(arrayListOf(arrayListOf("#000000", "#FFFFFF"), arrayListOf("#FF0000", "#00FF00")))
        val activity = main()
        // Sets the pager page directly instead of clicking the tab, then looks the fragment up
        // only once it is attached.
        activity.viewPager.currentItem = 1
        waitFor { activity.supportFragmentManager.fragments.any { it is EdgeLightingFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<EdgeLightingFragment>().single()
        val view = fragment.requireView()
        assertEquals(3, fragment.adapter.itemCount)

        val switch = view.findViewById<SwitchView>(R.id.sw_edge)
        // The switch starts off because no on flag has been saved. Clicking it writes the flag to
        // shared preferences right away.
        assertTrue(!switch.isOpened)
        switch.performClick()
        assertTrue(Util.sharePreUtil.readSharedPrefsBoolean(Constants.ON_OFF_EDGE_LIGHTING, false))

        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.clickRow(2)
        // Row 2 is saved as index 1. Row positions run one ahead of the color list because row 0
        // is the editor entry.
        assertEquals(1, Util.sharePreUtil.readSharedPrefsInt(Constants.POSITION_COLOR_EDGE, 0))
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        // After the tap, the check mark shows on the tapped row and is hidden on the row before
        // it. The wait covers the rebind.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.image_check).visibility)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image_check).visibility)

        list.clickRow(0)
        // Row 0 starts the edge editor for a result.
        val editor = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EdgeLightingActivity::class.java.name, editor.intent.component!!.className)
        // Appends a third pair to the saved list before the result is delivered. The reload that
        // the result triggers then shows one more row, taking the count from 3 to 4.
        Util.sharePreUtil.saveListColorEdge(ArrayList(Util.sharePreUtil.listColorEdge + listOf(arrayListOf("#0000FF", "#FFFF00"))))
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, Intent().putExtra(Constants.INTENT_RESULT_KEY, true))
        assertEquals(4, fragment.adapter.itemCount)
    }

    /**
     * Builds the see-more screen directly with the same type and title extras the DIY page's link
     * sends, and returns it together with its list.
     */
    private fun seeMore(type: String): Pair<SeeMoreActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeeMoreActivity::class.java)
            .putExtra(Constants.TYPE_SCREEN, type).putExtra(Constants.TITLE_SEE_MORE_ACTIVITY, "All")
        val activity = Robolectric.buildActivity(SeeMoreActivity::class.java, intent).setup().get()
        return activity to activity.recyclerView
    }

    @Test
    fun seeMoreListsEachTypeAndATapOpensTheEditor() {
        addHalfDownloadedIcons()
        val (avatars, avatarList) = seeMore(Constants.TYPE_LOAD_AVATAR)
        // The title extra is shown in the header, while the avatar list holds the five bundled
        // themes plus the seeded one.
        assertEquals("All", avatars.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        waitFor { avatarList.adapter!!.itemCount == 6 }
        // Finds the seeded theme by its id, then scrolls to it so its row is bound before the tap.
        val sixth = (avatarList.adapter as SeeMoreAvatarAdapter).arrAvatar.indexOfFirst { it.id == 6 }
        avatarList.scrollToPosition(sixth)
        avatarList.clickRow(sixth)
        // A tap in the see-more avatar list passes the theme's avatar path. The DIY and background
        // lists pass the theme id instead.
        assertEquals("file:///avatar6.png", shadowOf(avatars).nextStartedActivity.getStringExtra(Constants.INTENT_PATH_AVATAR))

        val (backgrounds, backgroundList) = seeMore(Constants.TYPE_LOAD_BACKGROUND)
        // Six rows here, one fewer than the DIY background list, which also has the add tile.
        waitFor { backgroundList.adapter!!.itemCount == 6 }
        backgroundList.clickRow(0)
        val first = (backgroundList.adapter as BackgroundSeeMoreAdapter).arrBackground[0].id
        assertEquals(first, shadowOf(backgrounds).nextStartedActivity.getIntExtra(Constants.ID_THEME_ENTITY, -1))

        val (icons, iconList) = seeMore(Constants.TYPE_LOAD_IC_CALL)
        waitFor { iconList.adapter!!.itemCount == 5 }
        // Reads the pair before tapping. Both of its paths are passed on unchanged, and for a
        // bundled pair the deny path points into the bundled assets.
        val pair = (iconList.adapter as SeeMoreIconCallAdapter).arrIconCall[1]
        iconList.clickRow(1)
        val started = shadowOf(icons).nextStartedActivity
        assertEquals(pair.pathIconAccept, started.getStringExtra(Constants.SOURCE_ICON_CALL_ACP))
        assertEquals(pair.pathIconDeni, started.getStringExtra(Constants.SOURCE_ICON_CALL_DENY))
        assertTrue(pair.pathIconDeni!!.startsWith(asset + "iconCall/icon_call_deny_"))
    }
}
