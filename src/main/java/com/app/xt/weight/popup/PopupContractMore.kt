/*
 * Shows a top popup with a five-column grid of entries, each built from the same position in the
 * three constructor arrays. Tapping an entry reports its position to the registered listener and
 * closes the popup. The grid is filled once during init, and the listener is only read when a tap
 * happens, so one set afterwards through setClickListener is the one called.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.adapter.ContractMoreAdapter
import com.app.xt.databinding.PopupContractMoreBinding
import com.app.xt.uikit.popup.BaseTopPopup

class PopupContractMore(
    context: Context,
    private val strArray: Array<Int>,
    private val iconArray: Array<Int>,
    private val showArray: Array<Boolean>,
) : BaseTopPopup<PopupContractMoreBinding>(context) {
    override fun getLayoutRes(): Int {
        return R.layout.popup_contract_more
    }

    override fun onViewCreated(contentView: View) {

    }

    private var clickListener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        fun onItemSelected(pos:Int)
    }

    fun setClickListener(clickListener: OnItemSelectListener): PopupContractMore {
        this.clickListener = clickListener
        return this
    }




    init {
        initItems()
    }


    private fun initItems() {
        val adapter = ContractMoreAdapter()
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 5)
            this.adapter = adapter
        }

        // Zips the arrays by index, so iconArray and showArray must be at least as long as
        // strArray. For example, with three labels, entries 0 to 2 each take their label, icon and
        // flag from the same index.
        val strList = mutableListOf<Triple<Int, Int, Boolean>>()
        strArray.forEachIndexed { index, _ ->
            strList.add(Triple(strArray[index], iconArray[index], showArray[index]))
        }
        adapter.setList(strList)
        adapter.setOnItemClickListener { adapter, view, position ->
            clickListener!!.onItemSelected(position)
            dismiss()
        }
        binding.imageView.setClickListenerWithDelay {
            dismiss()
        }
    }
}
