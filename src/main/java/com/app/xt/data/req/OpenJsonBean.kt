/*
 * Plain holder that pairs a url string with an integer mode.
 */
package com.app.xt.data.req

class OpenJsonBean(val url:String,val mode:Int)
