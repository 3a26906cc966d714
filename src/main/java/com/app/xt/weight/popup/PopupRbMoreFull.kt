/*
 * Shows a popup grid of seven extra K-line periods and reports the one the user taps.
 * onViewCreated finds the RecyclerView, gives it a seven-column grid and an adapter, builds the
 * period list with initKlineTypes and hands that list to the adapter. initKlineTypes marks the
 * entry whose tag matches the saved AppSettings.kLineType2. A child click calls the listener if
 * one is set, moves the selection flag to the tapped row, refreshes the adapter and closes the
 * popup.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lang.AppSettings
import app.util.isNotEmptyString
import com.app.xt.R
import com.app.xt.adapter.KlineTypeAdapter
import com.app.xt.data.KlineTypeBean
import razerdp.basepopup.compat.BasePopupWindow

class PopupRbMoreFull(context: Context) : BasePopupWindow(context) {
    private lateinit var rcMore: RecyclerView
    private lateinit var onItemClickListener : OnKlineTypeSelectListener
    var klineTypes : List<KlineTypeBean> ?= null
    private lateinit var mAdapter : KlineTypeAdapter

    /**
     * Replaces klineTypes with a fresh list on every call, so earlier isSelect flags are lost.
     * Each bean carries a tag used for matching and a localized label, and all of them start
     * unselected.
     */
    private fun initKlineTypes() {
        ArrayList<KlineTypeBean> ().also {
            klineTypes = it
            it.add(KlineTypeBean(false,"3min",context.getString(R.string.txt_kline_3_min)))
            it.add(KlineTypeBean(false,"2hour",context.getString(R.string.txt_kline_2_hour)))
            it.add(KlineTypeBean(false,"4hour",context.getString(R.string.txt_kline_4_hour)))
            it.add(KlineTypeBean(false,"6hour",context.getString(R.string.txt_kline_6_hour)))
            it.add(KlineTypeBean(false,"12hour",context.getString(R.string.txt_kline_12_hour)))
            it.add(KlineTypeBean(false,"3day",context.getString(R.string.txt_kline_3_day)))
            it.add(KlineTypeBean(false,"1month",context.getString(R.string.txt_kline_1_month)))
             // Mark the saved period as selected
             if(AppSettings.kLineType2.isNotEmptyString()){
                 val kLineType = AppSettings.kLineType2
                 var klineType = 0
                 // Maps the saved tag to a 1-based position in the list above, with 0 meaning no
                 // match. For example, "4hour" gives 3, which selects index 2.
                 when(kLineType){
                     "3min"->{
                         klineType = 1
                     }
                     "2hour"->{
                         klineType = 2
                     }
                     "4hour"->{
                         klineType = 3
                     }
                     "6hour"->{
                         klineType = 4
                     }
                     "12hour"->{
                         klineType = 5
                     }
                     "3day"->{
                        klineType = 6
                     }
                     "1month"->{
                         klineType = 7
                     }
                 }
                 // An unknown tag leaves klineType at 0, so no entry is marked.
                 if(klineType!=0) klineTypes?.get(klineType-1)?.isSelect = true
             }
        }
    }


    override fun onCreateContentView(): View = createPopupById(R.layout.popup_rb_more)

    override fun onViewCreated(contentView: View) {
        rcMore = findViewById(R.id.rc_more)
        // Seven spans put all seven periods in one row.
        rcMore.layoutManager = GridLayoutManager(rcMore.context,7)
        mAdapter = KlineTypeAdapter()
        rcMore.adapter = mAdapter
        initKlineTypes()
        mAdapter.setList(klineTypes)
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val klineTypeBean = adapter.getItem(position) as KlineTypeBean
            // The listener fires before the flags change and gets the tapped row's position, label
            // and tag. If no listener is set, the selection still updates.
            if (::onItemClickListener.isInitialized) onItemClickListener.onSelect(position,klineTypeBean.content,klineTypeBean.tag)
            // Afterwards exactly one bean is selected: the one that was tapped.
            klineTypes?.forEachIndexed{index,bean->
                bean.isSelect = (index == position)
            }
            mAdapter.notifyDataSetChanged()
            dismiss()
        }
    }

    interface OnKlineTypeSelectListener{
        fun onSelect(pos : Int,context : String,tag : String)
    }

}
