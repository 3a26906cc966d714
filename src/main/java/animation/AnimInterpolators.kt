package animation

import android.view.animation.Interpolator
import razerdp.util.animation.ScaleConfig

/**
 * Centred scale animations with a given interpolator (an OvershootInterpolator makes the popup
 * bounce). Each call gives a new config, so the shared presets are never changed.
 */
object AnimInterpolators {
    class Slot internal constructor() {
        fun interpolator(interpolator: Interpolator): ScaleConfig = ScaleConfig().interpolator(interpolator)
        fun withInterpolator(interpolator: Interpolator): ScaleConfig = interpolator(interpolator)
        fun setInterpolator(interpolator: Interpolator): ScaleConfig = interpolator(interpolator)
        fun wrap(interpolator: Interpolator): ScaleConfig = interpolator(interpolator)
        fun create(interpolator: Interpolator): ScaleConfig = interpolator(interpolator)
    }

    @JvmField val DEFAULT = Slot()
    @JvmField val OvershootInterpolatorType = Slot()
    @JvmField val SHOW = Slot()
    @JvmField val DISMISS = Slot()
    @JvmField val overshoot = Slot()
    @JvmField val bounceShow = Slot()
    @JvmField val bounceDismiss = Slot()
}
