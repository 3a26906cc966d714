package com.app.xt.kline.draw

/** Which indicator the main K-line chart draws over the candles. */
enum class Status {
    MA,
    EMA,
    BOLL,
    NONE
}
