/*
 * A DatePicker subclass that adds no behaviour; both constructors pass straight to DatePicker.
 */
package com.dorridex.hxt.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker

/**
 * 空船时间弹窗里的日期选择器
 */
class CustomDatePicker : DatePicker {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
