/*
 * Plain holder of eight string fields; lacks i and compares by reference.
 */
package com.app.xt.data.resp

class ContractOriginKLineResp(
     val a: String,
     val c: String,
     val h: String,
     val l: String,
     val o: String,
    val s: String,
    val t: String,
  val v: String
)
