/*
 * Runs the repayment screen for a margin ("lever") account loan on one market. It shows the
 * balance, interest, borrowed amount, total liability and maximum repayable for one coin of the
 * pair, and submits an amount the user types. The market name passed to create is loaded in
 * initData, and the leverAccountOverview observer fills every label for the chosen coin. The coin
 * and market pickers return through onActivityResult with request codes 4 and 16. Shared state
 * lives in borrowViewModel: refreshState picks the coin branch, pageSize sets the allowed decimals
 * and amount is the input ceiling. The marketTv label text is the market source for most reloads.
 */
package com.app.xt.wallets.borrow.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.databinding.ids.MarketCache
import app.lang.bindLifecycle
import app.spot.market2.baseCurrencyPrecisionBySymbol
import app.spot.market2.quoteCurrencyPrecisionBySymbol
import app.util.formatDecimal
import app.util.goForResult
import app.util.isNotEmptyString
import app.util.loadImageWithDefault
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.wallet.sort.getLogo
import app.wallet.sort.getMaxPrecision
import com.app.xt.wallets.R
import com.app.xt.wallets.borrow.vm.WalletBorrowViewModel
import com.app.xt.wallets.databinding.FragmentWalletRefundMoneyBinding
import com.app.xt.wallets.transfer.ui.WalletSelectMarketActivity
import com.app.xt.wallets.utils.toScaledString
import com.app.xt.wallets.withdraw.ui.WalletWithdrawSelectCoinActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.Locale

//还款
class WalletRefundMoneyFragment :
    BaseFragment<FragmentWalletRefundMoneyBinding>() {
    /**
     * Koin-provided view model shared by every step here: pageSize holds the decimal precision
     * used for display and input truncation, amount holds the maximum repayable as a string, and
     * refreshState decides which coin the overview observer shows.
     */
    private val borrowViewModel: WalletBorrowViewModel by viewModel()
    /**
     * Market in "base_quote" form such as "btc_usdt". It comes from the fragment arguments and is
     * replaced by the market picker result (code 16). The coin picker result (code 4) reloads with
     * this field, not with the marketTv text.
     */
    private var symbolName: String? = ""
    /**
     * Coin currently being repaid; overview branches store the lowercase name from the account
     * data, the picker branch stores the returned currencyName as given.
     */
    private var coinName: String? = ""

    companion object {
        /**
         * Stores the market under the "symbolName" key that initData reads back. A null market is
         * allowed: the labels are then left unset until an overview arrives.
         */
        fun create(symbolName: String?): WalletRefundMoneyFragment {
            val fragment = WalletRefundMoneyFragment()
            val bundle = Bundle()
            bundle.putString("symbolName", symbolName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts the first account load before wiring observers, so the overview observer must cope
     * with refreshState still being unset at that point.
     */
    override fun initData() {
        symbolName = arguments?.getString("symbolName")
        borrowViewModel.loadLeverAccount(symbolName)
        // The !! calls below rely on this non-empty check; for "btc_usdt" the market label becomes
        // "BTC/USDT" and the coin becomes "BTC", the base coin.
        if (symbolName.isNotEmptyString()) {
            binding.marketTv.text = symbolName!!.replace("_", "/").uppercase()
            coinName = symbolName!!.split("_")[0].uppercase()
            binding.coinName.text = coinName
        }
        // Three branches. With refreshState true, the coin already shown in the coin label is kept
        // by matching its lowercase text against the sell coin, then the buy coin; if neither
        // matches, nothing is updated. Otherwise (false or never set) the sell coin is shown and
        // the market label is rebuilt.
        borrowViewModel.leverAccountOverview.observe(this) {
            if (borrowViewModel.refreshState.value == true) {
                if (binding.coinName.text.toString().lowercase() == it.sellCoin.coinName) {
                    coinName = it.sellCoin.coinName
                    // getMaxPrecision is force-unwrapped, so a coin missing from
                    // MarketCache.spotCoins throws here.
                    borrowViewModel.pageSize = MarketCache.spotCoins.getMaxPrecision(coinName, false)!!
                    binding.canBalanceTv.text =
                        "${it.sellCoin.tradeAmount.toScaledString(borrowViewModel.pageSize)?.formatDecimal()}  ${it.sellCoin.coinName.uppercase()}"
                    binding.interestTv.text =
                        "${
                            it.sellCoin.interestAmount.toScaledString(borrowViewModel.pageSize)
                                ?.formatDecimal()
                        }  ${it.sellCoin.coinName.uppercase()}"
                    binding.hadBorrowTv.text =
                        "${
                            it.sellCoin.hasLoanAmount.toScaledString(borrowViewModel.pageSize)
                                ?.formatDecimal()
                        }  ${it.sellCoin.coinName.uppercase()}"
                    // Total liability is interest plus borrowed amount, added exactly as
                    // BigDecimal, e.g. "0.5" + "10" gives "10.5", then scaled to pageSize. A
                    // non-numeric string in either field makes the BigDecimal constructor throw.
                    binding.totalLiabilityTv.text =
                        "${
                            BigDecimal(it.sellCoin.interestAmount).add(BigDecimal(it.sellCoin.hasLoanAmount))
                                .toPlainString().toScaledString(borrowViewModel.pageSize)
                                ?.formatDecimal()
                        }  ${it.sellCoin.coinName.uppercase()}"
                    binding.coinName.text = coinName!!.uppercase()
                    val maxRepayment = getString(R.string.wallet_margin_max_repayment)
                    // Unlike the other labels, this number is not passed through formatDecimal and
                    // is joined to the coin name with no space before being highlighted.
                    val maxNumber =
                        "${it.sellCoin.canRepayLoanAmount.toString().toScaledString(borrowViewModel.pageSize)}${coinName!!.uppercase()}"
                    val maxText = "$maxRepayment $maxNumber"
                    binding.tvMaxNumber.text =
                        borrowViewModel.buildHighlightedText(maxText, requireContext())
                    // Kept unscaled. The text watcher uses it as the upper bound and the All
                    // button copies it in; afterTextChanged then cuts any digits beyond pageSize.
                    borrowViewModel.amount = it.sellCoin.canRepayLoanAmount.toString()
                    val coinImgUrl =
                        MarketCache.spotCoins.getLogo(it.sellCoin.coinName, false)
                    // Falls back to the bundled coin icon when no logo URL is cached for the coin.
                    if (coinImgUrl.isNotEmptyString()) {
                        coinImgUrl?.let { url -> binding.coinIv.loadImageWithDefault(url, true) }
                    } else {
                        binding.coinIv.setImageResource(R.drawable.coin_iv)
                    }
                } else if (binding.coinName.text.toString()
                        .lowercase() == it.buyCoin.coinName
                ) {
                    coinName = it.buyCoin.coinName
                    borrowViewModel.pageSize = MarketCache.spotCoins.getMaxPrecision(coinName, false)!!
                    binding.canBalanceTv.text =
                        "${it.buyCoin.tradeAmount.toScaledString(borrowViewModel.pageSize)?.formatDecimal()}  ${it.buyCoin.coinName.uppercase()}"
                    binding.interestTv.text =
                        "${
                            it.buyCoin.interestAmount.toScaledString(borrowViewModel.pageSize)
                                ?.formatDecimal()
                        }  ${it.buyCoin.coinName.uppercase()}"
                    binding.hadBorrowTv.text =
                        "${
                            it.buyCoin.hasLoanAmount.toScaledString(borrowViewModel.pageSize)
                                ?.formatDecimal()
                        }  ${it.buyCoin.coinName.uppercase()}"
                    binding.totalLiabilityTv.text =
                        "${
                            BigDecimal(it.buyCoin.interestAmount).add(BigDecimal(it.buyCoin.hasLoanAmount))
                                .toPlainString().toScaledString(borrowViewModel.pageSize)
                                ?.formatDecimal()
                        }  ${it.buyCoin.coinName.uppercase()}"
                    binding.coinName.text = coinName!!.uppercase()
                    val maxRepayment = getString(R.string.wallet_margin_max_repayment)
                    val maxNumber =
                        "${it.buyCoin.canRepayLoanAmount.toString().toScaledString(borrowViewModel.pageSize)}${coinName!!.uppercase()}"
                    val maxText = "$maxRepayment $maxNumber"
                    binding.tvMaxNumber.text =
                        borrowViewModel.buildHighlightedText(maxText, requireContext())
                    borrowViewModel.amount = it.buyCoin.canRepayLoanAmount.toString()
                    val coinImgUrl =
                        MarketCache.spotCoins.getLogo(it.buyCoin.coinName, false)
                    if (coinImgUrl.isNotEmptyString()) {
                        coinImgUrl?.let { url -> binding.coinIv.loadImageWithDefault(url, true) }
                    } else {
                        binding.coinIv.setImageResource(R.drawable.coin_iv)
                    }
                }
            } else {
                // Default branch, also taken before refreshState has any value: always shows the
                // sell coin.
                coinName = it.sellCoin.coinName
                borrowViewModel.pageSize = MarketCache.spotCoins.getMaxPrecision(coinName, false)!!
                // Rewriting the market label from the account's own coin names matters because
                // later reloads (loadMarketSymbol, the loan event, submit) read the market back
                // from this label.
                binding.marketTv.text =
                    "${it.sellCoin.coinName.uppercase()}/${it.buyCoin.coinName.uppercase()}"
                binding.canBalanceTv.text =
                    "${it.sellCoin.tradeAmount.toScaledString(borrowViewModel.pageSize)?.formatDecimal()}  ${it.sellCoin.coinName.uppercase()}"
                binding.interestTv.text =
                    "${
                        it.sellCoin.interestAmount.toScaledString(borrowViewModel.pageSize)
                            ?.formatDecimal()
                    }  ${it.sellCoin.coinName.uppercase()}"
                binding.hadBorrowTv.text =
                    "${
                        it.sellCoin.hasLoanAmount.toScaledString(borrowViewModel.pageSize)
                            ?.formatDecimal()
                    }  ${it.sellCoin.coinName.uppercase()}"
                binding.totalLiabilityTv.text =
                    "${
                        BigDecimal(it.sellCoin.interestAmount).add(BigDecimal(it.sellCoin.hasLoanAmount))
                            .toPlainString().toScaledString(borrowViewModel.pageSize)
                            ?.formatDecimal()
                    }  ${it.sellCoin.coinName.uppercase()}"
                // Resets the coin label to the sell coin, so a later refreshState true keeps this
                // coin.
                binding.coinName.text = coinName!!.uppercase()
                val maxRepayment = getString(R.string.wallet_margin_max_repayment)
                val maxNumber =
                    "${
                        it.sellCoin.canRepayLoanAmount.toString().toScaledString(borrowViewModel.pageSize)
                    }${coinName!!.uppercase()}"
                val maxText = "$maxRepayment $maxNumber"
                binding.tvMaxNumber.text = borrowViewModel.buildHighlightedText(maxText, requireContext())
                borrowViewModel.amount = it.sellCoin.canRepayLoanAmount.toString()
                val coinImgUrl =
                    MarketCache.spotCoins.getLogo(it.sellCoin.coinName, false)
                if (coinImgUrl.isNotEmptyString()) {
                    coinImgUrl?.let { url -> binding.coinIv.loadImageWithDefault(url, true) }
                } else {
                    binding.coinIv.setImageResource(R.drawable.coin_iv)
                }
            }
        }

        // loadingState and refreshState both funnel into loadMarketSymbol, which reloads only on
        // true. Setting refreshState to true elsewhere therefore also triggers a reload here.
        borrowViewModel.loadingState.observe(this) {
            loadMarketSymbol(it)
        }

        borrowViewModel.refreshState.observe(this) {
            loadMarketSymbol(it)
        }

    }

    /**
     * 按当前交易对重新加载杠杆账户
     * [readyToLoad] 是否需要加载
     */
    private fun loadMarketSymbol(readyToLoad: Boolean) {
        // Skipped while isFirstLoad() is true. The label is turned back into the request form,
        // e.g. "BTC/USDT" becomes "btc_usdt", with Locale.ROOT so lowercasing does not depend on
        // the device language.
        if (!isFirstLoad() && readyToLoad) {
            borrowViewModel.loadLeverAccount(
                binding.marketTv.text.toString().replace("/", "_")
                    .lowercase(Locale.ROOT)
            )
        }
    }

    /**
     * Handles only RESULT_OK. Code 4 comes from the coin picker and code 16 from the market
     * picker, matching the codes used in initEvents.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4 -> {
                    val coinName = data?.getStringExtra("currencyName")
                    // A missing currencyName extra leaves the screen untouched.
                    if (coinName != null) {
                        val coinImgUrl =
                            MarketCache.spotCoins.getLogo(coinName, false)
                        if (coinImgUrl.isNotEmptyString()) {
                            coinImgUrl?.let { binding.coinIv.loadImageWithDefault(it, true) }
                        } else {
                            binding.coinIv.setImageResource(R.drawable.coin_iv)
                        }
                        // Picks the precision by which side of the market the chosen coin is on,
                        // defaulting to 8. For example, "BTC/USDT" splits into ["btc", "usdt"];
                        // picking "usdt" takes the quote precision. The coin name is compared
                        // without lowercasing.
                        val symbolName = binding.marketTv.text.toString().lowercase().split("/")
                        borrowViewModel.pageSize =
                            if (coinName == symbolName[0]) {
                                MarketCache.symbols.baseCurrencyPrecisionBySymbol(
                                    binding.marketTv.text.toString().lowercase().replace("/", "_"))
                                    ?: 8
                            } else {
                                MarketCache.symbols.quoteCurrencyPrecisionBySymbol(
                                    binding.marketTv.text.toString().lowercase().replace("/", "_"))
                                    ?: 8
                            }

                        // Assigns the field rather than the local coinName that shadows it.
                        this.coinName = coinName
                        // Clears the old amount, since its ceiling and precision belonged to the
                        // previous coin.
                        binding.numberEdit.setText("")
                        // True makes the overview observer keep the picked coin instead of falling
                        // back to the sell coin; through the refreshState observer it also fires a
                        // reload by market label.
                        borrowViewModel.refreshState.value = true
                        binding.coinName.text = this.coinName!!.uppercase(Locale.ROOT)
                        // Reloads by the symbolName field, in addition to the reload fired by
                        // refreshState above.
                        borrowViewModel.loadLeverAccount(this.symbolName)
                    }
                }
                16 -> {
                    // The market picker returns the new market and its sell coin; the logo is set
                    // right away, before the account data arrives.
                    symbolName = data?.getStringExtra("symbolName")
                    val currencyName = data?.getStringExtra("sellCoinName")
                    //币种logo
                    val coinImgUrl =
                        MarketCache.spotCoins.getLogo(currencyName, false)
                    if (coinImgUrl.isNotEmptyString()) {
                        coinImgUrl?.let { binding.coinIv.loadImageWithDefault(it, true) }
                    } else {
                        binding.coinIv.setImageResource(R.drawable.coin_iv)
                    }
                    // False sends the next overview into the default branch, which shows the sell
                    // coin and rebuilds the market label; loadMarketSymbol ignores false, so only
                    // the explicit load below runs.
                    borrowViewModel.refreshState.value = false
                    borrowViewModel.loadLeverAccount(symbolName)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }

    override fun getViewModel(): WalletBorrowViewModel = borrowViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_wallet_refund_money

    override fun initView3() {
    }

    override fun initEvents() {
        //订阅event
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.WITHDRAW_DO_LOAN -> {
                    if (!isFirstLoad()) {
                        borrowViewModel.loadLeverAccount(
                            binding.marketTv.text.toString().replace("/", "_")
                                .lowercase(Locale.ROOT)
                        )
                    }
                }
                else -> {}
            }
        }.bindLifecycle(this)
        binding.marketTv.setClickListenerWithDelay {
            // Request code 16 must stay in step with the market branch of onActivityResult.
            goForResult(
                this,
                WalletSelectMarketActivity::class,
                16
            )
        }
        binding.coinLin.setClickListenerWithDelay {
            // Request code 4 must stay in step with the coin branch of onActivityResult. The
            // picker is told the account type and the current market; marketName is null if no
            // overview has arrived yet.
            goForResult(
                this,
                WalletWithdrawSelectCoinActivity::class, 4
            ) {
                putExtra("fromAccount", "LEVER")
                putExtra("symbolName", borrowViewModel.leverAccountOverview.value?.marketName)
            }
        }

        binding.allTv.setClickListenerWithDelay {
            // Fills in the full repayable amount; the watchers then check its size and trim its
            // decimals.
            binding.numberEdit.setText(borrowViewModel.amount)
        }
        binding.numberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty input or a value of zero or less disables submit, and a lone "-" leaves the
            // button as it was. Text that does not parse, such as ".", throws inside the try and
            // is ignored silently, so the button keeps its previous state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().isEmpty() || s.toString() == "") {
                        setDisabledState()
                    } else if (s.toString() == "-") {
                    } else {
                        val stakedAmount = BigDecimal(s.toString())
                        if (stakedAmount <= BigDecimal.ZERO) {
                            setDisabledState()
                            return
                        }
                        // 判断输入值是否大于可还款数量
                        if (BigDecimal(s.toString()) > BigDecimal(borrowViewModel.amount)) {
                            binding.numberEdit.setText(
                                s.toString().removeRange(s.toString().length - 1, s.toString().length)
                            )
                            // setText puts the caret at the start, so it is moved back to the end.
                            binding.numberEdit.setSelection(binding.numberEdit.text.length)
                        } else {
                            setEnabledState()
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Makes the submit button look dimmed and stops it taking clicks.
            private fun setDisabledState() {
                binding.tvSubmit.apply {
                    setBackgroundResource(R.drawable.wallet_main_low_color_radius_shape)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.textBlackColorA40))
                    isClickable = false
                }
            }
            private fun setEnabledState() {
                binding.tvSubmit.apply {
                    setBackgroundResource(R.drawable.wallet_main_color_radius_shape)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.textBlackColor))
                    isClickable = true
                }
            }
            // Enforces input format after each edit. With pageSize 4, "1.234567" has six digits
            // after the dot at index 1, so it is cut to subSequence(0, 6) = "1.2345". A lone "."
            // becomes "0.". A leading zero not followed by a dot collapses to "0", e.g. "05"
            // becomes "0".
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        return
                    }
                    if (s.toString().contains(".") && s!!.length - 1 - s.toString()
                            .indexOf(".") > borrowViewModel.pageSize
                    ) {
                        binding.numberEdit.setText(
                            s.toString().subSequence(
                                0,
                                s.toString().indexOf(".") + borrowViewModel.pageSize + 1
                            )
                        )
                        binding.numberEdit.setSelection(binding.numberEdit.length())
                    }
                    // substring(0) is the whole trimmed text, so this matches only when the input
                    // is exactly ".".
                    if (s.toString().trim().substring(0) == ".") {
                        binding.numberEdit.setText("0$s")
                        // Index 2 is the end of "0.", so typing continues after the dot.
                        binding.numberEdit.setSelection(2)
                    }
                    if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                        if (s.toString().substring(1, 2) != ".") {
                            binding.numberEdit.setText(s!!.subSequence(0, 1))
                            binding.numberEdit.setSelection(1)
                            // Stops here because the text has already been replaced and the nested
                            // watcher call has handled it.
                            return
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
        // Sends the typed amount, the coin label in lowercase and the market in "btc_usdt" form.
        binding.tvSubmit.setClickListenerWithDelay {
            borrowViewModel.repay(
                binding.numberEdit.text.toString(),
                binding.coinName.text.toString().lowercase(),
                binding.marketTv.text.toString().replace("/", "_").lowercase(Locale.ROOT)
            ).observe(this) {
                showSuccessToast(getString(R.string.refund_suc))
                // On success, other screens are notified through WITHDRAW_DO_REFUND. Clearing the
                // input disables submit through the watcher, and setting refreshState to true
                // reloads the account while keeping the same coin shown.
                RxBus.post(RxBusData.Action.WITHDRAW_DO_REFUND.createRxBusData(true))
                binding.numberEdit.setText("")
                borrowViewModel.refreshState.value = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
