/*
 * Shows the wallet's total and per-account asset values, and lets the user open recharge,
 * withdraw, transfer or an account tab. Loading runs as a chain. loadData asks the view model for
 * conversion rates, and the rate observer stores any non-empty rates in MarketCache and then
 * requests user assets. The asset observer renders the amounts, requests both futures open states
 * and ends pull-to-refresh. AppSettings holds the display state: assetIsEyes masks every amount
 * and isVisibleOverViewNoAsset hides rows showing the empty amount. RxBus events either reload the
 * chain or re-render from the cached response.
 */
package com.app.xt.wallets.wallet.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.data.resp.UserTotalAmountResp
import com.app.xt.wallets.databinding.FragmentWalletOverviewBinding
import com.app.xt.wallets.utils.emptyAmount
import com.app.xt.wallets.utils.formatBalance
import com.app.xt.wallets.utils.hiddenAmount
import com.app.xt.wallets.utils.toConvertText
import com.app.xt.wallets.utils.valuationUnit
import com.app.xt.wallets.utils.zeroAmount
import com.app.xt.wallets.wallet.vm.WalletViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.dialog.DialogBuilder
import app.format.ImageUtils
import app.databinding.ids.MarketCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.skeleton.SkeletonFactory
import app.skeleton.SkeletonScreen
import app.util.isNotEmptyObject
import app.util.priceInReferCoin
import app.util.setClickListenerWithDelay
import app.ui.extensions.setVisibleOrGone

/**
 * Every amount update goes through updateAssetAmounts, which reads the cached userTotalAmount and
 * MarketCache.prices rather than writing views directly.
 */
class WalletOverviewFragment : BaseFragment<FragmentWalletOverviewBinding>() {

    private val walletViewModel: WalletViewModel by viewModel()

    override fun getViewModel(): WalletViewModel = walletViewModel

    /**
     * Holds the last asset response. It stays null until the first asset observer call; until then
     * the unmasked branch shows the empty total and passes null amounts into the unit strings.
     */
    private var userTotalAmount: UserTotalAmountResp? = null

    //是否隐藏数量
    private var hideAssets: Boolean = AppSettings.assetIsEyes

    override fun getLayoutRes(): Int {
        return R.layout.fragment_wallet_overview
    }

    /**
     * Builds skeleton placeholders over the title and list areas. Each updateAssetAmounts call
     * hides them at its end, so they cover the views only until the first asset response is
     * rendered.
     */
    override fun initView() {
        titleAssetHelper = SkeletonFactory.viewBuilder(mBinding.llTitleAsset)
            .setShimmerEnabled(false)
            .setSkeletonLayoutResId(R.layout.wallet_overview_title_asset)
            .build()
        assetListHelper = SkeletonFactory.viewBuilder(mBinding.llAsset)
            .setShimmerEnabled(false)
            .setSkeletonLayoutResId(R.layout.wallet_overview_list_asset)
            .build()

        //valuation unit in the title
        mBinding.tvTotalAssetsTitle.text = getString(R.string.wallet_total_asset_valuation, valuationUnit())
        // The icon follows the masking flag read when the fragment was created; later toggles
        // update it through the WALLET_HIDE_ASSETS event.
        mBinding.imgAssetObserve.setImageResource(if (hideAssets) R.drawable.wallet_icon_hide_eyes else R.drawable.wallet_icon_see_eyes)
        // Restores the saved hide-empty-rows choice on the checkbox.
        mBinding.cbHideNoAssets.isChecked = AppSettings.isVisibleOverViewNoAsset
    }

    /**
     * Registers the observers that form the load chain; loadData starts the chain here, and
     * onResume starts it again on every resume.
     */
    override fun initData() {
        loadData()

        // user assets are loaded once the rates have arrived
        walletViewModel.getCoinConvertRateLiveData().observe(this) {
            // An empty rate map leaves the previous MarketCache.prices in place, but assets are
            // still requested, so the total converts with whatever prices were cached before.
            if (it.isNotEmptyObject() && it.isNotEmpty()) {
                MarketCache.prices = it
            }
            walletViewModel.loadUserAssets()
        }

        // A null result shows the open prompt instead of the amount; any non-null value, whatever
        // its content, shows the amount.
        walletViewModel.getUFuturesIsOpenLiveData().observe(this) {
            //if returned null, the status is closed
            if (it == null) {
                mBinding.tvUFutureOpen.visibility = View.VISIBLE
                mBinding.tvUFutureAmount.visibility = View.GONE
            } else {
                mBinding.tvUFutureOpen.visibility = View.GONE
                mBinding.tvUFutureAmount.visibility = View.VISIBLE
            }
        }
        walletViewModel.getBFuturesIsOpenLiveData().observe(this) {
            //if returned null, the status is closed
            if (it == null) {
                mBinding.tvBFutureOpen.visibility = View.VISIBLE
                mBinding.tvBFutureAmount.visibility = View.GONE
            } else {
                mBinding.tvBFutureOpen.visibility = View.GONE
                mBinding.tvBFutureAmount.visibility = View.VISIBLE
            }
        }
        // Runs after each asset load, whether rates, resume, refresh or a bus event triggered it.
        walletViewModel.getUserTotalAmount().observe(this) {
            userTotalAmount = it
            // Masking is read from AppSettings at render time, not from the hideAssets field, so
            // the render uses the current setting even before the bus event updates the field.
            updateAssetAmounts(AppSettings.assetIsEyes)
            // Futures open states are reloaded after every asset response, and the refresh
            // listener also requests them directly, so a pull-to-refresh requests them twice.
            walletViewModel.loadUFuturesIsOpen()
            walletViewModel.loadBFuturesIsOpen()
            // Pull-to-refresh ends only here, so the spinner stays until user assets arrive; if
            // the rate or asset data never posts a value, this fragment does not finish the
            // refresh.
            mBinding.rlOverView.finishRefresh()
        }
    }

    private fun loadData() {
        walletViewModel.loadCoinConvertRate()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }


    override fun initEvents() {
        // The click only flips the stored flag and posts an event; the icon and amounts change
        // when this fragment's own bus subscription handles WALLET_HIDE_ASSETS.
        mBinding.imgAssetObserve.setClickListenerWithDelay {
            AppSettings.assetIsEyes = !AppSettings.assetIsEyes
            RxBus.post(RxBusData.Action.WALLET_HIDE_ASSETS.createRxBusData())
        }

        //Recharge 充值
        mBinding.tvOverviewRecharge.setClickListenerWithDelay {
            WalletsRouters.openRechargeSelectCoin(1, requireActivity())
        }

        //Withdraw 提现
        mBinding.tvOverviewWithdraw.setClickListenerWithDelay {
            // The withdraw route is opened from the block handed to DialogBuilder.show, so when it
            // runs depends on that builder.
            DialogBuilder().show(requireActivity()) {
                WalletsRouters.openWithdrawSelectCoin(1, WalletAccountTypeEnum.SPOT.value)
            }
        }

        //Transfer 划转
        mBinding.tvOverviewTransfer.setClickListenerWithDelay {
            // Opens the transfer screen preset with SPOT, FUTURES_U and USDT.
            WalletsRouters.openTransferDetail("SPOT", "FUTURES_U", "USDT", "", 10)
        }

        // Persists the choice and reapplies row visibility at once from the amounts already shown,
        // without reloading.
        mBinding.cbHideNoAssets.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.isVisibleOverViewNoAsset = isChecked
            updateAmountVisibility(isChecked)
        }
        // Each account row posts WALLET_CHANGE_TAB with its tab index. Both futures rows instead
        // send WALLET_CHANGE_FUTURES_TAB with first value 3; the U futures row's second value is 0
        // and the B futures row's is 1.
        mBinding.clSpotAmount.setClickListenerWithDelay {
            RxBus.post(RxBusData.Action.WALLET_CHANGE_TAB.createRxBusData(1))
        }
        mBinding.clMarginAmount.setClickListenerWithDelay {
            RxBus.post(RxBusData.Action.WALLET_CHANGE_TAB.createRxBusData(2))
        }
        mBinding.clUFutureAmount.setClickListenerWithDelay {
            RxBus.post(RxBusData.Action.WALLET_CHANGE_FUTURES_TAB.createRxBusData(Pair(3, 0)))
        }
        mBinding.clBFutureAmount.setClickListenerWithDelay {
            RxBus.post(RxBusData.Action.WALLET_CHANGE_FUTURES_TAB.createRxBusData(Pair(3, 1)))
        }
        mBinding.clFinanceAmount.setClickListenerWithDelay {
            RxBus.post(RxBusData.Action.WALLET_CHANGE_TAB.createRxBusData(4))
        }
        // Restarts the full chain through loadData, so both rates and assets reload.
        mBinding.rlOverView.setOnRefreshListener {
            walletViewModel.loadUFuturesIsOpen()
            walletViewModel.loadBFuturesIsOpen()
            loadData()
        }

        // bindLifecycle ties the subscription to this fragment's lifecycle, and onDestroy also
        // calls RxBus.dispose for this fragment.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            // Every event is dropped while isFirstLoad() returns true, including
            // WALLET_HIDE_ASSETS from this fragment's own eye icon.
            if (isFirstLoad()) return@subscribe
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS -> {
                    //update the data after log in
                    loadData()
                }

                RxBusData.Action.WALLET_HIDE_ASSETS -> {
                    // Syncs the field with the stored flag so the icon matches, then re-renders
                    // from the cached response without a network call.
                    hideAssets = AppSettings.assetIsEyes
                    mBinding.imgAssetObserve.setImageResource(if (hideAssets) R.drawable.wallet_icon_hide_eyes else R.drawable.wallet_icon_see_eyes)
                    updateAssetAmounts(AppSettings.assetIsEyes)
                }
                //Measurement pricing changes
                RxBusData.Action.ASSIST_CHANGE -> {
                    // The total's conversion reads AppSettings.assist, so a pricing change reloads
                    // rates and assets to redraw it.
                    loadData()
                }
                //Transfer success
                RxBusData.Action.TRANSFER_UPDATE_WALLET -> {
                    loadData()
                }
                else -> {}
            }
        }.bindLifecycle(this)
    }

    /**
     * Skeleton handles created in initView; they are nullable, so hide() is skipped if
     * updateAssetAmounts runs before they exist.
     */
    private var titleAssetHelper: SkeletonScreen? = null
    private var assetListHelper: SkeletonScreen? = null

    //update asset amounts
    private fun updateAssetAmounts(isHide: Boolean) {
        // Masked mode replaces every amount but leaves llNoAsset untouched, so the no-asset notice
        // keeps its last state.
        if (isHide) {
            mBinding.tvTotalAssetsCount.text = hiddenAmount()
            mBinding.tvTotalAssetsConvert.text = toConvertText(hiddenAmount())
            mBinding.tvSpotAmount.text = hiddenAmount()
            mBinding.tvMarginAmount.text = hiddenAmount()
            mBinding.tvUFutureAmount.text = hiddenAmount()
            mBinding.tvBFutureAmount.text = hiddenAmount()
            mBinding.tvFinanceAmount.text = hiddenAmount()
        } else {
            //set total assets
            val totalBtcNetAmount = userTotalAmount?.totalBtcNetAmount
            // Only null, empty or exactly "0" counts as no assets; for example, "0.00000000" fails
            // the equality and goes to the formatted branch.
            if (totalBtcNetAmount.isNullOrEmpty() || totalBtcNetAmount == "0") {
                mBinding.tvTotalAssetsCount.text = emptyAmount()
                mBinding.tvTotalAssetsConvert.text = toConvertText(zeroAmount())
                mBinding.llNoAsset.visibility = View.VISIBLE
            } else {
                // The per-account rows below use the same wallet_amount_unit string and
                // formatAmount styling; a missing netBtcAmount makes the let yield null as the
                // format argument.
                mBinding.tvTotalAssetsCount.text = formatBalance(
                    totalBtcNetAmount, 8
                )
                // Converts the BTC total into the AppSettings.assist coin using
                // MarketCache.prices, which the rate observer fills. Stale prices give a stale
                // valuation.
                val valuation = priceInReferCoin(MarketCache.prices, totalBtcNetAmount, "btc",
                    AppSettings.assist)
                mBinding.tvTotalAssetsConvert.text = toConvertText(valuation)
                mBinding.llNoAsset.visibility = View.GONE
            }

            //set spot
            mBinding.tvSpotAmount.text = formatAmount(
                resources.getString(
                    R.string.wallet_amount_unit, userTotalAmount?.assets?.SPOT?.netBtcAmount?.let {
                        formatBalance(
                            it, 8
                        )
                    }
                ))
            //set margin
            mBinding.tvMarginAmount.text = formatAmount(
                resources.getString(
                    R.string.wallet_amount_unit, userTotalAmount?.assets?.LEVER?.netBtcAmount?.let {
                        formatBalance(
                            it, 8
                        )
                    }
                ))
            //set U-contract
            if (userTotalAmount?.assets?.FUTURES_U.isNotEmptyObject()) {
                // The U and coin-margined rows are written only when their account object is
                // non-empty; otherwise they keep their previous text.
                mBinding.tvUFutureAmount.text = formatAmount(
                    resources.getString(
                        R.string.wallet_amount_unit, userTotalAmount?.assets?.FUTURES_U?.netBtcAmount?.let {
                            formatBalance(
                                it, 8
                            )
                        }
                    ))
            }

            //set Coin-M contract
            if (userTotalAmount?.assets?.FUTURES_C.isNotEmptyObject()) {
                mBinding.tvBFutureAmount.text = formatAmount(
                    resources.getString(
                        R.string.wallet_amount_unit, userTotalAmount?.assets?.FUTURES_C?.netBtcAmount?.let {
                            formatBalance(
                                it, 8
                            )
                        }
                    ))
            }

            //set Finance
            mBinding.tvFinanceAmount.text = formatAmount(
                resources.getString(
                    R.string.wallet_amount_unit, userTotalAmount?.assets?.FINANCE?.netBtcAmount?.let {
                        formatBalance(
                            it, 8
                        )
                    }
                ))
        }
        // Skeletons are hidden on both branches, so the first render reveals the real views even
        // when amounts are masked.
        titleAssetHelper?.hide()
        assetListHelper?.hide()
        // Visibility is applied after the texts are set, because it decides by comparing the texts
        // just written.
        updateAmountVisibility(AppSettings.isVisibleOverViewNoAsset)
    }

    /**
     * Styles a unit string split at its first "B". From that character to the end, the text gets
     * an absolute size of changeSize dp converted to pixels; everything before it gets normal
     * style. For "1.5 BTC", indexOf("B") is 4, so [4, 7) is resized and [0, 4) set to normal.
     */
    private fun formatAmount(contentAmount: String, changeSize: Float? = 14f): SpannableString {
        val string = SpannableString(contentAmount)

        // 设置文本大小：从 "B" 起的单位部分
        val textSize = ImageUtils.dpToPx(this.requireContext(), changeSize!!)
        string.setSpan(AbsoluteSizeSpan(textSize), string.indexOf("B"), string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // 设置文本字体：数值部分为常规字体
        string.setSpan(StyleSpan(Typeface.NORMAL), 0, string.indexOf("B"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return string
    }

    /**
     * Hide asset that is zero
     * @param ifHideNoAssets true hide, false visible
     */
    private fun updateAmountVisibility(ifHideNoAssets: Boolean) {
        // A row is gone only when its displayed text equals wallet_amount_unit formatted with
        // emptyAmount(). The comparison uses toString, so the spans added by formatAmount do not
        // affect it.
        if (ifHideNoAssets) {
            //set spot
            if (mBinding.tvSpotAmount.text.toString() == resources.getString(R.string.wallet_amount_unit, emptyAmount())) {
                mBinding.clSpotAmount.setVisibleOrGone(false)
            } else {
                mBinding.clSpotAmount.setVisibleOrGone(true)
            }

            //set margin
            if (mBinding.tvMarginAmount.text.toString() == resources.getString(R.string.wallet_amount_unit, emptyAmount())) {
                mBinding.clMarginAmount.setVisibleOrGone(false)
            } else {
                mBinding.clMarginAmount.setVisibleOrGone(true)
            }

            //U本位合约
            if (mBinding.tvUFutureAmount.text.toString() == resources.getString(R.string.wallet_amount_unit, emptyAmount())) {
                mBinding.clUFutureAmount.setVisibleOrGone(false)
            } else {
                mBinding.clUFutureAmount.setVisibleOrGone(true)
            }
            //币币合约
            if (mBinding.tvBFutureAmount.text.toString() == resources.getString(R.string.wallet_amount_unit, emptyAmount())) {
                mBinding.clBFutureAmount.setVisibleOrGone(false)
            } else {
                mBinding.clBFutureAmount.setVisibleOrGone(true)
            }
            //Finance
            if (mBinding.tvFinanceAmount.text.toString() == resources.getString(R.string.wallet_amount_unit, emptyAmount())) {
                mBinding.clFinanceAmount.setVisibleOrGone(false)
            } else {
                mBinding.clFinanceAmount.setVisibleOrGone(true)
            }

        } else {//显示
            // With the option off, all five rows are shown regardless of their text.
            mBinding.clSpotAmount.setVisibleOrGone(true)
            mBinding.clMarginAmount.setVisibleOrGone(true)
            mBinding.clUFutureAmount.setVisibleOrGone(true)
            mBinding.clBFutureAmount.setVisibleOrGone(true)
            mBinding.clFinanceAmount.setVisibleOrGone(true)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Disposes this fragment's RxBus subscriptions when the fragment itself is destroyed, not when
     * only its view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }
}
