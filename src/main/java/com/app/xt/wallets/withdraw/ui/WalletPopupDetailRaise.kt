/*
 * Shows a bottom-anchored popup that displays an amount passed to setVoteInfo in two text views:
 * as a bare figure and inside a localized message. The views are bound in onViewCreated, so
 * setVoteInfo only works after the content view exists; earlier, the lateinit fields throw. Both
 * the close icon and the submit button just dismiss the popup. Show and dismiss animations come
 * from AnimationBuilder.
 */
package com.app.xt.wallets.withdraw.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationType
import app.util.formatDecimal
import app.util.setClickListenerWithDelay
import com.angcyo.widget.DslButton
import com.app.xt.wallets.R
import razerdp.basepopup.compat.BasePopupWindow

class WalletPopupDetailRaise(context: Context) : BasePopupWindow(context) {
    /**
     * lateinit views, assigned only in onViewCreated.
     */
    private lateinit var closeIv: ImageView
    private lateinit var tvSubmit: DslButton
    private lateinit var totalTv: TextView
    private lateinit var otcNumTip:TextView

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Returns this so it can be chained onto creation or showing. A null vote skips formatDecimal
     * and passes null on to both texts.
     */
    fun setVoteInfo(vote: String?): WalletPopupDetailRaise {
        totalTv.text = vote?.formatDecimal()
        otcNumTip.text = context.getString(R.string.otc_num_popup_content, vote?.formatDecimal())
        return this
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.wallet_popup_detail_raise)
    }

    override fun onViewCreated(contentView: View) {
        closeIv = findViewById(R.id.close_iv)
        tvSubmit = findViewById(R.id.tv_submit)
        totalTv = findViewById(R.id.total_tv)
        otcNumTip = findViewById(R.id.otc_num_tip)
        // Neither button reports back to the caller; both only close the popup.
        closeIv.setClickListenerWithDelay { dismiss() }
        tvSubmit.setClickListenerWithDelay { dismiss() }
    }

    override fun onCreateShowAnimation(
        width: Int,
        height: Int
    ): Animation? {
        // Builds the entry animation; the width and height arguments are not used.
        return AnimationBuilder.create()
            .withType(AnimationType.SHOW)
            .toShow()
    }

    override fun onCreateDismissAnimation(
        width: Int,
        height: Int
    ): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.DISMISS)
            .toDismiss()
    }
}
