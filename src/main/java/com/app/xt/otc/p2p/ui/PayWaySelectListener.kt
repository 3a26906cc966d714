/*
 * Reacts to a pick in PopupOtcChoosePayWay by showing that pay method's name and icon on the
 * fragment. It also stores the name and id on the fragment for later order placement.
 */
package com.app.xt.otc.p2p.ui

import android.view.View
import app.util.isNotEmptyObject
import app.util.loadUrl
import com.app.xt.weight.popup.PopupOtcChoosePayWay

/**
 * 选择支付方式之后的回调
 */
class PayWaySelectListener(private val fragment: OtcDealCoinFragment,
                           private val way: PopupOtcChoosePayWay
) : PopupOtcChoosePayWay.OnPayWaySelectListener {

    override fun onPaySelect(pos: Int) {
        // pos indexes fragment.entrust.pays; a null entrust or pays leaves the label text null,
        // and an out-of-range pos throws from get.
        fragment.mDataBinding.tvPayWay.text = fragment.entrust?.pays?.get(pos)?.payName
        fragment.mDataBinding.imgPayWayIcon.visibility = View.VISIBLE
        fragment.mDataBinding.imgPayWayIcon.loadUrl(way.context, fragment.entrust?.pays?.get(pos)?.icon)
        fragment.payName = fragment.entrust?.pays?.get(pos)?.payName.toString()
        // payId is written only when isNotEmptyObject accepts the entry's id; otherwise the
        // fragment keeps its earlier payId.
        if (isNotEmptyObject(fragment.entrust?.pays?.get(pos)?.id)) {
            fragment.payId = fragment.entrust?.pays?.get(pos)?.payId!!
        }
    }

}
