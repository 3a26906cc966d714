package app.contract.format

import android.content.Context
import android.os.Build
import com.xt.app.network.core.utils.DeviceIdUtil

/**
 * The device id under the name the account and app APIs use; it is DeviceIdUtil's.
 */
object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(context: Context?): String = context?.let { DeviceIdUtil.getDeviceId(it) } ?: ""

    /** The advertising id; no advertising-id service is part of this build, so there is none. */
    @JvmStatic
    fun getIdfa(): String = ""

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""
}
