/*
 * Stand-in for the exchange's QR-code login (uaapi/uaa/authorize/token/qrKey and qrLogin): a web or desktop
 * client asks for a code (issue(), the stand-in's own call, as that client isn't the app), the signed-in app
 * scans it, gets the code's signing key, and confirms (3) or refuses (2) with the request signed by that key;
 * a confirmed code carries a session token of the app's user for the waiting client.
 */
package exchange

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

class QrCode(
    var qrKey: String = "", var device: String = "", var ip: String = "", var publicKey: String = "",
    var privateKey: String = "", var status: Int = 0, var account: String? = null, var token: String? = null,
)

class QrBook(var codes: MutableList<QrCode> = ArrayList())

object QrLogins : Module {
    val book: QrBook get() = StandIn.state("qrLogins") { QrBook() }

    /** A new code for a client waiting to be logged in (what its QR image holds). */
    fun issue(device: String, ip: String): QrCode = synchronized(StandIn) {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        QrCode(Users.newId(), device, ip, Base64.getEncoder().encodeToString(pair.public.encoded),
            Base64.getEncoder().encodeToString(pair.private.encoded)).also { book.codes += it; StandIn.changed() }
    }

    fun find(qrKey: String?): QrCode? = book.codes.firstOrNull { it.qrKey == qrKey }

    override fun register(routes: Routes) {
        routes.on("/uaapi/uaa/authorize/token/qrKey") {
            if (user == null) return@on fail(401, "Not logged in")
            val code = find(param("qrKey"))?.takeIf { it.status < 2 } ?: return@on fail(400, "This QR code has expired")
            ok(mapOf("privateKey" to code.privateKey, "qrKey" to code.qrKey))
        }
        routes.on("/uaapi/uaa/authorize/token/qrLogin") {
            val acc = user ?: return@on fail(401, "Not logged in")
            val code = find(param("qrKey"))?.takeIf { it.status < 2 } ?: return@on fail(400, "This QR code has expired")
            val status = int("scanStatus")
            if (status >= 2) {
                val signed = "timestamp=${param("timestamp")}&qrKey=${code.qrKey}"
                val verified = runCatching {
                    Signature.getInstance("SHA1withRSA").apply {
                        initVerify(KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(code.publicKey))))
                        update(signed.toByteArray())
                    }.verify(Base64.getMimeDecoder().decode(param("sign") ?: ""))
                }.getOrDefault(false)
                if (!verified) return@on fail(400, "The signature does not match")
            }
            code.status = status
            if (status == 3) {
                code.account = acc.id
                code.token = Accounts.issueToken(acc)
            }
            ok(mapOf("clientDeviceName" to code.device, "clientIp" to code.ip, "clientIpAddr" to null))
        }
    }
}
