/*
 * Holds the form state for a third-party card trade and loads its reference data through
 * CreditCardRepository. getAllList fills the fiat and coin LiveData lists, and getBuyLimit pushes
 * a limit into a private LiveData that callers read through buyLimitData. getBestChoice and
 * getBxnaFiatLimit return LiveData built by emit. getBestChoice reads the id and card fields
 * stored on this object, so callers set them first.
 */
package com.app.xt.otc.thirdparty.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.R
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.data.resp.BestChoiceResp
import com.app.xt.data.resp.BuyLimitResp
import com.app.xt.data.resp.BxnaCoinBean
import com.app.xt.data.resp.CreditMethodsResp
import com.app.xt.data.resp.FiatBean
import com.app.xt.otc.thirdparty.repository.CreditCardRepository
import com.app.xtlib.base.vm.BaseViewModel

class CreditCardViewModel(application: Application, private val creditCardRepository: CreditCardRepository) : BaseViewModel(application) {
    var cryptoAmount: String? = ""
    var lastAmount: String? = ""

    var fiatAmount: String? = "0"
    var cryptoPrice: String? = "0"

    /**
     * Read by getBestChoice together with cryptoId, payAccount, bankCode, countryCode, cardType
     * and cardNumber; getBuyLimit takes its own ids instead.
     */
    var fiatId: String = ""
    var cryptoId: String = ""
    var feeRate: String? = "0"
    var methodId: String? = ""
    var payAccount: String = ""
    var bankCode: String = ""
    var countryCode: String = ""
    var cardType: String = ""
    var cardNumber: String = ""

    /** The buy limit of the chosen fiat, coin and pay method, as plain decimal strings; null until one is loaded. */
    var minAmount: String? = null
    var maxAmount: String? = null

    /** The spot balance of the coin being sold. */
    var availableAmount: String? = null

    val fiatList = MutableLiveData<List<FiatBean>>()
    val bxnaCoinList = MutableLiveData<List<BxnaCoinBean>>()

    val loading = MutableLiveData<Boolean>()

    var creditMethods: List<CreditMethodsResp> = emptyList()
    val assetList: MutableLiveData<List<SpotCoinAmountBean.Asset>> = MutableLiveData()

    /**
     * Written only inside this class; observers get the read-only buyLimitData view.
     */
    private var buyLimit = MutableLiveData<BuyLimitResp>()

    val buyLimitData: LiveData<BuyLimitResp>
        get() = buyLimit

    /**
     * 加载法币、加密货币列表
     */
    fun getAllList(tradeType: Int) {
        launch(true) {
            var list = creditCardRepository.getFiatList(this, tradeType).await()
            // 按序号循环分配五种颜色
            for (i in 0 until list.size) {
                // The colour follows the index mod 5. Index 7 gives 7 % 5 = 2 and becomes green,
                // and the sixth entry (index 5) repeats blue.
                when (i % 5) {
                    0 -> list[i].fiat_color = R.color.blue
                    1 -> list[i].fiat_color = R.color.orange
                    2 -> list[i].fiat_color = R.color.green
                    3 -> list[i].fiat_color = R.color.purple
                    4 -> list[i].fiat_color = R.color.deepGreen
                }
            }
            fiatList.value = list
            // Fetched only after fiatList is posted, so observers may see fiats before coins.
            bxnaCoinList.value = creditCardRepository.getBxnaCoinList(this, tradeType).await()
            // Set only after both lists arrive; an exception from either await skips this line.
            loading.value = true
        }
    }

    /**
     * 获取最优方案回应
     */
    fun getBestChoice(tradeType: Int, amount: String): LiveData<List<BestChoiceResp>> {
        return emit(true) {
            creditCardRepository.getBestPlan(
                fiatId,
                cryptoId,
                payAccount,
                bankCode,
                countryCode,
                cardType,
                cardNumber,
                tradeType,
                amount
            )
        }
    }

    /**
     * 获取(法币-加密货币-支付方式)买入额度
     */
    fun getBuyLimit(fiatId: String, cryptoId: String, methodId: String) {
        launch {
            // The parameters shadow the properties of the same names, so the stored fiatId,
            // cryptoId and methodId are not used here.
            buyLimit.value = creditCardRepository.getBuyLimit(fiatId, cryptoId, methodId)
        }
    }

    /**
     * 获取(法币,加密货币)支持的第三方信用卡限额
     */
    fun getBxnaFiatLimit(fiat: String?, crypto: String?,tradeType: Int): LiveData<List<CreditMethodsResp>> {
        // fiat and crypto may be null and are passed on as given.
        return emit(true) {
            creditCardRepository.getCreditMethods(fiat,crypto,tradeType)
        }
    }
}
