/*
 * Writes one animation step onto a view: each method blends a start and end value by a progress
 * fraction and sets the result, doing nothing for a null view.
 */
package app.anim

import android.util.TypedValue
import android.view.View
import android.widget.TextView

open class ViewTweener {
    open fun applyTextColor(
        view: View?, startValue: Int, endValue: Int, percent: Float
    ) {
        (view as? TextView)?.setTextColor(ColorUtils.evaluate(percent, startValue, endValue))
    }

    open fun applyScale(
        view: View?, startValue: Float, endValue: Float, percent: Float
    ) {
        view?.run {
            // Linear blend: for example, start 1.0, end 1.5 and percent 0.4 give 1.2; a percent
            // outside 0 to 1 extrapolates past the ends.
            val value = startValue + (endValue - startValue) * percent
            scaleX = value
            scaleY = value
        }
    }

    open fun applyBackgroundColor(
        view: View?, startValue: Int, endValue: Int, percent: Float
    ) {
        // Goes through the open setBackgroundColor, so one override there also changes this
        // method.
        setBackgroundColor(view, ColorUtils.evaluate(percent, startValue, endValue))
    }

    open fun applyTextSize(
        view: TextView?, startValue: Float, endValue: Float, percent: Float
    ) {
        view?.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, startValue + (endValue - startValue) * percent)
        }
    }

    open fun setBackgroundColor(view: View?, color: Int) {
        if (view != null) {
            ColorUtils.setBackgroundColor(view, color)
        }
    }
}
