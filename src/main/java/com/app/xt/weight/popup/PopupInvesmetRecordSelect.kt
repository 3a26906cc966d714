/*
 * Bottom-sheet filter for loan records that shows one of three option lists as wrapping chips:
 * order status, coin type or time span, chosen by type. At construction, type picks which list
 * LoanViewModel loads, and its LiveData is observed against the activity's lifecycle. Each
 * emission rebuilds records and preselects entries from the matching incoming list. Taps toggle
 * the isSelect flags on those records; confirm turns them into ids or coin names for the listener
 * and dismisses, and dismissal detaches the observer. Index 0 always acts as the "all" entry,
 * which the selected* methods report as an empty list.
 */
package com.app.xt.weight.popup

import adapter.InvestmentRecordSelectAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.app.xt.R
import com.app.xt.data.resp.PopupInvesmetRecordResp
import com.app.xt.databinding.PopupInviesmetRecordSelectBinding
import com.app.xt.ui.act.loan.LoanRecordActivity
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.vm.LoanViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * type 1 means statuses, 2 coin types, 3 days; statusList, coinTypeList and dayList are the
 * incoming preselections and are only read here, never updated.
 */
class PopupInvesmetRecordSelect(
    context: Context,
    private val activity: LoanRecordActivity,
    private val loanViewModel: LoanViewModel,
    private val type: Int,
    val statusList: ArrayList<Int>,
    val coinTypeList: ArrayList<String>,
    val dayList: ArrayList<Int>,
) : BaseDBPopupWindow<PopupInviesmetRecordSelectBinding>(context) {

    private lateinit var rcMore: RecyclerView
    private lateinit var state: TextView
    private lateinit var reset: TextView
    private lateinit var confirm: TextView
    private lateinit var iv_close: ImageView

    /**
     * Must be set through setOnConfirmListener before confirm is tapped, since the confirm handler
     * reads this lateinit field unconditionally.
     */
    private lateinit var onConfirmListener: OnConfirmListener
    /**
     * Null until the first emission arrives; the click and reset handlers null-check it, and the
     * selected* methods return an empty list while it is null.
     */
    private var records: ArrayList<PopupInvesmetRecordResp>? = null
    /**
     * Holds whichever LiveData the observe* method that ran last subscribed to, paired with
     * recordObserver so onDismiss can remove that exact observer.
     */
    private var recordData: LiveData<List<PopupInvesmetRecordResp>>? = null
    private var recordObserver: Observer<List<PopupInvesmetRecordResp>>? = null

    private lateinit var mAdapter: InvestmentRecordSelectAdapter

    init {
        setPopupGravity(Gravity.BOTTOM)
        setupTitle()
    }

    interface OnConfirmListener {
        fun onStatusesConfirmed(statusList: ArrayList<Int>)

        fun onCoinTypesConfirmed(coinTypeList: ArrayList<String>)

        fun onDaysConfirmed(dayList: ArrayList<Int>)
    }

    override fun onCreateShowAnimation(
        width: Int,
        height: Int
    ): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig.FROM_BOTTOM
            )
            .toShow()
    }

    override fun onCreateDismissAnimation(
        width: Int,
        height: Int
    ): Animation? {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig.TO_BOTTOM
        ).toDismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The observer is bound to the activity, not the popup, so without this removal it would
        // keep rebuilding records and pushing into mAdapter after the sheet is gone.
        recordObserver?.let { recordData?.removeObserver(it) }
    }

    override fun getLayoutRes(): Int = R.layout.popup_inviesmet_record_select

    override fun onViewCreated(contentView: View) {
        rcMore = findViewById(R.id.rc_more)
        state = findViewById(R.id.state)
        reset = findViewById(R.id.reset)
        confirm = findViewById(R.id.confirm)
        iv_close = findViewById(R.id.iv_close)

        val context: Context = rcMore.context
        // Rows wrap into as many lines as the chips need and vertical scrolling is turned off, so
        // the list grows to fit its content instead of scrolling.
        val layoutManager: FlexboxLayoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rcMore.layoutManager = layoutManager
        mAdapter = InvestmentRecordSelectAdapter()
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rcMore)
        rcMore.adapter = mAdapter

        bindListeners()
    }

    /**
     * Returns this so the call can be chained onto the constructor before showing.
     */
    fun setOnConfirmListener(confirmListener: OnConfirmListener): PopupInvesmetRecordSelect {
        this.onConfirmListener = confirmListener
        return this
    }

    fun observeStatuses() {
        loanViewModel.loadAllCoinListStatus(context)
        // The load is requested first, then the LiveData and the observer are both stored as they
        // are created, so onDismiss can unhook them.
        loanViewModel.getInvesmetRecordStatus().also { recordData = it }.observe(activity, Observer<List<PopupInvesmetRecordResp>> { ldata: List<PopupInvesmetRecordResp> ->
            records = ArrayList()
            // With preselections, index 0 is cleared and every item whose id is in statusList is
            // marked. For example, statusList [2, 5] with ids [0, 2, 3, 5] leaves entry 0
            // unselected and ids 2 and 5 selected.
            if (statusList.size > 0) {
                for (i in ldata.indices) {
                    val ldata: PopupInvesmetRecordResp = ldata[i]
                    if (i == 0) {
                        ldata.isSelect = false
                    }
                    for (statusId: Int in statusList) {
                        if (ldata.id == statusId) {
                            ldata.isSelect = true
                        }
                    }
                }
            } else {
                // Without preselections, only the first entry ("all") is selected and every other
                // flag is cleared.
                for (i in ldata.indices) {
                    val ldata: PopupInvesmetRecordResp = ldata[i]
                    if (i == 0) {

                        ldata.isSelect = true
                    } else {

                        ldata.isSelect = false
                    }
                }
            }


            // records is replaced on each emission, so the tap, reset and selected* logic always
            // work on the latest load.
            records!!.addAll(ldata)
            mAdapter.setList(records)

        }.also { recordObserver = it })
    }

    fun observeDays() {
        loanViewModel.loadAllCoinListDays(context)
        loanViewModel.getInvesmetRecordDay().also { recordData = it }.observe(activity, Observer<List<PopupInvesmetRecordResp>> { ldata: List<PopupInvesmetRecordResp> ->
            records = ArrayList()
            if (dayList.size > 0) {

                for (i in ldata.indices) {
                    val ldata: PopupInvesmetRecordResp = ldata[i]
                    if (i == 0) {

                        ldata.isSelect = false
                    }
                    // Day entries are matched by numeric id, like statuses.
                    for (dayList: Int in dayList) {
                        if (dayList == ldata.id) {
                            ldata.isSelect = true
                        }
                    }
                }
            } else {
                for (i in ldata.indices) {
                    val ldata: PopupInvesmetRecordResp = ldata[i]
                    if (i == 0) {

                        ldata.isSelect = true
                    } else {

                        ldata.isSelect = false
                    }
                }
            }
            records!!.addAll(ldata)
            mAdapter.setList(records)

        }.also { recordObserver = it })
    }

    fun observeCoinTypes() {
        loanViewModel.loadAllCoinList(activity)
        loanViewModel.getInvesmetRecordCoin().also { recordData = it }.observe(activity, Observer<List<PopupInvesmetRecordResp>> { ldata: List<PopupInvesmetRecordResp> ->
            records = ArrayList()
            if (coinTypeList.size > 0) {

                for (i in ldata.indices) {
                    val ldata: PopupInvesmetRecordResp = ldata[i]
                    if (i == 0) {

                        ldata.isSelect = false
                    }
                    // Coin entries are matched by their content text, not by id, which is why
                    // coinTypeList holds strings.
                    for (coinTypeList: String in coinTypeList) {
                        if (coinTypeList == ldata.content) {
                            ldata.isSelect = true
                        }
                    }
                }
            } else {
                for (i in ldata.indices) {
                    val ldata: PopupInvesmetRecordResp = ldata[i]
                    if (i == 0) {

                        ldata.isSelect = true
                    } else {

                        ldata.isSelect = false
                    }
                }
            }
            records!!.addAll(ldata)

            mAdapter.setList(records)

        }.also { recordObserver = it })
    }

    @SuppressLint("SetTextI18n")
    private fun setupTitle() {
        // Any type other than 1, 2 or 3 sets no title and observes nothing, leaving the list
        // empty.
        when (type) {
            1 -> {
                state.text = context.getString(R.string.record_order_status_title)
                observeStatuses()
            }

            2 -> {
                state.text = context.getString(R.string.currency_type)
                observeCoinTypes()
            }

            3 -> {
                state.text = context.getString(R.string.record_order_time_title)
                observeDays()
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindListeners() {
        // Keeps "all" and the specific entries mutually exclusive: tapping index 0 clears indices
        // 1 and up, and tapping any other entry clears index 0, before the tapped entry itself is
        // toggled.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val record = adapter.getItem(position) as PopupInvesmetRecordResp
            // The first entry means "all": selecting it clears the others, selecting any other clears it
            if (position == 0) {
                records?.forEachIndexed { index: Int, item: PopupInvesmetRecordResp ->
                    if (index > 0) {
                        item.isSelect = false
                    }
                }
            } else {
                if (records != null) {
                    for (position2 in records!!.indices) {
                        val records: PopupInvesmetRecordResp = records!![position2]
                        if (position2 == 0) {
                            records.isSelect = false
                        }
                    }
                }
            }
            // Tapping an already-selected "all" entry deselects it, leaving nothing selected,
            // which the selected* methods report the same way as "all".
            record.isSelect = !record.isSelect!!

            mAdapter.notifyDataSetChanged()
        }
        // Restores the default state (only index 0 selected) without notifying the listener; the
        // caller sees the change only if confirm is tapped afterwards.
        reset.setOnClickListener { view: View? ->
            if (records != null) {
                for (position in records!!.indices) {
                    val record: PopupInvesmetRecordResp = records!![position]
                    if (position == 0) {
                        record.isSelect = true
                    } else {

                        record.isSelect = false

                    }
                    mAdapter.notifyDataSetChanged()
                    when (type) {
                        1 -> selectedStatuses()
                        2 -> selectedCoinTypes()
                        3 -> selectedDays()
                    }
                }
            }
        }
        // Exactly one callback fires, matching type, and the sheet closes even when type matches
        // none of them.
        confirm.setOnClickListener { view: View? ->
            type.takeIf { it == 1 }?.let {
                onConfirmListener.onStatusesConfirmed(selectedStatuses())
            }
            type.takeIf { it == 2 }?.let {

                onConfirmListener.onCoinTypesConfirmed(selectedCoinTypes())
            }
            type.takeIf { it == 3 }?.let {

                onConfirmListener.onDaysConfirmed(selectedDays())
            }
            dismiss()
        }
        iv_close.setOnClickListener { view: View? -> dismiss() }
    }

    /**
     * Walks records and collects the ids of selected entries after index 0. When index 0 is
     * selected, the list is cleared at that point, and because taps keep "all" exclusive the
     * result is normally empty. Entries with a null id are skipped. Example: flags [false, true,
     * false, true] on ids [0, 2, 3, 5] return [2, 5].
     */
    fun selectedStatuses(): ArrayList<Int> {
        val statuses = ArrayList<Int>()
        records?.forEachIndexed { index: Int, record: PopupInvesmetRecordResp ->
            if (index == 0 && record.isSelect == true) {
                statuses.clear()
            } else if (record.isSelect == true) {
                record.id?.let { statuses.add(it) }
            }
        }
        return statuses
    }

    /**
     * Same rule as selectedStatuses, applied to the day entries' ids.
     */
    fun selectedDays(): ArrayList<Int> {
        val days = ArrayList<Int>()
        records?.forEachIndexed { index: Int, record: PopupInvesmetRecordResp ->
            if (index == 0 && record.isSelect == true) {
                days.clear()
            } else if (record.isSelect == true) {
                record.id?.let { days.add(it) }
            }
        }
        return days
    }

    /**
     * Same rule as selectedStatuses, but it collects each selected entry's content text and skips
     * entries whose content is null.
     */
    fun selectedCoinTypes(): ArrayList<String> {
        val coinTypes = ArrayList<String>()
        records?.forEachIndexed { index: Int, record: PopupInvesmetRecordResp ->
            if (index == 0 && record.isSelect == true) {
                coinTypes.clear()
            } else if (record.isSelect == true) {
                record.content?.let { coinTypes.add(it) }
            }
        }
        return coinTypes
    }
}
