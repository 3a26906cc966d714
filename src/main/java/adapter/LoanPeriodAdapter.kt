package adapter

import com.app.xt.R
import com.app.xt.data.resp.PopupInvesmetRecordResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Loan periods of the period popup, one row each; a tap on the row's text is reported as a child
 * click.
 */
class LoanPeriodAdapter :
    BaseQuickAdapter<PopupInvesmetRecordResp, BaseViewHolder>(R.layout.item_loan_period) {

    init {
        addChildClickViewIds(R.id.tv_period_content)
    }

    override fun convert(holder: BaseViewHolder, item: PopupInvesmetRecordResp) {
        holder.setText(R.id.tv_period_content, item.content)
    }
}
