/*
 * Shows a pull-to-refresh list of OTC offers for one market side, and checks a buy tap step by
 * step before it opens the trade screen. The side (type) and a market config come from the
 * arguments. The adapter shares the activity-scoped FiatCoinViewModel with the fragment. A tap
 * passes from the adapter's child click listener through onChildClick (login and auth level),
 * buyOtc (bound mobile, then pay-method matching for sides other than 0) and loadUserFund (spot
 * balance), and ends in openDealCoin. Each failed check shows a CenterPopupCustom whose confirm
 * action opens the screen that can resolve it.
 */
package com.app.xt.ui.frg.fiat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.account.ui.safetys.SafetyCenterActivity
import com.app.xt.adapter.OtcBuyTypeAdapter
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.databinding.FragmentPersonalOtcTypeBinding
import com.app.xt.otc.p2p.ui.OtcDealCoinActivity
import com.app.xt.ui.act.fiat.OtcAddPayMethodActivity
import com.app.xt.ui.act.fiat.UserCenterActivity
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.AssetsViewModel
import com.app.xt.vm.CommonViewModel
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel
import app.util.checkClickDelay
import app.util.go
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalOtcTypeFragment : BaseFragment<FragmentPersonalOtcTypeBinding>() {


    /**
     * getInt returns 0 when the key is absent, so this is null only when there is no arguments
     * bundle at all.
     */
    private val type: Int? by lazy { arguments?.getInt("type") }

    private val assetsViewModel: AssetsViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    private val otcTypeBean: OtcMarketConfigResp? by lazy {
        // The safe cast gives null when the entry is missing or is not an OtcMarketConfigResp.
        arguments?.getSerializable("otcTypeBean") as? OtcMarketConfigResp
    }

    companion object {
        /**
         * Use this factory so that both lazily read arguments are present.
         */
        fun newInstance(type: Int, otcTypeBean: OtcMarketConfigResp) = PersonalOtcTypeFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putSerializable("otcTypeBean", otcTypeBean)
            }
        }
    }


    override fun getLayoutRes(): Int = R.layout.fragment_personal_otc_type

    /**
     * Lazy because context exists only once the fragment is attached. The provider is scoped to
     * the host activity, so the same instance is shared there, and the cast throws if the host is
     * not a BaseActivity.
     */
    private val fiatViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory())[FiatCoinViewModel::class.java]
    }


    /**
     * Null because this fragment's models come from Koin and from the activity-scoped provider
     * above.
     */
    override fun getViewModel(): BaseViewModel? = null

    private val adapter: OtcBuyTypeAdapter by lazy {
        // Built on first use in initView3 and given the shared fiat model, the market config, the
        // side and a fixed 1.
        OtcBuyTypeAdapter(fiatViewModel, otcTypeBean, type, 1).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as OtcEntrustResp
                // Only bt_buy is handled, so taps on other child views do nothing.
                when (view.id) {
                    R.id.bt_buy -> {
                        // merchant accounts cannot trade on the buy side
                        if (this.type == 0 && this.viewModel?.userInfo?.value?.simple?.userType == 3) {
                            val popup = CenterPopupCustom(requireContext())
                            popup.hideCancelButton()
                            popup.updateContent(content = getString(R.string.otc_merchant_no_buy_content), confirmText = getString(R.string.otc_my_ok))
                            popup.showPopupWindow()
                            // Returning here keeps merchant accounts out of onChildClick.
                            return@setOnItemChildClickListener
                        }
                        onChildClick(view, bean)
                    }
                }
            }
        }
    }


    override fun initView3() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PersonalOtcTypeFragment.adapter
            // Registers the list with the load service so that loadData can switch between the
            // success view and the empty callback.
            setLoadSuccessView(this)
        }
    }

    override fun initListener() {

    }

    private fun onChildClick(view: View, bean: OtcEntrustResp) {

        // checkClickDelay filters rapid repeat taps, and a filtered tap does nothing.
        if (view.checkClickDelay()) {

            if (App.userInfo.isLogin) {
                // Only an auth level of exactly 0 shows the verification prompt. A null or any
                // other level goes straight to buyOtc.
                if (App.userInfo.authLevel != null && App.userInfo.authLevel == 0) {

                    val popup = CenterPopupCustom(requireContext())
                    popup.updateContent(content = getString(R.string.otc_buy_coin_tips))
                    popup.setFinishListener {

                        // The level is checked again on confirm, because it may have changed while
                        // the popup was open.
                        if (App.userInfo.authLevel != null && App.userInfo.authLevel == 0) {
                            // Enterprise-authenticated users go to RealNameAuthActivity with no
                            // extras. Everyone else is routed by their real-name auth info.
                            fiatViewModel.observeEnterpriseAuth().observe(this) {

                                if (it.isEnterpriseAuth) {
                                    go(this, RealNameAuthActivity::class)
                                } else {

                                    fiatViewModel.observeRealAuthInfo().observe(this@PersonalOtcTypeFragment) {


                                        // Status 0 sends the user to the country picker first. Any
                                        // other status opens RealNameAuthActivity, and status 3
                                        // prefills it with the stored country fields.
                                        if (it.userAuthInfoVo.status == 0) {
                                            go(this@PersonalOtcTypeFragment, ChooseCountryActivity::class) {
                                                putExtra("is_special", true)
                                                putExtra("code_show", false)
                                                putExtra("show_local", true)
                                            }
                                        } else {
                                            go(this@PersonalOtcTypeFragment, RealNameAuthActivity::class) {

                                                if (it.userAuthInfoVo.status == 3) {
                                                    putExtra("name", it.country?.shortName)
                                                    putExtra("code", it.country?.code)
                                                    putExtra("allName", it.country?.name)
                                                    putExtra("countryId", it.country?.xtId)
                                                    putExtra("des", it.country?.des)
                                                    putExtra("nationalFlagIcon", it.country?.nationalFlagIcon)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    popup.showPopupWindow()
                } else {
                    buyOtc(bean)
                }
            } else {
                go(this, LoginActivity::class)
            }
        }
    }

    private fun buyOtc(bean: OtcEntrustResp) {

        // A null mobile stops the purchase before any side-specific check.
        if (App.userInfo.mobile == null) {
            val popup = CenterPopupCustom(requireContext())
            popup.updateContent(content = getString(R.string.otc_buy_coin_bind_phone), confirmText = getString(R.string.otc_need_bind_phone_button))
            popup.setFinishListener {
                go(this, SafetyCenterActivity::class)
            }
            popup.showPopupWindow()
            return
        }


        // Side 0 skips every payment check. Any other value, null included, must have a matching
        // enabled pay method and a spot balance.
        when (type) {
            0 -> openDealCoin(bean)

            else -> {
                // An offer with a null or empty pay list is dropped silently.
                if (bean.pays.isNullOrEmpty()) {
                    return
                } else if (fiatViewModel.otcPayMethods.value?.isEmpty() == true) {
                    val popup = CenterPopupCustom(requireContext())
                    popup.updateContent(content = getString(R.string.otc_not_pays_add), confirmText = getString(R.string.otc_add_pay))
                    popup.setFinishListener {
                        go(this, OtcAddPayMethodActivity::class)
                    }

                    popup.showPopupWindow()
                    return

                }

                // isContains becomes true at the first offer pay whose payId equals one of the
                // user's methods with status 1, and outerBreak then leaves both loops. Example:
                // the offer has pays 2 and 5, and the user has 5 with status 1, so the match comes
                // on the second outer pass.
                var isContains = false

                var outerBreak = false
                for (pay in bean.pays) {
                    for (payMethod in fiatViewModel.otcPayMethods.value ?: emptyList()) {
                        if (payMethod.payId == pay.payId && payMethod.status == 1) {
                            isContains = true
                            outerBreak = true
                            break
                        }

                    }
                    if (outerBreak) break
                }

                if (isContains) {
                    // 查询用户资产
                    loadUserFund(bean)
                    return
                }


                // Reached when no enabled method matches. Confirming opens UserCenterActivity.
                val popup = CenterPopupCustom(requireContext())
                popup.updateContent(content = getString(R.string.otc_not_pays_add_tips), confirmText = getString(R.string.otc_add_pay))
                popup.setFinishListener {
                    go(this, UserCenterActivity::class)
                }
                popup.showPopupWindow()
            }
        }
    }


    private fun loadData() {
        // The second argument is 1 when the selected id is the logged-in user's own id, otherwise
        // 0. Each call observes the LiveData that this request returns.
        val loadData = fiatViewModel.getBusinessEntrustList(fiatViewModel.selectedId, if (App.userInfo.userId == fiatViewModel.selectedId) 1 else 0, type)
        loadData.observe(this) {
            // An empty result shows NotListCallback. The adapter still gets the list, and the
            // refresh spinner stops either way.
            if (it.isNotEmpty()) getLoadService()?.showSuccess()
            else getLoadService()?.showCallback(NotListCallback::class.java)

            adapter.setList(it)
            binding.refreshLayout.finishRefresh()
        }
    }


    /**
     * Both fields are written by loadUserFund. The transfer popup's confirm action reads symbol
     * later.
     */
    private var selectedAsset: SpotCoinAmountBean.Asset? = null
    private var symbol: String? = null

    // 查询用户资产
    private fun loadUserFund(bean: OtcEntrustResp) {
        // The list of an earlier tap is replayed to the new observer; only the fetched one counts.
        val earlierAssets = assetsViewModel.assets.value
        // The fetch starts before the observer is attached. The earlier value captured above lets
        // the observer skip the replayed list.
        assetsViewModel.getUserFund()
        // Removing earlier observers stops a previous tap's observer from reacting to this fetch
        // with its stale bean.
        assetsViewModel.assets.removeObservers(this)
        assetsViewModel.assets.observe(this) {
            if (it === earlierAssets) return@observe
            selectedAsset = null
            for (asset in it) {

                // An asset matches when its currency equals, ignoring case, the symbol of the
                // market config for the offer's market.
                if (fiatViewModel.otcMarketConfigs.value?.firstOrNull { otc -> otc.market == bean.market }?.symbol.equals(asset.currency, true)) {
                    selectedAsset = asset
                    break
                }
            }

            // A missing asset or amount counts as "0". For example, "12.5" opens the trade screen,
            // while "0" shows the transfer prompt.
            if ((selectedAsset?.availableAmount ?: "0").toDouble() > 0.0) {
                openDealCoin(bean)
            } else {
                val popup = CenterPopupCustom(requireContext())
                popup.updateContent(content = getString(R.string.otc_not_pays_add_red), confirmText = getString(R.string.trans_transfer))
                popup.setFinishListener {
                    // The transfer goes from the FINANCE account to SPOT for this symbol. Nothing
                    // opens when symbol is null.
                    symbol?.let { coin ->
                        WalletsRouters.openTransferDetail(WalletAccountTypeEnum.FINANCE.name, WalletAccountTypeEnum.SPOT.name, coin, null, 10)
                    }
                }
                popup.showPopupWindow()
            }
        }

        // This is assigned after the observer is registered, which is in time because symbol is
        // read only when the popup is confirmed.
        symbol = fiatViewModel.otcMarketConfigs.value?.firstOrNull { otc -> otc.market == bean.market }?.symbol
    }

    /**
     * 跳转到交易界面
     * @param bean
     */
    fun openDealCoin(bean: OtcEntrustResp) {

        fiatViewModel.otcMarketConfigs.value?.forEach {
            if (it.market != bean.market) {
                return@forEach
            }
        }

        // The symbol comes from the config whose market matches the offer. It is null when configs
        // are not loaded or no config matches, and is passed on as is.
        OtcDealCoinActivity.start(requireContext(), type, fiatViewModel.otcMarketConfigs.value?.firstOrNull { otc -> otc.market == bean.market }?.symbol, bean.market, bean)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData4() {
        commonViewModel.loadCoinConfig()


        // Any change to the spot coin config redraws every row.
        commonViewModel.spotCoins.observe(this) { data ->
            adapter.notifyDataSetChanged()

        }

        // Load-more is off, so each refresh replaces the whole list.
        binding.refreshLayout.apply {
            setOnRefreshListener {
                loadData()
            }
            setEnableLoadMore(false)
        }
        // Starts the first load. Later loads come only from pull-to-refresh.
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
