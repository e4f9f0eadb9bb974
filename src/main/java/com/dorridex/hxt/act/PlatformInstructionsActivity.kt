/*
 * Lists platform help entries and offers a call to the call center number stored in
 * SharedPrefsManager. initData requests the help list, and the initVM observer appends it to
 * dataList. The adapter holds dataList by reference, so notifyDataSetChanged redraws the new
 * entries. Both the number text and the call row go through callPhone, which needs login and shows
 * a permission notice until the hint flag is set.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.net.Uri
import com.dorridex.hxt.adapter.PlatformInstructionAdapter
import com.dorridex.hxt.beans.PlatformInstructionsItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityPlatformInstructionsBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

class PlatformInstructionsActivity : BaseActivity<AppViewModel, ActivityPlatformInstructionsBinding>() {

    private val dataList = arrayListOf<PlatformInstructionsItemData>()

    private val adapter by lazy { PlatformInstructionAdapter(this, dataList) }

    /**
     * Here a false callback both stores the hint flag and opens the dialer, so the first tap still
     * reaches the call center.
     */
    private val mHintDialog: CommonDialog by lazy {
        CommonDialog(
            this,
            "获取您的拨打电话和管理通话权限，用于联系用户",
            rightText = "确定",
        ) {
            if (!it) {
                SharedPrefsManager.saveHintNewPhone()
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + SharedPrefsManager.getCallCenter())
                startActivity(intent)
            }
        }

    }

    override fun initView() {
        setToolsBarTitle("平台使用说明")

        binding.rvPlatformInstructions.layoutManagerEx().adapter = adapter

        binding.tvPhoneNumber.text = SharedPrefsManager.getCallCenter()
        binding.tvPhoneNumber.clickWithTrigger {
            callPhone()
        }
        binding.llCall.clickWithTrigger {
            callPhone()
        }
    }

    override fun initData() {
        viewModel.helpList()
    }

    override fun initVM() {
        viewModel.helpListData.observe(this) {
            // Appends rather than replaces, so entries already in dataList stay.
            dataList.addAll(it.data)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Once the hint flag is set the dialer opens directly. ACTION_DIAL only prefills the number
     * and does not place the call.
     */
    private fun callPhone() {
        isLoginEx {
            if (!SharedPrefsManager.getHintNewPhone()) {
                mHintDialog.show()
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + SharedPrefsManager.getCallCenter())
                startActivity(intent)
            }
        }
    }

}
