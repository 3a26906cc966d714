/*
 * Shows a finance wallet summary: total assets, cumulative income and yesterday's income in BTC,
 * each with an approximate converted value, plus two paged WalletCoinFragment tabs below. initData
 * calls getTopBlance, which loads balances, then top balances, stores both responses and hands off
 * to applyHideState to fill or mask the text views. The eye toggle only flips
 * AppSettings.assetIsEyes and posts WALLET_HIDE_ASSETS, and this fragment's own RxBus subscriber
 * then updates the icon and the masking. Pull-to-refresh and the transfer, assist and login events
 * all reload the summary through getTopBlance.
 */
package com.app.xt.wallets.wallet.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.FinancialBlancesResp
import com.app.xt.wallets.data.resp.FinancialTopBlancesResp
import com.app.xt.wallets.databinding.FragmentWalletFinanceBinding
import com.app.xt.wallets.financial.ui.FinancialFundingHistoryActivity
import com.app.xt.wallets.financial.ui.WalletCoinFragment
import com.app.xt.wallets.financial.vm.WalletFinancialViewModel
import com.app.xt.wallets.utils.approxFiatValue
import com.app.xt.wallets.utils.getHiddenAmount
import com.app.xt.wallets.utils.getZeroTwoDecimals
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.databinding.ids.MarketCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.url.UrlBuilder
import app.util.DataState
import app.util.EmptyState
import app.util.priceInReferCoin
import app.util.setClickListenerWithDelay

class WalletFinanceFragment : BaseFragment<FragmentWalletFinanceBinding>() {
    /**
     * The view model comes from Koin's viewModel delegate and supplies the balances and
     * topBalances LiveData and the hideBalance flag.
     */
    private val mViewModel: WalletFinancialViewModel by viewModel()
    override fun getViewModel(): WalletFinancialViewModel = mViewModel

    override fun getLayoutRes() = R.layout.fragment_wallet_finance

    /**
     * The pager adapter returns these exact instances by position, so the list must be filled
     * before the adapter is set.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Stays null until the balances LiveData first emits; applyHideState treats null like an empty
     * amount.
     */
    private var balances: FinancialBlancesResp? = null

    /**
     * Stays null until topBalances first emits, so both profit rows show the default display until
     * then.
     */
    private var topBalances: FinancialTopBlancesResp? = null


    override fun initView() {
        mBinding.tvTotalAssetsTitle.text =
            getString(R.string.wallet_asset_valuation, "BTC")
        // The currency is appended straight after the label with no separator, unlike the two
        // format arguments around it.
        mBinding.tvFwfCumulativeIncome.text =
            getString(R.string.finance_cumulative_income) + "BTC"
        mBinding.tvFwfCiYesterday.text =
            getString(R.string.wallet_yesterday_earnings, "BTC")

        // Both pages differ only in their first argument and share the rlFwf refresh layout.
        fragments.add(WalletCoinFragment.newInstance("1", "", mBinding.rlFwf))
        fragments.add(WalletCoinFragment.newInstance("2", "", mBinding.rlFwf))
        // The limit equals the page count (2), so ViewPager2 keeps both pages alive instead of
        // recreating them on swipe.
        mBinding.vpFwf.offscreenPageLimit = fragments.size
        mBinding.vpFwf.adapter = object :
            FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Links the tab strip to the pager so tab selection and swiping stay in step.
        ViewPager2Delegate.attach(mBinding.vpFwf, mBinding.tabWallet)
        // Closed-eye icon while balances are hidden, open eye otherwise
        val eyeState = if (mViewModel.hideBalance) DataState(R.drawable.wallet_icon_hide_eyes) else EmptyState
        mBinding.imgAssetObserve.setImageResource(
            when (eyeState) {
                is DataState -> eyeState.data
                EmptyState -> R.drawable.wallet_icon_see_eyes
            }
        )
    }

    /**
     * Masks all six amount views when isHide is true; otherwise each of the three rows falls back
     * to the default display and a two-decimal zero when its amount is null, empty or exactly "0".
     */
    private fun applyHideState(isHide: Boolean) {
        if (isHide) {
            mBinding.tvTotalAssetsCount.text = getHiddenAmount()
            mBinding.tvTotalAssetsConvert.text = approxFiatValue(getHiddenAmount())
            mBinding.tvFwfCiValue.text = getHiddenAmount()
            mBinding.tvFwfCiYue.text = approxFiatValue(getHiddenAmount())
            mBinding.tvFwfCiyValue.text = getHiddenAmount()
            mBinding.tvFwfCiyYue.text = approxFiatValue(getHiddenAmount())
        } else {
            // Only the literal "0" is caught here, so "0.00" takes the else branch and is shown
            // and converted as is; "0.5" likewise shows "0.5" and its converted value.
            if (balances?.totalBtcAmount.isNullOrEmpty() || balances?.totalBtcAmount == "0") {
                mBinding.tvTotalAssetsCount.text =
                    requireContext().getString(R.string.finance_default_display)
                mBinding.tvTotalAssetsConvert.text = approxFiatValue(getZeroTwoDecimals())
            } else {
                mBinding.tvTotalAssetsCount.text = balances?.totalBtcAmount
                // The BTC amount is converted with cached market prices into the unit given by
                // AppSettings.assist.
                mBinding.tvTotalAssetsConvert.text = approxFiatValue(
                    priceInReferCoin(
                        MarketCache.prices,
                        balances?.totalBtcAmount,
                        "btc",
                        AppSettings.assist
                    )
                )
            }
            // Same fallback rule as the total-assets row, applied to the cumulative profit amount.
            if (topBalances?.totalProfitBtcAmount.isNullOrEmpty() || topBalances?.totalProfitBtcAmount == "0") {
                mBinding.tvFwfCiValue.text =
                    requireContext().getString(R.string.finance_default_display)
                mBinding.tvFwfCiYue.text = approxFiatValue(getZeroTwoDecimals())
            } else {
                mBinding.tvFwfCiValue.text = topBalances?.totalProfitBtcAmount
                mBinding.tvFwfCiYue.text = approxFiatValue(
                    priceInReferCoin(
                        MarketCache.prices,
                        topBalances?.totalProfitBtcAmount,
                        "btc", AppSettings.assist
                    )
                )
            }
            // Same fallback rule again, applied to yesterday's profit amount.
            if (topBalances?.yesterdayProfitBtcAmount.isNullOrEmpty() || topBalances?.yesterdayProfitBtcAmount == "0") {
                mBinding.tvFwfCiyValue.text =
                    requireContext().getString(R.string.finance_default_display)
                mBinding.tvFwfCiyYue.text = approxFiatValue(getZeroTwoDecimals())
            } else {
                mBinding.tvFwfCiyValue.text = topBalances?.yesterdayProfitBtcAmount
                mBinding.tvFwfCiyYue.text = approxFiatValue(
                    priceInReferCoin(
                        MarketCache.prices,
                        topBalances?.yesterdayProfitBtcAmount,
                        "btc", AppSettings.assist
                    )
                )
            }
        }
    }

    /**
     * Top balances are requested only inside the balances observer, so applyHideState runs once
     * both responses are stored; closeHeaderOrFooter ends the pull-to-refresh animation once data
     * has arrived.
     */
    private fun getTopBlance() {
        mViewModel.loadFinancialBalances("")
        mViewModel.balances.observe(this) {
            balances = it
            mViewModel.loadTopBalances()
            mViewModel.topBalances.observe(this) { top ->
                mBinding.rlFwf.closeHeaderOrFooter()
                topBalances = top
                // Reads the persisted AppSettings flag rather than mViewModel.hideBalance to decide
                // masking.
                applyHideState(AppSettings.assetIsEyes)
            }
        }
    }


    override fun initEvents() {
        mBinding.imgAssetObserve.setClickListenerWithDelay {
            // Only the persisted flag changes here; the icon and texts are updated by the
            // WALLET_HIDE_ASSETS branch of the subscriber below.
            AppSettings.assetIsEyes = AppSettings.assetIsEyes.not()
            RxBus.post(RxBusData.Action.WALLET_HIDE_ASSETS.createRxBusData())
        }

        mBinding.tvFwfRecharge.setClickListenerWithDelay {
            // Opens the financial web page under the page title; 110 is passed through unchanged.
            WalletsRouters.openWebPage(
                UrlBuilder.financialPrefix,
                getString(R.string.financial), 110
            )
        }
        mBinding.imgFwfFr.setClickListenerWithDelay {
            FinancialFundingHistoryActivity.start(requireContext())
        }
        mBinding.tvFwfTransfer.setClickListenerWithDelay {
            // Opens the transfer screen preset with the "SPOT" and "FINANCE" account types and the
            // "BTC" coin.
            WalletsRouters.openTransferDetail(
                "SPOT",
                "FINANCE",
                "BTC",
                null,
                10
            )
        }
        // Reloads this summary and posts an event so other subscribers can refresh their finance
        // balances too.
        mBinding.rlFwf.setOnRefreshListener {
            getTopBlance()
            RxBus.post(RxBusData.Action.WALLET_REFRESH_FINANIL_BALANCE.createRxBusData())
        }
        // The subscription is tied to this fragment's lifecycle through bindLifecycle, and every
        // event is ignored while isFirstLoad() returns true.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (isFirstLoad()) return@subscribe
            when (it.action) {
                // A completed transfer changes the balances, so the summary is fetched again.
                RxBusData.Action.TRANSFER_UPDATE_WALLET -> getTopBlance()

                RxBusData.Action.WALLET_HIDE_ASSETS -> {
                    // eyeState below reads mViewModel.hideBalance, so the view model must pick up
                    // the toggled flag first.
                    mViewModel.hideBalance = AppSettings.assetIsEyes
                    val eyeState = if (mViewModel.hideBalance) DataState(R.drawable.wallet_icon_hide_eyes) else EmptyState
                    mBinding.imgAssetObserve.setImageResource(
                        when (eyeState) {
                            is DataState -> eyeState.data
                            EmptyState -> R.drawable.wallet_icon_see_eyes
                        }
                    )
                    // Passes the same flag that was just copied into the view model, so the icon
                    // and the masked texts agree.
                    applyHideState(AppSettings.assetIsEyes)
                }

                // A change of AppSettings.assist alters the converted values, so the amounts are
                // reloaded and converted again.
                RxBusData.Action.ASSIST_CHANGE -> getTopBlance()

                RxBusData.Action.LOGIN_STATUS -> {
                    // Login state affects which balances the view model returns, so the summary is
                    // reloaded.
                    getTopBlance()
                }

                else -> {}
            }
        }.bindLifecycle(this)
    }

    /**
     * First load of the summary; later reloads come from refresh or bus events.
     */
    override fun initData() {
        getTopBlance()
    }


}
