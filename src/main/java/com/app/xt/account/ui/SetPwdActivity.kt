/*
 * Lets the user set a new login password, sending the id from the "info" extra along with it. Each
 * password field's text watcher calls setBg to restyle the submit button. On submit, the two
 * entries must be equal and both must pass their regex checks before resetLoginPwd is called. When
 * bindResult emits, a FINISH_RETRIEVE_PWD action is posted on RxBus and the screen finishes.
 */
package com.app.xt.account.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.databinding.ActivitySetPwdBinding
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.endpoints.HostUrls
import app.util.setClickListenerWithDelay
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPwdActivity : BaseVMActivity<ActivitySetPwdBinding>() {

    override fun getViewModel(): SecurityViewModel = securityViewModel

    override fun getLayoutId2(): Int = R.layout.activity_set_pwd

    /**
     * Read lazily from the launching intent on first use, so it is null if the activity was
     * started without the "info" extra.
     */
    private val mFaResultId by lazy { intent.getStringExtra("info") }
    val securityViewModel: SecurityViewModel by viewModel()

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setBg()
            }
        })
        mBinding.confirmPasswordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setBg()
            }
        })
        mBinding.submitButton.setClickListenerWithDelay {

            // The equality check runs before any regex check. For example, "Abc12345" against
            // "Abc12346" shows the inconsistency error on the confirmation field and stops, so no
            // request is sent.
            if (mBinding.passwordInput.getTextString() != mBinding.confirmPasswordInput.getTextString()) {
                mBinding.confirmPasswordInput.setTempError(getString(R.string.tfa_two_pwd_inconsistent))
                return@setClickListenerWithDelay
            }

            if (mBinding.passwordInput.getRegexResult() && mBinding.confirmPasswordInput.getRegexResult()) {
                securityViewModel.resetLoginPwd(mFaResultId, mBinding.passwordInput.getTextString())
            } else {
                // With an invalid entry, focus leaves both fields and the button style is
                // recomputed instead of sending a request.
                mBinding.passwordInput.clearFocus()
                mBinding.confirmPasswordInput.clearFocus()
                setBg()
            }
        }
    }

    override fun initView2() {
        mBinding.setVariable(4, getString(R.string.title_set_pwd))
        mBinding.passwordInput.setRegex(HostUrls.strongPasswordRegex)
        mBinding.passwordInput.setErrorText(getString(R.string.tfa_pwd_error_content))
    }

    /**
     * The button looks enabled when both fields are non-empty and the first field matches the
     * strong-password regex. Whether the two entries match is not part of this check, so a
     * mismatch only surfaces on submit.
     */
    private fun setBg() {
        mBinding.submitButton.setBg(
            mBinding.passwordInput.getTextString().isNotEmpty() &&
                    mBinding.confirmPasswordInput.getTextString().isNotEmpty() &&
                    mBinding.passwordInput.getRegexResult()
        )
    }

    override fun initData() {
        // Any emission is treated as success: the RxBus action goes to whatever subscribers listen
        // for it, then this screen closes.
        securityViewModel.bindResult.observe(this) {
            RxBus.post(RxBusData.Action.FINISH_RETRIEVE_PWD.createRxBusData())
            finish()
        }
    }

    companion object {
        /**
         * faResultId is stored under the "info" key, which is the same key mFaResultId reads back.
         */
        fun start(context: Context, faResultId: String) {
            val intent = Intent(context, SetPwdActivity::class.java)
            intent.putExtra("info", faResultId)

            context.startActivity(intent)
        }
    }
}
