/*
 * Reuses the see-more layout, retitled as background, to show the themes from allThemes in a
 * three-column grid through OurBackgroundAdapter. A tap returns the path and whether it is a video
 * under INTENT_DATA_PATH_BGR and INTENT_IS_VIDEO with RESULT_OK, then closes the screen.
 */
package com.ralrito.colorphone.callscreen.ui.activity.choose_background

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dao.allThemes
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * Picks a background from the store's themes and hands its path back to the caller.
 */
class ChooseBackgroundActivity : BaseActivity() {
    val adapter = OurBackgroundAdapter()

    override fun getLayoutId(): View = layoutInflater.inflate(R.layout.activity_see_more, null)

    override fun prepareView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).setText(R.string.background)
        // Closing here sets no result, so the caller gets RESULT_CANCELED.
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
        // Only the second and third arguments are used, the path and the video flag; the first and
        // last are ignored.
        adapter.itemOnclick = { _, path, isVideo, _ ->
            setResult(RESULT_OK, Intent()
                .putExtra(Constants.INTENT_DATA_PATH_BGR, path)
                .putExtra(Constants.INTENT_IS_VIDEO, isVideo))
            finish()
        }
        val themeDAO = AppDatabase.getInstance(this).themeDAO()
        // Loaded in lifecycleScope, which cancels the query if the activity is destroyed first;
        // until then the grid is empty.
        lifecycleScope.launch { adapter.setList(themeDAO.allThemes()) }
    }
}
