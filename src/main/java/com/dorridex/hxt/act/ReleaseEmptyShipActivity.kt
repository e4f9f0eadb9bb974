/*
 * Lets a user publish a new empty-ship listing or update an existing one, with the mode taken from
 * an intent extra. initView wires click handlers that open lazily built picker dialogs. Each
 * dialog callback writes its choice into one of the activity's mutable fields and mirrors it into
 * the bound views. The commit handler checks those fields and the form text, builds a string map
 * and passes it to the view model's shipEmptyAddV3. initData starts the loads, and the initVM
 * observers fill the lists and the form and leave the screen after a successful submit.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ActivityReleaseEmptyShipBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.dorridex.hxt.widget.EditShipDriveDialog
import com.dorridex.hxt.widget.EditShipEquipmentDialog
import com.dorridex.hxt.widget.EmptyShipListDialog
import com.dorridex.hxt.widget.EmptyShipTimeDialog
import com.dorridex.hxt.widget.ProvinceCityDialog
import com.weather.framework.base.BaseActivity

class ReleaseEmptyShipActivity : BaseActivity<AppViewModel, ActivityReleaseEmptyShipBinding>() {
    /**
     * Defaults to false when the extra is absent. It chooses the title, which rows are shown, the
     * extra commit checks and whether a confirmation dialog is used.
     */
    private val isEdit by lazy { intent.getBooleanExtra("isEdit", false) }
    /**
     * May be null. In edit mode it drives the shipInfoV2 load and is sent as "shipid", falling
     * back to an empty string.
     */
    private val shipId by lazy { intent.getStringExtra("ship_id") }
    /**
     * Filled only by the shipListData observer and handed to the ship-list dialog on each tap.
     */
    private val dataList = ArrayList<ShipItemData>()
    /**
     * Shared by both province/city dialogs. It is filled from the CommonLiveData cache in
     * initData, or by the provinceCityData observer when the cache is empty.
     */
    private val mProvinceCityData = ArrayList<ProvinceCityData>()
    override fun initView() {

        // Edit mode makes the ship attribute fields and rows non-focusable, so they cannot be
        // typed into. Their values come from the shipInfoV2Data observer instead, yet they are
        // still checked at commit.
        if (isEdit) {
            setToolsBarTitle("更新空船")
            binding.apply {
                etShipName.isFocusable = false
                etShipName.isFocusableInTouchMode = false

                etTon.isFocusable = false
                etTon.isFocusableInTouchMode = false

                tvDrivePosition.isFocusable = false
                tvDrivePosition.isFocusableInTouchMode = false

                tvClosewarehouse.isFocusable = false
                tvClosewarehouse.isFocusableInTouchMode = false

                rlDrivePosition.isFocusable = false
                rlDrivePosition.isFocusableInTouchMode = false

                rlClosewarehouse.isFocusable = false
                rlClosewarehouse.isFocusableInTouchMode = false

                etLong.isFocusable = false
                etLong.isFocusableInTouchMode = false


                etHeight.isFocusable = false
                etHeight.isFocusableInTouchMode = false

                etWidth.isFocusable = false
                etWidth.isFocusableInTouchMode = false

            }
        } else {
            setToolsBarTitle("发布空船")
        }
        binding.apply {
            // Publish mode hides the top section and picks the ship through the list dialog. Edit
            // mode gets mShipId from the loaded ship details instead.
            if (!isEdit) {
                llTop.visibility = View.GONE
                rlTopTitle.visibility = View.GONE
                llBottom.visibility = View.VISIBLE
                rlSelectShip.clickWithTrigger {
                    mEmptyShipListDialog.setData(dataList)
                }
            }
            rlSelectEmptyShipTime.clickWithTrigger {
                mEmptyShipDialog.show()
            }
            tvCommit.clickWithTrigger {
                val mMap = HashMap<String, String>()
                // Edit-only checks run in order. The first empty value shows its toast and returns
                // without sending, so later fields are not checked. Values are sent as raw text
                // with no numeric parsing.
                if (isEdit) {
                    if (TextUtils.isEmpty(binding.etShipName.text.toString())) {
                        Toast.makeText(this@ReleaseEmptyShipActivity, "请输入船舶名称", Toast.LENGTH_SHORT)
                            .show()
                        return@clickWithTrigger
                    } else {
                        mMap["shipname"] = binding.etShipName.text.toString()
                    }

                    if (TextUtils.isEmpty(binding.etTon.text.toString())) {
                        Toast.makeText(this@ReleaseEmptyShipActivity, "请输入吨位数目", Toast.LENGTH_SHORT)
                            .show()
                        return@clickWithTrigger
                    } else {
                        mMap["tonnage"] = binding.etTon.text.toString()
                    }

                    // driverseat is set only by the details observer or the drive dialog. If the
                    // details have not arrived yet, commit stops here.
                    if (TextUtils.isEmpty(driverseat)) {
                        Toast.makeText(this@ReleaseEmptyShipActivity, "请选择驾驶舱位置", Toast.LENGTH_SHORT)
                            .show()
                        return@clickWithTrigger
                    } else {
                        mMap["driverseat"] = driverseat!!
                    }


                    if (TextUtils.isEmpty(closewarehouse)) {
                        Toast.makeText(this@ReleaseEmptyShipActivity, "请选择封仓设备", Toast.LENGTH_SHORT)
                            .show()
                        return@clickWithTrigger
                    } else {
                        mMap["closewarehouse"] = closewarehouse!!
                    }


                    if (TextUtils.isEmpty(binding.etLong.text.toString())) {
                        Toast.makeText(this@ReleaseEmptyShipActivity, "请输入船体长度", Toast.LENGTH_SHORT)
                            .show()
                        return@clickWithTrigger
                    } else {
                        mMap["ship_long"] = binding.etLong.text.toString()
                    }

                    if (TextUtils.isEmpty(binding.etHeight.text.toString())) {
                        Toast.makeText(this@ReleaseEmptyShipActivity, "请输入船体高度", Toast.LENGTH_SHORT)
                            .show()
                        return@clickWithTrigger
                    } else {
                        mMap["ship_height"] = binding.etHeight.text.toString()
                    }

                    if (TextUtils.isEmpty(binding.etWidth.text.toString())) {
                        Toast.makeText(this@ReleaseEmptyShipActivity, "请输入船体宽度", Toast.LENGTH_SHORT)
                            .show()
                        return@clickWithTrigger
                    } else {
                        mMap["ship_width"] = binding.etWidth.text.toString()
                    }
                }

                // Both modes need a ship id. For example, in edit mode before the shipInfoV2
                // response arrives, mShipId is still "", so this toast shows and nothing is sent.
                if (TextUtils.isEmpty(mShipId)) {
                    Toast.makeText(this@ReleaseEmptyShipActivity, "请选择船舶", Toast.LENGTH_SHORT).show()
                    return@clickWithTrigger
                }

                // mDate has no default and is set only by the time dialog.
                if (TextUtils.isEmpty(mDate)) {
                    Toast.makeText(this@ReleaseEmptyShipActivity, "请选择空船时间", Toast.LENGTH_SHORT)
                        .show()
                    return@clickWithTrigger
                }

                val startPort = binding.etPortLocation.text.toString()
                val endPort = binding.etUnloadPort.text.toString()
                val remark = binding.etCargoBold.text.toString()
                // A load city is required. An unload city is optional and its key is left out when
                // unset. Start port, end port and remark are always sent, even as empty
                // strings.
                if (TextUtils.isEmpty(loadCity)) {
                    Toast.makeText(this@ReleaseEmptyShipActivity, "请选择空船出发所在省份", Toast.LENGTH_SHORT)
                        .show()
                    return@clickWithTrigger
                } else {
                    mMap["ship_load_city"] = loadCity!!
                }


                mMap["ship_load_position"] = startPort
                if (!TextUtils.isEmpty(unloadCity)) {
                    mMap["ship_unload_city"] = unloadCity!!
                }
                mMap["ship_unload_position"] = endPort
                mMap["cargo_bold"] = remark
                mMap["ship_empty_date"] = mDate

                // Edit mode sends the id from the intent, not mShipId, and submits only when the
                // dialog callback receives false.
                if (isEdit) {
                    mMap["shipid"] = shipId ?: ""

                    CommonDialog(
                        this@ReleaseEmptyShipActivity,
                        "确认立即更新空船吗？",
                        "关闭",
                        "确定"
                    ) {
                        if (!it) {
                            // The callback's message is shown as a toast. What happens after
                            // success is handled by the shipEmptyAddV3Data observer.
                            viewModel.shipEmptyAddV3(mMap) { msg, _ ->
                                toast(msg)
                            }
                        }
                    }.show()
                } else {
                    // Publish mode submits at once, with no confirmation.
                    mMap["shipid"] = mShipId
                    viewModel.shipEmptyAddV3(mMap) { msg, _ ->
                        toast(msg)
                    }
                }
            }
            rlLoadPosition.clickWithTrigger {
                mProvinceCityDialog.show()
            }
            rlUnloadPosition.clickWithTrigger {
                mArriveDialog.show()
            }
        }
    }

    /**
     * Built lazily on first tap. The chosen region_id becomes loadCity, and the hint is cleared so
     * it does not show beside the name. Picking an item whose region_id is null, such as the "全部"
     * entry added in initVM, leaves loadCity null, so commit rejects it.
     */
    private val mProvinceCityDialog by lazy {
        ProvinceCityDialog(this, null, mProvinceCityData) {
            loadCity = it.region_id
            binding.tvLoadPosition.hint = ""
            binding.tvLoadPosition.text = it.region_name
        }
    }
    /**
     * A separate instance for the unload city. A null region_id here leaves unloadCity null, so
     * the ship_unload_city key is left out of the request.
     */
    private val mArriveDialog by lazy {
        ProvinceCityDialog(this, null, mProvinceCityData) {
            unloadCity = it.region_id
            binding.tvUnloadPosition.hint = ""
            binding.tvUnloadPosition.text = it.region_name
        }
    }

    /**
     * The text the dialog returns is both displayed and sent as ship_empty_date unchanged.
     */
    private val mEmptyShipDialog by lazy {
        EmptyShipTimeDialog(this) {
            mDate = it
            binding.tvSelectEmptyShipTime.text = it
        }
    }

    /**
     * Sets the ship id that publish mode sends as "shipid". The label shows the ship's name.
     */
    private val mEmptyShipListDialog by lazy {
        EmptyShipListDialog(this) {
            mShipId = it.ship_id
            binding.tvSelectShip.text = it.ship_shipname
        }
    }

    /**
     * The ship list is requested in both modes, though only publish mode shows the ship-list
     * dialog.
     */
    override fun initData() {
        viewModel.shipList()
        if (isEdit) {
            binding.tvCommit.text = "立即更新发布"
            // If shipId is null in edit mode, no details load. The form stays empty, and commit
            // stops at the ship-name check.
            shipId?.let {
                viewModel.shipInfoV2(it) { msg, code ->
                    toast(msg)
                }
            }
        }

        // Reuses the cached list when present. Otherwise it requests one, and the observer fills
        // both the cache and the local list.
        if (CommonLiveData.commonProvinceCityData.value != null) {
            mProvinceCityData.addAll(CommonLiveData.commonProvinceCityData.value!!)
        } else {
            viewModel.provinceCity()
        }
    }

    override fun initVM() {
        // Any emission counts as success. The screen closes and the user's empty-ship list opens.
        viewModel.shipEmptyAddV3Data.observe(this) {
            if (isEdit) {
                toast("空船更新数据成功")
            } else {
                toast("空舶发布数据成功")
            }
            finish()
            startActivity(Intent(this@ReleaseEmptyShipActivity, MyEmptyShipListActivity::class.java))
        }

        // Fills the form and mShipId, which satisfies the ship-id check in edit mode. Unknown
        // codes show a blank label, but the code itself is still sent.
        viewModel.shipInfoV2Data.observe(this) {
            binding.apply {
                etShipName.setText(it.ship_shipname)
                mShipId = it.ship_id
                tvSelectShip.text = it.ship_shipname

                etTon.setText(it.ship_tonnage)
                etLong.setText(it.ship_ship_long)
                etWidth.setText(it.ship_ship_width)
                etHeight.setText(it.ship_ship_height)
                driverseat = it.ship_driverseat
                closewarehouse = it.ship_closewarehouse
                tvClosewarehouse.text = when (closewarehouse) {
                    "1" -> "自动架棚"
                    "2" -> "手动架棚"
                    "3" -> "雨布"
                    "4" -> "无设备"
                    else -> ""
                }
                tvDrivePosition.text = when (driverseat) {
                    "1" -> "前驾驶"
                    "2" -> "后驾驶"
                    else -> ""
                }
            }
        }

        viewModel.provinceCityData.observe(this) {
            // The old cached list is cleared in place before a new one replaces it, so any holder
            // of the old list reference sees it empty.
            val mProvinceCity = CommonLiveData.commonProvinceCityData.value
            mProvinceCity?.clear()
            val commonProvinceData = ArrayList<ProvinceCityData>()
            val regionList = arrayListOf(Region(region_id = null, region_name = "全部"))

            // "All" entry always comes first
            commonProvinceData.add(ProvinceCityData(null, regionList, "全部"))
            commonProvinceData.addAll(it)

            // The new list, with the "全部" entry first, becomes the cached value for later openings
            // of this screen.
            CommonLiveData.commonProvinceCityData.value = commonProvinceData

            // Appended to the same list instance the dialogs were given.
            mProvinceCityData.addAll(commonProvinceData)
        }

        viewModel.shipListData.observe(this) {
            // Appends the response's items, which the ship-list dialog receives on the next tap.
            dataList.addAll(it.data)
        }
    }

    // 装货地址省份。
    var loadCity: String? = null

    /**
     * Optional. When it is null or empty, commit omits ship_unload_city.
     */
    var unloadCity: String? = null
    /**
     * An empty string means not chosen yet. Both mShipId and mDate are checked with
     * TextUtils.isEmpty at commit.
     */
    var mShipId = ""
    var mDate = ""

    /**
     * driverseat holds "1" for front or "2" for rear. closewarehouse holds "1" to "4", and both
     * dialogs below and the details observer use the same labels for these codes.
     */
    var driverseat: String? = null
    var closewarehouse: String? = null
    /**
     * A true result stores "1" (front) and a false result stores "2" (rear).
     */
    private val mEditShipDialog: EditShipDriveDialog by lazy {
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

    /**
     * The code is always stored. Only codes "1" to "4" change the label, so any other code keeps
     * the previous label.
     */
    private val mEditShipEquipmentDialog: EditShipEquipmentDialog by lazy {
        EditShipEquipmentDialog(this) {
            closewarehouse = it
            when (it) {
                "1" -> binding.tvClosewarehouse.text = "自动架棚"
                "2" -> binding.tvClosewarehouse.text = "手动架棚"
                "3" -> binding.tvClosewarehouse.text = "雨布"
                "4" -> binding.tvClosewarehouse.text = "无设备"
            }
        }
    }
}
