package com.app.xt.wallets.lessasset.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.xt.wallets.data.resp.EvaluateResp
import com.app.xtlib.base.vm.BaseViewModel
import app.fund.network.ConvertApi

class LessAssetExchangeXTViewModel(
    application: Application,
    private val mRepository: ConvertApi,
) : BaseViewModel(application) {

    val evaluateData = MutableLiveData<EvaluateResp>()

    /**
     * Returns the LiveData that emit gives for the convert call; nothing is written to evaluateData
     * here.
     */
    fun convert(mLessAssetListReq: List<EvaluateResp.CoinParam>) = emit {
        mRepository.doConvert(mLessAssetListReq)
    }

    /**
     * Publishes the evaluation result through evaluateData; evaluateAndEmit below returns it
     * through emit instead and leaves evaluateData untouched.
     */
    fun evaluate(mLessAssetListReq: List<EvaluateResp.CoinParam>) {
        launch {
            evaluateData.value = mRepository.doEvaluate(mLessAssetListReq)
        }
    }

    fun evaluateAndEmit(mLessAssetListReq: List<EvaluateResp.CoinParam>) = emit {
        mRepository.doEvaluate(mLessAssetListReq)
    }

}
