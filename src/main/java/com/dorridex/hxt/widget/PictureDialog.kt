/*
 * Shows one image full-screen: show(url) loads the picture into the stored ImageView with Glide
 * and then displays the dialog. A tap on the image or the background calls the optional block with
 * true and closes it.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemPictureBinding

/**
 * 展示图片
 */
class PictureDialog(context: Context,private val block: ((Boolean) -> Unit)? = null) : Dialog(context, R.style.fullDialog) {

    private var mImageView: ImageView? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_picture, null)
        val binding = ItemPictureBinding.bind(view)
        window?.setContentView(view)

        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Kept so that show(url) can reach the view after construction.
        mImageView = binding.imgPicture

        binding.imgPicture.clickWithTrigger {
            block?.invoke(true)
            dismiss()
        }

        binding.rlParent.clickWithTrigger {
            block?.invoke(true)
            dismiss()
        }
    }

    /**
     * Glide loads asynchronously, so the dialog may appear before the image is drawn.
     */
    fun show(url: String){
        mImageView?.let {
            Glide.with(context).load(url).into(it)
        }
        show()
    }
}
