/*
 * Data class pairing a nullable absolute path with a nullable file name.
 */
package com.app.xt.data.resp

data class TfaPicUploadResp(val absolutePath:String?,val fileName:String?)
