/*
 * Lets the user edit the remark and whitelist flag of a saved interior account, in the same way as
 * the blockchain address editor but with an InteriorAddAddressBean. bindAddress shows the account,
 * pre-fills the remark and checkbox, and builds the bean. Submit copies the edited values into the
 * bean and reports it, with a need2Fa flag, to the listener set through setClickListener. It then
 * dismisses.
 */
package com.app.xt.wallets.withdrawv2.popup

import android.content.Context
import android.widget.CompoundButton
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.InteriorAddAddressBean
import com.app.xt.wallets.databinding.PopupEditInteriorAddressBinding
import com.app.xt.wallets.withdrawv2.data.AddressListResp

class EditInteriorAddressPopup(private val mContext: Context) : BaseBottomPopup<PopupEditInteriorAddressBinding>(
    mContext
) {
    override fun getLayoutRes(): Int = R.layout.popup_edit_interior_address

    private var addressBean: InteriorAddAddressBean? = null
    private var whiteList = 0
    private var remark: String = ""
    private var listener: InteriorAddressConfirmListener? = null
    
    init {
        initView()
    }
    
    fun bindAddress(bean: AddressListResp) {
        if (bean.isNotEmptyObject()) {
            // For accountType 2 the country code is put in front of the address. For example,
            // countryCode 86 and address 1380000 display as "+86 1380000".
            if (bean.accountType == 2) {
                binding.tvAccountContent.text = "+${bean.countryCode} ${bean.address}"
            } else {
                binding.tvAccountContent.text = bean.address
            }
            if (bean.name.isNotEmptyObject() && bean.name.isNotEmptyString() && bean.name != "null") {
                remark = bean.name.toString()
                binding.etRemark.setText(bean.name)
            }
            // whiteList stays 0 when the response carries no flag, so need2Fa then follows the
            // checkbox on submit.
            if (bean.isWhiteList.isNotEmptyObject()) {
                whiteList = bean.isWhiteList!!
                binding.cbWhitelist.isChecked = (bean.isWhiteList == 1)
            }
            // The bean needs a non-null accountType, address and isWhiteList. If any of them is
            // missing, it is null and submit only dismisses without calling the listener.
            addressBean = if (bean.accountType == null || bean.address == null || bean.isWhiteList == null) {
                null
            } else {
                InteriorAddAddressBean(
                    bean.accountType!!,
                    bean.address!!,
                    bean.countryCode,
                    null,
                    bean.isWhiteList!!,
                    bean.name,
                    bean.id
                )
            }
        }
    }
    
    /**
     * 白名单选择响应
     */
    private fun onWhiteListChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            addressBean?.isWhiteList = 1
        } else {
            addressBean?.isWhiteList = 0
        }
    }
    
    private fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }
    
        binding.cbWhitelist.setOnCheckedChangeListener { buttonView, isChecked ->
            onWhiteListChanged(buttonView, isChecked)
        }
        
        binding.tvSubmit.setClickListenerWithDelay {
            val remarks = binding.etRemark.text.toString().trim()
            // Only a non-blank remark replaces the bound name, so an emptied field keeps the old
            // one.
            if (remarks.isNotBlank()) {
                addressBean?.name = remarks
            }
            if (binding.cbWhitelist.isChecked) {
                addressBean?.isWhiteList = 1
            } else {
                addressBean?.isWhiteList = 0
            }
            // An account that was whitelisted at bind time always reports need2Fa as false.
            // Otherwise need2Fa equals the checkbox, so newly whitelisting an account asks for it.
            if (whiteList == 1) {
                addressBean?.let { listener?.onConfirm(it,false) }
            } else {
                addressBean?.let { listener?.onConfirm(it,binding.cbWhitelist.isChecked) }
            }

            dismiss()
        }
    }
    
    interface InteriorAddressConfirmListener {
        fun onConfirm(bean: InteriorAddAddressBean, need2Fa: Boolean)
    }
    
    fun setClickListener(clickListener: InteriorAddressConfirmListener): EditInteriorAddressPopup {
        this.listener = clickListener
        return this
    }
}
