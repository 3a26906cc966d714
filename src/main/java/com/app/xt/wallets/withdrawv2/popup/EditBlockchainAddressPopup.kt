/*
 * Lets the user edit the remark and whitelist flag of a saved blockchain address. bindAddress
 * fills the read-only coin, address, chain and memo fields from an AddressListResp and builds a
 * BlockchainAddAddressBean copy. The submit button writes the edited remark and checkbox state
 * into that copy, hands it to the listener registered through setClickListener, and then
 * dismisses. The address's whitelist state at bind time is kept separately, so submit can decide
 * the need2Fa flag.
 */
package com.app.xt.wallets.withdrawv2.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.databinding.PopupEditBlockchainAddressBinding
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import java.util.Locale

class EditBlockchainAddressPopup(private val mContext: Context) : BaseBottomPopup<PopupEditBlockchainAddressBinding>(
    mContext
) {
    override fun getLayoutRes(): Int = R.layout.popup_edit_blockchain_address

    private var addressBean: BlockchainAddAddressBean? = null
    private var whiteList = 0
    private var remark: String = ""
    private var listener: BlockchainAddressConfirmListener? = null

    init {
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun bindAddress(bean: AddressListResp) {
        if (bean.isNotEmptyObject()) {
            binding.tvCoinContent.text = bean.currency?.uppercase(Locale.ROOT)
            binding.tvAddressContent.text = bean.address
            binding.tvChainContent.text = bean.chain
            // The memo row is shown only for a non-empty memo that is not the literal text "null";
            // otherwise it is hidden.
            if (bean.memo.isNotEmptyObject() && bean.memo.isNotEmptyString() && bean.memo != "null") {
                binding.clMemo.visibility = View.VISIBLE
                binding.tvMemoContent.text = bean.memo
            } else {
                binding.clMemo.visibility = View.GONE
            }
            if (bean.name.isNotEmptyObject() && bean.name.isNotEmptyString() && bean.name != "null") {
                remark = bean.name.toString()
                binding.etRemark.setText(bean.name)
            }
            // Checking the box here already fires onWhiteListChanged, but addressBean still holds
            // the previous binding (null on the first). For this reason the submit handler
            // re-reads the checkbox.
            if (bean.isWhiteList.isNotEmptyObject()) {
                whiteList = bean.isWhiteList!!
                binding.cbWhitelist.isChecked = (bean.isWhiteList == 1)
            }
            // The bean is built only for a non-empty response, and its second argument is always
            // null. If it is never built, submit just dismisses without notifying the listener.
            addressBean = BlockchainAddAddressBean(
                bean.address, null, bean.chainId, bean.memo,
                bean.name, bean.isWhiteList, bean.id
            )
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

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.cbWhitelist.setOnCheckedChangeListener { buttonView, isChecked ->
            onWhiteListChanged(buttonView, isChecked)
        }

        binding.tvSubmit.setClickListenerWithDelay {
            val remarks = binding.etRemark.text.toString().trim()
            // A blank remark leaves the bound name in place, so clearing the field cannot erase an
            // existing remark.
            if (remarks.isNotBlank()) {
                addressBean?.name = remarks
            }
            if (binding.cbWhitelist.isChecked) {
                addressBean?.isWhiteList = 1
            } else {
                addressBean?.isWhiteList = 0
            }
            // need2Fa is false when the address was already whitelisted at bind time, whatever the
            // checkbox says. Otherwise it mirrors the checkbox: originally 0 and now checked gives
            // true, and originally 0 and unchecked gives false.
            if (whiteList == 1) {
                addressBean?.let { listener?.onConfirm(it, false) }
            } else {
                addressBean?.let { listener?.onConfirm(it, binding.cbWhitelist.isChecked) }
            }

            dismiss()
        }
    }

    interface BlockchainAddressConfirmListener {
        fun onConfirm(bean: BlockchainAddAddressBean, need2Fa: Boolean)
    }

    fun setClickListener(clickListener: BlockchainAddressConfirmListener): EditBlockchainAddressPopup {
        this.listener = clickListener
        return this
    }
}
