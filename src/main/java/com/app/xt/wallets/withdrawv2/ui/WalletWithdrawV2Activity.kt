/*
 * Hosts a two-page withdrawal screen: a ViewPager2 with a blockchain page and an internal-transfer
 * page, plus a tab strip whose highlight follows the current page. The start currency and page
 * come from the launching intent, and the lazily built fragments capture currencyName when first
 * touched. Results from activities started through activityResultLauncher are routed by result
 * code to set an address, a currency or a page; any other code is read as a barcode scan that
 * fills in the blockchain address. A bus subscription refreshes both pages on wallet-transfer
 * updates and is disposed in onDestroy.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.format.ScreenUtils
import app.lang.registerInBus
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityWalletWithdrawV2Binding
import com.app.xt.wallets.utils.getHelpCenterUrl
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.format.ImageUtils
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.zxing.integration.android.IntentIntegrator

@Route(path = "/wallets/withdraw")
class WalletWithdrawV2Activity : BaseVMActivity<ActivityWalletWithdrawV2Binding>() {
    /**
     * Page index to show: 0 selects the blockchain page, any other value styles the interior tab
     * and selects that index.
     */
    var transferType = 0
    /**
     * Null until initData registers it; the private setter means only this activity assigns it.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        private set
    private val fragments: MutableList<Fragment> = mutableListOf()

    var currencyName = ""
        private set

    /**
     * 区块链
     */
    private val blockchainFragment by lazy {
        // Reads currencyName at first access, so initView sets currencyName before adding this
        // fragment to the list.
        BlockchainFragment.create(currencyName)
    }

    /**
     * 站内
     */
    private val interiorFragment by lazy {
        InteriorFragment.newInstance(currencyName)
    }

    private val withdrawViewModel: WalletWithdrawViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_withdraw_v2
    }

    override fun getViewModel(): WalletWithdrawViewModel {
        return withdrawViewModel
    }

    override fun initView() {
        // The template turns a missing extra into the text "null" rather than a Kotlin null.
        currencyName = "${intent.getStringExtra("currencyName")}"
        transferType = intent.getIntExtra("transferType", 0)
        fragments += blockchainFragment
        fragments += interiorFragment
        mBinding.vpType.apply {
            // A limit equal to the page count keeps both pages created, so later calls on either
            // fragment reach a live instance.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@WalletWithdrawV2Activity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the same instances held in the lazy properties, so method calls on
                    // blockchainFragment and interiorFragment affect the pages shown.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        }
        ViewPager2Delegate.attach(mBinding.vpType, mBinding.tabType)
        updateTabSelection()

    }
    /**
     * Sets the page and the tab backgrounds together, because handleActivityResult changes
     * transferType without a swipe.
     */
    private fun updateTabSelection() {
        mBinding.vpType.setCurrentItem(transferType)
        if (transferType == 0) {
            mBinding.tvBlockchain.background = ContextCompat.getDrawable(
                this, R.drawable.wallet_withdraw_type_select_bg_true
            )
            mBinding.tvInterior.background = null
        } else {
            mBinding.tvBlockchain.background = null
            mBinding.tvInterior.background = ContextCompat.getDrawable(
                this, R.drawable.wallet_withdraw_type_select_bg_true
            )
        }
    }
    override fun initEvents() {
        mBinding.imgBack.setClickListenerWithDelay {
            finish()
        }
        mBinding.imgOrder.setClickListenerWithDelay {
            WalletsRouters.openSpotFoundingRecords("withdraw")
        }
        mBinding.imgQuestion.setClickListenerWithDelay {
            WalletsRouters.openWebPageWithTitle(
                getHelpCenterUrl(), getString(R.string.xt_help_center)
            )
        }
        // Restyles the tabs on swipes and programmatic page changes, mirroring updateTabSelection
        // for position 0 versus any other index.
        mBinding.vpType.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    mBinding.tvBlockchain.background = ContextCompat.getDrawable(
                        this@WalletWithdrawV2Activity, R.drawable.wallet_withdraw_type_select_bg_true
                    )
                    mBinding.tvInterior.background = null
                } else {
                    mBinding.tvBlockchain.background = null
                    mBinding.tvInterior.background = ContextCompat.getDrawable(
                        this@WalletWithdrawV2Activity, R.drawable.wallet_withdraw_type_select_bg_true
                    )
                }
            }
        })
    }

    private fun handleActivityResult(result: ActivityResult) {
        var address: String? = null
        when (result.resultCode) {
            // Code 7 delivers a blockchain address: both pages get the currency and the pager
            // jumps to page 0. The cast requires the extra, so a null value throws.
            7 -> {
                currencyName = "${result.data?.getStringExtra("currencyName")}"
                val interior = result.data?.getSerializableExtra("blockchainBean") as AddressListResp
                blockchainFragment.applyAddressBean(interior)
                interiorFragment.setCurrency(currencyName)
                transferType = 0
                updateTabSelection()
            }

            // Code 8 delivers an internal address and switches to page 1; only currencyName and
            // the interior fragment's address are updated here.
            8 -> {
                currencyName = "${result.data?.getStringExtra("currencyName")}"
                val interior = result.data?.getSerializableExtra("interiorBean") as AddressListResp
                interiorFragment.setAddressInfo(interior)
                transferType = 1
                updateTabSelection()
            }

            // Code 3 carries only a currency change, applied to both pages without moving the
            // pager.
            3 -> {
                if (result.data.isNotEmptyObject()) {
                    currencyName = "${result.data?.getStringExtra("currencyName")}"
                    blockchainFragment.setCurrency(currencyName)
                    interiorFragment.setCurrency(currencyName)
                }
            }

            // Any other result code is treated as a scan result
            else -> {
                // An ActivityResult carries no request code, so a fixed one is passed for
                // IntentIntegrator to match.
                val scanResult = IntentIntegrator.parseActivityResult(
                    49374, result.resultCode, result.data
                )
                scanResult?.contents?.also {
                    address = it
                }
                // The fragment is updated only when the scan produced text.
                scanResult?.contents?.let {
                    blockchainFragment.setAddressText(address)
                }
            }
        }
    }

    /**
     * The launcher is registered here; launching it while it is still null does nothing through
     * the safe-call type.
     */
    override fun initData() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(result)
        }
        RxBus.rxBus
            .ofType(RxBusData::class.java)
            .subscribe { event ->
                if (firstLoad) return@subscribe
                when (event.action) {
                    RxBusData.Action.TRANSFER_UPDATE_WALLET -> {
                        blockchainFragment.refreshCoinAsset()
                        interiorFragment.refreshSingleCoin()
                    }
                    else -> {}
                }
            }
            .registerInBus(this)
    }

    fun adjustCurrentFragment() {
        // requireView throws when a fragment has no view, so it is called only after the current
        // page is visible and attached.
        if (fragments.isNotEmpty() && fragments[mBinding.vpType.currentItem].isVisible && (!fragments[mBinding.vpType.currentItem].isDetached)) {
            val view = fragments[mBinding.vpType.currentItem].requireView()
            fitPagerToView(view, mBinding.vpType)
        }
    }

    private fun fitPagerToView(view: View, pager: ViewPager2) {
        val screenHeight = Ref.IntRef()
        // The height budget is the screen height minus the pixel value for 102F; for example a
        // 2340 screen and a 306 result give 2034.
        screenHeight.element = ScreenUtils.getScreenHeight(this) - ImageUtils.dp2pxGlobal(102F)

        // Posting runs the measure after the pending layout pass, when view.width holds a real
        // value.
        view.post { adjustPagerHeight(view, screenHeight, pager) }
    }

    private fun adjustPagerHeight(view: View, screenHeight: Ref.IntRef, pager: ViewPager2) {
        // Width is fixed to the view's laid-out width while height is unbounded, so measuredHeight
        // is the content's natural height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screenHeight.element, View.MeasureSpec.UNSPECIFIED)
        )

        // On a mismatch the pager is set to the whole budget, not to measuredHeight; reassigning
        // layoutParams triggers a new layout.
        if (pager.layoutParams.height != view.measuredHeight) {
            val layoutParams = pager.layoutParams
            layoutParams.height = screenHeight.element
            pager.layoutParams = layoutParams
        }
    }

    /**
     * Handles scans started with an explicit request code. Unlike the launcher path, the address
     * is passed even when the parsed contents are null, as long as parsing returned a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val successRes = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            val address = successRes?.contents
            successRes?.let {
                blockchainFragment.setAddressText(address)
            }
        } else {
            //取消
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the subscription that initData tied to this activity with registerInBus.
        RxBus.dispose(this)
    }
}
