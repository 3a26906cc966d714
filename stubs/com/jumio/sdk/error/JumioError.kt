// Stand-in for the Jumio SDK's error record (com.jumio.sdk.error.JumioError).
package com.jumio.sdk.error

import java.io.Serializable

class JumioError(val code: String, val message: String) : Serializable
