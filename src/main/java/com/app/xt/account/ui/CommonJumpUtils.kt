/*
 * Starts the reset-safe-password flow. It fetches the check items for RESET_SAFE_PWD, then opens
 * SecurityAuthActivity with them and finishes the calling activity.
 */
package com.app.xt.account.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.repository.LoginOrRegisterRepository
import kotlinx.coroutines.launch

class CommonJumpUtils {

  val repository by lazy { LoginOrRegisterRepository() }
  /**
   * Carries the fetched check items from the coroutine to the observer registered in
   * goToSafePwdReset.
   */
  val productLiveData = MutableLiveData<ProductResp>()

  //务必在事件之前前置调用，里面使用的lifecycleScope是Activity的
  fun goToSafePwdReset(activity: FragmentActivity){

    //注册监听
    productLiveData.observe(activity) {

      val faBizType = FaBizType.RESET_SAFE_PWD

      // A new ProductResp is built from the fetched fields, with RESET_SAFE_PWD's value as its
      // sixth argument and two empty strings after it.
      SecurityAuthActivity.startWithParams(activity,faBizType,ProductResp(it.email,it.mobile,it.faCheckId,it.productType,it.validateItem, faBizType.value),"","")

      activity.finish()

    }

    // The observer above is registered first, so the value set here reaches it; the request is
    // bound to the activity's lifecycle.
    activity.lifecycleScope.launch {
      productLiveData.value = repository.getCheckItem(FaBizType.RESET_SAFE_PWD.value)
    }

  }

}
