/*
 * Shows a full-width goods-weight filter panel just below topView, with five options: all, and the
 * values 1 to 4. Tapping an option sends buttonBlock null for all or the digit string otherwise,
 * highlights only that option, and closes the dialog. The highlight persists while the same
 * instance is reused.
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
import com.dorridex.hxt.databinding.DialogGoodsWeightBinding

/**
 * 选择货物规格dialog
 */
class GoodsWeightDialog(context: Context, private val topView: LinearLayout, private val buttonBlock: (string: String?) -> Unit) :
    Dialog(context, R.style.fullDialog) {

    /**
     * Options kept in the order all, then 1 to 4, so a pos passed to setTextView maps to the
     * matching view.
     */
    private val textViews = arrayListOf<TextView>()

    init {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_weight, null)
        val binding = DialogGoodsWeightBinding.bind(view)
        window?.setContentView(view)
        setCanceledOnTouchOutside(false)

        // Without window attributes, setup stops here and no click handlers are attached.
        val mLayoutParams = window?.attributes ?: return
        //获取状态栏高度
        val system = Resources.getSystem()
        val resourceId = system.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = system.getDimensionPixelSize(resourceId)
        // 获取location对象
        val location = IntArray(2)
//        获得组件在应用窗口的位置
        topView.getLocationInWindow(location)
//        获得组件在整个屏幕的位置
        topView.getLocationOnScreen(location)
        mLayoutParams.x = 0
        // The screen coordinates from the second call overwrite the window ones, and the dialog
        // top sits at topView's bottom edge less the status bar height; for example, top 200,
        // height 100 and status bar 60 give y 240.
        mLayoutParams.y = location[1] + topView.height - statusBarHeight
        mLayoutParams.gravity = Gravity.TOP
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        // Fills the rest of the screen minus a 30 px margin; with a 2000 px screen and y 240, the
        // height is 1730.
        mLayoutParams.height = heightPixels - mLayoutParams.y - 30
        window?.attributes = mLayoutParams

        // Tapping the backdrop closes without calling buttonBlock, so the previous highlight
        // stays.
        binding.llParent.clickWithTrigger {
            dismiss()
        }

        binding.tvAll.clickWithTrigger {
            buttonBlock.invoke(null)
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

    private fun setTextView(pos: Int) {
        textViews.forEachIndexed { index, textView ->
            if (index == pos) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.blue_alarm))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
        }
    }
}
