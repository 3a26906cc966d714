/*
 * Data class wrapping one nullable string, with value-based equals, hashCode and copy.
 */
package com.app.xt.data

data class PdfUrlBean(
    val merchantAppGuideUrl: String?
)
