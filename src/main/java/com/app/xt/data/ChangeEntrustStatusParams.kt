/*
 * Carries an optional id and status, both null by default, with BaseReq fields.
 */
package com.app.xt.data

class ChangeEntrustStatusParams(
    val id: String? = null,
    val status: String? = null
) : BaseReq()
