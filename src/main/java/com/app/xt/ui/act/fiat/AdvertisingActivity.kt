/*
 * Hosts a two-page buy/sell pager whose pages depend on intent extras: with "issue" set it shows
 * advert-publishing pages, otherwise advert-management pages plus a right-title action. initView
 * reads the lazily cached extras, builds both fragments in buy-then-sell order, and wires the
 * pager to the tab layout. Tapping the right title checks the stored mobile number, then asks the
 * view model to load the bank card list. initData observes pay methods and, when publishing is
 * allowed, chains observers on market configs and user currencies to either show a notice or
 * reopen this activity in publishing mode.
 */
package com.app.xt.ui.act.fiat

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.account.ui.safetys.SafetyCenterActivity
import com.app.xt.databinding.ActivityAdvertisingBinding
import com.app.xt.otc.p2p.ui.PopupPublishAdvertising
import com.app.xt.ui.frg.fiat.AdvertisingAdminFragment
import com.app.xt.ui.frg.fiat.AdvertisingIssueFragment
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import app.util.gone
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvertisingActivity : BaseVMActivity<ActivityAdvertisingBinding>() {

    /**
     * Stays false until a pay-method result arrives. It becomes true when any returned method has
     * a status other than 0, and is handed to the publish popup when publishing is not allowed.
     */
    private var hasPayMethods = false

    /**
     * A missing extra means false, which selects management mode wherever isIssueMode is checked.
     */
    private val isIssue by lazy { intent.getBooleanExtra("issue",false) }

    private val isCompile by lazy { intent.getBooleanExtra("compile",false) } // 编辑模式

    /**
     * The explicit JVM getter name keeps this property's generated getter from clashing with the
     * private getAdvertType function below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("advertTypeValue") private val advertType by lazy { intent.getStringExtra("type") }

    /**
     * Only used in compile mode, where it is forwarded to the single issue page whose tab matches
     * advertType.
     */
    @get:JvmName("advertIdValue") private val advertId by lazy { intent.getStringExtra("accountId") }

    /**
     * Filled once in initView, with index 0 for buy and index 1 for sell. The pager adapter
     * returns these same instances rather than creating new ones.
     */
    private val fragments = mutableListOf<Fragment>()

    private val viewModelLazy: FiatCoinViewModel by viewModel()
    private val publishPopupLazy by lazy { PopupPublishAdvertising(this) }

    override fun getLayoutId2() = R.layout.activity_advertising

    override fun getViewModel(): FiatCoinViewModel = lazyViewModel()

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        mBinding.commonAppBar.rightTitleView.setClickListenerWithDelay {
            // Only a null mobile triggers the binding prompt here; the publish check in initData
            // also rejects a blank one.
            if (App.userInfo.mobile == null) {
                val popup = CenterPopupCustom(this)
                popup.updateContent(
                    content = getString(R.string.tips_bindmobilephone),
                    confirmText = getString(R.string.goto_bind_phone)
                )
                popup.setFinishListener {
                    go(SafetyCenterActivity::class)
                }
                popup.showPopupWindow()
                // Returning here skips the bank card load, so nothing more happens on this tap.
                return@setClickListenerWithDelay
            }

            getViewModel().loadBankCardList()
        }
    }

    override fun initView() {

        val titles =
            if(isIssueMode()){
                getString(R.string.publishad)
            }else{
                getString(R.string.ad_manage)
            }
        mBinding.setVariable(BR.headTitle, titles)

        // In publishing mode the right title is hidden and made non-clickable, so its action from
        // initEvents cannot be reached.
        if(isIssueMode()){
            mBinding.commonAppBar.rightTitleView.apply {
                gone()
                isClickable = false
            }
        }else{
            mBinding.setVariable(BR.rightTitle, getString(R.string.ad_management))
            mBinding.commonAppBar.rightTitleView.apply {
                visible()
                isClickable = true
            }
        }

        // Index 0 becomes the buy page and index 1 the sell page. The tab labels in setTabLayout
        // and the initial page choice below rely on this order.
        repeat(2) { i ->
            val type = when (i) {
                0 -> "buy"
                else -> "sell"
            }
            if(isIssueMode()){
                val fragment = AdvertisingIssueFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", type)
                        // The advert id goes only to the page matching the advert's type. For
                        // example, with type "sell", page 0 gets just type "buy" and page 1 gets
                        // type "sell" plus accountId. If the type matches neither, no page
                        // receives an id.
                        if(isCompileMode()){
                            if(getAdvertType() == "buy" && i == 0 ){
                                putString("accountId", getAdvertId())
                            }
                            if(getAdvertType() == "sell" && i == 1 ){
                                putString("accountId", getAdvertId())
                            }
                        }
                    }
                }
                fragments.add(fragment)
            }else{
                val fragment = AdvertisingAdminFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", type)
                    }
                }
                fragments.add(fragment)
            }

        }

        mBinding.viewPager.apply {
            // A limit equal to the page count (2) keeps both pages built while the other one is
            // shown.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@AdvertisingActivity) {
                override fun createFragment(position: Int) = fragments[position]

                override fun getItemCount() = fragments.size
            }
        }
        setTabLayout()
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
        // In publishing mode a "sell" type starts on the sell page; every other case stays on page
        // 0.
        if(isIssueMode() && getAdvertType() == "sell") mBinding.viewPager.currentItem = 1
    }

    private fun setTabLayout() {
        // Uses the first two entries of advert_tab_arrays as the buy and sell labels, so the array
        // must hold at least two items.
        mBinding.btnNext2.text = resources.getStringArray(R.array.advert_tab_arrays)[0]
        mBinding.statusText.text = resources.getStringArray(R.array.advert_tab_arrays)[1]

        mBinding.tabLayout.apply {
            configTabLayoutConfig {
                setTabDeselectColor(ContextCompat.getColor(this@AdvertisingActivity,R.color.black_text))
                setTabSelectColor(ContextCompat.getColor(this@AdvertisingActivity,R.color.grey_text3))
            }
            setBackgroundColor(ContextCompat.getColor(this@AdvertisingActivity,R.color.white))
        }
    }

    /**
     * 创建广告模式
     */
    private fun isIssueMode() = isIssue


    private fun getAdvertId() = advertId

    private fun getAdvertType() = advertType

    /**
     * 创建编辑广告模式
     */
    private fun isCompileMode() = isCompile

    private fun getPublishPopup() = publishPopupLazy

    private fun lazyViewModel() = viewModelLazy

    override fun initData() {


        lazyViewModel().otcPayMethods.observe(this) { response ->
            // 检查是否有收款方式
            hasPayMethods = response.any { it.status != 0 } == true
            // 如果已绑定手机号且有收款方式，跳转到发布广告页面
            val userInfo = App.userInfo
            // Publishing needs a non-blank mobile and at least one active pay method. Otherwise
            // the else branch shows the publish popup, telling it whether pay methods exist.
            if (userInfo.mobile != null && !userInfo.mobile.isNullOrBlank() && hasPayMethods) {
                lazyViewModel().getOtcMarketConfigs.observe(this) { response2 ->


                    lazyViewModel().getUserCurrencyList.observe(this) { ue ->
                        val filteredList = response2.filter{ dto ->
                            ue.any { it.enName.lowercase() == dto.currency.lowercase() }
                        }

                        // The filter keeps market configs whose currency equals, ignoring case,
                        // the enName of some user currency. For example, a "USD" config survives
                        // if the user list holds "usd". When nothing matches, a notice with only a
                        // confirm button is shown.
                        if (filteredList.isEmpty()){
                            val popup = CenterPopupCustom(this).apply {
                                hideCancelButton()
                                updateContent(
                                    content = getString(R.string.no_issue_advertising),
                                    confirmText = getString(R.string.ok)
                                )
                            }
                            popup.showPopupWindow()
                        }else {
                            // Opens a new instance of this activity in publishing mode without
                            // compile, so its pages carry no accountId.
                            go(AdvertisingActivity::class) {
                                putExtra("issue", true)
                                putExtra("compile", false)
                            }
                        }

                    }

                }

            } else {
                // 显示需要绑定手机号或设置收款方式的Popup
                getPublishPopup().setPublishState(hasPayMethods).showPopupWindow()

            }
        }



    }
}
