/*
 * Builds a full-screen two-button prompt whose message, button labels and icon replace the
 * layout's defaults only when given. Either button closes the dialog and reports to buttonBlock,
 * with true for the left button and false for the right.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemPopupBinding

class CommonDialog(
    context: Context,
    private val content: String? = null,
    private val leftText: String? = null,
    private val rightText: String? = null,
    private val icon: Int? = null,
    private val buttonBlock: ((Boolean) -> Unit)? = null
) : Dialog(context, R.style.fullDialog) {

    init {
        init(context)
    }

    private fun init(context: Context) {
        val binding = ItemPopupBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_popup, null)
        )
        this.window?.setContentView(binding.root)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A null argument leaves the layout's own text or image in place.
        content?.apply {
            binding.tvContent.text = this
        }
        leftText?.apply {
            binding.tvLeft.text = this
        }
        rightText?.apply {
            binding.tvRight.text = this
        }
        icon?.apply {
            binding.imgReminder.setImageResource(this)
        }
        // The left button runs the callback before dismissing.
        binding.tvLeft.clickWithTrigger {
            buttonBlock?.invoke(true)
            dismiss()
        }
        // The right button requests dismissal before the callback runs, the reverse of the left,
        // so the dialog is already closing when the callback starts.
        binding.tvRight.clickWithTrigger {
            dismiss()
            buttonBlock?.invoke(false)
        }
    }
}
