/*
 * Lets the user fill nine picture slots for a ship and submit them all through
 * AppViewModel.shipAuthV2. Tapping a slot records its index in currentImg and opens PhotoDialog,
 * which starts either the camera or the gallery picker. onActivityResult compresses the returned
 * file with UploadHelper, shows it in that slot's ImageView and passes it to uploadPic, which
 * stores the value from UploadHelper.upload in the slot's field. currentImg is the only link
 * between the tap and the later result, so it must still hold the slot's index when the result
 * arrives. In edit mode, initData requests shipInfoV2, and its observer pre-fills the fields and
 * images so the commit check can pass without new uploads.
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
import com.dorridex.hxt.common.IPicture
import com.dorridex.hxt.common.UploadHelper
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.loadEx
import com.dorridex.hxt.databinding.ActivityReleaseAndEditShipPicBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.PhotoDialog
import com.dorridex.hxt.widget.PictureDialog
import com.weather.framework.base.BaseActivity
import java.io.File

/**
 * Screen state is one value per slot plus currentImg and the camera target file; the commit
 * handler reads all nine values, and both the upload path and the edit-mode observer write them.
 */
class ReleaseAndEditShipPicActivity : BaseActivity<AppViewModel, ActivityReleaseAndEditShipPicBinding>() {

    /**
     * Read lazily from the "ship_id" extra. If the extra is missing this is null: commit then
     * sends an empty "shipid", and initData skips the info request.
     */
    private val shipId by lazy { intent.getStringExtra("ship_id") }
    /**
     * The nine slot values map to slots as follows: ownership1..4 are slots 1–4, oc1/oc2 are slots
     * 5–6 and id1..id3 are slots 7–9. Each is set by uploadPic or by the shipInfoV2 observer, and
     * a null or empty value blocks commit.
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
     * Defaults to false when the "isEdit" extra is absent, which selects the new-application
     * titles in initData.
     */
    private val isEdit by lazy { intent.getBooleanExtra("isEdit", false) }

    /**
     * Nine remote image addresses, indexed 0–8, that the tvShip click handlers pass to
     * mPictureDialog. Nothing else reads this list.
     */
    private val mPictures = arrayListOf(
        "https://images.example/tuli/tuli1.jpg",
        "https://images.example/tuli/tuli2.png",
        "https://images.example/tuli/tuli3.png",
        "https://images.example/tuli/tuli4.png",
        "https://images.example/tuli/tuli5.png",
        "https://images.example/tuli/tuli7.png",
        "https://images.example/tuli/tuli8.png",
        "https://images.example/tuli/tuli9.png",
        "https://images.example/tuli/tuli10.png",
    )

    // Index (1..9) of the picture slot being filled
    var currentImg = 1
    /**
     * Created lazily on the first slot tap, after the activity exists. The Boolean given to the
     * callback chooses between takePhoto (true) and choseImage (false).
     */
    private val mPhotoDialog by lazy {
        PhotoDialog(this) { isCamera ->
            if (isCamera) {
                takePhoto()
            } else {
                choseImage()
            }
        }
    }
    /**
     * Shared by all nine tvShip handlers, so one dialog instance shows whichever address was
     * passed last.
     */
    private val mPictureDialog by lazy { PictureDialog(this) }

    /**
     * Registers every click handler through clickWithTrigger. No picture or network work happens
     * until a handler fires.
     */
    override fun initView() {

        // Each rlShipOwnershipN handler sets currentImg to N before showing the dialog. The result
        // handler reads currentImg later to pick the view and field, so the assignment has to come
        // first.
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

        // The tvShip handlers only display a picture from mPictures; they change no slot state and
        // do not touch currentImg.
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


        // Checks the nine values in a fixed order and returns at the first empty one with a toast
        // for that slot, so each tap shows at most one message. Example: if ownership1 and oc1 are
        // set but ownership2 is empty, only the ownership2 message appears and nothing is sent.
        binding.tvCommit.clickWithTrigger {
            val mParams: HashMap<String, String> = hashMapOf()
            if (TextUtils.isEmpty(ownership1)) {
                Toast.makeText(this, "请上传船舶检测首页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                // Null was already rejected by isEmpty, so the "" fallback never applies here; it
                // only narrows String? to String for the map.
                mParams["ownership_1"] = ownership1 ?: ""
            }
            if (TextUtils.isEmpty(ownership2)) {
                Toast.makeText(this, "请上传船舶详情页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["ownership_2"] = ownership2 ?: ""
            }
            if (TextUtils.isEmpty(ownership3)) {
                Toast.makeText(this, "请上传船舶适航证", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["ownership_3"] = ownership3 ?: ""
            }
            if (TextUtils.isEmpty(ownership4)) {
                Toast.makeText(this, "请上传船舶AIS码证", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["ownership_4"] = ownership4 ?: ""
            }
            if (TextUtils.isEmpty(oc1)) {
                Toast.makeText(this, "请上传船舶运营证第1页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["oc_1"] = oc1 ?: ""
            }
            if (TextUtils.isEmpty(oc2)) {
                Toast.makeText(this, "请上传船舶运营证第2页", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["oc_2"] = oc2 ?: ""
            }
            if (TextUtils.isEmpty(id1)) {
                Toast.makeText(this, "请上传船舶所有人身份证正面", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["id_1"] = id1 ?: ""
            }
            if (TextUtils.isEmpty(id2)) {
                Toast.makeText(this, "请上传船舶所有人身份证反面", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["id_2"] = id2 ?: ""
            }
            if (TextUtils.isEmpty(id3)) {
                Toast.makeText(this, "请上传船舶所有人银行卡", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            } else {
                mParams["id_3"] = id3 ?: ""
            }

            // The ship id is added after every slot has passed, so it is never sent with a partial
            // set of pictures.
            mParams["shipid"] = shipId ?: ""

            // The callback's message is shown as a toast and its second argument is ignored.
            // Navigation after a successful submit happens in the shipAuthV2Data observer in
            // initVM.
            viewModel.shipAuthV2(mParams) { msg, _ ->
                toast(msg)
            }
        }
    }

    /**
     * Kept as a field because the REQUEST_CODE_CAMERA branch of onActivityResult reads its path
     * after the camera app returns.
     */
    var outputImage: File? = null
    private var uri: Uri? = null

    /**
     * Picks from external image content; the result comes back to onActivityResult under
     * REQUEST_CODE_IMAGE.
     */
    internal fun choseImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_CODE_IMAGE)
    }

    internal fun takePhoto() {
        // The name is the current time in milliseconds followed by "picture.jpg" inside
        // externalCacheDir, so successive photos get distinct files.
        outputImage = File(externalCacheDir, "${System.currentTimeMillis()}picture.jpg")
        // Any earlier file with the same name is removed before a fresh one is created. Exceptions
        // are only printed, so the method still goes on to build the Uri and launch the camera.
        try {
            if (outputImage?.exists() == true) {
                outputImage?.delete()
            }
            outputImage?.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Above API 23 the file is exposed through FileProvider, whose authority string must match
        // the provider declared for the app; on older versions a plain file Uri is used.
        uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(this, "com.dorridex.hxtApplication.fileprovider", outputImage!!)
        } else {
            Uri.fromFile(outputImage)
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera writes the full image to the Uri instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("camerassensortype", 2)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * These codes are what let onActivityResult tell a gallery result from a camera result.
     */
    val REQUEST_CODE_IMAGE = 1000
    val REQUEST_CODE_CAMERA = 1001

    /**
     * Results with any other request code, or with a result code other than RESULT_OK, fall
     * through both branches and change nothing. filePath is shared with the callbacks below, which
     * assign it before they use it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var filePath = ""
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
            val uri = data?.data!!
            // The picked content Uri is queried for its DATA column to get a file path. If the
            // cursor has no first row nothing happens, and getColumnIndexOrThrow throws if the
            // column is absent. use closes the cursor either way.
            contentResolver.query(uri, null, null, null, null)?.use {
                if (it.moveToFirst()) {
                    val path: String = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    Log.e("---", path)
                    // If the compressor reports null, the original gallery path is used instead,
                    // so the slot still gets a picture.
                    UploadHelper.compress(this, path, object : IPicture {
                        override fun picture(p: String?) {
                            filePath = p ?: path
                            // currentImg selects which ImageView gets the picture and which
                            // placeholder label is hidden. A value outside 1..9 matches no branch,
                            // and uploadPic then matches none either.
                            when (currentImg) {
                                1 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership1)
                                    binding.tvShipOwnership1.visibility = View.GONE
                                }

                                2 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership2)
                                    binding.tvShipOwnership2.visibility = View.GONE
                                }

                                3 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership3)
                                    binding.tvShipOwnership3.visibility = View.GONE
                                }

                                4 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership4)
                                    binding.tvShipOwnership4.visibility = View.GONE
                                }

                                5 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership5)
                                    binding.tvShipOwnership5.visibility = View.GONE
                                }

                                6 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership6)
                                    binding.tvShipOwnership6.visibility = View.GONE
                                }

                                7 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership7)
                                    binding.tvShipOwnership7.visibility = View.GONE
                                }

                                8 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership8)
                                    binding.tvShipOwnership8.visibility = View.GONE
                                }

                                9 -> {
                                    Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                        .into(binding.imgShipOwnership9)
                                    binding.tvShipOwnership9.visibility = View.GONE
                                }
                            }
                            // Called after the preview is set, so the slot shows the picture even
                            // before its value is stored.
                            uploadPic(filePath)
                        }
                    })
                }
            }

        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera wrote to outputImage, so its path is what gets compressed. If outputImage
            // is null the fallback path becomes an empty string.
            UploadHelper.compress(this, outputImage?.absolutePath, object : IPicture {
                override fun picture(p: String?) {
                    filePath = p ?: (outputImage?.absolutePath ?: "")
                    when (currentImg) {
                        1 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership1)
                            binding.tvShipOwnership1.visibility = View.GONE
                        }

                        2 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership2)
                            binding.tvShipOwnership2.visibility = View.GONE
                        }

                        3 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership3)
                            binding.tvShipOwnership3.visibility = View.GONE
                        }

                        4 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership4)
                            binding.tvShipOwnership4.visibility = View.GONE
                        }

                        5 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership5)
                            binding.tvShipOwnership5.visibility = View.GONE
                        }

                        6 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership6)
                            binding.tvShipOwnership6.visibility = View.GONE
                        }

                        7 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership7)
                            binding.tvShipOwnership7.visibility = View.GONE
                        }

                        8 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership8)
                            binding.tvShipOwnership8.visibility = View.GONE
                        }

                        9 -> {
                            Glide.with(this@ReleaseAndEditShipPicActivity).load(filePath)
                                .into(binding.imgShipOwnership9)
                            binding.tvShipOwnership9.visibility = View.GONE
                        }
                    }
                    // Same slot dispatch as the gallery branch: the compressed or original path is
                    // stored through uploadPic.
                    uploadPic(filePath)
                }
            })
        }
    }

    /**
     * Stores UploadHelper.upload's return value in the field for the current slot. That stored
     * value, not the local path, is what commit sends. Example: with currentImg = 6 the value goes
     * to oc2 and is sent as "oc_2".
     */
    internal fun uploadPic(filePath: String) {
        when (currentImg) {
            1 -> ownership1 = UploadHelper.upload(filePath)
            2 -> ownership2 = UploadHelper.upload(filePath)
            3 -> ownership3 = UploadHelper.upload(filePath)
            4 -> ownership4 = UploadHelper.upload(filePath)
            5 -> oc1 = UploadHelper.upload(filePath)
            6 -> oc2 = UploadHelper.upload(filePath)
            7 -> id1 = UploadHelper.upload(filePath)
            8 -> id2 = UploadHelper.upload(filePath)
            9 -> id3 = UploadHelper.upload(filePath)
        }
    }

    /**
     * Sets the toolbar title and button text for edit mode or new-application mode. In edit mode,
     * existing data is requested only when shipId is non-null.
     */
    override fun initData() {
        if (isEdit) {
            setToolsBarTitle("编辑认证蓝帆船舶")
            binding.tvCommit.text = "重新申请蓝帆通认证船舶"
            shipId?.let {
                viewModel.shipInfoV2(it)
            }
        } else {
            setToolsBarTitle("申请认证蓝帆物流合作认证船舶")
            binding.tvCommit.text = "立即申请蓝帆通认证船舶"
        }
    }

    override fun initVM() {
        // After a successful submit, shows a toast, opens MyShipListActivity and finishes this
        // screen so Back does not return to the form.
        viewModel.shipAuthV2Data.observe(this) {
            toast("船舶申请蓝帆认证提交成功")
            startActivity(Intent(this, MyShipListActivity::class.java))
            finish()
        }
        // For each non-empty server field, loads the image with loadEx, hides that slot's label
        // and stores the value so commit accepts the slot unchanged. Empty fields leave the slot
        // as it was, and a later local pick for the same slot overwrites the stored value through
        // uploadPic.
        viewModel.shipInfoV2Data.observe(this) {
            if (TextUtils.isEmpty(it.ship_ownership_1).not()) {
                binding.imgShipOwnership1.loadEx(it.ship_ownership_1)
                binding.tvShipOwnership1.visibility = View.GONE
                ownership1 = it.ship_ownership_1
            }

            if (TextUtils.isEmpty(it.ship_ownership_2).not()) {
                binding.imgShipOwnership2.loadEx(it.ship_ownership_2)
                binding.tvShipOwnership2.visibility = View.GONE
                ownership2 = it.ship_ownership_2
            }

            if (TextUtils.isEmpty(it.ship_ownership_3).not()) {
                binding.imgShipOwnership3.loadEx(it.ship_ownership_3)
                binding.tvShipOwnership3.visibility = View.GONE
                ownership3 = it.ship_ownership_3
            }

            if (TextUtils.isEmpty(it.ship_ownership_4).not()) {
                binding.imgShipOwnership4.loadEx(it.ship_ownership_4)
                binding.tvShipOwnership4.visibility = View.GONE
                ownership4 = it.ship_ownership_4
            }

            if (TextUtils.isEmpty(it.ship_oc_1).not()) {
                binding.imgShipOwnership5.loadEx(it.ship_oc_1)
                binding.tvShipOwnership5.visibility = View.GONE
                oc1 = it.ship_oc_1
            }

            if (TextUtils.isEmpty(it.ship_oc_2).not()) {
                binding.imgShipOwnership6.loadEx(it.ship_oc_2)
                binding.tvShipOwnership6.visibility = View.GONE
                oc2 = it.ship_oc_2
            }

            if (TextUtils.isEmpty(it.ship_id_1).not()) {
                binding.imgShipOwnership7.loadEx(it.ship_id_1)
                binding.tvShipOwnership7.visibility = View.GONE
                id1 = it.ship_id_1
            }

            if (TextUtils.isEmpty(it.ship_id_2).not()) {
                binding.imgShipOwnership8.loadEx(it.ship_id_2)
                binding.tvShipOwnership8.visibility = View.GONE
                id2 = it.ship_id_2
            }

            if (TextUtils.isEmpty(it.ship_id_3).not()) {
                binding.imgShipOwnership9.loadEx(it.ship_id_3)
                binding.tvShipOwnership9.visibility = View.GONE
                id3 = it.ship_id_3
            }

        }
    }
}
