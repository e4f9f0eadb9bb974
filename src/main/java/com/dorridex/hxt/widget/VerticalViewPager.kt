/*
 * Makes ViewPager page vertically: the transformer moves each page, and touch coordinates are
 * swapped before ViewPager sees them.
 */
package com.dorridex.hxt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 竖直翻页的ViewPager（首页公告）：页面竖直摆放，触摸的X、Y互换后交给ViewPager处理
 */
class VerticalViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setPageTransformer(true) { page, position ->
            if (position < -1 || position > 1) {
                page.alpha = 0f
            } else {
                page.alpha = 1f
                // Cancels ViewPager's horizontal offset and moves the page vertically instead. At
                // position 1, the next page sits one full height below.
                page.translationX = page.width * -position
                page.translationY = page.height * position
            }
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        // Maps y across the width and x across the height. On a 1080×1920 view, a touch at (0,
        // 480) becomes (270, 0), so an upward swipe reads as a leftward one.
        ev.setLocation(ev.y / height * width, ev.x / width * height)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping a second time restores the original coordinates, so child views get the event
        // unchanged when the pager does not intercept.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))
}
