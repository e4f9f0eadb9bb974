/*
 * Shows a full-screen dialog with the stored call-center number. Cancel only closes the dialog.
 * Tapping the number closes it and passes the dial step through isLoginEx. On the first attempt a
 * consent dialog appears instead of the dialer. Confirming that dialog saves a flag, so later taps
 * open the dialer directly.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.databinding.ItemCallCenterBinding
import com.weather.framework.util.SharedPrefsManager

class CallCenterDialog(context: Context) : Dialog(context, R.style.fullDialog) {

    /**
     * Built lazily on first need. CommonDialog reports false from its right button, so only that
     * button saves the flag and opens the dialer.
     */
    private val mHintDialog by lazy {
        CommonDialog(
            context,
            "获取您的拨打电话和管理通话权限，用于联系用户",
            rightText = "确定",
        ) {
            if (!it) {
                SharedPrefsManager.saveHintNewPhone()
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${SharedPrefsManager.getCallCenter()}")
                context.startActivity(intent)
            }
        }
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        val binding = ItemCallCenterBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_call_center, null)
        )
        this.window?.setContentView(binding.root)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Filling both axes makes the window cover the screen, and the transparent background lets
        // the layout draw its own backdrop.
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        // The number shown here and the one dialed are both read from the same stored value.
        binding.tvCallCenter.text = SharedPrefsManager.getCallCenter()
        binding.tvCallCenter.clickWithTrigger {
            callPhone()
            dismiss()
        }
    }

    /**
     * Until the hint flag is saved, the consent dialog replaces dialing. ACTION_DIAL only fills
     * the number into the dialer and does not place the call.
     */
    private fun callPhone() {
        context.isLoginEx {
            if (!SharedPrefsManager.getHintNewPhone()) {
                mHintDialog.show()
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${SharedPrefsManager.getCallCenter()}")
                context.startActivity(intent)
            }
        }
    }
}
