package app.referral

/**
 * The user's referral code as shown and encoded in the share QR codes: trimmed, and empty when the
 * account has none.
 */
object ReferralCodeFormatter {

    fun format(code: String?): String = code?.trim().orEmpty()

    fun transform(code: String?): String = format(code)
}
