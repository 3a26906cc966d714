/*
 * Carries an enterprise application's status code, with a nullable name and reason.
 */
package com.app.xt.data.resp

class EnterpriseApplyResult(
    val enterpriseName: String?,
    val reason: String?,
    val status: Int
)
