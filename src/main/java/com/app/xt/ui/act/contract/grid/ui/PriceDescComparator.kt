/*
 * Orders active orders by descending price by swapping the arguments to compareValues, so a null
 * price sorts last.
 */
package com.app.xt.ui.act.contract.grid.ui

import com.app.xt.data.resp.OrderListActiveResp

class PriceDescComparator : Comparator<OrderListActiveResp> {
    override fun compare(o1: OrderListActiveResp, o2: OrderListActiveResp): Int {
        return compareValues(o2.price, o1.price)
    }
}
