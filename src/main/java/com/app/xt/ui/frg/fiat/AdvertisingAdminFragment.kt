/*
 * Lists the user's own advertisements for one direction, buy or sell, taken from the "type"
 * argument, and lets each row change its status or reopen it for editing. Data comes from a
 * FiatCoinViewModel scoped to the hosting AdvertisingActivity. loadData fetches one page and
 * either replaces or appends the adapter's rows depending on page. Row button taps go through the
 * adapter's child click listener, which either calls updateStatus, which reloads from page 1 once
 * the call emits, or first checks the user's payment methods and may show a popup instead.
 * onResume and pull-to-refresh both reset page to 1 and reload.
 */
package com.app.xt.ui.frg.fiat

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.go
import app.util.startActivityFromFragment
import com.app.xt.R
import com.app.xt.adapter.AdadminAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.FragmentAdvertisingAdminBinding
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.UserCenterActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel

class AdvertisingAdminFragment : BaseFragment<FragmentAdvertisingAdminBinding>() {
    private var page = 1
    /**
     * Falls back to "buy" when the argument is absent, and loadData treats any value other than
     * "buy" as sell.
     */
    private val type by lazy {
        arguments?.getString("type","buy")
    }
    /**
     * The cast requires the host to be AdvertisingActivity, and the model lives in that activity's
     * scope rather than the fragment's.
     */
    private val viewModel by lazy{
        ViewModelProvider(context as AdvertisingActivity, ViewModelProvider.NewInstanceFactory())
            .get(FiatCoinViewModel::class.java)
    }
    /**
     * Shown by start when the user has payment methods but every one has status 0; confirming
     * opens UserCenterActivity.
     */
    private val actPayPopup by lazy{
        CenterPopupCustom(requireContext()).apply {
            updateContent(content = getString(2132020379), confirmText = getString(2132019747))
            setFinishListener {
                startActivityFromFragment(UserCenterActivity::class)
            }
        }
    }
    /**
     * Shown by start when the payment method list is empty; confirming also opens
     * UserCenterActivity.
     */
    private val addpayWayPopup by lazy{
        CenterPopupCustom(requireContext()).apply {
            updateContent(content = getString(2132020378), confirmText = getString(2132019747))
            setFinishListener {
                startActivityFromFragment(UserCenterActivity::class)
            }
        }
    }
    private val adapter by lazy{
        AdadminAdapter().apply {
            // The row's status picks the action: for 0 or 3 the left button goes to start and
            // other buttons may send "1", and 1 always sends "0".
            setOnItemChildClickListener { baseAdapter, view, position ->
                val item = baseAdapter.getItem(position) as OtcEntrustResp
                // Opens the editor only when at least one of the user's payment methods is active
                fun start(cards: List<OtcPayMethodResp>) {
                    if (cards.isEmpty()) {
                        addpayWayPopup.showPopupWindow()
                    } else if (cards.all { it.status == 0 }) {
                        actPayPopup.showPopupWindow()
                    } else {
                        go(AdvertisingActivity::class) {
                            putExtra("issue", true)
                            putExtra("compile", true)
                            putExtra("accountId", item.id)
                            // types 1 maps to "buy" and any other value to "sell".
                            putExtra("type", if (item.types == 1) "buy" else "sell")
                        }
                    }
                }
                when (item.status) {
                    0,3 -> when (view.id) {
                        R.id.tv_btn_left -> {
                            viewModel.observeBankCardList().observe(this@AdvertisingAdminFragment) {
                                start(it)
                            }
                        }
                        else -> {
                            viewModel.observeBankCardList().observe(this@AdvertisingAdminFragment) { cards ->
                                val noBind = item.pays.any { payline ->
                                    val find =
                                        cards.find { card -> card.payId == payline.payId && card.status != 0 }
                                    if (find == null) true else {
                                        false
                                    }
                                }
                                if (noBind) {
                                    // Confirming this prompt calls start rather than updateStatus,
                                    // so it leads to the editor or a payment popup and never
                                    // changes the status.
                                    CenterPopupCustom(requireContext()).apply {
                                        updateContent(content = getString(2132017648), confirmText = getString(2132020619))
                                        setFinishListener {
                                            start(cards)
                                        }
                                    }.showPopupWindow()
                                } else {
                                    updateStatus(item.id, "1")
                                }
                            }
                        }
                    }
                    1 -> updateStatus(item.id, "0")
                    // For status 2, the left button sends "1" and any other child view sends "0".
                    2 -> when(view.id){
                        R.id.tv_btn_left -> updateStatus(item.id, "1")
                        else -> updateStatus(item.id, "0")
                    }
                }
            }
        }
    }
    override fun initData4() {
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }

    /**
     * Reloading from page 1 after the change makes the row show its new status and button layout.
     */
    private fun updateStatus(id: String, status: String) {
        viewModel.changeEntrustStatus(id, status).observe(this) {
            page = 1
            loadData()
        }
    }

    private fun loadData(){
        // The first two arguments are fixed at 1 and null, the third is 1 for "buy" and 0
        // otherwise, and page picks the page.
        viewModel.getEntrustList( 1, null, if (type == "buy"){1} else{0},page).observe(this){
            // Page 1 replaces the adapter contents, so a refresh drops rows from earlier pages,
            // while later pages are appended.
            if (page == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }
            // An empty adapter switches the load service to the empty-list view.
            if (adapter.itemCount == 0) {
                page = if (page == 1) 1 else page--
                getLoadService()?.showCallback(NotListCallback::class.java)
            }else{
                getLoadService()?.showSuccess()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishRefresh()
            // Load-more turns on only once at least one row is shown, since initListener starts it
            // disabled.
            binding.refreshLayout.setEnableLoadMore(adapter.itemCount!=0)
        }
    }
    override fun getLayoutRes() = R.layout.fragment_advertising_admin
    override fun getViewModel(): BaseViewModel? = null
    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initView3() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            setLoadSuccessView(this)
            adapter = this@AdvertisingAdminFragment.adapter
        }
    }

}
