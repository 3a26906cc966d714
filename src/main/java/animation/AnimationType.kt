package animation

import razerdp.util.animation.TranslationConfig

/**
 * The popup animations: the show kinds slide the content in from the bottom, the dismiss kinds
 * slide it out to the bottom.
 */
enum class AnimationType(val showing: Boolean) {
    SHOW(true), DISMISS(false),
    PRESET_SHOW(true), PRESET_DISMISS(false),
    SLIDE_SHOW(true), SLIDE_DISMISS(false),
    SLIDE_IN_BOTTOM(true), SLIDE_OUT_BOTTOM(false),
    SHOW_TYPE(true), DISMISS_TYPE(false),
    IN(true), OUT(false),
    ENTER(true), EXIT(false),
    FROM_BOTTOM(true), TO_BOTTOM(false);

    fun translation(): TranslationConfig = if (showing) TranslationConfig.FROM_BOTTOM else TranslationConfig.TO_BOTTOM
}
