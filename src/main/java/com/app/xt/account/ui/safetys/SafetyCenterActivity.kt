/*
 * Renders the account security screen, showing which of phone, email and Google authenticator are
 * bound, a one-to-three step security grade, and the fingerprint, gesture and quick-withdrawal
 * settings. Each row's click either opens a confirmation popup or goes straight to a check-item
 * request, whose result launches SecurityAuthActivity for the chosen FaBizType. onResume asks the
 * view models to reload the user info and the withdrawal status, and the observers set up in
 * initData redraw the screen from the results. Bus events and activity results trigger the same
 * reload, or close the screen after logout, disabling or password retrieval.
 */
package com.app.xt.account.ui.safetys

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.lang.AppSettings
import app.lang.bind
import app.contract.format.NumberFormatter
import app.ui.extensions.setVisibleOrGone
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.googleAuth.GoogleApproveActivity
import com.app.xt.account.ui.safety.DisableAccountActivity
import com.app.xt.account.ui.safety.FingerAndGesturesActivity
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.biometric.BiometricAuth
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.databinding.ActivitySafetyConfigBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.util.handleLogout
import com.app.xt.vm.MineViewModel
import com.app.xt.vm.SafetyViewModel
import com.app.xt.uikit.switchview.SwitchView
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.gone
import app.util.go
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.util.startActivityForResultFromActivity
import app.util.toJsonWithNulls
import app.util.visible

class SafetyCenterActivity : BaseVMActivity<ActivitySafetyConfigBinding>() {

    /**
     * Built lazily on first use; onResume uses it to decide whether the fingerprint row exists at
     * all.
     */
    private val  manager by lazy { BiometricAuth.create(this) }

    /**
     * Resolved through Koin on first access and also returned to the base class by getViewModel(),
     * so both share one instance.
     */
    private val safetyViewModel: SafetyViewModel by lazy {
        this.getViewModel(SafetyViewModel::class, null, null)
    }

    /**
     * Handles logout and the quick-withdrawal status, which SafetyViewModel does not provide here.
     */
    private val  mineViewModel: MineViewModel by lazy {
        this.getViewModel(MineViewModel::class, null, null)
    }

    // Ignores the events the bus replays while initData subscribes
    private var isInitializing = true

    override fun getLayoutId(): Int {
        return R.layout.activity_safety_config
    }

    override fun getViewModel(): SafetyViewModel {
        return safetyViewModel
    }

    override fun initView() {
        mBinding.setVariable(4, getString(R.string.safety_description))
    }

    /**
     * Registered in initEvents, because registerForActivityResult must be called before the
     * activity reaches STARTED; it stays null until then, hence the safe call on launch.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun initEvents() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.llClickDisable.setClickListenerWithDelay {
            activityResultLauncher?.launch(Intent(this, DisableAccountActivity::class.java))
        }
        mBinding.llClickUpdatePwd.setClickListenerWithDelay {
            showNoticeTip(FaBizType.UPDATE_PWD)
        }
        mBinding.llClickUpdateSafetyPwd.setClickListenerWithDelay {
            showNoticeTip(FaBizType.UPDATE_SAFE_PWD)
        }
        mBinding.llClickSetPhone.setClickListenerWithDelay {
            // A bound phone gets the warning popup before the update flow; an unbound one skips
            // the popup and goes straight to binding.
            if (App.userInfo.mobileAuth != 0) {
                showNoticeTip(FaBizType.UPDATE_PHONE)
            } else {
                showNoticeTip(FaBizType.BIND_PHONE, isShow = false)
            }
        }
        mBinding.llClickSetEMail.setClickListenerWithDelay {
            // Same pattern as the phone row: any non-zero emailAuth counts as bound here, while
            // the display code below treats only 1 as verified.
            val email = App.userInfo.emailAuth != 0
            if (!email) {
                showNoticeTip(FaBizType.BIND_EMAIL, isShow = false)
            } else {
                showNoticeTip(FaBizType.UPDATE_EMAIL)
            }
        }
        mBinding.llClickGoogleAuth.setClickListenerWithDelay {
            if (App.userInfo.googleAuth != 0) {
                showNoticeTip(FaBizType.UNBIND_GOOGLE)
            } else {
                // Request code 0x101 is matched in onActivityResult, where an OK result reloads
                // the user info.
                startActivityForResultFromActivity(GoogleApproveActivity::class, 0x101)
            }
        }

        // Both directions open the same screen with type 1; the switch's shown state is reset from
        // AppSettings.gesturesInfo in each onResume.
        mBinding.switchGesture.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                this@SafetyCenterActivity.go(FingerAndGesturesActivity::class) {
                    putExtra("type", 1)
                }
            }

            override fun toggleToOff(view: SwitchView) {
                this@SafetyCenterActivity.go(FingerAndGesturesActivity::class) {
                    putExtra("type", 1)
                }
            }
        })
        mBinding.llWithdrawSetting.setClickListenerWithDelay {
            WalletsRouters.openAddressBookSetting()
        }
    }

    override fun initData() {
        // The subscription is tied to this activity through bind(this) and is also cleared in
        // onDestroy.
        RxBus.subject.ofType(RxBusData::class.java).subscribe {
            if (isInitializing) return@subscribe
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS -> {
                    // For this action the payload must be a Boolean; a false value closes the
                    // screen, a true one does nothing.
                    val isLogin = it.data as Boolean
                    if (!isLogin) {
                        finish()
                        return@subscribe
                    }
                }

                RxBusData.Action.UPDATE_LOGIN -> {
                    // Logs out on the server first, and only once that result arrives clears the
                    // local session and closes.
                    mineViewModel.logout().observe(this) {
                        handleLogout(true)
                        finish()
                    }
                }

                RxBusData.Action.RESET_PHONE, RxBusData.Action.CLOSE_GOOGLE -> {
                    safetyViewModel.getUserInfo()
                }

                RxBusData.Action.FINISH_RETRIEVE_PWD -> {
                    finish()
                }

                else -> {}
            }
        }.bind(this)
        // the bus replays earlier events while subscribing: only those after this count
        isInitializing = false

        // lastTime and token are copied from the current session before serialising, so the stored
        // JSON keeps them even if the response lacks them.
        safetyViewModel.getLoginResp()
            .observe(this) { data: LoginResp ->
                data.lastTime = App.userInfo.lastTime
                data.token = App.userInfo.token
                val userInfoJson = data.toJsonWithNulls()
                AppSettings.xtUserInfo = userInfoJson
                // App.userInfo is rebuilt from the same JSON that was persisted, so the click
                // handlers above read the freshly loaded flags.
                App.userInfo = LoginResp.setUserInfo(userInfoJson)
                val mobileAuth = data.mobileAuth
                // Only mobileAuth == 1 shows the masked number with its country code; any other
                // value shows the uncertified text.
                mBinding.tvPhone.setText(if (mobileAuth == 1) {
                    "+" + data.countryCode + " " + NumberFormatter.maskUserName(
                        data.mobile
                    )
                } else {
                    getString(R.string.uncertified)
                })
                // Rows are re-enabled on every update because the grading branch below may have
                // disabled them last time.
                mBinding.llClickSetPhone.isClickable = true
                val googleAuth = data.googleAuth
                mBinding.tvGoogleAuth.setText(if (googleAuth != 0) getString(R.string.bound) else getString(R.string.uncertified))
                mBinding.llClickGoogleAuth.isClickable = true
                val emailAuth = data.emailAuth
                mBinding.tvEmail.setText(if (emailAuth == 1) NumberFormatter.maskUserName(
                    data.email
                ) else getString(R.string.uncertified))
                mBinding.llClickSetEMail.isClickable = true
                val safePwd = data.safePwd
                mBinding.tvSafePwd.setText(if (safePwd != 0) getString(R.string.setup) else getString(R.string.unsettings))
                // ok counts verified factors (value 1) among phone, Google and email, giving 0 to
                // 3; for example phone and email bound with Google unbound gives 2.
                var ok = if (mobileAuth == 1) 1 else 0
                if (googleAuth == 1) {
                    ok++
                }
                if (emailAuth == 1) {
                    ok++
                }
                // With fewer than two factors, a bound phone or email can't be tapped and its
                // update label is hidden, so the only factor can't be changed; e.g. phone only
                // gives ok = 1 and the phone row becomes unclickable.
                if (ok < 2) {
                    if (mobileAuth == 1) mBinding.llClickSetPhone.isClickable = false
                    if (emailAuth == 1) mBinding.llClickSetEMail.isClickable = false
                    mBinding.tvUpdatePhone.setVisibleOrGone(false)
                    mBinding.tvUpdateEmail.setVisibleOrGone(false)
                } else {
                    if (mobileAuth == 1) mBinding.tvUpdatePhone.setVisibleOrGone(true)
                    if (emailAuth == 1) mBinding.tvUpdateEmail.setVisibleOrGone(true)
                }
                // Unbound factors never show an update label, whatever the count.
                if (mobileAuth == 0) mBinding.tvUpdatePhone.setVisibleOrGone(false)
                if (emailAuth == 0) mBinding.tvUpdateEmail.setVisibleOrGone(false)
                // Zero factors falls into else and looks the same as one.
                when (ok) {
                    1 -> {
                        findViewById<ImageView>(R.id.img_01).setImageResource(R.mipmap.icon_safety_grade_1)
                        findViewById<ImageView>(R.id.img_02).setImageResource(R.mipmap.icon_safety_grade_null)
                        findViewById<ImageView>(R.id.img_03)
                            .setImageResource(R.mipmap.icon_safety_grade_null)
                        findViewById<TextView>(R.id.tv_status).setText(getString(R.string.safety_status_1))
                    }

                    2 -> {
                        findViewById<ImageView>(R.id.img_01)
                            .setImageResource(R.mipmap.icon_safety_grade_2)
                        findViewById<ImageView>(R.id.img_02)
                            .setImageResource(R.mipmap.icon_safety_grade_2)
                        findViewById<ImageView>(R.id.img_03)
                            .setImageResource(R.mipmap.icon_safety_grade_null)
                        findViewById<TextView>(R.id.tv_status).setText(getString(R.string.safety_status_2))
                    }

                    3 -> {
                        findViewById<ImageView>(R.id.img_01).setImageResource(R.mipmap.img_radar)
                        findViewById<ImageView>(R.id.img_02).setImageResource(R.mipmap.img_radar)
                        findViewById<ImageView>(R.id.img_03).setImageResource(R.mipmap.img_radar)
                        findViewById<TextView>(R.id.tv_status).setText(getString(R.string.safety_status_3))
                    }

                    else -> {
                        findViewById<ImageView>(R.id.img_01).setImageResource(R.mipmap.icon_safety_grade_1)
                        findViewById<ImageView>(R.id.img_02)
                            .setImageResource(R.mipmap.icon_safety_grade_null)
                        findViewById<ImageView>(R.id.img_03)
                            .setImageResource(R.mipmap.icon_safety_grade_null)
                        findViewById<TextView>(R.id.tv_status).setText(getString(R.string.safety_status_1))
                    }
                }
            }

        // The status text is shown only for a non-empty value equal to 1; anything else, including
        // null, clears it.
        mineViewModel.getQuickWithdrawalsStatus().observe(this) { it ->
            if (isNotEmptyObject(it) && it == 1) {
                mBinding.tvWithdrawStatus.text = getText(R.string.drawal_address_opened)
            } else {
                mBinding.tvWithdrawStatus.text = ""
            }
        }
    }

    /**
     * Requests the check items for the numeric type, then opens SecurityAuthActivity with a
     * ProductResp built from that reply plus the same type.
     */
    private fun doAction(type: Int, faBizType: FaBizType) {
        safetyViewModel.getCheckItem(type).observe(this) {
            SecurityAuthActivity.startWithParams(
                this@SafetyCenterActivity,
                faBizType,
                ProductResp(
                    it.email,
                    it.mobile,
                    it.faCheckId,
                    it.productType,
                    it.validateItem,
                    type
                ),
                "",
                ""
            )
        }
    }

    /**
     * With isShow true the popup shows the security code hint, and doAction runs only when the
     * user completes it; with false the action starts at once.
     */
    private fun showNoticeTip(faBizType: FaBizType, isShow: Boolean = true) {
        if (isShow) {
            val customPopupWindow = CenterPopupCustom(this@SafetyCenterActivity)
            customPopupWindow.updateContent(
                    content = getString(R.string.security_code_hint)
                )
            customPopupWindow.setFinishListener {
                doAction(faBizType.value, faBizType)
            }
            customPopupWindow.showPopupWindow()
        } else {
            doAction(
                type = faBizType.value,
                faBizType = faBizType,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google approval request (0x101) and request code 0x21 reload the user info;
        // other results are ignored.
        if (!(requestCode == 0x21 || requestCode == 0x101)) {
            return
        }
        when (resultCode) {
            Activity.RESULT_OK -> {
                safetyViewModel.getUserInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this) // 取消订阅
    }

    /**
     * Runs every time the screen becomes visible, so changes made in child screens are picked up
     * without any bus event.
     */
    override fun onResume() {
        super.onResume()
        safetyViewModel.getUserInfo()
        // Without enrolled fingerprints the row is hidden and the stored flag is cleared so it
        // can't stay on.
        if (manager.hasEnrolledFingerprints2()) {
            mBinding.switchFingerprint.isOpened = AppSettings.hasFinger
            mBinding.fingerprintLayout.visible()
            // The listener is set again on each resume; both directions open the same screen with
            // type 0.
            mBinding.switchFingerprint.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun toggleToOn(view: SwitchView) {
                    this@SafetyCenterActivity.go(FingerAndGesturesActivity::class) {
                        putExtra("type", 0)
                    }
                }

                override fun toggleToOff(view: SwitchView) {
                    this@SafetyCenterActivity.go(FingerAndGesturesActivity::class) {
                        putExtra("type", 0)
                    }
                }
            })
        } else {
            mBinding.fingerprintLayout.gone()
            AppSettings.hasFinger = false
        }
        mBinding.switchGesture.isOpened = AppSettings.gesturesInfo.isNotEmpty()
        // The result reaches the getQuickWithdrawalsStatus observer registered in initData.
        mineViewModel.loadQuickWithdrawalsStatus()
    }
}
