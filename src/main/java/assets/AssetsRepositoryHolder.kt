package assets

import android.content.Context
import app.route.BaseCallback
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.apiservices.wallet.data.MarginCoinAmountBean
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import java.math.BigDecimal

/**
 * The wallet service registered under "/wallet/service" (WalletServiceImpl): balances, the coin
 * list, conversion prices and the wallet's entry screens for the other parts.
 */
interface AssetsRepositoryHolder : BaseCallback {
    suspend fun getSpotAmount(coinName: Array<String>): SpotCoinAmountBean
    suspend fun getMarginAmount(symbol: String?): MarginCoinAmountBean?
    suspend fun getTotalUsdtAsset(): String?
    fun navigateToRecharge(currencyName: String?)
    fun navigateToSpotDetail(currencyName: String)
    fun showWithdrawTypePopup(mContext: Context, currencyName: String)
    suspend fun getCoinList(): List<SpotCoinResp>
    suspend fun getSpotCoin(coinName: String?): SpotCoinResp
    suspend fun getFastWithdrawStatus(): Int?
    suspend fun getCurrencyConvert(force: Boolean, converts: String): Map<String, Map<String, BigDecimal>>?
}
