/*
 * Closes the user's account after two confirmations and shows their total assets in the warning
 * text. Both check boxes only restyle the first button, and its click checks them again before
 * opening a confirm popup. That popup's finish callback asks SafetyViewModel to disable the
 * account; on emission the screen returns RESULT_OK and closes. handleError shows any error that
 * carries a message in a single-button popup.
 */
package com.app.xt.account.ui.safety

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.contract.format.format
import app.util.HttpResult
import app.util.formatScaled
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.util.showToast
import com.app.xt.R
import com.app.xt.databinding.ActivityDisableAccountBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisableAccountActivity : BaseVMActivity<ActivityDisableAccountBinding>() {
    companion object

    private val safetyViewModel by viewModel<SafetyViewModel>()

    override fun getLayoutId2(): Int = R.layout.activity_disable_account
    override fun getViewModel(): SafetyViewModel {
        return safetyViewModel
    }

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        mBinding.firstText.setClickListenerWithDelay {
            if(isBothChecked()){
                // Nothing happens when either box is unchecked; the background change is only a
                // visual cue.
                CenterPopupCustom(this).apply {
                    updateContent(
                        getString(R.string.account_disable_account_popup_title),
                        getString(R.string.account_disable_account_popup_tips),
                        getString(R.string.setting_cancel),
                        getString(R.string.common_next)
                    )

                    // The disable request is sent only from this popup callback.
                    setFinishListener {
                        safetyViewModel.disableAccountEmit().observe(this@DisableAccountActivity) {
                            setResult(Activity.RESULT_OK)
                            finish()
                            showToast(getString(R.string.account_closed_suc))
                        }
                    }
                }.showPopupWindow()
            }
        }
    }

    override fun initListeners() {
    }

    override fun initView() {
        // the page title goes into binding variable 4
        mBinding.setVariable(4, getString(R.string.account_disable_account))

        mBinding.firstCheckBox.setOnCheckedChangeListener { _, _ ->
            updateButtonBackground()
        }

        mBinding.secondCheckBox.setOnCheckedChangeListener { _, _ ->
            updateButtonBackground()
        }

        // Builds the amount text with a leading space and a USD suffix. A null or empty value
        // shows 0; any other value is parsed as a Double, scaled by formatAmount and passed
        // through format(). The same amountStr goes to setStyledText, so only that part of
        // disable_content12 gets the colour and NoUnderlineSpan.
        val formatDoubleStr: (String?) -> Unit = { inputValueStr ->
            val amountStr = " ${
                if (inputValueStr.isNotEmptyString() && inputValueStr != null && inputValueStr != "") {
                    formatAmount(inputValueStr.toDouble()).format()
                } else {
                    0
                }
            } USD"
            setStyledText(
                mBinding.secondText,
                getString(R.string.disable_content12, amountStr),
                arrayOf(amountStr),
                arrayOf(ContextCompat.getColor(this, R.color.color_tab_bg_selected)),
                arrayOf(1.0f),
                arrayOf(NoUnderlineSpan()),
                )
        }

        // Each emitted total rewrites secondText.
        safetyViewModel.getTotalAssetsEmit().observe(this, formatDoubleStr)
    }

    /**
     * Span for the highlighted amount; a ClickableSpan draws an underline by default, which
     * updateDrawState switches off.
     */
    class NoUnderlineSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.setUnderlineText(false) // 禁用下划线
        }
        override fun onClick(widget: View) {
            // 不处理点击事件，保持不可点击
        }
    }


    /**
     * Only the look changes here; clickability stays as it is, so the click handler checks
     * isBothChecked itself.
     */
    private fun updateButtonBackground() {
        mBinding.firstText.setBackgroundResource(
            if (isBothChecked()) {
                R.drawable.bg_8a
            } else {
                R.drawable.bg_8af
            }
        )
    }

    private fun isBothChecked():Boolean {
        return mBinding.firstCheckBox.isChecked && mBinding.secondCheckBox.isChecked
    }

    /**
     * Errors with a non-null msg go to a confirm-only popup and skip the base handler; all others
     * go to the base class.
     */
    override fun handleError(ecode: String?, err: HttpResult?, url: String?, context: Context?) {
        val msg = err?.msg
        if (msg != null){
            CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(
                    content = msg,
                    confirmText = getString(R.string.app_sure)
                )
            }.showPopupWindow()
        }else{
            super.handleError(ecode, err, url, context)
        }
    }

    /**
     * 格式化价格
     */
    private fun formatAmount(result: Double): String {
        // Picks a formatScaled scale from the magnitude: the smaller the value, the larger the
        // scale. For example, 0.005 passes every check below 0.0001 and lands in the < 0.01 branch
        // with scale 4, while 2.5 falls through to scale 2. Zero returns the literal "0.00", and
        // any negative value meets the first < 1e-16 check and gets scale 18.
        return if(result == 0.0){
            "0.00"
        }else if (result < 1e-16) {
            result.toString().formatScaled(18)
        } else if (result < 1e-14) { //0.00000000000001
            result.toString().formatScaled(16)
        } else if (result < 1e-12) {
            result.toString().formatScaled(14)
        } else if (result < 1e-10) { //0.0000000001
            result.toString().formatScaled(12)
        } else if (result < 1e-8) {
            result.toString().formatScaled(10)
        } else if (result < 0.0001) {
            result.toString().formatScaled(8)
        } else if (result < 0.01) {
            result.toString().formatScaled(4)
        } else {
            result.toString().formatScaled(2)
        }
    }
}
