/*
 * A bottom sheet lets the user pick symbols from a list, with a select-all checkbox, a running
 * count and a save button that passes the picked names to an OnSaveListener. State lives in two
 * lists: allItems holds one row model per symbol with its isSelect flag and backs the adapter, and
 * selectedSymbols holds the picked names that get saved. Row clicks and the allCb listener both
 * edit these lists and then call refreshSummary, which sets allCb again, so skipNextCheck keeps
 * the two from undoing each other. setSymbols fills the lists before showing, and setClickListener
 * must be set before save is tapped.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance.popup

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.ScreenUtils
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.advance.adapter.SelectCopySymbolAdapter
import com.app.xt.futures.databinding.PopupSelectCopySymbolBinding
import com.app.xt.futures.documentary.data.PopupSymbolSelectResp
import com.app.xt.uikit.popup.BaseBottomPopup

class SelectCopySymbolPopup(context: Context, private val titleContent: String? = null) : BaseBottomPopup<PopupSelectCopySymbolBinding>(context) {

    private var allItems = arrayListOf<PopupSymbolSelectResp>()
    private var selectedSymbols = arrayListOf<String>()

    // Set after an item click so that the resulting uncheck of allCb does not clear the selection
    private var skipNextCheck = false

    /**
     * Built on first use, when initView attaches it to the list. A click flips the row, mirrors
     * the flag into allItems, and adds or removes the name, with contains checks keeping names
     * from repeating.
     */
    private val adapter: SelectCopySymbolAdapter by lazy {
        SelectCopySymbolAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as PopupSymbolSelectResp
                item.isSelect = !item.isSelect

                allItems[position].isSelect = item.isSelect
                this@SelectCopySymbolPopup.adapter.notifyItemChanged(position)

                if (item.isSelect) {
                    if (!selectedSymbols.contains(item.content)) {
                        selectedSymbols.add(item.content.toString())
                    }
                } else {
                    if (selectedSymbols.contains(item.content)) {
                        selectedSymbols.remove(item.content.toString())
                    }
                }

                // If this click leaves a row unselected while allCb was checked, refreshSummary
                // unchecks allCb, whose listener would otherwise clear every pick. If allCb does
                // not change, the flag stays set until the checked branch resets it.
                skipNextCheck = true
                refreshSummary()
            }
        }
    }

    init {
        initView()
    }

    private fun initView() {

        titleContent?.let {
            binding.titleDismiss.text = it
        }

        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.allCb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                selectedSymbols.clear()
                // Rows with null content are marked selected but add no name, so the count can be
                // lower than the row count.
                allItems.forEach { item ->
                    item.content?.let { selectedSymbols.add(it) }
                    item.isSelect = true
                }
                skipNextCheck = false
            } else {
                if (skipNextCheck) {
                    skipNextCheck = false
                    return@setOnCheckedChangeListener
                }
                selectedSymbols.clear()
                allItems.forEach { item ->
                    item.isSelect = false
                }
            }
            adapter.notifyDataSetChanged()
            refreshSummary()
        }

        binding.revList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectCopySymbolPopup.adapter
            setNestedScrollingEnabled(false)
        }

        binding.saveBtn.setClickListenerWithDelay {
            // The popup's own selectedSymbols list is handed over, not a snapshot of it.
            listener?.onSave(selectedSymbols)
            dismiss()
        }
    }

    fun setSymbols(list: List<String>?, defaultSelName: List<String>?): SelectCopySymbolPopup{
        allItems.clear()
        selectedSymbols.clear()

        list?.forEach {
            val symbol = PopupSymbolSelectResp(it, false)
            allItems.add(symbol)
        }

        // Default names go into selectedSymbols as given, even when absent from list, and only
        // rows whose content matches are ticked.
        defaultSelName?.forEach {
            selectedSymbols.add(it)
            allItems.find { item -> item.content == it }?.isSelect = true
        }

        adapter.setList(allItems)

        // For example, a screen height of 2000 gives a cap of 1400. Eight rows or fewer wrap their
        // content.
        if (adapter.itemCount > 8) {
            setMaxHeight(ScreenUtils.getScreenHeight(context) / 2 + 400)
        } else {
            setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        refreshSummary()
        return this
    }

    private fun refreshSummary() {
        // allCb mirrors whether every row is selected, so changing it here fires its listener. An
        // empty list counts as all selected.
        binding.allCb.isChecked = allItems.all { it.isSelect }
        binding.tvTotalSymbol.text = context.getString(R.string.zalmevik_total_symbol_num, selectedSymbols.size.toString())

        // Save is made unclickable and restyled while nothing is picked.
        if (selectedSymbols.size > 0) {
            binding.saveBtn.background = context.getDrawable(R.drawable.main_theme_shape_3dp)
            binding.saveBtn.isClickable = true
            binding.saveBtn.setBg(true)
        } else {
            binding.saveBtn.background = context.getDrawable(R.drawable.main20_theme_shape_3dp)
            binding.saveBtn.isClickable = false
            binding.saveBtn.setBg(false)
        }
    }

    private var listener: OnSaveListener? = null

    fun setClickListener(clickListener: OnSaveListener): SelectCopySymbolPopup {
        listener = clickListener
        return this
    }

    interface OnSaveListener {
        fun onSave(symbol: List<String>)
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_select_copy_symbol
    }


}
