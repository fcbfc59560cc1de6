/*
 * The DIY page lists the store's first ten themes in three horizontal rows: avatars, backgrounds
 * and call-icon pairs. Taps on a listed avatar or background open the editor by theme id through
 * Routes. Taps on an icon pair, or results from the local pickers, pass paths as extras. The lists
 * follow the theme table, because its flow is collected for as long as the view exists. The
 * binding is cleared in onDestroyView, and the adapters are fields, so they outlive the view.
 */
package com.ralrito.colorphone.callscreen.ui.fragment.diy_theme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dao.iconCallsOf
import com.ralrito.colorphone.callscreen.data.database.AppDatabase
import com.ralrito.colorphone.callscreen.databinding.FragmentDiyBinding
import com.ralrito.colorphone.callscreen.ui.activity.choose_avatar.ChooseAvatarActivity
import com.ralrito.colorphone.callscreen.ui.activity.choose_background.ChooseBackgroundActivity
import com.ralrito.colorphone.callscreen.ui.activity.edit_theme.EditThemeActivity
import com.ralrito.colorphone.callscreen.ui.activity.see_more_view.SeeMoreActivity
import com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.adapter.AvatarAdapter
import com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.adapter.BackgroundAdapter
import com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.adapter.IconCallAdapter
import com.ralrito.colorphone.callscreen.util.Routes
import kotlinx.coroutines.launch

/**
 * The DIY page: the store's avatars, backgrounds and call icons, each opening the theme editor.
 */
class DiyThemeFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentDiyBinding? = null
    val avatarAdapter = AvatarAdapter()
    val backgroundAdapter = BackgroundAdapter()
    val iconCallAdapter = IconCallAdapter()

    /**
     * Registered as a field, which is during construction as the result API needs. A cancelled
     * pick, or one with no data, opens nothing.
     */
    private val chooseBackground = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // The picked path and its video flag go to the editor, which lays them over the
            // applied theme.
            EditThemeActivity.start(requireActivity(), bundleOf(
                Constants.INTENT_DATA_PATH_BGR to data.getStringExtra(Constants.INTENT_DATA_PATH_BGR),
                Constants.INTENT_IS_VIDEO to data.getBooleanExtra(Constants.INTENT_IS_VIDEO, false)
            ))
        }
    }

    /**
     * The picked avatar path alone goes to the editor; the background and icons come from the
     * applied theme.
     */
    private val chooseAvatar = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            EditThemeActivity.start(requireActivity(), bundleOf(
                Constants.INTENT_PATH_AVATAR to data.getStringExtra(Constants.INTENT_PATH_AVATAR)
            ))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDiyBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns early if the view is already gone, so the code below can use a non-null binding.
        val binding = binding ?: return
        setUp(binding.recyclerViewAvatar, avatarAdapter)
        setUp(binding.recyclerViewBgr, backgroundAdapter)
        setUp(binding.recyclerViewCallIcon, iconCallAdapter)

        avatarAdapter.itemOnclick = { id, _ -> Routes.startEditThemeActivity(requireActivity(), id) }
        backgroundAdapter.itemOnclick = { id, _ -> Routes.startEditThemeActivity(requireActivity(), id) }
        // The background row's local-pick entry goes to the chooser; its result comes back in
        // chooseBackground.
        backgroundAdapter.pickImageLocal = {
            chooseBackground.launch(Intent(requireContext(), ChooseBackgroundActivity::class.java))
        }
        // The callback's first argument is passed on as the decline icon and the second as the
        // accept icon.
        iconCallAdapter.itemOnclick = { deny, accept ->
            EditThemeActivity.start(requireActivity(), bundleOf(
                Constants.SOURCE_ICON_CALL_ACP to accept,
                Constants.SOURCE_ICON_CALL_DENY to deny
            ))
        }
        binding.imvAddAvatar.setOnClickListener {
            chooseAvatar.launch(Intent(requireContext(), ChooseAvatarActivity::class.java))
        }
        binding.tvSeeMoreAvatar.setOnClickListener {
            // Each "see more" passes its list type and a localised title for the grid screen.
            SeeMoreActivity.start(requireActivity(), Constants.TYPE_LOAD_AVATAR, getString(R.string.avatar))
        }
        binding.tvSeeMoreBackground.setOnClickListener {
            SeeMoreActivity.start(requireActivity(), Constants.TYPE_LOAD_BACKGROUND, getString(R.string.background))
        }
        binding.tvSeeMoreIconCall.setOnClickListener {
            SeeMoreActivity.start(requireActivity(), Constants.TYPE_LOAD_IC_CALL, getString(R.string.call_icon))
        }

        val themeDAO = AppDatabase.getInstance(requireContext()).themeDAO()
        // Scoped to the view's lifecycle, so collection stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission refreshes all three rows from the same themes. For example, a new
            // theme among the first ten appears in every row.
            themeDAO.getAllTheme(LOAD_LIMIT).collect { themes ->
                avatarAdapter.setList(themes)
                backgroundAdapter.setList(themes)
                iconCallAdapter.setList(themeDAO.iconCallsOf(themes))
            }
        }
    }

    /**
     * Gives each row a horizontal layout and its adapter.
     */
    private fun setUp(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The page shows the first themes; "see more" shows them all. */
        const val LOAD_LIMIT = 10
    }
}
