/*
 * Handles a pick in the fiat popup of CreditCardFragment by reading the entry at pos from
 * fiatList, in the opposite slots from CoinSelectListener for the same getTypeOf() mode. Type 0
 * writes the code to fiatCoinTv and cryptoAmount and styles priceSymbol. Type 1 writes it to
 * coinTv and lastAmount and swaps the coin icon for a coloured fiat symbol. Then the min and max
 * limits are stored as plain strings and the fiat name and id are set. Type 0 also loads a buy
 * limit, and payment methods are requested last.
 */
package com.app.xt.otc.thirdparty.ui

import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyString
import com.app.xt.databinding.FragmentNewCreditCardBinding
import com.app.xt.weight.popup.CreditPopupCoinSelect
import java.math.BigDecimal

class FiatSelectListener(val fragment: CreditCardFragment) : CreditPopupCoinSelect.OnCoinSelectListener {
    override fun onSelect(pos: Int) {
        val fiatCode = fragment.viewModel.fiatList.value?.get(pos)?.fiat_code
        if (fiatCode != null) {
            if (fragment.getTypeOf() == 0) {
                (fragment.binding as FragmentNewCreditCardBinding).fiatCoinTv.text =
                    fiatCode
                fragment.viewModel.cryptoAmount = fiatCode

                (fragment.binding as FragmentNewCreditCardBinding).priceSymbol.text =
                    fragment.viewModel.fiatList.value?.get(pos)?.fiat_symbol
                (fragment.binding as FragmentNewCreditCardBinding).priceSymbol.apply {
                    // fiat_color is used as a colour resource id resolved through
                    // ContextCompat.getColor; without it the symbol keeps its current fill, and
                    // updateDrawable runs either way.
                    fragment.viewModel.fiatList.value?.get(pos)?.fiat_color?.also { color ->
                        setButtonSolidColor(ContextCompat.getColor(context, fragment.viewModel.fiatList.value?.get(pos)?.fiat_color!!))
                    }
                }.updateDrawable()
            } else if (fragment.getTypeOf() == 1) {
                (fragment.binding as FragmentNewCreditCardBinding).coinTv.text =
                    fiatCode
                fragment.viewModel.lastAmount = fiatCode
                (fragment.binding as FragmentNewCreditCardBinding).coinIv.setVisibleOrGone(false)
                (fragment.binding as FragmentNewCreditCardBinding).fiatCoinSymbol.setVisibleOrGone(true)
                (fragment.binding as FragmentNewCreditCardBinding).fiatCoinSymbol.text =
                    fragment.viewModel.fiatList.value?.get(pos)?.fiat_symbol
                (fragment.binding as FragmentNewCreditCardBinding).fiatCoinSymbol.apply {
                    fragment.viewModel.fiatList.value?.get(pos)?.fiat_color?.also { color ->
                        setButtonSolidColor(ContextCompat.getColor(context, fragment.viewModel.fiatList.value?.get(pos)?.fiat_color!!))
                    }
                }.updateDrawable()
            }
        }
        val minAmount = if (fragment.viewModel.fiatList.value?.get(pos)?.minAmount.isNotEmptyString()) {
            fragment.viewModel.fiatList.value?.get(pos)?.minAmount?.toDouble()!!
        } else {
            0.0
        }
        val maxAmount = if (fragment.viewModel.fiatList.value?.get(pos)?.maxAmount.isNotEmptyString()) {
            fragment.viewModel.fiatList.value?.get(pos)?.maxAmount?.toDouble()!!
        } else {
            0.0
        }
        // BigDecimal.valueOf(Double) uses the shortest decimal form: 0.1 stays "0.1", and
        // trailing zeros are stripped so 100.0 gives "100".
        fragment.viewModel.fiatMaxAmount =
            BigDecimal.valueOf(maxAmount).stripTrailingZeros().toPlainString()
        fragment.viewModel.fiatMinAmount =
            BigDecimal.valueOf(minAmount).stripTrailingZeros().toPlainString()
        fragment.viewModel.setFiatName(fragment.viewModel.fiatList.value?.get(pos)?.fiat_name.toString())
        fragment.viewModel.setSelectedFiatId(fragment.viewModel.fiatList.value?.get(pos)?.fiat_id.toString())

        // Only type 0 loads a buy limit, reading payAccount, countryCode and fiatId from the view
        // model after the setters above have run.
        if (fragment.getTypeOf() == 0) {
            fragment.viewModel.loadBuyLimit(
                fragment.viewModel.payAccount,
                fragment.viewModel.countryCode,
                fragment.viewModel.fiatId
            )
        }
        // Runs in both modes, whether or not fiatCode was found.
        fragment.requestPayMethods()
    }
}
