/*
 * Lets the user pick a perpetual futures market from a searchable list and returns the choice to
 * the calling screen as an activity result. initData asks the view model to load symbols and
 * observes them. Each emission, and each edit of the search field, goes through showSymbols, which
 * filters the list and pushes it to the adapter. Tapping a row puts a "market" extra and finishes.
 * The leading all-markets row appears only with an empty query and returns null instead of a
 * symbol.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.databinding.ActivityFuturesOrderSymbolSearchBinding
import com.app.xt.ui.act.contract.grid.adapter.FuturesOrderSymbolSearchAdapter
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone

class FuturesOrderSymbolSearchActivity : BaseVMActivity<ActivityFuturesOrderSymbolSearchBinding>() {

    private val mViewModel: FuturesGridOrderViewModel by lazy {
        getViewModel(FuturesGridOrderViewModel::class, null, null)
    }
    private val adapter by lazy {
        FuturesOrderSymbolSearchAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val market = adapter.getItem(position) as String
                // The first entry stands for all markets while no search text is entered
                val intent = Intent().putExtra("market", if (position == 0 && binding.etSearchContent.text.toString().isEmpty()) null else market)
                // RESULT_OK is sent in both cases, so a null market extra arrives as a successful
                // choice.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    override fun getViewModel(): FuturesGridOrderViewModel = mViewModel
    override fun getLayoutId(): Int = R.layout.activity_futures_order_symbol_search
    override fun initEvents() {
        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.imgClean.setVisibleOrGone(s.toString().isNotEmpty())
                showSymbols(s.toString())
            }
        })

        binding.cancelText.setSafeOnClickListener {
            finish()
        }
        binding.imgClean.setSafeOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this button and restores the
            // unfiltered list.
            binding.etSearchContent.setText("")
        }
    }

    override fun initView() {
        binding.rev.layoutManager = LinearLayoutManager(this)
        binding.rev.adapter = adapter
    }

    override fun initData() {
        mViewModel.loadSymbolList()
        // Each emission rebuilds the list for the current search text, with all-markets first
        // only while no search text is entered.
        mViewModel.perpetualSymbols.observe(this) {
            showSymbols(binding.etSearchContent.text.toString())
        }
    }

    private fun showSymbols(query: String) {
        val searchSymbolList: ArrayList<String> = if (query.isNotEmpty()) arrayListOf() else arrayListOf(getString(R.string.futures_order_market_all))
        val filteredList = if (query.isNotEmpty()) {
            // Only the query is lowercased, not the label it is matched against. So a query of
            // "BTC" becomes "btc" and matches only where the symbol-plus-perpetual text contains
            // "btc".
            mViewModel.perpetualSymbols.value?.filter {
                "${it.symbol} ${getString(R.string.futures_perpetual)}".contains(query.lowercase())
            }
        } else {
            mViewModel.perpetualSymbols.value
        }
        // A null symbol list adds nothing. That leaves just the all-markets label for an empty
        // query, or an empty list for a non-empty query.
        searchSymbolList.addAll(filteredList?.map { it.symbol } ?: mutableListOf())
        adapter.updateSearchList(query.isNotEmpty(), searchSymbolList)
        // Visibility is read from adapter.data after the update, so an empty result swaps the list
        // for the no-data layout.
        binding.rev.setVisibleOrGone(adapter.data.size > 0)
        binding.noDataLayout.setVisibleOrGone(adapter.data.size == 0)
    }
}
