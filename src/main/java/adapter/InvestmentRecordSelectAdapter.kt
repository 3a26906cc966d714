package adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.resp.PopupInvesmetRecordResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Filter entries of the investment-record popup: each shows its text, highlighted while selected.
 */
class InvestmentRecordSelectAdapter :
    BaseQuickAdapter<PopupInvesmetRecordResp, BaseViewHolder>(R.layout.item_invesmet_record_select) {

    override fun convert(holder: BaseViewHolder, item: PopupInvesmetRecordResp) {
        val content = holder.getView<TextView>(R.id.tv_record_content)
        content.text = item.content
        content.isSelected = item.isSelect == true
        content.setTextColor(
            ContextCompat.getColor(context, if (item.isSelect == true) R.color.color_main else R.color.color_999)
        )
    }
}
