/*
 * Reset request types, each pairing a code equal to its constant name with a Chinese label naming
 * which credentials are reset.
 */
package com.app.xt.data.resp

enum class CodeType (
    var value: String,
    var str: String){
    USER_2015("USER_2015","重置邮箱"),
    USER_2016("USER_2016","重置手机"),
    USER_2017("USER_2017","重置谷歌验证器"),
    USER_2018("USER_2018","重置邮箱+手机"),
    USER_2019("USER_2019","重置手机+谷歌验证器"),
    USER_2020("USER_2020","重置邮箱+谷歌验证器"),
    USER_2021("USER_2021","重置邮箱+手机+谷歌验证器")
}
