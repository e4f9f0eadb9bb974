/*
 * Collects a ship's details and nine document photos and submits them as a string map to add a
 * ship or edit one. A slot click stores its number in currentImg and opens the photo dialog. The
 * camera or gallery result comes back through onActivityResult, which previews the image in that
 * slot and stores UploadHelper's result in the matching field. The commit handler reads those
 * fields and the two dialog codes, and stops at the first missing required value. In edit mode the
 * saved ship prefills every field, so unchanged photos pass without a new upload; auth status may
 * disable or hide the commit button.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.dorridex.hxt.R
import com.dorridex.hxt.common.UploadHelper
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.loadEx
import com.dorridex.hxt.databinding.ActivityMyShipBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.EditShipDriveDialog
import com.dorridex.hxt.widget.EditShipEquipmentDialog
import com.dorridex.hxt.widget.PhotoDialog
import com.dorridex.hxt.widget.PictureDialog
import com.weather.framework.base.BaseActivity
import java.io.File

class MyShipActivity : BaseActivity<AppViewModel, ActivityMyShipBinding>() {
    /**
     * Read once from the launching intent. It is false when the extra is absent, which selects the
     * add request in commit and skips the prefill request in initData.
     */
    val isEdit: Boolean by lazy {
        intent.getBooleanExtra("isEdit", false)
    }

    /**
     * Only used in edit mode, where it is sent to shipInfo and as the shipid value. A null here
     * means no prefill request and an empty shipid in the edit map.
     */
    val shipId: String? by lazy {
        intent.getStringExtra("ship_id")
    }

    override fun initView() {
        setToolsBarTitle("我的船舶")
        // The two option rows open their dialogs, whose callbacks write the code fields and the
        // visible label.
        binding.rlDrivePosition.clickWithTrigger {
            mEditShipDialog.show()
        }
        binding.rlClosewarehouse.clickWithTrigger {
            mEditShipEquipmentDialog.show()
        }
        // Each of the nine slots records its number in currentImg before the source dialog opens.
        // onActivityResult reads it later to pick both the image view and the field that receives
        // the upload result, so the number set here must match that slot order.
        binding.rlShipOwnership1.clickWithTrigger {
            currentImg = 1
            mPhotoDialog.show()
        }
        binding.rlShipOwnership2.clickWithTrigger {
            currentImg = 2
            mPhotoDialog.show()
        }
        binding.rlShipOwnership3.clickWithTrigger {
            currentImg = 3
            mPhotoDialog.show()
        }
        binding.rlShipOwnership4.clickWithTrigger {
            currentImg = 4
            mPhotoDialog.show()
        }
        binding.rlShipOwnership5.clickWithTrigger {
            currentImg = 5
            mPhotoDialog.show()
        }
        binding.rlShipOwnership6.clickWithTrigger {
            currentImg = 6
            mPhotoDialog.show()
        }
        binding.rlShipOwnership7.clickWithTrigger {
            currentImg = 7
            mPhotoDialog.show()
        }
        binding.rlShipOwnership8.clickWithTrigger {
            currentImg = 8
            mPhotoDialog.show()
        }
        binding.rlShipOwnership9.clickWithTrigger {
            currentImg = 9
            mPhotoDialog.show()
        }

        // These links open PictureDialog with a sample image from mPictures. The indices are not
        // in label order: tvShip4 uses index 5, tvShip5 uses index 3 and tvShip6 uses index 4,
        // while the rest use their label number minus one.
        binding.tvShip1.clickWithTrigger {
            mPictureDialog.show(mPictures[0])
        }
        binding.tvShip2.clickWithTrigger {
            mPictureDialog.show(mPictures[1])
        }
        binding.tvShip3.clickWithTrigger {
            mPictureDialog.show(mPictures[2])
        }
        binding.tvShip4.clickWithTrigger {
            mPictureDialog.show(mPictures[5])
        }
        binding.tvShip5.clickWithTrigger {
            mPictureDialog.show(mPictures[3])
        }
        binding.tvShip6.clickWithTrigger {
            mPictureDialog.show(mPictures[4])
        }
        binding.tvShip7.clickWithTrigger {
            mPictureDialog.show(mPictures[6])
        }
        binding.tvShip8.clickWithTrigger {
            mPictureDialog.show(mPictures[7])
        }
        binding.tvShip9.clickWithTrigger {
            mPictureDialog.show(mPictures[8])
        }


        // Builds a fresh map on each click. Checks run top to bottom, and the first empty required
        // value shows a toast and returns, so nothing is sent. For example, with a name but a
        // blank AIS field, the map holds only shipname when the handler exits.
        binding.tvCommit.clickWithTrigger {
            val map = HashMap<String, String>()
            if (TextUtils.isEmpty(binding.etShipName.text.toString())) {
                Toast.makeText(this, "请输入船舶名称", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["shipname"] = binding.etShipName.text.toString()
            }
            if (TextUtils.isEmpty(binding.etAis.text.toString())) {
                Toast.makeText(this, "请输入AIS九位码", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["aiscode"] = binding.etAis.text.toString()
            }
            if (TextUtils.isEmpty(binding.etTon.text.toString())) {
                Toast.makeText(this, "请输入吨位数目", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["tonnage"] = binding.etTon.text.toString()
            }
            // driverseat and closewarehouse come from the dialogs or the edit prefill, not from
            // text fields. TextUtils.isEmpty treats null as empty, so the !! below runs only on a
            // non-null value.
            if (TextUtils.isEmpty(driverseat)) {
                Toast.makeText(this, "请选择驾驶舱位置", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["driverseat"] = driverseat!!
            }
            if (TextUtils.isEmpty(closewarehouse)) {
                Toast.makeText(this, "请选择封仓设备", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["closewarehouse"] = closewarehouse!!
            }
            // Dimension fields are optional: they are added even when blank, so the map carries
            // empty strings for them.
            map["ship_long"] = binding.etLong.text.toString()
            map["ship_height"] = binding.etHeight.text.toString()
            map["ship_width"] = binding.etWidth.text.toString()
            // The photo fields hold UploadHelper results or the saved values from shipInfoData.
            // The ?: fallback cannot take effect here because the isEmpty check has already
            // rejected null.
            if (TextUtils.isEmpty(ownership1)) {
                Toast.makeText(this, "请上传船舶检测首页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["ownership_1"] = ownership1 ?: ""
            }
            if (TextUtils.isEmpty(ownership2)) {
                Toast.makeText(this, "请上传船舶详情页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["ownership_2"] = ownership2 ?: ""
            }
            if (TextUtils.isEmpty(ownership3)) {
                Toast.makeText(this, "请上传船舶适航证", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["ownership_3"] = ownership3 ?: ""
            }
            if (TextUtils.isEmpty(ownership4)) {
                Toast.makeText(this, "请上传船舶AIS码证", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["ownership_4"] = ownership4 ?: ""
            }
            if (TextUtils.isEmpty(oc1)) {
                Toast.makeText(this, "请上传船舶运营证第1页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["oc_1"] = oc1 ?: ""
            }
            if (TextUtils.isEmpty(oc2)) {
                Toast.makeText(this, "请上传船舶运营证第2页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["oc_2"] = oc2 ?: ""
            }
            if (TextUtils.isEmpty(id1)) {
                Toast.makeText(this, "请上传船舶所有人身份证正面", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["id_1"] = id1 ?: ""
            }
            if (TextUtils.isEmpty(id2)) {
                Toast.makeText(this, "请上传船舶所有人身份证反面", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["id_2"] = id2 ?: ""
            }
            if (TextUtils.isEmpty(id3)) {
                Toast.makeText(this, "请上传船舶所有人银行卡", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                map["id_3"] = id3 ?: ""
            }
            // These remaining text fields are also optional and are sent as typed, blanks
            // included.
            map["draft"] = binding.etDepth.text.toString()
            map["port"] = binding.etLocation.text.toString()
            map["warehouse_long"] = binding.etCkLong.text.toString()
            map["warehouse_height"] = binding.etCkHeight.text.toString()
            map["warehouse_width"] = binding.etCkWidth.text.toString()
            map["x_height"] = binding.etDepth2.text.toString()
            // Edit requests add the shipid key and add requests go without it. Results arrive
            // through shipEditData or shipAddData respectively.
            if (isEdit) {
                map["shipid"] = shipId ?: ""
                viewModel.shipEdit(map)
            } else {
                viewModel.shipAdd(map)
            }
        }
    }

    /**
     * In edit mode the title and button text change and the saved ship is requested. Auth status
     * is requested in both modes, and its observer may then override the button text set here.
     */
    override fun initData() {
        if (isEdit) {
            setToolsBarTitle("编辑船舶")
            binding.tvCommit.text = "提交编辑审核"
            shipId?.let {
                viewModel.shipInfo(it)
            }
        }
        viewModel.auth()
    }

    /**
     * Sample images for the nine document types, shown read-only by the tvShip links. They are
     * never uploaded or put in the request.
     */
    private val mPictures = arrayListOf(
        "https://media.example/tuli/tuli1.jpg",
        "https://media.example/tuli/tuli2.png",
        "https://media.example/tuli/tuli3.png",
        "https://media.example/tuli/tuli4.png",
        "https://media.example/tuli/tuli5.png",
        "https://media.example/tuli/tuli7.png",
        "https://media.example/tuli/tuli8.png",
        "https://media.example/tuli/tuli9.png",
        "https://media.example/tuli/tuli10.png"
    )

    override fun initVM() {
        // Auth code 1 keeps the button visible but greyed and unclickable, and codes 2 and 4 hide
        // it. Any other code, including a null authData, leaves the button as initData set it.
        // tvNoAccess is shown only for these three codes.
        viewModel.authData.observe(this) {
            when (it?.auth) {
                "1" -> {
                    binding.tvNoAccess.visibility = View.VISIBLE
                    binding.tvCommit.visibility = View.VISIBLE
                    binding.tvCommit.text = "审核中"
                    binding.tvCommit.setBackgroundResource(R.drawable.shape_32d1d1d1)
                    binding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                    binding.tvCommit.isClickable = false
                }
                "2", "4" -> {
                    binding.tvNoAccess.visibility = View.VISIBLE
                    binding.tvCommit.visibility = View.GONE
                }
            }
            // The status extra is applied after the auth switch, so it greys the button whatever
            // the auth code is. With code 2 or 4 the button is already gone, and this only
            // restyles the hidden view.
            if (intent.getBooleanExtra("status", false)) {
                binding.tvCommit.text = "审核中"
                binding.tvCommit.setBackgroundResource(R.drawable.shape_32d1d1d1)
                binding.tvCommit.isClickable = false
                binding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        }
        // Prefills the form from the saved ship. The two code fields are copied as they are and
        // then mapped to labels. An unknown code gives an empty label but keeps the raw value,
        // which still passes the commit check when it is non-empty.
        viewModel.shipInfoData.observe(this) {
            binding.etShipName.setText(it.ship_shipname)
            binding.etAis.setText(it.ship_aiscode)
            binding.etTon.setText(it.ship_tonnage)
            binding.etLong.setText(it.ship_ship_long)
            binding.etWidth.setText(it.ship_ship_width)
            binding.etHeight.setText(it.ship_ship_height)
            binding.etDepth.setText(it.ship_draft)
            binding.etLocation.setText(it.ship_port)
            driverseat = it.ship_driverseat
            binding.etCkLong.setText(it.ship_warehouse_long)
            binding.etCkHeight.setText(it.ship_warehouse_height)
            binding.etCkWidth.setText(it.ship_warehouse_width)
            binding.etDepth2.setText(it.ship_x_height)
            closewarehouse = it.ship_closewarehouse
            when (closewarehouse) {
                "1" -> binding.tvClosewarehouse.text = "自动架棚"
                "2" -> binding.tvClosewarehouse.text = "手动架棚"
                "3" -> binding.tvClosewarehouse.text = "雨布"
                "4" -> binding.tvClosewarehouse.text = "无设备"
                else -> binding.tvClosewarehouse.text = ""
            }
            when (driverseat) {
                "1" -> binding.tvDrivePosition.text = "前驾驶"
                "2" -> binding.tvDrivePosition.text = "后驾驶"
                else -> binding.tvDrivePosition.text = ""
            }
            // Each saved photo is shown, its hint is hidden, and its value is stored in the slot
            // field so commit accepts it without a new upload. An empty saved value leaves the
            // slot as it was.
            if (!TextUtils.isEmpty(it.ship_ownership_1)) {
                binding.imgShipOwnership1.loadEx(it.ship_ownership_1)
                binding.tvShipOwnership1.visibility = View.GONE
                ownership1 = it.ship_ownership_1
            }
            if (!TextUtils.isEmpty(it.ship_ownership_2)) {
                binding.imgShipOwnership2.loadEx(it.ship_ownership_2)
                binding.tvShipOwnership2.visibility = View.GONE
                ownership2 = it.ship_ownership_2
            }
            if (!TextUtils.isEmpty(it.ship_ownership_3)) {
                binding.imgShipOwnership3.loadEx(it.ship_ownership_3)
                binding.tvShipOwnership3.visibility = View.GONE
                ownership3 = it.ship_ownership_3
            }
            if (!TextUtils.isEmpty(it.ship_ownership_4)) {
                binding.imgShipOwnership4.loadEx(it.ship_ownership_4)
                binding.tvShipOwnership4.visibility = View.GONE
                ownership4 = it.ship_ownership_4
            }
            // Slots 5 and 6 take the oc values and slots 7 to 9 take the id values, the same
            // pairing the upload step in onActivityResult uses.
            if (!TextUtils.isEmpty(it.ship_oc_1)) {
                binding.imgShipOwnership5.loadEx(it.ship_oc_1)
                binding.tvShipOwnership5.visibility = View.GONE
                oc1 = it.ship_oc_1
            }
            if (!TextUtils.isEmpty(it.ship_oc_2)) {
                binding.imgShipOwnership6.loadEx(it.ship_oc_2)
                binding.tvShipOwnership6.visibility = View.GONE
                oc2 = it.ship_oc_2
            }
            if (!TextUtils.isEmpty(it.ship_id_1)) {
                binding.imgShipOwnership7.loadEx(it.ship_id_1)
                binding.tvShipOwnership7.visibility = View.GONE
                id1 = it.ship_id_1
            }
            if (!TextUtils.isEmpty(it.ship_id_2)) {
                binding.imgShipOwnership8.loadEx(it.ship_id_2)
                binding.tvShipOwnership8.visibility = View.GONE
                id2 = it.ship_id_2
            }
            if (!TextUtils.isEmpty(it.ship_id_3)) {
                binding.imgShipOwnership9.loadEx(it.ship_id_3)
                binding.tvShipOwnership9.visibility = View.GONE
                id3 = it.ship_id_3
            }
        }
        // Result code 1 opens the ship list and finishes this screen. Codes 2 to 5 only show a
        // toast and leave the form filled, so it can be submitted again. Any other code does
        // nothing.
        viewModel.shipEditData.observe(this) {
            when (it.code) {
                "1" -> {
                    Toast.makeText(this, "船舶修改数据成功", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, MyShipListActivity::class.java))
                    finish()
                }
                "2" -> Toast.makeText(this, "用户不存在", Toast.LENGTH_SHORT).show()
                "3" -> Toast.makeText(this, "用户尚未存在实名认证", Toast.LENGTH_SHORT).show()
                "4" -> Toast.makeText(this, "船舶已经存在", Toast.LENGTH_SHORT).show()
                "5" -> Toast.makeText(this, "船舶发布数据失败", Toast.LENGTH_SHORT).show()
            }
        }
        // Handled the same way as edit results, but with the add success message.
        viewModel.shipAddData.observe(this) {
            when (it.code) {
                "1" -> {
                    Toast.makeText(this, "船舶发布数据成功", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, MyShipListActivity::class.java))
                    finish()
                }
                "2" -> Toast.makeText(this, "用户不存在", Toast.LENGTH_SHORT).show()
                "3" -> Toast.makeText(this, "用户尚未存在实名认证", Toast.LENGTH_SHORT).show()
                "4" -> Toast.makeText(this, "船舶已经存在", Toast.LENGTH_SHORT).show()
                "5" -> Toast.makeText(this, "船舶发布数据失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 驾驶舱位置
     */
    private var driverseat: String? = null
    /**
     * The dialog reports true or false for the two cockpit positions, stored as codes 1 and 2, the
     * same codes the prefill maps. A null result keeps the previous choice.
     */
    private val mEditShipDialog by lazy {
        EditShipDriveDialog(this) {
            when (it) {
                true -> {
                    driverseat = "1"
                    binding.tvDrivePosition.text = "前驾驶"
                }
                false -> {
                    driverseat = "2"
                    binding.tvDrivePosition.text = "后驾驶"
                }
                null -> {}
            }
        }
    }

    /**
     * 封仓设备
     */
    private var closewarehouse: String? = null
    /**
     * The dialog returns the code directly, and it is stored even when it is not 1 to 4. In that
     * case the label keeps its previous text, unlike the prefill, which clears it.
     */
    private val mEditShipEquipmentDialog by lazy {
        EditShipEquipmentDialog(this) {
            closewarehouse = it
            when (closewarehouse) {
                "1" -> binding.tvClosewarehouse.text = "自动架棚"
                "2" -> binding.tvClosewarehouse.text = "手动架棚"
                "3" -> binding.tvClosewarehouse.text = "雨布"
                "4" -> binding.tvClosewarehouse.text = "无设备"
            }
        }
    }

    /**
     * outputImage and uri describe the latest camera target file. They are overwritten on each
     * takePhoto call and read back when the camera result arrives.
     */
    private var outputImage: File? = null
    private var uri: Uri? = null
    /**
     * The slot chosen by the last click, starting at 1. It stays set while the external camera or
     * gallery screen is open, so a result goes to the slot clicked last.
     */
    private var currentImg = 1
    /**
     * Per-slot document values. Each is null until a saved value or an upload result arrives, and
     * commit requires all nine to be non-empty.
     */
    private var ownership1: String? = null
    private var ownership2: String? = null
    private var ownership3: String? = null
    private var ownership4: String? = null
    private var oc1: String? = null
    private var oc2: String? = null
    private var id1: String? = null
    private var id2: String? = null
    private var id3: String? = null


    /**
     * The dialog's boolean picks the source: true launches the camera and false the gallery. Both
     * report back through onActivityResult with their own request codes.
     */
    private val mPhotoDialog by lazy {
        PhotoDialog(this) {
            if (it) {
                // 拍照
                takePhoto()
            } else {
                // 从相册选择图片
                choseImage()
            }
        }
    }

    /**
     * Request codes that tell the two photo sources apart in onActivityResult.
     */
    val REQUEST_CODE_CAMERA = 1001
    val REQUEST_CODE_IMAGE = 1000

    /**
     * Opened with a sample image URL by the tvShip links.
     */
    private val mPictureDialog by lazy {
        PictureDialog(this)
    }

    /**
     * 打开相册
     */
    private fun choseImage() {
        // Uses the PICK action on the external images table; the result uri is resolved to a
        // file path in onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The pick returns with REQUEST_CODE_IMAGE and is handled in the first branch of
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_IMAGE)
    }

    /**
     * 拍摄照片
     */
    private fun takePhoto() {
        //创建file对象，用于存储拍照后的图片
        outputImage = File(externalCacheDir, "${System.currentTimeMillis()}picture.jpg")
        // The millisecond timestamp in the name gives each shot a new file in the external cache,
        // such as 123picture.jpg. Failures here are only printed, and the camera is still
        // launched.
        try {
            if (outputImage!!.exists()) {
                outputImage!!.delete()//如果该文件夹中存在指定文件，就将其删除
            }
            outputImage!!.createNewFile()//创建新的文件
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            //如果Android版本号小于等于6.0，就将文件转换成Uri对象，这个Uri对象标识着这张图片的本地真实路径
            uri = Uri.fromFile(outputImage)
        } else {
            //如果Android版本号大于6.0，就调用FileProvider的getUriForFile()方法将File对象转换成一个封装过的Uri对象
            uri = FileProvider.getUriForFile(
                this,
                "com.dorridex.hxtApplication.fileprovider",
                outputImage!!
            )
        }
        // EXTRA_OUTPUT makes the camera write the full image to the uri's file. That is why the
        // camera branch of onActivityResult loads outputImage rather than reading the returned
        // intent.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("camerassensortype", 2) // 调用前置摄像头
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * Both sources resolve to a local file path in imgPath, preview it in the current slot and
     * then upload it. A cancelled result leaves imgPath empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var imgPath = ""
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
            // The picked content uri is queried, and its DATA column gives the file path. If the
            // cursor is null or has no rows, nothing is shown and imgPath stays empty, so no
            // upload happens.
            val selectImg: Uri? = data?.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = contentResolver.query(
                selectImg!!,
                null, null, null, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0])
                imgPath = cursor.getString(columnIndex)
                Log.e("---", imgPath)
                // The file is shown in the image view for currentImg, and that slot's hint is
                // hidden so the preview is visible.
                when (currentImg) {
                    1 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership1)
                        binding.tvShipOwnership1.visibility = View.GONE
                    }
                    2 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership2)
                        binding.tvShipOwnership2.visibility = View.GONE
                    }
                    3 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership3)
                        binding.tvShipOwnership3.visibility = View.GONE
                    }
                    4 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership4)
                        binding.tvShipOwnership4.visibility = View.GONE
                    }
                    5 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership5)
                        binding.tvShipOwnership5.visibility = View.GONE
                    }
                    6 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership6)
                        binding.tvShipOwnership6.visibility = View.GONE
                    }
                    7 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership7)
                        binding.tvShipOwnership7.visibility = View.GONE
                    }
                    8 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership8)
                        binding.tvShipOwnership8.visibility = View.GONE
                    }
                    9 -> {
                        Glide.with(this).load(imgPath).into(binding.imgShipOwnership9)
                        binding.tvShipOwnership9.visibility = View.GONE
                    }
                }
            }
            // Closed after reading, whether or not a row was found.
            cursor?.close()
        }
        // The camera result carries no data to read. The image is the file created in takePhoto,
        // and its absolute path becomes imgPath only on RESULT_OK.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                when (currentImg) {
                    1 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership1)
                        binding.tvShipOwnership1.visibility = View.GONE
                    }
                    2 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership2)
                        binding.tvShipOwnership2.visibility = View.GONE
                    }
                    3 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership3)
                        binding.tvShipOwnership3.visibility = View.GONE
                    }
                    4 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership4)
                        binding.tvShipOwnership4.visibility = View.GONE
                    }
                    5 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership5)
                        binding.tvShipOwnership5.visibility = View.GONE
                    }
                    6 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership6)
                        binding.tvShipOwnership6.visibility = View.GONE
                    }
                    7 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership7)
                        binding.tvShipOwnership7.visibility = View.GONE
                    }
                    8 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership8)
                        binding.tvShipOwnership8.visibility = View.GONE
                    }
                    9 -> {
                        Glide.with(this).load(outputImage).into(binding.imgShipOwnership9)
                        binding.tvShipOwnership9.visibility = View.GONE
                    }
                }
                imgPath = outputImage?.absolutePath ?: ""
            }
        }
        // A cancelled pick or photo, or any other request code, leaves imgPath empty and the slot
        // keeps its value. The slot order is 1–4 ownership, 5–6 oc, 7–8 id front/back, 9 id3,
        // matching the rlShipOwnership and imgShipOwnership numbering.
        if (imgPath.isEmpty()) return
        // Each upload result replaces the slot's previous value, including one prefilled in edit
        // mode. The value stored here is what commit later sends for that slot.
        when (currentImg) {
            1 -> ownership1 = UploadHelper.upload(imgPath)
            2 -> ownership2 = UploadHelper.upload(imgPath)
            3 -> ownership3 = UploadHelper.upload(imgPath)
            4 -> ownership4 = UploadHelper.upload(imgPath)
            5 -> oc1 = UploadHelper.upload(imgPath)
            6 -> oc2 = UploadHelper.upload(imgPath)
            7 -> id1 = UploadHelper.upload(imgPath)
            8 -> id2 = UploadHelper.upload(imgPath)
            9 -> id3 = UploadHelper.upload(imgPath)
        }
    }
}
