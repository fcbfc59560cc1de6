/*
 * Lets the user edit edge-lighting settings: a list of colors and a set of seekbars whose values
 * live in one MyItem and are mirrored onto a live gradient preview. The view getter loads the item
 * and color list from SharepreUtil, seeds default colors when the list is empty and builds
 * ViewMainEdgeLighting; initView then wires the picker, color adapter, seekbars and buttons.
 * Seekbar moves turn a 0–100 position into pixel sizes scaled from the screen width, and the item
 * is saved when a drag stops. Color changes are saved at once, and Done adds the adapter's strings
 * to listColorEdge and returns RESULT_OK.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.ITGApp
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.model.MyItem
import com.ralrito.colorphone.callscreen.interface_.IOnRemove
import com.ralrito.colorphone.callscreen.ui.activity.edge.adapter.ColorAdapter
import com.ralrito.colorphone.callscreen.ui.activity.edge.horizontalseekbar.OnProgressChangeListener
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.util.SharepreUtil
import com.ralrito.colorphone.callscreen.util.Util
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.jaredrummler.android.colorpicker.ColorShape

class EdgeLightingActivity : BaseActivity(), OnProgressChangeListener, ColorPickerDialogListener {
    var myItem: MyItem? = null
    private lateinit var viewMainSetting: ViewMainEdgeLighting
    lateinit var stringColor: ArrayList<String>
    private var colorAdapter: ColorAdapter ?= null
    lateinit var shareUtil: SharepreUtil
    /**
     * Copied from ITGApp.w in the view getter, and every seekbar maximum is a fraction of it, so
     * both directions of the conversion depend on it.
     */
    private var screenWidth =0
    /**
     * Edit mode flag: true shows the done label and puts the adapter into remove mode, false shows
     * edit and leaves it.
     */
    var check= false

    /**
     * Every read reloads the item and colors and builds a new ViewMainEdgeLighting, replacing the
     * fields, so it is meant to be read once, through getLayoutId.
     */
    private val view: View
        get() {
            screenWidth = ITGApp.w
            stringColor= ArrayList()

            shareUtil = Util.sharePreUtil
            myItem=shareUtil.myItems
            // Replaces the empty list made above with the stored list, so the adapter and the
            // remove and add handlers all share this one list.
            stringColor=shareUtil.listColor

            viewMainSetting = ViewMainEdgeLighting(this)
            viewMainSetting.txtEdit.setOnClickListener {
                check=!check
                if(check){
                    viewMainSetting.txtEdit.text=getString(R.string.done)
                }else
                    viewMainSetting.txtEdit.text=getString(R.string.edit)
                // Relies on initView having created the adapter before the button can be tapped.
                colorAdapter!!.setIsCheckRemove(check)
            }
            // Runs after the stored list is loaded, so the default seed only happens when nothing
            // has been stored.
            onCheckListColor()
            viewMainSetting.visibility = View.VISIBLE
            viewMainSetting.viewEdge.visibility=View.VISIBLE
            return viewMainSetting
        }

    override fun getLayoutId(): View {
        return this.view
    }

    /**
     * initView reads viewMainSetting, myItem and stringColor, which only the view getter sets, so
     * getLayoutId must have run first.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        initView()
    }


    private fun initView() {
        viewMainSetting.setOnclick(object : OnClick {
            override fun onCLickView(v: View) {
                // Only the add-color image opens the picker; the chosen color comes back through
                // onColorSelected.
                if (v == viewMainSetting.imageAddColor) {
                    ColorPickerDialog.newBuilder()
                        .setDialogTitle(R.string.edge_light_color)
                        .setPresetsButtonText(R.string.yes)
                        .setCustomButtonText(R.string.custom)
                        .setColor(Color.RED)
                        .setAllowCustom(true)
                        .setAllowPresets(true)
                        .setColorShape(ColorShape.CIRCLE)
                        .show(this@EdgeLightingActivity)
                }
            }
        })

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
         colorAdapter = ColorAdapter()
        // The adapter is handed the same list object that the remove and add handlers later change
        // and pass in again.
        colorAdapter!!.setStringsColor(stringColor)
        viewMainSetting.recyclerView.layoutManager = layoutManager
        viewMainSetting.recyclerView.adapter = colorAdapter
        colorAdapter!!.setOnRemove(object : IOnRemove {
            override fun onRemove(pos: Int) {
                // at least three colors are always kept
                if(stringColor.size<=3)return
                // pos comes from the adapter; after removal the list is saved, then the adapter
                // and the preview are refreshed from the same list.
                stringColor.removeAt(pos)
                shareUtil.saveListColor(stringColor)
                colorAdapter!!.setStringsColor(stringColor)
                viewMainSetting.viewEdge.viewGradient.listColor=stringColor
            }
        })
        initSeekbarPositions()
        viewMainSetting.view1.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.view2.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.view3.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.view4.horizontalSeekbar.setOnProgressChangeListener(this)

        viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.setOnProgressChangeListener(this)
        // One Intent is built here and reused by the Done handler.
        var intent = Intent()
        viewMainSetting.imgDone.setOnClickListener {
            // The edge color lists are read fresh from storage on every Done tap, so the new entry
            // is added to the current stored value.
            var listColor= shareUtil.listColorEdge
            colorAdapter?.strings?.let {
                listColor.add(it)
            }
            shareUtil.saveListColorEdge(listColor)
            intent.putExtra(Constants.INTENT_RESULT_KEY, true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewMainSetting.imgBack.setOnClickListener {
            finish()
        }
    }

    // seekbar positions are percentages of each value's maximum
    private fun initSeekbarPositions(){
        // Maximums all scale with width; for a width of 1080 they are 720, 216 and 108. A top
        // radius of 77.1 against 1080/7 ≈ 154.3 gives position 50.
        val maxWidth = 2 * screenWidth / 3.0f
        val heightMax = screenWidth / 5.0f
        val cornMax = screenWidth / 10.0f
        viewMainSetting.view1.horizontalSeekbar.setPos((100 * myItem!!.getrTop() / (screenWidth / 7.0f)).toInt())
        viewMainSetting.view2.horizontalSeekbar.setPos((100 * myItem!!.getrBot() / (screenWidth / 7.0f)).toInt())
        // Stroke is stored as half the position and speed as a tenth, so these multiply back:
        // stroke 5 gives 10, speed 3 gives 30.
        viewMainSetting.view3.horizontalSeekbar.setPos((myItem!!.stroke*2).toInt())
        viewMainSetting.view4.horizontalSeekbar.setPos(myItem!!.speed * 10)

        // Which bars apply, and which maximum they use, depends on positionViewBorder. Only mode 4
        // uses view4 and view5.
        if (viewMainSetting.positionViewBorder == 1) {
            // Mode 1 measures wInf against half the width: width 1080 and wInf 270 give position
            // 50.
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setPos((100 * myItem!!.getwInf() / (screenWidth / 2.0f)).toInt())
        } else {
            if (viewMainSetting.positionViewBorder == 4) {
                viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setPos((100 * myItem!!.getwInf() / (screenWidth / 3.0f)).toInt())
                viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.setPos((100 * myItem!!.gethInf() / (screenWidth / 4.0f)).toInt())
                viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.setPos((100 * myItem!!.getrTopInf() / (screenWidth / 8.0f)).toInt())
                viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.setPos((100 * myItem!!.raTop / cornMax).toInt())
                viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.setPos((100 * myItem!!.raBot / cornMax).toInt())
            } else {
                viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setPos((100 * myItem!!.getxTop() / maxWidth).toInt())
                viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.setPos((100 * myItem!!.getxBot() / maxWidth).toInt())
                viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.setPos((100 * myItem!!.height / heightMax).toInt())
            }
        }
    }

    private fun onCheckListColor() {
        // Only an empty list is seeded; a list with one or two colors is kept as it is.
        if (stringColor.size == 0) {
            val list = ArrayList<String>()
            list.add("#04FB49")
            list.add("#FFC700")
            list.add("#FF493E")
            // The defaults are saved first and then read back, so stringColor holds what storage
            // now returns.
            shareUtil.saveListColor(list)
            stringColor.clear()
            stringColor.addAll(shareUtil.listColor)
        }
    }

    /**
     * Inverse of initSeekbarPositions: each value is maximum times progress over 100. With width
     * 1080, view1 at 50 sets rTop to about 77.14.
     */
    override fun onProgressChange(v: View, progress: Int, max: Int) {
        val maxWidth = screenWidth * 2.0f / 3.0f
        val heightMax = (screenWidth / 5).toFloat()
        val cornMax = (screenWidth / 10).toFloat()
        if (v === viewMainSetting.view1.horizontalSeekbar) {
            myItem!!.setrTop((screenWidth / 7.0f * progress) / 100)
        } else if (v === viewMainSetting.view2.horizontalSeekbar) {
            myItem!!.setrBot((screenWidth / 7.0f * progress) / 100)

        } else if (v === viewMainSetting.view3.horizontalSeekbar) {
            // A zero position is ignored, so this bar never sets the stroke to 0.
            if (progress == 0) return
            myItem!!.stroke = progress/2.0f

        } else if (v === viewMainSetting.view4.horizontalSeekbar) {
            // Positions under 10 are ignored; integer division makes speed at least 1, and 25
            // gives 2.
            if (progress < 10) return
            val speed = progress/10
            myItem!!.speed=speed
            viewMainSetting.viewEdge.viewGradient.setSpeedGradient(speed)

        } else if (v === viewMainSetting.settingScreenBorder.view1.horizontalSeekbar) {
            when (viewMainSetting.positionViewBorder) {
                1 -> myItem!!.setwInf((screenWidth / 2.0f * progress) / 100)
                4 -> myItem!!.setwInf((screenWidth / 3.0f * progress) / 100)
                else -> myItem!!.setxTop((maxWidth * progress) / 100)

            }
        } else if (v === viewMainSetting.settingScreenBorder.view2.horizontalSeekbar) {
            // view2 and view3 edit hInf and rTopInf only in mode 4. Every other mode edits xBot and
            // height, as init shows them.
            if (viewMainSetting.positionViewBorder != 4) {
                myItem!!.setxBot((maxWidth * progress) / 100)
            } else {
                myItem!!.sethInf((screenWidth / 4.0f * progress) / 100)
            }
        } else if (v === viewMainSetting.settingScreenBorder.view3.horizontalSeekbar) {
            if (viewMainSetting.positionViewBorder != 4) {
                myItem!!.height = (heightMax * progress) / 100
            } else {
                myItem!!.setrTopInf((screenWidth / 8.0f * progress) / 100)
            }
        } else if (v === viewMainSetting.settingScreenBorder.view4.horizontalSeekbar) {
            // view4 and view5 write the corner radii in every mode, though init only positions
            // them in mode 4.
            myItem!!.raTop = (cornMax * progress) / 100
        } else if (v === viewMainSetting.settingScreenBorder.view5.horizontalSeekbar) {
            myItem!!.raBot = (cornMax * progress) / 100
        }
        // The preview gets the item after each accepted change; the early returns for stroke and
        // speed skip this.
        viewMainSetting.viewEdge.viewGradient.setItem(myItem)
    }

    override fun onStartTrackingTouch() {}

    override fun onStopTrackingTouch() {
        // The item is only saved when a drag ends, not on each progress step.
        shareUtil.saveItems(myItem)
    }

    override fun onBackPressed() {
        // Finishes without setResult, so the caller gets the default canceled result.
        finish()
    }

    override fun onColorSelected(dialogId: Int, color: Int) {
        // Integer.toHexString of the ARGB int keeps the alpha byte, so opaque red becomes
        // "#ffff0000".
        stringColor.add("#" + Integer.toHexString(color))
        // Saved and pushed to the adapter and the preview the same way as a removal.
        shareUtil.saveListColor(stringColor)
        colorAdapter!!.setStringsColor(stringColor)
        viewMainSetting.viewEdge.viewGradient.listColor=stringColor
    }

    /**
     * Dismissing the picker without choosing a color changes nothing.
     */
    override fun onDialogDismissed(dialogId: Int) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
