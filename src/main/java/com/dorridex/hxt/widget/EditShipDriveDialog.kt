/*
 * Shows a full-screen, transparent-backed dialog where the user picks left or right and then
 * reports that choice through the optional buttonBlock. Tapping imgLeft or imgRight sets isLeft
 * and swaps the two drawables, so only the tapped image shows concentric circles. Either text
 * button passes the current isLeft to buttonBlock and then dismisses. isLeft stays null until an
 * image is tapped, so confirming without a choice passes null.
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
import com.dorridex.hxt.databinding.ItemEditShipBinding

class EditShipDriveDialog(context: Context, private val buttonBlock: ((Boolean?) -> Unit)? = null) :
    Dialog(context, R.style.fullDialog) {

    //  定义变量保存左右状态
    private var isLeft: Boolean? = null

    init {
        // Views and listeners are wired during construction, so the dialog is ready before any
        // show call.
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_edit_ship, null)
        val binding = ItemEditShipBinding.bind(view)
        window?.setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.imgLeft.clickWithTrigger {
            isLeft = true
            it.setImageResource(R.drawable.shape_concentric_circles)
            binding.imgRight.setImageResource(R.drawable.shape_circle_333333)
        }
        binding.imgRight.clickWithTrigger {
            isLeft = false
            it.setImageResource(R.drawable.shape_concentric_circles)
            binding.imgLeft.setImageResource(R.drawable.shape_circle_333333)
        }
        // tvLeft and tvRight run identical bodies, so the callback receives the same isLeft
        // whichever button closed the dialog; when buttonBlock is null the tap only dismisses.
        binding.tvLeft.clickWithTrigger {
            buttonBlock?.invoke(isLeft)
            dismiss()
        }
        binding.tvRight.clickWithTrigger {
            buttonBlock?.invoke(isLeft)
            dismiss()
        }
    }
}
