package com.app.xt.data

/**
 * 高级认证
 */
class AdvancedAuthParams(
    videoUrl : String?,
    passwdId : String?,
    faResultId : String?) {

    /**
     * init copies the constructor arguments into these properties; both start null.
     */
    var videoUrl: String? = null
    var passwdId: String? = null

    init {
        this.videoUrl = videoUrl
        this.passwdId = passwdId
    }
}
