/*
 * Keeps pending and closed order socket beans in two separate mutable lists.
 */
package app.api

import com.app.xt.data.OrderSocketBean

class OrderSocketBuffer {
    val pendingOrders = mutableListOf<OrderSocketBean>()
    val closedOrders = mutableListOf<OrderSocketBean>()
}
