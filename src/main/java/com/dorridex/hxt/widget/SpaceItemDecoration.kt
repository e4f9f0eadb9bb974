/*
 * Gives every item the same four offsets, whatever its position, reading each offset from spaces
 * by its companion key.
 */
package com.dorridex.hxt.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距，spaces 的值为像素
 */
class SpaceItemDecoration(private val spaces: HashMap<Int, Int>, context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // An absent key gives 0. For example, a map holding only TOP_DECORATION to 10 puts 10 px
        // above each item and nothing on the other three sides.
        outRect.left = spaces[LEFT_DECORATION] ?: 0
        outRect.top = spaces[TOP_DECORATION] ?: 0
        outRect.right = spaces[RIGHT_DECORATION] ?: 0
        outRect.bottom = spaces[BOTTOM_DECORATION] ?: 0
    }

    companion object {
        const val LEFT_DECORATION = 0
        const val TOP_DECORATION = 1
        const val RIGHT_DECORATION = 2
        const val BOTTOM_DECORATION = 3
    }
}
