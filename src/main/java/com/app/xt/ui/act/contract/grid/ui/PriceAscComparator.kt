/*
 * Orders active orders by ascending price; compareValues places a null price before any value.
 */
package com.app.xt.ui.act.contract.grid.ui

import com.app.xt.data.resp.OrderListActiveResp

class PriceAscComparator : Comparator<OrderListActiveResp> {
    override fun compare(o1: OrderListActiveResp, o2: OrderListActiveResp) = compareValues(o1.price, o2.price)
}
