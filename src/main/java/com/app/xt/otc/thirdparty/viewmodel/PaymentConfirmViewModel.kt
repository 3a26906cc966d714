/*
 * Gives a payment confirmation screen its remote data. Each public method starts a coroutine
 * through BaseViewModel.launch, makes one CreditOrderRepository call and posts the response to a
 * LiveData that the UI observes. Partners, quotes, created orders and limits each have their own
 * LiveData, so the calls can run independently and in any order. The plain var fields hold
 * selections and flags that the UI sets and reads; no method here reads them.
 */
package com.app.xt.otc.thirdparty.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.data.resp.BuyLimitResp
import com.app.xt.data.resp.CreateDoOrderResp
import com.app.xt.data.resp.CreateOrderResp
import com.app.xt.data.resp.CreditPartnerResp
import com.app.xtlib.base.vm.BaseViewModel

import app.otc.credit.CreditOrderRepository

class PaymentConfirmViewModel(application: Application, private val paymentConfirmRepository: CreditOrderRepository) : BaseViewModel(application) {

    val creditPartners = MutableLiveData<List<CreditPartnerResp>?>()
    var selectedMethodId: String? = ""
    var selectedQuoteId: String? = ""
    var submitting = false

    val createOrderResult = MutableLiveData<CreateOrderResp?>()
    val createDoOrderResult = MutableLiveData<CreateDoOrderResp?>()
    /**
     * Kept private and mutable so only this class writes it; observers get the read-only
     * buyLimitData view below.
     */
    private var buyLimit = MutableLiveData<BuyLimitResp?>()

    val buyLimitData: LiveData<BuyLimitResp?>
        get() = buyLimit

    /** The currency the user pays (fiat when buying, crypto when selling) and the one received. */
    var payCurrency: String? = ""
    var receiveCurrency: String? = ""

    /** Whether the converted amount lies within the channel's limits; a sale is submitted only then. */
    var amountInLimit = false

    fun createOrder(
        methodId: String,
        method: String,
        channelId: String,
        channel: String,
        fiatId: String,
        fiat: String,
        fiatAmount: String,
        cryptoId: String,
        crypto: String,
        cryptoAmount: String,
        chainIds: Long,
        tradeType: Int,
        quoteId: String,
    ) {
        // Passes showDialog = true, as getOrderPrice does; getCreditPartner and getSellLimit call
        // launch without it.
        launch(showDialog = true) {
            createOrderResult.value = paymentConfirmRepository.createOrder(
                methodId, method, channelId, channel,
                fiatId, fiat, fiatAmount,
                cryptoId, crypto, cryptoAmount,
                chainIds, tradeType, quoteId
            )
        }
    }

    /**
     * tradeType is passed through unchanged, so the partner list matches the chosen trade
     * direction.
     */
    fun getCreditPartner(tradeType: Int) {
        launch {
            creditPartners.value = paymentConfirmRepository.getCreditChannels(tradeType)
        }
    }

    /**
     * Posts the quote to createDoOrderResult. chainIds is a String here but a Long in createOrder.
     */
    fun getOrderPrice(
        methodId: String,
        method: String,
        channelId: String,
        channel: String,
        fiatId: String,
        fiat: String,
        cryptoId: String,
        crypto: String,
        chainIds: String,
        tradeType: Int,
        amount: String,
    ) {
        launch(showDialog = true) {
            createDoOrderResult.value = paymentConfirmRepository.getQuote(
                methodId, method, channelId, channel,
                fiatId, fiat, cryptoId, crypto,
                chainIds, tradeType, amount
            )
        }
    }

    /**
     * Posts the repository's getBuyLimit response to buyLimit, which observers read through
     * buyLimitData.
     */
    fun getSellLimit(
        fiatId: String,
        cryptoId: String,
        methodId: String
    ) {
        launch {
            buyLimit.value = paymentConfirmRepository.getBuyLimit(fiatId, cryptoId, methodId)
        }

    }
}
