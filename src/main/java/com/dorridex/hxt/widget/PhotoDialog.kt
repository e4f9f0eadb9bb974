/*
 * Lets the user pick camera or album: tvPhoto leads to block(true) and tvPic to block(false), then
 * the dialog closes. Until SharedPrefsManager.getPhoto() returns true, a tap shows a CommonDialog
 * notice instead and leaves this dialog open. The notice's callback saves the flag and fires the
 * same choice when it passes false. Tapping the background just closes the dialog.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemPhotoBinding
import com.weather.framework.util.SharedPrefsManager

/**
 * 拨照相还是相册
 */
class PhotoDialog(context: Context, val block: (isPhoto: Boolean) -> Unit) :
    Dialog(context, R.style.fullDialog) {

    init {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo, null)
        val binding = ItemPhotoBinding.bind(view)
        window?.setContentView(view)
        // The transparent background and full-screen layout let rlParent cover the whole screen as
        // a tap target.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding.tvPhoto.clickWithTrigger {
            if (!SharedPrefsManager.getPhoto()){
                mHintDialog.show()
            }else {
                block.invoke(true)
                dismiss()
            }
        }

        binding.tvPic.clickWithTrigger {
            if (!SharedPrefsManager.getPhoto()){
                mPhotoDialog.show()
            }else {
                block.invoke(false)
                dismiss()
            }
        }

        binding.rlParent.clickWithTrigger {
            //点击空白区域关闭dialog
            dismiss()
        }
    }

    /**
     * Built lazily on the first tap. The click handlers only run after construction, so declaring
     * it below the init block is fine.
     */
    private val mHintDialog: CommonDialog by lazy {
        CommonDialog(context, "获取您的拨相机相册权限，用于上传用户信息",
            null, "确定", null) { isSure ->
            if (!isSure) {
                SharedPrefsManager.savePhoto()
                block.invoke(true)
            }
        }
    }

    private val mPhotoDialog: CommonDialog by lazy {
        CommonDialog(context, "获取您的拨相机相册权限，用于上传用户信息",
            null, "确定", null) { isSure ->
            if (!isSure) {
                SharedPrefsManager.savePhoto()
                block.invoke(false)
            }
        }
    }
}
