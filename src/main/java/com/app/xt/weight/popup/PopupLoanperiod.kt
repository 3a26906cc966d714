/*
 * Bottom-anchored popup that lists five fixed loan periods; tapping one reports that record's id
 * and content to a listener and closes the popup. onViewCreated finds the views, sets up the list
 * with a snap helper and a divider, builds the records, gives them to the adapter, and only then
 * wires the listeners. Slide-in and slide-out animations run from and to the bottom edge. A caller
 * must set a listener through setOnItemClickListener before any item is tapped.
 */
package com.app.xt.weight.popup

import adapter.LoanPeriodAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.data.resp.PopupInvesmetRecordResp
import com.app.xt.databinding.PopupLoanPeriodBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

@SuppressLint("NonConstantResourceId")
class PopupLoanperiod(context: Context) : BaseDBPopupWindow<PopupLoanPeriodBinding>(context) {

    /**
     * Set to a new list on each call to fillPeriods, so repeated view creation does not duplicate
     * entries.
     */
    var records: MutableList<PopupInvesmetRecordResp>? = null
    lateinit var recyc_plp: RecyclerView
    lateinit var tv_plp_canle: TextView
    lateinit var mAdapter: LoanPeriodAdapter
    /**
     * If it is read before setOnItemClickListener has run, the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: OnItemClickListener


    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        recyc_plp = findViewById(R.id.recyc_plp)
        tv_plp_canle = findViewById(R.id.tv_plp_canle)

        // The default LinearLayoutManager constructor lays items out vertically.
        recyc_plp.layoutManager = object : LinearLayoutManager(recyc_plp.context) {
        }

        /**适配器顺序 adapter*/
        mAdapter = LoanPeriodAdapter()
        val snapHelper = PagerSnapHelper()
        // With PagerSnapHelper, a fling settles on a single item instead of stopping between
        // items.
        snapHelper.attachToRecyclerView(recyc_plp)

        /**添加适配器*/
        recyc_plp.adapter = mAdapter

        /**水平分割线 */
        recyc_plp.addItemDecoration(
            RecycleViewDivider(
                context, RecyclerView.HORIZONTAL, 1, ContextCompat.getColor(
                    context, 2131099771
                )
            )
        )
        // fillPeriods must run before setList, or the adapter would receive null instead of the
        // five entries.
        fillPeriods()
        mAdapter.setList(records)
        setListeners()
    }

    fun setListeners() {
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as PopupInvesmetRecordResp
            // Both fields are force-unwrapped, so a record with a null id or content throws here
            // before dismiss runs.
            onItemClickListener.onItemClick(entity.id!!,entity.content!!)
            dismiss()
        }
        tv_plp_canle.setOnClickListener {
            dismiss()
        }
    }


    fun fillPeriods() {
        records = arrayListOf()
        // The entries are added in ascending order of their numeric argument, 7, 15, 30, 90 and
        // 180, and each starts with its flag false.
        records?.add(PopupInvesmetRecordResp(context.getString(2132018665),7,false))
        records?.add(PopupInvesmetRecordResp(context.getString(2132018575),15,false))
        records?.add(PopupInvesmetRecordResp(context.getString(2132018684),30,false))
        records?.add(PopupInvesmetRecordResp(context.getString(2132018620),90,false))
        records?.add(PopupInvesmetRecordResp(context.getString(2132018624),180,false))
    }


    override fun getLayoutRes(): Int {
        return R.layout.popup_loan_period
    }

    /**
     * Returns this, so a caller can chain it, as in
     * PopupLoanperiod(ctx).setOnItemClickListener(l).showPopupWindow().
     */
    fun setOnItemClickListener(clickListener: OnItemClickListener): PopupLoanperiod {
        onItemClickListener = clickListener
        return this
    }


    interface OnItemClickListener {
        fun onItemClick(id: Int, context: String)
    }
}
