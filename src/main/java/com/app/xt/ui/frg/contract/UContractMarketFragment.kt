/*
 * Shows the contract tickers for one market tab in a RecyclerView, with the tab chosen by mType,
 * the rows narrowed to the symbols that tab allows, and the order set by whichever header the user
 * taps. Every list comes from ContractViewModel LiveData, so setViewModel must run before initView
 * and initData; if viewModel is null then, no observers are registered and the lists stay null.
 * Data flows through filterSymbols into the cached symbolList, then through filterTickers, which
 * adds the search text, then into submitList, which sorts by sortState. For tabs 1 and 3 it also
 * builds the plate list and publishes it through the view model.
 */
package com.app.xt.ui.frg.contract

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.adapter.ContractUMarketAdapter
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.contract.SortState
import com.app.xt.contract.State
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.databinding.FrgContractMarketNewBinding
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.frg.BaseFragment

class UContractMarketFragment : BaseFragment<FrgContractMarketNewBinding>() {


    companion object {
        /**
         * mType is kept in the arguments Bundle so that it is restored when Android recreates the
         * fragment; filterSymbols treats 0, 1 and 2 as special tabs and any other value as the
         * remaining contract types.
         */
        fun newInstance(mType: Int): UContractMarketFragment {
            return UContractMarketFragment().apply {
                arguments = Bundle().apply {
                    putInt("mType", mType)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.frg_contract_market_new

    override fun getViewModel() = null

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there is no arguments
     * bundle at all; then every when on mType falls to its else branch.
     */
    private val mType: Int? by lazy { arguments?.getInt("mType") }

    /**
     * Renaming the generated setter keeps it from clashing on the JVM with
     * setViewModel(ContractViewModel) below; setPlateId and the plateId setter need the same
     * rename.
     */
    @set:JvmName("assignViewModel") var viewModel: ContractViewModel? = null
    private lateinit var mAdapter: ContractUMarketAdapter
    /**
     * Cached result of filterSymbols. filterTickers matches against it, so it must be recomputed
     * whenever symbolList, symbolNames or plateId change.
     */
    private var symbolList: List<SymbolListResp>? = null

    /**
     * Only one column sorts at a time; submitList applies this ordering to every list it receives.
     */
    private var sortState = SortState.NO

    /**
     * An empty id means no plate filter, and the "All" entry built in initView carries exactly
     * that id.
     */
    @set:JvmName("assignPlateId") var plateId: String = ""

    override fun initEvents() {
        // Each icon's tag holds its State and getSortStateOfView reads it back, so the icon itself
        // drives the tap cycle.
        updateSortIcon(mBinding.ivSonName, State.NO)
        updateSortIcon(mBinding.ivSonPrice, State.NO)
        updateSortIcon(mBinding.ivSonVolume, State.NO)

        mBinding.llSonName.setClickListenerWithDelay {
            // Each tap cycles the column: NO or untagged becomes TOP with N_TOP, TOP becomes DOWN
            // with N_DOWN, and DOWN goes back to NO. The other two icons are then reset so that
            // only one header is marked.
            sortState = when (getSortStateOfView(mBinding.ivSonName)) {
                State.TOP -> {
                    updateSortIcon(mBinding.ivSonName, State.DOWN)
                    SortState.N_DOWN
                }

                State.DOWN -> {
                    updateSortIcon(mBinding.ivSonName, State.NO)
                    SortState.NO
                }

                else -> {
                    updateSortIcon(mBinding.ivSonName, State.TOP)
                    SortState.N_TOP
                }
            }
            updateSortIcon(mBinding.ivSonPrice, State.NO)
            updateSortIcon(mBinding.ivSonVolume, State.NO)
            // Re-sorts the rows already shown instead of filtering again; under NO those rows keep
            // their current order until filterTickers next runs.
            submitList(mAdapter.data)
        }

        // Follows the same cycle as the name header, mapped to P_TOP and P_DOWN, which sort on the
        // c field.
        mBinding.llSonPrice.setClickListenerWithDelay {
            sortState = when (getSortStateOfView(mBinding.ivSonPrice)) {
                State.TOP -> {
                    updateSortIcon(mBinding.ivSonPrice, State.DOWN)
                    SortState.P_DOWN
                }

                State.DOWN -> {
                    updateSortIcon(mBinding.ivSonPrice, State.NO)
                    SortState.NO
                }

                else -> {
                    updateSortIcon(mBinding.ivSonPrice, State.TOP)
                    SortState.P_TOP
                }
            }
            updateSortIcon(mBinding.ivSonName, State.NO)
            updateSortIcon(mBinding.ivSonVolume, State.NO)
            submitList(mAdapter.data)
        }

        // Follows the same cycle, mapped to R_TOP and R_DOWN, which sort on the r field.
        mBinding.llSonVolume.setClickListenerWithDelay {
            sortState = when (getSortStateOfView(mBinding.ivSonVolume)) {
                State.TOP -> {
                    updateSortIcon(mBinding.ivSonVolume, State.DOWN)
                    SortState.R_DOWN
                }

                State.DOWN -> {
                    updateSortIcon(mBinding.ivSonVolume, State.NO)
                    SortState.NO
                }

                else -> {
                    updateSortIcon(mBinding.ivSonVolume, State.TOP)
                    SortState.R_TOP
                }
            }
            updateSortIcon(mBinding.ivSonName, State.NO)
            updateSortIcon(mBinding.ivSonPrice, State.NO)
            submitList(mAdapter.data)
        }
    }

    override fun initData() {
        symbolList = filterSymbols()
        // Each observer acts only when isFirstLoad() is false; the direct submitList at the end
        // fills the list during setup.
        viewModel?.tickerMap?.observe(this) {
            if (!isFirstLoad()) {
                submitList(filterTickers())
            }
        }

        viewModel?.order?.observe(this) {
            if (!isFirstLoad()) {
                submitList(filterTickers())
            }
        }

        viewModel?.symbolList?.observe(this) {
            if (!isFirstLoad()) {
                // The symbol set is recomputed before the tickers are, otherwise filterTickers
                // would match against the old set.
                setSymbols(filterSymbols())
                submitList(filterTickers())
            }
        }

        // symbolNames feeds only tab 0's filter, so only that tab listens to it.
        if (mType == 0) {
            viewModel?.symbolNames?.observe(this) {
                if (!isFirstLoad()) {
                    setSymbols(filterSymbols())
                    submitList(filterTickers())
                }
            }
        }

        submitList(filterTickers())
    }

    private fun filterSymbols() = when (mType) {
        0 -> {
            // Tab 0 keeps displayed symbols whose names appear in symbolNames, and it gives null
            // if either LiveData has no value yet.
            viewModel?.symbolNames?.value?.let { names ->
                viewModel?.symbolList?.value?.let { list ->
                    list.filter { it ->
                        names.contains(it.symbol) && it.isDisplay == true
                    }.toMutableList()
                }
            }
        }

        // Example: a symbol with contractType "PERPETUAL", isDisplay true and plates ["a"] shows
        // on tab 1 when plateId is "" or "a", but not when it is "b". A null isDisplay or null
        // plates fails the == true checks.
        1 -> {
            if (plateId.isEmpty()) {
                viewModel?.symbolList?.value?.let { symbolList ->
                    symbolList.filter {
                        it.contractType == "PERPETUAL" && it.isDisplay == true
                    }
                }
            } else {
                viewModel?.symbolList?.value?.let { symbolList ->
                    symbolList.filter {
                        it.contractType == "PERPETUAL" && it.isDisplay == true
                            && it.plates?.contains(plateId) == true
                    }
                }
            }
        }

        2 -> {
            viewModel?.symbolList?.value?.let { symbolList ->
                symbolList.filter {
                    it.contractType == "PREDICT" && it.isDisplay == true
                }
            }
        }

        else -> {
            if (plateId.isEmpty()) {
                viewModel?.symbolList?.value?.let { symbolList ->
                    symbolList.filter {
                        it.contractType != "PREDICT" && it.contractType != "PERPETUAL" && it.isDisplay == true
                    }
                }
            } else {
                viewModel?.symbolList?.value?.let { symbolList ->
                    symbolList.filter {
                        it.contractType != "PREDICT" && it.contractType != "PERPETUAL" && it.isDisplay == true
                            && it.plates?.contains(plateId) == true
                    }
                }
            }
        }
    }

    /**
     * Holds the plates that have at least one symbol in this tab, led by an "All" entry, and is
     * shared as-is with the view model's plateList.
     */
    val plates: ArrayList<ContractPlateResp> = arrayListOf()

    // Symbols of this tab that belong to the given plate
    private fun filterSymbolsByPlate(plateId: String) = when (mType) {
        // This is called only for tabs 1 and 3, so the else branch stands for tab 3's
        // non-perpetual, non-predict set, as it does in filterSymbols.
        1 -> {
            viewModel?.symbolList?.value?.let { symbolList ->
                symbolList.filter {
                    it.contractType == "PERPETUAL" && it.isDisplay == true
                        && it.plates?.contains(plateId) == true
                }
            }
        }

        else -> {
            viewModel?.symbolList?.value?.let { symbolList ->
                symbolList.filter {
                    it.contractType != "PREDICT" && it.contractType != "PERPETUAL" && it.isDisplay == true
                        && it.plates?.contains(plateId) == true
                }
            }
        }
    }


    // Tickers of the shown symbols, narrowed by the text in order (underscores ignored)
    private fun filterTickers(): List<ContractTickerResp>? {
        // A ticker stays when its s matches a cached symbol, found by a linear scan, so the cost
        // is tickers times symbols. If symbolList is null no ticker matches and the result is
        // empty; it is null only when tickerMap has no value.
        val list = viewModel?.tickerMap?.value?.values?.filter {
            symbolList?.firstOrNull { symbol ->
                symbol.symbol == it.s
            } != null
        }

        val order = viewModel?.order?.value
        return if (order.isNullOrEmpty()) {
            list
        } else {
            list?.filter {
                // Example: order "btc_u" becomes "btcu", which is found in "btc_usdt" once that
                // becomes "btcusdt". The match is case-sensitive.
                it.s.replace("_", "").contains(order.replace("_", ""))
            }
        }
    }

    override fun initView() {
        mAdapter = ContractUMarketAdapter().also {
            // The adapter's viewModel is read when the row is clicked, not when the listener is
            // built, so assigning it on the next line is early enough.
            it.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ContractTickerResp
                it.viewModel?.marketType?.value?.onSymbolClick(item.s)
            }
            it.viewModel = viewModel
        }
        mBinding.rvMarket.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvMarket.adapter = mAdapter
        (mBinding.rvMarket.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.setEmptyView(R.layout.layout_empty)

        if (mType == 1 || mType == 3) {
            // Keeps only the plates that have symbols in this tab, and adds the "All" entry only
            // if at least one survives. An empty result therefore publishes an empty list.
            viewModel?.plateSnapshot?.observe(this) { list ->
                plates.clear()
                for (plate in list) {
                    val plateSymbols = filterSymbolsByPlate(plate.id)
                    if (!plateSymbols.isNullOrEmpty()) {
                        plates += plate
                    }
                }

                if (plates.isNotEmpty()) {
                    val plate = ContractPlateResp("", getString(R.string.xt_all))
                    plates.add(0, plate)
                }
                // The same ArrayList instance is published, so a later clear() also changes what
                // plateList holds.
                viewModel?.plateList?.value = plates
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setViewModel(vm: ContractViewModel) {
        viewModel = vm
    }

    override fun onVisible() {
        super.onVisible()
        // Refreshes on becoming visible, since the observers skip updates while isFirstLoad() is
        // true.
        submitList(filterTickers())
    }

    override fun onResume() {
        super.onResume()
        // plateList is shared through the view model, so resuming writes this fragment's plates
        // back into it.
        viewModel?.plateList?.value = plates
    }

    /**
     * Only the cache changes here; callers must follow with submitList to refresh the rows.
     */
    fun setSymbols(list: List<SymbolListResp>?) {
        this.symbolList = list
    }

    fun setPlateId(plateId: String) {
        // The plate must be set before the symbols are recomputed, and the symbols before the
        // tickers.
        this.plateId = plateId
        setSymbols(filterSymbols())
        submitList(filterTickers())
    }

    fun submitList(list: List<ContractTickerResp>?) {
        // mAdapter is lateinit, so calling this before initView throws.
        mAdapter.setList(sortTickers(list, sortState))
    }

    /**
     * Names compare as plain strings, so the order is case-sensitive: "ETH" sorts before "btc".
     * Lists that are already null stay null.
     */
    private fun sortTickers(list: List<ContractTickerResp>?, sortState: SortState) = when (sortState) {
        SortState.N_TOP -> {
            list?.sortedWith { o1, o2 -> o1.s.compareTo(o2.s) }
        }

        SortState.N_DOWN -> {
            list?.sortedWith { o1, o2 -> o2.s.compareTo(o1.s) }
        }

        SortState.P_TOP -> {
            list?.sortedWith { o1, o2 -> o1.c.toFloat().compareTo(o2.c.toFloat()) }
        }

        SortState.P_DOWN -> {
            list?.sortedWith { o1, o2 -> o2.c.toFloat().compareTo(o1.c.toFloat()) }
        }

        SortState.R_TOP -> {
            list?.sortedWith { o1, o2 -> o1.r.toFloat().compareTo(o2.r.toFloat()) }
        }

        SortState.R_DOWN -> {
            list?.sortedWith { o1, o2 -> o2.r.toFloat().compareTo(o1.r.toFloat()) }
        }

        else -> list
    }

    private fun updateSortIcon(img: ImageView, state: State) {
        // Storing the state in the tag lets getSortStateOfView recover it without any separate
        // field.
        img.tag = state
        img.setImageResource(
            when (state) {
                State.TOP -> R.drawable.ic_theme_sort_high
                State.DOWN -> R.drawable.ic_theme_sort_low
                else -> R.drawable.ic_theme_sort_normal
            }
        )
    }

    /**
     * Any tag that is not a State, including null, reads as NO.
     */
    private fun getSortStateOfView(img: ImageView): State {
        return when (val t = img.tag) {
            is State -> t
            else -> State.NO
        }
    }
}
