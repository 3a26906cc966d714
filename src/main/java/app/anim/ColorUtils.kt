package app.anim

import android.animation.ArgbEvaluator
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Colour steps for the view tweens: a blend of two ARGB colours, and a background colour that keeps
 * the shape of a drawn background.
 */
object ColorUtils {
    private val evaluator = ArgbEvaluator()

    fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int =
        evaluator.evaluate(fraction, startValue, endValue) as Int

    fun setBackgroundColor(view: View, color: Int) {
        val background = view.background
        if (background is GradientDrawable) {
            background.mutate()
            background.setColor(color)
        } else {
            view.setBackgroundColor(color)
        }
    }
}
