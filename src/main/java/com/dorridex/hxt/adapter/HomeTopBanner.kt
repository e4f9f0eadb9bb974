/*
 * Pages a fixed list of views made by the caller through a ViewPager, repeating them via position
 * % size when there is more than one.
 */
package com.dorridex.hxt.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class HomeTopBanner(
    private val views: ArrayList<out View>
) : PagerAdapter() {
    override fun getCount(): Int {
        return if (views.size == 1) views.size else Integer.MAX_VALUE
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if(views.isEmpty()) return container
        val view = views[position % views.size]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
