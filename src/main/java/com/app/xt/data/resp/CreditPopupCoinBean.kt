/*
 * Mutable coin entry for a credit popup, with every field set by its single constructor.
 */
package com.app.xt.data.resp

class CreditPopupCoinBean {

    var coin_name: String? = null

    var coin_code: String? = null

    var fiat_type: Int? = null //类型，1：主流币  2：猫币 3：kbe

    var fiat_img: String? = null

    var fiat_color: Int = 0   //颜色：1蓝  2红  3灰

    /**
     * Colour defaults to 0, which lies outside the listed codes 1 to 3.
     */
    constructor(coin_name: String?, coin_code: String?, fiat_color: Int = 0, fiat_img: String?, fiat_type: Int?) {
        this.coin_name = coin_name
        this.coin_code = coin_code
        this.fiat_color = fiat_color
        this.fiat_img = fiat_img
        this.fiat_type = fiat_type
    }
}
