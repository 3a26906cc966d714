/*
 * Bottom sheet popup that shows an OTC contact's name and phone number, with a close button and a
 * button that dials the number. Callers chain setContact to store the data and then bindViews to
 * write it into the binding. bindViews reads only the stored fields, so calling it before
 * setContact shows empty values. A single flag picks between two sets of title and label strings.
 * The sheet slides in from the bottom on show and back down on dismiss.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.afollestad.assent.Permission
import com.app.xt.R
import com.app.xt.databinding.PopupOtcContactBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xtlib.ext.runWithPermissions
import app.util.setClickListenerWithDelay
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import app.format.ScreenUtils

class PopupOtcContact(context: Context) :
    BaseDBPopupWindow<PopupOtcContactBinding>(context) {

    private var phoneNumber: String? = null
    private var contactName: String? = null
    /**
     * When true, bindViews uses the modify-order title and the call and phone key labels; when
     * false, it uses the plain contact name and phone labels.
     */
    private var showLabels: Boolean = false // 记录显示标签的状态

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Returns this so it can follow setContact in a chain. Both labels get a full-width colon
     * appended, and a null phone number leaves the phone value blank.
     */
    fun bindViews(): PopupOtcContact {
        // 更新标题
        binding.title.text = context.getString(
            if (showLabels) R.string.otc_order_detail_modify_order_contact_person
            else R.string.otc_order_detail_modify_contact_person
        )

        // 更新联系人标签
        binding.contactNameText.text = context.getString(
            if (showLabels) R.string.otc_order_detail_modify_call_key
            else R.string.otc_order_detail_contact_name
        ) + "："

        // 更新联系人信息
        binding.contactNameValue.text = contactName

        // 更新电话标签
        binding.contactPhoneText.text = context.getString(
            if (showLabels) R.string.otc_order_detail_modify_phone_key
            else R.string.otc_order_detail_contact_phone_number
        ) + "："

        // 更新电话号码
        binding.contactPhoneValue.text = phoneNumber

        return this
    }

    fun setContact(
        name: String,
        phone: String?,
        showModifyLabels: Boolean
    ): PopupOtcContact {
        // Only stores the values; nothing on screen changes until bindViews runs.
        this.contactName = name
        this.phoneNumber = phone
        this.showLabels = showModifyLabels // 保存标签显示状态
        return this
    }

    override fun onViewCreated(contentView: View) {
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.dialPhoneTextView.setClickListenerWithDelay {

            // With no phone number the tap does nothing, and no permission is requested.
            phoneNumber?.let {

                context.runWithPermissions(
                    Permission.CALL_PHONE,
                    onGranted = {
                        phoneNumber?.let { number ->
                            ScreenUtils.dialPhone(context, number)
                        }
                        dismiss()
                    },
                    onDenied = {}
                )
            }
        }
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()

    override fun getLayoutRes(): Int = R.layout.popup_otc_contact
}
