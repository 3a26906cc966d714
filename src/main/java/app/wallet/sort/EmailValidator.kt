package app.wallet.sort

import app.endpoints.HostUrls

/**
 * Tells whether a typed account is an e-mail address, by the app's e-mail pattern (HostUrls.emailRegex).
 */
object EmailValidator {

    fun isEmail(input: String?): Boolean = input != null && Regex(HostUrls.emailRegex).matches(input)

    fun isValid(input: String?): Boolean = isEmail(input)
}
