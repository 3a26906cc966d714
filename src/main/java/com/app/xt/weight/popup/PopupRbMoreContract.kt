/*
 * Shows a popup grid of extra contract kline intervals whose column count comes from spanCount.
 * With spanCount 5 it shows a cycle-settings row, lists one more interval and slides from the top;
 * otherwise the row is hidden and it slides from the bottom. setupRecycler, run from init, wires
 * the adapter and the tap handler. loadTypes rebuilds the list from the tail of
 * ContractSettings.contractKLineCycle2 and pre-marks the current interval. A tap reports to the
 * listener given through setClickListener, moves the mark and dismisses; clearSelection unmarks
 * every item.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.adapter.KlineTypeAdapter
import com.app.xt.data.KlineTypeBean
import com.app.xt.ui.act.contract.ContractCycleActivity
import app.lang.AppSettings
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.startActivityFromContext
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupRbMoreContract (context: Context, val spanCount: Int) : BasePopupWindow(context) {
    lateinit var rcMore: RecyclerView
    /**
     * Created empty by setupRecycler and refilled by loadTypes; clearSelection and the tap handler
     * change only isSelect.
     */
    lateinit var listData: MutableList<KlineTypeBean>
    lateinit var mAdapter: KlineTypeAdapter
    /**
     * Must be set through setClickListener before any item is tapped.
     */
    lateinit var onItemClickListener: ItemClickListener

    lateinit var llSetting : RelativeLayout

    init {
        // setupRecycler reads rcMore and llSetting, so both must already be assigned by the time
        // this block runs.
        setupRecycler()
    }

    interface ItemClickListener {
        fun onItemClick(pos: Int, context: String, tag: String)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_rb_more)
    }

    override fun onViewCreated(contentView: View) {
        rcMore = findViewById(R.id.rc_more)
        llSetting = findViewById(R.id.ll_cycle_setting)

        // Opens the cycle settings screen and closes the popup.
        llSetting.setClickListenerWithDelay {
            context.startActivityFromContext(ContractCycleActivity::class)
            dismiss()
        }
    }

    /**
     * Keeps the listed intervals but unmarks all of them and redraws the grid.
     */
    fun clearSelection(){
        for (bean in listData){
            bean.isSelect = false
        }
        mAdapter.notifyDataSetChanged()
    }

    fun setupRecycler(){
        listData = ArrayList()
        val layoutManager = GridLayoutManager(rcMore.context, spanCount)
        rcMore.layoutManager = layoutManager
        mAdapter = KlineTypeAdapter()
        rcMore.adapter = mAdapter

        // Only the five-column variant shows the settings row.
        llSetting.setVisibleOrGone(spanCount ==5)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as KlineTypeBean

            onItemClickListener.onItemClick(position, bean.content, bean.tag)
            listData.forEachIndexed { index, tag ->
                if (index == position) {
                    tag.isSelect = true
                } else {
                    tag.isSelect = false
                }
            }
            dismiss()
        }
    }

    fun loadTypes(){
        listData.clear()
        // Entries are comma-separated, and startIndex counts them from 1.
        val array = ContractSettings.contractKLineCycle2.split(",")
        var startIndex = 7

        // With ten entries, spanCount 5 lists array[5] to array[9] (five items), otherwise
        // array[6] to array[9] (four items); an array shorter than startIndex gives an empty range
        // and an empty list.
        if (spanCount == 5) startIndex = 6  //因為有設定參數需要減1

        for (index in startIndex..array.size){
            val code = ContractFormatter.getKlineIntervalCode(array[index-1])
            listData.add(KlineTypeBean(false, code, ContractFormatter.getKlineIntervalLabel(context, array[index-1])))
        }

        if(AppSettings.kLineTypeFutures2.isNotEmptyString()){
            val idx = array.indexOf(ContractFormatter.getKlineIntervalIndex().toString())

            if (spanCount == 5){
                // The offset is 5 because listData[0] holds array[5]; e.g. idx 7 marks
                // listData[2]. An idx of 4 or less (or -1 when not found) marks nothing.
                if (idx > 4) listData[idx-5].isSelect = true
            }
            else{
                // Same mapping with offset 6, since listData[0] holds array[6] here.
                if (idx > 5) listData[idx-6].isSelect = true
            }
        }

        mAdapter.setList(listData)
    }

    /**
     * Returns this so it can be chained straight after construction.
     */
    fun setClickListener(clickListener: ItemClickListener) : PopupRbMoreContract{
        onItemClickListener = clickListener
        return this
    }

    override fun onCreateShowAnimation(
        pw_width: Int,
        pw_height: Int
    ): Animation? {
        // Direction follows spanCount, matching the dismiss animation below.
        return AnimationHelper.asAnimation()
            .withTranslation(if (spanCount == 5) TranslationConfig.FROM_TOP else TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(
        pw_width: Int,
        pw_height: Int
    ): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(if (spanCount == 5) TranslationConfig.TO_TOP else TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
