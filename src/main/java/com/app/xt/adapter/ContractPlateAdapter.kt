/*
 * Binds plate name rows and checks only the row whose layout position equals selectedPosition.
 */
package com.app.xt.adapter

import android.widget.CheckedTextView
import com.app.xt.R
import com.app.xt.data.resp.ContractPlateResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContractPlateAdapter : BaseQuickAdapter<ContractPlateResp, BaseViewHolder>(R.layout.item_fragment_contract_plate) {

    /**
     * Compared with layoutPosition, which counts headers; changing it does not redraw any rows on
     * its own.
     */
    var selectedPosition:Int = 0
    override fun convert(holder: BaseViewHolder, item: ContractPlateResp) {
        holder.setText(R.id.item_fragment_contract_plate_text,item.plate)
        holder.getView<CheckedTextView>(R.id.item_fragment_contract_plate_text).isChecked = holder.layoutPosition == selectedPosition
    }
}
