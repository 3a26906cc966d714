/*
 * Callback that reports an open or closed state change as one boolean, true when open.
 */
package app.floating.listener

interface  OnOpenStateChangeListener{
    fun onOpenChanged(isOpen:Boolean)
}
