package com.ralrito.colorphone.callscreen.ui.activity.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.DiyThemeFragment
import com.ralrito.colorphone.callscreen.ui.fragment.edge_lighting.EdgeLightingFragment

/**
 * The home screen: the DIY-theme page and the edge-lighting page in a pager, with a tab for each.
 */
class MainActivity : BaseActivity() {
    lateinit var viewPager: ViewPager2

    companion object {
        /** True once main has been shown; the language screen then returns straight to main. */
        var isFinishMain = false
    }

    override fun getLayoutId(): View = layoutInflater.inflate(R.layout.activity_main, null)

    override fun prepareView(savedInstanceState: Bundle?) {
        isFinishMain = true
        viewPager = findViewById(R.id.view_pager)
        val adapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        adapter.addFragment(DiyThemeFragment())
        adapter.addFragment(EdgeLightingFragment())
        viewPager.adapter = adapter
        findViewById<TextView>(R.id.tab_diy).setOnClickListener { viewPager.currentItem = 0 }
        findViewById<TextView>(R.id.tab_edge).setOnClickListener { viewPager.currentItem = 1 }
        findViewById<ImageView>(R.id.img_permission).setOnClickListener { showDialogPermission() }
    }
}
