/*
 * Builds the account screen: login state, user name, UID, VIP level and verification badge, plus
 * entries for security, KYC, sharing, cache clearing, night mode and web pages. initData
 * subscribes to RxBus events and observes the view model's LoginResp, and each response is saved
 * to AppSettings and App.userInfo before the header views are filled from it. updateLoginState
 * swaps between the signed-in and signed-out layouts. When signed in, it asks the view model for
 * user info, which comes back through that LoginResp observer. initView, onResume and several bus
 * events all call it, so the header re-syncs each time the screen returns to the foreground.
 */
package com.app.xt.ui.act.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.account.ui.safetys.SafetyCenterActivity
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.databinding.ActivityMineBinding
import com.app.xt.debug.TestCenterActivity
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.util.formatFileSize
import com.app.xt.util.logout
import com.app.xt.vm.MineViewModel
import com.app.xt.weight.popup.PopupAppShare
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import analytics.AnalyticsTracker
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.contract.format.RouteContext
import app.contract.format.NumberFormatter
import app.util.go
import app.util.gone
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.toJsonWithNulls
import app.util.visible
import app.locale.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.format.ClipboardUtil
import app.format.FileUtils
import app.format.ScreenUtils
import java.io.File

class MineActivity : BaseVMActivity<ActivityMineBinding>() {

    /**
     * While true, bus events are dropped by the subscriber. initData sets it to false right after
     * subscribing.
     */
    private var initializing = true
    private val mViewModel: MineViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_mine
    override fun getViewModel(): MineViewModel = this.mViewModel

    override fun initData() {
        mBinding.lifecycleOwner = this
        // The subscription is tied to this activity through bindLifecycle, and onDestroy also
        // calls RxBus.dispose for it.
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                if (initializing) {
                    return@subscribe
                }
                when (it.action) {
                    RxBusData.Action.LOGIN_STATUS -> {
                        // LOGIN_STATUS carries the new login flag as its data payload, which is
                        // cast to Boolean here.
                        updateLoginState(it.data as Boolean)
                    }
                    RxBusData.Action.C_LAN -> {
                        // Labels are re-applied first, then recreate rebuilds the activity so
                        // every view reloads resources for the new language.
                        refreshLabels()
                        recreate()
                    }
                    RxBusData.Action.S_CIRCUIT -> {
                        // S_CIRCUIT has no payload used here, so the login flag is re-read from
                        // App.userInfo.
                        updateLoginState(App.userInfo.isLogin)
                    }
                    RxBusData.Action.MODIFY_PHONE -> {
                        // A fresh fetch makes the changed phone reach the header through the
                        // LoginResp observer.
                        mViewModel.getUserInfo()
                    }

                    else -> {}
                }
            }
            .bindLifecycle(this)
        // Bus events are handled only from here on (the bus replays earlier ones while subscribing). Until then,
        // initView and onResume set the login state directly.
        initializing = false

        mViewModel.getLoginResp().observe(this) {
            // The session's lastTime and token are copied onto the response before it is
            // serialized, so the stored JSON keeps them. App.userInfo is then rebuilt from that
            // same string, so memory and storage hold identical data.
            it.lastTime = App.userInfo.lastTime
            it.token = App.userInfo.token
            val userStr = it.toJsonWithNulls()
            AppSettings.xtUserInfo = userStr
            //身份换信息
            App.userInfo = LoginResp.setUserInfo(userStr)
            it.userName?.let { username ->
                updateUserName(username)
            }
            // The "UID:" prefix is part of the text, and the copy button copies this text as is.
            mBinding.tvUserId.text = "UID:${it.userId}"
            mBinding.tvVipLevel.text = it.userVipLevelName

            mBinding.imgCopyUserId.visible()
            mBinding.rlUserLevel.visible()
            // 0：未认证
            if (it.authLevel.isNotEmptyObject() && it.authLevel != 0) {
                mBinding.rlUserLevel.setBackgroundResource(R.drawable.bf_mine_verified_ok)
                mBinding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.cFF7648))
                mBinding.tvUserLevel.text = resources.getString(R.string.authentication)
            } else {
                mBinding.rlUserLevel.setBackgroundResource(R.drawable.bf_mine_verified_no)
                mBinding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.cnew_Item_white))
                mBinding.tvUserLevel.text = resources.getString(R.string.unVerified)
            }
        }
    }

    /**
     * Names containing "@" are shown without a country code. Other names get "+" and the
     * countryCode of the current LoginResp, so user 5551234 with countryCode 1 shows "+1 5551234"
     * when unmasked.
     */
    private fun updateUserName(username: String): Unit = with(mBinding) {
        // When isUserMsgIsEyes is true, the name is masked with NumberFormatter.maskUserName and the show icon is
        // displayed.
        val userMsgNameStr: String = if (AppSettings.isUserMsgIsEyes) {
            imgNameObserve.setImageResource(R.drawable.ic_show_phone)
            if (username.contains("@")) {
                NumberFormatter.maskUserName(username).toString()
            } else {
                "+${mViewModel.getLoginResp().value?.countryCode} ${NumberFormatter.maskUserName(username)}"
            }
        } else {
            imgNameObserve.setImageResource(R.drawable.ic_hide_phone)
            if (username.contains("@")) {
                username
            } else {
                "+${mViewModel.getLoginResp().value?.countryCode} $username"
            }
        }
        tvUserName.setText(userMsgNameStr)
    }

    /**
     * Signed in, this shows logout, safety and eye controls and requests user info, whose result
     * fills the name, UID and badge. Signed out, it resets the header texts and hides the copy
     * button, safety entry, eye icon and level badge.
     */
    private fun updateLoginState(isLogin: Boolean) {
        if (isLogin) {
            mBinding.tvClickLoginOut.visible()
            mBinding.llClickSafety.visible()
            mBinding.imgNameObserve.visible()
            mViewModel.getUserInfo()
        } else {
            mBinding.tvClickLoginOut.gone()
            mBinding.tvUserName.text = getString(R.string.mine_login)
            mBinding.tvUserId.text = "Hi " + getResources().getString(R.string.hi_login)
            mBinding.tvVipLevel.text = ""
            mBinding.rlUserLevel.setBackgroundResource(R.drawable.bf_mine_verified_no)
            mBinding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.cnew_Item_white))
            mBinding.tvUserLevel.text = resources.getString(R.string.unVerified)
            mBinding.imgCopyUserId.gone()
            mBinding.llClickSafety.gone()
            mBinding.imgNameObserve.gone()
            mBinding.rlUserLevel.gone()
        }
    }

    override fun initView() {
        refreshLabels()

        mBinding.tvVersion.text = "V${ScreenUtils.getVersionName(this)}"
        val folderSize = FileUtils.getFolderSize(filesDir.parent + File.separator + "databases")
        mBinding.tvCacheSize.text = formatFileSize(folderSize.toString().toDouble())

        //登录状态处理
        updateLoginState(App.userInfo.isLogin)
        // The icon is picked from the stored night-mode flag at startup.
        if (AppSettings.isDefaultNightMode) {
            mBinding.imgNightMode.setImageResource(R.drawable.ic_moon)
        } else {
            mBinding.imgNightMode.setImageResource(R.drawable.ic_sun)
        }
    }

    /**
     * Every section label is re-read from resources, which is what lets a language change take
     * effect before recreate. When signed out, the header is also reset, but unlike
     * updateLoginState this leaves the logout, safety and eye visibility alone.
     */
    private fun refreshLabels() {
        if (!App.userInfo.isLogin) {
            mBinding.tvUserName.text = getString(R.string.mine_login)
            mBinding.tvUserId.text = "Hi " + getResources().getString(R.string.hi_login)
            mBinding.tvVipLevel.text = ""
            mBinding.imgCopyUserId.gone()
            mBinding.rlUserLevel.setBackgroundResource(R.drawable.bf_mine_verified_no)
            mBinding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.cnew_Item_white))
            mBinding.tvUserLevel.text = resources.getString(R.string.unVerified)
            mBinding.rlUserLevel.gone()
        }

        mBinding.tvMineTitle.text = getString(R.string.mine_title)
        mBinding.tvAccountLabel.text = getString(R.string.mine_account)
        mBinding.tvSecurityLabel.text = getString(R.string.mine_security)
        mBinding.tvGeneralLabel.text = getString(R.string.mine_general)
        mBinding.tvClickLoginOut.text = getString(R.string.mine_login_out)
        mBinding.tvAboutLabel.text = getString(R.string.mine_about)
        mBinding.tvSupportLabel.text = getString(R.string.mine_support)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 17 closes this screen. Every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases the bus subscriptions registered for this
        // activity.
        RxBus.dispose(this)
    }

    override fun onResume() {
        // Coming back from login, logout or KYC screens re-applies the current login state. When
        // signed in, this also issues a new user-info request on every resume.
        super.onResume()
        //登录状态处理
        updateLoginState(App.userInfo.isLogin)
    }

    override fun initEvents() {
        //返回
        mBinding.imgBack.setClickListenerWithDelay {
            finish()
        }
        //注销账号
        mBinding.tvClickLoginOut.setClickListenerWithDelay {
            // A confirm popup guards logout. Only after the view model's logout LiveData emits
            // does the local logout(false) run and the success toast appear.
            CenterPopupCustom(this@MineActivity)
                .apply {
                    updateContent(content = getString(R.string.mine_log_confirm))
                    setFinishListener {
                        mViewModel.logout().observe(this@MineActivity) {
                            logout(false)
                            showSuccessToast(getString(R.string.out_ok))
                        }
                    }
                    showPopupWindow()
                }
        }
        //开眼闭眼
        mBinding.imgNameObserve.setClickListenerWithDelay {
            // The flag is stored in AppSettings, so the choice persists. The name is redrawn from
            // the cached LoginResp, and if no response has arrived yet only the flag changes.
            AppSettings.isUserMsgIsEyes = !AppSettings.isUserMsgIsEyes
            mViewModel.getLoginResp().value?.userName?.let { updateUserName(it) }
        }
        //实名认证
        mBinding.rlUserLevel.setClickListenerWithDelay {
            // Signed-out users go to login. Otherwise enterprise auth is checked first, and an
            // enterprise account goes straight to RealNameAuthActivity.
            if (!App.userInfo.isLogin) {
                go(LoginActivity::class)
            } else {
                AnalyticsTracker.logEvent("KYC_EntranceClick")
                mViewModel.getEnterpriseAuth().observe(this) {
                    if (it.isEnterpriseAuth) {//为真就是商户认证
                        go(RealNameAuthActivity::class)
                    } else {
                        mViewModel.getRealAuthInfo().observe(this) { authInfo ->
                            if (authInfo.userAuthInfoVo.status == 0) {
                                go(ChooseCountryActivity::class) {
                                    putExtra("is_special", true)
                                    putExtra("code_show", false)
                                    putExtra("show_local", true)
                                    putExtra("country_enum", "KYC_AUTH")
                                }
                            } else {
                                go(RealNameAuthActivity::class) {
                                    if (authInfo.userAuthInfoVo.status == 3) {
                                        putExtra("name", authInfo.country?.shortName)
                                        putExtra("code", authInfo.country?.code)
                                        putExtra("allName", authInfo.country?.name)
                                        putExtra("countryId", authInfo.country?.xtId)
                                        putExtra("des", authInfo.country?.des)
                                        putExtra("nationalFlagIcon", authInfo.country?.nationalFlagIcon)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //评论我们
        mBinding.llClickRate.setClickListenerWithDelay {
            // Opens the rating page through RouteContext, with good_rate_us as the title.
            RouteContext(this).navigate("https://www.__h5host__/__pathLang__/rate", getString(R.string.good_rate_us))
        }
        //清理缓存
        mBinding.llClickClearCache.setClickListenerWithDelay {
            // Deletes FileUtils.getDiskCacheDir and shows 0KB without measuring again.
            FileUtils.deleteDirectoryByPath(FileUtils.getDiskCacheDir(this@MineActivity))
            mBinding.tvCacheSize.text = "0KB"
        }
        //安全中心
        mBinding.llClickSafety.setClickListenerWithDelay {
            go(SafetyCenterActivity::class)
        }
        //邀请赚贝
        mBinding.llClickInvite.setClickListenerWithDelay {
            // Opens the referral page through RouteContext, with mine_extension as the title.
            RouteContext(this).navigate(
                "https://www.__h5host__/__pathLang__/referral/?currency=__currency__",
                getString(R.string.mine_extension)
            )
        }
        //交易专区
        mBinding.llClickCircuit.setClickListenerWithDelay {
            go(CircuitActivity::class)
        }
        //关于
        mBinding.llClickAbout.setClickListenerWithDelay {
            go(RegardXTActivity::class)
        }
        //分享APP
        mBinding.llClickShare.setClickListenerWithDelay {
            PopupAppShare(this, this@MineActivity).showPopupWindow()
        }
        //登录
        mBinding.clUserInfo.setClickListenerWithDelay {
            // The header only reacts while signed out, sending the user to login.
            if (!App.userInfo.isLogin) {
                go(LoginActivity::class)
            }
        }
        //复制UID
        mBinding.imgCopyUserId.setClickListenerWithDelay {
            // Copies the whole label, e.g. "UID:12345". The button is hidden while signed out.
            ClipboardUtil.copy(this@MineActivity, mBinding.tvUserId.text.toString())
            showSuccessToast(getString(R.string.uid_success_copy))
        }
        //帮助中心
        mBinding.rlHelp.setClickListenerWithDelay {
            RouteContext(this).navigate("xtappinternal://app.example/help")
            AnalyticsTracker.logEvent("ce_home_menu_help")
        }
        //反馈问题
        mBinding.rlFeedback.setClickListenerWithDelay {
            // The help-desk path ends with the locale from LocaleHelper.getWebLocale.
            RouteContext(this).navigate("https://helpdesk.example/hc/" + LocaleHelper.getWebLocale())
        }
        //模式切换
        mBinding.imgNightMode.setClickListenerWithDelay { it ->
            AppSettings.isDefaultNightMode = !AppSettings.isDefaultNightMode
            // The flag was flipped on the line above, so this branch tests the new value.
            // AppCompatDelegate applies the matching mode, and C_NIGHT_CHANGE tells bus
            // subscribers the new flag.
            if (AppSettings.isDefaultNightMode) {
                mBinding.imgNightMode.setImageResource(R.drawable.ic_sun)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                RxBus.post(RxBusData.Action.C_NIGHT_CHANGE.createRxBusData(true))
            } else {
                mBinding.imgNightMode.setImageResource(R.drawable.ic_moon)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                RxBus.post(RxBusData.Action.C_NIGHT_CHANGE.createRxBusData(false))
            }
        }
        //偏好设置
        mBinding.llClickPreferences.setClickListenerWithDelay {
            // Preferences open through the helper on PreferencesActivity.
            PreferencesActivity.start(this@MineActivity)
        }

        // 测试人员初始换测试环境
        mBinding.viewTestEnv.visibility = View.GONE
        // The container was set GONE just above, so this label and its click only matter once it
        // is shown.
        mBinding.tvTestEnv.text = AppSettings.testEnvString
        mBinding.viewTestEnv.setOnClickListener {
            go(TestCenterActivity::class)
        }
    }
}
