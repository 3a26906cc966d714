/*
 * Shows a bottom sheet for credit-card purchase registration and opens a web page when the user
 * presses confirm. onViewCreated looks up the views, initView wires the buttons, and bindData
 * fills the texts and the optional third step. bindData must run before confirm is tapped, because
 * it sets the lateinit url. For the title "itez", the page opens only after camera permission is
 * granted, through the two listener classes. Any other title opens the page right away.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.afollestad.assent.Permission
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.ui.act.fiat.OTCWebActivity
import com.app.xtlib.ext.runWithPermissions
import razerdp.basepopup.compat.BasePopupWindow

class CreditPayRegisterPopup(mContext: Context)  : BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT){
    val appContext: Context = mContext
    /**
     * Read by PermissionGrantedListener as well as by the confirm handler.
     */
    lateinit var url: String
    private var titleText: String = ""
    private lateinit var title: TextView
    private lateinit var confirmButton: DslButton
    private lateinit var closeImage: ImageView
    private lateinit var phoneText: TextView
    private lateinit var secondView: View
    private lateinit var thirdTitle: TextView
    private lateinit var payText: TextView
    private lateinit var thirdIcon: ImageView
    /**
     * initView reads the lateinit views, so onViewCreated must already have assigned them when
     * this block runs; otherwise an UninitializedPropertyAccessException is thrown.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    fun initView(){

        confirmButton.setClickListenerWithDelay {
            // The match is exact and case-sensitive against the title passed to bindData. The
            // granted path opens H5WebViewActivity, while the else branch opens OTCWebActivity.
            if (titleText == "itez"){
                // This provider needs the camera, so ask for it before opening the page
                val permissions = arrayOf(Permission.CAMERA)
                this.context.runWithPermissions(*permissions,
                    onGranted = PermissionGrantedListener(this), onDenied = PermissionDeniedListener(this)
                )
            }else{
                dismiss()
                OTCWebActivity.start(appContext, url, appContext.getString(R.string.credit_card))
            }
        }

        closeImage.setClickListenerWithDelay {
            dismiss()
        }
    }

    fun bindData(url: String, title: String, processNo: Int): CreditPayRegisterPopup{
        this.url = url
        this.title.text = appContext.getString(2132018286, title)
        this.titleText = title
        // processNo 1 shows the extra step (second view, third title, icon, pay text) and a
        // two-part phone text with a coloured tail. Any other value hides those views and uses a
        // single string.
        if (processNo == 1){
            var amount = context.getString(2132018279)
            var str = SpannableString(context.getString(2132018281) + amount)
            var span = ForegroundColorSpan(ContextCompat.getColor(context, 2131100703))
            // The colour runs from the first full-width bracket if present, else from an ASCII
            // one, to the end of the text; e.g. for "Pay (card)" the span covers indices 4 to 10.
            // The text must contain one of the two brackets, because indexOf would otherwise give
            // -1.
            var at = if (str.contains("（")) "（" else "("
            str.setSpan(span, str.indexOf(at) , str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            phoneText.text = str
            secondView.setVisibleOrGone(true)
            thirdTitle.setVisibleOrGone(true)
            thirdIcon.setVisibleOrGone(true)
            payText.setVisibleOrGone(true)
        }else{
            phoneText.text = appContext.getString(2132018277)
            secondView.setVisibleOrGone(false)
            thirdTitle.setVisibleOrGone(false)
            thirdIcon.setVisibleOrGone(false)
            payText.setVisibleOrGone(false)
        }
        return this
    }
    override fun onViewCreated(contentView: View) {
        title = contentView.findViewById(R.id.tvTitle)
        confirmButton = contentView.findViewById(R.id.btnConfirm)
        closeImage = contentView.findViewById(R.id.imgClose)
        phoneText = contentView.findViewById(R.id.tvPhone)
        secondView = contentView.findViewById(R.id.viewTwo)
        thirdTitle = contentView.findViewById(R.id.tvTitleThree)
        payText = contentView.findViewById(R.id.tvPay)
        thirdIcon = contentView.findViewById(R.id.imgIconThree)


    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_credit_pay_register)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.newBuilder().withType(AnimationType.DISMISS).buildDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.newBuilder().withType(AnimationType.SHOW).buildShow()
    }

}
