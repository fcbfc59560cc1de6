/*
 * Supplies a ViewPager2 with fragments that callers append through addFragment. The page count is
 * the list size, and each position returns the fragment instance stored at that index.
 */
package com.ralrito.colorphone.callscreen.ui.activity.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(
        fragmentManager, lifecycle
    ) {
    private val listFrag: ArrayList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return listFrag.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFrag[position]
    }

    fun addFragment(fragment: Fragment?) {
        // A null argument throws NullPointerException here instead of being stored.
        listFrag.add(fragment!!)
    }
}
