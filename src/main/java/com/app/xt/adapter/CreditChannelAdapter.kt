/*
 * Binds selectable credit partner rows: icon, name with a capital first letter, selection look, a
 * badge, and an optional amount line labelled with coinName. The select flag drives both the row
 * background and the check icon. tagMode picks the badge source: either a string resource named by
 * item.tag, or fixed note text whose visibility follows bestChoose. The amount line is hidden when
 * amount is blank.
 */
package com.app.xt.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.resp.CreditPartnerBean
import com.app.xt.databinding.ItemCreditChannelBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.util.Locale
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.loadUrl

/**
 * coinName is mutable, and it is converted to upper case each time a row is bound.
 */
class CreditChannelAdapter(var coinName: String) :
    BaseQuickAdapter<CreditPartnerBean, BaseDataBindingHolder<ItemCreditChannelBinding>>(R.layout.item_credit_channel) {
    var tagMode: Boolean = false
    override fun convert(
        holder: BaseDataBindingHolder<ItemCreditChannelBinding>,
        item: CreditPartnerBean
    ) {
        // Rows whose holder has no data binding are left unbound.
        val binding = holder.dataBinding ?: return
        val imageView: AppCompatImageView = binding.img
        imageView.loadUrl(context, item.icon)
        holder.setText(
            R.id.app_tv_name,
            if (item.name.isNotEmptyString()) {
                // Only the first character is upper-cased, so "alpha" becomes "Alpha" and the rest
                // keeps its case; a one-character name is fully upper-cased.
                if (item.name!!.length > 1) {
                    item.name!!.substring(0, 1).uppercase(Locale.ROOT) + item.name!!.substring(
                        1,
                        item.name!!.length
                    )
                } else item.name!!.uppercase(Locale.ROOT)
            } else item.name?.uppercase(Locale.ROOT)
        )
        // When select is set, true gives the light background with info_check_normal, and false
        // gives the dark background with info_check_select. When select is empty, only the icon is
        // set and the background is left untouched.
        if (item.select.isNotEmptyObject()) {
            binding.rootLayout.background =
                ContextCompat.getDrawable(
                    context,
                    if (item.select == true) R.drawable.app_shape_f4f5f8t16 else R.drawable.app_shape_f4f5f8t16r1dark
                )

            if (item.select == true) binding.firstImage.setImageResource(R.drawable.info_check_normal) else binding.firstImage.setImageResource(
                R.drawable.info_check_select
            )
        } else {
            binding.firstImage.setImageResource(R.drawable.info_check_select)
        }
        if (tagMode) {
            if (item.tag.isNotEmptyString()) {
                // getIdentifier resolves a string resource by its name at runtime and returns 0
                // when none exists; in that case the badge is hidden. For example, a tag of
                // "app_note_92" would show that string.
                val id = context.resources.getIdentifier(item.tag, "string", context.packageName)
                binding.imgBest.setVisibleOrGone(id != 0)
                if (id != 0) binding.imgBest.text = context.getString(id)
            } else binding.imgBest.setVisibleOrGone(false)
        } else {
            // When bestChoose is null the badge visibility is not changed, but its text is still
            // set.
            item.bestChoose?.let {
                binding.imgBest.setVisibleOrGone(it)
            }
            binding.imgBest.text = context.getString(R.string.app_note_92)
        }
        if (item.amount.isNullOrBlank()) {
            binding.firstText.visibility = View.GONE
        } else {
            binding.firstText.visibility = View.VISIBLE
            // toPlainString avoids scientific notation, so "1E+3" is passed on as "1000" before
            // formatDecimal.
            val decimal = BigDecimal(item.amount)

            // The note string receives the formatted amount and the upper-cased coin name as its
            // two arguments.
            binding.firstText.text = context.getString(
                R.string.app_note_94,
                decimal.toPlainString().formatDecimal(),
                coinName.uppercase(Locale.ROOT)
            )
        }
    }
}
