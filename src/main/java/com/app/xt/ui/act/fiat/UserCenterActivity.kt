/*
 * Shows the OTC user profile screen: name, avatar letter, mobile, registration time, merchant
 * trade statistics and the user's payment methods, each of which can be edited, deleted, toggled
 * on or off, or have its image enlarged. Data comes from FiatCoinViewModel LiveData observed in
 * initData and is written into the binding and the adapter. User actions call view-model methods,
 * and each change ends by calling loadBankCardList so the list is fetched again. Child screens
 * open through mLauncher, which initView2 registers; the int "type" extra in their result picks
 * what to reload.
 */
package com.app.xt.ui.act.fiat

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.phone.PhoneBindingActivity
import com.app.xt.adapter.OtcSelectPayMethodAdapter
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.call.NotListCallback3
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.data.resp.OtcUserBankResp
import com.app.xt.databinding.ActivityOtcUserCenterBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupShowImage
import com.app.xtlib.base.act.BaseVMActivity
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.format.StatusBarUtils
import app.util.HttpResult
import app.util.formatDecimal
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.toFormattedDateTime
import app.util.toJsonWithNulls
import java.util.Locale

class UserCenterActivity : BaseVMActivity<ActivityOtcUserCenterBinding>() {
    /**
     * Lateinit and assigned only in initView2, so every click handler and adapter action that
     * launches a screen depends on initView2 having run first.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>
    /**
     * Id of the row whose delete icon was tapped; set before the popup opens and read by
     * deletePayMethod once the user confirms. It stays 0 until a delete is tapped.
     */
    private var selectedPayId = 0
    
    private val fiatViewModel: FiatCoinViewModel by viewModel()
    
    // Asks for confirmation before deleting the selected pay method
    private val deletePopup: CenterPopupCustom by lazy {
        CenterPopupCustom(this).apply {
            updateContent(content = getString(R.string.order_confirm_delete_withd))
            // Confirming runs deletePayMethod, which relies on selectedPayId having been set by
            // the row's delete click.
            setFinishListener {
                deletePayMethod()
            }
        }
    }

    private val imagePopup: PopupShowImage by lazy {
        PopupShowImage(this)
    }
    
    private val payMethodAdapter: OtcSelectPayMethodAdapter by lazy {
        OtcSelectPayMethodAdapter(fiatViewModel).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val payMethod = adapter.getItem(position) as OtcPayMethodResp
                // Child views are told apart by id; a click on any other child view does nothing.
                when (view.id) {
                    R.id.iv_delete -> {
                        selectedPayId = payMethod.id
                        deletePopup.showPopupWindow()
                    }

                    R.id.iv_edit -> {
                        // Rebuilds each column of the pay method as an OtcUserBankResp.Column:
                        // columnName fills two slots and fields the pay method lacks are null. The
                        // result is wrapped in an OtcUserBankResp and sent as fastjson text.
                        val columns = payMethod.columns.map { 
                            OtcUserBankResp.Column(
                                it.columnName,
                                it.columnName,
                                null,
                                it.id,
                                it.isMust,
                                it.type,
                                null,
                                it.columnValue,
                                it.columnId
                            )
                        }
                        val bankResp = OtcUserBankResp(
                            columns,
                            null,
                            payMethod.icon,
                            payMethod.payId,
                            null,
                            payMethod.payName,
                            null,
                            null,
                            payMethod.status
                        )
                        // Opens the edit screen through mLauncher with the literal 2 and the
                        // record id; a RESULT_OK reply is handled by onStartActivityResult.
                        OtcOperatePayMethodActivity.launch(
                            mLauncher,
                            baseContext,
                            2,
                            payMethod.id,
                            JSON.toJSONString(bankResp)
                        )
                    }
                }
            }

            setStatusListener(object : OtcSelectPayMethodAdapter.OnStatusChangeListener {
                override fun onStatusChange(id: Int, status: Int) {
                    // Waits for the status change to emit before reloading the list, so the switch
                    // shows the server's state rather than only the local tap.
                    viewModel.changePaymentStatus(id, status).observe(this@UserCenterActivity) {
                        viewModel.loadBankCardList()
                    }
                }
            })

            setImageListener(object : OtcSelectPayMethodAdapter.OnImageClickListener {
                override fun onImageClick(imgUrl: String) {
                    // Opens the tapped payment image in the enlarge popup.
                    imagePopup.showBigImage(imgUrl).showPopupWindow()
                }
            })
        }
    }
    
    override fun getLayoutId2(): Int = R.layout.activity_otc_user_center

    override fun initEvents() {
        binding.ivBack.setClickListenerWithDelay {
            finish()
        }
        binding.ivAddPayMethod.setClickListenerWithDelay {
            //添加收款方式
            OtcAddPayMethodActivity.start(mLauncher, baseContext)
        }
        binding.ivEditNickName.setClickListenerWithDelay{
            EditNickNameActivity.Launcher.start(mLauncher,baseContext)
        }
    }

    override fun initView2() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.color_1B1F2A)
            titleBar(R.id.toolbar)
            init()
        }
        // Pushes topBar below the status bar by its height; when the height is 0 or less, the
        // layout params stay as they are.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        if (statusBarHeight > 0) {
            val layoutParams = binding.topBar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, statusBarHeight, 0, 0)
            binding.topBar.layoutParams = layoutParams
        }
        
        //初始化收款方式
        binding.rvPayMethod.run {
            layoutManager = LinearLayoutManager(this@UserCenterActivity)
            // Registers the list with the base class's load views, so the observer in initData can
            // switch between the empty callback and the list.
            setLoadSuccessView(this)
            adapter = payMethodAdapter
        }
        binding.tvPayMethodTitle.text = getString(R.string.otc_preferred_payment) + ":"
        //注册回调
        mLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            onStartActivityResult(it)
        }
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        // A null message skips the toast, but the list is still reloaded, so the screen returns to
        // server data after any failed request.
        message?.let {
            showToast(it.msg.toString())
        }
        //发生错误时重新加载收款方式
        fiatViewModel.loadBankCardList()
    }

    private fun deletePayMethod() {
        // Observes the delete LiveData with the activity as owner, so the callback stops once the
        // screen is destroyed.
        fiatViewModel.deleteBankCard(selectedPayId)
            .observe(this) { onDeleteConfirmed(it) }
    }

    /**
     * Ignores the result value: any emission counts as success, shows the toast and reloads the
     * list.
     */
    private fun onDeleteConfirmed(result: Any?) {
        showToast(getString(R.string.delete_ok))
        fiatViewModel.loadBankCardList()
    }

    private fun onStartActivityResult(result: ActivityResult) {
        // Acts only on RESULT_OK with data. The "type" extra defaults to 0: 36 reloads OTC user
        // info, 22 reloads payment methods, and any other value does nothing. For example, a reply
        // with type 22 fetches the list again.
        if (result.data != null && result.resultCode == RESULT_OK){
            val type = result.data?.getIntExtra("type",0)
            if (type != null){
                if (type == 36){
                    fiatViewModel.loadOtcUserInfo()
                }else if (type == 22){
                    //刷新收款方式
                    fiatViewModel.loadBankCardList()
                }
            }
        }
    }

    /**
     * Handles the phone-binding screen started with request code 257 below. On RESULT_OK it
     * reloads both general and OTC user info so the new mobile number appears.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //手机号绑定回调
        if (resultCode == RESULT_OK && requestCode == 257) {
            fiatViewModel.getUserInfo()
            fiatViewModel.loadOtcUserInfo()
        }
    }

    override fun initData() {
        //初始化收款方式
        fiatViewModel.otcPayMethods.observe(this) {
            // Shows the empty-list callback when nothing came back, otherwise the list.
            payMethodAdapter.setList(it)
            if (payMethodAdapter.itemCount == 0){
                loadService?.showCallback(NotListCallback3::class.java)
            }else{
                loadService?.showSuccess()
            }
        }
        fiatViewModel.loadBankCardList()


        fiatViewModel.userInfo.observe(this) {
            // Uses the nickname and falls back to the user name when it is empty. The avatar is
            // the first letter upper-cased with Locale.ROOT, so "alice" gives "A"; an empty name
            // leaves the avatar unchanged.
            val name = if (it.simple.nickName.isEmptyString()) it.simple.userName else it.simple.nickName
            binding.tvNickName.text = name
            if (name.isNotEmptyString()) {
                binding.tvAvatar.text = name.substring(0, 1).uppercase(Locale.ROOT)
            }
            // Mobile and registration time come from App.userInfo, not the observed value. An
            // unbound number shows a tappable prompt that starts phone binding with request code
            // 257.
            if (App.userInfo.mobile.isEmptyString()){
                binding.tvMobile.text =  getString(R.string.otc_notbound)
                binding.tvMobile.visibility = View.VISIBLE
                binding.ivMobileArrow.visibility = View.VISIBLE
                binding.tvMobile.setClickListenerWithDelay(block = {
                    PhoneBindingActivity.startForResult(this,1,257)
                })
            }else{
                binding.tvMobile.text =  App.userInfo.mobile
                binding.ivMobileArrow.visibility = View.GONE
            }
            binding.tvRegisterTime.text = getString(R.string.register_time) + ": " + App.userInfo.regTime.orEmpty().toFormattedDateTime()
            // The merchant tag appears only when userType equals 3.
            binding.merchantTag.visibility = if (it.simple.userType == 3) View.VISIBLE else View.GONE
            binding.tvTradeCount.text = it.merchant.tradeCount.toString().formatDecimal()
            binding.tvTradeRate.text = "${it.merchant.tradeRate}%"
            // Counts are formatted with formatDecimal; appeal fields show two counts joined by
            // "/", such as made/received and won/lost.
            binding.tvPassAvgTime.text = it.merchant.passAvgTime.formatDecimal() + " min"
            binding.tvAppealCount.text = it.merchant.appealCount.toString().formatDecimal() + "/" + it.merchant.beAppealCount.toString().formatDecimal()
            binding.tvWinLoseAppeal.text =  it.merchant.winAppealCount.toString().formatDecimal() + "/" + it.merchant.loseAppealCount.toString().formatDecimal()
        }
        fiatViewModel.loadOtcUserInfo()
        // Copies the new authLevel into App.userInfo, saves it to AppSettings as JSON that keeps
        // null fields, then rebuilds App.userInfo from that same JSON so memory and storage stay
        // in step.
        fiatViewModel.getLoginResp().observe(this) {
            it.toJsonWithNulls()
            val ui = App.userInfo
            ui.authLevel = it.authLevel
            AppSettings.xtUserInfo = ui.toJsonWithNulls()
            App.userInfo = LoginResp.setUserInfo(ui.toJsonWithNulls())
        }
    }

    override fun getViewModel(): FiatCoinViewModel = fiatViewModel
}
