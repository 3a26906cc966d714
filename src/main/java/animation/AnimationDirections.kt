package animation

/**
 * Direction of a popup animation: in (shown from the bottom) or out (dismissed to the bottom).
 */
enum class AnimationDirections(val type: AnimationType) {
    SHOW(AnimationType.SHOW), DISMISS(AnimationType.DISMISS), IN(AnimationType.IN), OUT(AnimationType.OUT)
}
