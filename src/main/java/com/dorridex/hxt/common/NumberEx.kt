package com.dorridex.hxt.common

import android.content.res.Resources
import kotlin.math.round

/**
 * 数字扩展
 */
val <T : Number> T.dp: Int get() = round(this.toFloat() * (Resources.getSystem().displayMetrics.density)).toInt()
