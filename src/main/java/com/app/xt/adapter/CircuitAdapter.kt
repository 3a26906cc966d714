/*
 * Binds one network line per row. Each row shows the line's name, a checked or unchecked box taken
 * from sel, an HTTP latency text and two dots for the two WebSocket times. Each time string is
 * handled in one of three ways: an empty HTTP time shows the spinner, the localized error text
 * turns the field grey, and a number ending in "ms" colours it green, amber or red by threshold. A
 * colour is set only in these cases, so any other string keeps the colour the view already had.
 */
package com.app.xt.adapter

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.CircuitBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.extensions.setVisibleOrGone

class CircuitAdapter : BaseQuickAdapter<CircuitBean, BaseViewHolder>(R.layout.item_circuit_list) {

    override fun convert(holder: BaseViewHolder, item: CircuitBean) {
        holder.setText(R.id.line_name, item.lineName)
            .setImageDrawable(
                R.id.circuitbox_img, if (item.sel) {
                    ContextCompat.getDrawable(context, R.drawable.check_s)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.check_n)
                }
            )

        // The spinner is visible only while item.time is empty; any HTTP result, including the
        // error text, hides it.
        holder.getView<ProgressBar>(R.id.time_loading)
            .setVisibleOrGone(item.time.isEmpty())

        val http = holder.getView<TextView>(R.id.time)
        val webtime0 = holder.getView<TextView>(R.id.webtime0)
        val webtime1 = holder.getView<TextView>(R.id.webtime1)
        val httpv = item.time
        val webt0 = item.wsTime
        val webt1 = item.ws1Time

        // The HTTP time is shown as text, error text included. The WebSocket times are never shown
        // as text, only as a coloured dot.
        http.text = httpv
        if (httpv == context.getString(R.string.text_error)) {
            http.setTextColor(ContextCompat.getColor(context, R.color.color97939F))
        }
        if (webt0 == context.getString(R.string.text_error)) {
            webtime0.text = "·"
            webtime0.setTextColor(ContextCompat.getColor(context, R.color.color97939F))
        }
        if (webt1 == context.getString(R.string.text_error)) {
            webtime1.text = "·"
            webtime1.setTextColor(ContextCompat.getColor(context, R.color.color97939F))
        }

        // Parses the number before the ms suffix. For example, "620ms" gives 620.0, which is over
        // 500 but not over 1000, so amber. Exactly 500 stays green, and 1001 turns red. A string
        // that contains "ms" but does not parse as a number throws NumberFormatException.
        if (httpv.contains("ms")) {
            val time = httpv.removeSuffix("ms").trim().toDouble()
            http.setTextColor(
                ContextCompat.getColor(
                    context, if (time > 1000) {
                        R.color.color_D63E3E
                    } else if (time > 500) {
                        R.color.color_E3A650
                    } else {
                        R.color.color1E7D59
                    }
                )
            )
        }
        // Uses the same thresholds as the HTTP time, but a negative value such as "-1ms" also
        // turns the first dot red.
        if (webt0.contains("ms")) {
            webtime0.text = "·"
            val time = webt0.removeSuffix("ms").trim().toDouble()
            webtime0.setTextColor(
                ContextCompat.getColor(
                    context, if (time > 1000 || time < 0) {
                        R.color.color_D63E3E
                    } else if (time > 500) {
                        R.color.color_E3A650
                    } else {
                        R.color.color1E7D59
                    }
                )
            )

        }


        // Uses the same thresholds for the second dot, with no negative check, so "-1ms" falls
        // through to green.
        if (webt1.contains("ms")) {
            webtime1.text = "·"
            val time = webt1.removeSuffix("ms").trim().toDouble()
            webtime1.setTextColor(
                ContextCompat.getColor(
                    context, if (time > 1000) {
                        R.color.color_D63E3E
                    } else if (time > 500) {
                        R.color.color_E3A650
                    } else {
                        R.color.color1E7D59
                    }
                )
            )

        }
    }


}
