/*
 * Shows one market list of contract tickers, picked by the integer type passed to newInstance,
 * using a view model it shares with the parent ContractMarketFragment. The symbol-list and ticker
 * LiveData watched in initData feed filterSymbols, which stores the displayable symbols of the
 * chosen kind and plate in filteredSymbols. Each change then calls sort, which cuts the ticker map
 * down to those symbols, orders them by sortState and hands them to the adapter. Four header
 * buttons cycle an arrow icon, whose ImageView tag holds its State, and reset the other three
 * icons. A horizontal plate strip narrows the list by plate id, and tapping a row opens the K-line
 * screen.
 */
package com.app.xt.ui.frg

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.xt.R
import com.app.xt.adapter.ContractNewMarketRcyAdapter
import com.app.xt.adapter.ContractPlateAdapter
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.databinding.FragmentMarketSonBinding
import com.app.xt.ui.act.contract.ContractKLineActivity
import com.app.xt.vm.ContractAllViewModel
import com.app.xtlib.base.frg.BaseFragment
import app.util.go
import app.util.setClickListenerWithDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketContractFragment : BaseFragment<FragmentMarketSonBinding>(), CoroutineScope by MainScope() {

    /**
     * Falls back to 0 when no arguments or no "type" key were set, since Bundle.getInt returns 0
     * for a missing key.
     */
    private val mType: Int by lazy { arguments?.getInt("type") ?: 0 }

    private val mViewModel by lazy {
        // Scoping the model to the parent gives every sibling tab the same ContractAllViewModel
        // and lists; the cast throws if the fragment sits under any other parent.
        ViewModelProvider(parentFragment as ContractMarketFragment, ViewModelProvider.NewInstanceFactory())
                .get(ContractAllViewModel::class.java)
    }

    private val mAdapter by lazy {
        ContractNewMarketRcyAdapter(mViewModel).apply {
            setOnItemClickListener { adapter, _, position ->
                val ticker = adapter.getItem(position) as ContractTickerResp

                // A row opens the chart only when its symbol ticker.s is in the U or the coin
                // symbol list, so a tap on a ticker with no loaded symbol entry does nothing.
                if (mViewModel.uSymbolList.value?.find { it.symbol == ticker.s } != null
                    || mViewModel.bSymbolList.value?.find { it.symbol == ticker.s } != null) {
                    this@MarketContractFragment.go(ContractKLineActivity::class) {
                        putExtra("isFrom", 1)
                        putExtra("market", ticker.s)
                        // Types 1, 3 and 5 pass contract_type 0 and every other type passes 1;
                        // sort uses the same grouping to choose uTickers over bTickers.
                        putExtra("contract_type", if (mType == 1 || mType == 3 || mType == 5) 0 else 1)
                    }
                }
            }
        }
    }

    /**
     * The ordering sort reads; each header click sets it before calling sort.
     */
    private var sortState = SortState.NO
    private val sortDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Symbols the list may show. While it is null, sort matches no ticker, so the list stays empty
     * until a symbol list has been filtered.
     */
    var filteredSymbols: List<SymbolListResp>? = null

    /**
     * Every header uses the same cycle, read from its own icon tag: NO or untagged goes to TOP,
     * TOP to DOWN, DOWN back to NO. For example, taps on volume give V_TOP, then V_DOWN, then NO.
     * Tapping another header resets the other icons to NO, so a newly chosen column always starts
     * at TOP.
     */
    fun initClick() {
        mBinding.llSonVolume.setClickListenerWithDelay {
            // The next step comes from the icon tag, not from the sortState field, so the icon and
            // the field must change together, as each branch does.
            val sortState = getSortStateFromTag(mBinding.ivSonVolume)

            this.sortState =
                when (sortState) {
                    State.TOP -> {
                        setSortIcon(mBinding.ivSonVolume, State.DOWN)
                        SortState.V_DOWN
                    }
                    State.DOWN -> {
                        setSortIcon(mBinding.ivSonVolume, State.NO)
                        SortState.NO
                    }
                    else -> {
                        setSortIcon(mBinding.ivSonVolume, State.TOP)
                        SortState.V_TOP
                    }
                }

            // Only one column is active at a time; clearing the other tags keeps them in step with
            // the single sortState.
            setSortIcon(mBinding.ivSonName, State.NO)
            setSortIcon(mBinding.ivSonRate, State.NO)
            setSortIcon(mBinding.ivSonPrice, State.NO)

            sort()
        }
        mBinding.llSonName.setClickListenerWithDelay {
            val sortState = getSortStateFromTag(mBinding.ivSonName)

            this.sortState =
                when (sortState) {
                    State.TOP -> {
                        setSortIcon(mBinding.ivSonName, State.DOWN)
                        SortState.N_DOWN
                    }
                    State.DOWN -> {
                        setSortIcon(mBinding.ivSonName, State.NO)
                        SortState.NO
                    }
                    else -> {
                        setSortIcon(mBinding.ivSonName, State.TOP)
                        SortState.N_TOP
                    }
                }

            setSortIcon(mBinding.ivSonPrice, State.NO)
            setSortIcon(mBinding.ivSonRate, State.NO)
            setSortIcon(mBinding.ivSonVolume, State.NO)

            sort()
        }
        mBinding.llSonPrice.setClickListenerWithDelay {
            val sortState = getSortStateFromTag(mBinding.ivSonPrice)

            this.sortState =
                when (sortState) {
                    State.TOP -> {
                        setSortIcon(mBinding.ivSonPrice, State.DOWN)
                        SortState.P_DOWN
                    }
                    State.DOWN -> {
                        setSortIcon(mBinding.ivSonPrice, State.NO)
                        SortState.NO
                    }
                    else -> {
                        setSortIcon(mBinding.ivSonPrice, State.TOP)
                        SortState.P_TOP
                    }
                }

            setSortIcon(mBinding.ivSonName, State.NO)
            setSortIcon(mBinding.ivSonRate, State.NO)
            setSortIcon(mBinding.ivSonVolume, State.NO)

            sort()
        }
        mBinding.llSonRate.setClickListenerWithDelay {
            val sortState = getSortStateFromTag(mBinding.ivSonRate)

            this.sortState =
                when (sortState) {
                    State.TOP -> {
                        setSortIcon(mBinding.ivSonRate, State.DOWN)
                        SortState.R_DOWN
                    }
                    State.DOWN -> {
                        setSortIcon(mBinding.ivSonRate, State.NO)
                        SortState.NO
                    }
                    else -> {
                        setSortIcon(mBinding.ivSonRate, State.TOP)
                        SortState.R_TOP
                    }
                }

            setSortIcon(mBinding.ivSonName, State.NO)
            setSortIcon(mBinding.ivSonPrice, State.NO)
            setSortIcon(mBinding.ivSonVolume, State.NO)

            sort()
        }
    }

    override fun initData() {
        // Each branch watches only the pair for its margin type. A ticker update re-sorts with the
        // current filteredSymbols. A new symbol list first rebuilds filteredSymbols, because the
        // filter reads the list's current value.
        when (mType) {
            2, 4 -> {//币本位期货
                mViewModel.bTickers.observe(this) {
                    sort()
                }
                mViewModel.bSymbolList.observe(this) {
                    filteredSymbols = filterSymbols()

                    sort()
                }
            }
            else -> {//U标准期货
                mViewModel.uTickers.observe(this) {
                    sort()
                }
                mViewModel.uSymbolList.observe(this) {
                    filteredSymbols = filterSymbols()

                    sort()
                }
            }
        }
    }

    /**
     * Selected plate id, set by the plate strip's click listener; while it is empty, filterSymbols
     * applies no plate condition.
     */
    private var plateId = ""

    /**
     * 根据板块ID过滤当前类型数据
     * @param plateId 板块ID
     * @return 过滤后的SymbolListResp列表
     */
    private fun filterSymbolsByPlate(plateId: String): List<SymbolListResp>? {
        // Applies the same kind rules as filterSymbols but always requires the given plate. It is
        // used only to decide which plates appear in the strip, which type 5 never builds.
        return when (mType) {
            1 -> { // U本位 永续
                mViewModel.uSymbolList.value?.filter {
                    // A symbol whose plates list is null counts as not belonging to the plate,
                    // because null == true is false.
                    it.contractType == "PERPETUAL" &&
                    it.isDisplay &&
                    it.plates?.contains(plateId) == true
                }
            }
            2 -> { // 币本位 永续
                mViewModel.bSymbolList.value?.filter {
                    it.contractType == "PERPETUAL" &&
                    it.isDisplay &&
                    it.plates?.contains(plateId) == true
                }
            }
            3 -> { // U本位 交割
                mViewModel.uSymbolList.value?.filter {
                    it.contractType != "PERPETUAL" &&
                    it.contractType != "PREDICT" &&
                    it.isDisplay &&
                    it.plates?.contains(plateId) == true
                }
            }
            else -> { // 币本位 交割
                mViewModel.bSymbolList.value?.filter {
                    it.contractType != "PERPETUAL" &&
                            it.contractType != "PREDICT" &&
                    it.isDisplay &&
                    it.plates?.contains(plateId) == true
                }
            }
        }
    }

    private fun filterSymbols(): List<SymbolListResp>? {
        // Returns null while the chosen symbol list is unloaded. Perpetual tabs keep PERPETUAL
        // contracts, delivery tabs keep anything that is neither PERPETUAL nor PREDICT, and the
        // else branch keeps PREDICT; every branch requires isDisplay.
        return when (mType) {
            1 -> {//U本位 永续
                mViewModel.uSymbolList.value?.filter {
                    it.contractType == "PERPETUAL" &&
                            it.isDisplay &&
                    (plateId.isEmpty() || it.plates?.contains(plateId) == true)
                }
            }
            2 -> {//币本位 永续
                mViewModel.bSymbolList.value?.filter {
                    it.contractType == "PERPETUAL" &&
                            it.isDisplay &&
                    (plateId.isEmpty() || it.plates?.contains(plateId) == true)
                }
            }
            3 -> {//U本位 交割
                mViewModel.uSymbolList.value?.filter {
                    it.contractType != "PERPETUAL" &&
                            it.contractType != "PREDICT" &&
                            it.isDisplay &&
                    (plateId.isEmpty() || it.plates?.contains(plateId) == true)
                }
            }
            4 -> {//币本位 交割
                mViewModel.bSymbolList.value?.filter {
                    it.contractType != "PERPETUAL" &&
                            it.contractType != "PREDICT" &&
                            it.isDisplay &&
                    (plateId.isEmpty() || it.plates?.contains(plateId) == true)
                }
            }
            else -> {//U本位 预测合约
                // The predict branch ignores plateId entirely.
                mViewModel.uSymbolList.value?.filter {
                    it.contractType == "PREDICT" &&
                            it.isDisplay
                }
            }
        }
    }

    override fun initView() {
        mViewModel.subscribeMarketPush()

        // All tags start as NO, so the first tap on any header moves it to TOP.
        setSortIcon(mBinding.ivSonName, State.NO)
        setSortIcon(mBinding.ivSonPrice, State.NO)
        setSortIcon(mBinding.ivSonRate, State.NO)
        setSortIcon(mBinding.ivSonVolume, State.NO)

        initClick()

        with(mBinding.rvSon) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            //优化刷新动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mAdapter.setEmptyView(R.layout.lay_loading)

        // A pull to refresh reloads nothing, because data arrives through the observers, so the
        // gesture is closed at once.
        mBinding.smartRefresh.setOnRefreshListener {
            mBinding.smartRefresh.finishRefresh()
        }
        // Type 5 lists predict contracts, which filterSymbols never narrows by plate, so no plate
        // strip is set up for it.
        if(mType != 5){
            val plateAdapter = ContractPlateAdapter()
            plateAdapter.setOnItemClickListener { adapter, _, position ->
                val old = plateAdapter.selectedPosition
                plateAdapter.selectedPosition = position
                plateAdapter.notifyItemChanged(old)
                plateAdapter.notifyItemChanged(position)
                plateId = (adapter.getItem(position) as ContractPlateResp).id
                // The symbol filter is rebuilt with the new plate before re-sorting, because sort
                // reads filteredSymbols.
                filteredSymbols = filterSymbols()
                sort()
            }
            mBinding.rvPlate.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            mBinding.rvPlate.adapter = plateAdapter
            mViewModel.plateList.observe(this) { resp ->
                val filteredPlates = ArrayList<ContractPlateResp>()
                // A plate stays only if at least one displayable symbol of this tab's kind belongs
                // to it. For example, with plates A and B where only A has such symbols, the strip
                // shows All and A.
                resp.forEach { plate ->
                    val plateData = filterSymbolsByPlate(plate.id)
                    if (plateData?.isNotEmpty() == true){
                        filteredPlates.add(plate)
                    }
                }
                if(filteredPlates.isNotEmpty()){
                    // The All entry has an empty id, which filterSymbols treats as no plate
                    // filter. It is added only when some plate remains, so a tab with no matching
                    // plates gets an empty strip.
                    filteredPlates.add(0, ContractPlateResp("", getString(R.string.xt_all)))
                }
                plateAdapter.setList(filteredPlates)
            }
        }
    }

    private fun getSortStateFromTag(view: ImageView): State {
        // A missing tag, or a tag that is not a State, counts as NO.
        return view.tag as? State ?: State.NO
    }

    /**
     * getSortStateFromTag reads the tag as the current state, so every icon change goes through
     * here to keep tag and image matched.
     */
    private fun setSortIcon(view: ImageView, state: State) {
        view.tag = state
        view.setImageResource(
                when (state) {
                    State.TOP -> R.mipmap.mi_contract_arrow_top
                    State.DOWN -> R.mipmap.mi_contract_arrow_down
                    else -> R.mipmap.mi_contract_arrow_no
                }
        )
    }

    // 按当前过滤结果与排序方式整理行情，再在主线程刷新列表
    private fun sort() {
        // Filtering and sorting run on the IO dispatcher, one at a time in the order asked (so the
        // last one asked sets the list), and read filteredSymbols and sortState as they are at that
        // moment; only the adapter update goes back to the main thread.
        launch(sortDispatcher) {
            // The ticker map's values are kept only when their symbol is in filteredSymbols, a
            // linear search per ticker, then ordered by sortTickers. A null ticker map passes null
            // on.
            val sortData = mViewModel.sortTickers(
                if (mType == 1 || mType == 3 || mType == 5) {
                    mViewModel.uTickers.value
                } else {
                    mViewModel.bTickers.value
                }?.values?.filter {
                    filteredSymbols?.find { s -> s.symbol == it.s } != null
                }, sortState
            )

            withContext(Dispatchers.Main) {
                // A result that is already a MutableList is handed over as it is; any other list
                // is copied first, and null stays null.
                if (sortData is MutableList<ContractTickerResp>) {
                    mAdapter.setNewInstance(sortData)
                } else {
                    mAdapter.setNewInstance(sortData?.toMutableList())
                }
                mBinding.smartRefresh.finishRefresh()

                // An empty result shows the load service's no-list callback; otherwise the content
                // is shown.
                if (mAdapter.itemCount == 0) {
                    getLoadService()?.showCallback(NotListCallback::class.java)
                } else {
                    getLoadService()?.showSuccess()
                }

                dismissLoading()
            }
        }
    }

    /**
     * Arrow state of one header, stored in its ImageView tag.
     */
    enum class State {
        NO, TOP, DOWN
    }

    /**
     * The prefix matches the header that sets it: N for name, P for price, R for rate and V for
     * volume.
     */
    enum class SortState {
        N_TOP, N_DOWN, P_TOP, P_DOWN, R_TOP, R_DOWN, V_TOP, V_DOWN, NO
    }

    companion object {
        /**
         * The type travels in the arguments Bundle, so it survives fragment recreation; mType
         * reads it back.
         */
        fun newInstance(type: Int): MarketContractFragment {
            return MarketContractFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_market_son

    override fun getViewModel() = mViewModel

    override fun initListener() { }

    override fun onDestroyView() {
        // Cancels queued or running sorts when the view goes away, so none reaches mBinding
        // afterwards. The scope itself stays usable for a recreated view.
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Ends the MainScope for good once the fragment itself is destroyed.
        cancel()
        super.onDestroy()
    }
}
