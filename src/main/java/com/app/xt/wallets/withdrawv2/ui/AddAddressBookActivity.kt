/*
 * Runs a two-page pager for adding an address-book entry, with the blockchain-address form always
 * at position 0 and the internal-account form always at position 1. Launch extras pick the mode:
 * fromPage 1 creates both forms empty, and fromPage 2 prefills only the form that matches
 * addressType, using the remaining extras. addressType also picks the first page shown and which
 * tab label gets the selected background. Swiping between pages restyles the labels through the
 * page-change callback. Scan results that come back to this activity are forwarded over RxBus as
 * SCAN_RESULT.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.setClickListenerWithDelay
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityAddAddressBookBinding
import com.app.xt.wallets.withdrawv2.vm.AddAddressBookViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.zxing.integration.android.IntentIntegrator

@Route(path = "/wallets/addAddressBook")
class AddAddressBookActivity :
    BaseVMActivity<ActivityAddAddressBookBinding>() {

    private val mViewModel: AddAddressBookViewModel by viewModel()

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_address_book
    }

    override fun getViewModel(): AddAddressBookViewModel {
        return mViewModel
    }

    /**
     * Doubles as the pager index of the first page shown, because the order of the fragments
     * matches these values.
     */
    var addressType = 0 // 0:区块链  1：站内地址

    /**
     * The adapter returns these instances by position, so the list order must stay blockchain
     * first and interior second. A fromPage value other than 1 or 2 leaves the list empty.
     */
    private val fragments = mutableListOf<Fragment>()
    var currencyName = ""//币种
    var fromPage = 1 // 1 发送  2 编辑

    override fun initView2() {
        // A missing extra turns into the literal string "null" here, because toString() is called
        // on a nullable String. The same holds for every getStringExtra below.
        currencyName = intent.getStringExtra("currencyName").toString()
        addressType = intent.getIntExtra("addressType", 0)
        fromPage = intent.getIntExtra("fromPage", 1)//1 发送  2 编辑
        if (fromPage == 1) {
            fragments.add(AddAddressBlockchainFragment.newInstance(currencyName, fromPage))
            fragments.add(AddAddressInteriorFragment.newInstance(currencyName, fromPage))
        } else if (fromPage == 2) {
            // Only the blockchain form gets the stored currency, chain, address and memo. The
            // interior form is still added at index 1 so the page order stays the same.
            if (addressType == 0) {//区块链 带出币种 链 地址
                val currencyId = intent.getStringExtra("currencyId").toString()
                val chainId = intent.getStringExtra("chainId").toString()
                val address = intent.getStringExtra("address").toString()
                val memo = intent.getStringExtra("memo").toString()
                fragments.add(
                    AddAddressBlockchainFragment.newInstance(
                        currencyName,
                        fromPage,
                        currencyId,
                        chainId,
                        address,
                        memo
                    )
                )
                fragments.add(AddAddressInteriorFragment.newInstance(currencyName, fromPage))
            } else { //站内 带出账户 手机号 邮箱
                // The missing-extra defaults apply here: accountType falls back to 0, and the
                // string fields fall back to "null".
                val accountType = intent.getIntExtra("accountType", 0)
                val account = intent.getStringExtra("account").toString()
                val countCode = intent.getStringExtra("countCode").toString()
                fragments.add(AddAddressBlockchainFragment.newInstance(currencyName, fromPage))
                fragments.add(
                    AddAddressInteriorFragment.newInstance(
                        currencyName,
                        fromPage,
                        accountType,
                        account,
                        countCode
                    )
                )
            }
        }

        // Setting the limit to the fragment count keeps every page alive off screen, so switching
        // tabs does not recreate a form and lose what was typed.
        mBinding.vpType.offscreenPageLimit = fragments.size
        mBinding.vpType.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        ViewPager2Delegate.attach(
            mBinding.vpType,
            mBinding.tabType
        )
        // This runs after the adapter is set, so setCurrentItem has pages to move to. For example,
        // addressType 1 opens on the interior form with its label highlighted.
        updateTabSelection()
    }

    private fun updateTabSelection() {
        mBinding.vpType.setCurrentItem(addressType)
        if (addressType == 0) {
            mBinding.tvBlockchain.background =
                ContextCompat.getDrawable(this, R.drawable.wallet_withdraw_type_select_bg_true)
            mBinding.tvInterior.background =
                null
        } else {
            mBinding.tvBlockchain.background =
                null
            mBinding.tvInterior.background =
                ContextCompat.getDrawable(this, R.drawable.wallet_withdraw_type_select_bg_true)
        }
    }

    override fun initData() {
    }

    override fun initEvents() {
        mBinding.imgBack.setClickListenerWithDelay { finish() }
        mBinding.vpType.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Any position other than 0 is styled as the interior tab, which matches the two-page
            // layout.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    mBinding.tvBlockchain.background =
                        ContextCompat.getDrawable(
                            this@AddAddressBookActivity,
                            R.drawable.wallet_withdraw_type_select_bg_true
                        )
                    mBinding.tvInterior.background =
                        null
                } else {
                    mBinding.tvBlockchain.background = null
                    mBinding.tvInterior.background =
                        ContextCompat.getDrawable(
                            this@AddAddressBookActivity,
                            R.drawable.wallet_withdraw_type_select_bg_true
                        )
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intentResult: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentResult)
        if (resultCode == Activity.RESULT_OK) {
            // parseActivityResult returns null when requestCode is not the scanner's, so unrelated
            // results are ignored. A non-null result is posted even if its contents are null.
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intentResult)
            val contents = result?.contents
            if (result != null) {
                RxBus.instance.post(RxBusData.Action.SCAN_RESULT.createRxBusData(contents))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bus subscriptions tied to this activity.
        RxBus.instance.dispose(this)
    }

}
