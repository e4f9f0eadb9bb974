package com.dorridex.hxt.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemCallCenterBinding
import com.weather.framework.util.SharedPrefsManager

/**
 * Popup variant of the call-center sheet; its number is shown but not dialable.
 */
class CallCenterPopup(private val context: Context) : PopupWindow(context) {

    private var view: View? = null

    init {
        init()
    }

    private fun init() {
        view = LayoutInflater.from(context).inflate(R.layout.item_call_center, null)
        // If inflation gave no view, the popup is left without content or size settings.
        val binding = view?.let { ItemCallCenterBinding.bind(it) } ?: return
        contentView = binding.root
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvCallCenter.text = SharedPrefsManager.getCallCenter()
        binding.tvCallCenter.clickWithTrigger {
            // Tapping the number does nothing in this popup
        }
        animationStyle = R.style.popwindow_anim_style
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the popup take touches and the back key so it can be dismissed.
        isFocusable = true

        // ARGB 0x99000000, a black scrim at about 60% opacity behind the sheet.
        setBackgroundDrawable(ColorDrawable(0x99000000.toInt()))
    }

    fun show() {
        // The activity's window supplies the token; the popup's own content has none yet.
        showAtLocation((context as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
