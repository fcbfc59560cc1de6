/*
 * Lists all the store's avatars, backgrounds or call-icon pairs in a three-column grid, chosen by
 * the type extra. Each type gets its own adapter and click handler. A tap opens the theme editor:
 * avatars and icon pairs pass their paths as extras, and backgrounds pass their theme id through
 * Routes. The data is read once in a coroutine and is not watched for later changes.
 */
package com.ralrito.colorphone.callscreen.ui.activity.see_more_view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dao.allThemes
import com.ralrito.colorphone.callscreen.data.dao.iconCallsOf
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.ui.activity.edit_theme.EditThemeActivity
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_avatar.SeeMoreAvatarAdapter
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_background.BackgroundSeeMoreAdapter
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_iconCall.SeeMoreIconCallAdapter
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.util.Routes
import kotlinx.coroutines.launch

/**
 * Every avatar, background or call-icon pair of the store, by the type handed in; a tap opens the
 * theme editor with it.
 */
class SeeMoreActivity : BaseActivity() {
    lateinit var recyclerView: RecyclerView

    override fun getLayoutId(): View = layoutInflater.inflate(R.layout.activity_see_more, null)

    override fun prepareView(savedInstanceState: Bundle?) {
        // The title comes from the caller through start.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(Constants.TITLE_SEE_MORE_ACTIVITY)
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(this, COLUMNS)
        val themeDAO = AppDatabase.getInstance(this).themeDAO()
        // A missing or unknown type matches no branch, so the grid gets no adapter and stays
        // empty.
        when (intent.getStringExtra(Constants.TYPE_SCREEN)) {
            Constants.TYPE_LOAD_AVATAR -> {
                val adapter = SeeMoreAvatarAdapter()
                // The editor shows the applied theme with this avatar in place of its own.
                adapter.itemOnclick = { path ->
                    EditThemeActivity.start(this, bundleOf(Constants.INTENT_PATH_AVATAR to path))
                }
                recyclerView.adapter = adapter
                lifecycleScope.launch { adapter.setList(themeDAO.allThemes()) }
            }
            Constants.TYPE_LOAD_BACKGROUND -> {
                val adapter = BackgroundSeeMoreAdapter()
                // Only the theme id is used; the second callback argument is ignored.
                adapter.itemOnclick = { id, _ -> Routes.startEditThemeActivity(this, id) }
                recyclerView.adapter = adapter
                lifecycleScope.launch { adapter.setList(themeDAO.allThemes()) }
            }
            Constants.TYPE_LOAD_IC_CALL -> {
                val adapter = SeeMoreIconCallAdapter()
                // Both paths go in under their own keys, so the editor replaces both icons of the
                // applied theme.
                adapter.itemOnclick = { accept, deny ->
                    EditThemeActivity.start(this, bundleOf(
                        Constants.SOURCE_ICON_CALL_ACP to accept,
                        Constants.SOURCE_ICON_CALL_DENY to deny
                    ))
                }
                recyclerView.adapter = adapter
                // Icon pairs are taken from the themes' icon records, not from the themes
                // themselves.
                lifecycleScope.launch { adapter.setList(themeDAO.iconCallsOf(themeDAO.allThemes())) }
            }
        }
    }

    companion object {
        private const val COLUMNS = 3

        /**
         * Type and title become the extras that prepareView reads; the caller's class name is
         * added for tracking.
         */
        fun start(from: Activity, type: String, title: String) {
            from.startActivity(Intent(from, SeeMoreActivity::class.java)
                .putExtra(Constants.TYPE_SCREEN, type)
                .putExtra(Constants.TITLE_SEE_MORE_ACTIVITY, title)
                .putExtra(Constants.KEY_TRACKING_SCREEN_FROM, from.javaClass.simpleName))
        }
    }
}
