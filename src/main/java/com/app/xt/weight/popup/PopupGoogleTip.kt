/*
 * Offers three choices after a security prompt: bind Google Authenticator, bind a phone or email,
 * or close. The phone button reads the login response from MineViewModel to pick the business
 * type. showNoticeTip then hands that type to doAction, which asks SafetyViewModel for the check
 * item and opens SecurityAuthActivity with it. Callers must assign safetyViewModel, mineViewModel
 * and fragment before any button is tapped, because these lateinit fields are read only inside the
 * click handlers and the observer.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.setClickListenerWithDelay
import app.util.startActivityFromContext
import com.app.xt.R
import com.app.xt.account.ui.googleAuth.GoogleApproveActivity
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.MineViewModel
import com.app.xt.vm.SafetyViewModel
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupGoogleTip protected constructor() : BasePopupWindow(null as Dialog?) {

    lateinit var safetyViewModel: SafetyViewModel
    lateinit var mineViewModel: MineViewModel
    lateinit var fragment: Fragment
    private lateinit var googleBtn: TextView
    private lateinit var phoneBtn: TextView
    private lateinit var noOpenBtn: TextView
    private lateinit var hintDialogContent: TextView

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f))).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f))).toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_google_tip_layout)
    }

    override fun onViewCreated(contentView: View) {
        googleBtn = findViewById(R.id.google_btn)
        phoneBtn = findViewById(R.id.phone_btn)
        noOpenBtn = findViewById(R.id.no_open_btn)
        hintDialogContent = findViewById(R.id.tv_hint_dialog_content)
        phoneBtn.setClickListenerWithDelay {

            // When mobileAuth equals 1 the email binding type is used; a null login response or
            // any other value falls through to phone binding.
            val userInfo = mineViewModel.getLoginResp().value
            if (userInfo?.mobileAuth == 1) {
                showNoticeTip(FaBizType.BIND_EMAIL, false)
            } else {
                //添加手机
                showNoticeTip(FaBizType.BIND_PHONE, false)
            }
            // The popup closes at once, and the security screen opens later, when the check item
            // LiveData emits.
            dismiss()
        }
        //谷歌验证器绑定
        googleBtn.setClickListenerWithDelay {
            context.startActivityFromContext(GoogleApproveActivity::class)
            dismiss()
        }
        noOpenBtn.setClickListenerWithDelay {
            dismiss()
        }
    }

    private fun showNoticeTip(fabz: FaBizType, isOpenCancel: Boolean) {
        // With isOpenCancel true, a notice popup is shown first and doAction runs only from its
        // finish listener; otherwise doAction runs at once.
        if (isOpenCancel) {
            CenterPopupCustom(context).apply {
                updateContent(content = context.getString(R.string.mb_15))
                setFinishListener {
                    doAction(fabz.value, fabz)

                }
            }.showPopupWindow()
        } else {
            doAction(fabz.value, fabz)
        }
    }

    private fun doAction(type: Int, faBizType: FaBizType) {
        // The fragment is the lifecycle owner, so emissions arrive only while it is started. Each
        // emission opens SecurityAuthActivity again with a ProductResp built from the item plus
        // the requested type.
        safetyViewModel.getCheckItem(type).observe(fragment) {
            SecurityAuthActivity.startWithParams(
                context,
                faBizType,
                ProductResp(
                    it.email,
                    it.mobile,
                    it.faCheckId,
                    it.productType,
                    it.validateItem,
                    type
                ),
                "",
                ""
            )
        }
    }
}
