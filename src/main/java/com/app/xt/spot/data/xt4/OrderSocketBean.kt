/*
 * Mutable order update holder; every text field starts null, hasOrder false.
 */
package com.app.xt.spot.data.xt4

class OrderSocketBean(
    var price: String? = null,
    var num: String? = null,
    var type: String? = null,
    var updateId: String? = null,
    var hasOrder: Boolean = false
) {

}
