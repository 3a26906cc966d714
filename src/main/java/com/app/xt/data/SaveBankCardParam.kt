package com.app.xt.data

/**
 * 添加或修改银行卡提交的参数的封装
 */
class SaveBankCardParam(
        val safePwd: String,      //用户安全密码
        val bankType: String? = null,  //银行账号类型
        val bankId: Int? = null,       //银行账号id
        val account: String,      //银行账号
        val mCode: String,        //开户行编号
        val status: String,       //使用状态
        val id: Int? = null,           //主键
        val googleCode: String? = null,
        val img: String? = null
):BaseReq()
