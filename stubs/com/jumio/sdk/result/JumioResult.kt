// Stand-in for the Jumio SDK's verification result (com.jumio.sdk.result.JumioResult).
package com.jumio.sdk.result

import com.jumio.sdk.error.JumioError
import java.io.Serializable

class JumioResult(val isSuccess: Boolean, val error: JumioError?) : Serializable
