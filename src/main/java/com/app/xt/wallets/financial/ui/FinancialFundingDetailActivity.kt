/*
 * Shows the details of a single funding bill that arrives through the launching intent. It fills
 * the text views from that bill and sets the header title and the back button.
 */
package com.app.xt.wallets.financial.ui

import com.app.xt.wallets.BR
import app.format.DateUtils
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.FinancialBalanceBillDetailResp
import com.app.xt.wallets.databinding.ActivityFundingFinancialDetailBinding
import com.app.xt.wallets.financial.vm.WalletFinancialViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat

class FinancialFundingDetailActivity : BaseVMActivity<ActivityFundingFinancialDetailBinding>() {
    /**
     * Set when initListeners reads the intent extra; it stays null when the extra is absent.
     */
    private var billDetail: FinancialBalanceBillDetailResp? = null

    override fun getViewModel(): WalletFinancialViewModel {
        return walletFinancialViewModel
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_funding_financial_detail
    }

    override fun initListeners() {
        // The sender must use the literal extra key FinancialBalanceBillDetailResp. The amount
        // line joins the amount with the uppercased coin type, so 12.5 and usdt give 12.5 USDT.
        this.billDetail = intent.getSerializableExtra("FinancialBalanceBillDetailResp") as FinancialBalanceBillDetailResp?
        binding.tvAffdNum.text = "" + billDetail?.amount + " " + billDetail?.coinType?.uppercase()
        binding.tvConfirmationsNumber.text = billDetail?.billType
        binding.tvTransferType.text = billDetail?.coinType?.uppercase()
        binding.tvCounterpartId.text = billDetail?.changeNumber
        // createTime must be present, because the !! throws when the bill or its time is null.
        // This pattern uses dashes, unlike the slashes used in the record list.
        binding.tvAffdTime.text = DateUtils.formatMillis(
            billDetail?.createTime!!,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        )
        binding.tvAffdRemark.text = billDetail?.memo
    }

    /**
     * Koin resolves this lazily on first access, and getViewModel hands it to the base class.
     */
    private val walletFinancialViewModel: WalletFinancialViewModel by viewModel()

    override fun initView2() {
        // headTitle is a layout data-binding variable, so the header text is set through the
        // binding.
        binding.setVariable(BR.headTitle, getString(R.string.asset_bill_detail))
        binding.include.backIv.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData2() {
    }

    companion object
}
