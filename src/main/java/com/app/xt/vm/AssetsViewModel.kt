package com.app.xt.vm

import android.app.Application
import android.text.style.ClickableSpan
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import analytics.AnalyticsLogger
import app.api.FinanceApi
import app.util.setStyledText

import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.data.TotalAssetsBean
import com.app.xt.data.resp.FrozenDetailResp
import com.app.xt.data.resp.RechargeAndRaiseResp
import com.app.xt.repository.FiatCoinRepository
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.base.vm.EmitResult
import com.xt.app.network.core.http.PageList

class AssetsViewModel(application: Application, private val assetsRepository: FinanceApi,private val fiatCoinRepository: FiatCoinRepository) :
    BaseViewModel(application) {
    /**
     * 用户现货账户币种展示资产
     */
    val balanceMap = MutableLiveData<Map<String, Map<String,Any>>>()
    val totalAssets = MutableLiveData<TotalAssetsBean>()
    val spotCoins = MutableLiveData<List<SpotCoinResp>>()
    val isLoading = MutableLiveData<Boolean>()
    val frozenDetail = MutableLiveData<FrozenDetailResp?>()
    val assets = MutableLiveData<List<SpotCoinAmountBean.Asset>>()
    // 添加点击事件 LiveData
    val linkClicked = MutableLiveData<Boolean>()


    /**
     * 设置 ClickableSpan
     * @param textView 目标 TextView
     * @param string 完整文字
     * @param special1 需要设置 ClickableSpan 的文字
     * @param color 对应的颜色
     * @param isUnderlineText 是否显示下划线
     * @param isClickable 是否可以点击
     */
    fun applyClickableSpan(
        textView: TextView,
        string: String,
        special1: String,
        color: Int,
        isUnderlineText:Boolean = false,
        isClickable: Boolean = false,
    ) {
        // These four arrays run in parallel. Entry 0 of each one styles the single special1
        // segment inside string.
        val arrOf = arrayOf(special1)
        val colorOf = arrayOf(color)
        val sizeOf = arrayOf(isUnderlineText.run { 1f }) // 字体大小为正常大小
        // The span holds this view model so that its clicks can post to linkClicked.
        val spans:Array<ClickableSpan> = arrayOf(UnderlineClickSpan(isClickable,this, isUnderlineText))

        // 使用扩展函数设置文本
        setStyledText(
            textView,
            text = string,
            items = arrOf,
            colors = colorOf,
            sizes = sizeOf,
            clickableSpans = spans)

    }
    /**
     * 取消用户提现
     */
    fun doCancelPayout(id: String, coin: String? ): LiveData<Any>{
        return emit(true){
            assetsRepository.cancelPayout(id, coin)
        }
    }
    /**
     *币种充值和提币记录
     */
    fun getRechargeAndRaiseBill(
        type: Int,
        pageIndex:Int,
        coin: String? = null,//币种名称
        account: String? = null,
    ):LiveData<EmitResult<PageList<RechargeAndRaiseResp>>>{
        // The page number is passed through unchanged. coin and account are sent as null when the
        // caller omits them. A failure is also emitted, so the caller can undo its page change.
        return emitWithError {
            assetsRepository.fetchBillRecords(type,pageIndex,coin,account)
        }

    }

    /** Cancels the pending withdrawal id of coin. */
    fun cancelPayout(id: String, coin: String?) = emit(true) { assetsRepository.cancelPayout(id, coin) }



    /**
     * 加载用户现货账户币种资产
     */
    fun getUserFund(isShowDialog:Boolean = false) {
        launch(isShowDialog) {
            val assetsInfo = AnalyticsLogger().getUserSpotAmount()
            assetsInfo.assets
            // A null assets list throws here, inside the launched block, so assets keeps its
            // previous value.
            assets.value = assetsInfo.assets!!
        }
    }


}
