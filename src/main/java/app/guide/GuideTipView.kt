/*
 * A guide item that inflates the given layout without a parent, puts its text into tv_msg and
 * keeps zero offsets.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.xt.R
import com.app.xt.weight.guideview.GuideItem

class GuideTipView(
    val text: String,
    @LayoutRes val layoutRes: Int,
    override val anchor: Int,
    override val fit: Int
) : GuideItem {
    override val offsetX: Int = 0
    override val offsetY: Int = 0

    override fun createView(inflater: LayoutInflater?): View {
        // A null inflater, or a root that is not a ConstraintLayout, makes this cast throw.
        val view = inflater?.inflate(layoutRes, null) as ConstraintLayout
        view.findViewById<TextView>(R.id.tv_msg).text = text
        return view
    }
}
