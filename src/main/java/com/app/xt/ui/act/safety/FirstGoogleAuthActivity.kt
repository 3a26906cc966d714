/*
 * Runs the first authenticator check step. The "type" extra, which defaults to 0, picks the title
 * and decides whether the close link is shown. The submit view is enabled only when a code has
 * been entered and the checkbox is ticked. Clicking it checks the code through SafetyViewModel,
 * then opens the second step. If any of the three child screens returns RESULT_OK, this activity
 * returns RESULT_OK and finishes. It also finishes on a CLOSE_GOOGLE bus event.
 */
package com.app.xt.ui.act.safety

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import app.format.ClipboardUtil
import app.lang.registerInBus
import app.util.DefaultTextWatcher
import app.util.goForResult
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.account.ui.googleAuth.SecondGoogleAuthActivity
import com.app.xt.account.ui.safety.CloseGoogleActivity
import com.app.xt.account.ui.safety.ReSetGoogleActivity
import com.app.xt.databinding.ActivityVerifyGoogleBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirstGoogleAuthActivity : BaseVMActivity<ActivityVerifyGoogleBinding>() {
    /**
     * getIntExtra never returns null, so mType is 0 when the extra is missing, even though its
     * type is Int?.
     */
    private val typeLazy: Int? by lazy { intent.getIntExtra("type", 0) }
    private val mType get() = typeLazy
    private val viewModelLazy by viewModel<SafetyViewModel>()
    override fun getViewModel(): SafetyViewModel = viewModelLazy
    override fun initData() {
        // The subscription is registered against this activity through registerInBus. Actions
        // other than CLOSE_GOOGLE are ignored.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.CLOSE_GOOGLE -> finish()
                else -> {
                }
            }
        }.registerInBus(this)
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.tipText.setClickListenerWithDelay {
            // setText fires the TextWatcher below, so pasting from the clipboard also updates the
            // submit button state.
            mBinding.codeEdit.setText(ClipboardUtil.getClipboardText(this))
        }
        // Opens the reset screen with request code 34, forwarding the same type.
        mBinding.submitText.setClickListenerWithDelay {
            goForResult(ReSetGoogleActivity::class, 34) {
                putExtra("type", mType)
            }
        }
        mBinding.codeEdit.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtonState()
            }
        })

        mBinding.titleView.setClickListenerWithDelay {
             // Each click observes the returned LiveData again. Every value it emits opens the
             // second step with request code 257, passing the type and the code as it is at that
             // moment.
             viewModelLazy.checkGoogle(mBinding.codeEdit.text.toString()).observe(this){
                 goForResult(SecondGoogleAuthActivity::class, 257) {
                     putExtra("type", mType)
                     putExtra("code", mBinding.codeEdit.text.toString())
                 }
             }
        }

        // This is the same disabled look as the else branch of updateButtonState, because no code
        // has been entered yet.
        mBinding.titleView.run {
            setBackgroundResource(R.drawable.shape_r8_e5e5e5_ffffff)
            isClickable = false
        }

        mBinding.checkBox.setOnCheckedChangeListener { _, _ ->
            updateButtonState()
        }
    }

    private fun updateButtonState() {
        // Both conditions are needed. For example, the code "123456" with the checkbox unticked
        // keeps the grey, unclickable state.
        if (!mBinding.codeEdit.text.isNullOrEmpty() && mBinding.checkBox.isChecked) {
            mBinding.titleView.run {
                setBackgroundResource(R.drawable.shape_r8_90_8364ff_7f5af0)
                isClickable = true
            }
        } else {
            mBinding.titleView.run {
                setBackgroundResource(R.drawable.shape_r8_e5e5e5_ffffff)
                isClickable = false
            }
        }
    }

    override fun initView2() {
        setType(mType)
    }

    private fun setType(type: Int?) {
        mBinding.verifyType = type
        // binding variable 4 holds the page title
        mBinding.setVariable(4, getString(
            when (type) {
                0 -> {
                    R.string.google_1
                }
                1 -> {
                    R.string.reset_gear_auth
                }
                else -> {
                    R.string.open_off_google_auth
                }
            }
        ))
        mBinding.commonAppBar.setRightTitle(getString(R.string.google_off))
        // Despite its name, rightText is the app bar's leftTitleView. It is visible only when the
        // type is 2 and opens the close screen with request code 33.
        val rightText = mBinding.commonAppBar.leftTitleView
        rightText.isVisible = type == 2
        rightText.setClickListenerWithDelay {
            goForResult(CloseGoogleActivity::class, 33) {
                putExtra("type", mType)
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 33, 34 and 257 are handled the same way. Other codes, or a result that is
        // not OK, leave this screen open.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                33->{
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                34->{
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                257->{
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_verify_google
}
