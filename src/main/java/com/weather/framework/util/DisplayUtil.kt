/*
 * Converts between pixels and dp or sp using the context's display metrics; the class cannot be
 * instantiated, and all functions live on the companion.
 */
package com.weather.framework.util

import android.content.Context

/**
 * 尺寸单位转换工具类
 */
class DisplayUtil private constructor() {

    init {
        // This throws even if an instance is created through reflection, which backs up the
        // private constructor.
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {
        /**
         * px 转 dp
         */
        fun px2dip(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds non-negative results to the nearest whole
            // number: 25 px at density 2.0 gives 12.5 + 0.5 = 13 dp.
            return (pxValue / scale + 0.5f).toInt()
        }

        /**
         * dp 转 px
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }

        /**
         * px 转 sp
         */
        fun px2sp(context: Context, pxValue: Float): Int {
            // scaledDensity also includes the user's font size setting, so sp results change with
            // that preference.
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (pxValue / fontScale + 0.5f).toInt()
        }

        /**
         * sp 转 px
         */
        fun sp2px(context: Context, spValue: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }
    }
}
