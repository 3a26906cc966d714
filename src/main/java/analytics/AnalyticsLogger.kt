package analytics

import android.content.Context
import app.lang.AppSettings
import app.route.ProviderRegistry
import assets.AssetsRepositoryHolder
import java.math.BigDecimal

/**
 * The other parts' client of the wallet service registered under "/wallet/service"
 * (WalletServiceImpl): balances, the coin list, conversion prices into the reference currency, and
 * the wallet's entry screens. It holds no state of its own.
 */
class AnalyticsLogger {
    private val wallet: AssetsRepositoryHolder
        get() = ProviderRegistry().getService("/wallet/service") as AssetsRepositoryHolder

    suspend fun fetchAssets(coinNames: Array<String> = emptyArray()) = wallet.getSpotAmount(coinNames)

    suspend fun getSpotAssets() = wallet.getSpotAmount(emptyArray())

    suspend fun getUserSpotAmount() = wallet.getSpotAmount(emptyArray())

    suspend fun getMarginCoinAmount(symbol: String?) = wallet.getMarginAmount(symbol)

    suspend fun getTotalAssets() = wallet.getTotalUsdtAsset()

    suspend fun getCoinList() = wallet.getCoinList()

    suspend fun findAllSpotCoins() = wallet.getCoinList()

    suspend fun getCoinInfo(currency: String?) = wallet.getSpotCoin(currency)

    suspend fun fetchQuickWithdrawalsStatus() = wallet.getFastWithdrawStatus()

    /** Conversion prices into the reference currency; force skips the cached prices. */
    suspend fun loadPrice(force: Boolean = false): Map<String, Map<String, BigDecimal>>? =
        wallet.getCurrencyConvert(force, AppSettings.assist.lowercase())

    suspend fun fetchCurrencyRates(force: Boolean): Map<String, Map<String, BigDecimal>> = loadPrice(force) ?: emptyMap()

    suspend fun fetchDecimalMap() = fetchCurrencyRates(false)

    suspend fun fetchPriceMap() = fetchCurrencyRates(false)

    suspend fun getExchangeRates() = fetchCurrencyRates(false)

    /** Refreshes the conversion prices, so that totals read next use current prices. */
    suspend fun prepare() {
        loadPrice(true)
    }

    /** Opens the deposit screen of currency. */
    fun recharge(currency: String) = wallet.navigateToRecharge(currency)

    fun logCurrency(currency: String) = wallet.navigateToRecharge(currency)

    /** Opens the spot asset detail of currency. */
    fun logCoin(currency: String) = wallet.navigateToSpotDetail(currency)

    fun logWithdrawPage(context: Context, currencyName: String) = wallet.showWithdrawTypePopup(context, currencyName)
}
