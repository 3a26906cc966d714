package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

/**
 * recordTime is the only numeric field. recordPrice may carry a minus sign, so it stays as text.
 */
@Keep
class WalletFinancialRecordBean(
    val recordType: String?,//记录类型
    val recordTime: Long?,//记录时间
    val recordPrice: String?,//金额变化值(可能存在负数，或正数)
    val recordTransferFrom: String?,//转出账户
    val recordTransferTo: String?,//转入账户
    val recordTransferShow: String?,//借贷账户显示文本,格式为：借入/借出->展示账户
    val recordRemark: String?,//记录信息
    val side:String?,//传递给前端备注,Bet:投注 Refund:退款 Settlement:结算,FillOrder:成交
    val bizId:String?  //关联id(如:投注Id等其他业务id如借币Id等)
)
