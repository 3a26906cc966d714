/*
 * Shows the details of one held wealth product. start() puts the list item into the intent,
 * initView reads it back into holdingBean and shows the name and bought amount at once, and
 * initData asks the view model for the detail by product id and type. Each non-null detail that
 * arrives is stored in detailResp and drives a branch on productType. That branch styles the type
 * badge and fills the status, rate and optional rows, with types 3, 4 and 5 sharing
 * bindStatusByType. The check-details tap opens a web page only once detailResp holds a link.
 * holdingBean must be set before initData runs, because initData force-unwraps its ids.
 */
package com.app.xt.wallets.financial.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.FinancialHoldingDetailResp
import com.app.xt.wallets.data.resp.FinancialHoldingListResp
import com.app.xt.wallets.databinding.ActivityFinanceDetailBinding
import com.app.xt.wallets.financial.vm.WalletFinancialViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.url.UrlBuilder
import com.app.xt.wallets.utils.formatScale
import app.util.setClickListenerWithDelay
import java.util.Locale

class WalletFinanceDetailActivity : BaseVMActivity<ActivityFinanceDetailBinding>() {
    /**
     * The list row passed in through the intent, or null if the extra is absent; it supplies the
     * product id and type, the income figures and, for type 2, the coin symbols.
     */
    private var holdingBean: FinancialHoldingListResp.DataBean? = null
    /**
     * Stays null until the first non-null detail arrives; bindStatusByType and the check-details
     * tap both read it, so before then they have nothing to show or open.
     */
    private var detailResp: FinancialHoldingDetailResp? = null
    /**
     * Resolved through Koin's viewModel delegate; provideViewModel hands the same instance to the
     * base class.
     */
    private val viewModel: WalletFinancialViewModel by viewModel()

    override fun initView() {
        // The key must match the one used in start(); a missing extra gives null, and a value of
        // another type fails the cast with ClassCastException.
        holdingBean =
            intent.getSerializableExtra("FinancialHoldingListResp") as FinancialHoldingListResp.DataBean?
        binding.apply {
            tvAfdName.text = holdingBean?.productName
            // Every amount and rate on this screen goes through formatScale with the same argument
            // 8.
            tvAfdBuyNumValue.text = holdingBean?.buyTotalAmount?.formatScale(8)
            tvTopTitle.text = getString(R.string.wallet_hold_details)
            backIv.setClickListenerWithDelay {
                finish()
            }
        }
    }

    private fun hideOptionalViews() {
        binding.apply {
            tvAfdPledge.visibility = View.GONE
            tvAfdPledgeNum.visibility = View.GONE
            tvAfdGet.visibility = View.GONE
            tvAfdGetNum.visibility = View.GONE
            tvAfdPostlock.visibility = View.GONE
            tvAfdPostlockNum.visibility = View.GONE
        }
    }


    /**
     * POS锁仓/定期/活期 的状态与年化收益
     */
    private fun bindStatusByType(type: Int) {
        // Hiding the pledge, get and post-lock rows first means types 3, 4 and 5 never show those
        // rows, whatever the layout defaults are.
        hideOptionalViews()
        binding.apply {
            tvAfdYesterdayEarnings.text = holdingBean?.yesterdayIncome?.formatScale(8)
            tvAfdCumulativeIncome.text = holdingBean?.totalIncome?.formatScale(8)
            when (type) {
                3 -> {// POS锁仓
                    tvAfdStatus.text = getString(R.string.wallet_minlockperiod)
                    // Reads detailResp rather than holdingBean, so this method only gives real
                    // values once the observer has stored a detail.
                    tvAfdStatusValue.text = detailResp?.minLockPeriod
                    tvAfdEaeValue.text = "${detailResp?.annualInterestRate?.formatScale(8)}%"
                }
                4 -> {// 定期
                    tvAfdStatus.text = getString(R.string.finance_lock_up_period)
                    // The lock period and the days string are joined with no separator; for
                    // example, lockPeriod 30 gives "30" directly followed by the finance_days
                    // text.
                    tvAfdStatusValue.text =
                        "${detailResp?.lockPeriod}${getString(R.string.finance_days)}"
                    tvAfdEaeValue.text = "${detailResp?.annualInterestRate?.formatScale(8)}%"
                }
                5 -> {// 活期
                    tvAfdStatus.text = getString(R.string.wallet_automatic_transfer)
                    // Only autoIn equal to 0 shows "no"; any other value, including null, shows
                    // "yes".
                    if (detailResp?.autoIn == 0){
                        tvAfdStatusValue.text = getString(R.string.wallet_no)
                    }else{
                        tvAfdStatusValue.text = getString(R.string.wallet_yes)
                    }
                    tvAfdEaeValue.text =
                        "${detailResp?.annualInterestRate?.formatScale(8)}%"
                }
            }
        }
    }

    override fun initData() {
        // The !! on productId and productType throws NullPointerException if the intent carried no
        // bean or the bean lacks either field.
        viewModel.loadHoldingDetail(holdingBean?.productId!!, holdingBean?.productType!!)
        viewModel.holdingDetail.observe(this) { resp ->
            val it = resp ?: return@observe
            detailResp = it
            // Only product types 1 to 6 style the badge and fill the rows; any other value leaves
            // the screen as initView left it.
            when (holdingBean?.productType) {
                3 -> {//POS锁仓
                    binding.tvAfdType.setText(getString(R.string.finance_pos_lock))
                    binding.tvAfdType.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_238FDD
                        )
                    )
                    binding.tvAfdType.setBackgroundResource(R.drawable.wallet_bg_product_type_blue)
                    bindStatusByType(3)
                }
                1 -> {// 快抢
                    binding.tvAfdType.setText(getString(R.string.wallet_snap_up))
                    binding.tvAfdType.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.theme_color
                        )
                    )
                    binding.tvAfdType.setBackgroundResource(R.drawable.wallet_bg_product_type_yellow)
                    // Type 1 shows the start row and hides the optional rows, but it does not call
                    // bindStatusByType, so its status and rate come from this detail instead.
                    binding.tvAfdStart.visibility = View.VISIBLE
                    binding.tvAfdStartValue.visibility = View.VISIBLE
                    hideOptionalViews()
                    binding.tvAfdYesterdayEarnings.text = holdingBean?.yesterdayIncome?.formatScale(8)
                    binding.tvAfdCumulativeIncome.text = holdingBean?.totalIncome?.formatScale(8)
                    // A status of 1 to 5 picks the array entry at that same index, and any other
                    // value, including null, picks entry 0. For example, status 3 shows entry [3]
                    // and status 9 shows entry [0], so this array needs at least six entries.
                    when (it.status) {
                        1 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[1]
                        2 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[2]
                        3 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[3]
                        4 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[4]
                        5 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[5]
                        else -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[0]
                    }
                    binding.tvAfdEaeValue.text = "${it.annualInterestRate?.formatScale(8)}%"
                    binding.tvAfdStartValue.text = it.startDate
                    // The start row is relabelled as product life, so its value ends up as
                    // it.period.
                    binding.tvAfdStart.text = getString(R.string.wallet_product_life)
                    binding.tvAfdStartValue.text = it.period
                }
                2 -> {// 新币质押
                    binding.tvAfdType.setText(getString(R.string.finance_new_coin_staking))
                    binding.tvAfdType.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FF7A00
                        )
                    )
                    // Type 2 does not hide the optional rows: it fills the pledge and get rows
                    // with the holding's coin symbols and the post-lock row with the lock period
                    // plus the days text.
                    binding.tvAfdType.setBackgroundResource(R.drawable.wallet_bg_product_type_orange)
                    // Uppercased with the root locale, so the coin symbol is the same in every
                    // device language.
                    binding.tvAfdPledgeNum.text = holdingBean?.defiCoinType?.uppercase(Locale.ROOT)
                    binding.tvAfdGetNum.text = holdingBean?.coinType?.uppercase(Locale.ROOT)
                    binding.tvAfdPostlockNum.text =
                        "${it.lockPeriod}${getString(R.string.finance_days)}"
                    binding.tvAfdYesterdayEarnings.text = holdingBean?.yesterdayIncome?.formatScale(8)
                    binding.tvAfdCumulativeIncome.text = holdingBean?.totalIncome?.formatScale(8)
                    // Only statuses 1 and 2 have their own entries here, and everything else shows
                    // entry 0, so this array needs at least three entries.
                    when (it.status) {
                        1 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_status)[1]
                        2 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_status)[2]
                        else -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_status)[0]
                    }
                    binding.tvAfdEaeValue.text = "${it.annualInterestRate?.formatScale(8)}%"
                }
                4 -> {// 定期
                    binding.tvAfdType.setText(getString(R.string.wallet_regular_treasure))
                    binding.tvAfdType.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FD5760
                        )
                    )
                    binding.tvAfdType.setBackgroundResource(R.drawable.wallet_bg_product_type_red)
                    bindStatusByType(4)
                }
                5 -> {// 活期
                    binding.tvAfdType.setText(getString(R.string.finance_demand_treasure))
                    binding.tvAfdType.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_17C186
                        )
                    )
                    binding.tvAfdType.setBackgroundResource(R.drawable.wallet_bg_product_type_green)
                    bindStatusByType(5)
                }
                6 -> {// 云算力
                    binding.tvAfdType.setText(getString(R.string.finance_cloud_computing_power))
                    binding.tvAfdType.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_5C00F3
                        )
                    )
                    binding.tvAfdType.setBackgroundResource(R.drawable.wallet_bg_product_type_purple)
                    // Unlike type 2, the coin symbols come from the detail and not the list row,
                    // and the pledge and get rows take coinType and defiCoinType the other way
                    // round; the labels set below rename those rows to mining currency and pledge
                    // currency.
                    binding.tvAfdPledgeNum.text = it.coinType.uppercase(Locale.ROOT)
                    binding.tvAfdGetNum.text = it.defiCoinType.uppercase(Locale.ROOT)
                    binding.tvAfdPostlockNum.text = it.buyTotalMoney
                    binding.tvAfdYesterdayEarnings.text = holdingBean?.yesterdayIncome?.formatScale(8)
                    binding.tvAfdCumulativeIncome.text = holdingBean?.totalIncome?.formatScale(8)
                    // Statuses 1 to 4 map to the same index and everything else maps to 0, so
                    // status 5 shows entry [0] here, while it shows entry [5] for type 1.
                    when (it.status) {
                        1 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[1]
                        2 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[2]
                        3 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[3]
                        4 -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[4]
                        else -> binding.tvAfdStatusValue.text = resources.getStringArray(R.array.wallet_product_power_status)[0]
                    }

                    // The rate row is relabelled as mining period below, so here it holds the
                    // formatted period with no percent sign.
                    binding.tvAfdEaeValue.text = it.period?.formatScale(8)
                    binding.tvAfdStartValue.text = it.startDate
                    binding.tvAfdEae.text = getString(R.string.wallet_mining_period)
                    binding.tvAfdStart.text = getString(R.string.wallet_start_mining)
                    binding.tvAfdPledge.text = getString(R.string.wallet_mining_currency)
                    binding.tvAfdGet.text = getString(R.string.wallet_pledge_currency)
                    binding.tvAfdPostlock.text = getString(R.string.wallet_buy_count)
                    // The start rows are made visible only for types 1 and 6; the other types keep
                    // the layout's default visibility.
                    binding.tvAfdStart.visibility = View.VISIBLE
                    binding.tvAfdStartValue.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initEvents() {
        binding.apply {
            tvAfdCheckDetails.setClickListenerWithDelay {
                // The branch title comes from the same string resource as the badge text for that
                // product type.
                if (detailResp?.link == null) return@setClickListenerWithDelay
                when (holdingBean?.productType) {
                    1 -> {//快抢
                        // All six branches build the same URL, the financial prefix followed by
                        // the link, and differ only in title. A null detailResp or link does
                        // nothing on tap. An unmatched productType does nothing on tap.
                        val url = UrlBuilder.financialPrefix + detailResp?.link
                        val title = getString(R.string.wallet_snap_up)
                        // Each branch passes the same constant 11 as the third argument; only the
                        // title changes from branch to branch.
                        WalletsRouters.openWebPage(
                            url, title,
                            11
                        )
                    }
                    2 -> {//新币质押
                        val url = UrlBuilder.financialPrefix + detailResp?.link
                        val title = getString(R.string.finance_new_coin_staking)
                        WalletsRouters.openWebPage(
                            url, title,
                            11
                        )
                    }
                    3 -> {//POS锁仓
                        val url = UrlBuilder.financialPrefix + detailResp?.link
                        val title = getString(R.string.finance_pos_lock)
                        WalletsRouters.openWebPage(
                            url, title,
                            11
                        )
                    }
                    4 -> {// 定期
                        val url = UrlBuilder.financialPrefix + detailResp?.link
                        val title = getString(R.string.wallet_regular_treasure)
                        WalletsRouters.openWebPage(
                            url, title,
                            11
                        )
                    }
                    5 -> {// 活期
                        val url = UrlBuilder.financialPrefix + detailResp?.link
                        val title = getString(R.string.finance_demand_treasure)
                        WalletsRouters.openWebPage(
                            url, title,
                            11
                        )
                    }
                    6 -> {// 云算力
                        val url = UrlBuilder.financialPrefix + detailResp?.link
                        val title = getString(R.string.finance_cloud_computing_power)
                        WalletsRouters.openWebPage(
                            url, title,
                            11
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the Koin-injected instance, so the base class and this activity work with the same
     * view model.
     */
    override fun provideViewModel(): WalletFinancialViewModel = viewModel

    /**
     * The layout must be the one behind ActivityFinanceDetailBinding, because every binding field
     * used above comes from it.
     */
    override fun getLayoutId(): Int = R.layout.activity_finance_detail

    companion object {
        /**
         * The intent adds no FLAG_ACTIVITY_NEW_TASK, so callers are expected to pass an Activity
         * context.
         */
        fun start(context: Context, dataBean: FinancialHoldingListResp.DataBean) {
            val starter = Intent(context, WalletFinanceDetailActivity::class.java).apply {
                // This putExtra stores the bean as a Serializable, which matches the
                // getSerializableExtra read in initView under the same key.
                putExtra("FinancialHoldingListResp", dataBean)
            }
            context.startActivity(starter)
        }
    }
}
