/*
 * Runs the settings screen: its rows open other activities, its observers fill in the profile
 * views, and a confirmation dialog logs the user out. initData registers the "refresh_setting"
 * receiver and the permission launcher, and lazyLoad or that broadcast asks AppViewModel for user
 * info, auth data and version data. The observers in initVM keep those results in three nullable
 * fields, which later clicks pass on as intent extras. Profile-dependent rows go through isJump,
 * which reads mRealName; the user-info observer sets it and logout clears it. The update check
 * runs only inside the permission callback and compares against whatever mVersionData holds at
 * that moment.
 */
package com.dorridex.hxt.fragment

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.dorridex.hxt.act.AboutUsActivity
import com.dorridex.hxt.act.AuthActivity
import com.dorridex.hxt.act.MyCollectionActivity
import com.dorridex.hxt.act.MyDataActivity
import com.dorridex.hxt.act.MyDealActivity
import com.dorridex.hxt.act.MyEmptyShipListActivity
import com.dorridex.hxt.act.MyPalletActivity
import com.dorridex.hxt.act.MyShipCollectionActivity
import com.dorridex.hxt.act.MyShipListActivity
import com.dorridex.hxt.act.PrivacyPolicyActivity
import com.dorridex.hxt.act.RegisterLoginActivity
import com.dorridex.hxt.act.UserPolicyActivity
import com.dorridex.hxt.beans.UserAuthData
import com.dorridex.hxt.beans.UserInfoData
import com.dorridex.hxt.beans.VersionData
import com.dorridex.hxt.common.UpdateAppManager
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLogin
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.phoneEx
import com.dorridex.hxt.databinding.FragmentSettingBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.weather.framework.base.BaseFragment
import com.weather.framework.util.SharedPrefsManager

class SettingFragment : BaseFragment<AppViewModel, FragmentSettingBinding>() {

    /**
     * These three fields stay null until the matching LiveData emits, so extras built from them
     * before that carry nulls.
     */
    private var mUserInfoData: UserInfoData? = null
    private var mVersionData: VersionData? = null
    private var mUserAuthData: UserAuthData? = null

    /**
     * Assigned in registerPermissionsLauncher during initData, so any launch before initData would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Lazy, so the dialog is built on its first show and needs an attached context. Only the right
     * button (isLeft false) logs out; the left button just closes the dialog.
     */
    private val mLoginOutDialog: CommonDialog by lazy {
        CommonDialog(
            requireContext(),
            "您即将注销该账号，是否继续",
            rightText = "确定"
        ) { isLeft ->
            if (!isLeft) {
                // Clearing the uuid makes the check in lazyLoad skip the user and auth requests.
                // Clearing mRealName makes isJump show the edit-info dialog again until a new
                // profile arrives.
                SharedPrefsManager.saveUuid("")
                mRealName = ""
                // The views are then reset by hand, because the observers only rewrite them when
                // new user info comes in.
                sendLocalBroadCast("login_out")
                binding?.tvName?.text = "请设置姓名"
                binding?.tvEditInfo?.text = "注册登录"
                binding?.tvPhone?.text = "无电话号码"
                binding?.tvStatus?.text = ""
                binding?.llMinePallet?.visibility = View.GONE
                binding?.llMineHxPallet?.visibility = View.GONE
                binding?.llShipCollect?.visibility = View.GONE
                binding?.llMyShip?.visibility = View.GONE
                binding?.llMineDeal?.visibility = View.GONE
                binding?.llMineCollection?.visibility = View.GONE
                startActivity(Intent(requireContext(), RegisterLoginActivity::class.java))
            }
        }
    }

    private val mEditInfoDialog: CommonDialog by lazy {
        CommonDialog(
            requireContext(),
            "请您务必更新姓名和微信号码",
            rightText = "编辑资料"
        ) { isLeft ->
            if (!isLeft) {
                //编辑资料
                startActivity(Intent(requireContext(), MyDataActivity::class.java))

            }
        }
    }

    /**
     * Confirming stores the hint flag before launching, so later check-update clicks skip this
     * dialog and go straight to the permission request.
     */
    private val mHintDialog: CommonDialog by lazy {
        CommonDialog(
            requireContext(),
            "获取您的存储权限，用于版本更新使用",
            rightText = "确定"
        ) { isLeft ->
            if (!isLeft) {
                SharedPrefsManager.saveHint()
                requestMultiplePermissionsLauncher.launch(permissions)
            }
        }
    }

    /**
     * mPhone is never assigned here, so the user_mobile extra is always an empty string. mRealName
     * is the value isJump tests.
     */
    private var mPhone = ""
    private var mRealName = ""

    /**
     * Must run while the fragment is being created, because registerForActivityResult does not
     * allow registration after the fragment reaches STARTED.
     */
    private fun registerPermissionsLauncher() {
        // 注册权限申请的有回调方法
        requestMultiplePermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                // 过滤出已经授予的应用
                val granted = result.filterValues { it }.keys
                // 过滤出被拒绝的应用
                val denied = result.keys.minus(granted)
                // 过滤出被拒绝且勾选了“以后不在询问”的应用
                val permanentlyDenied = denied.filter { permission ->
                    !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
                }
                // 没有被永久拒绝的权限时检查更新
                val allSpecialPermissionsGranted = permanentlyDenied.isEmpty()
                // Only a permission denied with "don't ask again" stops the check. For example, if
                // both storage permissions are denied but a rationale can still be shown,
                // permanentlyDenied is empty and the check goes ahead. An empty result map does
                // nothing.
                if (result.isNotEmpty() && allSpecialPermissionsGranted) {
                    val currentVersion = 6
                    // A missing version or version_code becomes 0, so the toast is shown. For
                    // example, version_code 7 is greater than 6 and opens the non-cancellable
                    // update dialog, while 6 or lower shows the toast.
                    if (currentVersion < (mVersionData?.version_code ?: 0)) {
                        UpdateAppManager(
                            requireContext(),
                            mVersionData?.version_url ?: "",
                            mVersionData?.version ?: "",
                            "更新版本", isShowCancel = false, mIsTT = false
                        ).showUpdateVersion()
                    } else {
                        Toast.makeText(requireContext(), "已是最新版本", Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }

    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun newInstance(): Fragment = this

    override fun initView() {
        binding.rlAboutUs.clickWithTrigger {
            //关于我们
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
        // AuthActivity receives mUserAuthData, which may still be null if authData has not emitted
        // yet.
        binding.rlRealAuth.clickWithTrigger {
            //实名认证
            if (isLogin()) {
                startActivity(
                    Intent(
                        requireContext(),
                        AuthActivity::class.java
                    ).putExtra("auth", mUserAuthData)
                )
            } else {
                //注册登录
                startActivity(Intent(requireContext(), RegisterLoginActivity::class.java))
            }

        }
        binding.tvEditInfo.clickWithTrigger {
            //编辑资料
            if (isLogin()) {//编辑资料
                // Name, WeChat ID and sex come from the last user info received and can be null.
                startActivity(
                    Intent(
                        requireContext(),
                        MyDataActivity::class.java
                    ).putExtra("user_realname", mUserInfoData?.user_realname)
                        .putExtra("user_wx", mUserInfoData?.user_wx)
                        .putExtra("user_sex", mUserInfoData?.user_sex)
                        .putExtra("user_mobile", mPhone)
                )
            } else {//注册登录
                startActivity(Intent(requireContext(), RegisterLoginActivity::class.java))
            }

        }
        // isJump runs inside the isLoginEx block, so this row applies both gates, while the other
        // profile rows apply only isJump.
        binding.rlMyShip.clickWithTrigger {
            //我的船舶
            requireActivity().isLoginEx {

                isJump {
                    startActivity(Intent(requireContext(), MyShipListActivity::class.java))
                }

            }
        }
        binding.rlChange.clickWithTrigger {
            requireActivity().isLoginEx {
                //退出登录
                mLoginOutDialog.show()
            }

        }

        //检查更新
        binding.rlCheckUpdate.clickWithTrigger {
            // getHint is false until the hint dialog has been confirmed once, so the first tap
            // explains the request before asking for permissions.
            if (!SharedPrefsManager.getHint()) {
                mHintDialog.show()
            } else {
                requestMultiplePermissionsLauncher.launch(permissions)
            }
        }
        //我的船舶收藏
        binding.rlShipCollect.clickWithTrigger {
            //我的船舶收藏
            isJump {
                startActivity(Intent(requireContext(), MyShipCollectionActivity::class.java))
            }

        }
        //我的货盘
        binding.rlMinePallet.clickWithTrigger {
            isJump {
                startActivity(Intent(requireContext(), MyPalletActivity::class.java))
            }

        }
        //我的-货盘(isMY)
        binding.rlMineHxPallet.clickWithTrigger {
            // Opens the same activity as the pallet row, but with the isMY extra set to true.
            isJump {
                startActivity(
                    Intent(requireContext(), MyPalletActivity::class.java).putExtra(
                        "isMY",
                        true
                    )
                )
            }

        }
        //我的成交
        binding.llMineDeal.clickWithTrigger {
            isJump {
                startActivity(Intent(requireContext(), MyDealActivity::class.java))
            }

        }
        //我的收藏
        binding.llMineCollection.clickWithTrigger {
            isJump {
                startActivity(Intent(requireContext(), MyCollectionActivity::class.java))
            }
        }
        //用户协议
        binding.rlUserProtocol.clickWithTrigger {
            startActivity(
                Intent(
                    requireContext(),
                    UserPolicyActivity::class.java
                )
            )
        }
        //隐私协议
        binding.rlPrivacyProtocol.clickWithTrigger {
            startActivity(
                Intent(
                    requireContext(),
                    PrivacyPolicyActivity::class.java
                )
            )
        }
        //我的空船单
        binding.llMyEmptyShip.clickWithTrigger {
            startActivity(Intent(requireContext(), MyEmptyShipListActivity::class.java))
        }

        binding?.tvVersion?.text = "v2.2"
    }

    override fun initData(rootView: View) {
        // Receiving "refresh_setting" reloads user info, auth data and the version data, so other
        // screens can refresh this one after editing profile or auth data.
        registerReceiver("refresh_setting")
        registerPermissionsLauncher()
    }


    /**
     * Only "refresh_setting" is handled; any other action goes only to the base class.
     */
    override fun executeReceiver(action: String) {
        super.executeReceiver(action)
        when (action) {
            "refresh_setting" -> {
                // All three requests refresh the fields read by later clicks and by the update
                // check.
                viewModel.userInfo()
                viewModel.auth()
                viewModel.appVersion()
            }
        }
    }

    override fun initVM() {
        // The observers are bound to the fragment view's lifecycle, so they fire only while
        // binding is available.
        viewModel.userInfoData.observe(viewLifecycleOwner) {
            mUserInfoData = it
            mRealName = it.user_realname ?: ""
            var userType = ""
            // User type "1" gets the pallet, deal and collection rows and loses ship-collection.
            // Any other value, including null or empty, gets the reverse. My-ship is visible in
            // both branches.
            if (SharedPrefsManager.getUserType() == "1") {
                //船东显示我的船舶、货盘、成交和收藏,隐藏船舶收藏
                binding?.tvMinePallet?.text = "航迅货盘"
                binding?.llMyShip?.visibility = View.VISIBLE
                binding?.llMineHxPallet?.visibility = View.VISIBLE
                binding?.llMineDeal?.visibility = View.VISIBLE
                binding?.llMineCollection?.visibility = View.VISIBLE
                binding?.llShipCollect?.visibility = View.GONE
                userType = "（船东）"
            } else {
                //货主显示船舶收藏,隐藏货盘、成交和收藏
                binding?.tvMinePallet?.text = "我的货盘"
                binding?.llShipCollect?.visibility = View.VISIBLE
                binding?.llMineHxPallet?.visibility = View.GONE
                binding?.llMyShip?.visibility = View.VISIBLE
                binding?.llMineDeal?.visibility = View.GONE
                binding?.llMineCollection?.visibility = View.GONE
                userType = "（货主）"
            }
            // A null real name shows the placeholder text plus the role suffix. mRealName,
            // however, becomes empty in that case, so isJump still blocks.
            binding.tvName.text = (it.user_realname ?: "暂无姓名") + userType
            binding.tvPhone.text = it.user_mobile.phoneEx()
            // These two rows are hidden nowhere in this class, so they stay visible after logout
            // once user info has arrived.
            binding.llMinePallet.visibility = View.VISIBLE
            binding.llMyEmptyShip.visibility = View.VISIBLE
        }

        viewModel.appVersionData.observe(viewLifecycleOwner) {
            mVersionData = it
        }
        viewModel.authData.observe(viewLifecycleOwner) {
            mUserAuthData = it
        }

    }

    /**
     * lazyLoad comes from BaseFragment, and the requests it makes are answered through the
     * observers set up in initVM.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.appVersion()
        // User info and auth data are requested only with a stored uuid, while version data is
        // always fetched so the update check has something to compare.
        if (!TextUtils.isEmpty(SharedPrefsManager.getUuid())) {
            viewModel.userInfo()
            viewModel.auth()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the label follows login state changes made in other activities
        // even without a refresh broadcast.
        binding.tvEditInfo.text = if (isLogin()) "编辑资料" else "注册登录"
    }

    /**
     * Gates profile-dependent screens on a non-empty real name taken from the latest user info.
     * When the name is empty, the edit-info dialog is shown instead and the block never runs.
     */
    fun isJump(block: () -> Unit) {
        if (TextUtils.isEmpty(mRealName)) {
            mEditInfoDialog.show()
        } else {
            block()
        }
    }
}
