/*
 * Holds immutable text and optional colour or drawable resources for a text cell; null means
 * unset.
 */
package ui.cell

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class TextCellState(
    val messageText: String = "",
    @ColorInt val textColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    @DrawableRes val backgroundDrawable: Int? = null
)
