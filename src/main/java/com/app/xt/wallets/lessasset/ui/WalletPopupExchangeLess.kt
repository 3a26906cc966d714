/*
 * Shows a bottom popup that summarizes a small-asset exchange from an EvaluateResp and passes the
 * submit tap to a listener. onViewCreated binds the lateinit views and wires the click handlers.
 * refreshValues writes into those views, so setEvaluateResp may only run once they are bound;
 * otherwise access throws UninitializedPropertyAccessException. Both setters return the popup so
 * calls can be chained.
 */
package com.app.xt.wallets.lessasset.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.EvaluateResp
import razerdp.basepopup.compat.BasePopupWindow

class WalletPopupExchangeLess(context: Context) : BasePopupWindow(context) {

    private lateinit var  willGetNum: TextView
    private lateinit var  assetsTotalValue: TextView
    private lateinit var  feeTotalValue: TextView
    private lateinit var  tvSubmit: TextView
    private lateinit var  closeTv: ImageView
    /**
     * Kept so refreshValues can redraw from the last response passed to setEvaluateResp.
     */
    private var evaluateResp : EvaluateResp? = null
    private var rightClickListener: OnSubmitListener? = null

    init {
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        willGetNum = findViewById(R.id.will_get_num)
        assetsTotalValue = findViewById(R.id.assets_total_value)
        feeTotalValue = findViewById(R.id.fee_total_value)
        tvSubmit = findViewById(R.id.tv_submit)
        closeTv = findViewById(R.id.close_tv)
        // Submit only notifies the listener and leaves the popup open; only the close icon calls
        // dismiss.
        tvSubmit.setClickListenerWithDelay {
            rightClickListener?.onSubmit()
        }
        closeTv.setClickListenerWithDelay {
            dismiss()
        }

    }

    /**
     * Replaces any listener set earlier; with none set, a submit tap does nothing.
     */
    fun setRightClickListener(rightClick: OnSubmitListener): WalletPopupExchangeLess {
        rightClickListener = rightClick
        return this
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.ENTER).buildShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.EXIT).buildDismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(com.app.xt.wallets.R.layout.popup_exchange_less)
    }

    /**
     * The two totals get an " XT" unit suffix, but the amount to receive is shown bare.
     */
    fun refreshValues() {
        willGetNum.text = evaluateResp?.earnXtAmount
        assetsTotalValue.text = "${evaluateResp?.totalXtAmount}  XT"
        feeTotalValue.text = "${evaluateResp?.totalXtFee}  XT"
    }

    fun setEvaluateResp(mEvaluateResp: EvaluateResp): WalletPopupExchangeLess {
        evaluateResp = mEvaluateResp
        refreshValues()
        return this
    }

    /**
     * Called on each delayed-click submit tap.
     */
    interface OnSubmitListener {
        fun onSubmit()
    }
}
