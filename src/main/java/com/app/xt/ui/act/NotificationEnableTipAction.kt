/*
 * Invoking it only sets EnvConfig.permissionIsYes to true.
 */
package com.app.xt.ui.act

import app.endpoints.EnvConfig

object NotificationEnableTipAction : () -> Unit {
    override fun invoke() {
        EnvConfig.permissionIsYes = true
    }
}
