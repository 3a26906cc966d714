/*
 * Holds the state behind the borrow and repay screens and exposes the lever market list and the
 * lever account overview as read-only LiveData. Borrow and repay requests go to
 * LeverLoanRepository through emit. Coin and lever market lists are written into the shared
 * MarketCache. Lever markets come from the cache when it has entries; otherwise they are loaded
 * once and then cached. It also builds a styled string for two-part labels.
 */
package com.app.xt.wallets.borrow.vm

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.WalletLeverAccountResp
import com.app.xtlib.base.vm.BaseViewModel
import app.spot.market2.MarketDataSourceProxy
import app.databinding.ids.MarketCache
import app.wallet.lever.LeverLoanRepository

class WalletBorrowViewModel : BaseViewModel {

    private val repository = LeverLoanRepository()
    /**
     * These mutable holders are written only inside this class; observers get the LiveData views
     * declared below.
     */
    private var leverMarkets = MutableLiveData<List<LeverMarketResp>?>()
    private var leverAccount = MutableLiveData<WalletLeverAccountResp>()
    val leverMarketList: LiveData<List<LeverMarketResp>?> get() = leverMarkets
    val leverAccountOverview: LiveData<WalletLeverAccountResp> get() = leverAccount
    var pageSize = 8
    val loadingState = MutableLiveData<Boolean>()
    val refreshState = MutableLiveData<Boolean>()
    var coin = ""
    var amount = ""


    constructor(app: Application) : super(app)

    /**
     * Splits the text at its first space: the part from that space to the end gets
     * textPrimaryColor, and the part before it gets normal style. For example, in "Available 12.5
     * BTC", " 12.5 BTC" is coloured. The content must contain a space, because indexOf returns -1
     * otherwise and setSpan rejects a negative start.
     */
    fun buildHighlightedText(content: String, context: Context): SpannableString {
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.textPrimaryColor
                )
            ), spannableString.indexOf(" "), spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            spannableString.indexOf(" "),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Passes the borrow request to the repository inside emit and returns what emit produces, so
     * the caller can observe the outcome.
     */
    fun doLoan(amount: String, coinName: String, marketName: String) = emit {
        repository.borrow(amount, coinName, marketName)
    }

    fun getCoinConfigList() {
        launch(true) {
            // If reading spotCoins throws, the cache is filled from loadSpotCoins, and a null
            // result becomes an empty list.
            try {
                val list: List<SpotCoinResp>? = MarketDataSourceProxy().spotCoins
                if (list != null) {
                    MarketCache.spotCoins = list
                }
            } catch (e: Exception) {
                MarketCache.spotCoins = MarketDataSourceProxy().loadSpotCoins() ?: emptyList()
            }
            // This runs after the try block in every case, so the cache ends up holding the
            // loadSpotCoins result, or an empty list.
            MarketCache.spotCoins = MarketDataSourceProxy().loadSpotCoins() ?: emptyList()
        }
    }

    fun loadLeverAccount(marketName: String?) {
        launch {
            // A null marketName is passed to the repository unchanged.
            leverAccount.value = repository.fetchAccountOverview(marketName)
        }
    }

    fun getLeverMarketConfig() {
        launch(true) {
            val cachedMarkets = MarketCache.leverMarkets
            // A null or empty cache triggers a load. If the load returns null, observers receive
            // null but the cache stores an empty list, so the next call loads again.
            if (cachedMarkets.isNullOrEmpty()) {
                val markets = MarketDataSourceProxy().loadLeverMarkets()
                leverMarkets.value = markets
                MarketCache.leverMarkets = markets ?: emptyList()
            } else {
                leverMarkets.value = MarketCache.leverMarkets
            }

        }
    }

    /**
     * Does the same as doLoan, but sends a repay request.
     */
    fun repay(amount: String, coinName: String, marketName: String) = emit {
        repository.repay(amount, coinName, marketName)
    }
}
