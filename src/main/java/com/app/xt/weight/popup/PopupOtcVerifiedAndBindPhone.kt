/*
 * Bottom sheet popup that prompts an OTC user who is not yet verified or has not bound a phone
 * number. updateVisibility reads the global user info and decides which view of each pair is
 * visible. The two action views pass taps to listeners that callers register through chained
 * setters. Both listeners are lateinit, so each must be set before its view can be tapped, or the
 * tap throws. The sheet slides in from the bottom and out to the bottom.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.PopupOtcVerifiedPhoneBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * desc  :otc未认证、未绑定的弹窗
 */
class PopupOtcVerifiedAndBindPhone(private val mContext: Context) :
    BaseDBPopupWindow<PopupOtcVerifiedPhoneBinding>(mContext) {


    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    //根据用户的认证等级和手机号切换显示
    fun updateVisibility(): PopupOtcVerifiedAndBindPhone {
        // Example: authLevel 0 shows the action text, while authLevel 2 or null shows the status
        // icon instead.
        if (App.userInfo.authLevel == null || App.userInfo.authLevel != 0) {
            // authLevel 为 null 或不等于 0：隐藏文本，显示图标
            binding.actionText.visibility = View.GONE
            binding.statusIcon.visibility = View.VISIBLE
        } else {
            // authLevel 为 0：隐藏图标，显示文本
            binding.actionText.visibility = View.VISIBLE
            binding.statusIcon.visibility = View.GONE
        }

        // A bound phone hides the bind text and shows the close icon; an empty mobile value does
        // the reverse.
        if (App.userInfo.mobile.isNotEmptyString()) {
            // mobile 不是空字符串：隐藏文本
            binding.phoneText.visibility = View.GONE
            binding.closeIcon.visibility = View.VISIBLE
        } else {
            // mobile 是空字符串：显示文本
            binding.phoneText.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.GONE
        }
        // Returns this for chaining. User info is read only when this runs, so later changes need
        // another call.
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)


        binding.actionText.setClickListenerWithDelay {
            onVerifiedClickListener.onVerified()
        }

        //点击了绑定手机号码
        binding.phoneText.setClickListenerWithDelay {
            onBindPhoneNumberClickListener.onBindPhoneNumber()
        }

        //关闭按钮
        binding.phoneImage.setClickListenerWithDelay {
            // Only this view closes the popup here; taps on the two action views leave it open.
            dismiss()
        }
    }

    override fun getLayoutRes(): Int = R.layout.popup_otc_verified_phone

    private lateinit var onBindPhoneNumberClickListener: BindPhoneNumberClickListener

    fun setBindPhoneNumberClickListener(onBindPhoneNumberClickListener: BindPhoneNumberClickListener): PopupOtcVerifiedAndBindPhone {
        this.onBindPhoneNumberClickListener = onBindPhoneNumberClickListener
        return this
    }

    interface BindPhoneNumberClickListener {
        fun onBindPhoneNumber()
    }

    private lateinit var onVerifiedClickListener: VerifiedClickListener

    fun setVerifiedClickListener(onVerifiedClickListener: VerifiedClickListener): PopupOtcVerifiedAndBindPhone {
        this.onVerifiedClickListener = onVerifiedClickListener
        return this
    }

    interface VerifiedClickListener {
        fun onVerified()
    }

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
}
