/*
 * Lists the themes from allThemes in a three-column grid and returns the tapped avatar's path to
 * the screen that started this one. The tap sets RESULT_OK with the path under INTENT_PATH_AVATAR
 * and closes; back closes without a result.
 */
package com.ralrito.colorphone.callscreen.ui.activity.choose_avatar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.data.dao.allThemes
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.databinding.ChooseAvatarBinding
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_avatar.SeeMoreAvatarAdapter
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * Picks an avatar from the store's themes and hands its path back to the caller.
 */
class ChooseAvatarActivity : BaseActivity() {
    lateinit var binding: ChooseAvatarBinding
    val adapter = SeeMoreAvatarAdapter()

    override fun getLayoutId(): View {
        binding = ChooseAvatarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // Closing without setResult leaves the caller with RESULT_CANCELED.
        binding.imgBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        // Set before the list arrives, so any item bound later already reports here.
        adapter.itemOnclick = { path ->
            setResult(RESULT_OK, Intent().putExtra(Constants.INTENT_PATH_AVATAR, path))
            finish()
        }
        val themeDAO = AppDatabase.getInstance(this).themeDAO()
        // Runs in lifecycleScope, so the query is cancelled if the activity is destroyed first;
        // the grid stays empty until it returns.
        lifecycleScope.launch { adapter.setList(themeDAO.allThemes()) }
    }
}
