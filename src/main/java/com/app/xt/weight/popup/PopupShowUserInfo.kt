/*
 * Shows a bottom popup with four strings from the constructor (country, card type, name and card
 * number) and a close button. The init block fills the bound text views, so the base class must
 * create the binding before init runs.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import com.app.xt.R
import com.app.xt.databinding.PopupUserinfoBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import app.util.setClickListenerWithDelay
class PopupShowUserInfo(
    context: Context,
    private val countryName: String,
    private val mCardType: String,
    private val name: String,
    private val mCardNo: String
) : BaseBottomPopup<PopupUserinfoBinding>(context) {

    init {
        binding.tvCountryName.text = countryName
        binding.tvCardType.text = mCardType
        binding.tvCardNo.text = mCardNo
        binding.tvName.text = name
    }

    override fun getLayoutRes(): Int = R.layout.popup_userinfo

    override fun onViewCreated(contentView: View) {
        // The close icon is the only control, and it dismisses the popup.
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }
    }
}
