/*
 * Shows the margin wallet details for one trading pair, named by the "symbolName" intent extra.
 * initData asks the view model for the pair's margin amounts. When marginBean arrives, the
 * observer stores the sell and buy coin names, fills the name fields, keeps the bean and then
 * requests the coin list. The coinList observer picks logos and decimal precisions for both coins
 * and only then writes the amount fields from the stored bean. Buttons open borrow, repay or
 * transfer screens, or post a bus event, and several bus actions reload the amounts.
 */
package com.app.xt.wallets.detail.ui

import android.content.Context
import android.content.Intent
import app.databinding.ids.MarketCache
import app.lang.bindLifecycle
import app.util.isNotEmptyObject
import app.util.loadImageWithDefault
import app.util.setClickListenerWithDelay
import app.util.showWarningToast
import app.wallet.sort.getTransferEnabled
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletDetailMarginBean
import com.app.xt.wallets.databinding.ActivityWalletMarginDetailBinding
import com.app.xt.wallets.detail.vm.WalletDetailViewModel
import com.app.xt.wallets.utils.formatAmount
import com.app.xt.wallets.utils.formatConvert
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/wallets/marginDetail")
class WalletMarginDetailActivity : BaseVMActivity<ActivityWalletMarginDetailBinding>() {

    /**
     * start stores the pair name under "symbolName", the key the lazy symbolName property reads;
     * with a null name, no loading or borrow screens are started.
     */
    companion object Navigator {
        fun start(context: Context, symbolName: String?) {
            val intent = Intent(context, WalletMarginDetailActivity::class.java)
            intent.putExtra("symbolName", symbolName)
            context.startActivity(intent)
        }
    }
    /**
     * Latest margin data, stored before loadCoinMessage is called so the coinList observer can
     * format its amounts.
     */
    var marginBean: WalletDetailMarginBean? = null
    val symbolName by lazy { intent.getStringExtra("symbolName") }
    /**
     * Coin names copied from marginBean; they stay empty until the first bean arrives, so coin
     * lookups and transfer checks match nothing before then, and a null name becomes the text
     * "null".
     */
    var sellSymbolName = ""
    var buySymbolName = ""
    /**
     * Decimal places for the sell and buy amounts; they stay 8 until a matching coin in coinList
     * supplies maxPrecision.
     */
    var sellPrecision = 8
    var buyPrecision = 8
    private val mViewModel: WalletDetailViewModel by viewModel()
    override fun getViewModel(): WalletDetailViewModel = mViewModel
    override fun getLayoutId(): Int = R.layout.activity_wallet_margin_detail
    override fun initView() {}

    override fun initEvents() {
        //刷新界面
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            // Bus events are ignored while firstLoad is true, so only later changes trigger a
            // reload.
            if (firstLoad){
                return@subscribe
            }
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS,
                RxBusData.Action.TRANSFER_UPDATE_WALLET,
                RxBusData.Action.WITHDRAW_DO_REFUND,
                RxBusData.Action.ASSIST_CHANGE,
                RxBusData.Action.WITHDRAW_DO_LOAN -> {
                    symbolName?.let {
                        mViewModel.loadSingleMarginCoinAmount(it)
                    }
                }
                else -> {}
            }
        }.bindLifecycle(this)
        mBinding.backIv.setClickListenerWithDelay {
            finish()
        }
        mBinding.tvMarginLoan.setClickListenerWithDelay {
            symbolName?.let {
                // openBorrow gets 0 here and 1 from the repayment button below, with the same pair
                // name.
                WalletsRouters.openBorrow(it,0)
            }
        }
        mBinding.tvMarginRepayment.setClickListenerWithDelay {
            symbolName?.let {
                WalletsRouters.openBorrow(it,1)
            }
        }
        mBinding.tvMarginDeal.setClickListenerWithDelay {
            // Posts GO_MARGIN_PAGE with the pair and "BUY" and closes this screen, leaving bus
            // listeners to show the margin page.
            RxBus.post(RxBusData.Action.GO_MARGIN_PAGE.createRxBusData(symbolName to "BUY"))
            finish()
        }
        mBinding.tvMarginTransfer.setClickListenerWithDelay {
            // Transfers from SPOT to LEVER use the sell coin if its transfer flag is 1, otherwise
            // the buy coin, otherwise a warning toast. Names are lowercased only for the lookup.
            // Example: sell coin flag 0 and buy coin flag 1 means the buy coin is transferred.
            if (MarketCache.spotCoins.getTransferEnabled(sellSymbolName.lowercase(), false) == 1) {
                WalletsRouters.openTransferDetail("SPOT", "LEVER", sellSymbolName, symbolName,2)
            } else if (MarketCache.spotCoins.getTransferEnabled(buySymbolName.lowercase(), false) == 1) {
                WalletsRouters.openTransferDetail("SPOT", "LEVER", buySymbolName, symbolName,2)
            } else {
                showWarningToast(getString(R.string.wallet_pause_transfer))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }

    override fun initData() {
        symbolName?.let {
            mViewModel.loadSingleMarginCoinAmount(it)
        }
        // Each new bean triggers loadCoinMessage, so the amount text is refreshed only after the
        // coin list arrives.
        mViewModel.marginBean.observe(this) {
            sellSymbolName = it.sellSymbolName.toString()
            buySymbolName = it.buySymbolName.toString()
            // For example, "btc_usdt" is shown as "BTC/USDT".
            mBinding.tvCoinName.text = it.symbolName?.replace("_", "/")?.uppercase()
            mBinding.tvSellName.text = it.sellSymbolName?.uppercase()
            mBinding.tvBuyName.text = it.buySymbolName?.uppercase()
            marginBean = it
            mViewModel.loadCoinMessage()
        }
        mViewModel.coinList.observe(this) {
            // With a null or empty list, logos and precisions are skipped, but the amounts are
            // still written with the current precisions.
            if (!it.isNullOrEmpty()) {
                val sellCoin = it.find { coin -> coin.currency == sellSymbolName }
                // A blank logo falls back to coin_iv; the sell coin's logo serves as both the pair
                // icon and the sell icon.
                if (isNotEmptyObject(sellCoin)) {
                    if (sellCoin?.logo.isNullOrBlank()) {
                        mBinding.imgCoinLogo.setImageResource(R.drawable.coin_iv)
                        mBinding.imgSellLogo.setImageResource(R.drawable.coin_iv)
                    } else {
                        sellCoin?.logo?.let { logo -> mBinding.imgCoinLogo.loadImageWithDefault(logo, true) }
                        sellCoin?.logo?.let { logo -> mBinding.imgSellLogo.loadImageWithDefault(logo, true) }
                    }
                    sellCoin?.maxPrecision
                    sellPrecision = sellCoin?.maxPrecision!!
                }
                val buyCoin = it.find { coin -> coin.currency == buySymbolName }
                if (isNotEmptyObject(buyCoin)) {
                    if (buyCoin?.logo.isNullOrBlank()) {
                        mBinding.imgBuyLogo.setImageResource(R.drawable.coin_iv)
                    } else {
                        buyCoin?.logo?.let { logo -> mBinding.imgBuyLogo.loadImageWithDefault(logo, true) }
                    }
                    buyCoin?.maxPrecision
                    buyPrecision = buyCoin?.maxPrecision!!
                }
            }
            // A null bean or a null amount sets the field text to null.
            mBinding.tvSellAvailableAmount.text = marginBean?.sellAvailableAmount?.formatAmount(sellPrecision)
            mBinding.tvSellFreezeAmount.text = marginBean?.sellFrozenAmount?.formatAmount(sellPrecision)
            mBinding.tvSellBorrowedAmount.text = marginBean?.sellLoanAmount?.formatAmount(sellPrecision)
            mBinding.tvSellInterestAmount.text = marginBean?.sellInterestAmount?.formatAmount(sellPrecision)
            mBinding.tvBuyAvailableAmount.text = marginBean?.buyAvailableAmount?.formatAmount(buyPrecision)
            mBinding.tvBuyFreezeAmount.text = marginBean?.buyFrozenAmount?.formatAmount(buyPrecision)
            mBinding.tvBuyBorrowedAmount.text = marginBean?.buyLoanAmount?.formatAmount(buyPrecision)
            mBinding.tvBuyInterestAmount.text = marginBean?.buyInterestAmount?.formatAmount(buyPrecision)
            // Valuation and converted value are replaced only when non-blank, so a blank value
            // keeps the earlier text; valuation always uses 8 decimals.
            if (!marginBean?.symbolValuation.isNullOrBlank()) {
                mBinding.tvCoinAmount.text = marginBean?.symbolValuation?.formatAmount(8)
            }
            if (!marginBean?.symbolConvert.isNullOrBlank()) {
                mBinding.tvCoinConvertAmount.text = marginBean?.symbolConvert?.formatConvert()
            }
        }
    }
}
