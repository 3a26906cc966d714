/*
 * Runs one screen whose integer "type" extra picks the mode: fingerprint toggle (0, 3), gesture
 * pattern setup or check (1, 4) or unlock by pattern and/or fingerprint (2). initView creates the
 * GestureLockManager for that type and listens on the bus, initData shapes the views and starts
 * the pattern locker or fingerprint prompt for the mode, and initEvents wires the shared buttons.
 * Drawn patterns go to the verifier, which checks them against a stored pattern or records a new
 * one, while fingerprint results flip AppSettings.hasFinger or close the unlock screen. On destroy
 * the checkbox state is written back into AppSettings.
 */
package com.app.xt.account.ui.safety

import androidx.core.content.ContextCompat
import com.app.xt.App
import com.app.xt.R
import com.app.xt.biometric.BiometricAuth
import com.app.xt.databinding.ActivityFingerGesturesBinding
import com.app.xt.util.resetUnlockState
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xtlib.util.RxBus
import com.github.ihsg.patternlocker.DefaultLockerNormalCellView
import com.github.ihsg.patternlocker.PatternLockerView
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible
import app.lang.AppSettings
import app.lang.registerInBus
import app.contract.format.GestureLockManager
import app.contract.format.NumberFormatter
import app.bootstrap.LongLogger
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import com.github.ihsg.patternlocker.OnPatternChangeListener
import widgets.CellDotDrawer

class FingerAndGesturesActivity : BaseDBActivity<ActivityFingerGesturesBinding>() {

    /**
     * Read lazily from the launching intent; a missing extra gives 0, and values outside 0 to 4
     * leave the layout's defaults untouched in initData.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    // Bus events are ignored until initEvents has set up the click listeners
    private var initializing: Boolean = true
    /**
     * Created in initView; every use goes through ?., so before creation a drawn pattern counts as
     * not completed.
     */
    private var verifier: GestureLockManager? = null
    /**
     * Set to true when fingerprint gets enabled, or when a locked pattern forces an exit outside
     * type 2.
     */
    private var exitRequested = false
    /**
     * Lazy, so the biometric helper is only created on the first fingerprint request.
     */
    private val manager: BiometricAuth by lazy { BiometricAuth.create(this) }
    override fun getLayoutId2(): Int = R.layout.activity_finger_gestures

    override fun initEvents() {
        mBinding.backIv.setClickListenerWithDelay {
            finish()
        }
        mBinding.skipTv.setClickListenerWithDelay { resetUnlockState() }
        mBinding.fingerClickTv.setClickListenerWithDelay { startFingerprintAuth() }
        initializing = false
    }

    override fun initData() {
        // The forget link exists only in type 4, whose branch below never starts the locker;
        // tapping the link hides it and brings up the pattern view.
        mBinding.forgetTv.apply {
            setVisibleOrGone(type == 4)
            setClickListenerWithDelay {
                gone()
                initPatternLocker()
            }
        }
        if (type == 4) {
            mBinding.fingerLayout.setVisibleOrGone(false)
        }
        mBinding.clickLayout.setVisibleOrGone(type == 2)
        // The checkbox is offered only for types 3 and 4; its state is read back in onDestroy.
        mBinding.cb.setVisibleOrGone(type == 3 || type == 4)
        if (type == 3 || type == 4) {
            mBinding.cancelTv.apply {
                text = getString(R.string.biometric_auth_cancel)
                setClickListenerWithDelay {
                    finish()
                }
            }
        }
        when (type) {
            // Type 0 shows the fingerprint area and prompts at once, while type 3 below sets up
            // the same view but waits for a tap.
            0 -> {
                mBinding.titleTv.text = getString(R.string.next)
                mBinding.tipTv.text = NumberFormatter.maskUserName(App.userInfo.userName)
                mBinding.patternLockerView.setVisibleOrInvisible(false)
                mBinding.fingerLayout.setVisibleOrInvisible(true)
                mBinding.fingerTipTv.text = getString(R.string.finger)
                mBinding.fingerLayout.setClickListenerWithDelay { startFingerprintAuth() }
                startFingerprintAuth()
            }

            1 -> {
                initPatternLocker()
                // A non-empty stored pattern means one already exists, so the title asks the user
                // to draw it again instead of teaching a new one.
                if (AppSettings.gesturesInfo.length > 0) {
                    mBinding.titleTv.text = getString(R.string.keep_gestures_try)
                    mBinding.tipTv.setVisibleOrGone(false)
                } else {
                    mBinding.titleTv.text = getString(R.string.teach_gestures)
                    mBinding.tipTv.setVisibleOrGone(true)
                }
            }

            3 -> {
                mBinding.titleTv.text = getString(R.string.next)
                mBinding.tipTv.text = NumberFormatter.maskUserName(App.userInfo.userName)
                mBinding.patternLockerView.setVisibleOrInvisible(false)
                mBinding.fingerLayout.setVisibleOrInvisible(true)
                mBinding.fingerTipTv.text = getString(R.string.finger)
                mBinding.fingerLayout.setClickListenerWithDelay { startFingerprintAuth() }
            }

            // Type 2 hides the back arrow, and onBackPressed ignores it too, so the screen is left
            // only by passing a check or by a reset. With both methods set, the pattern shows with
            // a fingerprint prompt and a link to retry it; with neither, nothing is started.
            2 -> {
                mBinding.backIv.gone()
                mBinding.titleTv.text = getString(R.string.next)
                mBinding.tipTv.text = NumberFormatter.maskUserName(App.userInfo.userName)
                val hasGestures = AppSettings.gesturesInfo.length > 0
                val hasFingerprint = AppSettings.hasFinger
                if (hasGestures && hasFingerprint) {
                    initPatternLocker()
                    startFingerprintAuth()
                    mBinding.fingerClickTv.visible()
                } else if (hasGestures) {
                    initPatternLocker()
                    mBinding.fingerClickTv.gone()
                    mBinding.lineClick.gone()
                } else if (hasFingerprint) {
                    startFingerprintAuth()
                    mBinding.fingerClickTv.gone()
                    mBinding.lineClick.gone()
                    mBinding.patternLockerView.setVisibleOrInvisible(false)
                    mBinding.fingerLayout.setVisibleOrInvisible(true)
                    mBinding.fingerTipTv.text = getString(R.string.finger_click)
                    mBinding.fingerLayout.setClickListenerWithDelay { startFingerprintAuth() }
                }
            }

            // The pattern locker stays hidden here until the forget link is tapped.
            4 -> {
                mBinding.titleTv.text = getString(R.string.teach_gestures)
                mBinding.tipTv.setVisibleOrGone(true)
            }
        }
    }

    override fun initView() {
        // The type is passed so the manager can behave per mode.
        verifier = GestureLockManager(this, type)
        RxBus.instance.subject.ofType(RxBusData::class.java)
            .subscribe {
                // Events that arrive before initEvents finishes are dropped.
                if (initializing) return@subscribe
                when (it.action) {
                    // A login-status change closes this screen in every mode.
                    RxBusData.Action.LOGIN_STATUS -> {
                        finish()
                    }

                    else -> {}
                }
            }
            .registerInBus(this)
    }

    private fun initPatternLocker() {
        // Casts to the library's default cell view, so a custom normal cell view would throw here;
        // its colours are reused so hits and errors match.
        val defaultCellInfo =
            (mBinding.patternLockerView.normalCellView as DefaultLockerNormalCellView).styleDecorator
        mBinding.patternLockerView.setHitCellView(
            CellDotDrawer()
                .setHitColor(defaultCellInfo.hitColor)
                .setErrorColor(defaultCellInfo.errorColor)
        )
        mBinding.patternLockerView.setVisibleOrInvisible(true)
        mBinding.fingerLayout.setVisibleOrInvisible(false)
        mBinding.patternLockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onStart(view: PatternLockerView) {
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                // The stored pattern decides the action: if one exists the drawing is verified,
                // otherwise it is recorded as a new setup step.
                val isChecked = AppSettings.gesturesInfo.length > 0
                // updateStatus receives true when the pattern is not completed, so wrong or
                // unfinished input is shown in the error state.
                view.updateStatus(!handlePatternComplete(hitIndexList, isChecked))
                if (!isChecked) {
                    // Refresh the title whether the pattern is correct or not
                    refreshPatternTitle()
                }
            }

            // Clearing the grid only leads to an exit once the verifier reports it is locked.
            override fun onClear(view: PatternLockerView) {
                handleExit()
            }
        })
    }

    /**
     * Returns the verifier's isCompleted after the step, or false when no verifier exists.
     */
    private fun handlePatternComplete(
        hitIndexList: List<Int>,
        isChecked: Boolean
    ): Boolean {
        if (isChecked) {
            verifier?.verifyPattern(hitIndexList)
        } else {
            verifier?.setupPattern(hitIndexList)
        }
        return verifier?.isCompleted ?: false
    }

    /**
     * 处理退出逻辑（处理密码图案取消）
     */
    private fun handleExit() {
        // In type 2 a completed pattern simply closes, while an uncompleted one resets the unlock
        // state first; other types flag the exit and close.
        if (verifier?.isLocked == true) {
            if (type == 2) {
                if (verifier?.isCompleted == true) {
                    this.finish()
                } else {
                    resetUnlockState()
                    finish()
                }
            } else {
                exitRequested = true
                finish()
            }
        }
    }

    /**
     * When biometrics are unavailable nothing happens and no message is shown.
     */
    private fun startFingerprintAuth() {
        if (manager.isBiometricAvailable()) {
            manager.authenticate(object : BiometricAuth.BiometricCallback {
                override fun onAuthSucceeded() {
                    // Types 1 and 4 only log, and type 2 closes. Types 0 and 3 flip the flag: for
                    // example, hasFinger true shows the cancel toast and stores false, while false
                    // shows the success toast, sets exitRequested and stores true.
                    if (type != 0 && type != 3) {
                        if (type == 2) {
                            finish()
                        }
                    } else {
                        val hasFinger = AppSettings.hasFinger
                        if (hasFinger) {
                            showToast(getString(R.string.finger_set_cancel))
                        } else {
                            showToast(getString(R.string.finger_set_suc))
                            exitRequested = true
                        }
                        AppSettings.hasFinger = !hasFinger
                        finish()
                    }
                    LongLogger.logChunkedDebug("finer", "onSucceeded")
                }

                override fun onAuthFailed() {
                    LongLogger.logChunkedDebug("finer", "onFailed")
                    showToast(getString(R.string.finger_set_error))
                }

                override fun onAuthError(errorCode: Int, errString: String?) {
                    LongLogger.logChunkedDebug("finer", errorCode.toString() + "---" + errString)
                    when (errorCode) {
                        // Only error code 7 is acted on; every other error is just logged. In type
                        // 2 it resets the unlock state before closing, otherwise it shows a retry
                        // toast and closes.
                        7 -> {
                            if (type == 2) {
                                resetUnlockState()
                                finish()
                            } else {
                                showToast(getString(R.string.try_more))
                                finish()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun refreshPatternTitle() {
        // The title shows the verifier's message in the normal text colour when completed and in
        // red otherwise.
        mBinding.titleTv.text = verifier?.message
        mBinding.titleTv.setTextColor(
            if (verifier?.isCompleted == true) ContextCompat.getColor(this, R.color.text_color)
            else ContextCompat.getColor(this, R.color.red)
        )
    }

    override val transitionMode: BaseActivity.TransitionMode = BaseActivity.TransitionMode.FADE

    override val isTransitionEnabled: Boolean = true

    override fun onBackPressed() {
        // Back does nothing in unlock mode, matching the hidden back arrow.
        if (type != 2) {
            finish()
        }
    }

    override fun onDestroy() {
        // guideFinger is stored as the opposite of the checkbox, which is read even in types 0 to
        // 2 where it is hidden.
        AppSettings.guideFinger = !mBinding.cb.isChecked()
        if (mBinding.cb.isChecked()) {
            // The "_"-joined list is split so that only a whole id counts as present.
            if (!AppSettings.guideFingerUser.split("_").contains(App.userInfo.userId.toString())) {
                // Ids are appended with a "_" prefix, e.g. "_7" becomes "_7_42"; the split check
                // above keeps 42 from being added twice.
                AppSettings.guideFingerUser =
                    AppSettings.guideFingerUser + "_" + App.userInfo.userId.toString()
            }
        }
        super.onDestroy()
    }
}
