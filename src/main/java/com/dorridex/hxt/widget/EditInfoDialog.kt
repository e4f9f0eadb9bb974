/*
 * Builds a full-screen input dialog whose mode comes from type. Types 1 and 2 set a title over the
 * text field, and type 3 swaps the field for two tappable images choosing a sex. The right button
 * reports false to buttonBlock, then hands the current choice to sexBlock and the field text to
 * editBlock before closing. The left button reports true and closes.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemEditInfoBinding

class EditInfoDialog(
    context: Context,
    private val type: Int,
    private val buttonBlock: ((Boolean) -> Unit)? = null,
    private val editBlock: ((String) -> Unit)? = null,
    private val sexBlock: ((Boolean?) -> Unit)? = null
) : Dialog(context, R.style.fullDialog) {

    /**
     * Stays null until an image is tapped, then holds the last tap. It reaches sexBlock unchanged,
     * so null means no choice was made.
     */
    private var isMan: Boolean? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        val binding = ItemEditInfoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_edit_info, null)
        )
        this.window?.setContentView(binding.root)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Any type other than 1, 2 or 3 keeps the layout's default title and views.
        when (type) {
            1 -> {
                binding.tvTitle.text = "请输入您的姓名"
            }

            2 -> {
                binding.tvTitle.text = "请输入您的微信号"

            }

            3 -> {
                binding.tvTitle.text = "请选择您的性别"
                binding.llSex.visibility = View.VISIBLE
                binding.etEdit.visibility = View.GONE
                // Tapping one image marks it with concentric circles and resets the other to a
                // plain circle, so exactly one looks selected after any tap.
                binding.imgMan.clickWithTrigger {
                    isMan = true
                    it.setImageResource(R.drawable.shape_concentric_circles)
                    binding.imgWoman.setImageResource(R.drawable.shape_circle_333333)
                }
                binding.imgWoman.clickWithTrigger {
                    isMan = false
                    it.setImageResource(R.drawable.shape_concentric_circles)
                    binding.imgMan.setImageResource(R.drawable.shape_circle_333333)
                }
            }
        }
        binding.tvLeft.clickWithTrigger {
            buttonBlock?.invoke(true)
            dismiss()
        }
        binding.tvRight.clickWithTrigger {
            buttonBlock?.invoke(false)
            // Both callbacks fire for every type: types 1 and 2 send a null sex, and type 3 sends
            // whatever the hidden field holds.
            sexBlock?.invoke(isMan)
            editBlock?.invoke(binding.etEdit.text.toString())
            dismiss()
        }
    }
}
