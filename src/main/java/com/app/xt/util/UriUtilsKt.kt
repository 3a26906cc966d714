/*
 * Routes an in-app deep link to a screen of the app, based on its URI path. handleDeepLink passes
 * every link to parse, which stores the calling context as currentActivity. parse then starts an
 * activity, opens a web page through openFinancialWeb, or posts RxBus events that select tabs
 * before bringing MainActivity forward. Query parameters choose tabs, markets or coins; most are
 * lowercased and fall back to defaults when absent. Grid strategy links first need a logged-in
 * user: checkUserContractStatus fetches the futures account off the main thread, and if none
 * exists showOpenContract offers to open one before navigating.
 */
package com.app.xt.util

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.account.ui.safetys.SafetyCenterActivity
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.PrimaryCertBean
import com.app.xt.futures.zalmevik2th.main.DocumentaryPlazaActivity
import com.app.xt.jumio.ui.PrimaryCertActivity
import com.app.xt.sdks.Zendesk
import com.app.xt.ui.act.CalendarActivity
import com.app.xt.ui.act.ETFIndexKlineActivity
import com.app.xt.ui.act.FinancialWebActivity
import com.app.xt.ui.act.H5WebViewActivity
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.VoteUpCoinActivity
import com.app.xt.ui.act.asset.RechargeAndRaiseHistoryActivity
import com.app.xt.ui.act.contract.ContractHistoryNewActivity
import com.app.xt.ui.act.contract.grid.ui.FuturesOrderActivity
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.app.xt.ui.act.loan.C2CLendingActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.act.login.RegisterActivity
import com.app.xt.ui.act.mine.FeeActivity
import com.app.xt.ui.act.mine.LaunchPadListActivity
import com.app.xt.ui.act.mine.MineActivity
import com.app.xt.ui.act.mine.MsgActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.util.RxBus
import com.blankj.utilcode.util.ActivityUtils
import app.format.AppContext
import app.endpoints.EnvConfig
import app.contract.format.ContractSettings
import app.dialog.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.futures.contract.FuturesNavigator
import contract.ContractCalculator
import app.lang.AppSettings
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.showToast
import app.util.go

/**
 * Set by parse on every link before any branch runs, so the withdraw, deposit and help branches
 * can use it; reading it before the first link is handled throws
 * UninitializedPropertyAccessException.
 */
lateinit var currentActivity: BaseActivity

/**
 * Public entry point. from is forwarded unchanged, and only the staking, hashrate, profit-ranking
 * and saving branches read it, as the page name for the financial web page.
 */
fun handleDeepLink(context: Context, uri: Uri, from: String?) {
    parse(context, uri, from)
}

private fun parse(context: Context, uri: Uri, from: String?) {
    // The cast throws ClassCastException when the context is not a BaseActivity, so callers must
    // pass an activity of that type; several branches also cast the same context to
    // AppCompatActivity.
    currentActivity = context as BaseActivity
    // Matching is on the exact path string only, so a path with a trailing slash such as
    // /trade/spot/ falls through to the toast in the else branch.
    when (uri.path) {
        "/market/spot" -> {
            // This is let, not ?.let, so the block runs even without an index parameter and it can
            // be null. The market tab is posted first, then the spot tab, then MainActivity is
            // brought forward. Example: index=BTC lowercases to btc, posting market tab 0 and spot
            // tab 3; any unknown value posts spot tab 0.
            uri.getQueryParameter("index")?.lowercase().let {
                RxBus.post(RxBusData.Action.J_C_MARKET_TAB.createRxBusData(0))
                when {
                    isNotEmptyString(it) -> {
                        when (it) {
                            "usd" -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(1))
                            "alts" -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(5))
                            "btc" -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(3))
                            "eth" -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(4))
                            "etf" -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(2))
                            "favorites" -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(0))
                            else -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(0))
                        }
                    }
                    else -> RxBus.post(RxBusData.Action.J_C_SPOT_TAB.createRxBusData(0))
                }
                MainActivity.goMainPage()
            }


        }

        "/market/zone" -> {
            // The id is not lowercased and is posted as given after selecting market tab 2; when
            // isNotEmptyString rejects it, an empty string is posted as the zone instead.
            uri.getQueryParameter("id").let {
                RxBus.post(RxBusData.Action.J_C_MARKET_TAB.createRxBusData(2))
                when {
                    isNotEmptyString(it) -> {
                        RxBus.post(RxBusData.Action.J_C_ZONE_TAB.createRxBusData(it))
                    }
                    else -> RxBus.post(RxBusData.Action.J_C_ZONE_TAB.createRxBusData(""))
                }

                MainActivity.goMainPage()
            }


        }

        "/market/index" -> {
            // Selects market tab 3, then index tab 1 only for market; favorites, any other value
            // and an absent index all give tab 0.
            uri.getQueryParameter("index")?.lowercase().let {
                RxBus.post(RxBusData.Action.J_C_MARKET_TAB.createRxBusData(3))
                when {
                    isNotEmptyString(it) -> {
                        when (it) {
                            "favorites" -> RxBus.post(RxBusData.Action.J_C_INDEX_TAB.createRxBusData(0))
                            "market" -> RxBus.post(RxBusData.Action.J_C_INDEX_TAB.createRxBusData(1))
                            else -> RxBus.post(RxBusData.Action.J_C_INDEX_TAB.createRxBusData(0))
                        }
                    }
                    else -> RxBus.post(RxBusData.Action.J_C_INDEX_TAB.createRxBusData(0))
                }
                MainActivity.goMainPage()
            }
        }

        "/listing/vote" -> {
            VoteUpCoinActivity.launch(context)
        }

        "/market/futures" -> {
            // Example: index=COIN-M becomes coin-m and posts futures tab 1 after market tab 1;
            // unrecognized or absent values post tab 0.
            uri.getQueryParameter("index")?.lowercase().let {
                RxBus.post(RxBusData.Action.J_C_MARKET_TAB.createRxBusData(1))
                when {
                    isNotEmptyString(it) -> {
                        when (it) {
                            "usd-m" -> RxBus.post(RxBusData.Action.J_C_FUTURES_TAB.createRxBusData(0))
                            "coin-m" -> RxBus.post(RxBusData.Action.J_C_FUTURES_TAB.createRxBusData(1))
                            "quanto" -> RxBus.post(RxBusData.Action.J_C_FUTURES_TAB.createRxBusData(2))
                            else -> RxBus.post(RxBusData.Action.J_C_FUTURES_TAB.createRxBusData(0))
                        }
                    }
                    else -> RxBus.post(RxBusData.Action.J_C_FUTURES_TAB.createRxBusData(0))
                }
                MainActivity.goMainPage()
            }


        }

        "/finance" -> {
            // Unlike the other index routes, an unrecognized non-empty index posts nothing and
            // does not bring MainActivity forward, while an absent or empty index opens finance
            // page 0. Example: index=Savings becomes savings and posts page 4.
            uri.getQueryParameter("index")?.lowercase().let {
                when {
                    isNotEmptyString(it) -> {
                        when (it) {
                            "spot" -> {
                                RxBus.post(RxBusData.Action.J_FINANCE_PAGE.createRxBusData(1))
                                MainActivity.goMainPage()
                            }
                            "savings" -> {
                                RxBus.post(RxBusData.Action.J_FINANCE_PAGE.createRxBusData(4))
                                MainActivity.goMainPage()
                            }
                            "margin" -> {
                                RxBus.post(RxBusData.Action.J_FINANCE_PAGE.createRxBusData(2))
                                MainActivity.goMainPage()
                            }
                            "futures" -> {
                                RxBus.post(RxBusData.Action.J_FINANCE_PAGE.createRxBusData(3))
                                MainActivity.goMainPage()
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {
                        RxBus.post(RxBusData.Action.J_FINANCE_PAGE.createRxBusData(0))
                        MainActivity.goMainPage()
                    }
                }

            }

        }

        "/finance/record" -> {
            // deposit and an absent index both start the history screen with 0; any other value,
            // such as withdraw, starts it with 1.
            uri.getQueryParameter("index")?.lowercase().let {
                when {
                    isNotEmptyString(it) -> {
                        when (it) {
                            "deposit" -> {
                                RechargeAndRaiseHistoryActivity.start(context, 0)
                            }
                            else -> {
                                RechargeAndRaiseHistoryActivity.start(context, 1)
                            }
                        }
                    }
                    else -> {
                        RechargeAndRaiseHistoryActivity.start(context, 0)
                    }
                }

            }

        }

        "/futures/usd-m/history-record" -> {
            // Both futures history routes open the same screen and differ only in the
            // contract_type extra, 0 here and 1 for coin-m.
            go(
                (context as AppCompatActivity),
                ContractHistoryNewActivity::class) {
                putExtra("contract_type", 0)
            }
        }

        "/futures/coin-m/history-record" -> {
            go(
                (context as AppCompatActivity),
                ContractHistoryNewActivity::class) {
                putExtra("contract_type", 1)
            }
        }

        "/account/login" -> {
            LoginActivity.start(context)
        }

        "/account/register" -> {
            RegisterActivity.start(context, null, null)
        }

        "/personal-verification" -> {
            // Login-gated routes send a logged-out user to LoginActivity instead, and parse keeps
            // no record of the requested screen to open after login.
            if(App.userInfo.isLogin) {
                go((context as AppCompatActivity), RealNameAuthActivity::class)
            } else {
                go((context as AppCompatActivity), LoginActivity::class)
            }
        }

        "/personal-center" -> {
            go(
                context as AppCompatActivity,
                MineActivity::class
            )
        }

        "/security-center" -> {
            if(App.userInfo.isLogin) {
                go((context as AppCompatActivity), SafetyCenterActivity::class)
            } else {
                go((context as AppCompatActivity), LoginActivity::class)
            }

        }


        "/notifications" -> {
            if(App.userInfo.isLogin) {
                go((context as AppCompatActivity), MsgActivity::class)
            } else {
                go((context as AppCompatActivity), LoginActivity::class)
            }

        }

        "/etf-index" -> {
            go(context as AppCompatActivity, ETFIndexKlineActivity::class) {
                putExtra("isFrom", 0)
            }
        }

        "/rate-discount" -> {
            go(
                context as AppCompatActivity,
                FeeActivity::class
            )
        }

        "/schedule" -> {
            go(
                context as AppCompatActivity,
                CalendarActivity::class
            )
        }

        "/trade/spot" -> {
            uri.getQueryParameter("market")?.lowercase().let {
                // Closes the activities above MainActivity while keeping MainActivity itself, so
                // GO_SPOT_PAGE is posted with MainActivity on top. Here this happens inside the
                // let, after the market is read. An absent market falls back to
                // AppSettings.spotSymbol, and the side is always BUY.
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
                val spot = if(isEmptyString(it)) AppSettings.spotSymbol else it
                RxBus.post(RxBusData.Action.GO_SPOT_PAGE.createRxBusData(Pair(spot, "BUY")))
            }


        }

        "/wallets/spot/bill-details" -> {
            uri.getQueryParameter("currency")?.lowercase().let {
                // An absent currency defaults to btc; otherwise the lowercased currency is opened.
                val coin = if(isEmptyString(it)) "btc" else it
                WalletsRouters.openSpotDetail(coin)
            }

        }

        "/referral" -> {
            // The URL keeps its double-underscore placeholders as written when passed to
            // H5WebViewActivity, and the super-partner route below opens the same URL and title.
            H5WebViewActivity.start(context,
                "https://www.__h5host__/__pathLang__/referral/?currency=__currency__",
                context.getString(R.string.center_invitation))
        }

        "/super-partner" -> {
            H5WebViewActivity.start(context,
                "https://www.__h5host__/__pathLang__/referral/?currency=__currency__",
                context.getString(R.string.center_invitation))
        }


        "/staking" -> {
            // from is sent as the page name when non-empty, otherwise an empty name. 111 is the
            // type code for this route; hashrate, profit-ranking and saving pass 112, 113 and 110.
            if (isNotEmptyString(from)) {
                openFinancialWeb(context, 111, from!!,
                    "${EnvConfig.financialApiHost}/mining")
            } else {
                openFinancialWeb(context, 111, "",
                    "${EnvConfig.financialApiHost}/mining")
            }
        }

        "/hashrate" -> {
            if (isNotEmptyString(from)) {
                openFinancialWeb(context, 112, from!!, "${EnvConfig.financialApiHost}/cloudcomputing")
            } else {
                openFinancialWeb(context, 112, "", "${EnvConfig.financialApiHost}/cloudcomputing")
            }
        }

        "/profit-ranking" -> {
            if (isNotEmptyString(from)) {
                openFinancialWeb(context, 113, from!!, "${EnvConfig.financialApiHost}/rank")
            } else {
                openFinancialWeb(context, 113, "", "${EnvConfig.financialApiHost}/rank")
            }
        }

        "/wallets/funding-records" -> {
            // The index parameter is passed through as the currency, unchanged and possibly null.
            val currency = uri.getQueryParameter("index")
            WalletsRouters.openSpotFoundingRecords(currency)
        }

        "/wallets/margin/funding-records" -> {
            // index becomes genre as is, without lowercasing, and may be null.
            val genre = uri.getQueryParameter("index")
            WalletsRouters.openMarginFoundingRecords(genre)
        }

        "/wallets/margin/bill-details" -> {
            uri.getQueryParameter("symbol")?.lowercase().let {
                // An absent symbol defaults to btc_usdt; otherwise the lowercased symbol is
                // opened.
                val spot = if(isEmptyString(it)) "btc_usdt" else it
                WalletsRouters.openMarginDetail(spot)
            }
        }

        "/transfer" -> {
            // Opens a transfer fixed from the SPOT account to FUTURES_U in USDT; this route reads
            // no query parameter.
            WalletsRouters.openTransferDetail(
                WalletAccountTypeEnum.SPOT.name,
                WalletAccountTypeEnum.FUTURES_U.name,
                "USDT", "", 10
            )
        }

        "/saving" -> {
            if (isNotEmptyString(from)) {
                openFinancialWeb(context, 110, from!!, EnvConfig.financialApiHost)
            } else {
                openFinancialWeb(context, 110, "", EnvConfig.financialApiHost)
            }
        }

        "/saving/c2c-loan" -> {
            if(App.userInfo.isLogin) {
                C2CLendingActivity.start(context)
            } else {
                go(
                    (context as AppCompatActivity),
                    LoginActivity::class
                )
            }
        }

        "/xt-starter" -> {
            go(
                context as AppCompatActivity,
                LaunchPadListActivity::class
            )
        }

        "/quick-buy/third-party-payment" -> {
            // The first argument 1 marks this route, against 0 for p2p-trading below. The second
            // is 0 for buy or an absent index and 1 for any other value, such as sell.
            uri.getQueryParameter("index")?.lowercase().let {
                when {
                    isNotEmptyString(it) -> {
                        when (it) {
                            "buy" -> {
                                FiatCoinActivity.start(context, 1, 0)
                            }
                            else -> {
                                FiatCoinActivity.start(context, 1, 1)
                            }
                        }
                    }
                    else -> {
                        FiatCoinActivity.start(context, 1, 0)
                    }
                }
            }
        }

        "/quick-buy/p2p-trading" -> {
            uri.getQueryParameter("index")?.lowercase().let {
                when {
                    isNotEmptyString(it) -> {
                        when (it) {
                            "buy" -> {
                                FiatCoinActivity.start(context, 0, 0)
                            }
                            else -> {
                                FiatCoinActivity.start(context, 0, 1)
                            }
                        }
                    }
                    else -> {
                        FiatCoinActivity.start(context, 0, 0)
                    }
                }
            }
        }

        "/quick-buy/order" -> {
            // After the login check, p2p-trading or an absent index opens order tab 0, and any
            // other index opens tab 1.
            if(App.userInfo.isLogin) {
                uri.getQueryParameter("index")?.lowercase().let {
                    when {
                        isNotEmptyString(it) -> {
                            when (it) {
                                "p2p-trading" -> {
                                    OTCOrderActivity.start(context, 0)
                                }
                                else -> {
                                    OTCOrderActivity.start(context, 1)
                                }
                            }
                        }
                        else -> {
                            OTCOrderActivity.start(context, 0)
                        }
                    }
                }
            } else {
                go((context as AppCompatActivity), LoginActivity::class)
            }
        }

        "/kyc" -> {
            // Proceeds only when the link's userId equals the logged-in user's id, so an absent
            // userId matches only a null user id. birthday becomes null when absent or not a whole
            // number: 1990-01-01 gives null, while 631152000000 parses.
            if (uri.getQueryParameter("userId") == App.userInfo.userId) {
                val birthday = uri.getQueryParameter("birthday")?.toLongOrNull()
                PrimaryCertActivity.start(context, PrimaryCertBean(birthday,
                    uri.getQueryParameter("jumioCountryId"),
                    uri.getQueryParameter("idType"),
                    uri.getQueryParameter("realName")))
            } else {
                // The link belongs to another account than the logged-in one
                val popup = CenterPopupCustom(context)
                // Only a confirm button is shown; the message and button text come from resource
                // ids written as raw integers.
                popup.hideCancelButton()
                popup.updateContent(content = context.getString(2132021431),
                    confirmText = context.getString(2132017316))
                popup.showPopupWindow()
            }
        }

        "/futures" -> {
            // Posts an empty market with type "0" and changes no stored contract in
            // ContractSettings.
            RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair("",
                "0")))
            MainActivity.goMainPage()
        }

        "/futures/usd-m" -> {
            // A non-empty market is lowercased and also saved to ContractSettings.uNewContract;
            // otherwise the saved value is reused. Example: market=BTC_USDT stores and posts
            // btc_usdt with type "0".
            val market = uri.getQueryParameter("market")?.lowercase().let {
                if (isNotEmptyString(it)) {
                    ContractSettings.uNewContract = it!!
                    it
                } else {
                    ContractSettings.uNewContract
                }
            }
            RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair(market,
                "0")))
            MainActivity.goMainPage()
        }

        "/futures/coin-m" -> {
            // Same flow as usd-m, but it stores into bNewContract and posts type "1".
            val market = uri.getQueryParameter("market")?.lowercase().let {
                if (isNotEmptyString(it)) {
                    ContractSettings.bNewContract = it!!
                    it
                } else {
                    ContractSettings.bNewContract
                }
            }
            RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair(market,
                "1")))
            MainActivity.goMainPage()
        }

        "/futures/predict-m" -> {
            // Stores into predictContract but posts type "0", the same type as usd-m.
            val market = uri.getQueryParameter("market")?.lowercase().let {
                if (isNotEmptyString(it)) {
                    ContractSettings.predictContract = it!!
                    it
                } else {
                    ContractSettings.predictContract
                }
            }
            RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair(market, "0")))
            MainActivity.goMainPage()
        }

        "/withdraw" -> {
            // The withdraw coin picker opens only from the dialog's callback, with the spot
            // account value.
            DialogBuilder().showWithdrawDialog(currentActivity) {
                WalletsRouters.openWithdrawSelectCoin(1, WalletAccountTypeEnum.SPOT.value)
            }
        }

        "/deposit" -> {
            WalletsRouters.openRechargeSelectCoin(1, currentActivity)
        }

        "/help" -> {
            // Uses the lifecycle scope of currentActivity, so coroutines started there are
            // cancelled when that activity is destroyed.
            Zendesk.showMessageIng(context, currentActivity.lifecycle.coroutineScope)
        }

        "/strategy-trading/grid/futures-order" -> {
            // Both grid routes go through the contract check; the full uri is passed so the check
            // can pick the destination from the path afterwards.
            checkUserContractStatus(context, uri)

        }

        "/strategy-trading/grid/futures" -> {
            checkUserContractStatus(context, uri)

        }

        "/futures/trade-follow" -> {
            DocumentaryPlazaActivity.start(context)
        }

        "/trade/margin" -> {
            // Here MainActivity is brought to the top before the market is read. GO_MARGIN_PAGE is
            // then posted with AppSettings.marginSymbol as the fallback and side BUY.
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
            uri.getQueryParameter("market")?.lowercase().let {
                val margin = if(isEmptyString(it)) AppSettings.marginSymbol else it
                RxBus.post(RxBusData.Action.GO_MARGIN_PAGE.createRxBusData(Pair(margin, "BUY")))
            }

        }

        "/trade/etf" -> {
            // Same order as margin, with AppSettings.etfSymbol as the fallback for an absent
            // market.
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
            uri.getQueryParameter("market")?.lowercase().let {
                val etf = if(isEmptyString(it)) AppSettings.etfSymbol else it
                RxBus.post(RxBusData.Action.GO_ETF_PAGE.createRxBusData(Pair(etf, "BUY")))
            }

        }

        else -> {
            // Any path not listed, including a null path, shows the can_not_scan_rcode string
            // through the application context.
            showToast(AppContext.getAppContext().getString(R.string.can_not_scan_rcode))
        }

    }
}

/**
 * The login check comes first and returns early after opening LoginActivity. Otherwise the account
 * is fetched on the IO dispatcher in GlobalScope, which is not tied to any activity, so the result
 * may arrive after the user has left the screen.
 */
private fun checkUserContractStatus(context: Context, uri: Uri) {
    if(!App.userInfo.isLogin) {
        go(context, LoginActivity::class)
        return
    }
    GlobalScope.launch(Dispatchers.IO) {
        // Any exception from fetchContractAccount ends the coroutine silently: no popup, toast or
        // navigation follows.
        val contract: ContractAccountBean? = try {
            ContractCalculator().fetchContractAccount("fapi")
        } catch (e: Exception) {
            return@launch
        }
        // Switches to the main dispatcher for UI work; isEmptyObject decides between offering to
        // open a contract account and navigating.
        withContext(Dispatchers.Main) {
            if (isEmptyObject(contract)) {
                // 用户未开通合约
                showOpenContract(context, uri)
            } else {
                // The destination is chosen again from the path, and paths not listed here do
                // nothing.
                when (uri.path) {
                    "/strategy-trading/grid/futures" -> {
                        // 跳转到合约网格
                        val market = uri.getQueryParameter("market")
                        // market is null when the link has none and is passed on unchanged.
                        FuturesNavigator.navigateToGrid(market)
                    }

                    "/strategy-trading/grid/futures-order" -> {
                        // 跳转到合约网格订单列表
                        FuturesOrderActivity.start(context)
                    }

                    "/futures/trade-follow" -> {
                        DocumentaryPlazaActivity.start(context)
                    }
                }
            }
        }
    }
}


/**
 * Offers to open a futures contract account; nothing is requested until the user confirms and the
 * finish listener runs.
 */
private fun showOpenContract(context: Context, uri: Uri) {
    val popup =
        CenterPopupCustom(context)
    // Title, content and both button texts come from raw resource ids.
    popup.updateContent(context.getString(2132018065),
        context.getString(2132020091),
        context.getString(2132020052),
        context.getString(2132020090))
    popup.setFinishListener {
        //合约弹框点击
        GlobalScope.launch(Dispatchers.IO) {

            // openContract runs on IO in GlobalScope; its return value is not inspected, only
            // whether it threw.
            try {
                ContractCalculator().openContract()
            } catch (e: Exception) {
                // A failed request stops before the success handling below
                return@launch
            }

            withContext(Dispatchers.Main) {
                // Marks the futures account as opened before navigating, so later reads of
                // isUFutureOpened see it. The same path routing as in checkUserContractStatus
                // follows.
                ContractSettings.isUFutureOpened = true
                showToast(context.getString(R.string.open_success))
                when (uri.path) {
                    "/strategy-trading/grid/futures" -> {
                        // 跳转到合约网格
                        val market = uri.getQueryParameter("market")
                        FuturesNavigator.navigateToGrid(market)
                    }

                    "/strategy-trading/grid/futures-order" -> {
                        // 跳转到合约网格订单列表
                        FuturesOrderActivity.start(context)
                    }

                    "/futures/trade-follow" -> {
                        DocumentaryPlazaActivity.start(context)
                    }
                }
            }
        }

    }
    // The popup is shown at once; the listener set above runs only later, on confirmation.
    popup.showPopupWindow()
}

/**
 * Reorders the arguments for FinancialWebActivity.start as url, name, type; parse passes the type
 * codes 110 to 113.
 */
fun openFinancialWeb(context: Context, type: Int, name: String, url: String) {
    FinancialWebActivity.start(context, url, name, type)
}
