/*
 * Drives EdgeLightingActivity and its ViewMainEdgeLighting content view. Each test seeds
 * preferences where needed, opens the activity, then works its bars, touch input, colour list and
 * done button. Bar positions from 0 to 100 map to MyItem fields scaled by ITGApp.w, and the border
 * bars switch field and range with positionViewBorder. The expected values in preferences show
 * when the activity saves.
 */
package com.ralrito.colorphone.callscreen

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.ralrito.colorphone.callscreen.data.model.MyItem
import com.ralrito.colorphone.callscreen.ui.activity.edge.EdgeLightingActivity
import com.ralrito.colorphone.callscreen.ui.activity.edge.ViewMainEdgeLighting
import com.ralrito.colorphone.callscreen.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EdgeLightingEditorTest {
    /**
     * setup runs create, start and resume, and idle runs posted work. The content's first child
     * must be the ViewMainEdgeLighting, or the cast fails.
     */
    private fun open(): Pair<EdgeLightingActivity, ViewMainEdgeLighting> {
        val activity = Robolectric.buildActivity(EdgeLightingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewMainEdgeLighting
        return activity to view
    }

    /**
     * The screen width as a float, the base of every size the bars produce.
     */
    private fun w() = ITGApp.w.toFloat()

    @Test
    fun opensWithThreeDefaultColoursAndBarsFromTheSavedItem() {
        // The seeded item is meant to show bars at 50, 7 and 50: rTop w/14 is half of w/7, stroke
        // 3.5 shows as 7, and speed 5 shows as 50.
        Util.sharePreUtil.saveItems(MyItem().apply {
            setrTop(w() / 14)
            stroke = 3.5f
            speed = 5
        })
        val (activity, view) = open()
        // With no saved colour list, opening the editor stores three default colours.
        assertEquals(listOf("#04FB49", "#FFC700", "#FF493E"), Util.sharePreUtil.listColor)
        assertEquals(3, view.recyclerView.adapter!!.itemCount)
        assertEquals(50, view.view1.horizontalSeekbar.pos)
        assertEquals(7, view.view3.horizontalSeekbar.pos)
        assertEquals(50, view.view4.horizontalSeekbar.pos)
        // The activity's item is loaded from the border saved above.
        assertEquals(activity.myItem!!.getrTop(), w() / 14, 0.01f)
    }

    @Test
    fun barPositionsBecomeStoredValuesPerShape() {
        val (activity, view) = open()
        val item = activity.myItem!!
        // 50 of 100 gives rTop = w/7 × 50/100 = w/14; for example, a width of 1050 gives 75.
        activity.onProgressChange(view.view1.horizontalSeekbar, 50, 100)
        assertEquals(w() / 7 / 2, item.getrTop(), 0.01f)
        // Position 8 gives stroke 4, half the position; position 0 then leaves stroke at 4.
        activity.onProgressChange(view.view3.horizontalSeekbar, 8, 100)
        assertEquals(4f, item.stroke, 0f)
        activity.onProgressChange(view.view3.horizontalSeekbar, 0, 100)
        assertEquals(4f, item.stroke, 0f)
        // Position 57 gives speed 5; position 9 then leaves speed at 5.
        activity.onProgressChange(view.view4.horizontalSeekbar, 57, 100)
        assertEquals(5, item.speed)
        activity.onProgressChange(view.view4.horizontalSeekbar, 9, 100)
        assertEquals(5, item.speed)

        val border = view.settingScreenBorder
        // positionViewBorder picks the notch shape, and the same border bar then writes a
        // different field over a different range.
        view.positionViewBorder = 1
        activity.onProgressChange(border.view1.horizontalSeekbar, 30, 100)
        // In shape 1 the first bar sets wInf over w/2; for example, at w = 1080, 30% gives 162.
        assertEquals(w() / 2 * 30 / 100, item.getwInf(), 0.01f)
        view.positionViewBorder = 4
        activity.onProgressChange(border.view1.horizontalSeekbar, 30, 100)
        // In shape 4 the width range is w/3 and the second bar sets hInf over w/4.
        assertEquals(w() / 3 * 30 / 100, item.getwInf(), 0.01f)
        activity.onProgressChange(border.view2.horizontalSeekbar, 40, 100)
        assertEquals(w() / 4 * 40 / 100, item.gethInf(), 0.01f)
        view.positionViewBorder = 3
        activity.onProgressChange(border.view1.horizontalSeekbar, 60, 100)
        // In shape 3 the first two bars set xTop and xBot, each over 2w/3.
        assertEquals(w() * 2 / 3 * 60 / 100, item.getxTop(), 0.01f)
        activity.onProgressChange(border.view2.horizontalSeekbar, 60, 100)
        assertEquals(w() * 2 / 3 * 60 / 100, item.getxBot(), 0.01f)
        activity.onProgressChange(border.view3.horizontalSeekbar, 50, 100)
        // The height range is w/5 using integer division before conversion; at w = 1080, 50% gives
        // 216/2 = 108.
        assertEquals((ITGApp.w / 5).toFloat() / 2, item.height, 0.01f)
        activity.onProgressChange(border.view5.horizontalSeekbar, 100, 100)
        // The fifth bar at 100% gives raBot = w/10 using integer division.
        assertEquals((ITGApp.w / 10).toFloat(), item.raBot, 0.01f)
        // Without a notch, the second and third bars show xBot and height, and leave the notch's.
        view.positionViewBorder = 0
        activity.onProgressChange(border.view2.horizontalSeekbar, 30, 100)
        activity.onProgressChange(border.view3.horizontalSeekbar, 20, 100)
        assertEquals(w() * 2 / 3 * 30 / 100, item.getxBot(), 0.01f)
        assertEquals((ITGApp.w / 5).toFloat() / 5, item.height, 0.01f)
        // hInf still holds the value from shape 4, because shape 0 never writes it.
        assertEquals(w() / 4 * 40 / 100, item.gethInf(), 0.01f)
    }

    @Test
    fun draggingABarChangesTheItemAndSavesItWhenTheDragEnds() {
        val (_, view) = open()
        val bar = view.view2.horizontalSeekbar
        // A non-zero width shows that layout ran during setup, which the touch x positions depend
        // on.
        assertTrue(bar.width > 0)
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, bar.width / 2f, y, 0))
        // Midway through the drag the stored rBot is still 60, so nothing is written during
        // ACTION_MOVE.
        assertEquals(60f, Util.sharePreUtil.myItems.getrBot(), 0f)
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bar.width.toFloat(), y, 0))
        // Releasing at the right edge puts the bar at 100, and the saved rBot becomes its full
        // range, w/7.
        assertEquals(100, bar.pos)
        assertEquals(w() / 7, Util.sharePreUtil.myItems.getrBot(), 0.01f)
    }

    @Test
    fun removingKeepsAtLeastThreeColours() {
        // Four colours are seeded so that exactly one can be removed before the minimum of three
        // is reached.
        Util.sharePreUtil.saveListColor(arrayListOf("#111111", "#222222", "#333333", "#444444"))
        val (_, view) = open()
        // The click switches to edit mode, and the label changes to the "done" string.
        view.txtEdit.performClick()
        assertEquals(view.context.getString(R.string.done), view.txtEdit.text.toString())
        val list = view.recyclerView
        // Twice, the looper is idled so the row is bound, then the second child of the first row
        // is clicked; only the first click removes a colour, #111111.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
            row.getChildAt(1).performClick()
        }
        assertEquals(listOf("#222222", "#333333", "#444444"), Util.sharePreUtil.listColor)
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun aPickedColourIsAddedAndSaved() {
        val (activity, view) = open()
        view.imageAddColor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ColorPickerDialog })
        // The listener is called directly with a colour instead of working the dialog; Color.BLUE
        // is stored as lowercase ARGB hex, "#ff0000ff".
        activity.onColorSelected(0, Color.BLUE)
        assertEquals("#ff0000ff", Util.sharePreUtil.listColor.last())
        assertEquals(4, view.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun doneAppendsTheColoursAsASetAndReturnsOk() {
        // One set is saved in advance so the test can check that done appends instead of
        // replacing.
        Util.sharePreUtil.saveListColorEdge(arrayListOf(arrayListOf("#000000", "#FFFFFF")))
        val (activity, view) = open()
        view.imgDone.performClick()
        assertEquals(listOf(listOf("#000000", "#FFFFFF"), listOf("#04FB49", "#FFC700", "#FF493E")), Util.sharePreUtil.listColorEdge)
        // The result is RESULT_OK with INTENT_RESULT_KEY set to true, and the activity finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(Constants.INTENT_RESULT_KEY, false))
        assertTrue(activity.isFinishing)
    }
}
