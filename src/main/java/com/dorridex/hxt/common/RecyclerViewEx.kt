/*
 * Chainable RecyclerView helpers: one sets a LinearLayoutManager with a chosen orientation, the
 * other adds spacing given in dp and turned into pixels with the dp extension.
 */
package com.dorridex.hxt.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.widget.SpaceItemDecoration

/**
 * RecyclerView扩展
 */
fun RecyclerView.layoutManagerEx(orientation: Int = LinearLayoutManager.VERTICAL): RecyclerView {
    layoutManager =
        LinearLayoutManager(context).apply {
            // Any value other than VERTICAL gives a horizontal layout, not just HORIZONTAL.
            if (orientation == LinearLayoutManager.VERTICAL) {
                this.orientation = LinearLayoutManager.VERTICAL
            } else {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    return this
}

fun RecyclerView.layoutManagerEx(isVertical: Boolean): RecyclerView {
    return layoutManagerEx(if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL)
}

fun RecyclerView.itemDecoration(
    start: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
): RecyclerView {
    // Each side is given in dp, so 8 becomes 16 px at density 2. The start argument fills the left
    // slot.
    addItemDecoration(SpaceItemDecoration(hashMapOf<Int, Int>().apply {
        // 左右，上下
        put(SpaceItemDecoration.LEFT_DECORATION, start.dp)
        put(SpaceItemDecoration.TOP_DECORATION, top.dp)
        put(SpaceItemDecoration.RIGHT_DECORATION, right.dp)
        put(SpaceItemDecoration.BOTTOM_DECORATION, bottom.dp)
    }, context))
    return this
}
