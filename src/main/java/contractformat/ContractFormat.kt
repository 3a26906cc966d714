package contractformat

import app.util.formatDecimal

/** The integer part grouped by thousands: "1234567.5" gives "1,234,567.5". */
fun String.toThousandsFormat(): String = formatDecimal()
