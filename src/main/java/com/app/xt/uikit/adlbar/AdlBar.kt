/*
 * Shows a five-segment level bar whose segments are coloured by a level string. The constructor
 * inflates the layout into this LinearLayout and then binds the five segment views. setAdlNum then
 * repaints all five segments on every call, using colour resources held in the companion. Levels
 * "1" to "5" light that many segments, in green, then primary, then red, and any other string
 * resets the bar.
 */
package com.app.xt.uikit.adlbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.app.xt.uikit.R

class AdlBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These hold colour resource ids, not resolved colour ints, because setBackgroundResource
     * takes a resource id and resolves it against the view's own context.
     */
    companion object {
        private val greenColor = R.color.greenColor
        private val defaultColor = R.color.adl_default
        private val primaryColor = R.color.colorPrimary
        private val redColor = R.color.redColor
    }

    /**
     * These are the segments in the order setAdlNum lights them. Only initViews assigns them, so
     * reading one before it runs throws UninitializedPropertyAccessException.
     */
    private lateinit var view1: View
    private lateinit var view2: View
    private lateinit var view3: View
    private lateinit var view4: View
    private lateinit var view5: View

    init {
        // 初始化布局
        LayoutInflater.from(context).inflate(R.layout.xt_adl_bar_layout, this)
        // The inflate above attaches the layout into this view, so findViewById in initViews can
        // find the adl ids. Reversing these two calls would leave the segments unbound.
        initViews()
        initExtra()
    }

    fun initViews() {
        view1 = findViewById(R.id.adl1)
        view2 = findViewById(R.id.adl2)
        view3 = findViewById(R.id.adl3)
        view4 = findViewById(R.id.adl4)
        view5 = findViewById(R.id.adl5)
    }

    /**
     * Matches the exact string, so "3" gives green, green, primary, default, default, while "0",
     * "6", " 3" or "" all fall to the reset branch. Every branch sets all five segments, so no
     * colour from an earlier level remains.
     */
    fun setAdlNum(adlNum: String) {
        when (adlNum) {
            "1" -> {
                view1.setBackgroundResource(greenColor)
                view2.setBackgroundResource(defaultColor)
                view3.setBackgroundResource(defaultColor)
                view4.setBackgroundResource(defaultColor)
                view5.setBackgroundResource(defaultColor)
            }

            "2" -> {
                view1.setBackgroundResource(greenColor)
                view2.setBackgroundResource(greenColor)
                view3.setBackgroundResource(defaultColor)
                view4.setBackgroundResource(defaultColor)
                view5.setBackgroundResource(defaultColor)
            }

            "3" -> {
                view1.setBackgroundResource(greenColor)
                view2.setBackgroundResource(greenColor)
                view3.setBackgroundResource(primaryColor)
                view4.setBackgroundResource(defaultColor)
                view5.setBackgroundResource(defaultColor)
            }

            "4" -> {
                view1.setBackgroundResource(greenColor)
                view2.setBackgroundResource(greenColor)
                view3.setBackgroundResource(primaryColor)
                view4.setBackgroundResource(primaryColor)
                view5.setBackgroundResource(defaultColor)
            }

            "5" -> {
                view1.setBackgroundResource(greenColor)
                view2.setBackgroundResource(greenColor)
                view3.setBackgroundResource(primaryColor)
                view4.setBackgroundResource(primaryColor)
                view5.setBackgroundResource(redColor)
            }

            else -> {
                // This branch handles any unmatched level, resetting every segment to the default
                // colour.
                view1.setBackgroundResource(defaultColor)
                view2.setBackgroundResource(defaultColor)
                view3.setBackgroundResource(defaultColor)
                view4.setBackgroundResource(defaultColor)
                view5.setBackgroundResource(defaultColor)
            }
        }
    }

    fun initExtra() {

    }
}
