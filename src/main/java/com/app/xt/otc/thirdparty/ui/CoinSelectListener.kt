/*
 * Handles a pick in the coin popup of CreditCardFragment by reading the entry at pos from the view
 * model's bxnaCoinList. getTypeOf() decides where it goes: type 0 puts the code in coinTv and
 * lastAmount, and type 1 puts it in fiatCoinTv and cryptoAmount and also sets the minimum and
 * loads the amount asset. Afterwards the icon is set, the coin's name, id and chain ids are pushed
 * into the view model, and requestPayMethods is called.
 */
package com.app.xt.otc.thirdparty.ui

import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyObject
import app.util.loadUrl
import com.app.xt.databinding.FragmentNewCreditCardBinding
import com.app.xt.weight.popup.CreditPopupCoinSelect
import java.math.BigDecimal
import java.util.Locale

class CoinSelectListener(val fragment: CreditCardFragment) : CreditPopupCoinSelect.OnCoinSelectListener {
    override fun onSelect(pos: Int) {
        // A null list yields null here and skips the text updates, but the icon and setter steps
        // below still run; a pos outside the list throws from List.get.
        val coinCode = fragment.viewModel.bxnaCoinList.value?.get(pos)?.coin_code
        if (coinCode != null) {
            fragment.setAmountHintOf(coinCode)
            if (fragment.getTypeOf() == 0) {
                (fragment.binding as com.app.xt.databinding.FragmentNewCreditCardBinding).coinTv.text =
                    coinCode
                fragment.viewModel.lastAmount = coinCode
            } else if (fragment.getTypeOf() == 1) {
                (fragment.binding as com.app.xt.databinding.FragmentNewCreditCardBinding).fiatCoinTv.text =
                    coinCode
                fragment.viewModel.cryptoAmount = coinCode
                val heads =
                    fragment!!.viewModel!!.bxnaCoinList!!.value?.get(pos)?.minAmount.isNotEmptyObject()
                if (heads)
                    // Skips the literal text "null" as well as empty values; any other non-numeric
                    // string makes BigDecimal throw. toPlainString avoids exponent form, so "1E+2"
                    // is stored as "100".
                    if (fragment!!.viewModel!!.bxnaCoinList!!.value?.get(pos)?.minAmount != "null")
                        fragment!!.viewModel!!.minAmount =
                            BigDecimal(fragment!!.viewModel!!.bxnaCoinList!!.value?.get(pos)!!.minAmount!!).toPlainString()
                // Locale.ROOT keeps the lowercasing independent of the device language.
                fragment.loadAmountAsset(coinCode.lowercase(
                    Locale.ROOT
                ), fragment.viewModel!!.feeRate.toString())
            }
        }
        fragment.run {
            if (getTypeOf() == 0) {
                (binding as FragmentNewCreditCardBinding).coinIv.setVisibleOrGone(true)
                (binding as FragmentNewCreditCardBinding).fiatCoinSymbol.setVisibleOrGone(false)
                val imgUrl = fragment.viewModel.bxnaCoinList.value?.get(pos)?.imgUrl
                if (imgUrl.isNullOrBlank()) {
                    // fallback image when the coin has no image URL
                    (binding as FragmentNewCreditCardBinding).coinIv.setImageResource(2131230992)
                } else {
                    (binding as FragmentNewCreditCardBinding).coinIv.loadUrl(fragment.requireContext(), fragment.viewModel.bxnaCoinList.value?.get(pos)?.imgUrl)
                }

            } else if (getTypeOf() == 1) {
                val imgUrl = fragment.viewModel.bxnaCoinList.value?.get(pos)?.imgUrl
                if (imgUrl.isNullOrBlank()) {
                    (binding as FragmentNewCreditCardBinding).fiatCoinIv.setImageResource(2131230992)
                } else {
                    (binding as FragmentNewCreditCardBinding).fiatCoinIv.loadUrl(
                        fragment.requireContext(),
                        fragment.viewModel.bxnaCoinList.value?.get(pos)?.imgUrl
                    )
                }
            }
        }

        // Calling toString on a null field gives the string "null", so these setters always
        // receive a non-null value.
        fragment.viewModel.setCardType(fragment.viewModel.bxnaCoinList.value?.get(pos)?.coin_name.toString())
        fragment.viewModel.setCountryCode(fragment.viewModel.bxnaCoinList.value?.get(pos)?.coin_id.toString())
        fragment.viewModel.setCardNumber(fragment.viewModel.bxnaCoinList.value?.get(pos)?.chainIds.toString())
        fragment.requestPayMethods()
    }
}
