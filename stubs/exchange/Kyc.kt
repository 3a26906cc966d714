/*
 * Stand-in for the exchange's identity verification and security-item reset (uaapi/user/user/kyc/..., getCardType,
 * uaapi/user/user/fa/item/upload, resetFaItemAuth, resetFaItem, getResetKycInfo, exchange-user uploadFile) and each
 * level's limits (sapi/v4/wallet/withdraw/limits, exchange-otc kyc-limit): it keeps each submission (the form, the
 * uploaded files' names) and answers the audit state the screens show.
 * No one reviews here: a submission stays under review (status 1) until review() (the stand-in's own call, the
 * reviewer's part) approves or rejects it. Jumio's part (the primary check through the vendor) hands out a session
 * token, and the Jumio stand-in's result leaves the primary check under review the same way. A reset asks the
 * questions on the account's deposits (isAnswer) when it has any, and keeps the answers for the reviewer.
 */
package exchange

class Upload(var id: String = "", var account: String = "", var name: String = "", var size: Long = 0)

class ResetRequest(var id: String = "", var account: String = "", var resetType: Int = 0, var checkType: Int = 0,
    var authImg: String? = null, var email: String? = null, var mobile: String? = null, var status: Int = 1,
    var answers: String? = null)

/** An identity level's (grade 0 none, 1 primary, 2 advanced, 3 enterprise) limits a day, in USDT: coins withdrawn, P2P fiat. */
class KycLimit(var id: Int = 0, var grade: Int = 0, var withdraw: String = "0", var fiat: String = "0")

class KycBook(var uploads: MutableList<Upload> = ArrayList(), var resets: MutableList<ResetRequest> = ArrayList(),
    var limits: MutableList<KycLimit> = mutableListOf(KycLimit(1, 0, "2000", "0"), KycLimit(2, 1, "100000", "50000"),
        KycLimit(3, 2, "2000000", "500000"), KycLimit(4, 3, "5000000", "1000000")))

object Kyc : Module {
    val book: KycBook get() = StandIn.state("kyc") { KycBook() }

    /** The reviewer's decision on [account]'s primary (level 1) or advanced (level 2) submission. */
    fun review(account: Account, level: Int, approve: Boolean, reason: String = "") {
        account.props[if (level == 1) "kycStatus" else "kycAdvanced"] = if (approve) "2" else "3"
        account.props["kycFailReason"] = reason
        if (approve) account.props["kycLevel"] = level.toString()
        StandIn.changed()
    }

    private fun Call.upload(acc: Account?): Upload? {
        val name = Regex("filename=\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: return null
        return Upload(Users.newId(), acc?.id ?: "", name, request.bodySize).also { book.uploads += it }
    }

    private fun url(u: Upload) = "https://app.${StandIn.host}/uploads/${u.id}/${u.name}"

    /** The identity on file (RealAuthInfoResp.userAuthInfoVo). */
    private fun authInfo(acc: Account) = mapOf(
        "status" to (acc.props["kycStatus"]?.toIntOrNull() ?: 0), "advanceAuthStatus" to (acc.props["kycAdvanced"]?.toIntOrNull() ?: 0),
        "realName" to acc.props["realName"].orEmpty(), "birthday" to acc.props["birthday"].orEmpty(),
        "cardType" to acc.props["cardType"].orEmpty(), "countryCode" to acc.props["kycCountryCode"].orEmpty(),
        "countryId" to acc.props["kycCountryId"].orEmpty(), "failReason" to acc.props["kycFailReason"].orEmpty(),
        "verifyCode" to acc.props["cardId"].orEmpty(), "signature" to acc.props["kycVideo"])

    private fun handle(handler: Call.(Account) -> okhttp3.mockwebserver.MockResponse): Handler = {
        user?.let { handler(it) } ?: fail(401, "Not logged in")
    }

    override fun register(routes: Routes) {
        routes.on("/exchange-user/api/app/1_0_0/uploadFile", handler = handle { acc ->
            val u = upload(acc) ?: return@handle fail(400, "No file")
            ok(listOf(url(u)))
        })
        // a reset's photo, sent before the user is known by a token: by the check it belongs to
        routes.on("/uaapi/user/user/fa/item/upload") {
            val acc = user ?: Accounts.find(Users.book.checks[param("faCheckId")]?.account)
                ?: return@on fail(400, "The check has expired")
            val u = upload(acc) ?: return@on fail(400, "No file")
            ok(mapOf("absolutePath" to url(u), "fileName" to u.name))
        }
        routes.on("/uaapi/user/user/kyc/getRealAuthInfo", handler = handle { acc ->
            val country = Countries.list.firstOrNull { it["id"] == acc.props["kycCountryId"] } ?: Countries.list.first()
            ok(mapOf("isJumioKycLimit" to 0, "isKycBlack" to 0, "jumioKycLimitTime" to 0, "userAuthInfoVo" to authInfo(acc), "country" to country))
        })
        // the identity documents taken (their keys are the countries' providerIdType)
        routes.on("/exchange-user/api/app/1_0_0/getCardType") {
            ok(listOf(mapOf("key" to "1", "name" to "Passport"), mapOf("key" to "2", "name" to "ID card")))
        }
        // each level's limits, as the real-name screen lists them
        routes.on("/sapi/v4/wallet/withdraw/limits") { ryzenOk(book.limits.map { mapOf("id" to it.id.toString(), "grade" to it.grade, "limitAmount" to it.withdraw) }) }
        routes.on("/exchange-otc/api/app/1_0_0/kyc-limit") { ok(book.limits.map { mapOf("id" to it.id.toString(), "grade" to it.grade, "limitAmount" to it.fiat) }) }
        routes.on("/uaapi/user/user/kyc/checkCountry") {
            ok(mapOf("isXt" to if (Countries.list.any { it["xtId"] == param("xtId") }) 1 else 0))
        }
        routes.on("/xt-user/private/enterpriseAuth/info", handler = handle { acc ->
            ok(mapOf("isEnterpriseAuth" to false, "isPersonalAuth" to (acc.props["kycStatus"] != null)))
        })
        routes.on("/uaapi/user/user/kyc/xtRealAuth", handler = handle { acc ->
            if (acc.props["kycStatus"] in setOf("1", "2")) return@handle fail(400, "Your identity is verified or under review already")
            val form = listOf("countryId", "realName", "cardId", "cardType", "cardImg", "frontImg", "backImg").associateWith { param(it) }
            form.entries.firstOrNull { it.value == null }?.let { return@handle fail(400, "Missing ${it.key}") }
            acc.props += mapOf("kycCountryId" to form["countryId"]!!, "kycCountryCode" to (param("countryCode") ?: ""),
                "realName" to form["realName"]!!, "cardId" to form["cardId"]!!, "cardType" to form["cardType"]!!,
                "cardImages" to listOf("cardImg", "frontImg", "backImg").joinToString(",") { form[it]!! }, "kycStatus" to "1", "kycFailReason" to "")
            ok(mapOf("realName" to acc.props["realName"], "verifyCode" to acc.props["cardId"], "advancedStatus" to 0,
                "countryCode" to acc.props["kycCountryCode"], "cardType" to form["cardType"]!!.toIntOrNull(), "failReason" to "",
                "countryId" to acc.props["kycCountryId"], "status" to 1))
        })
        routes.on("/uaapi/user/user/kyc/advanceAuth", handler = handle { acc ->
            if (acc.props["kycStatus"] != "2") return@handle fail(400, "Finish the primary verification first")
            acc.props["kycVideo"] = param("videoUrl") ?: return@handle fail(400, "Record the video first")
            acc.props["kycAdvanced"] = "1"
            ok(true)
        })
        routes.on("/uaapi/user/user/kyc/jumioRealAuth", handler = handle { acc ->
            acc.props += mapOf("realName" to (param("realName") ?: ""), "birthday" to (param("birthday") ?: ""),
                "cardType" to (param("cardType") ?: ""), "kycCountryId" to (param("countryId") ?: ""),
                "kycCountryCode" to (param("countryCode") ?: ""), "jumioToken" to Users.newId())
            ok(mapOf("dataCenter" to "EU", "jumioSdkToken" to acc.props["jumioToken"]))
        })
        routes.on("/uaapi/user/user/kyc/updateJumioAuthStatus", handler = handle { acc ->
            if (acc.props["jumioToken"] == null) return@handle fail(400, "No verification was started")
            acc.props["kycStatus"] = "1"
            ok(true)
        })
        routes.on("/uaapi/user/user/fa/item/getResetKycInfo") {
            // a reset's check names the account; without one, the signed-in user's own (the real-name screen's)
            val acc = (if (param("faResultId") == null) user else Accounts.find(Users.book.checks.values.firstOrNull { it.result == param("faResultId") }?.account))
                ?: return@on fail(400, "The check has expired")
            if (acc.props["kycStatus"] != "2") return@on ok(null)
            val country = Countries.list.firstOrNull { it["id"] == acc.props["kycCountryId"] }
            ok(mapOf("cardId" to acc.props["cardId"], "cardType" to acc.props["cardType"]?.toIntOrNull(), "cardTypeName" to "",
                "countryId" to acc.props["kycCountryId"], "countryName" to country?.get("name"), "realName" to acc.props["realName"]))
        }
        // The new e-mail or phone of a reset, with the codes sent to them
        routes.on("/uaapi/user/user/fa/item/resetFaItemAuth") {
            val check = Users.book.checks.values.firstOrNull { it.result != null && it.result == param("faResultId") }
                ?: return@on fail(400, "The check has expired")
            param("email")?.let { if (!Users.codeOk(it, param("emailCode"))) return@on fail(400, Users.WRONG_CODE) }
            param("mobile")?.let { if (!Users.codeOk(it, param("mobileCode"))) return@on fail(400, Users.WRONG_CODE) }
            val reset = ResetRequest(Users.newId(), check.account!!, checkType = check.biz, email = param("email"), mobile = param("mobile"))
            book.resets += reset
            ok(mapOf("faResetAuthId" to reset.id))
        }
        // The reset goes to review with its identity photo
        routes.on("/uaapi/user/user/fa/item/resetFaItem") {
            val check = Users.book.checks.values.firstOrNull { it.result != null && it.result == param("faResultId") }
                ?: return@on fail(400, "The check has expired")
            val reset = book.resets.lastOrNull { it.account == check.account && it.status == 1 && it.authImg == null }
                ?: ResetRequest(Users.newId(), check.account!!, checkType = check.biz).also { book.resets += it }
            reset.resetType = int("resetType")
            reset.authImg = param("authImg") ?: return@on fail(400, "Upload the photo first")
            reset.answers = param("faAnswerDTOS")
            ok(true)
        }
    }
}
