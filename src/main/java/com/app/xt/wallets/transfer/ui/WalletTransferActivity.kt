/*
 * Lets the user move an amount of one coin between two wallet accounts, named by strings such as
 * SPOT, FINANCE, LEVER, FUTURES_C and FUTURES_U. initData reads the starting accounts and coin
 * from the intent. It then registers observers on the view model's LiveData, and each observer
 * rewrites shared fields (fromAccount, toAccount, currencyName, symbolName, precision,
 * availableAmount) and often starts the next view model request, so the screen settles through a
 * chain of callbacks rather than one call. updateAccountViews and updateCoinViews redraw labels
 * from those fields, and loadBalanceForAccount picks the balance query by fromAccount. initEvents
 * wires the pickers, the swap button, the amount field and submit, and submitTransfer builds the
 * request from the current fields and view state.
 */
package com.app.xt.wallets.transfer.ui

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.databinding.ids.MarketCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.data.req.UserWalletTransferReq
import com.app.xt.wallets.databinding.ActivityWalletTransferBinding
import com.app.xt.wallets.transfer.vm.WalletTransferViewModel
import com.app.xt.wallets.utils.scaleAmount
import com.app.xt.wallets.utils.setButtonColors
import com.app.xt.wallets.withdraw.ui.WalletWithdrawSelectCoinActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.wallet.sort.DecimalInputFilter
import app.wallet.sort.findSpotCoinNullable
import app.wallet.sort.getLogo
import app.wallet.sort.getMaxPrecision
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.goForResult
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.loadImageWithDefault
import app.util.removeThousandsSeparator
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.showWarningToast
import java.math.BigDecimal
import java.util.Locale

/**
 * Registered under this router path; its inputs are the intent extras read in initData.
 */
@Route(path = "/wallets/transferDetail")
class WalletTransferActivity : BaseVMActivity<ActivityWalletTransferBinding>() {
    override fun getLayoutId2(): Int {
        return R.layout.activity_wallet_transfer
    }

    /**
     * Turns the swap icon half a turn around its centre in 500 ms. It is built on the first swap
     * tap and reused after that; with no fill-after set, the icon returns to its starting angle
     * when the animation ends.
     */
    private val animation by lazy {
        RotateAnimation(
            0f, 180f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
        }
    }
    /**
     * Kept in whatever case it arrives in. It is lowercased for queries and cache lookups, and
     * uppercased with Locale.ROOT for display and the USDT checks.
     */
    private var currencyName: String = ""
    /**
     * Market pair in base_quote form, for example eth_usdt. It is split on the underscore, shown
     * as ETH/USDT, and sent as symbol only while the market row is visible.
     */
    private var symbolName: String = ""
    /**
     * Chooses between two startup paths here and in both open-status observers: 10 redraws and
     * loads the balance directly, and any other value calls requestTransfer instead.
     */
    private var fromPage: Int = 10

    /**
     * 花费账户
     */
    private var fromAccount: String = ""

    /**
     * 账户
     */
    private var toAccount: String = ""

    /**
     * 币种的最大精度
     */
    private var precision: Int = 8

    /**
     * 全部的数量
     */
    private var availableAmount = ""

    /**
     * One object reused for every submit; submitTransfer sets bizId, from, to, currency, symbol
     * and amount on it before each send.
     */
    private var transferRequest: UserWalletTransferReq = UserWalletTransferReq(0L, "", "", "", "", "")
    /**
     * Holds the coins from the first of two list emissions until the second one arrives. If only
     * one of the two lists ever emits, the coins stay here and no duplicate query is made.
     */
    private val pendingCoins = arrayListOf<String>()
    /**
     * Counts emissions since the last combined query: 0, then 1, then back to 0 once the second
     * emission arrives.
     */
    private var pendingBatches = 0
    override fun initView2() {
    }

    /**
     * The extras and precision are read before any observer is registered. The first requests
     * start above the observers, but LiveData still hands its latest value to an observer that is
     * registered later.
     */
    override fun initData() {
        popViewModel.doPopupFuturesIsOpen()

        // For the first three extras, a missing extra becomes the literal string "null" here, not "".
        currencyName = intent.getStringExtra("currencyName").toString()
        symbolName = intent.getStringExtra("symbolName").toString()
        fromAccount = intent.getStringExtra("fromAccount").toString()
        // Only toAccount falls back to an empty string, and the branches below treat empty the
        // same as FUTURES_C.
        toAccount = intent.getStringExtra("toAccount") ?: ""

        fromPage = intent.getIntExtra("fromPage", 10)

        // Precision stays at its default of 8 when the cache has no entry for the coin. The cache
        // is read twice: once to test and once to take the value.
        if (MarketCache.spotCoins.getMaxPrecision(currencyName.lowercase(), false)
                .isNotEmptyObject()
        )
            precision =
                MarketCache.spotCoins.getMaxPrecision(currencyName.lowercase(), false)!!
        // Both fromPage branches run the same futures checks and differ only for any other
        // toAccount. For example, with fromAccount SPOT, toAccount FINANCE and fromPage 10, the
        // accounts are redrawn and getSingleSpotCoinAmount is called for the coin.
        if (fromPage == 10) {
            if (toAccount.isEmpty() || toAccount == "FUTURES_C")
                popViewModel.getBFuturesIsOpen()
            else if (toAccount == "FUTURES_U") {
                popViewModel.getUFuturesIsOpen()
            } else {
                updateAccountViews()
                loadBalanceForAccount()
            }
        } else {
            if (toAccount.isEmpty() || toAccount == "FUTURES_C")
                popViewModel.getBFuturesIsOpen()
            else if (toAccount == "FUTURES_U") {
                popViewModel.getUFuturesIsOpen()
            } else {
                requestTransfer()
            }
        }

        // Each balance observer below rounds the amount to precision and stores it as text in
        // availableAmount. That text drives the All button and the amount cap. The observer then
        // redraws the coin and the balance label.
        popViewModel.spotSingleCoin.observe(this) {
            availableAmount = it.availableAmount?.scaleAmount(precision).toString()
            updateCoinViews()
            mBinding.tvTransfersNumber.text =
                "$availableAmount ${currencyName.uppercase(Locale.ROOT)}"
        }

        // Margin detail holds both sides of the pair. The sell side is used when its name equals
        // the lowercased currencyName, and the buy side otherwise; for example, sellSymbolName btc
        // with currencyName BTC picks sellAvailableAmount.
        popViewModel.marginDetail.observe(this) {
            if (it.sellSymbolName == currencyName.lowercase()) {
                availableAmount = it.sellAvailableAmount?.scaleAmount(precision).toString()
            } else {
                availableAmount = it.buyAvailableAmount?.scaleAmount(precision).toString()
            }
            updateCoinViews()
            mBinding.tvTransfersNumber.text =
                "$availableAmount ${currencyName.uppercase(Locale.ROOT)}"
        }

        popViewModel.bFuturesAmount.observe(this) {
            availableAmount = it?.scaleAmount(precision).toString()
            updateCoinViews()
            mBinding.tvTransfersNumber.text =
                "$availableAmount ${currencyName.uppercase(Locale.ROOT)}"
        }

        popViewModel.uFuturesAmount.observe(this) {
            availableAmount = it?.scaleAmount(precision).toString()
            updateCoinViews()
            mBinding.tvTransfersNumber.text =
                "$availableAmount ${currencyName.uppercase(Locale.ROOT)}"
        }

        popViewModel.singleFinanceCoinAmount.observe(this) {
            availableAmount = it?.scaleAmount(precision).toString()
            updateCoinViews()
            mBinding.tvTransfersNumber.text =
                "$availableAmount ${currencyName.uppercase(Locale.ROOT)}"
        }

        // Runs whenever fromAccountType emits. If either side is LEVER, symbolName is cleared, so
        // the coin picker stays blocked until a market is chosen, and the lever market config is
        // requested. Otherwise, a non-USDT coin, or any pair with a FUTURES_C side, calls
        // requestFundsFor; USDT between the other accounts keeps the coin and only reloads its
        // balance.
        popViewModel.fromAccountType.observe(this) {
            fromAccount = it.name
            updateAccountViews()
            if (fromAccount == WalletAccountTypeEnum.LEVER.value || toAccount == WalletAccountTypeEnum.LEVER.value) {
                symbolName = ""
                popViewModel.getLeverMarketConfig()
            } else {
                if (currencyName.uppercase(Locale.ROOT) != "USDT")
                    popViewModel.requestFundsFor(symbolName, fromAccount, toAccount)
                else if (fromAccount == WalletAccountTypeEnum.FUTURES_C.value || toAccount == WalletAccountTypeEnum.FUTURES_C.value)
                    popViewModel.requestFundsFor(symbolName, fromAccount, toAccount)
                else
                    loadBalanceForAccount()
            }
        }


        // Same branching as the fromAccountType observer, but for the destination side; keep the
        // two in step when changing either one.
        popViewModel.toAccountType.observe(this) {
            toAccount = it.name
            updateAccountViews()
            if (toAccount == WalletAccountTypeEnum.LEVER.value || fromAccount == WalletAccountTypeEnum.LEVER.value) {
                symbolName = ""
                popViewModel.getLeverMarketConfig()
            } else {
                if (currencyName.uppercase(Locale.ROOT) != "USDT")
                    popViewModel.requestFundsFor(symbolName, fromAccount, toAccount)
                else if (fromAccount == WalletAccountTypeEnum.FUTURES_C.value || toAccount == WalletAccountTypeEnum.FUTURES_C.value)
                    popViewModel.requestFundsFor(symbolName, fromAccount, toAccount)
                else
                    loadBalanceForAccount()
            }
        }

        // Loads the coins of the side that is not LEVER: fromAccount's when toAccount is LEVER,
        // and toAccount's otherwise, which covers fromAccount being LEVER.
        popViewModel.leverMarkets.observe(this) {
            if (toAccount == WalletAccountTypeEnum.LEVER.value) {
                popViewModel.loadCoinsForAccount(fromAccount)
            } else {
                popViewModel.loadCoinsForAccount(toAccount)
            }
        }

        // The same list is read again in the filteredLeverMarkets observer to decide which side of
        // the pair becomes the coin.
        popViewModel.typeThreeCoinList.observe(this) {
            popViewModel.filterLeverMarkets(it)
        }

        // Takes the first filtered market as the default pair. currencyName becomes the base coin
        // if typeThreeCoinList contains it, and the quote coin otherwise; for example, eth_usdt
        // with a list holding usdt but not eth picks usdt. The balance is reloaded even when the
        // list is empty, using the coin that was already set.
        popViewModel.filteredLeverMarkets.observe(this) { marketInfoResponses ->
            if (marketInfoResponses.isNotEmptyObject()) {
                symbolName = marketInfoResponses[0].marketName.toString()
                val baseCoin = symbolName.split("_")[0]
                val quoteCoin = symbolName.split("_")[1]
                currencyName = if (popViewModel.typeThreeCoinList.value?.contains(baseCoin) == true) baseCoin else quoteCoin
                mBinding.tvMarketName.text = symbolName.replace("_", "/").uppercase()
                mBinding.clMarket.visibility = View.VISIBLE
                updateCoinViews()
                mBinding.clMarket.visibility = View.VISIBLE
            }
            loadBalanceForAccount()
        }

        // An empty result clears the coin and the balance label. Otherwise loadAccountBalances
        // fetches the balances that match fromAccount.
        popViewModel.duplicateCoinNames.observe(this) {
            if (it.isEmpty()) {
                currencyName = ""
                updateCoinViews()
                mBinding.tvTransfersNumber.text = ""
            } else {
                loadAccountBalances()
            }
        }

        popViewModel.userFundList.observe(this) {
            popViewModel.updateDefaultCoin(it)
        }

        // Applies the chosen default coin. Precision is taken from the cache, or the current value
        // is kept, before the balance for fromAccount is requested.
        popViewModel.defaultCoin.observe(this) {
            currencyName = it
            precision = MarketCache.spotCoins.getMaxPrecision(currencyName.lowercase(), false) ?: precision
            loadBalanceForAccount()
            updateCoinViews()
            MarketCache.spotCoins.getLogo(currencyName)
                ?.let { logo -> mBinding.imgCoinLogo.loadImageWithDefault(logo, true) }
        }

        // Both token observers feed this buffer. The funds query fires once two emissions have
        // arrived. For example, 3 coins then 2 coins sends one query with all 5 and the buffer is
        // cleared.
        popViewModel.typeOneCoinList.observe(this) {
            pendingCoins.addAll(it)
            if (++pendingBatches >= 2) {
                popViewModel.findDuplicateCoins(pendingCoins)
                pendingCoins.clear()
                pendingBatches = 0
            }
        }

        // This is the same accumulation as the typeOneCoinList observer. Either source may arrive
        // first, and whichever arrives second triggers the combined query.
        popViewModel.typeTwoCoinList.observe(this) {
            pendingCoins.addAll(it)
            if (++pendingBatches >= 2) {
                popViewModel.findDuplicateCoins(pendingCoins)
                pendingCoins.clear()
                pendingBatches = 0
            }
        }

        // After a successful transfer, the amount field is emptied, the balance is reloaded, and
        // TRANSFER_UPDATE_WALLET is posted on RxBus with true.
        popViewModel.transferResult.observe(this) {
            showSuccessToast(getString(R.string.wallet_trans_ok))
            mBinding.etAmountCount.setText("")
            loadBalanceForAccount()
            RxBus.post(RxBusData.Action.TRANSFER_UPDATE_WALLET.createRxBusData(true))
        }

        // A null status moves on to the U futures check. Any other value sets toAccount to
        // FUTURES_C; with fromPage 10 it also switches the coin to BTC and loads its balance, and
        // otherwise it calls requestTransfer.
        popViewModel.bFuturesIsOpen.observe(this) {
            if (it == null) {
                popViewModel.getUFuturesIsOpen()
            } else {
                toAccount = "FUTURES_C"
                if (fromPage == 10) {
                    currencyName = "BTC"
                    updateAccountViews()
                    loadBalanceForAccount()
                } else {
                    requestTransfer()
                }
            }
        }

        // Last step of the startup check. Null falls back to FINANCE and keeps the current coin;
        // non-null picks FUTURES_U and, under fromPage 10, switches the coin to USDT. Outside
        // fromPage 10, both cases call requestTransfer with the new toAccount.
        popViewModel.uFuturesIsOpen.observe(this) {
            if (it == null) {
                toAccount = "FINANCE"
                if (fromPage == 10) {
                    updateAccountViews()
                    loadBalanceForAccount()
                } else {
                    requestTransfer()
                }
            } else {
                toAccount = "FUTURES_U"
                if (fromPage == 10) {
                    currencyName = "USDT"
                    updateAccountViews()
                    loadBalanceForAccount()
                } else {
                    requestTransfer()
                }
            }
        }

        // If the list contains the current coin, the screen is redrawn and the balance loaded.
        // Otherwise FINANCE switches to the first listed coin, or keeps the current one if the
        // list is empty. FUTURES_C moves on to FUTURES_U, and FUTURES_U to FINANCE, each with a
        // new requestTransfer call. Any other toAccount does nothing here.
        popViewModel.typeFourCoinList.observe(this) {
            if (it.contains(currencyName)) {
                updateAccountViews()
                loadBalanceForAccount()
            } else when (toAccount) {
                "FINANCE" -> {
                    currencyName = it.getOrElse(0) { currencyName }
                    toAccount = "FINANCE"
                    updateAccountViews()
                    loadBalanceForAccount()
                }

                "FUTURES_C" -> {
                    toAccount = "FUTURES_U"
                    requestTransfer()
                }

                "FUTURES_U" -> {
                    toAccount = "FINANCE"
                    requestTransfer()
                }
            }
        }
    }

    override fun initEvents() {
        // The popup opens with fromAccount selected and receives the destination label text plus
        // both accounts for removeAccountType.
        setClickListenerWithDelay(mBinding.clFrom) {
            PopupTransferType(this, popViewModel, 1)
                .setupTypes()
                .selectAccountType(fromAccount)
                .removeAccountType(mBinding.tvToAccount.text.toString(), fromAccount, toAccount)
                .showPopupWindow()
        }
        // Same as the source picker, but with toAccount selected and the source label text passed
        // instead.
        setClickListenerWithDelay(mBinding.clTo) {
            PopupTransferType(this, popViewModel, 2)
                .setupTypes()
                .selectAccountType(toAccount)
                .removeAccountType(mBinding.tvFromAccount.text.toString(), fromAccount, toAccount)
                .showPopupWindow()
        }

        // The market picker returns under request code 6. It is given the side that is not LEVER:
        // toAccount when fromAccount is LEVER, and fromAccount otherwise.
        setClickListenerWithDelay(mBinding.clMarket) {
            goForResult(
                WalletSelectMarketActivity::class,
                6
            ) {
                putExtra("account", if (fromAccount == "LEVER") toAccount else fromAccount)
            }
        }
        // A transfer that touches LEVER needs a market first. Without one, a warning is shown
        // instead of opening the coin picker under request code 3.
        setClickListenerWithDelay(mBinding.clCoin) {
            if ((fromAccount == "LEVER" || toAccount == "LEVER") && symbolName.isBlank()) {
                showWarningToast(getString(R.string.asset_trans_lever_select_hint))
            } else {
                goForResult(
                    WalletWithdrawSelectCoinActivity::class,
                    3
                ) {
                    putExtra("fromPage", 3)
                    putExtra("fromAccount", fromAccount)
                    putExtra("toAccount", toAccount)
                    putExtra("symbolName", symbolName)
                }
            }
        }

        // Fills the field with the full balance without thousands separators; the text watcher
        // then checks that value the same way as typed input.
        setClickListenerWithDelay(mBinding.tvAllCoin) {
            mBinding.etAmountCount.setText(availableAmount.replace(",", ""))
        }

        setClickListenerWithDelay(mBinding.ivOtcOrder) {
            WalletsRouters.openSpotFoundingRecords("transfer")
        }

        // Swaps the two accounts, which also clears the amount through updateAccountViews. It then
        // refreshes by the same rule as the account observers: a non-USDT coin or a FUTURES_C side
        // calls requestFundsFor, and anything else only reloads the balance.
        setClickListenerWithDelay(mBinding.imgTransfer) {
            it.startAnimation(animation)
            val temp = toAccount
            toAccount = fromAccount
            fromAccount = temp
            updateAccountViews()

            mBinding.etAmountCount.setText(null)
            if (currencyName.uppercase(Locale.ROOT) != "USDT")
                popViewModel.requestFundsFor(symbolName, fromAccount, toAccount)
            else if (fromAccount == WalletAccountTypeEnum.FUTURES_C.value || toAccount == WalletAccountTypeEnum.FUTURES_C.value)
                popViewModel.requestFundsFor(symbolName, fromAccount, toAccount)
            else
                loadBalanceForAccount()
        }

        // The filter limits which characters can be typed; the watcher below then applies
        // precision, the leading-zero rule and the balance cap.
        mBinding.etAmountCount.filters = arrayOf<InputFilter>(DecimalInputFilter())
        mBinding.etAmountCount.addTextChangedListener(object : TextWatcher {
            // Each setText inside this method runs onTextChanged again, at once, with the new
            // text. The early returns after a rewrite leave the button state to that nested pass.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val content = mBinding.etAmountCount.text.toString().trim()
                // Empty or blank input greys out submit and makes it unclickable.
                if (content.isBlank() || isEmptyString(content)) {
                    setButtonColors(R.color.mainColorA20, R.color.textBlackColorA40, mBinding.dbSubmit)
                    mBinding.dbSubmit.isClickable = false
                    return
                }

                // Cuts extra decimals down to precision. For example, with precision 4 the text
                // 1.234567 has its dot at index 1, so it keeps indices 0 to 5 and becomes 1.2345.
                if (content.contains(".") && content.length - 1 - content.indexOf(".") > precision) {
                    mBinding.etAmountCount.setText(
                        content.subSequence(
                            0,
                            content.indexOf(".") + precision + 1
                        )
                    )
                    mBinding.etAmountCount.setSelection(mBinding.etAmountCount.length())
                }

                // A lone dot becomes 0. with the cursor placed after the dot.
                if (content.trim { it <= ' ' }.substring(0) == ".") {
                    mBinding.etAmountCount.setText("0$content")
                    mBinding.etAmountCount.setSelection(2)
                    return
                }

                // A leading zero not followed by a dot is cut down to just 0: 05 becomes 0, while
                // 0.5 is left alone.
                if (content.startsWith("0") && content.trim { it <= ' ' }.length > 1 &&
                    content.substring(1, 2) != "."
                ) {
                    mBinding.etAmountCount.setText(content.subSequence(0, 1))
                    mBinding.etAmountCount.setSelection(1)
                    return
                }

                // Amounts above the balance are replaced by the full balance; for example, a
                // balance of 12.5 and input 20 sets the field to 12.5. A balance text that does
                // not parse falls back to Double.MAX_VALUE, so nothing is capped.
                val amount = content.replace(",", "").trim()
                if (amount.isNotEmptyString() && amount.isNotBlank() && amount.toDouble() > (availableAmount.replace(
                        ",", ""
                    ).toDoubleOrNull() ?: Double.MAX_VALUE)
                ) {
                    val maxAmount = availableAmount.replace(",", "")
                    mBinding.etAmountCount.setText(maxAmount)
                    mBinding.etAmountCount.setSelection(maxAmount.length)
                }

                // Submit is enabled only while the field has text and the parsed balance is above
                // zero. A balance that cannot be parsed counts as zero.
                if (content.isNotEmpty() && (availableAmount.replace(",", "")
                        .toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal("0")
                ) {
                    setButtonColors(R.color.mainColor, R.color.textBlackColor, mBinding.dbSubmit)
                    mBinding.dbSubmit.isClickable = true
                } else {
                    setButtonColors(R.color.mainColorA20, R.color.textBlackColorA40, mBinding.dbSubmit)
                    mBinding.dbSubmit.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        setClickListenerWithDelay(mBinding.backIv) {
            finish()
        }

        setClickListenerWithDelay(mBinding.dbSubmit) {
            submitTransfer()
        }
    }

    /**
     * Starts the balance query for fromAccount. LEVER queries by the market symbolName instead of
     * the coin, only SPOT also redraws the coin views at once, and an unknown account string sends
     * no request.
     */
    fun loadBalanceForAccount() {
        when (fromAccount) {
            "SPOT" -> {
                popViewModel.getSingleSpotCoinAmount(currencyName.lowercase())
                updateCoinViews()
            }

            "FINANCE" -> popViewModel.getSingleFinanceCoinAmount(currencyName.lowercase())
            "LEVER" -> popViewModel.getSingleMarginCoinAmount(symbolName)
            "FUTURES_C" -> popViewModel.getBFuturesAmount(currencyName.lowercase())
            "FUTURES_U" -> popViewModel.getUFuturesAmount(currencyName.lowercase())
        }
    }

    /**
     * Sets both account labels from the account strings; a string with no match leaves its label
     * as it was. The market row ends up visible only when either side is LEVER, because the final
     * check overrides the earlier GONE and the LEVER branch. The method also clears the amount and
     * redraws the coin, so callers that switch accounts get both.
     */
    private fun updateAccountViews(){
        mBinding.clMarket.visibility = View.GONE
        when (fromAccount) {
            "FINANCE" -> {
                mBinding.tvFromAccount.text = getString(R.string.wallet_financial_account)
            }

            "FUTURES_C" -> {
                mBinding.tvFromAccount.text = getString(R.string.wallet_b_contract_account)
            }

            "FUTURES_U" -> {
                mBinding.tvFromAccount.text = getString(R.string.wallet_u_contract_account)
            }

            "SPOT" -> {
                mBinding.tvFromAccount.text = getString(R.string.wallet_spot_account)
            }

            "LEVER" -> {
                mBinding.tvFromAccount.text = getString(R.string.wallet_lever_account)
                mBinding.clMarket.visibility = View.VISIBLE
            }
        }

        when (toAccount) {
            "FINANCE" -> {
                mBinding.tvToAccount.text = getString(R.string.wallet_financial_account)
            }

            "FUTURES_C" -> {
                mBinding.tvToAccount.text = getString(R.string.wallet_b_contract_account)
            }

            "FUTURES_U" -> {
                mBinding.tvToAccount.text = getString(R.string.wallet_u_contract_account)
            }

            "SPOT" -> {
                mBinding.tvToAccount.text = getString(R.string.wallet_spot_account)
            }

            "LEVER" -> {
                mBinding.tvToAccount.text = getString(R.string.wallet_lever_account)
            }
        }

        if (fromAccount == "LEVER" || toAccount == "LEVER") {
            mBinding.clMarket.visibility = View.VISIBLE
            mBinding.tvMarketName.text = symbolName.replace("_", "/").uppercase()
        } else mBinding.clMarket.visibility = View.GONE

        mBinding.etAmountCount.setText(null)
        updateCoinViews()
        MarketCache.spotCoins.getLogo(currencyName)?.let { mBinding.imgCoinLogo.loadImageWithDefault(it, true) }
    }

    /**
     * Shows the coin name in upper case and its logo from the spot cache, and falls back to the
     * bundled coin_iv image when the cache has no logo for the coin.
     */
    private fun updateCoinViews() {
        mBinding.tvCoinName.text = currencyName.uppercase(Locale.ROOT)
        mBinding.tvAmountUnit.text = currencyName.uppercase(Locale.ROOT)
        val url = MarketCache.spotCoins.findSpotCoinNullable(currencyName.lowercase(), false)?.logo
        if (url.isNotEmptyString()) {
            url?.let { mBinding.imgCoinLogo.loadImageWithDefault(it, true) }
        } else {
            mBinding.imgCoinLogo.setImageResource(R.drawable.coin_iv)
        }
    }

    /**
     * Requests the list of coins held in fromAccount; any account string not listed uses the spot
     * list.
     */
    private fun loadAccountBalances() {
        when (fromAccount) {
            "FINANCE" -> popViewModel.getFinancialBalances()
            "LEVER" -> popViewModel.getMarginCoinAmount(symbolName)
            "FUTURES_C" -> popViewModel.getFuturesAmountCoinList(fromAccount)
            "FUTURES_U" -> popViewModel.getFuturesAmountCoinList(fromAccount)
            "SPOT" -> popViewModel.getSpotCoinHaveAmountList()
            else -> popViewModel.getSpotCoinHaveAmountList()
        }
    }

    /**
     * The currency is read from the coin label and lowercased, not taken from currencyName. symbol
     * is sent only while the market row is visible, and bizId is the current time in milliseconds.
     */
    private fun submitTransfer() {
        transferRequest.apply {
            bizId = System.currentTimeMillis()
            from = fromAccount
            to = toAccount
            currency = mBinding.tvCoinName.text.toString().lowercase()
            if (mBinding.clMarket.visibility == View.VISIBLE) symbol = symbolName else symbol = null
            amount = mBinding.etAmountCount.text.toString().removeThousandsSeparator()
            popViewModel.doUserFinanceTransfer(transferRequest)
        }
    }

    /**
     * Queries the coins for toAccount and symbolName. It is used by the startup path outside
     * fromPage 10 and by the typeFourCoinList observer after it moves toAccount on.
     */
    private fun requestTransfer() {
        popViewModel.loadCoinsForAccountAndSymbol(toAccount, symbolName)
    }

    /**
     * Acts only on RESULT_OK. Code 6 is the market picker and code 3 the coin picker, both
     * launched in initEvents.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                6 -> {
                    symbolName = data?.getStringExtra("symbolName").toString()
                    // The chosen market is formatted as the label shows it, so picking the market
                    // already shown changes nothing. Otherwise the coin becomes the sellCoinName
                    // extra.
                    if (symbolName.replace("_", "/")
                            .uppercase() != mBinding.tvMarketName.text.toString()
                    ) {
                        mBinding.tvMarketName.text = symbolName.replace("_", "/").uppercase()
                        currencyName = data?.getStringExtra("sellCoinName").toString()
                        updateCoinViews()

                        mBinding.etAmountCount.setText(null)
                        // A coin with no cached precision keeps the current precision.
                        precision =
                            MarketCache.spotCoins.getMaxPrecision(currencyName.lowercase(), false) ?: precision
                        loadBalanceForAccount()
                    }
                }

                3 -> {
                    currencyName = data?.getStringExtra("currencyName").toString()
                    // The comparison is against the label text, so picking the coin already shown
                    // keeps the amount that was entered.
                    if (currencyName.uppercase() != mBinding.tvCoinName.text.toString()) {
                        updateCoinViews()
                        mBinding.etAmountCount.setText(null)
                        precision =
                            MarketCache.spotCoins.getMaxPrecision(currencyName.lowercase(), false) ?: precision
                        loadBalanceForAccount()
                    }
                }
            }
        }
    }

    override fun getViewModel(): WalletTransferViewModel {
        return popViewModel
    }

    /**
     * Koin resolves it lazily on first access, so initData and getViewModel can use it even though
     * it is declared here.
     */
    private val popViewModel: WalletTransferViewModel by viewModel()

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }
}
