/*
 * Holds one socket update, where each ask or bid row is a list of strings and every field defaults
 * to null.
 */
package com.app.xt.data.resp

class OrderSocketRsp(var Sym : String?=null,var At : String?=null,var Asks : List<List<String>>?=null,
                    var Bids : List<List<String>>?=null,var SEQ :String?=null) {
}
