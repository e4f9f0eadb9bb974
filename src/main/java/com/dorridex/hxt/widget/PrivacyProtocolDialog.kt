/*
 * Shows a full-window consent dialog and turns two angle-bracketed parts of its body text into
 * tappable links that open the user policy and privacy policy screens. During construction, init
 * inflates the layout, replaces the text of tvContent with the styled version from
 * updateTextStyle, and wires the two buttons. The left button closes the dialog and also finishes
 * the host when the context is an Activity. The right button saves consent, calls initUM on the
 * application, runs the caller's block and then dismisses.
 */
package com.dorridex.hxt.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorridex.hxt.HXTApplication
import com.dorridex.hxt.R
import com.dorridex.hxt.act.PrivacyPolicyActivity
import com.dorridex.hxt.act.UserPolicyActivity
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemPrivacyProtocolBinding
import com.weather.framework.util.SharedPrefsManager

/**
 * block runs only after the user agrees, and before the dialog is dismissed.
 */
class PrivacyProtocolDialog(context: Context,private val block:()->Unit) :Dialog(context,R.style.fullDialog) {
    init {
        init(context)
    }

    private fun init(context: Context) {
        val binding = ItemPrivacyProtocolBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_privacy_protocol,null))
        window?.setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The source text comes from the layout, so that string must hold the two link segments
        // wrapped in '<' and '>'.
        val text = updateTextStyle(binding.tvContent.text.toString(),context)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = text
        binding.tvLeft.clickWithTrigger {
            dismiss()
            // With a non-Activity context only the dialog closes and the underlying screen stays
            // open.
            if (context is Activity){
                context.finish()
            }
        }
        binding.tvRight.clickWithTrigger {
            // Consent is saved before initUM and before block, so code run by block already sees
            // it saved.
            SharedPrefsManager.savePrivacyProtocol()
            HXTApplication.instance().initUM()
            block.invoke()
            dismiss()
        }

    }





    //修改下划线颜色和内容点击
    private fun updateTextStyle(txtContent: String, context: Context) = SpannableStringBuilder().apply {
        run {
            //修改下划线颜色
            append(txtContent)
            // A span object can cover only one range in a Spannable, so each segment needs its own
            // instance; this override sets the paint color to color_37C8C3.
            val span1 = object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context,R.color.color_37C8C3)
                }
            }

            val span2 = object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context,R.color.color_37C8C3)
                }
            }
            //点击其中一段文字
            val start1 = txtContent.indexOf("<")
            // For "Read <User Terms> and <Privacy>", start1 = 5 and end1 = 5 + 11 + 1 = 17, so the
            // range includes both brackets.
            val end1 = txtContent.indexOf(">") + 1
            // lastIndexOf picks the final pair; with only one pair, both ranges are the same and
            // one segment gets both click spans.
            val start2 = txtContent.lastIndexOf("<")
            val end2 = txtContent.lastIndexOf(">") + 1

            val clickSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(context, UserPolicyActivity::class.java))
                }
            }

            //点击其中一段文字
            val clickSpan2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
                }
            }
            // The text must contain '<' and '>', because a missing '<' gives a start of -1, which
            // setSpan rejects.
            setSpan(clickSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(clickSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(span2, start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(span1, start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

    }
}
