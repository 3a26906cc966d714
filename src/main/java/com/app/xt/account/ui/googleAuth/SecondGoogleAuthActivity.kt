/*
 * Drives a screen that binds, resets or turns off Google two-step verification, picked by the
 * integer "type" extra (0 bind, 1 reset, anything else turn off). initView runs setType, which
 * stores that mode in the binding and sets the title. initData watches the view model's secret and
 * result streams, asks for the secret, and shows it as text and as a QR code. initEvents wires up
 * copy and paste, sending a code with a countdown, and a submit button that works only when all
 * three inputs are filled. A result from the turn-off screen (request 33) posts CLOSE_GOOGLE on
 * RxBus and closes this screen too.
 */
package com.app.xt.account.ui.googleAuth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import app.format.ClipboardUtil
import app.ui.extensions.setVisibleOrGone
import app.util.goForResult
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromActivity
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.safety.CloseGoogleActivity
import com.app.xt.account.ui.safety.ResetSafetyPwdActivity
import com.app.xt.databinding.ActivitySettingGoogleBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import qrcode.QrCodeUtils
import widgets.CountDownButton

// The binding holds these views under its own field names; the screen reads them under these.
private val ActivitySettingGoogleBinding.etGoogleCode get() = hintInput
private val ActivitySettingGoogleBinding.etDynamicCode get() = firstInput
private val ActivitySettingGoogleBinding.etSafePwd get() = secondInput
private val ActivitySettingGoogleBinding.tvPostDynamicCode get() = noticeLabel
private val ActivitySettingGoogleBinding.ivCopy get() = contentLayout
private val ActivitySettingGoogleBinding.tip get() = infoLabel

class SecondGoogleAuthActivity : BaseVMActivity<ActivitySettingGoogleBinding>() {
    /**
     * Lazy so it is built only after mBinding exists; it starts counting only after a code is sent
     * successfully.
     */
    private val codeDownTime by lazy { CountDownButton(this, mBinding.tvPostDynamicCode).apply { setBgEnabled(false) } }

    /**
     * getIntExtra never returns null, so a missing extra gives 0 (bind mode) even though the type
     * is Int?.
     */
    private val mType: Int? by lazy { intent.getIntExtra("type", 0) }
	
	/**
	 * Null when the extra is absent; submitVerification passes it along unchanged.
	 */
	private val oldCode by lazy { intent.getStringExtra("code") }

    private val safetyViewModel by viewModel<SafetyViewModel>()
	
	override fun getViewModel(): SafetyViewModel {
        return safetyViewModel
    }

    override fun getLayoutId() = R.layout.activity_setting_google

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }
        // Copies nothing until googleSecretData holds a value whose key is non-empty.
        mBinding.ivCopy.setClickListenerWithDelay {
            (safetyViewModel.googleSecretData.value?.googleSecretKey)?.let {
                if (it.isEmpty()) return@setClickListenerWithDelay
                ClipboardUtil.copy(this, it)
                showToast(getString(R.string.copy_ok))
            }
        }

        mBinding.iconView.setClickListenerWithDelay {
            // setText triggers the etGoogleCode watcher, so pasting also updates the submit
            // button's state.
            val copy = ClipboardUtil.paste(this)
            mBinding.etGoogleCode.setText(copy)
        }
        mBinding.tvPostDynamicCode.setClickListenerWithDelay { sendCode() }
        mBinding.subtitleLabel.setClickListenerWithDelay { startActivityFromActivity(ResetSafetyPwdActivity::class) }

        mBinding.actionLabel.setClickListenerWithDelay { submitVerification() }
        // All three watchers run the same check on all three fields, so typing in any field
        // updates the button; for example, with the code and dynamic code filled but the password
        // empty, it shows the disabled background and cannot be clicked.
        mBinding.etGoogleCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.actionLabel.run {
                    if (!mBinding.etGoogleCode.text.isNullOrEmpty() && !mBinding.etDynamicCode.text.isNullOrEmpty() && !mBinding.etSafePwd.text.isNullOrEmpty()
                    ) {
                        setBackgroundResource(R.drawable.gt_ic_long_button_bg)
                        isClickable = true
                    } else {
                        setBackgroundResource(R.drawable.gt_ic_long_button_bg_dis)
                        isClickable = false
                    }
                }
            }
        })
        mBinding.etDynamicCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.actionLabel.run {
                    if (!mBinding.etGoogleCode.text.isNullOrEmpty() && !mBinding.etDynamicCode.text.isNullOrEmpty() && !mBinding.etSafePwd.text.isNullOrEmpty()
                    ) {
                        setBackgroundResource(R.drawable.gt_ic_long_button_bg)
                        isClickable = true
                    } else {
                        setBackgroundResource(R.drawable.gt_ic_long_button_bg_dis)
                        isClickable = false
                    }
                }
            }
        })
        mBinding.etSafePwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.actionLabel.run {
                    if (!mBinding.etGoogleCode.text.isNullOrEmpty() && !mBinding.etDynamicCode.text.isNullOrEmpty() && !mBinding.etSafePwd.text.isNullOrEmpty()
                    ) {
                        setBackgroundResource(R.drawable.gt_ic_long_button_bg)
                        isClickable = true
                    } else {
                        setBackgroundResource(R.drawable.gt_ic_long_button_bg_dis)
                        isClickable = false
                    }
                }
            }
        })

        // Default disabled
        mBinding.actionLabel.run {
            setBackgroundResource(R.drawable.gt_ic_long_button_bg_dis)
            isClickable = false
        }
        // Only type 2 keeps the button text from the layout; every other type shows the reset
        // text.
        if (mType != 2) {
            mBinding.actionLabel.text = getString(R.string.gt_reset_auth)
        }
        // The tip is shown for every type except 2.
        mBinding.tip.setVisibleOrGone(mType != 2)
    }

    override fun initData() {
        safetyViewModel.googleAuthResult.observe(this) { onVerifySuccess(it) }
        safetyViewModel.googleSecretData.observe(this) {
            // The format string depends on mType, and the secret key is put into it.
            mBinding.footerLabel.text = if (mType == 2) getString(
                R.string.gt_google_verify_info,
                it.googleSecretKey
            ) else getString(R.string.gt_mobile_verify_info, it.googleSecretKey)
            val content = "otpauth://totp/" + App.userInfo.userName + "?secret=" + it.googleSecretKey + "&issuer=ExampleApp"
            mBinding.avatarView.setImageBitmap(QrCodeUtils.createQrCode(content))
        }
        // The request goes out after both observers are attached, so this screen handles its
        // result.
        safetyViewModel.getGoogleSecret()
    }

    private fun onVerifySuccess(obj: Any?){
	    // mode was stored by setType in initView; 0 means bind, 1 means reset, and any other value
	    // means turn off.
	    val txtId = when (mBinding.mode) {
              //谷歌验证绑定(Google 验证)
              //Google 验证重置
              //关闭 Google 验证
                0 ->    R.string.confirm_turn_on_auth
                1 ->    R.string.reset_auth_success
                else -> R.string.confirm_turn_off_auth
            }
        showToast(getString(txtId))
        // Lets the calling screen know the setting changed before this screen closes.
        setResult(RESULT_OK)
        finish()
	}

    //发送验证码
    private fun onSendCodeSuccess(o: Any? ){
	        // Runs only when the LiveData returned by doSendCode emits, so a failed send does not
	        // start the countdown.
	        codeDownTime.startCounting()
        showToast(getString(R.string.send_code_ok))
	}
    private fun sendCode(){
	      val resp = App.userInfo
	      // When mobileAuth is 1 the code goes to the phone, otherwise to the email; a null
	      // mobileAuth becomes 0 and a null target becomes an empty string. Each tap observes a
	      // new LiveData tied to this screen's lifecycle.
	      safetyViewModel.doSendCode(resp.mobileAuth ?: 0, resp.countryCode, (if (resp.mobileAuth == 1) resp.mobile else resp.email) ?: "", "199")
	          .observe(this) { onSendCodeSuccess(it) }
	}
    
    private fun submitVerification(){
	    // The secret key goes along only when mode is not 0; in bind mode null is sent. The result
	    // comes back through googleAuthResult, which initData observes.
	    safetyViewModel.doSetGoogleAuth(mBinding.mode.toString(),mBinding.etGoogleCode.text.toString(),mBinding.etSafePwd.text.toString(),mBinding.etDynamicCode.text.toString(),if (mBinding.mode != 0) safetyViewModel.googleSecretData.value?.googleSecretKey else null,oldCode)
	}
	
	/** 设置页面的内容 */
    private fun setType(type: Int?) {
        // Stored in the binding so onVerifySuccess and submitVerification can read the mode later.
        mBinding.mode = type
        // title
        mBinding.setVariable(4, getString(
            when (type) {
                0 -> R.string.gt_bind_auth
                1 -> R.string.gt_reset_auth
                else -> R.string.gt_close_auth
            }
        ))
        mBinding.appBar.setRightTitle(getString(R.string.question))
        // The left title shows only for type 2; tapping it opens CloseGoogleActivity for result 33
        // and passes mType along.
        val isVisible = type != null && type == 2
        // 这里是右侧的navBar应该是
        mBinding.appBar.leftTitleView.apply {
            setVisibleOrGone(isVisible)
            setClickListenerWithDelay { goForResult(CloseGoogleActivity::class, 33) { putExtra("type", mType) } }
        }
    }
	override fun initView() {
        // Has to run before the user can submit, because the submit and success paths read the
        // mode that setType stores.
        setType(mType)
    }
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 33 with RESULT_OK acts: it posts CLOSE_GOOGLE, passes RESULT_OK back,
            // and closes the screen; any other result leaves the screen open.
            33 -> when(resultCode) {
                RESULT_OK -> {
                    RxBus.instance.post(RxBusData.Action.CLOSE_GOOGLE.createRxBusData())
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
	}
}
