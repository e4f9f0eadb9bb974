/*
 * Shows a drop-down sort menu placed under topView with five choices. Each choice sends its code
 * to buttonBlock, highlights itself and closes the dialog. The "all" entry sends null and the
 * others send "1" to "4". textViews holds the options in the order they are added, so a list index
 * matches the position passed to setTextView. Tapping llParent closes the dialog without making a
 * choice.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.DialogSortTypeBinding

class SortTypeDialog(context: Context, private val topView:LinearLayout, private val buttonBlock:(String?)->Unit)  : Dialog (context,R.style.fullDialog) {
    /**
     * Filled in init in the order tvAll, tvOne, tvTwo, tvThree, tvFour, which maps to indices 0 to
     * 4.
     */
    private val textViews = arrayListOf<TextView>()

    init {
        init(context)
    }
    private fun init(context: Context) {
        val binding = DialogSortTypeBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_sort_type,null))
        window?.setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // If the window has no attributes, none of the option handlers below are wired.
        val layoutParams = window?.attributes ?: return
        val statusBarHeight: Int = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))
        // Place the dialog directly below the anchor view
        val locations = IntArray(2)
        topView.getLocationInWindow(locations)
        topView.getLocationOnScreen(locations)
        layoutParams.x = 0
        // With the anchor at screen y 300, a height of 100 and a status bar of 60, the menu's top
        // is at y = 340.
        layoutParams.y = locations[1] + topView.height - statusBarHeight
        layoutParams.gravity = Gravity.TOP
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height runs from that top to 30 pixels above the bottom of the display.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - layoutParams.y - 30
        window?.attributes = layoutParams

        binding.llParent.clickWithTrigger {
            dismiss()
        }
        binding.tvAll.clickWithTrigger {
            // The "all" option sends null instead of a code string.
            buttonBlock.invoke(null)
            // The highlight is set on this dialog's views, so it is still shown if the same
            // instance is shown again.
            setTextView(0)
            dismiss()
        }
        textViews.add(binding.tvAll)
        binding.tvOne.clickWithTrigger {
            buttonBlock.invoke("1")
            setTextView(1)
            dismiss()
        }
        textViews.add(binding.tvOne)

        binding.tvTwo.clickWithTrigger {
            buttonBlock.invoke("2")
            setTextView(2)
            dismiss()
        }
        textViews.add(binding.tvTwo)

        binding.tvThree.clickWithTrigger {
            buttonBlock.invoke("3")
            setTextView(3)
            dismiss()
        }
        textViews.add(binding.tvThree)

        binding.tvFour.clickWithTrigger {
            buttonBlock.invoke("4")
            setTextView(4)
            dismiss()
        }
        textViews.add(binding.tvFour)
    }

    /**
     * When pos is from 0 to 4, exactly one option gets blue_alarm; any other value gives every
     * option color_333333.
     */
    private fun setTextView(pos:Int){
        textViews.forEachIndexed { index, textView ->
            if (index == pos){
                textView.setTextColor(ContextCompat.getColor(context,R.color.blue_alarm))
            }else{
                textView.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
            }
        }
    }
}
