/*
 * Function object run with a PublicKeyResp that places an OTC order through the fragment's view
 * model. It takes the amounts from two Ref cells and the other fields from the current entrust.
 * Then it opens the order detail screen for each result that is observed.
 */
package com.app.xt.otc.p2p.ui

import app.util.startActivityFromFragment
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.ui.act.fiat.OtcBuyOrderDetailActivity
import kotlin.jvm.internal.Ref

/**
 * 下单
 */
class PlaceOrderAction(private val fragment: OtcDealCoinFragment,
                       private val number: Ref.ObjectRef<Double>,
                       private val money: Ref.ObjectRef<Double>): (PublicKeyResp) -> Unit {

    override fun invoke(publicKey: PublicKeyResp) {
        // number and money are read from the Ref cells at invoke time, so they reflect any update
        // made after this action was built.
        fragment.viewModel.placeOrder(
                fragment.entrust?.id,
                number.element,
                fragment.entrust?.type,
                fragment.entrust?.acceptorId,
                fragment.entrust?.acceptorName,
                fragment.entrust?.market,
                fragment.entrust?.types,
                fragment.entrust?.price,
                "",
                publicKey.passwdId,
                money.element,
                fragment.payId).observe(fragment) { data ->
            fragment.startActivityFromFragment(OtcBuyOrderDetailActivity::class) {
                // The new order id is passed under the key "orderId" for the detail activity to
                // read.
                putExtra("orderId", data.id)
            }
        }
    }

}
