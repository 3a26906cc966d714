package animation

import android.view.animation.Animation
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.util.animation.TranslationConfig

/**
 * Builds the show and dismiss animations of the popups on BasePopup's AnimationHelper: a type or
 * direction slides the content in from or out to the bottom, a scale config scales it from the
 * centre. With neither, show slides in and dismiss slides out.
 */
class AnimationBuilder private constructor() {
    private var type: AnimationType? = null
    private var scale: ScaleConfig? = null
    private var translation: TranslationConfig? = null

    fun withType(type: AnimationType) = apply { this.type = type }
    fun setType(type: AnimationType) = withType(type)
    fun type(type: AnimationType) = withType(type)
    fun withDirection(direction: AnimationDirections) = withType(direction.type)
    fun withTranslation(type: AnimationType) = withType(type)
    fun withTranslation(config: TranslationConfig) = apply { translation = config }
    fun withScale(config: ScaleConfig) = apply { scale = config }
    fun withConfig(config: ScaleConfig) = withScale(config)
    fun with(config: ScaleConfig) = withScale(config)
    fun withInterpolator(config: ScaleConfig) = withScale(config)
    fun withInterpolators(config: ScaleConfig) = withScale(config)
    fun interpolator(config: ScaleConfig) = withScale(config)

    fun toShow(): Animation = build(true)
    fun toDismiss(): Animation = build(false)
    fun buildShow(): Animation = toShow()
    fun buildDismiss(): Animation = toDismiss()

    /** Shows or dismisses as the type says (show when no type is set). */
    fun build(): Animation = build(type?.showing ?: true)
    fun create(): Animation = build()

    private fun build(show: Boolean): Animation {
        val helper = AnimationHelper.asAnimation()
        scale?.let { helper.withScale(it) }
        val slide = translation ?: type?.translation()
            ?: if (scale == null) (if (show) AnimationType.SHOW else AnimationType.DISMISS).translation() else null
        slide?.let { helper.withTranslation(it) }
        return if (show) helper.toShow() else helper.toDismiss()
    }

    companion object {
        fun create() = AnimationBuilder()
        fun asAnimation() = AnimationBuilder()
        fun getInstance() = AnimationBuilder()
        fun newBuilder() = AnimationBuilder()
        fun instance() = AnimationBuilder()
        fun get() = AnimationBuilder()
    }
}
