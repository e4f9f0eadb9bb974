/*
 * Shows an order's contract and, when opened with type "1", lets the user sign it and send the
 * signature. initData requests the contract by order_contract_sn. The orderContractData observer
 * then hides the image and loads the contract's text URL into the X5 web view, while the PDF
 * observer draws into that image. On submit, the signature view is turned into a bitmap and saved
 * to a file, which goes through UploadHelper.compress and upload, and the returned path is sent
 * with the contract number to orderContractQy. A success response shows a toast, then after one
 * second opens order details with type "2" and closes this screen.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorridex.hxt.common.BitmapUtils
import com.dorridex.hxt.common.IPicture
import com.dorridex.hxt.common.UploadHelper
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.dp
import com.dorridex.hxt.databinding.ActivityElectronicContractBinding
import com.dorridex.hxt.vm.AppViewModel
import com.tencent.smtt.sdk.WebSettings
import com.weather.framework.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ElectronicContractActivity : BaseActivity<AppViewModel, ActivityElectronicContractBinding>()  {

    /**
     * Only "1" shows the signing controls; any other value, or no extra, hides them.
     */
    private val type: String? by lazy { intent.getStringExtra("type") }
    /**
     * When this extra is absent, no contract is requested and a signature is never sent.
     */
    internal val orderContractSn by lazy { intent.getStringExtra("order_contract_sn") }
    /**
     * Only passed on to the order details screen after signing succeeds.
     */
    internal val orderSn by lazy { intent.getStringExtra("order_sn") }

    override fun initView() {
        setToolsBarTitle("我的远帆合作电子合约")
        binding.webView.x5WebViewExtension?.setScrollBarFadingEnabled(false)

        val settings: WebSettings = binding.webView.settings
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.loadWithOverviewMode = true
        //允许https和http混合访问
        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // "hxt" is added straight onto the default user agent with no separator.
        settings.userAgentString = settings.userAgentString + "hxt"
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.setAppCacheMaxSize(Long.MAX_VALUE)
        // Local file access and universal access from file URLs are off, while JavaScript, DOM
        // storage, database and app cache are on.
        settings.allowFileAccess = false
        settings.setAppCacheEnabled(true)


        // The web view's database and app cache both use the app's cache directory.
        val appCachePath = applicationContext.cacheDir
                .absolutePath
        settings.setDatabasePath(appCachePath)
        settings.setAppCachePath(appCachePath)

        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportZoom(false)
        settings.setAllowUniversalAccessFromFileURLs(false)

        binding.webView.getSettings().setBlockNetworkImage(false)

        // The sign hint disappears once the signature pad is touched.
        binding.signatureView.touch {
            binding.tvSign.visibility=View.GONE
        }
    }

    override fun initData() {
        orderContractSn?.let {
            viewModel.orderContract(it)
        }

        if (type == "1") {
            binding.tvCommit.visibility = View.VISIBLE
            binding.signatureView.visibility = View.VISIBLE
            binding.tvSign.visibility=View.VISIBLE
        } else {
            binding.tvCommit.visibility = View.GONE
            binding.signatureView.visibility = View.GONE
            binding.tvSign.visibility=View.GONE
        }

        binding.tvCommit.clickWithTrigger {
            var bitmap=BitmapUtils.getCacheBitmapFromView(binding.signatureView)   //直接获取可以用这个   注意 他还需要先绘制一下才可以,不然为空
            // Falls back to drawing the view straight into a bitmap when the cached drawing is
            // null.
            if (bitmap==null){
                bitmap=BitmapUtils.convertViewToBitmap(binding.signatureView)
            }
            // The !! assumes one of the two captures returned a bitmap.
            val file=BitmapUtils.compressImage(this,bitmap!!)
            println(file.exists())
            UploadHelper.compress(this,file.absolutePath,object:IPicture{
                override fun picture(path: String?) {
                    // If the compress callback gives a null path, the uncompressed file is
                    // uploaded instead.
                    val filePath=UploadHelper.upload(path ?: file.absolutePath)
                    println(filePath)
                    // The upload result is sent only when a contract number exists.
                    orderContractSn?.let {
                        viewModel.orderContractQy(it,filePath)
                    }
                }

            })
        }
    }

    override fun initVM() {
        viewModel.orderContractData.observe(this, androidx.lifecycle.Observer {
            // The image is hidden here, so the web view replaces the placeholder once contract
            // data arrives.
            binding.imgContract.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.webView.loadUrl(it.contract_text_url)
        })

        viewModel.orderContractPDFData.observe(this, androidx.lifecycle.Observer {
            // The PDF preview is loaded into the same image, with corners rounded to 10.dp.
            val options = RequestOptions().transform(RoundedCorners(10.dp))
            Glide.with(this).load(it.contract_pdf).apply(options)
                    .into(binding.imgContract)
        })
        viewModel.orderContractQyData.observe(this,androidx.lifecycle.Observer {
            Toast.makeText(this, "签约成功，即将跳转到订单查看", Toast.LENGTH_SHORT).show()
            // Runs on the main thread so the delayed startActivity and finish happen on the UI
            // thread, 1000 ms after the toast.
            CoroutineScope(Dispatchers.Main)
                    .launch {
                        delay(1000)
                        startActivity(Intent(this@ElectronicContractActivity,OrderDetailsActivity::class.java).putExtra("order_sn",orderSn).putExtra("type","2"))
                        finish()
                    }
        })
    }

}
