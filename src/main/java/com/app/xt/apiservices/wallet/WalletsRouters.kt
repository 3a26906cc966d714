/*
 * Opens wallet screens through ARouter: each open method builds a route path, puts its arguments
 * into a Bundle or Postcard extras, and calls navigation(), while the getters and the web and
 * login helpers pass the call on to other navigators. The object keeps no state, so the calls can
 * come in any order. The key names and route strings written here are what the target screens
 * read. Several routes share one path and differ only in their extras, such as addAddressBook with
 * addressType 0 or 1, and several methods pick a route from a blank currency or a null argument.
 */
package com.app.xt.apiservices.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.AccountNavigator
import analytics.AnalyticsLogger
import app.dialog.DialogBuilder
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.otc.navigation.OrderNavigator
import app.route.H5Navigator
import app.spot.market2.SpotPageNavigator

object WalletsRouters {

    /**
     * The getters below only delegate, so the screen each one returns is set by the navigator
     * method it calls, not by the getter's name.
     */
    fun getOverviewFragment(): Fragment  {
        return SpotPageNavigator.getHistorySubscriptionFragment()
    }
    fun getAccountFragment(): Fragment  {
        return SpotPageNavigator.getInterestHistoryFragment()
    }
    fun getSpotFragment(): Fragment  {
        return OrderNavigator.p2pTradingFragment()
    }
    fun getMarginFragment(): Fragment  {
        return OrderNavigator.thirdPartyFragment()
    }

    fun getHistoryFragment(): Fragment {
        return SpotPageNavigator.getBorrowHistoryFragment()
    }

    fun getRecordFragment(): Fragment {
        return SpotPageNavigator.getRefundHistoryFragment()
    }

    fun getAssetFragment(): Fragment {
        return SpotPageNavigator.getHistoryRedemptionFragment()
    }

    // 打开充值页面
    fun openRecharge(currencyName: String, activity: FragmentActivity) {
        // isBlank also catches whitespace, so "  " opens coin selection the same way an empty name
        // does, and only a real name goes straight to the recharge page.
        if(currencyName.isBlank()){
            Router.getInstance()
                .build("/wallets/rechargeSelectCoin")
                .with(Bundle().apply {
                    // Coin selection opened from here always gets fromPage 1, while
                    // openRechargeSelectCoin lets the caller choose the value or leave it out.
                    putInt("fromPage", 1)
                })
                .navigation()
        }else {
            Router.getInstance()
                .build("/wallets/recharge")
                .with(Bundle().apply {
                    putString("currencyName", currencyName)
                })
                .navigation()
        }
    }

    // 打开充值页面
    fun openRechargeSelectCoin(fromPage: Int?, activity: FragmentActivity) {
        Router.getInstance()
            .build("/wallets/rechargeSelectCoin")
            .with(Bundle().apply {
                // A null fromPage leaves the key out of the Bundle entirely, so the target falls
                // back to whatever default it reads for a missing int.
                if(fromPage != null) {
                    putInt("fromPage", fromPage)
                }
            })
            .navigation()
    }

    // 打开充值详情
    fun openRechargeDetail(bizId: String) {
        Router.getInstance()
            .build("/wallets/recharge/detail")
            .with(Bundle().apply {
                putString("bizId", bizId)
            })
            .navigation()
    }

    // 打开划转页面
    fun openTransferDetail(
        fromAccount: String = "SPOT",
        toAccount: String = "FUTURES_C",
        currencyName: String = "BTC",
        symbolName: String? = "BTC_USDT",
        fromPage: Int = 2
    ) {
        // With no arguments this opens a SPOT to FUTURES_C transfer of BTC on BTC_USDT with
        // fromPage 2, and a null symbolName is still stored under its key.
        Router.getInstance()
            .build("/wallets/transferDetail")
            .with(Bundle().apply {
                putString("fromAccount", fromAccount)
                putString("toAccount", toAccount)
                putString("currencyName", currencyName)
                putString("symbolName", symbolName)
                putInt("fromPage", fromPage)
            })
            .navigation()
    }

    // 打开提现页面
    fun openWithdraw(currencyName: String, fromPage: Int, transferType: Int, activity: FragmentActivity) {
        // For a blank currency the extras match the defaults of openWithdrawSelectCoin: fromPage
        // 2, fromAccount SPOT, and null toAccount and symbolName.
        if(currencyName.isBlank()){
            Router.getInstance()
                .build("/wallets/withdrawSelectCoin")
                .with(Bundle().apply {
                    putInt("fromPage", 2)
                    putString("fromAccount", "SPOT")
                    putString("toAccount", null)
                    putString("symbolName", null)
                })
                .navigation()
        }else {
            // The block runs only when DialogBuilder invokes it, so nothing here navigates or logs
            // until the dialog triggers it.
            DialogBuilder().show(activity) {
                // fromPage 0 is the only value that opens the withdraw page; for example, fromPage
                // 1 with currency "USDT" only reaches the analytics call below.
                if(fromPage == 0) {
                    Router.getInstance()
                        .build("/wallets/withdraw")
                        .with(Bundle().apply {
                            putString("currencyName", currencyName)
                            putInt("transferType", transferType)
                        })
                        .navigation()
                } else {
                    // This branch logs the withdraw page for the currency through AnalyticsLogger
                    // and starts no route from this method.
                    AnalyticsLogger().logWithdrawPage(activity, currencyName)
                }
            }
        }
    }

    fun openWithdrawAddAddress(currencyName: String, currencyId: String) {
        Router.getInstance()
            .build("/wallets/withdraw/addAddress")
            .with(Bundle().apply {
                putString("currencyName", currencyName)
                putString("currencyId", currencyId)
            })
            .navigation()
    }

    // 打开提现选择币种
    fun openWithdrawSelectCoin(fromPage: Int? = 2, fromAccount: String? = "SPOT", toAccount: String? = null, symbolName: String? = null) {
        Router.getInstance()
            .build("/wallets/withdrawSelectCoin")
            .with(Bundle().apply {
                // As in openRechargeSelectCoin, fromPage is left out when null, but the three
                // string keys are always written, even when their values are null.
                if(fromPage != null) {
                    putInt("fromPage", fromPage)
                }
                putString("fromAccount", fromAccount)
                putString("toAccount", toAccount)
                putString("symbolName", symbolName)
            })
            .navigation()
    }

    // 打开提现详情
    fun openWithdrawDetail(bizId: String, fromPage: Int) {
        Router.getInstance()
            .build("/wallets/withdraw/detail")
            .with(Bundle().apply {
                putString("bizId", bizId)
                putInt("fromPage", fromPage)
            })
            .navigation()
    }

    // 打开编辑地址页面
    fun openEditAddress() {
        // This route carries no extras, so the edit screen gets no currency or address from this
        // call.
        Router.getInstance().build("/wallets/withdraw/editAddress").navigation()
    }

    // 打开币币详情
    fun openSpotDetail(currencyName: String?) {
        Router.getInstance()
            .build("/wallets/spotDetail")
            .with(Bundle().apply {
                // currencyName may be null; the key is still written, so the target sees a null
                // value rather than a missing key.
                putString("currencyName", currencyName)
            })
            .navigation()
    }

    // 打开保证金详情
    fun openMarginDetail(symbolName: String?) {
        Router.getInstance()
            .build("/wallets/marginDetail")
            .with(Bundle().apply {
                putString("symbolName", symbolName)
            })
            .navigation()
    }

    // 打开币币申购记录
    fun openSpotFoundingRecords(page: String? = null) {
        // Both branches open the same path, and page only decides whether the "page" extra exists.
        if(page != null) {
            Router.getInstance()
                .build("/wallets/spot-founding-records")
                .with(Bundle().apply {
                    putString("page", page)
                })
                .navigation()
        } else {
            Router.getInstance()
                .build("/wallets/spot-founding-records")
                .navigation()
        }
    }

    // 打开保证金申购记录
    fun openMarginFoundingRecords(page: String? = null) {
        // This works the same way as openSpotFoundingRecords, on the margin records path.
        if(page != null) {
            Router.getInstance()
                .build("/wallets/margin-founding-records")
                .with(Bundle().apply {
                    putString("page", page)
                })
                .navigation()
        } else {
            Router.getInstance()
                .build("/wallets/margin-founding-records")
                .navigation()
        }
    }

    // 打开资金费用记录
    fun openFundingHistory(contractType: Int) {
        // This path sits under /app/futures and uses the snake_case key contract_type, unlike the
        // camelCase keys of the wallet routes.
        Router.getInstance()
            .build("/app/futures/funding/history")
            .with(Bundle().apply {
                putInt("contract_type", contractType)
            })
            .navigation()
    }

    // 打开借贷页面
    fun openBorrow(symbolName: String, fromPage: Int) {
        Router.getInstance()
            .build("/wallets/borrow")
            .with(Bundle().apply {
                putString("symbolName", symbolName)
                putInt("fromPage", fromPage)
            })
            .navigation()
    }

    // 打开地址簿设置
    fun openAddressBookSetting() {
        Router.getInstance()
            .build("/wallets/addressBookSetting")
            .navigation()
    }

    // 打开地址簿
    fun openAddressBook(addressType: Int, currencyName: String) {
        // addressType is passed through unchanged; the two add-address methods below fix it at 0
        // for chain addresses and 1 for account addresses.
        Router.getInstance()
            .build("/wallets/addressBook")
            .with(Bundle().apply {
                putInt("addressType", addressType)
                putString("currencyName", currencyName)
            })
            .navigation()
    }

    // 打开新增链上地址簿
    fun openAddAddressBook(currencyName: String, currencyId: String, chainId: String, address: String, memo: String?) {
        Router.getInstance()
            .build("/wallets/addAddressBook")
            .with(Bundle().apply {
                // addressType 0 marks a chain address, so the target reads currencyId, chainId,
                // address and memo; memo may be null.
                putInt("addressType", 0)
                putString("currencyName", currencyName)
                putInt("fromPage", 2)
                putString("currencyId", currencyId)
                putString("chainId", chainId)
                putString("address", address)
                putString("memo", memo)
            })
            .navigation()
    }

    // 打开新增账户地址簿
    fun openAddAccountAddressBook(currencyName: String, accountType: Int, account: String, countCode: String?) {
        Router.getInstance()
            .build("/wallets/addAddressBook")
            .with(Bundle().apply {
                // This uses the same route as openAddAddressBook, but addressType 1 tells the
                // target to read accountType, account and countCode instead of chain fields.
                putInt("addressType", 1)
                putString("currencyName", currencyName)
                putInt("fromPage", 2)
                putInt("accountType", accountType)
                putString("account", account)
                putString("countCode", countCode)
            })
            .navigation()
    }

    /**
     * The extras go straight onto the Postcard instead of into a Bundle, and time travels as a
     * Long under the key time.
     */
    fun openDepositDetail(amount: String,coin: String,type: String,time: Long,remark: String){
        Router.getInstance().build("/wallets/depositDetail")
            .withString("amount", amount)
            .withString("coin", coin)
            .withString("type", type)
            .withLong("time", time)
            .withString("remark", remark)
            .navigation()
    }

    /**
     * The extras are the same five as openDepositDetail; only the route path differs.
     */
    fun openNftDetail(amount: String,coin: String,type: String,time: Long,remark: String){
        Router.getInstance().build("/wallets/nftDetail")
            .withString("amount", amount)
            .withString("coin", coin)
            .withString("type", type)
            .withLong("time", time)
            .withString("remark", remark)
            .navigation()
    }

    /**
     * The url and title are passed to H5Navigator.openWebPageTitled without being checked here.
     */
    fun openWebPageWithTitle(url: String, title: String = "") {
        H5Navigator.openWebPageTitled(url, title)
    }

    /**
     * Despite the name, this opens the login flow through AccountNavigator and passes refer along.
     */
    fun openReferPage(refer: String = "") {
        AccountNavigator.openLogin(refer)
    }

    /**
     * mType defaults to "SPOT" and goes unchanged to the deal-record fragment factory.
     */
    fun getFragmentByType(mType: String = "SPOT"): Fragment {
        return SpotPageNavigator.getDealRecordFragment(mType)
    }

    /**
     * All three arguments go unchanged to H5Navigator.openWebPage, so what type means is decided
     * there.
     */
    fun openWebPage(url: String, name: String, type: Int) {
        H5Navigator.openWebPage(url, name, type)
    }
}
