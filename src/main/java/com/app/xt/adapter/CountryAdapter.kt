/*
 * Binds country rows (flag, name and optional dial code) and groups them by initial, showing a
 * header letter on the first row of each run of equal initials and a divider on the other rows.
 * The initial is the pinyin abbreviation of the name's first character when LocaleHelper.language
 * is "cn", and otherwise the first character in upper case. Each row is compared with the item
 * before it, so grouping is correct only when the list is already ordered by that same initial.
 * Taps on the flag layout are reported as child clicks.
 */
package com.app.xt.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.PinyinConverter
import java.util.Locale
import app.locale.LocaleHelper
import app.ui.extensions.setVisibleOrGone
import app.util.gone
import app.util.loadUrl
import app.util.visible

class CountryAdapter(private val showCode: Boolean = true) :
    BaseQuickAdapter<CountryInfosResp.CountryListBean, BaseViewHolder>(R.layout.app_item_country) {

    init {
        addChildClickViewIds(R.id.img_flag_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CountryInfosResp.CountryListBean) {
        val areaCode = holder.getView<TextView>(R.id.app_area_code)
        // When showCode is false the code view is hidden in every row, although its text is still
        // set.
        areaCode.setVisibleOrGone(showCode)
        holder.setText(R.id.app_area_code, "+${item.code}")
            .setText(R.id.app_country_name, item.name)
        val first = holder.getView<TextView>(R.id.app_tv_first)
        val divider = holder.getView<View>(R.id.name_divider)
        val imageView = holder.getView<ImageView>(R.id.img_flag)
        imageView.loadUrl(context, item.nationalFlagIcon)

        // 计算当前条目的首字母
        val currentInitial = if (LocaleHelper.language == "cn") {
            // Only the first character of the name is converted, so the initial is one
            // abbreviation letter.
            val pinyin = PinyinConverter.toPinyinAbbreviation(item.name?.substring(0, 1))
            pinyin// 取拼音首字母
        } else {
            item.name?.substring(0, 1)?.uppercase(Locale.getDefault()) // 英文直接取首字母大写
        }
        // Position 0 has no item before it, so it always starts a group with its header shown.
        if (holder.adapterPosition == 0) {
            // 第一项，必定显示首字母
            first.visible()
            first.text = currentInitial
            divider.gone()
        } else {
            // 计算上一个条目的首字母
            val previousInitial = if (LocaleHelper.language == "cn") {
                PinyinConverter.toPinyinAbbreviation(
                    getItem(holder.adapterPosition - 1).name?.substring(
                        0,
                        1
                    )
                )
            } else {
                getItem(holder.adapterPosition - 1).name?.substring(0, 1)?.uppercase(Locale.getDefault())
            }
            // For example, "Canada" followed by "Chile" both give "C", so the second row hides the
            // header and shows the divider; a following "Denmark" starts a new group. Two null
            // names also compare as equal.
            if (previousInitial == currentInitial) {
                // 当前条目的首字母与上一个条目相同，隐藏首字母
                first.gone()
                divider.visible()
            } else {
                // 当前条目的首字母与上一个条目不同，显示首字母
                first.visible()
                first.text = currentInitial
                divider.gone()
            }
        }
    }
}
