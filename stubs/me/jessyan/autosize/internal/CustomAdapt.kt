// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CustomAdapt): a screen's own design size.
package me.jessyan.autosize.internal

interface CustomAdapt {
    fun isBaseOnWidth(): Boolean

    fun getSizeInDp(): Float
}
