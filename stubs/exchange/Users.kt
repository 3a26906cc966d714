/*
 * Stand-in for the exchange's account servers (see StandIn.kt): the password key, codes sent to an e-mail or phone
 * (written to the outbox), registration, log-in with its second-factor checks (faCheckId -> faResultId), the
 * signed-in user's info and log-out (uaapi/uaa/authorize/..., uaapi/user/...). Passwords come encrypted with the
 * RSA key this stand-in issued (passwdId); it decrypts them with its own private key, as the server does.
 */
package exchange

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

/** A security check: who (account id, or the address a new account registers with), for what, what it needs. */
class Check(
    var id: String = "",
    var account: String? = null,
    var biz: Int = 0,
    /** validateItemType of each item the check needs: 0 e-mail, 1 phone, 2 Google code. */
    var items: List<Int> = emptyList(),
    /** Set once passed: the id the app hands on as proof (faResultId). */
    var result: String? = null,
    var used: Boolean = false,
)

class UserBook(
    var passwdId: String = "",
    var publicKey: String = "",
    var privateKey: String = "",
    /** address (e-mail or phone) -> the last code sent to it */
    var codes: MutableMap<String, String> = LinkedHashMap(),
    var checks: MutableMap<String, Check> = LinkedHashMap(),
)

object Users : Module {
    val book: UserBook
        get() = StandIn.state("users") { UserBook() }.also { b ->
            if (b.privateKey.isEmpty()) {
                val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
                b.passwdId = newId()
                b.publicKey = Base64.getEncoder().encodeToString(pair.public.encoded)
                b.privateKey = Base64.getEncoder().encodeToString(pair.private.encoded)
            }
        }

    fun newId(): String = UUID.randomUUID().toString().replace("-", "")

    /** The plain text of a value the app encrypted with the issued key (a value that isn't is taken as it is). */
    fun decrypt(value: String?, passwdId: String?): String? {
        if (value.isNullOrEmpty() || passwdId != book.passwdId) return value
        return runCatching {
            val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(book.privateKey)))
            String(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, key) }
                .doFinal(Base64.getDecoder().decode(value.replace("\n", ""))))
        }.getOrDefault(value)
    }

    /** Writes a new six-digit code to [address]'s outbox. */
    fun sendCode(address: String, what: String): String {
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        book.codes[address] = code
        StandIn.mail(address, "$what code $code")
        return code
    }

    /** Whether [code] is the last one sent to [address]; a right code is used up. */
    fun codeOk(address: String?, code: String?): Boolean {
        if (address == null || code.isNullOrEmpty() || book.codes[address] != code) return false
        book.codes.remove(address)
        return true
    }

    /** The second factors the account has bound: e-mail 0, phone 1, Google 2. */
    fun bound(acc: Account): List<Int> = listOfNotNull(0.takeIf { acc.email != null }, 1.takeIf { acc.phone != null },
        2.takeIf { acc.props["googleKey"] != null })

    /**
     * What a log-in asks for besides the password, by the account's login setting (loginAuth: 1 password only,
     * 2 with the Google code, 3 with an e-mail or phone code, 4 both); unset, the Google code once one is bound.
     */
    fun loginItems(acc: Account): List<Int> {
        val google = listOfNotNull(2.takeIf { acc.props["googleKey"] != null })
        val code = listOf(if (acc.email != null) 0 else 1)
        return when (acc.props["loginAuth"]) {
            "1" -> emptyList()
            "3" -> code
            "4" -> code + google
            else -> google
        }
    }

    /** The items a reset type replaces (FaBizType 31 to 37, and 41 to 47 before log-in): e-mail, phone, Google and their pairs. */
    fun resetItems(kind: Int): List<Int> = listOf(listOf(0), listOf(1), listOf(2), listOf(0, 1), listOf(0, 2), listOf(1, 2), listOf(0, 1, 2))[kind - 1]

    fun newCheck(acc: Account?, biz: Int, items: List<Int>): Check =
        Check(newId(), acc?.id, biz, items).also { book.checks[it.id] = it }

    /** The check as the app reads it (PasswordByFaBeforeCheckResp): one priority for all, so each is asked. */
    fun checkResp(c: Check): Map<String, Any?> {
        val acc = Accounts.find(c.account)
        return mapOf("email" to acc?.email, "mobile" to acc?.phone, "faCheckId" to c.id, "faResultId" to c.id,
            "isAnswer" to if (Wallets.book.deposits.any { it.account == acc?.id }) 1 else 0, "faItems" to c.items.map { mapOf("priority" to 1, "validateItemType" to it, "msgType" to "0") })
    }

    /** Passes check [id] when every code it needs is right: its result id, or null. */
    fun pass(id: String?, emailCode: String?, mobileCode: String?, googleCode: String?): Check? {
        val c = book.checks[id] ?: return null
        val acc = Accounts.find(c.account)
        val ok = c.items.all {
            when (it) {
                0 -> codeOk(acc?.email, emailCode)
                1 -> codeOk(acc?.phone, mobileCode)
                else -> acc != null && Totp.matches(acc.props[if (c.biz == 1) "googleSecret" else "googleKey"], googleCode)
            }
        }
        if (!ok) return null
        c.result = newId()
        return c
    }

    /** The passed check whose result is [faResultId] (each result serves once). */
    fun result(faResultId: String?, vararg biz: Int): Check? =
        book.checks.values.firstOrNull { it.result != null && it.result == faResultId && !it.used && (biz.isEmpty() || it.biz in biz) }
            ?.also { it.used = true }

    fun tokenResp(acc: Account): Map<String, Any?> {
        val token = Accounts.issueToken(acc)
        return mapOf("accessToken" to token, "loginStatus" to 1, "mfaId" to newId(), "refreshToken" to newId(),
            "userVO" to mapOf("lastAuthTime" to System.currentTimeMillis(), "roles" to listOf("USER"), "source" to "xt",
                "userCode" to acc.id, "userId" to acc.id, "userName" to acc.login))
    }

    /** The signed-in user as the app keeps it (LoginResp). */
    fun info(acc: Account): Map<String, Any?> = mapOf(
        "userId" to acc.id, "openId" to "open-${acc.id}", "userName" to acc.login, "email" to acc.email, "mobile" to acc.phone,
        "countryCode" to acc.country, "authLevel" to (acc.props["kycLevel"]?.toIntOrNull() ?: 0),
        "googleAuth" to if (acc.props["googleKey"] != null) 1 else 0, "mobileAuth" to if (acc.phone != null) 1 else 0,
        "emailAuth" to if (acc.email != null) 1 else 0, "loginAuth" to (acc.props["loginAuth"]?.toIntOrNull() ?: 1),
        "recommendCode" to "R${acc.id}", "regTime" to acc.props["regTime"]?.toLongOrNull()?.let { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it) }, "safePwd" to if (acc.props["safePwd"] != null) 1 else 0,
        "realName" to acc.props["realName"])

    const val WRONG_CODE = "Incorrect verification code"

    override fun register(routes: Routes) {
        routes.on("/uaapi/uaa/authorize/passwd/publicKey") { ok(mapOf("passwdId" to book.passwdId, "publicKey" to book.publicKey)) }
        // No captcha here: the app goes on without one
        routes.on("/xt-app/public/captcha/apply") { ok(mapOf("code" to "", "sdkKey" to "", "enabled" to false)) }
        routes.on("/uaapi/user/user/country/checkCountryIpIsIntercept") {
            val country = Accounts.find(param("userName"))?.country
            ok(mapOf("countryId" to country, "ip" to request.requestUrl?.host, "isIntercept" to (country != null && Countries.blocked(country))))
        }
        routes.on("/uaapi/user/user/country/countryInfos") {
            ok(mapOf("countryList" to Countries.list, "defaultCountryId" to Countries.list.first()["id"], "ipCountryId" to null, "ipCountryCode" to null))
        }
        routes.on("/uaapi/user/user/checkRecommendCode/{code}") {
            ok(Accounts.book.accounts.any { "R${it.id}" == pathParams["code"] })
        }
        routes.on("/uaapi/user/msg/doSendCode", "/exchange-user/api/app/1_0_0/doSendCode") {
            val check = book.checks[param("faCheckId")]
            val acc = Accounts.find(check?.account) ?: user
            val address = param("receiveAddress") ?: param("email") ?: param("mobile")
                ?: (if (param("msgType") == "2") acc?.email else acc?.phone) ?: acc?.email ?: acc?.phone
                ?: return@on fail(400, "No address to send the code to")
            sendCode(address, param("codeType") ?: "")
            ok(true)
        }
        routes.on("/uaapi/user/v2/reg") {
            val login = param("userName") ?: return@on fail(400, "Enter an e-mail or phone number")
            if (Accounts.find(login) != null) return@on fail(400, "This account is registered already")
            if (!codeOk(login, param("dynamicCode"))) return@on fail(400, WRONG_CODE)
            val password = decrypt(param("loginPwd"), param("passwdId")) ?: return@on fail(400, "Enter a password")
            val acc = Accounts.register(login, password, Countries.code(param("xtCountryId")) ?: param("countryCode"))
            acc.props["regTime"] = System.currentTimeMillis().toString()
            param("recommendCode")?.let { acc.props["referrer"] = it }
            ok(tokenResp(acc))
        }
        routes.on("/uaapi/uaa/authorize/v2/loginByFaBeforeCheck") {
            val acc = Accounts.find(param("userName"))
            if (acc == null || acc.password != decrypt(param("loginPwd"), param("passwdId"))) {
                return@on fail(400, "Incorrect account or password")
            }
            if (acc.props["disabled"] == "1") return@on fail(400, "This account is disabled")
            ok(checkResp(newCheck(acc, 0, loginItems(acc))))
        }
        routes.on("/uaapi/user/user/fa/getFaCheckItem") {
            val acc = user ?: Accounts.find(param("userName")) ?: Accounts.find(book.checks[param("faCheckId")]?.account)
                ?: return@on fail(400, "No such account")
            // binding a Google key asks for a code of the new key; a reset, for the items that are not reset
            val biz = int("faBizType")
            ok(checkResp(newCheck(acc, biz, when (biz) {
                1 -> bound(acc) - 2 + 2
                in 31..37, in 41..47 -> bound(acc) - resetItems(biz % 10).toSet()
                else -> bound(acc)
            })))
        }
        routes.on("/uaapi/user/user/fa/item/getSecurityLevel") {
            val acc = user ?: Accounts.find(book.checks[param("faCheckId")]?.account) ?: return@on fail(400, "No such account")
            val items = bound(acc)
            ok(mapOf("email" to acc.email.orEmpty(), "mobile" to acc.phone.orEmpty(), "userId" to acc.id, "level" to items.size,
                "isAuthEmail" to if (0 in items) 1 else 0, "isAuthMobile" to if (1 in items) 1 else 0, "isAuthGoogle" to if (2 in items) 1 else 0))
        }
        routes.on("/uaapi/user/user/fa/getFaCheckToken", "/uaapi/user/user/fa/getFaResult") {
            val c = pass(param("faCheckId"), param("emailCode"), param("mobileCode"), param("googleCode"))
                ?: return@on fail(400, WRONG_CODE)
            ok(mapOf("faResultId" to c.result))
        }
        routes.on("/uaapi/uaa/authorize/loginBy2Fa/{id}") {
            val c = result(pathParams["id"], 0) ?: return@on fail(401, "The check has expired, log in again")
            ok(tokenResp(Accounts.find(c.account)!!))
        }
        routes.on("/uaapi/user/user/info") {
            val acc = user ?: return@on fail(401, "Not logged in")
            ok(info(acc))
        }
        routes.on("/uaapi/uaa/authorize/token/revoke") {
            user?.tokens?.remove(token)
            ok(true)
        }
        routes.on("/uaapi/user/user/fa/item/resetPasswd") {
            val c = result(param("faResultId"), 13) ?: return@on fail(400, WRONG_CODE)
            val acc = Accounts.find(c.account)!!
            acc.password = decrypt(param("newPassword"), param("passwdId")) ?: return@on fail(400, "Enter a password")
            acc.tokens.clear()
            ok(true)
        }
    }
}

/** Countries the app offers (phone codes), and those the exchange serves no one from. */
object Countries {
    val list: List<Map<String, Any?>> = listOf(
        country("1", "Singapore", "SG", "65"), country("2", "United Kingdom", "GB", "44"),
        country("3", "Germany", "DE", "49"), country("4", "India", "IN", "91"), country("5", "United States", "US", "1"))

    private fun country(id: String, name: String, short: String, code: String) = mapOf("id" to id, "code" to code,
        "des" to name, "isKyc" to "1", "name" to name, "nameEn" to name, "nationalFlagIcon" to null, "providerCode" to short,
        "providerIdType" to listOf(1, 2), "shortName" to short, "xtId" to id)

    fun code(id: String?): String? = list.firstOrNull { it["id"] == id }?.get("code") as String?
    fun blocked(code: String) = code == "1"
}

/** Time-based one-time codes (RFC 6238, 30 s, six digits) from a base32 key, as an authenticator app computes them. */
object Totp {
    fun newKey(): String {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        val random = java.security.SecureRandom()
        return (1..16).map { alphabet[random.nextInt(32)] }.joinToString("")
    }

    fun code(key: String, time: Long = System.currentTimeMillis()): String {
        val bits = key.uppercase().filter { it != '=' && it != ' ' }.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it) }
            .joinToString("") { Integer.toBinaryString(it).padStart(5, '0') }
        val secret = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val counter = java.nio.ByteBuffer.allocate(8).putLong(time / 30_000).array()
        val hash = javax.crypto.Mac.getInstance("HmacSHA1").apply { init(javax.crypto.spec.SecretKeySpec(secret, "HmacSHA1")) }.doFinal(counter)
        val offset = hash.last().toInt() and 0xf
        val value = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        return (value % 1_000_000).toString().padStart(6, '0')
    }

    /** This or the last 30-second step's code. */
    fun matches(key: String?, code: String?): Boolean = key != null && code != null &&
        (code == code(key) || code == code(key, System.currentTimeMillis() - 30_000))
}
