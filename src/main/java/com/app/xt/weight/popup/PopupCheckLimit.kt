/*
 * Shows a bottom popup listing the user's recharge, fiat withdrawal and coin withdrawal limits in
 * three `TextView`s that `onViewCreated` looks up. `init` fills them from `leverStatus` and the
 * optional `bean`. Coin withdrawal always shows `currencyWithdrawalLimit`, or the closing label
 * when it is absent.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.contract.format.formatNumber
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.data.resp.KycLimitResp
import com.app.xt.databinding.PopupUserlimitBinding
import com.app.xt.uikit.popup.BaseBottomPopup

class PopupCheckLimit(
    context: Context,
   private val leverStatus:Int,
   private val bean:KycLimitResp.RecordBean?
) : BaseBottomPopup<PopupUserlimitBinding>(context) {
    private lateinit var rechargeTv:TextView
    private lateinit var raiseSeedTv:TextView
    private lateinit var coinRaiseSeedTv:TextView

    init {
        // `leverStatus` 0 shows `white_listed` for recharge and fiat withdrawal in `on_main`. Any
        // other value, for example 1, uses `status_2`, shows closing for recharge, and shows the
        // fiat limit when one exists.
        if(leverStatus==0){
            rechargeTv.text = context.getString(R.string.white_listed)
            raiseSeedTv.text = context.getString(R.string.white_listed)
            rechargeTv.setTextColor(ContextCompat.getColor(context,R.color.on_main))
            raiseSeedTv.setTextColor(ContextCompat.getColor(context,R.color.on_main))
        }else{
            rechargeTv.setTextColor(ContextCompat.getColor(context,R.color.status_2))
            raiseSeedTv.setTextColor(ContextCompat.getColor(context,R.color.status_2))
            rechargeTv.text = context.getString(R.string.closing)
            // Because of the `?.` before `let`, both a null `bean` and a null
            // `fiatWithdrawalLimit` reach the null branch and show closing instead of an amount.
            bean?.fiatWithdrawalLimit.let {
                if (it == null){
                    raiseSeedTv.text = context.getString(R.string.closing)
                }else{
                    raiseSeedTv.text = context.getString(R.string.raise_seed_amount,formatNumber(context,it))
                }
            }
        }
        // Runs whatever `leverStatus` is, with the same null handling; a present limit is passed
        // through `formatNumber` into `raise_seed_coins`.
        bean?.currencyWithdrawalLimit.let {
            if (it == null){
                coinRaiseSeedTv.text = context.getString(R.string.closing)
            }else{
                coinRaiseSeedTv.text = context.getString(R.string.raise_seed_coins,formatNumber(context,it))
            }
        }
    }

    override fun onViewCreated(contentView: View) {
        // The three `lateinit` fields must be assigned here before any text is written to them;
        // reading one earlier throws `UninitializedPropertyAccessException`.
        rechargeTv =contentView.findViewById(R.id.recharge_tv)
        raiseSeedTv =contentView.findViewById(R.id.raise_seed_tv)
        coinRaiseSeedTv = contentView.findViewById(R.id.coin_raise_seed_tv)
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_userlimit
    }
}
