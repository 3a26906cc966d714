/*
 * Callback interface receiving a new state as an Int value.
 */
package app.listener

interface StateListener {

    fun onStateChanged(state: Int)
}
