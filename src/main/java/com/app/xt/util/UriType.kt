/*
 * Pairs each URI kind with its scheme string, "http" or "xtappinternal".
 */
package com.app.xt.util

enum class UriType(val typeString: String) {
    HTTP("http"), NATIVE("xtappinternal")
}
