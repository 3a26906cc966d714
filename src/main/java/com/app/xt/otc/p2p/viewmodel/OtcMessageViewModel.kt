package com.app.xt.otc.p2p.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.otc.api.OtcMessageRepository
import app.otc.api.OtcTradeApi
import com.app.xt.data.SendMessageReq
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcMessageResp
import com.app.xt.data.resp.OtcOrderDetailResp
import com.app.xt.repository.FiatCoinRepository
import com.app.xt.repository.PublicServiceRepository
import com.app.xtlib.base.vm.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask

/**
 * The OTC order chat: the order (polled while it is open), the message history, sending, and a poll
 * for unread messages. The market configs are loaded once, for the order's market.
 */
class OtcMessageViewModel(
    application: Application,
    private val messageRepository: OtcMessageRepository,
    private val publicServiceRepository: PublicServiceRepository
) : BaseViewModel(application) {

    val orderDetailLiveData = MutableLiveData<OtcOrderDetailResp>()
    val messageLiveData = MutableLiveData<OtcMessageResp>()
    val sentMessageLiveData = MutableLiveData<OtcMessageResp.Item>()
    val unreadCountLiveData = MutableLiveData<Int>()
    val newsMessagesLiveData = MutableLiveData<List<OtcMessageResp.Item>?>()
    val otcMarketConfigLiveData = MutableLiveData<List<OtcMarketConfigResp>>()

    /** Polls the order; cancelled once the order is finished or cancelled. */
    var orderTimer = Timer()
    private var messageTimer = Timer()

    init {
        launch { otcMarketConfigLiveData.value = OtcTradeApi().getOtcMarketConfig() ?: emptyList() }
    }

    fun loadOrder(orderId: String) {
        launch { orderDetailLiveData.value = FiatCoinRepository().getOrderDetail(orderId) }
    }

    fun loadHistoryMessages(orderId: String, lastMessageId: String) {
        launch { messageLiveData.value = messageRepository.getHistoryMessages(orderId, lastMessageId) }
    }

    fun loadNewsMessages(orderId: String) {
        launch { newsMessagesLiveData.value = messageRepository.getNewMessages(orderId) }
    }

    fun sendMessage(req: SendMessageReq) {
        launch { sentMessageLiveData.value = messageRepository.sendMessage(req) }
    }

    /** Every POLL_MS asks for the unread count; a new call replaces the previous poll. */
    fun startMessagePoll(orderId: String) {
        messageTimer.cancel()
        messageTimer = Timer()
        messageTimer.schedule(task { launch { unreadCountLiveData.value = messageRepository.getUnreadCount(orderId) } }, POLL_MS, POLL_MS)
    }

    /** Every POLL_MS reloads the order; a new call replaces the previous poll. */
    fun startOrderPolling(orderId: String) {
        orderTimer.cancel()
        orderTimer = Timer()
        orderTimer.schedule(task { loadOrder(orderId) }, POLL_MS, POLL_MS)
    }

    /** The fiat amount with two decimals, rounded down. */
    fun formatPrice(price: String): String =
        (price.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.DOWN).toPlainString()

    private fun task(block: () -> Unit) = object : TimerTask() {
        override fun run() = block()
    }

    override fun onCleared() {
        orderTimer.cancel()
        messageTimer.cancel()
        super.onCleared()
    }

    companion object {
        const val POLL_MS = 5000L
    }
}
