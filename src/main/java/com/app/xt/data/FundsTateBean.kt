/*
 * Holds funding time, instrument id and funding rate, all as strings.
 */
package com.app.xt.data

class FundsTateBean(
    val funding_time: String,
    val instrument_id: String,
    val funding_rate: String
)
