package app.referral

/**
 * The user's referral (recommend) code as shown and shared in QR codes: trimmed, and empty when
 * the user has none.
 */
object ReferralCodeFormatter {

    fun format(code: String?): String = code?.trim().orEmpty()

    fun transform(code: String?): String = format(code)
}
