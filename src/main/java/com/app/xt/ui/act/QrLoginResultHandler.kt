/*
 * Opens the QR login screen when a login result arrives. It passes the private-key response given
 * at construction, which may be null, under Obj, and the result under ObjectBean.
 */
package com.app.xt.ui.act

import app.util.startActivityFromActivity
import com.app.xt.account.ui.QRLoginActivity
import com.app.xt.data.resp.QrLoginPrivateKeyResp
import com.app.xt.data.resp.QrLoginResultResp

internal class QrLoginResultHandler(
    private val activity: MainActivity,
    private val privateKeyResp: QrLoginPrivateKeyResp?
) : (QrLoginResultResp) -> Unit {

    override fun invoke(it: QrLoginResultResp) {
        activity.startActivityFromActivity(QRLoginActivity::class) {
            putExtra("Obj", privateKeyResp)
            putExtra("ObjectBean", it)
        }
    }
}
