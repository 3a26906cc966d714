/*
 * Supplies suspending fetches of the flag response and the OtcLastTime value, as a BaseCallback
 * service.
 */
package app.system

import app.route.BaseCallback
import com.app.xt.apiservices.system.data.FlagResp
import com.app.xt.apiservices.system.data.OtcLastTime

interface SystemInfoService : BaseCallback {

    suspend fun getFlags(): FlagResp

    suspend fun getOtcLastTime(): OtcLastTime

}
