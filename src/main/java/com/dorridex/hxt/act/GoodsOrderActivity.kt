/*
 * Lets the user pick or shoot one photo of an order document and submit it for the order number
 * passed in the intent. Tapping the image opens PhotoDialog, which starts either the gallery
 * picker or the camera. onActivityResult compresses the result, previews it and stores
 * UploadHelper.upload's return value in ot1. The submit button does nothing but warn until ot1 is
 * set, then calls one of two view-model uploads chosen by the title extra. Either success LiveData
 * shows a toast and closes the screen a second later.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.dorridex.hxt.common.IPicture
import com.dorridex.hxt.common.UploadHelper
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.PhotoDialog
import com.dorridex.hxt.databinding.ActivityGoodsOrderBinding
import com.weather.framework.base.BaseActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//上传单据
class GoodsOrderActivity : BaseActivity<AppViewModel, ActivityGoodsOrderBinding>() {
    private var isBack = false
    /**
     * Content Uri handed to the camera as EXTRA_OUTPUT in takePhoto.
     */
    private var uri: Uri? = null
    /**
     * File the camera writes into; onActivityResult reads its path back, so it is the one set by
     * the latest takePhoto call.
     */
    var outputImage: File? = null
    /**
     * Built on first use with the live activity; the callback flag picks the camera when true and
     * the gallery when false.
     */
    private val mPhotoDialog: PhotoDialog by lazy {
        PhotoDialog(
            this
        ) { isCamera ->
            if (isCamera) {
                takePhoto()
            } else {
                choseImage()
            }
        }
    }

    val REQUEST_CODE_CAMERA = 1001
    val REQUEST_CODE_IMAGE = 1000
    /**
     * Result of UploadHelper.upload for the chosen photo; null until a photo has been picked and
     * compressed, and overwritten by each new pick.
     */
    var ot1: String? = null
    override fun initView() {
        // Missing extras become empty strings, so an absent order_sn still reaches the upload call
        // as an empty string.
        val title = intent.getStringExtra("title") ?: ""
        val orderSn = intent.getStringExtra("order_sn") ?: ""
        setToolsBarTitle(title)
        getBinding().apply {
            ivFront.clickWithTrigger {
                isBack = false
                mPhotoDialog.show()
            }
            tvCheck.clickWithTrigger {
                // Blocks submission both when no photo was chosen and when the upload result is
                // empty.
                if (ot1.isNullOrEmpty()) {
                    Toast.makeText(this@GoodsOrderActivity, "请选择图片", Toast.LENGTH_SHORT).show()
                    return@clickWithTrigger
                }
                // Only an exact match of this title calls orderUploadZHD; every other title,
                // including an empty one, goes to orderUploadXHD.
                if (title == "立即上传装货单") {
                    getViewModel().orderUploadZHD(orderSn, ot1!!)
                } else {
                    getViewModel().orderUploadXHD(orderSn, ot1!!)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        getViewModel().run {
            updateZHDData.observe(this@GoodsOrderActivity) {
                Toast.makeText(this@GoodsOrderActivity, "提交成功", Toast.LENGTH_SHORT).show()
                // Waits one second so the toast is seen before the screen closes.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    finish()
                }
            }
            updateXHDData.observe(this@GoodsOrderActivity) {
                Toast.makeText(this@GoodsOrderActivity, "提交成功", Toast.LENGTH_SHORT).show()
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    finish()
                }
            }
        }
    }

    /**
     * 打开相册
     */
    fun choseImage() {
        val picture = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(picture, REQUEST_CODE_IMAGE)
    }

    /**
     * 打开相机
     */
    fun takePhoto() {
        // A millisecond timestamp prefix gives each shot its own name in the external cache dir,
        // e.g. 123picture.jpg.
        outputImage = File(
            externalCacheDir,
            "${System.currentTimeMillis()}picture.jpg"
        )
        // Failures here are only logged; the camera is still launched with the same target file.
        try {
            if (outputImage!!.exists()) {
                outputImage!!.delete()
            }
            outputImage!!.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Up to API 23 a plain file Uri is passed; from API 24 a file Uri leaving the app throws
        // FileUriExposedException, so a FileProvider content Uri is used, and its authority must
        // match the provider declared in the manifest.
        val contentUri: Uri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Uri.fromFile(outputImage)
        } else {
            FileProvider.getUriForFile(
                this, "com.dorridex.hxtApplication.fileprovider",
                outputImage!!
            )
        }
        uri = contentUri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("camerassensortype", 2) // 调用前置摄像头
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Captured and reassigned by the compress callbacks below.
        var path = ""
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
            val contentUri = data?.data
            // DATA is looked up by name after a query with a null projection, which returns all
            // columns; getColumnIndexOrThrow throws if the provider has no such column.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                contentResolver.query(contentUri!!, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0])
                path = cursor.getString(columnIndex)!!
                Log.e("---", path)
                UploadHelper.compress(this@GoodsOrderActivity, path, object : IPicture {
                    override fun picture(p: String?) {
                        // Falls back to the uncompressed path when compress reports null.
                        path = p ?: path
                        getBinding().apply {
                            Glide.with(this@GoodsOrderActivity).load(path)
                                .into(ivFront)
                            ivFrontPhoto.visibility = View.GONE
                            tvContent.visibility = View.GONE
                            ot1 = UploadHelper.upload(path)
                        }
                    }
                })
            }
            // The callback uses only path, not the cursor, so closing here does not affect it.
            cursor?.close()
        }
        // The photo is already written to outputImage, so data is not read here.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) { //拿到真实路径显示
            UploadHelper.compress(
                this@GoodsOrderActivity,
                outputImage?.absolutePath,
                object : IPicture {
                    override fun picture(p: String?) {
                        // Falls back to the raw camera file, then to an empty string if
                        // outputImage is null.
                        path = p ?: outputImage?.absolutePath ?: ""
                        getBinding().apply {
                            Glide.with(this@GoodsOrderActivity).load(path)
                                .into(ivFront)
                            ivFrontPhoto.visibility = View.GONE
                            tvContent.visibility = View.GONE
                            ot1 = UploadHelper.upload(path)
                        }
                    }
                })
        }
    }
}
