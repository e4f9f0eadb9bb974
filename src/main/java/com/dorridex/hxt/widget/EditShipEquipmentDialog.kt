/*
 * Shows a full-screen dialog with four mutually exclusive image options and two text buttons.
 * Tapping an option stores its code in position and redraws all four images so only the tapped one
 * shows the concentric-circle drawable. tvLeft reports null and tvRight reports position, and both
 * then dismiss. Because position starts empty rather than null, the caller can tell tvLeft (null)
 * from confirming with no option tapped (empty string).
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
import com.dorridex.hxt.databinding.ItemEditEquipmentBinding

class EditShipEquipmentDialog(context: Context, private val buttonBlock: (String?) -> Unit) :
    Dialog(context,R.style.fullDialog) {

    /**
     * Option codes are imgZdjp "1", imgSdjp "2", imgYb "3" and imgWsb "4"; it holds the last
     * tapped code and is never cleared.
     */
    private var position: String = ""

    init {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_edit_equipment, null)
        val binding = ItemEditEquipmentBinding.bind(view)
        // The content goes on the window, which is stretched to MATCH_PARENT with a transparent
        // background, so only the layout's own drawables are visible.
        window?.setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Each handler resets the other three images itself, so adding a fifth option means
        // editing every handler to keep exactly one image highlighted.
        binding.imgZdjp.clickWithTrigger {
            position = "1"
            it.setImageResource(R.drawable.shape_concentric_circles)
            binding.imgSdjp.setImageResource(R.drawable.shape_circle_333333)
            binding.imgYb.setImageResource(R.drawable.shape_circle_333333)
            binding.imgWsb.setImageResource(R.drawable.shape_circle_333333)
        }
        binding.imgSdjp.clickWithTrigger {
            position = "2"
            it.setImageResource(R.drawable.shape_concentric_circles)
            binding.imgZdjp.setImageResource(R.drawable.shape_circle_333333)
            binding.imgYb.setImageResource(R.drawable.shape_circle_333333)
            binding.imgWsb.setImageResource(R.drawable.shape_circle_333333)
        }
        binding.imgYb.clickWithTrigger {
            position = "3"
            it.setImageResource(R.drawable.shape_concentric_circles)
            binding.imgZdjp.setImageResource(R.drawable.shape_circle_333333)
            binding.imgSdjp.setImageResource(R.drawable.shape_circle_333333)
            binding.imgWsb.setImageResource(R.drawable.shape_circle_333333)
        }
        binding.imgWsb.clickWithTrigger {
            position = "4"
            it.setImageResource(R.drawable.shape_concentric_circles)
            binding.imgZdjp.setImageResource(R.drawable.shape_circle_333333)
            binding.imgYb.setImageResource(R.drawable.shape_circle_333333)
            binding.imgSdjp.setImageResource(R.drawable.shape_circle_333333)
        }
        binding.tvLeft.clickWithTrigger {
            // Passes null regardless of any selection, which marks this button as a cancel to the
            // caller.
            buttonBlock.invoke(null)
            dismiss()
        }
        binding.tvRight.clickWithTrigger {
            // Passes the last tapped code, or the empty initial value if no option was tapped.
            buttonBlock.invoke(position)
            dismiss()
        }
    }

}
