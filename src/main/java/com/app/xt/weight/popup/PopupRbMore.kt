/*
 * Shows a popup grid of ten fixed kline periods, six per row, that slides down from the top and
 * back up when dismissed. onViewCreated builds the list through initKLineType, which pre-marks the
 * period saved in AppSettings.kLineType2, and hands it to the adapter. A tap reports the chosen
 * bean to onItemClickListener, moves the selection mark to that item, refreshes the grid and
 * dismisses the popup, so the listener must be assigned before any tap.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.adapter.KlineTypeAdapter
import com.app.xt.data.KlineTypeBean
import app.lang.AppSettings
import app.util.isNotEmptyString
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupRbMore(context: Context) : BasePopupWindow(context) {
    lateinit var rcMore : RecyclerView
    /**
     * Stays null until initKLineType runs; the click handler later flips isSelect on these same
     * beans.
     */
    var klineTypes: MutableList<KlineTypeBean>? = null
    lateinit var mAdapter: KlineTypeAdapter
    /**
     * Read in the tap handler without a check, so it has to be assigned before the user taps an
     * item, or the lateinit access throws.
     */
    lateinit var onItemClickListener: ItemClickListener
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_rb_more)
    }

    override fun onViewCreated(contentView: View) {
        rcMore = findViewById(R.id.rc_more)
        // Six spans put the ten periods into one full row of six and a second row of four.
        val layoutManager = GridLayoutManager(rcMore.context, 6)
        rcMore.layoutManager = layoutManager
        mAdapter = KlineTypeAdapter()
        rcMore.adapter = mAdapter
        // Has to run before setList so the adapter receives the filled list rather than null.
        initKLineType()
        mAdapter.setList(klineTypes)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as KlineTypeBean
            // The listener is told about the tap before the selection marks change.
            onItemClickListener.onItemClick(position,bean.content,bean.tag)
            // Leaves exactly one bean selected; tapping position 3 ("30min") marks index 3 and
            // clears the other nine.
            klineTypes?.forEachIndexed { index, klineTypeBean ->
                if (index == position) {
                    klineTypeBean.isSelect = true
                } else {
                    klineTypeBean.isSelect = false
                }
            }
            mAdapter.notifyDataSetChanged()
            dismiss()
        }
    }
    //初始化k线周期
    fun initKLineType(){
        // Each call starts from a fresh list in which every period is unselected.
        klineTypes = ArrayList()

        // The order of these adds fixes positions 0 to 9, which the when below and the tap handler
        // both rely on.
        klineTypes!!.add(KlineTypeBean(false,"1min",context.getString(R.string.txt_kline_1_min)))//1分
        klineTypes!!.add(KlineTypeBean(false,"3min",context.getString(R.string.txt_kline_3_min)))//3分
        klineTypes!!.add(KlineTypeBean(false,"5min",context.getString(R.string.txt_kline_5_min)))//5分
        klineTypes!!.add(KlineTypeBean(false,"30min",context.getString(R.string.txt_kline_30_min)))//30分
        klineTypes!!.add(KlineTypeBean(false,"2hour",context.getString(R.string.txt_kline_2_hour)))//2小时
        klineTypes!!.add(KlineTypeBean(false,"6hour",context.getString(R.string.txt_kline_6_hour)))//6小时
        klineTypes!!.add(KlineTypeBean(false,"12hour",context.getString(R.string.txt_kline_12_hour)))//12小时
        klineTypes!!.add(KlineTypeBean(false,"3day",context.getString(R.string.txt_kline_3_day)))//3天
        klineTypes!!.add(KlineTypeBean(false,"1week",context.getString(R.string.txt_kline_1_week)))//1周
        klineTypes!!.add(KlineTypeBean(false,"1month",context.getString(R.string.txt_kline_1_month)))//1个月
        // With no saved period, every item stays unselected.
        if(!AppSettings.kLineType2.isNotEmptyString()) return
        // Maps the saved tag to its position, e.g. "2hour" marks index 4; a value not listed here
        // leaves nothing selected.
        when(AppSettings.kLineType2){
            "1min" -> klineTypes?.get(0)?.isSelect = true
            "3min" -> klineTypes?.get(1)?.isSelect = true
            "5min" -> klineTypes?.get(2)?.isSelect = true
            "30min" -> klineTypes?.get(3)?.isSelect = true
            "2hour" -> klineTypes?.get(4)?.isSelect = true
            "6hour" -> klineTypes?.get(5)?.isSelect = true
            "12hour" -> klineTypes?.get(6)?.isSelect = true
            "3day" -> klineTypes?.get(7)?.isSelect = true
            "1week" -> klineTypes?.get(8)?.isSelect = true
            "1month" -> klineTypes?.get(9)?.isSelect = true
        }
    }

    override fun onCreateShowAnimation(
        pw_width: Int,
        pw_height: Int
    ): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    override fun onCreateDismissAnimation(
        pw_width: Int,
        pw_height: Int
    ): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    /**
     * Receives the tapped grid position plus that bean's content and tag.
     */
    interface ItemClickListener{
        fun onItemClick(pos:Int , context:String, tag:String)
    }
}
