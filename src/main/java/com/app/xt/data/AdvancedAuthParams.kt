package com.app.xt.data

/**
 * 高级认证
 */
class AdvancedAuthParams(
    videoUrl : String?,
    passwdId : String?,
    faResultId : String?) {

    /**
     * init copies the constructor arguments into these properties; all start null.
     */
    var videoUrl: String? = null
    var passwdId: String? = null
    var faResultId: String? = null

    init {
        this.videoUrl = videoUrl
        this.passwdId = passwdId
        this.faResultId = faResultId
    }
}
