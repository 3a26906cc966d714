/*
 * Starts app-level services. initialize only refreshes App.userInfo from the cached login
 * response. registerServices prepares ARouter and then registers one new provider instance per
 * route path. mApplication must be assigned before registerServices runs, because ARouter.init
 * reads it.
 */
package app.bootstrap

import com.app.xt.App
import com.app.xt.FuturesServiceImpl
import com.app.xt.SafeLevelServiceImpl
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.otc.thirdparty.service.ThirdPartyServiceImpl
import com.app.xt.serviceimpl.ContractServiceImpl
import com.app.xt.serviceimpl.HostLineServiceImpl
import com.app.xt.serviceimpl.MainServerImp
import com.app.xt.spot.bizservice.SpotServiceImpl
import com.app.xt.wallets.bizservice.WalletServiceImpl
import app.route.ProviderRegistry
import app.session.AuthInfoApi
import app.session.LoginChecker
import app.session.ServerStatusApi
import app.user.session.LoginSession
import com.alibaba.android.arouter.launcher.ARouter

object ServiceBootstrap {
  fun initialize(){
    refreshUserInfo()
  }

  fun refreshUserInfo() {
    // The argument 2 is passed to getCachedLoginResp unchanged.
    val userInfo = UserInfoManager.getCachedLoginResp(2)
    // A null cache result becomes an empty LoginResp, so App.userInfo is non-null after this runs.
    App.userInfo = userInfo?:LoginResp()
  }

  fun registerServices(isDebug: Boolean = false) {
    // Debug switches are set before ARouter.init runs.
    if (isDebug) {
      ARouter.openLog()
      ARouter.openDebug()
    }
    // Must come before the registrations below. Reading the lateinit mApplication throws if it has
    // not been assigned yet.
    ARouter.init(mApplication)
    // Each line builds a new ProviderRegistry and passes in a new service instance, so no registry
    // object is reused between calls.
    ProviderRegistry().registerService("/account/service", LoginSession())
    ProviderRegistry().registerService("/spot/service", SpotServiceImpl())
    ProviderRegistry().registerService("/contract/service", ContractServiceImpl())
    ProviderRegistry().registerService("/wallet/service", WalletServiceImpl())
    ProviderRegistry().registerService("/futures/service", FuturesServiceImpl())
    ProviderRegistry().registerService("/system/host-line", HostLineServiceImpl())
    ProviderRegistry().registerService("system/server-config", ServerStatusApi())
    ProviderRegistry().registerService("system/main-server", MainServerImp())
    ProviderRegistry().registerService("/safelevel/service", SafeLevelServiceImpl())
    ProviderRegistry().registerService("/thirdparty/service", ThirdPartyServiceImpl())
    ProviderRegistry().registerService("/login/service", LoginChecker())
    ProviderRegistry().registerService("/user/service", AuthInfoApi())
  }

}
