/*
 * Response holding four string lists, two of them nullable, and two integers.
 */
package com.app.xt.data.resp

class CircuitResp(
    val roots: List<String>,
    val finance: List<String>,
    val h5: List<String>?,
    val www: List<String>?,
    val outside: Int,
    val inside: Int
) {
}
