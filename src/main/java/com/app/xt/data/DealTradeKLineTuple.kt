/*
 * Generic holder of two required values and two optional ones that default to null.
 */
package com.app.xt.data

class DealTradeKLineTuple<A, B, C, D>(val a: A,
                                      val b: B,
                                      val c: C? = null,
                                      val d: D? = null,)
