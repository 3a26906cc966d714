/*
 * Plain holder of three nullable, mutable strings, not a BaseReq subclass.
 */
package com.app.xt.spot.data

class AdvancedAuthParams(
    //视频的url
    var videoUrl: String?,
    //人脸识别后返回的id
    var passwdId: String?,
    //安全密码
    var safePwd: String?
)
