/*
 * Feeds a ViewPager2 from a list of Fragment instances, one page per list entry.
 */
package com.dorridex.hxt.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter : FragmentStateAdapter {

    var list = ArrayList<Fragment>()

    constructor(fa: FragmentActivity, list: ArrayList<Fragment>) : super(fa) {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the stored instance itself, so each position always maps to that same object.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
