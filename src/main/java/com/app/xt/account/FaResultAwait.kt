/*
 * Wraps another Await of a two-factor check response so that, once that response arrives, a bus
 * event carrying its faResultId is posted, with the event chosen by the business-type code given
 * at construction. The wrapped request runs only when await() is called, and the same response
 * object is then returned to the caller.
 */
package com.app.xt.account

import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.FaCheckTokenResp
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import rxhttp.wrapper.coroutines.Await

/**
 * Awaits the 2FA result and posts the matching bus event for the given business type.
 */
class FaResultAwait(
    private val source: Await<FaCheckTokenResp>,
    private val faBizType: Int
) :
    Await<FaCheckTokenResp> {

    /**
     * apply runs the branch on the received response and then returns that response; if
     * source.await() throws, no event is posted.
     */
    override suspend fun await() =
        source.await().apply {

            // A faBizType matching none of the six listed values posts nothing and still returns
            // the response.
            when (faBizType) {
                FaBizType.WITHDRAW_ADRESS.value -> {
                    RxBus.post(RxBusData.Action.WITHDRAW_2FA_ADDRESS.createRxBusData(this.faResultId))
                }
                FaBizType.WITHDRAW.value -> {
                    RxBus.post(RxBusData.Action.WITHDRAW_2FA.createRxBusData(this.faResultId))
                }
                FaBizType.OTC_PUBLISH_AD.value -> {
                    RxBus.post(
                        RxBusData.Action.OTC_PUBLISH_AD_2FA.createRxBusData(
                            faResultId
                        )
                    )
                }
                FaBizType.OTC_ADD_PAY_METHOD.value -> {
                    RxBus.post(
                        RxBusData.Action.OTC_ADD_PAY_METHOD_2FA.createRxBusData(
                            faResultId
                        )
                    )
                }
                FaBizType.INTERNAL_FAST_WITHDRAW.value -> {
                    RxBus.post(RxBusData.Action.FAST_WITHDRAW.createRxBusData(this.faResultId))
                }

                FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL.value -> {
                    RxBus.post(RxBusData.Action.SAVE_WHITE_WITHDRAW_ADDRESS.createRxBusData(this.faResultId))
                }
            }
        }


}
