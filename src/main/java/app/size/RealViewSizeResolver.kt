/*
 * Implements Coil's ViewSizeResolver by holding the view and whether its padding is subtracted.
 */
package app.size

import android.view.View
import coil.size.ViewSizeResolver

data class RealViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T>
