package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

/**
 * Kept so shrinking never renames these properties. Every amount arrives as nullable text, so
 * callers must handle null before parsing.
 */
@Keep
class WalletDetailMarginBean(

    var symbolName: String?,  //交易区名称

    var symbolId: String?,    //交易区id

    var symbolValuation: String?,   //总资产(应该叫总额)

    var symbolConvert: String?,    //参考法币(参考汇率)

    var sellSymbolName: String?,  //卖方币种名称

    var sellSymbolId: String?,    //卖方币种id

    var sellAvailableAmount: String?,   //卖方可用数量

    var sellFrozenAmount: String?,    //卖方冻结数量

    var sellLoanAmount: String?,         //卖方借贷额度

    var sellInterestAmount: String?,         //卖方计息额度

    var buySymbolName: String?,  //买方币种名称

    var buySymbolId: String?,    //买方币种id

    var buyAvailableAmount: String?,   //买方可用数量

    var buyFrozenAmount: String?,    //买方冻结数量

    var buyLoanAmount: String?,         //买方借贷额度

    var buyInterestAmount: String?         //买方计息额度
)
