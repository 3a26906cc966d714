/*
 * Pairs nullable md5 text with an instance of the empty nested List class.
 */
package com.app.xt.data.resp

data class Md5MarketConfigEntity(val list: List?, val md5: String?) {
    class List
}
