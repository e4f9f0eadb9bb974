/*
 * Shows a loading dialog with one line of text, sized from the screen width; the text comes from
 * the constructor and setTitle replaces it, which is how LoadingManager reuses an instance.
 */
package com.weather.framework.view

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.weather.framework.R
import com.weather.framework.databinding.LoadingDialogBinding

class LoadingView(context: Context, content : String) : Dialog(context, R.style.CustomLoadingDialog) {

        val view: View = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null)
        private val binding: LoadingDialogBinding = LoadingDialogBinding.bind(view)


        init {
                setContentView(binding.root)
                binding.contentView.text = content
                setCanceledOnTouchOutside(true)
                val displayMetrics = context.resources.displayMetrics
                // Width is 60% of the screen width and height is 60% of that, so a 1080 px wide
                // screen gives 648 by 388.
                this.window?.attributes?.width = (displayMetrics.widthPixels * 0.6).toInt()
                this.window?.attributes?.height =
                    (displayMetrics.widthPixels * 0.6 * 0.6).toInt()
                // This runs after setCanceledOnTouchOutside(true), which turns cancelable on, so
                // neither outside touches nor back cancel the dialog; back is handled in onKeyDown
                // instead.
                setCancelable(false)
        }

        override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && isShowing) {
                        dismiss()
                }
                return super.onKeyDown(keyCode, event)
        }

        /**
         * The isShowing guard makes repeated calls, including the one from onKeyDown, do nothing.
         */
        override fun dismiss() {
                if(isShowing)
                        super.dismiss()
        }

        override fun setTitle(title: CharSequence?) {
                binding.contentView.text = title
        }

        private fun backgroundAlpha(bgAlpha: Float) {
                this.window?.attributes?.alpha = bgAlpha
        }
}
