/*
 * Popup offering ten extra K-line periods in a six-column grid. onViewCreated builds the period
 * list through loadKlineTypes, which marks the entry matching the saved AppSettings.kLineType, and
 * passes that list to the adapter. A tap reports the item to the callback, moves the selection
 * mark to it and dismisses. klineTypes is shared state that clearSelection and the click handler
 * rewrite before refreshing the adapter.
 */
package com.app.xt.spot.kline.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lang.AppSettings
import app.util.isNotEmptyString
import com.app.xt.spot.R
import com.app.xt.spot.data.KlineTypeBean
import com.app.xt.spot.databinding.SpotPopupRbMoreBinding
import com.app.xt.spot.kline.ui.adapter.KlineTypeAdapter
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * K线周期：更多
 */
internal class PopupRbMore(
    context: Context,
    private val onItemClickListener: ((Int, String?, String?) -> Unit)?
) : BaseDBPopupWindow<SpotPopupRbMoreBinding>(context) {

    /**
     * Null until loadKlineTypes runs, and each call replaces it with a fresh list.
     */
    var klineTypes: MutableList<KlineTypeBean>? = null

    lateinit var rcMore: RecyclerView
    lateinit var mAdapter: KlineTypeAdapter

    override fun getLayoutRes(): Int = R.layout.spot_popup_rb_more

    override fun onViewCreated(contentView: View) {
        rcMore = findViewById(R.id.rc_more)
        rcMore.layoutManager = GridLayoutManager(rcMore.context, 6)
        mAdapter = KlineTypeAdapter()
        rcMore.adapter = mAdapter

        // 加载K线数据类型
        loadKlineTypes()
        // Must come after loadKlineTypes, since klineTypes is still null before that call.
        mAdapter.setList(klineTypes)
        mAdapter.setOnItemChildClickListener { adapter, itemView, position ->
            onMoreItemClick(adapter, itemView, position)
        }
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        return createSlideAnimation(false)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation {
        return createSlideAnimation(true)
    }

    /**
     * mAdapter is lateinit, so calling this before onViewCreated throws. With a null list nothing
     * is cleared, but the adapter is still refreshed.
     */
    fun clearSelection() {
        klineTypes?.onEach {
            it.isSelect = false
        }
        mAdapter.notifyDataSetChanged()
    }

    fun loadKlineTypes() {
        val list: MutableList<KlineTypeBean> = mutableListOf()

        // The list is stored before it is filled. Because it is the same object, the entries added
        // below still appear in klineTypes.
        klineTypes = list
        val context = context
        list.add(
            KlineTypeBean(
                false,
                "1min",
                context.getString(R.string.txt_kline_1_min)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "3min",
                context.getString(R.string.txt_kline_3_min)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "5min",
                context.getString(R.string.txt_kline_5_min)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "30min",
                context.getString(R.string.txt_kline_30_min)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "2hour",
                context.getString(R.string.txt_kline_2_hour)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "6hour",
                context.getString(R.string.txt_kline_6_hour)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "12hour",
                context.getString(R.string.txt_kline_12_hour)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "3day",
                context.getString(R.string.txt_kline_3_day)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "1week",
                context.getString(R.string.txt_kline_1_week)
            )
        )
        list.add(
            KlineTypeBean(
                false,
                "1month",
                context.getString(R.string.txt_kline_1_month)
            )
        )

        // 设置上次选中的周期
        if (isNotEmptyString(AppSettings.kLineType)) {
            // Period codes run from 1 to 14. Only 5 to 14 belong to this popup, where each code
            // equals list position plus 5 in the order the entries are added above. 1hour, 4hour
            // and 1day (2 to 4), and any unknown code (left at 1), mark nothing here.
            var selectIndex = 1
            when (AppSettings.kLineType) {
                "1min" -> selectIndex = 5
                "3min" -> selectIndex = 6
                "5min" -> selectIndex = 7
                "30min" -> selectIndex = 8
                "1hour" -> selectIndex = 2
                "2hour" -> selectIndex = 9
                "4hour" -> selectIndex = 3
                "6hour" -> selectIndex = 10
                "12hour" -> selectIndex = 11
                "3day" -> selectIndex = 12
                "1week" -> selectIndex = 13
                "1day" -> selectIndex = 4
                "1month" -> selectIndex = 14
            }

            // Example: "30min" gives 8, so entry 8 - 5 = 3 is marked. That is the fourth entry
            // added, which is "30min".
            if (selectIndex >= 5 && selectIndex <= 14) {
                klineTypes?.get(selectIndex - 5)?.isSelect = true
            }
        }
    }

    private fun onMoreItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        // The callback fires before the selection moves. It receives the grid position (0 to 9,
        // not the 5 to 14 codes above), together with the bean's content and tag.
        val klineTypeBean = adapter.getItem(position) as KlineTypeBean
        onItemClickListener?.invoke(position, klineTypeBean.content, klineTypeBean.tag)

        // Exactly one entry ends up selected, the tapped one, and any mark left from the saved
        // period is cleared.
        klineTypes?.forEachIndexed { index, item ->
            item.isSelect = index == position
        }
        mAdapter.notifyDataSetChanged()
        dismiss()
    }

}
