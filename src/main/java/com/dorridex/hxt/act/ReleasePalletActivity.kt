/*
 * Runs one screen that either publishes a new cargo pallet or edits an existing one, depending on
 * an intent flag. initView sets the titles and wires up the date pickers and the two province/city
 * dialogs. On submit it checks four required inputs, then calls addCargoOpen or editCargoOpen.
 * initData and initVM fill the shared region list, either from the cached CommonLiveData value or
 * from a provinceCity request whose result is cached with an extra leading "全部" entry. Observers
 * load existing cargo into the form when editing and, after a successful save, close this screen
 * and open another.
 */
package com.dorridex.hxt.act

import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ActivityReleasePalletBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.ProvinceCityDialog
import com.weather.framework.base.BaseActivity
import java.util.Calendar

class ReleasePalletActivity : BaseActivity<AppViewModel, ActivityReleasePalletBinding>() {
    /**
     * Holds the region id for loading, set by the load dialog or by fetched cargo data. Submit
     * reads this id, not the displayed name.
     */
    var loadCity: String? = null
    var unloadCity: String? = null
    /**
     * Both dialogs are built with this same list. initData or the provinceCityData observer fills
     * it, and neither clears it first.
     */
    private val mProvinceCityData = ArrayList<ProvinceCityData>()

    //是否是编辑
    private val isEdit by lazy {
        intent.getBooleanExtra("isEdit", false)
    }

    /**
     * Only read when isEdit is true. If it is null, no cargo is fetched and an edit submits "" as
     * cargo_sn.
     */
    private val cargoSn by lazy {
        intent.getStringExtra("cargo_sn")
    }

    /**
     * Lazy, so the dialog is created on the first tap of the load row. Its callback stores the
     * picked region's id for submit and shows the region's name.
     */
    private val mProvinceCityDialog by lazy {
        ProvinceCityDialog(this,null, mProvinceCityData) {
            loadCity = it.region_id
            binding.tvLoadPosition.text = it.region_name
        }
    }

    /**
     * A separate dialog over the same list, so the unload choice goes to unloadCity and its own
     * text view.
     */
    private val mArriveDialog by lazy {
        ProvinceCityDialog(this,null, mProvinceCityData) {
            unloadCity = it.region_id
            binding.tvUnloadPosition.text = it.region_name
        }
    }

    override fun initView() {
        if (isEdit) {
            setToolsBarTitle("编辑修改货盘")
            binding.tvCommit.text = "立即保存货盘"
            // The result arrives through the cargoOpenInfoData observer in initVM, which fills the
            // form.
            cargoSn?.let { viewModel.cargoOpenInfo(cargo_sn = it) }
        } else {
            setToolsBarTitle("发布货盘")
            binding.tvCommit.text = "立即发布货盘"
        }

        binding.rlDeliveryTime.clickWithTrigger {
            setDate(binding.tvDeliveryTime)
        }
        binding.rlDeadline.clickWithTrigger {
            setDate(binding.tvDeadline)
        }
        binding.rlLoadPosition.clickWithTrigger {
            mProvinceCityDialog.show()
        }
        binding.rlUnloadPosition.clickWithTrigger {
            mArriveDialog.show()
        }
        // Reads every field at tap time. Only name, tonnage and the two region ids are required;
        // ports, dates, remark and max tonnage may be sent empty.
        binding.tvCommit.clickWithTrigger {
            val goodsName = binding.etGoodsName.text.toString()
            val goodsTon = binding.etGoodsTon.text.toString()
            val loadPosition = loadCity
            val loadPort = binding.etLoadPort.text.toString()
            val arrivePosition = unloadCity
            val arrivePort = binding.etUnloadPort.text.toString()
            val deliveryTime = binding.tvDeliveryTime.text.toString()
            val deadline = binding.tvDeadline.text.toString()
            val mark = binding.etCargoBold.text.toString()
            val goodsMaxTon = binding.etGoodsMaxTon.text.toString()

            if (TextUtils.isEmpty(goodsName)) {
                toast("请输入货物名称")
                return@clickWithTrigger
            }
            if (TextUtils.isEmpty(goodsTon)) {
                toast("请输入货物吨位")
                return@clickWithTrigger
            }
            // Checks the stored id rather than the label, so an edit whose load city came back
            // empty shows "暂无" and still blocks submit.
            if (TextUtils.isEmpty(loadPosition)) {
                toast("请输入所在省市")
                return@clickWithTrigger
            }
            if (TextUtils.isEmpty(arrivePosition)) {
                toast("请输入到达省市")
                return@clickWithTrigger
            }


            if (isEdit) {
                // Failures only raise a toast. Success is handled by the editCargoOpenData
                // observer.
                viewModel.editCargoOpen(
                    cargo_sn = cargoSn ?: "",
                    goodsName,
                    goodsTon,
                    loadPosition ?: "",
                    loadPort,
                    arrivePosition ?: "",
                    arrivePort,
                    deliveryTime,
                    deadline,
                    mark,
                    goodsMaxTon
                ) { errorMessage, code ->
                    toast(errorMessage)
                }
            } else {
                viewModel.addCargoOpen(
                    goodsName,
                    goodsTon,
                    loadPosition ?: "",
                    loadPort,
                    arrivePosition ?: "",
                    arrivePort,
                    deliveryTime,
                    deadline,
                    mark,
                    goodsMaxTon
                ) { errorMessage, code ->
                    toast(errorMessage)
                }
            }

        }
    }


    override fun initData() {
        // Reuses the cached list if it is already loaded. Otherwise it requests the list, and the
        // observer in initVM fills both the cache and the local list.
        if (CommonLiveData.commonProvinceCityData.value != null) {
            mProvinceCityData.addAll(CommonLiveData.commonProvinceCityData.value!!)
        } else {
            viewModel.provinceCity()
        }
    }

    override fun initVM() {
        viewModel.provinceCityData.observe(this) {
            CommonLiveData.commonProvinceCityData.value?.clear()
            val provinceCityDataList = ArrayList<ProvinceCityData>()
            //添加全部
            val regionList = ArrayList<Region>()
            // Builds an extra first entry labelled "全部". For example, 31 provinces from the server
            // become 32 entries with "全部" at the top.
            regionList.add(Region(null, "全部"))
            provinceCityDataList.add(ProvinceCityData(null, regionList, "全部"))
            provinceCityDataList.addAll(it)
            // The cache is replaced with the new list, which now includes the leading entry.
            CommonLiveData.commonProvinceCityData.value = provinceCityDataList
            mProvinceCityData.addAll(provinceCityDataList)
        }

        viewModel.cargoOpenInfoData.observe(this) {
            binding.etGoodsName.setText(it.cargo_name)
            binding.etGoodsTon.setText(it.cargo_weight_start)

            // Restoring the ids lets an unchanged edit pass the region checks without reopening
            // the dialogs.
            loadCity = it.cargo_load_city
            unloadCity = it.cargo_unload_city
            // Empty server fields show placeholder text; on the submitted fields it is a hint, so a
            // field left unchanged is submitted empty.
            binding.tvLoadPosition.text = if (TextUtils.isEmpty(it.cargo_load_cityname)) "暂无" else it.cargo_load_cityname
            if (TextUtils.isEmpty(it.cargo_position)) binding.etLoadPort.hint = "暂无" else binding.etLoadPort.setText(it.cargo_position)
            binding.tvUnloadPosition.text = if (TextUtils.isEmpty(it.cargo_unload_cityname)) "暂无" else it.cargo_unload_cityname
            if (TextUtils.isEmpty(it.cargo_x_position)) binding.etUnloadPort.hint = "暂无" else binding.etUnloadPort.setText(it.cargo_x_position)
            if (TextUtils.isEmpty(it.cargo_start_time)) binding.tvDeliveryTime.hint = "待定" else binding.tvDeliveryTime.text = it.cargo_start_time
            if (TextUtils.isEmpty(it.cargo_end_time)) binding.tvDeadline.hint = "待定" else binding.tvDeadline.text = it.cargo_end_time
            if (TextUtils.isEmpty(it.cargo_bold)) binding.etCargoBold.hint = "暂无备注" else binding.etCargoBold.setText(it.cargo_bold)
            if (TextUtils.isEmpty(it.cargo_weight_max)) binding.etGoodsMaxTon.hint = "暂无" else binding.etGoodsMaxTon.setText(it.cargo_weight_max)
        }

        // finish() runs before startActivity, but both take effect, so the list screen replaces
        // this one.
        viewModel.addCargoOpenData.observe(this) {
            toast("货主货盘发布成功")
            finish()
            startActivity(Intent(this, CargoOpenActivity::class.java))
        }

        viewModel.editCargoOpenData.observe(this) {
            toast("货主货盘编辑修改成功")
            finish()
            startActivity(Intent(this, MyPalletActivity::class.java))
        }

    }

    /**
     * Writes the picked date into tv as year.month.day.
     */
    private fun setDate(tv: TextView) {
        val calendar: Calendar = Calendar.getInstance()
        // The listener is null because the positive button's handler is replaced after show();
        // getButton returns null until the dialog is shown, so this order is required.
        val dateDialog = DatePickerDialog(
            this,
            null,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dateDialog.show()
        dateDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setOnClickListener {
            // DatePicker months are zero-based, so index 2 becomes 3. Parts are not zero-padded,
            // so the text reads year.3.5 for day 5.
            tv.text = "${dateDialog.datePicker.year}.${dateDialog.datePicker.month + 1}.${dateDialog.datePicker.dayOfMonth}"
            dateDialog.dismiss()
        }
    }
}
