/*
 * Shows a bottom sheet listing strings, optionally with a search box that narrows the list as the
 * user types. Picking a row reports that string's position in the full, unfiltered list and closes
 * the sheet. setData stores the full list, and filter pushes either that list or the matching
 * subset into the adapter, which is created on first use and attached in init. The search field's
 * watcher and the clear button both lead back through filter.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import app.util.visible
import com.app.xt.R
import com.app.xt.adapter.CoinSelectAdapter
import com.app.xt.databinding.PopupContractSelectLayoutBinding
import com.app.xt.uikit.popup.BaseBottomPopup

class PopupContractSelect(context: Context) : BaseBottomPopup<PopupContractSelectLayoutBinding>(context) {
    override fun getLayoutRes(): Int {
        return R.layout.popup_contract_select_layout
    }

    private var listener: OnSelectListener? = null
    fun interface OnSelectListener {
        fun onSelected(pos: Int)
    }
    fun setOnSelectListener(click: OnSelectListener) {
        listener = click
    }


    /**
     * The clicked position refers to the filtered list, so the string is looked up in items to
     * recover its original index. For example, with items [A, BC, BD] and the query B, tapping row
     * 1 (BD) reports 2. If a string occurs twice, indexOf yields the first occurrence.
     */
    private val adapter: CoinSelectAdapter by lazy {
        CoinSelectAdapter(0, false, false, 2131624410).apply {
            setOnItemClickListener { adapter, _, position ->
                setSelectPos(position)
                items?.let {
                    val id = it.indexOf(adapter.getItem(position) as String)
                    listener?.onSelected(id)
                }
                dismiss()
            }
        }
    }

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PopupContractSelect.adapter
        }
    }

    fun selectPosition(pos: Int): PopupContractSelect {
        adapter.setSelectPos(pos)
        return this
    }

    fun showSearch(): PopupContractSelect {
        binding.llSearch.visible()
        return this
    }

    private var items: List<String>? = null
    fun setData(list: List<String>?): PopupContractSelect {
        items = list
        filter()
        return this
    }

    /**
     * The query is trimmed and uppercased while the items are compared unchanged, so only items
     * containing the uppercase text match. A blank query shows the whole list.
     */
    private fun filter() {
        adapter.setList(if (binding.etSearch.text.trim().isNotEmpty()) {
            items?.filter {
                it.contains(binding.etSearch.text.toString().trim().uppercase())
            }
        } else {
            items
        })
    }

    override fun onViewCreated(contentView: View) {
        binding.iconImage.setClickListenerWithDelay {
            dismiss()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.imClear.setVisibleOrGone(s.toString().isNotEmpty())
                filter()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.imClear.setClickListenerWithDelay {
            binding.etSearch.setText("")
        }
    }

}
