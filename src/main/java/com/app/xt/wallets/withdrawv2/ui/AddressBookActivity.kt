/*
 * Shows the user's withdrawal address book as one of two paged lists: blockchain addresses
 * (addressType 0), filtered by currency, or interior addresses (any other type). Every reload sets
 * page to 1 and asks the view model for a page. The LiveData observers then either replace the
 * list and compute totalPages, or append to it. Tapping a row marks it as the only chosen entry.
 * Confirm returns that entry to the caller as an activity result. Edits come from the two edit
 * popups and are sent by saveAddress, either directly or after a SAVE_WHITE_WITHDRAW_ADDRESS bus
 * event supplies a 2FA result id.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.lang.bindLifecycle
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.data.bean.InteriorAddAddressBean
import com.app.xt.wallets.data.bean.WalletWithdrawEditAddressBean
import com.app.xt.wallets.databinding.ActivityAddressBookBinding
import com.app.xt.wallets.withdrawv2.adapter.AddressBlockchainAdapter
import com.app.xt.wallets.withdrawv2.adapter.AddressInteriorAdapter
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xt.wallets.withdrawv2.popup.EditBlockchainAddressPopup
import com.app.xt.wallets.withdrawv2.popup.EditInteriorAddressPopup
import com.app.xt.wallets.withdrawv2.popup.SelectWithdrawTypePopup
import com.app.xt.wallets.withdrawv2.vm.AddressBookViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/wallets/addressBook")
class AddressBookActivity : BaseVMActivity<ActivityAddressBookBinding>() {
    /**
     * 0 selects the blockchain list with its currency filter and any other value selects the
     * interior list; every reload path branches on it.
     */
    private var addressType: Int = 0
    /**
     * Set by either edit popup's confirm callback and read by saveAddress as the id of the address
     * being changed.
     */
    private var addressId: String? = null
    /**
     * Set when the currency selector is tapped before the coin list has loaded, so the coin-list
     * observer opens the popup once the data arrives.
     */
    private var currencyOpen = false
    /**
     * Registered in initData; launching uses a safe call, so nothing starts if registration has
     * not happened yet.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
        private set
    override fun provideViewModel(): AddressBookViewModel = viewModel
    override fun getLayoutId2(): Int = R.layout.activity_address_book
    /**
     * Holds either a real currency or the localized all-coins label; currencyFilter turns that
     * label into an empty string before any request.
     */
    private var currencyName: String = ""
    /**
     * One-based page number, reset to 1 before every full reload and increased only by load-more;
     * the observers use it to choose between replacing and appending.
     */
    private var page: Int = 1
    private var totalPages: Int = 1
    /**
     * When a non-empty currency is picked, it is stored, shown in upper case and page 1 is
     * reloaded; the Int.MIN_VALUE entry loads with an empty filter.
     */
    private val currencyPopup by lazy {
        val view =
            AllSymbolListSelectPopup(this) {
                if (!it?.second.isNullOrEmpty()) {
                    currencyName = it?.second.toString()
                    binding.tvCurrency.text = currencyName.uppercase()
                    page = 1
                    // Int.MIN_VALUE marks the "all currencies" entry
                    if (it?.first == Int.MIN_VALUE) {
                        viewModel.loadBlockchainAddresses(page, "")
                    } else {
                        viewModel.loadBlockchainAddresses(page, currencyName)
                    }
                }
            }
        view.setSearchHint(getString(R.string.xt_search_currency))
        view
    }

    /**
     * These lists mirror the adapter data and carry the choose flags; confirm reads the selection
     * from here, not from the adapters.
     */
    private val interiorList = arrayListOf<AddressListResp>()
    private val blockchainList = arrayListOf<AddressListResp>()

    // 数字白名单设置弹窗
    private val blockchainEditPopup by lazy {
        val popup = EditBlockchainAddressPopup(this)
        popup.setClickListener(object : EditBlockchainAddressPopup.BlockchainAddressConfirmListener {
            // Copies the whitelist flag, name and id into the fields saveAddress reads. With 2FA,
            // no save is made here; the SAVE_WHITE_WITHDRAW_ADDRESS bus event later calls
            // saveAddress with a result id in pendingAddress.
            override fun onConfirm(bean: BlockchainAddAddressBean, need2Fa: Boolean) {
                this@AddressBookActivity.whiteList = bean.isWhiteList
                this@AddressBookActivity.addressName = bean.name
                this@AddressBookActivity.addressId = bean.addressId
                if (need2Fa) {
                    DialogBuilder().apply {
                        twoFA(104, this@AddressBookActivity)
                    }
                } else {
                    saveAddress()
                }
            }
        })
        popup
    }

    // 站内白名单设置弹窗
    private val interiorEditPopup by lazy {
        val popup = EditInteriorAddressPopup(this)
        popup.setClickListener(object : EditInteriorAddressPopup.InteriorAddressConfirmListener {
            // Writes the same shared fields as the blockchain popup, so whichever popup confirmed
            // last decides what saveAddress sends.
            override fun onConfirm(bean: InteriorAddAddressBean, need2Fa: Boolean) {
                this@AddressBookActivity.whiteList = bean.isWhiteList
                this@AddressBookActivity.addressName = bean.name
                this@AddressBookActivity.addressId = bean.addressId
                if (need2Fa) {
                    DialogBuilder().apply {
                        twoFA(104, this@AddressBookActivity)
                    }
                } else {
                    saveAddress()
                }
            }
        })
        popup
    }

    // 地址类型选择弹窗
    private val typePopup by lazy {
        val popup = SelectWithdrawTypePopup(this)
        popup.setClickListener(object : SelectWithdrawTypePopup.TypeSelectListener {
            override fun onItemSelected(position: Int) {
                // The popup position becomes addressType as is; refreshView then swaps the adapter
                // and reloads page 1 for that type.
                addressType = position
                refreshView()
            }
        })
        popup
    }

    private val interiorAdapter by lazy {
        val adapter = AddressInteriorAdapter()
        // Single selection: every row is rewritten and notified, so tapping row 2 of 5 leaves only
        // row 2 chosen; the confirm button style then follows whether any row is chosen.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = baseQuickAdapter.getItem(i) as AddressListResp
            interiorList.forEachIndexed { index, bean1 ->
                if (bean1.id == bean.id) {
                    interiorList[index].choose = true
                    baseQuickAdapter.notifyItemChanged(index)
                } else {
                    interiorList[index].choose = false
                    baseQuickAdapter.notifyItemChanged(index)
                }
            }
            val chosen = interiorList.find { item -> item.choose }
            if (chosen.isNotEmptyObject() && chosen != null) {
                updateConfirmButton(true)
            } else {
                updateConfirmButton(false)
            }
        }
        // Edit opens the shared popup bound to the tapped row; delete asks for confirmation first,
        // and a row without an id deletes nothing.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val bean = baseQuickAdapter.getItem(i) as AddressListResp
            when (view.id) {
                R.id.rlEdit -> {
                    // 编辑
                    interiorEditPopup.bindAddress(bean)
                    interiorEditPopup.showPopupWindow()
                }

                R.id.tvDelete -> {
                    // 删除
                    val tipsPopup = CenterPopupCustom(this)
                    tipsPopup.updateContent(
                        getString(R.string.xt_confirm_delete),
                        getString(R.string.wallet_delete_address_content)
                    )
                    tipsPopup.setFinishListener {
                        bean.id?.let {
                            viewModel.deleteWithdrawAddress(it)
                        }
                    }
                    tipsPopup.showPopupWindow()
                }
            }
        }
        adapter
    }

    private val blockchainAdapter by lazy {
        val adapter = AddressBlockchainAdapter()
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = baseQuickAdapter.getItem(i) as AddressListResp
            if (bean.withdrawStatus == 0){
                // 不可用地址不能选择
                return@setOnItemClickListener
            }
            // A row counts as the tapped one only when chain, currency and id all match; all
            // others are cleared.
            blockchainList.forEachIndexed { index, bean1 ->
                if (bean1.chain == bean.chain && bean1.currency == bean.currency && bean1.id == bean.id) {
                    blockchainList[index].choose = true
                    baseQuickAdapter.notifyItemChanged(index)
                } else {
                    blockchainList[index].choose = false
                    baseQuickAdapter.notifyItemChanged(index)
                }
            }
            val chosen = blockchainList.find { it.choose }
            if (chosen.isNotEmptyObject() && chosen != null) {
                updateConfirmButton(true)
            } else {
                updateConfirmButton(false)
            }
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val bean = baseQuickAdapter.getItem(i) as AddressListResp
            when (view.id) {
                R.id.rlEdit -> {
                    // 编辑
                    blockchainEditPopup.bindAddress(bean)
                    blockchainEditPopup.showPopupWindow()
                }

                R.id.tvDelete -> {
                    // 删除
                    val tipsPopup = CenterPopupCustom(this)
                    tipsPopup.updateContent(
                        getString(R.string.xt_confirm_delete),
                        getString(R.string.wallet_delete_address_content)
                    )
                    tipsPopup.setFinishListener {
                        bean.id?.let { viewModel.deleteWithdrawAddress(it) }
                    }
                    tipsPopup.showPopupWindow()
                }
            }
        }
        adapter
    }

    /**
     * Resolved through Koin and also handed to the base class by provideViewModel.
     */
    private val viewModel: AddressBookViewModel by viewModel()

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
    }

    override fun initData() {
        // The coin list is requested at once so the currency popup can usually open without
        // waiting.
        viewModel.getAllCoin(getString(R.string.xt_all_cointype))
        // Deliveries are ignored unless a tap is waiting in currencyOpen, which is cleared first
        // so the popup opens once per tap.
        viewModel.getCoinList().observe(this) {
            if (currencyOpen) {
                currencyOpen = false
                currencyPopup.updateList(viewModel.getCoinList().value!!, binding.tvCurrency.text.toString())
                currencyPopup.showPopupWindow()
            }
        }
        viewModel.interiorAddresses.observe(this) {
            // An empty or null item list on any page hides the refresh layout and shows the
            // no-data view.
            if (it.items.isNullOrEmpty()) {
                binding.llNoData.visibility = View.VISIBLE
                binding.slRefresh.visibility = View.GONE
            } else {
                binding.llNoData.visibility = View.GONE
                binding.slRefresh.visibility = View.VISIBLE
                // Page 1 replaces both the mirror list and the adapter data and recomputes
                // totalPages; later pages append and end the load-more animation.
                if (page == 1) {
                    interiorList.clear()
                    interiorList.addAll(it.items!!)
                    interiorAdapter.setList(it.items)
                    binding.slRefresh.finishRefresh()
                    // Rounds up to pages of ten: totalCount 25 gives 25/10+1 = 3, and 30 gives
                    // exactly 3.
                    totalPages = if (it.totalCount % 10 == 0) {
                        it.totalCount/10
                    } else {
                        it.totalCount/10+1
                    }
                } else {
                    interiorList.addAll(it.items!!)
                    interiorAdapter.addData(it.items!!)
                    binding.slRefresh.finishLoadMore()
                }
                // Load-more is turned off on the last page; with totalCount 25 it stops after page
                // 3.
                if (page == totalPages){
                    binding.slRefresh.setEnableLoadMore(false)
                }else{
                    binding.slRefresh.setEnableLoadMore(true)
                }
            }
        }
        // Same page handling as the interior observer, applied to the blockchain list and adapter.
        viewModel.blockchainAddresses.observe(this) { // 刷新效果
            if (it.items.isNullOrEmpty()) {
                binding.llNoData.visibility = View.VISIBLE
                binding.slRefresh.visibility = View.GONE
            } else {
                binding.llNoData.visibility = View.GONE
                binding.slRefresh.visibility = View.VISIBLE
                if (page == 1) {
                    blockchainList.clear()
                    blockchainList.addAll(it.items!!)
                    blockchainAdapter.setList(it.items)
                    binding.slRefresh.finishRefresh()
                    totalPages = if (it.totalCount % 10 == 0) {
                        it.totalCount/10
                    } else {
                        it.totalCount/10+1
                    }
                } else {
                    blockchainList.addAll(it.items!!)
                    blockchainAdapter.addData(it.items!!)
                    binding.slRefresh.finishLoadMore()
                }
                if (page == totalPages){
                    binding.slRefresh.setEnableLoadMore(false)
                }else{
                    binding.slRefresh.setEnableLoadMore(true)
                }

            }
        }
        // After a delete, the active list restarts from page 1 so removed rows and counts are
        // current.
        viewModel.getDeleteResult.observe(this) {
            showSuccessToast(getString(R.string.xt_delete_success))

            if (addressType == 0) {
                page = 1
                viewModel.loadBlockchainAddresses(page, currencyFilter())
            } else {
                page = 1
                viewModel.loadInteriorAddresses(page)
            }
            binding.rvList.closeMenu()
        }
        viewModel.getQuickWithdrawalsStatus().observe(this) {
            // Only a status of 0 prompts the user; confirming opens the address book settings, and
            // any other value does nothing.
            if (it.isNotEmptyObject() && it == 0) {
                val tipsPopup = CenterPopupCustom(this)
                tipsPopup.updateContent(
                    content = getString(R.string.withdraw_whitelist_remind),
                    cancelText = getString(R.string.withdraw_not_open),
                    confirmText = getString(R.string.withdraw_go_open)
                )
                tipsPopup.setFinishListener {
                    WalletsRouters.openAddressBookSetting()
                }
                tipsPopup.showPopupWindow()
            }
        }
        // Result code 9 from the add-address screen brings the type to show. A whitelist flag of
        // true rechecks the quick-withdrawal status, which may then prompt.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 9) {
                it.data?.apply {
                    if (isNotEmptyObject()) {
                        addressType = getIntExtra("addressType", 0)
                        refreshView()
                        val isWhiteList = getBooleanExtra("whitelist", false)
                        if (isWhiteList) {
                            viewModel.loadQuickWithdrawalsStatus()
                        }
                    }
                }
            }
        }
        // Bus events are skipped while firstLoad is set, and the subscription ends with the
        // activity's lifecycle.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (firstLoad) return@subscribe
            when (it.action) {
                RxBusData.Action.SAVE_WHITE_WITHDRAW_ADDRESS -> {
                    // The event data must be a String; it becomes faResultId in the bean that
                    // saveAddress sends.
                    pendingAddress = it.data as String
                    saveAddress()
                }
                RxBusData.Action.WITHDRAW_ADDRESS_CHANGE_CURRENCY -> {
                    // Only the stored currency changes, with no reload or label update; this
                    // activity posts the same action itself when confirming.
                    if (addressType == 0) {
                        val data = it.data as? Pair<*, *> ?: return@subscribe
                        if (data.first.isNotEmptyObject()) {
                            currencyName = data.first.toString()
                        }
                    }
                }
                // Both update actions reload page 1 of whichever list is active.
                RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE -> {
                    page = 1
                    if (addressType == 0) {
                        viewModel.loadBlockchainAddresses(page, currencyFilter())
                    } else {
                        viewModel.loadInteriorAddresses(page)
                    }
                }
                RxBusData.Action.WITHDRAW_ADDRESS_UPDATE -> {
                    page = 1
                    if (addressType == 0) {
                        viewModel.loadBlockchainAddresses(page, currencyFilter())
                    } else {
                        viewModel.loadInteriorAddresses(page)
                    }
                }
                else -> {}
            }
        }.bindLifecycle(this)

    }


    override fun initEvents() {
        // 返回
        binding.imgBack.setClickListenerWithDelay {
            finish()
        }
        // Pull-to-refresh always restarts at page 1, so the observer replaces the list.
        binding.slRefresh.setOnRefreshListener {
            page = 1
            if (addressType == 0) {
                viewModel.loadBlockchainAddresses(page, currencyFilter())
            } else {
                viewModel.loadInteriorAddresses(page)
            }
        }
        binding.slRefresh.setOnLoadMoreListener {
            // The page is raised before the request, so the observer sees page above 1 and
            // appends.
            page++
            if (addressType == 0) {
                viewModel.loadBlockchainAddresses(page, currencyFilter())
            } else {
                viewModel.loadInteriorAddresses(page)
            }
        }
        // 设置
        binding.imgSetting.setClickListenerWithDelay {
            WalletsRouters.openAddressBookSetting()
        }
        // 提现类型选择
        binding.tvType.setClickListenerWithDelay {
            typePopup.showPopupWindow()
        }
        // 币种选择
        binding.tvCurrency.setClickListenerWithDelay {
            // With coins already loaded, the popup opens at once with the current label
            // preselected; otherwise the tap is recorded and the list is fetched.
            if (viewModel.getCoinList().value.isNotEmptyObject()) {
                currencyOpen = false
                currencyPopup.updateList(viewModel.getCoinList().value!!, binding.tvCurrency.text.toString())
                currencyPopup.showPopupWindow()
            } else {
                currencyOpen = true
                viewModel.getAllCoin(getString(R.string.xt_all_cointype))
            }
        }
        // 添加地址
        binding.tvAddAddress.setClickListenerWithDelay {
            val intent = Intent(this, AddAddressBookActivity::class.java)
            // The all-coins label is replaced by btc in the field itself, so later currencyFilter
            // calls also return btc.
            if (currencyName == getString(R.string.xt_all_cointype)) {
                currencyName = "btc"
            }
            intent.putExtra("addressType", addressType)
            intent.putExtra("currencyName", currencyName)
            intent.putExtra("fromPage", 1)
            // Its result comes back to the callback registered in initData.
            resultLauncher?.launch(intent)
        }
        // 点击确认
        binding.tvConfirm.setClickListenerWithDelay {
            val intent = Intent()
            intent.putExtra("addressType", addressType)
            if (addressType == 0) {
                val bean = blockchainList.find { it.choose }
                if (bean.isNotEmptyObject() && bean != null) {
                    intent.putExtra("blockchainBean", bean)
                    // While the all-coins label is shown, the chosen row's own currency is posted
                    // and returned; otherwise the current currencyName is.
                    val currency = if (binding.tvCurrency.text.toString() == getString(R.string.xt_all_cointype)) {
                        RxBus.post(
                            RxBusData.Action.WITHDRAW_ADDRESS_CHANGE_CURRENCY.createRxBusData(bean.currency)
                        )
                        bean.currency
                    } else {
                        RxBus.post(
                            RxBusData.Action.WITHDRAW_ADDRESS_CHANGE_CURRENCY.createRxBusData(currencyName)
                        )
                        currencyName
                    }
                    intent.putExtra("currencyName", currency)
                    setResult(7, intent)
                    finish()
                }
            } else {
                val bean = interiorList.find { it.choose }
                if (bean.isNotEmptyObject() && bean != null) {
                    intent.putExtra("interiorBean", bean)
                    intent.putExtra("currencyName", currencyName)
                    setResult(8, intent)
                    finish()
                }
            }
        }
    }

    override fun initView2() {
        // A missing extra becomes the text null, since toString on a null String gives that.
        currencyName = intent.getStringExtra("currencyName").toString()
        addressType = intent.getIntExtra("addressType", 0)
        refreshView()
    }

    /**
     * Called from initView2, the type popup and the add-address result. It resets paging, sets the
     * header and currency visibility, attaches the matching adapter and requests page 1.
     */
    private fun refreshView() {
        page = 1
        if (addressType == 0) {
            binding.tvType.text = getString(R.string.wallet_withdraw_blockchain_title)
            binding.tvCurrency.visibility = View.VISIBLE
            binding.tvCurrency.text = currencyName.uppercase()
            binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
            binding.rvList.adapter = blockchainAdapter
            binding.rvList.isNestedScrollingEnabled = false
            viewModel.loadBlockchainAddresses(page, currencyFilter())
        } else {
            binding.tvType.text = getString(R.string.wallet_withdraw_interior_title)
            binding.tvCurrency.visibility = View.GONE
            binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
            binding.rvList.adapter = interiorAdapter
            binding.rvList.isNestedScrollingEnabled = false
            viewModel.loadInteriorAddresses(page)
        }
    }

    /**
     * Changes only the button's background and text colour; the confirm handler checks the list
     * selection, not this state.
     */
    private fun updateConfirmButton(type: Boolean) {
        if (type) {
            binding.tvConfirm.background = ContextCompat.getDrawable(this, R.drawable.wallet_main_color_radius_shape)
            binding.tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.textBlackColor))
        } else {
            binding.tvConfirm.background = ContextCompat.getDrawable(this, R.drawable.wallet_main_low_color_radius_shape)
            binding.tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.textBlackColorA40))
        }
    }

    /**
     * Maps the all-coins label to an empty filter, so "all" requests no currency restriction.
     */
    private fun currencyFilter(): String =
        if (currencyName == getString(R.string.xt_all_cointype)) "" else currencyName

    /**
     * whiteList and addressName are filled by an edit popup; pendingAddress holds the 2FA result
     * id from the bus and is empty otherwise.
     */
    private var whiteList: Int? = 0
    private var addressName: String? = ""
    private var pendingAddress = ""
    /**
     * Builds one edit bean from the shared fields. For the blockchain type, nothing is sent while
     * addressId is null. Each success shows a toast and reloads page 1 of the active list.
     */
    fun saveAddress() {
        val bean = WalletWithdrawEditAddressBean(
            isWhiteList = whiteList, name = addressName, faResultId = pendingAddress
        )
        if (addressType == 0) {
            if (addressId != null)
                viewModel.alterBlockchainAddress(addressId!!, bean).observe(this) {
                    // 刷新效果
                    showSuccessToast(getString(R.string.save_ok))
                    // A non-empty result id means this save followed 2FA, so the quick-withdrawal
                    // status is rechecked and the id is cleared for the next save.
                    if (pendingAddress.isNotEmptyString()) {
                        viewModel.loadQuickWithdrawalsStatus()
                        pendingAddress = ""
                    }
                    page = 1
                    viewModel.loadBlockchainAddresses(page, currencyFilter())
                    binding.rvList.closeMenu()
                }
        } else {
            viewModel.alterBlockchainAddress(addressId!!, bean).observe(this) {
                // 刷新效果
                showSuccessToast(getString(R.string.save_ok))
                // Clearing the id after the status reload keeps a later save without 2FA from
                // resending an old result id.
                if (pendingAddress.isNotEmptyString()) {
                    viewModel.loadQuickWithdrawalsStatus()
                    pendingAddress = ""
                }
                page = 1
                viewModel.loadInteriorAddresses(page)
                binding.rvList.closeMenu()
            }
        }
    }

}
