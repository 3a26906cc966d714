/*
 * Immutable, Serializable value holding three required integers with data-class equality.
 */
package com.app.xt.data.req

import java.io.Serializable

data class AnswerItem(
    val finalNum: Int,
    val webNum: Int,
    val option: Int
) : Serializable
