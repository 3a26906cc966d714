/*
 * Carries nullable minimum and maximum amounts for a fiat and crypto id pair.
 */
package com.app.xt.data.resp

class BuyLimitResp(val fiatId:String?,val cryptoId:String?,val maxAmount:String?,val minAmount:String?)
