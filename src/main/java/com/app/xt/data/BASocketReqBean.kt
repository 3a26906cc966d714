/*
 * Socket request with optional method and params list; id is required and has no default.
 */
package com.app.xt.data

data class BASocketReqBean(val method:String? = null, val params :List<String>? = null,val id :Int )
