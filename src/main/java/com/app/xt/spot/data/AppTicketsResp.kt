/*
 * Data class wrapping a mutable ArrayList of TickerResp entries.
 */
package com.app.xt.spot.data

import com.app.xt.apiservices.account.data.TickerResp

import java.util.ArrayList

data class AppTicketsResp(
    val items: ArrayList<TickerResp>
)
