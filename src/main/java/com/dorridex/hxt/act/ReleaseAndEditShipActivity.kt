/*
 * Runs one screen that either creates a ship record or edits an existing one, chosen by the
 * "isEdit" extra. initView wires the pickers and the submit button. initData loads the stored ship
 * when editing and fills the shared province/city list, from the cache or by a request. initVM
 * observes the view model: it fills the form, caches the region list, and closes the screen to
 * open MyShipListActivity after a save. The picker dialogs and the loaded ship write the same
 * nullable code fields, and the submit handler validates those fields and sends them.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.EditShipDriveDialog
import com.dorridex.hxt.widget.EditShipEquipmentDialog
import com.dorridex.hxt.widget.EmptyShipTimeDialog
import com.dorridex.hxt.widget.ProvinceCityDialog
import com.dorridex.hxt.databinding.ActivityReleaseAndEditShipBinding
import com.weather.framework.base.BaseActivity

class ReleaseAndEditShipActivity : BaseActivity<AppViewModel, ActivityReleaseAndEditShipBinding>() {
    /**
     * Read once on first use and defaults to false; it selects the title, the button text, the
     * save endpoint and whether a stored ship is loaded.
     */
    private val isEdit by lazy { intent.getBooleanExtra("isEdit", false) }
    /**
     * May be null; when editing, a null id skips loading the ship and is sent as an empty
     * "shipid".
     */
    private val shipId by lazy { intent.getStringExtra("ship_id") }
    /**
     * The same list instance is handed to both city dialogs; it is filled in initData from the
     * cache or in the provinceCityData observer.
     */
    private val mProvinceCityData: ArrayList<ProvinceCityData> = ArrayList()
    /**
     * Region ids from the two city dialogs; loading a stored ship never sets them, so they stay
     * null unless the user picks.
     */
    private var loadCity: String? = null
    private var unloadCity: String? = null
    /**
     * Codes "1" front or "2" back, set by the drive dialog or the loaded ship.
     */
    private var driverseat: String? = null
    /**
     * Codes "1" to "4", set by the equipment dialog or the loaded ship.
     */
    private var closewarehouse: String? = null
    override fun initView() {
        if (isEdit) {
            setToolsBarTitle("编辑船舶")
        } else {
            setToolsBarTitle("创建船舶")
        }
        binding.rlDrivePosition.clickWithTrigger {
            //1前2后
            mEditShipDialog.show()
        }
        binding.rlClosewarehouse.clickWithTrigger {
            //1自动、2人工、3雨布、4无设备
            mEditShipEquipmentDialog.show()
        }
        binding.rlSelectEmptyShipTime.clickWithTrigger {
            mEmptyShipDialog.show()
        }
        // Fields are checked in a fixed order and the first missing one shows its message and
        // stops. Only that field is reported per tap, and nothing is sent until name, tonnage,
        // both codes, length, height and width are all present.
        binding.tvCommit.clickWithTrigger {
            val map = hashMapOf<String, String>()
            val shipName = binding.etShipName.text.toString()
            if (TextUtils.isEmpty(shipName)) {
                Toast.makeText(this, "请输入船舶名称", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            map["shipname"] = shipName
            val tonnage = binding.etTon.text.toString()

            if (TextUtils.isEmpty(tonnage)) {
                Toast.makeText(this, "请输入吨位数目", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            map["tonnage"] = tonnage
            if (TextUtils.isEmpty(driverseat)) {
                Toast.makeText(this, "请选择驾驶舱位置", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            // TextUtils.isEmpty treats null as empty, so reaching this line means driverseat is
            // non-null.
            map["driverseat"] = driverseat!!
            if (TextUtils.isEmpty(closewarehouse)) {
                Toast.makeText(this, "请选择封仓设备", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            map["closewarehouse"] = closewarehouse!!
            if (TextUtils.isEmpty(binding.etLong.text.toString())) {
                Toast.makeText(this, "请输入船体长度", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            map["ship_long"] = binding.etLong.text.toString()
            if (TextUtils.isEmpty(binding.etHeight.text.toString())) {
                Toast.makeText(this, "请输入船体高度", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            map["ship_height"] = binding.etHeight.text.toString()
            if (TextUtils.isEmpty(binding.etWidth.text.toString())) {
                Toast.makeText(this, "请输入船体宽度", Toast.LENGTH_SHORT).show()
                return@clickWithTrigger
            }
            map["ship_width"] = binding.etWidth.text.toString()
            // Cities and the empty-ship date go only when picked, so an edit keeps the stored ones.
            loadCity?.let { map["ship_load_city"] = it }
            unloadCity?.let { map["ship_unload_city"] = it }
            if (mDate.isNotEmpty()) map["ship_empty_date"] = mDate
            // The positions and cargo text are optional and are sent even when blank, as "".
            map["ship_load_position"] = binding.etPortLocation.text.toString()
            map["ship_unload_position"] = binding.etUnloadPort.text.toString()
            map["cargo_bold"] = binding.etCargoBold.text.toString()
            if (isEdit) {
                map["shipid"] = shipId ?: ""
                // The callback only shows the message; success is handled by the shipEditV3Data
                // observer.
                viewModel.shipEditV3(map) { msg, code ->
                    toast(msg)
                }
            } else {
                viewModel.shipAddV3(map) { msg, code ->
                    toast(msg)
                }
            }
        }
        // The load and unload rows open separate dialogs over the same region list, so each writes
        // its own city field.
        binding.rlLoadPosition.clickWithTrigger { mProvinceCityDialog.show() }
        binding.rlUnloadPosition.clickWithTrigger { mArriveDialog.show() }
    }

    override fun initData() {
        if (isEdit) {
            binding.tvCommit.text = "立即保存船舶"
            shipId?.let {
                viewModel.shipInfoV2(it) { msg, code ->
                    toast(msg)
                }
            }
        }
        // When the shared cache already holds regions, its entries are copied in and no request is
        // made.
        if (CommonLiveData.commonProvinceCityData.value != null) {
            mProvinceCityData.addAll(CommonLiveData.commonProvinceCityData.value!!)
        } else {
            viewModel.provinceCity()
        }
    }

    override fun initVM() {

        // On a successful save, this screen finishes first and then opens the ship list.
        viewModel.shipAddV3Data.observe(this) {
            toast("船舶发布数据成功")
            finish()
            startActivity(Intent(this, MyShipListActivity::class.java))
        }
        viewModel.shipEditV3Data.observe(this) {
            toast("船舶更新数据成功")
            finish()
            startActivity(Intent(this, MyShipListActivity::class.java))

        }
        // Copying driverseat and closewarehouse lets an unchanged edit pass the submit checks
        // without re-picking. Any code outside the known values shows an empty label.
        viewModel.shipInfoV2Data.observe(this) {
            binding.etShipName.setText(it.ship_shipname)
            binding.etTon.setText(it.ship_tonnage)
            binding.etLong.setText(it.ship_ship_long)
            binding.etWidth.setText(it.ship_ship_width)
            binding.etHeight.setText(it.ship_ship_height)
            driverseat=it.ship_driverseat
            closewarehouse=it.ship_closewarehouse
            binding.tvClosewarehouse.text =
                when (closewarehouse) {
                    "1" -> {
                        "自动架棚"
                    }
                    "2" -> {
                        "手动架棚"
                    }
                    "3" -> {
                        "雨布"
                    }
                    "4" -> {
                        "无设备"
                    }
                    else -> {
                        ""
                    }
                }
            binding.tvDrivePosition.text =
                if (driverseat == "1") {
                    "前驾驶"
                } else if (driverseat == "2") {
                    "后驾驶"
                } else {
                    ""
                }
            // The hint is cleared so it does not show next to the loaded city name.
            binding.tvLoadPosition.hint = ""
            binding.tvLoadPosition.text =it.ship_load_cityname?:""
            binding.etPortLocation.setText(it.ship_load_position?:"")
            binding.tvUnloadPosition.hint = ""
            binding.tvUnloadPosition.text = it.ship_unload_cityname
            binding.etUnloadPort.setText(it.ship_unload_position?:"")
            binding.etCargoBold.setText(it.ship_bold?:"")
        }

        // Builds a new list with a leading "全部" entry that has a null id, followed by the server
        // regions. For example, 31 server entries give 32 entries. The old cached list is emptied
        // before the new one replaces it.
        viewModel.provinceCityData.observe(this) {
            CommonLiveData.commonProvinceCityData.value?.clear()
            val list = ArrayList<ProvinceCityData>()
            val regionList = ArrayList<Region>()
            val region = Region(null, "全部")
            regionList.add(region)
            val provinceCityData = ProvinceCityData(null, regionList, "全部")
            list.add(provinceCityData)
            list.addAll(it)
            CommonLiveData.commonProvinceCityData.value = list
            // Appends to the list the dialogs were given, without clearing it first.
            mProvinceCityData.addAll(list)

        }
    }

    /**
     * Empty means no date was picked, and then "ship_empty_date" is left out of the request.
     */
    var mDate = ""
    /**
     * Stores the chosen region's id for submission and shows its name in place of the hint.
     */
    private val mArriveDialog: ProvinceCityDialog by lazy {
        ProvinceCityDialog(this, dataList = mProvinceCityData) {
            unloadCity = it.region_id
            binding.tvUnloadPosition.hint = ""
            binding.tvUnloadPosition.text = it.region_name
        }
    }

    private val mProvinceCityDialog: ProvinceCityDialog by lazy {
        ProvinceCityDialog(this, dataList = mProvinceCityData) {
            loadCity = it.region_id
            binding.tvLoadPosition.hint = ""
            binding.tvLoadPosition.text = it.region_name
        }
    }
    /**
     * The picked date is only stored for submission and is not shown on the screen.
     */
    private val mEmptyShipDialog: EmptyShipTimeDialog by lazy {
        EmptyShipTimeDialog(this) {
            mDate = it
        }
    }


    private val mEditShipDialog: EditShipDriveDialog by lazy {
        // true maps to "1" (front) and false maps to "2" (back); any other value leaves the
        // previous choice.
        EditShipDriveDialog(this) {
            if (it == true) {
                driverseat = "1"
                binding.tvDrivePosition.text = "前驾驶"
            } else if (it == false) {
                driverseat = "2"
                binding.tvDrivePosition.text = "后驾驶"
            }
        }
    }

    private val mEditShipEquipmentDialog: EditShipEquipmentDialog by lazy {
        // Any returned string is stored as the code, but the label is only updated for "1" to "4".
        EditShipEquipmentDialog(this) {
            closewarehouse = it
            when (it) {
/*所有封仓设备模式字段（closewarehouse）：
1.自动架棚
2.手动架棚
3.雨布
4.无设备*/
                "1" -> {
                    binding.tvClosewarehouse.text = "自动架棚"
                }
                "2" -> {
                    binding.tvClosewarehouse.text = "手动架棚"
                }
                "3" -> {
                    binding.tvClosewarehouse.text = "雨布"
                }
                "4" -> {
                    binding.tvClosewarehouse.text = "无设备"
                }
            }
        }
    }


}
