/*
 * Applies a host line switch: it logs the configuration, notifies the view model, reconnects the
 * index and margin sockets and reloads the activity.
 */
package com.app.xt.ui.act

import app.devtools.AppDevelopSwitch
import com.app.xt.apiservices.system.data.HostLineConfiguration
import com.app.xt.util.InitTool

internal fun applyHostLineConfiguration(configuration: HostLineConfiguration, activity: MainActivity) {
    AppDevelopSwitch().logIfOpen("apps切换线路到 $configuration")
    activity.viewModel().onHostLineSwitched()
    InitTool.connectIndexAndMarginSockets()
    activity.reloadAfterLineSwitch()
    // The event is posted last, after every earlier step has been called.
    activity.viewModel().lineSwitchedEvent().postValue(true)
}
