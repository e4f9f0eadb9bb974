/*
 * Shows a full-screen dialog around a DatePicker and keeps the chosen date in mDate as a
 * zero-padded year-month-day string. mDate is set to today's date when the dialog is built and
 * rewritten on each picker change. tvSure dismisses and passes mDate to block, and tvCancel only
 * dismisses.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Calendar
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.DialogEmptyShipBinding

class EmptyShipTimeDialog(context: Context, val block: (String) -> Unit) :
    Dialog(context, R.style.fullDialog) {
    private var mDate: String = ""

    init {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_empty_ship, null)
        val binding = DialogEmptyShipBinding.bind(view)
        window?.setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Example: year 2024, monthOfYear 0 and dayOfMonth 7 give month 1 and the string
        // "2024-01-07".
        binding.datePicker.setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
            val month = monthOfYear + 1
            //注意：DatePicker的onDateChange回调：月份是从0开始的,因此这里需要加1
            //获取到的日期格式为：1999-09-09
            //对日期进行处理,如果不是双数字，就加个零
            val day: String = if (dayOfMonth > 9) {
                dayOfMonth.toString()
            } else {
                "0$dayOfMonth"
            }
            val m: String = if (month > 9) {
                month.toString()
            } else {
                "0$month"
            }
            mDate = "$year-$m-$day"
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvSure.clickWithTrigger {
            dismiss()
            // block runs after dismiss, so a callback that reopens this dialog sees it already
            // closed.
            block(mDate)
        }
        // Zero-padded like the picker path: March 5 of 2024 gives "2024-03-05".
        val calendar = Calendar.getInstance()
        // Set last in init so confirming without touching the picker still returns today;
        // Calendar.MONTH is zero-based like the picker, hence the added 1.
        mDate = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }
}
