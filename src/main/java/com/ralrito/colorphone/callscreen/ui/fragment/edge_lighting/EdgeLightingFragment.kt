/*
 * The edge-lighting page, with the on/off switch and the list of saved colour sets. Both are read
 * from and written to Util.sharePreUtil. The switch writes its state as soon as it is toggled. A
 * tap on a set saves its index and moves the check mark. The add row opens EdgeLightingActivity,
 * and the list is read again from preferences only when that screen reports a new set.
 */
package com.ralrito.colorphone.callscreen.ui.fragment.edge_lighting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.iielse.switchbutton.SwitchView
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.databinding.FragmentEdgeLightingBinding
import com.ralrito.colorphone.callscreen.ui.activity.edge.EdgeLightingActivity
import com.ralrito.colorphone.callscreen.util.Util

/**
 * The edge-lighting page: the on/off switch and the saved colour sets, one of them selected; the
 * "add" row opens the editor, whose new set is listed when it comes back.
 */
class EdgeLightingFragment : Fragment() {
    private var binding: FragmentEdgeLightingBinding? = null
    val adapter = EdgeColorAdapter()

    /**
     * Reloads only on RESULT_OK with the result key set to true; any other return leaves the list
     * as it was.
     */
    private val editEdge = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK &&
            result.data?.getBooleanExtra(Constants.INTENT_RESULT_KEY, false) == true
        ) {
            loadList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEdgeLightingBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val prefs = Util.sharePreUtil
        // Defaults to off when nothing is stored yet.
        binding.swEdge.isOpened = prefs.readSharedPrefsBoolean(Constants.ON_OFF_EDGE_LIGHTING, false)
        binding.swEdge.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                Util.sharePreUtil.writeSharedPrefs(Constants.ON_OFF_EDGE_LIGHTING, true)
            }

            override fun toggleToOff(view: SwitchView) {
                Util.sharePreUtil.writeSharedPrefs(Constants.ON_OFF_EDGE_LIGHTING, false)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.onAdd = { editEdge.launch(Intent(requireContext(), EdgeLightingActivity::class.java)) }
        // The saved index counts sets, as EdgeColorAdapter reports it. Only the check marks
        // change, so the list itself is not reloaded.
        adapter.onSelect = { index ->
            Util.sharePreUtil.writeSharedPrefs(Constants.POSITION_COLOR_EDGE, index)
            adapter.selected = index
            adapter.notifyDataSetChanged()
        }
        loadList()
    }

    private fun loadList() {
        val prefs = Util.sharePreUtil
        // The saved position defaults to 0, the first set. An index past the end of the list
        // checks no row.
        adapter.setList(prefs.listColorEdge, prefs.readSharedPrefsInt(Constants.POSITION_COLOR_EDGE, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
