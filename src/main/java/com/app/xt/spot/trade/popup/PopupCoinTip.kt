/*
 * Shows a modal notice for one coin, with texts filled from string resources using the uppercased
 * coin name, plus fixed time ranges for "auscm" and "xfr". onViewCreated looks up the views and
 * wires two buttons. btn only closes the popup, while tip_tv records in AppSettings that this
 * coin's notice was shown and on which date, then closes it. applyCoinTexts reads those views, so
 * onViewCreated must have assigned them first.
 */
package com.app.xt.spot.trade.popup

import android.content.Context
import app.util.setClickListenerWithDelay
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import com.angcyo.widget.DslButton
import com.app.xt.spot.R
import razerdp.basepopup.compat.BasePopupWindow
import app.lang.AppSettings
import app.format.DateUtils
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class PopupCoinTip(context: Context, val coinName: String) :
    BasePopupWindow(context) {



    lateinit var btn: DslButton
    lateinit var tipTv: TextView
    lateinit var titleTv: TextView
    lateinit var titleTv2: TextView
    lateinit var contentTv4: TextView
    lateinit var contentTv6: TextView
    lateinit var contentTv7: TextView
    lateinit var contentTv8: TextView
    lateinit var contentTv9: TextView

    /**
     * Outside touches and the back key cannot dismiss it, so the user closes it only through btn
     * or tip_tv.
     */
    init {
        //初始化
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        setBackPressEnable(false)
        applyCoinTexts()
    }

    fun applyCoinTexts() {
        titleTv.text = context.getString(R.string.coin_content1, coinName.uppercase())
        titleTv2.text = context.getString(R.string.coin_content2, coinName.uppercase())
        contentTv7.text = context.getString(R.string.coin_content7, coinName.uppercase())
        contentTv8.text = context.getString(R.string.coin_content8, coinName.uppercase())
        contentTv9.text = context.getString(R.string.coin_content9, coinName.uppercase())
        // Matching uses the raw, case-sensitive name. Any other coin leaves contentTv4 and
        // contentTv6 with whatever text the layout holds.
        when (coinName) {
            "auscm" -> {
                contentTv4.text = context.getString(
                    R.string.coin_content4,
                    "9:50 ~ 10:30"
                )
                contentTv6.text = context.getString(
                    R.string.coin_content6,
                    coinName.uppercase(),
                    "9:00 ~ 10:50"
                )
            }
            "xfr" -> {
                contentTv4.text = context.getString(
                    R.string.coin_content4,
                    "18:00"
                )
                contentTv6.text = context.getString(
                    R.string.coin_content6,
                    coinName.uppercase(),
                    "17:00 ~ 18:50"
                )
            }
        }
    }

    override fun onCreateContentView(): View =
        createPopupById(com.app.xt.spot.R.layout.popup_coin_tip)


    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f))).toShow()

    /**
     * Same centre scale as the show animation, run in reverse with a negative overshoot tension.
     */
    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f))).toDismiss()


    override fun onViewCreated(contentView: View) {
        // Each lateinit view must be assigned here before applyCoinTexts or a click handler reads
        // it.
        btn = findViewById<DslButton>(com.app.xt.spot.R.id.btn)
        tipTv = findViewById<TextView>(com.app.xt.spot.R.id.tip_tv)
        titleTv = findViewById<TextView>(R.id.title_tv)
        titleTv2 = findViewById<TextView>(R.id.title_tv2)
        contentTv4 = findViewById<TextView>(R.id.content_tv4)
        contentTv6 = findViewById<TextView>(R.id.content_tv6)
        contentTv7 = findViewById<TextView>(R.id.content_tv7)
        contentTv8 = findViewById<TextView>(R.id.content_tv8)
        contentTv9 = findViewById<TextView>(R.id.content_tv9)

        btn.setClickListenerWithDelay {
            dismiss()
        }
        //记录已提示的标记和日期
        tipTv.setClickListenerWithDelay {
            // Only "auscm" and "xfr" have a flag and a date; for any other coin the click just
            // dismisses. The date is stored as today's text in yyyy-MM-dd form.
            when (coinName) {
                "auscm" -> {
                    AppSettings.auscmTipShown = true
                    AppSettings.auscmTipDate = DateUtils.formatNow("yyyy-MM-dd")
                }
                "xfr" -> {
                    AppSettings.xfrTipShown = true
                    AppSettings.xfrTipDate = DateUtils.formatNow("yyyy-MM-dd")
                }
            }
            dismiss()
        }


    }
}
