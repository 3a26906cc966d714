/*
 * Socket request payload in which every field is nullable and defaults to null.
 */
package com.app.xt.data

class SocketReqKLineBean(
    val req: String?=null,
    val rid: String?=null,
    val expires: String?=null,
    val args: Map<String, Any>? = null  //可以传递多个参数
)
