/*
 * Stand-in for the exchange's account servers (see StandIn.kt): the security settings of a signed-in user
 * (uaapi/user/user/...): Google authenticator key (issue, bind, unbind, set), e-mail and phone binding, fund
 * password (set, reset, change), login password change, login setting, residence country, closing the account.
 * Codes are those Users wrote to the outbox; passwords come encrypted with its key (Users.decrypt).
 */
package exchange

object Security : Module {
    private fun Call.pwd(name: String) = Users.decrypt(param(name), param("passwdId"))

    /** The code the user got at one of the account's addresses (or at [extra], a new one being bound). */
    private fun Call.codeOk(acc: Account, name: String, extra: String? = null): Boolean =
        listOfNotNull(extra, acc.email, acc.phone).any { Users.codeOk(it, param(name)) }

    /** The Google code, where the account has a key bound. */
    private fun Call.googleOk(acc: Account) = acc.props["googleKey"] == null || Totp.matches(acc.props["googleKey"], param("googleCode"))

    private fun Call.fundPwdOk(acc: Account) = acc.props["safePwd"] == null || acc.props["safePwd"] == pwd("safePwd")

    private fun signedIn(handler: Call.(Account) -> okhttp3.mockwebserver.MockResponse): Handler = {
        user?.let { handler(it) } ?: fail(401, "Not logged in")
    }

    /** The passed check [faResultId] of this user, made for one of [biz]. */
    private fun Call.passed(acc: Account, vararg biz: Int): Boolean =
        Users.book.checks.values.any { it.result != null && it.result == param("faResultId") && it.account == acc.id && it.biz in biz }

    const val WRONG_FUND_PWD = "Incorrect fund password"

    override fun register(routes: Routes) {
        routes.on("/uaapi/user/user/getGoogleSecret", handler = signedIn { acc ->
            val key = Totp.newKey()
            acc.props["googleSecret"] = key
            ok(mapOf("googleSecretKey" to key))
        })
        routes.on("/uaapi/user/user/fa/item/bindGoogleAuth", handler = signedIn { acc ->
            val key = acc.props["googleSecret"]
            if (!passed(acc, 1, 2) || key == null || key != param("googleSecret")) return@signedIn fail(400, Users.WRONG_CODE)
            if (!Totp.matches(key, param("googleCode"))) return@signedIn fail(400, Users.WRONG_CODE)
            acc.props["googleKey"] = key
            acc.props.remove("googleSecret")
            ok(true)
        })
        routes.on("/uaapi/user/user/fa/item/unBindGoogleAuth", handler = signedIn { acc ->
            if (!passed(acc, 2)) return@signedIn fail(400, Users.WRONG_CODE)
            acc.props.remove("googleKey")
            ok(true)
        })
        routes.on("/uaapi/user/user/verifyGoogleCode/{code}", handler = signedIn { acc ->
            if (Totp.matches(acc.props["googleKey"], pathParams["code"])) ok(true) else fail(400, Users.WRONG_CODE)
        })
        // open, update (a new key), close or find the Google key: the fund password and a code confirm it
        routes.on("/uaapi/user/user/doSetGoogleAuth/{action}", handler = signedIn { acc ->
            if (!fundPwdOk(acc)) return@signedIn fail(400, WRONG_FUND_PWD)
            if (!codeOk(acc, "dynamicCode")) return@signedIn fail(400, Users.WRONG_CODE)
            when (pathParams["action"]) {
                "close" -> if (googleOk(acc)) acc.props.remove("googleKey") else return@signedIn fail(400, Users.WRONG_CODE)
                else -> {
                    val key = param("googleSecret") ?: return@signedIn fail(400, Users.WRONG_CODE)
                    if (key != acc.props["googleSecret"] || !Totp.matches(key, param("googleCode"))) return@signedIn fail(400, Users.WRONG_CODE)
                    acc.props["googleKey"] = key
                }
            }
            ok(true)
        })
        routes.on("/uaapi/user/user/doAuthEmail", handler = signedIn { acc ->
            val email = param("email") ?: return@signedIn fail(400, "Enter an e-mail address")
            if (Accounts.find(email) != null) return@signedIn fail(400, "This e-mail is bound to an account already")
            if (!fundPwdOk(acc)) return@signedIn fail(400, WRONG_FUND_PWD)
            if (!Users.codeOk(email, param("emailCode")) || (acc.phone != null && !Users.codeOk(acc.phone!!, param("mobileCode"))) || !googleOk(acc)) {
                return@signedIn fail(400, Users.WRONG_CODE)
            }
            acc.email = email
            ok(true)
        })
        routes.on("/uaapi/user/user/doAuthMobile", "/uaapi/user/user/doModifyMobile", handler = signedIn { acc ->
            val mobile = param("mobile") ?: return@signedIn fail(400, "Enter a phone number")
            if (Accounts.find(mobile)?.let { it != acc } == true) return@signedIn fail(400, "This number is bound to an account already")
            if (!fundPwdOk(acc)) return@signedIn fail(400, WRONG_FUND_PWD)
            // binding confirms with the e-mailed code, a change with the old number's code
            val (own, ownCode) = if (path.endsWith("doAuthMobile")) acc.email to param("emailCode") else acc.phone to param("oldMobileCode")
            if ((own != null && !Users.codeOk(own, ownCode)) || !Users.codeOk(mobile, param("mobileCode") ?: param("newMobileCode")) || !googleOk(acc)) return@signedIn fail(400, Users.WRONG_CODE)
            acc.phone = mobile
            param("countryCode")?.let { acc.country = it }
            ok(true)
        })
        routes.on("/uaapi/uaa/authorize/token/setSafePwd", handler = signedIn { acc ->
            acc.props["safePwd"] = pwd("safePwd") ?: return@signedIn fail(400, "Enter a fund password")
            ok(Users.tokenResp(acc))
        })
        routes.on("/uaapi/user/user/retrieveTheSafePassword", handler = signedIn { acc ->
            if (acc.password != pwd("loginPwd")) return@signedIn fail(400, "Incorrect login password")
            if (!codeOk(acc, "dynamicCode") || !googleOk(acc)) return@signedIn fail(400, Users.WRONG_CODE)
            acc.props["safePwd"] = pwd("newSafePwd") ?: return@signedIn fail(400, "Enter a fund password")
            ok(true)
        })
        routes.on("/uaapi/user/user/updatePwdOrSafePwd", handler = signedIn { acc ->
            val fund = param("pwdType") == "UPDATE_SAFE_PWD"
            val old = if (fund) acc.props["safePwd"] else acc.password
            if (old != null && old != pwd("oldPassword")) return@signedIn fail(400, if (fund) WRONG_FUND_PWD else "Incorrect login password")
            if (!codeOk(acc, "dynamicCode") || !googleOk(acc)) return@signedIn fail(400, Users.WRONG_CODE)
            val new = pwd("newPassword") ?: return@signedIn fail(400, "Enter a password")
            if (fund) acc.props["safePwd"] = new else acc.password = new
            ok(true)
        })
        routes.on("/uaapi/user/user/fa/item/updatePasswd", "/uaapi/user/user/fa/item/updateSafePasswd", handler = signedIn { acc ->
            val fund = path.endsWith("SafePasswd")
            if (!passed(acc, if (fund) 12 else 11)) return@signedIn fail(400, Users.WRONG_CODE)
            val old = if (fund) acc.props["safePwd"] else acc.password
            if (old != null && old != pwd("oldPassword")) return@signedIn fail(400, if (fund) WRONG_FUND_PWD else "Incorrect login password")
            val new = pwd("newPassword") ?: return@signedIn fail(400, "Enter a password")
            if (fund) acc.props["safePwd"] = new else acc.password = new
            ok(true)
        })
        routes.on("/uaapi/user/user/fa/item/resetSafePasswd", handler = signedIn { acc ->
            if (!passed(acc, 14)) return@signedIn fail(400, Users.WRONG_CODE)
            if (acc.password != pwd("loginPassword")) return@signedIn fail(400, "Incorrect login password")
            acc.props["safePwd"] = pwd("newPassword") ?: return@signedIn fail(400, "Enter a fund password")
            ok(true)
        })
        routes.on("/uaapi/user/user/doSetLoginAuth", handler = signedIn { acc ->
            if (!codeOk(acc, "dynamicCode") || !googleOk(acc)) return@signedIn fail(400, Users.WRONG_CODE)
            val level = listOf("PASSWORD_LOGIN", "PASSWORD_GOOGLE_LOGIN", "PASSWORD_AP_LOGIN", "ALL_LOGIN").indexOf(param("loginAuthTypeEnum")) + 1
            if (level == 0) return@signedIn fail(400, "Unknown login setting")
            if (level in setOf(2, 4) && acc.props["googleKey"] == null) return@signedIn fail(400, "Bind a Google authenticator first")
            acc.props["loginAuth"] = level.toString()
            ok(true)
        })
        routes.on("/uaapi/user/user/addUserCountry/{id}", handler = signedIn { acc ->
            val code = Countries.code(pathParams["id"]) ?: return@signedIn fail(400, "Choose a country or region")
            acc.props["residence"] = pathParams["id"]!!
            acc.country = code
            ok(true)
        })
        routes.on("/uaapi/user/user/close", handler = signedIn { acc ->
            acc.props["disabled"] = "1"
            acc.tokens.clear()
            ok(true)
        })
    }
}
