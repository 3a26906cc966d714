/*
 * Holds a socket request's op and args, each nullable and null by default.
 */
package com.app.xt.data

class OKEXSocketReqBean(
    val op: String?= null,
    val args: List<String>? = null
) {

}
