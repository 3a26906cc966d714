/*
 * Shows the signed-in user's copy-trading summary (amounts, profit, equity, balance, margin,
 * counts and avatar) above a four-tab pager of DocumentingIndexFragment lists. When the base class
 * runs its hooks, initListener wires the edit and transfer actions, initView3 sets the labels and
 * pager, and initData4 starts observing the follower detail. Each detail emission fills the header
 * views and is also copied into the activity-scoped DocumentaryViewModel. Returning with RESULT_OK
 * from the settings screen observes the detail again.
 */
package com.app.xt.futures.documentary.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.formatDecimal
import app.util.loadImage
import app.util.scaleBigDecimal
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.futures.R
import com.app.xt.futures.databinding.FrgFuturesMyCopyBinding
import com.app.xt.futures.documentary.ui.trader_detail.DocumentingIndexFragment
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.futures.documentary.vm.MyCopyViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class FuturesMyCopyFragment : BaseFragment<FrgFuturesMyCopyBinding>() {

    private val myCopyViewModel: MyCopyViewModel by viewModel()
    /**
     * Scoped to the host activity by casting context to BaseActivity, so other fragments of that
     * activity share the same followerDetail; this needs the fragment to be attached to a
     * BaseActivity before first access.
     */
    private val documentaryViewModel: DocumentaryViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()
        ).get(DocumentaryViewModel::class.java)
    }
    private val currentlyFragment by lazy {
        DocumentingIndexFragment.newInstance("currently_can_edit")
    }
    private val historyFragment by lazy { DocumentingIndexFragment.newInstance("COPY_HISTORY") }
    private val followersFragment by lazy { DocumentingIndexFragment.newInstance("my_traders") }
    private val copyInfoFragment by lazy { DocumentingIndexFragment.newInstance("copy_info") }

    /**
     * Building this list forces all four lazy instances at construction; the pager takes its page
     * count and offscreen limit from its size, currently 4.
     */
    private var fragments = arrayListOf<Fragment>(
        currentlyFragment,
        historyFragment,
        followersFragment,
        copyInfoFragment)

    /**
     * Nullable until onCreate registers it; registration has to happen before the fragment starts,
     * which is why it is not done in initListener.
     */
    private var settingLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * Only RESULT_OK refreshes the detail; a cancelled settings screen leaves the shown values as
     * they were.
     */
    private fun handleSettingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            observeFollowerDetail()
        }
    }

    /**
     * Each label gets a literal "(USDT)" suffix after the localized string, so the unit is not
     * translated.
     */
    @SuppressLint("SetTextI18n")
    private fun initLabels() {
        mBinding.totalTransactionAmount.text =
            "${getString(R.string.futures_total_transaction_amount)}(USDT)"
        mBinding.totalProfitLoss.text = "${getString(R.string.futures_total_profit_loss)}(USDT)"
        mBinding.totalEquityAccount.text =
            "${getString(R.string.futures_total_equity_account)}(USDT)"
        mBinding.availableBalance.text = "${getString(R.string.avai_balance)}(USDT)"
        mBinding.guarantee.text = "${getString(R.string.futures_guarantee)}(USDT)"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleSettingResult(result)
            }
    }




    override fun initListener() {

        // Does nothing if the launcher has not been registered yet; the "info" extra is sent as
        // false to the settings screen.
        mBinding.editIcon.setClickListenerWithDelay {
            settingLauncher?.let {
                val intent = Intent(requireContext(), PersonalSettingActivity::class.java)
                intent.putExtra("info", false)
                it.launch(intent)
            }
        }

        mBinding.transferTv.setClickListenerWithDelay {
            // Opens the wallet transfer flow from the SPOT account to FUTURES_U for USDT, passing
            // null and 10 through unchanged.
            WalletsRouters.openTransferDetail(
                "SPOT",
                "FUTURES_U",
                "USDT",
                null,
                10
            )
        }


    }

    override fun initView3() {
        initLabels()
        // A limit equal to the page count (4) keeps every tab's fragment alive once created
        // instead of recreating it on swipe.
        mBinding.vpPager.setOffscreenPageLimit(fragments.size)
        mBinding.vpPager.adapter = object : FragmentStateAdapter(this@FuturesMyCopyFragment) {
            override fun createFragment(position: Int): Fragment {
                // Returns a new instance each time, in the same tab order as the list above.
                return when (position) {
                    0 -> DocumentingIndexFragment.newInstance("currently_can_edit")
                    1 -> DocumentingIndexFragment.newInstance("COPY_HISTORY")
                    2 -> DocumentingIndexFragment.newInstance("my_traders")
                    else -> DocumentingIndexFragment.newInstance("copy_info")
                }
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Links tab selection and page swipes so that each drives the other.
        ViewPager2Delegate.attach(mBinding.vpPager, mBinding.tab)
        mBinding.tab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(requireActivity(), R.color.textTertiaryColor))
            setTabSelectColor(ContextCompat.getColor(requireActivity(), R.color.textPrimaryColor))
        }
    }


    override fun initData4() {
        observeFollowerDetail()
    }

    private fun observeFollowerDetail() {
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        myCopyViewModel.myFollowerDetail().observe(this) {
            // Uses the display precision of the first symbol in the list, falling back to 2 when
            // the list is empty or not loaded yet.
            val decimalScale =
                myCopyViewModel.symbolList.value?.getOrNull(0)?.quoteCoinDisplayPrecision ?: 2
            documentaryViewModel.followerDetail.value = it
            mBinding.traderName.text = it.nickName
            // Each amount goes null to zero, then to a plain string, then is scaled to
            // decimalScale and formatted; a null tradeAmount with no symbols loaded is shown as
            // zero at two decimal places.
            mBinding.totalTransactionAmountValue.text =
                (it.tradeAmount ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(decimalScale).formatDecimal()
            mBinding.totalProfitLossValue.text = (it.profit ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(decimalScale).formatDecimal()
            // Profit yield always uses two places, whatever the symbol precision, and gets a "%"
            // suffix.
            mBinding.profitYieldValue.text =  "${(it.totalProfitRate ?: BigDecimal.ZERO).scaleBigDecimal(2)}%"
            mBinding.totalEquityAccountValue.text =
                (it.totalRights ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(decimalScale).formatDecimal()
            mBinding.availableBalanceValue.text = (it.availableBalance ?:BigDecimal.ZERO).toPlainString().scaleToPlainString(decimalScale).formatDecimal()

            // Copy count is losses plus profits with nulls as 0, e.g. lossCount 3 and a null
            // profitCount show 3.
            mBinding.copyTimesAmountValue.text =
                ((it.lossCount ?: 0) + (it.profitCount ?: 0)).toString()
                    .formatDecimal()
            mBinding.guaranteeValue.text =
                (it.openMargin ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(decimalScale).formatDecimal()
            mBinding.followTraderValue.text = (it.followNumber ?: 0).toString()
                .formatDecimal()
            // The avatar is only loaded when present; a null avatar leaves the image view
            // unchanged.
            it.avatar?.let { avatar ->
                mBinding.headAvatar.loadImage(requireContext(), avatar)
            }
        }
    }

    /**
     * Hands the Koin-provided MyCopyViewModel to the base class.
     */
    override fun getViewModel(): MyCopyViewModel = myCopyViewModel

    override fun getLayoutRes(): Int = R.layout.frg_futures_my_copy


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
