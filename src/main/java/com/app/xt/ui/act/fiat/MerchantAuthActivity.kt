/*
 * Runs the screen where a user applies for, or withdraws from, OTC merchant status. initListeners
 * subscribes to the view model's merchantInfo and userInfo LiveData and then calls
 * loadBondsConfig. Each merchantInfo value fills in the bond texts and calls loadOtcUserInfo, and
 * each userInfo value goes to updateApplyStatus, which picks the visible views by applyStatus. The
 * apply button first checks the agreement checkbox, then shows a confirmation popup. Closing that
 * popup calls either cancelRequest or submitApply, and both result handlers call loadOtcUserInfo
 * again.
 */
package com.app.xt.ui.act.fiat

import app.contract.format.NumberFormatter
import app.util.go
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.OtcMerchantResp
import com.app.xt.data.resp.OtcUserInfoResp
import com.app.xt.databinding.ActivityMerchantAuthBinding
import com.app.xt.ui.act.WebDetailActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MerchantAuthActivity : BaseVMActivity<ActivityMerchantAuthBinding>() {

    /**
     * Address of the help article, opened in WebDetailActivity under the "weburl" extra together
     * with a title string.
     */
    private val webUrl by lazy {
        "https://helpcenter.example/hc/zh-cn/articles/900001657543"
    }

    /**
     * Resolved once through Koin and also returned by getViewModel, so the base class and this
     * screen share one instance.
     */
    private val mViewModel by lazy {
        this.getViewModel(FiatCoinViewModel::class, null, null) as FiatCoinViewModel
    }
    override fun getViewModel() = mViewModel
    override fun getLayoutId2() = R.layout.activity_merchant_auth

    override fun initEvents() {
        mBinding.includeTitle.ivBack.setClickListenerWithDelay { finish() }
        mBinding.tvOtcMerchant.setClickListenerWithDelay {
            go(WebDetailActivity::class) {
                putExtra("weburl", webUrl)
                putExtra("webTitle", getString(R.string.s_merchant_help_center))
            }
        }
        mBinding.tvApplyOtcMerchant.setClickListenerWithDelay {
            // An unchecked box only shows a toast made of two joined strings, and no request is
            // sent.
            if (mBinding.checkboxOtcMerchant.isChecked) {
                // Before the first userInfo value arrives, a tap on the button does nothing.
                if (mViewModel.userInfo.value != null) {
                    // Status 2 leads to the cancel flow. Any other non-null status, including 1
                    // and 3, leads to the submit popup.
                    if (mViewModel.userInfo.value!!.simple.applyStatus == 2) {
                        CenterPopupCustom(this@MerchantAuthActivity).apply {
                            updateContent(content = this@MerchantAuthActivity.getString(R.string.s122))
                            setFinishListener {
                                observeApplySuccess()
                            }
                            showPopupWindow()
                        }

                    } else {
                        CenterPopupCustom(this@MerchantAuthActivity).apply {
                            // The popup text joins the bond amount and the upper-cased name. The
                            // amount is not passed through NumberFormatter here. If merchantInfo
                            // has no value yet, both parts become the text "null".
                            updateContent(
                                content = this@MerchantAuthActivity.getString(
                                    R.string.otc_merchant_config,
                                    mViewModel.merchantInfo.value?.number
                                        .toString() + mViewModel.merchantInfo.value?.name?.uppercase()
                                )
                            )
                            setFinishListener {
                                observeApplyState()
                            }
                            showPopupWindow()
                        }
                    }
                }
            } else {
                showToast(getString(R.string.otc_tax_residents1) + getString(R.string.otc_tax_residents1_1))
            }
        }
    }

    override fun initView2() {
        mBinding.setVariable(BR.agreeText, getString(R.string.s149_1_1))
    }

    override fun initListeners() {
        mViewModel.userInfo.observe(this) { userInfo ->
            updateApplyStatus(userInfo)
        }
        mViewModel.merchantInfo.observe(this) {
            updateMerchantInfo(it)
        }
        // Called after both observers are registered, so any value it posts to these LiveData
        // reaches them.
        mViewModel.loadBondsConfig()
    }

    /**
     * Each call observes a fresh LiveData from submitApply, so every confirmed tap adds another
     * observer tied to this activity.
     */
    private fun observeApplyState() {
        mViewModel.submitApply().observe(this) {
            showAuditing(it)
        }
    }

    /**
     * The result value is ignored. The views switch to the audit panel right away, and
     * loadOtcUserInfo is called so that updateApplyStatus can set the final texts.
     */
    private fun showAuditing(type: Any?) {
        mBinding.llApplyOtcMerchant.gone()
        mBinding.checkboxOtcMerchant.gone()
        mBinding.tvApplyOtcMerchant.gone()
        mBinding.llCheckOtcMerchant.visible()
        mBinding.tvOtcMerchant.gone()
        mBinding.ivAuditStatus.setImageResource(R.drawable.otc_failure_logo)
        mViewModel.loadOtcUserInfo()
    }

    private fun observeApplySuccess() {
        mViewModel.cancelRequest().observe(this) {
            showApplySuccess(it)
        }
    }

    /**
     * Restores the application form without waiting for the status reload, and the result value is
     * ignored here as well.
     */
    private fun showApplySuccess(type: Any?) {
        mBinding.llApplyOtcMerchant.visible()
        mBinding.llCheckBoxOtcMerchant.visible()
        mBinding.tvApplySuccessTipsOtcMerchant.gone()
        mBinding.llCheckOtcMerchant.gone()
        mBinding.tvApplyOtcMerchant.visible()
        mBinding.tvApplyOtcMerchant.text = getString(R.string.otc_see_margin_ok)
        mViewModel.loadOtcUserInfo()
    }

    /**
     * Status 1 hides every apply control. Statuses 2 and 3 show the audit panel and keep the
     * button, with different labels. Any other value, such as 0, shows the full form.
     * llCheckBoxOtcMerchant is only made visible, in the else branch, and the else branch never
     * hides tvApplySuccessTipsOtcMerchant, so those views keep whatever state they had before.
     */
    private fun updateApplyStatus(userInfo: OtcUserInfoResp) {
        when (userInfo.simple.applyStatus) {
            1 -> {
                mBinding.llApplyOtcMerchant.gone()
                mBinding.checkboxOtcMerchant.gone()
                mBinding.tvApplyOtcMerchant.gone()
                mBinding.llCheckOtcMerchant.visible()
                mBinding.tvOtcMerchant.gone()
                mBinding.tvApplySuccessTipsOtcMerchant.gone()
                mBinding.ivAuditStatus.setImageResource(R.drawable.otc_failure_logo)
                mBinding.tvAuditStatus.text = getString(R.string.s121_1)
                mBinding.tvAuditDesc.text = getString(R.string.s121_2)
            }

            2 -> {
                mBinding.llApplyOtcMerchant.gone()
                mBinding.checkboxOtcMerchant.gone()
                mBinding.tvApplyOtcMerchant.visible()
                mBinding.llCheckOtcMerchant.visible()
                mBinding.tvOtcMerchant.gone()
                mBinding.tvApplySuccessTipsOtcMerchant.visible()
                mBinding.tvAuditStatus.text = getString(R.string.otc_979_1)
                mBinding.ivAuditStatus.setImageResource(R.drawable.otc_failed_appeal)
                mBinding.tvAuditDesc.text = getString(R.string.otc_980_2)
                mBinding.tvApplyOtcMerchant.text = getString(R.string.s122)
            }

            3 -> {
                mBinding.llApplyOtcMerchant.gone()
                mBinding.checkboxOtcMerchant.gone()
                mBinding.tvApplyOtcMerchant.visible()
                mBinding.llCheckOtcMerchant.visible()
                mBinding.tvOtcMerchant.gone()
                mBinding.tvApplySuccessTipsOtcMerchant.gone()
                mBinding.tvAuditStatus.text = getString(R.string.otc_979)
                mBinding.ivAuditStatus.setImageResource(R.drawable.otc_audit)
                // For status 3, the description comes from the server's applyMemo and not from a
                // string resource.
                mBinding.tvAuditDesc.text = userInfo.simple.applyMemo
                mBinding.tvApplyOtcMerchant.text = getString(R.string.s149_2)
            }

            else -> {
                mBinding.llApplyOtcMerchant.visible()
                mBinding.llCheckBoxOtcMerchant.visible()
                mBinding.llCheckOtcMerchant.gone()
                mBinding.tvApplyOtcMerchant.visible()
                mBinding.checkboxOtcMerchant.visible()
                mBinding.tvOtcMerchant.visible()
                mBinding.tvApplyOtcMerchant.text = getString(R.string.otc_see_margin_ok)
            }
        }
    }

    /**
     * Both texts use the formatted amount followed by the upper-cased name, so a name of "usdt"
     * gives the suffix "USDT". Calling loadOtcUserInfo at the end makes the status refresh follow
     * every bond update, which sets the order: bond config first, then user info.
     */
    private fun updateMerchantInfo(merchantInfo: OtcMerchantResp) {
        mBinding.tvMerchantConfig.text = getString(
            R.string.otc_merchant_config_value,
            NumberFormatter.formatNumber(merchantInfo.number.toString()) + merchantInfo.name.uppercase()
        )
        mBinding.tvApplySuccessTipsOtcMerchant.text = getString(
            R.string.otc_tax_residents,
            NumberFormatter.formatNumber(merchantInfo.number.toString()) + merchantInfo.name.uppercase()
        )
        mViewModel.loadOtcUserInfo()
    }
}
