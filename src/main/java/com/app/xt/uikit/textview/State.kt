/*
 * Defines three constant states with no attached data or behaviour.
 */
package com.app.xt.uikit.textview

enum class State {
    TICK, FINISH, NONE
}
