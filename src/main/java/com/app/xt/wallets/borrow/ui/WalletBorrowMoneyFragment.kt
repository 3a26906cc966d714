/*
 * Lets the user borrow a coin on a margin market. initData reads the market from the arguments,
 * asks WalletBorrowViewModel for the lever account and the market config, and observes both. The
 * account sets the coin, the amount already borrowed, the borrowable maximum and the logo, and
 * either result redraws the day rate. The market and coin pickers return through onActivityResult
 * with request codes 16 and 4 and reload the account; refreshState tells the account observer
 * whether to keep the coin on screen. The text watcher caps the input and enables submit, which
 * calls doLoan and reloads on success.
 */
package com.app.xt.wallets.borrow.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import app.databinding.ids.MarketCache
import app.util.DefaultTextWatcher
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
import com.app.xt.wallets.databinding.FragmentWalletBorrowMoneyBinding
import com.app.xt.wallets.transfer.ui.WalletSelectMarketActivity
import com.app.xt.wallets.utils.toScaledString
import com.app.xt.wallets.withdraw.ui.WalletWithdrawSelectCoinActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.Locale

//借款
class WalletBorrowMoneyFragment : BaseFragment<FragmentWalletBorrowMoneyBinding>() {
    private val borrowViewModel: WalletBorrowViewModel by viewModel()
    /**
     * The market key in "base_quote" form, e.g. "btc_usdt"; it may be null when the arguments
     * carry none.
     */
    private var symbolName: String? = ""
    private var coinName: String? = ""

    companion object {
        fun newInstance(symbolName: String?): WalletBorrowMoneyFragment {
            val fragment = WalletBorrowMoneyFragment()
            fragment.arguments = Bundle().apply { putString("symbolName", symbolName) }
            return fragment
        }
    }

    override fun initData() {
        symbolName = arguments?.getString("symbolName")
        // Loading starts before the observers below are registered; LiveData hands a new observer
        // its latest value, so an early result is not lost.
        borrowViewModel.loadLeverAccount(symbolName)
        borrowViewModel.getLeverMarketConfig()
        if (symbolName.isNotEmptyString()) {
            // "btc_usdt" shows as "BTC/USDT"; its base coin is the default coin to borrow.
            binding.marketTv.text = symbolName!!.replace("_", "/").uppercase()
            // split("_")[0] is the whole text when there is no underscore.
            coinName = symbolName!!.split("_")[0].uppercase()
            binding.coinName.text = coinName
        }
        borrowViewModel.leverAccountOverview.observe(this) {
            // The coin shown is kept when it is the buy coin of the account; else the sell coin.
            val shown = binding.coinName.text.toString().lowercase()
            // Example: on BTC/USDT after picking USDT, refreshState is true and "usdt" matches
            // buyCoin, so USDT stays. After a market pick, refreshState is false and the sell coin
            // is shown.
            val useBuy = borrowViewModel.refreshState.value == true && shown == it.buyCoin.coinName
            coinName = if (useBuy) it.buyCoin.coinName else it.sellCoin.coinName
            val hasLoan = if (useBuy) it.buyCoin.hasLoanAmount else it.sellCoin.hasLoanAmount
            val canLoan = if (useBuy) it.buyCoin.canLoanAmount else it.sellCoin.canLoanAmount
            val coin = coinName!!.uppercase()
            // pageSize here holds the coin's decimal count, falling back to 8 when it is unknown.
            // It sets both the display scale and the input's decimal limit.
            borrowViewModel.pageSize = MarketCache.spotCoins.getMaxPrecision(coinName, false) ?: 8
            // The market text is rebuilt from the account as SELL/BUY. showDayRate, reloadAccount
            // and submit all read it back.
            binding.marketTv.text = "${it.sellCoin.coinName.uppercase()}/${it.buyCoin.coinName.uppercase()}"
            binding.coinName.text = coin
            // toScaledString cuts rather than rounds: "0.123456789" at 8 decimals becomes
            // "0.12345678".
            binding.borrowValueTv.text = "${hasLoan.toScaledString(borrowViewModel.pageSize).formatDecimal()}  $coin"
            val maxText = "${getString(R.string.wallet_margin_borrow_limit)} ${canLoan.toScaledString(borrowViewModel.pageSize)}$coin"
            binding.maxBorrowValueTv.text = borrowViewModel.buildHighlightedText(maxText, requireContext())
            // amount holds the borrowable maximum: the "all" button copies it, the input is capped by it.
            borrowViewModel.amount = canLoan
            // This must run after the market text above is set, since the rate is looked up by
            // that text.
            showDayRate()
            val coinImgUrl = MarketCache.spotCoins.getLogo(coinName, false)
            if (coinImgUrl.isNotEmptyString()) {
                coinImgUrl?.let { url -> binding.coinIv.loadImageWithDefault(url, true) }
            } else {
                binding.coinIv.setImageResource(R.drawable.coin_iv)
            }
        }
        // The config and the account can arrive in either order; both call showDayRate, so the
        // rate appears once both are present.
        borrowViewModel.leverMarketList.observe(this) { showDayRate() }
    }

    /** The day rate of the market shown, from the lever market config. */
    private fun showDayRate() {
        // "BTC/USDT" becomes "btc_usdt" to match marketName. When no market matches, the previous
        // rate text stays.
        val market = binding.marketTv.text.toString().replace("/", "_").lowercase(Locale.ROOT)
        val rate = borrowViewModel.leverMarketList.value?.firstOrNull { it.marketName == market }?.dailyInterestRate
        if (rate.isNotEmptyString()) {
            // Example: the rate "0.0005" times 100 gives 0.0500, which is shown as "0.05%".
            binding.dayRateValueTv.text =
                "${BigDecimal(rate).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()}%"
        }
    }

    private fun reloadAccount() {
        // This uses the market currently shown, not symbolName, so it follows the account's own
        // market.
        borrowViewModel.loadLeverAccount(binding.marketTv.text.toString().replace("/", "_").lowercase(Locale.ROOT))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the coin, market and input unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Request code 4: the coin picker opened from coinLin.
            4 -> data?.getStringExtra("currencyName")?.let {
                coinName = it
                binding.numberEdit.setText("")
                // This is set before reloadAccount so that the account observer keeps the picked
                // coin if it is the buy coin.
                borrowViewModel.refreshState.value = true
                binding.coinName.text = it.uppercase(Locale.ROOT)
                reloadAccount()
            }
            // Request code 16: the market picker opened from marketTv.
            16 -> {
                symbolName = data?.getStringExtra("symbolName")
                // False makes the observer show the new market's sell coin.
                borrowViewModel.refreshState.value = false
                borrowViewModel.loadLeverAccount(symbolName)
            }
        }
    }

    override fun getViewModel(): WalletBorrowViewModel = borrowViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_wallet_borrow_money

    override fun initEvents() {
        binding.marketTv.setClickListenerWithDelay {
            // Request code 16 must match the branch in onActivityResult.
            goForResult(this, WalletSelectMarketActivity::class, 16)
        }
        binding.coinLin.setClickListenerWithDelay {
            goForResult(this, WalletWithdrawSelectCoinActivity::class, 4) {
                putExtra("fromAccount", "LEVER")
                // This is the loaded account's market, or null before any account arrives.
                putExtra("symbolName", borrowViewModel.leverAccountOverview.value?.marketName)
            }
        }
        binding.allTv.setClickListenerWithDelay {
            // setText fires the text watcher, which then enables submit for a positive maximum.
            binding.numberEdit.setText(borrowViewModel.amount)
        }
        binding.numberEdit.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val amount = text.toBigDecimalOrNull()
                // An amount over the borrowable maximum loses its last character, as in repay.
                if (amount != null && borrowViewModel.amount.isNotEmptyString() && amount > BigDecimal(borrowViewModel.amount)) {
                    binding.numberEdit.setText(text.dropLast(1))
                    binding.numberEdit.setSelection(binding.numberEdit.length())
                    return
                }
                // Digits after the point are cut to pageSize.
                if (text.contains(".") && text.length - 1 - text.indexOf(".") > borrowViewModel.pageSize) {
                    binding.numberEdit.setText(text.substring(0, text.indexOf(".") + borrowViewModel.pageSize + 1))
                    binding.numberEdit.setSelection(binding.numberEdit.length())
                    return
                }
                // Empty input, ".", and zero all leave submit disabled.
                val enabled = amount != null && amount > BigDecimal.ZERO
                binding.tvSubmit.apply {
                    setBackgroundResource(if (enabled) R.drawable.wallet_main_color_radius_shape else R.drawable.wallet_main_low_color_radius_shape)
                    setTextColor(ContextCompat.getColor(requireContext(), if (enabled) R.color.textBlackColor else R.color.textBlackColorA40))
                    isClickable = enabled
                }
            }
        })
        binding.tvSubmit.setClickListenerWithDelay {
            // The coin is sent in lower case and the market as its "base_quote" key.
            borrowViewModel.doLoan(
                binding.numberEdit.text.toString(),
                binding.coinName.text.toString().lowercase(),
                binding.marketTv.text.toString().replace("/", "_").lowercase(Locale.ROOT)
            ).observe(this) {
                showSuccessToast(getString(R.string.borrow_suc))
                // Tells the repay page and the margin screens that a loan was taken.
                RxBus.post(RxBusData.Action.WITHDRAW_DO_LOAN.createRxBusData(true))
                binding.numberEdit.setText("")
                // After the loan, the borrowed coin stays on screen through the reload when it is
                // the buy coin.
                borrowViewModel.refreshState.value = true
                reloadAccount()
            }
        }
    }
}
