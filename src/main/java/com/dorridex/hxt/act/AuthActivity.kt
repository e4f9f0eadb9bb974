/*
 * Collects a front and a back identity image, from the camera or the gallery, and shows the review
 * status that the view model reports. The isBack flag is set by whichever image view was tapped,
 * and it decides which slot a returned image fills. onActivityResult shows that image and stores
 * the value returned by UploadHelper.upload in ot1 (front) or ot2 (back). initData fills both
 * slots and the status banners from the "auth" extra, then calls viewModel.auth() so the authData
 * observer can redraw the banners. Submitting needs both slots to be non-empty, and a successful
 * userAuth sends the "refresh_setting" local broadcast and queries the status again.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.dorridex.hxt.beans.UserAuthData
import com.dorridex.hxt.common.UploadHelper
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ActivityAuthBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.PhotoDialog
import com.weather.framework.base.BaseActivity
import java.io.File

class AuthActivity : BaseActivity<AppViewModel, ActivityAuthBinding>() {
    /**
     * Chooses the slot for the next returned image: false means front (ot1, ivFront) and true
     * means back (ot2, ivBack). It is set before the dialog opens and read in onActivityResult.
     */
    private var isBack = false
    /**
     * The dialog callback passes true to take a photo with the camera and false to pick an image
     * from the gallery.
     */
    private val mPhotoDialog by lazy { PhotoDialog(this) {
        if (it) {
            takePhoto()
        } else {
            choseImage()
        }
    } }
    /**
     * Null when the extra is absent or is not a UserAuthData; every later read uses ?., so the
     * page then starts with empty slots and no status banner.
     */
    private val mUserAuthData by lazy { intent.getSerializableExtra("auth") as? UserAuthData}
    /**
     * Front and back values, taken first from mUserAuthData and then replaced by
     * UploadHelper.upload results; both must be non-empty before tvCheck submits them.
     */
    private var ot1: String?=null
    private var ot2: String?=null

    override fun initView() {
        setToolsBarTitle("实名认证")
        binding.ivFront.clickWithTrigger {
            isBack = false
            mPhotoDialog.show()
        }
        binding.ivBack.clickWithTrigger {
            isBack = true
            mPhotoDialog.show()
        }
        binding.tvCheck.clickWithTrigger {
            if (TextUtils.isEmpty(ot1)) {
                Toast.makeText(this, "请选择身份证正面", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            if (TextUtils.isEmpty(ot2)) {
                Toast.makeText(this, "请选择身份证反面", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            // The !! are reached only after both isEmpty checks pass, so neither value is null
            // here.
            viewModel.userAuth(ot1!!, ot2!!)
        }

    }

    override fun initData() {
        ot1 = mUserAuthData?.user_ot1
        ot2 = mUserAuthData?.user_ot2
        // A preloaded value is given to Glide as the image source and hides the placeholder view,
        // just as a newly chosen image does.
        if (!TextUtils.isEmpty(ot1)) {
            binding.ivFrontPhoto.visibility = View.GONE
            Glide.with(this).load(ot1).into(binding.ivFront)
        }
        if (!TextUtils.isEmpty(ot2)) {
            binding.ivBackPhoto.visibility = View.GONE
            Glide.with(this).load(ot2).into(binding.ivBack)
        }
        // Status "1" only shows viewBg, while "2" and "3" also hide the submit button; "4" and any
        // other value leave the button as laid out.
        when(mUserAuthData?.auth) {
            //0：未上传，1：待审核，2：审核中，3：审核成功，4审核失败
            "1" -> {
                binding.viewBg.visibility = View.VISIBLE
            }

            "2" -> {
                binding.tvAuditing.visibility = View.VISIBLE
                binding.tvCheck.visibility = View.GONE
            }
            "3" -> {
                binding.tvAccess.visibility = View.VISIBLE
                binding.tvCheck.visibility = View.GONE
            }
            "4" -> {
                binding.tvFailed.visibility = View.VISIBLE
            }
            else -> {

            }
        }
        // Queries the status again so the authData observer can replace these first banners with
        // current values.
        viewModel.auth()
    }

    override fun initVM() {
        // Fires after userAuth; the broadcast goes to any receiver registered for
        // "refresh_setting", and auth() refreshes the banners here.
        viewModel.userAuthData.observe(this) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            sendLocalBroadCast("refresh_setting")
            viewModel.auth()
        }
        viewModel.authData.observe(this) {
            // All four banners are hidden first so only the current status shows; "1" and "4"
            // re-show tvCheck because an earlier status may have hidden it, and null or any other
            // value leaves every banner hidden and tvCheck unchanged.
            binding.viewBg.visibility = View.GONE
            binding.tvAuditing.visibility = View.GONE
            binding.tvAccess.visibility = View.GONE
            binding.tvFailed.visibility = View.GONE
            when(it?.auth) {
                "1" -> {
                    binding.viewBg.visibility = View.VISIBLE
                    binding.tvCheck.visibility = View.VISIBLE
                }

                "2" -> {
                    binding.tvAuditing.visibility = View.VISIBLE
                    binding.tvCheck.visibility = View.GONE
                }
                "3" -> {
                    binding.tvAccess.visibility = View.VISIBLE
                    binding.tvCheck.visibility = View.GONE
                }
                "4" -> {
                    binding.tvFailed.visibility = View.VISIBLE
                    binding.tvCheck.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }
    }

    private var outputImage: File? = null //拍照输出的图片文件
    val REQUEST_CODE_IMAGE = 1000
    // 携带文件信息
    private var uri: Uri? = null
    val REQUEST_CODE_CAMERA = 1001




    fun choseImage() {
        val pickIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(pickIntent, REQUEST_CODE_IMAGE)
    }

    fun takePhoto() {
        // The name starts with the current time in milliseconds; for example, a time of 1234 gives
        // 1234picture.jpg in the external cache directory.
        outputImage = File(externalCacheDir, System.currentTimeMillis().toString() + "picture.jpg")

        // Deleting and recreating the file leaves an empty file for the camera to write into; a
        // failure is only printed and the flow goes on.
        try {
            if (outputImage!!.exists()) {
                outputImage!!.delete()
            }
            outputImage!!.createNewFile()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Up to API 23 a plain file Uri is passed; later versions get a content Uri from
        // FileProvider, whose authority must match a provider declared for the app.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {// 6.0 及以下
            uri = Uri.fromFile(outputImage)
        } else {// 7.0 及以上
            uri = FileProvider.getUriForFile(
                this,
                "com.dorridex.hxtApplication.fileprovider", outputImage!!
            )
        }
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes the full image to this Uri, so on RESULT_OK the photo is in
        // outputImage and data is not read.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        captureIntent.putExtra("camerassensortype", 2) // 调用前置摄像头
        captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        startActivityForResult(captureIntent, REQUEST_CODE_CAMERA)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var file = ""
        // Gallery result: the returned content Uri is queried for its DATA column to get a file
        // path, which both Glide and the upload use.
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
            // 相册数据
            val uri = data!!.data
            val cursor = contentResolver.query(uri!!, null, null, null, null)
            // When the cursor is null or empty, file stays empty and the method returns before
            // uploading.
            if (cursor != null && cursor.moveToFirst()) {// 游标是否为空，如果非空，则查询路径
                file = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                Log.e("---", file)
                if (isBack) {
                    Glide.with(this).load(file).into(binding.ivBack)
                    binding.ivBackPhoto.visibility = View.GONE
                } else {
                    Glide.with(this).load(file).into(binding.ivFront)
                    binding.ivFrontPhoto.visibility = View.GONE
                }


            }
            cursor?.close()
        } // 拍照或小视频返回
        // Camera result: the absolute path of outputImage becomes the upload source.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (isBack) {
                Glide.with(this).load(outputImage).into(binding.ivBack)
                binding.ivBackPhoto.visibility = View.GONE
            } else {
                Glide.with(this).load(outputImage).into(binding.ivFront)
                binding.ivFrontPhoto.visibility = View.GONE
            }

            file = outputImage?.absolutePath ?: ""
        }
        // A cancelled pick or photo brings no file and keeps the earlier one.
        if (file.isEmpty()) return
        // The upload result replaces the slot chosen by isBack, and tvCheck later submits that
        // value.
        if (isBack) {
            ot2 = UploadHelper.upload(file)
        } else {
            ot1 = UploadHelper.upload(file)
        }
    }
}
