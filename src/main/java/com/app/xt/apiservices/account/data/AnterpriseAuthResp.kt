/*
 * Holds flags for whether enterprise and personal authentication are done; @Keep keeps the class
 * and its members from removal and renaming by code shrinking.
 */
package com.app.xt.apiservices.account.data

import androidx.annotation.Keep

@Keep
class AnterpriseAuthResp(val isEnterpriseAuth: Boolean, val isPersonalAuth: Boolean)
