package app.adapter

/**
 * One K-line candle: open, high, low and close prices, traded volume and amount, the interval it
 * belongs to and its start time as epoch milliseconds in text ("date"; the sources also call it
 * time and timestamp).
 */
class ContractEvent {
    var open: Float = 0f
    var close: Float = 0f
    var high: Float = 0f
    var low: Float = 0f
    var volume: Float = 0f
    var amount: Float = 0f
    var interval: String = ""
    var date: String = "0"

    var time: String?
        get() = date
        set(value) {
            date = value ?: "0"
        }

    var timestamp: String
        get() = date
        set(value) {
            date = value
        }

    fun openPrice(): Float = open
    fun closePrice(): Float = close
    fun highPrice(): Float = high
    fun lowPrice(): Float = low
    fun volume(): Float = volume
}
