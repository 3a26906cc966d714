package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq
import java.util.ArrayList

/**
 * id, payId, payName and safePwd may be null; the other fields are required.
 */
class PayMethodReq(
    //数据一
    var columns: ArrayList<Column>,
    //二次校验的验证码id
    var googleCode: String,
    //主键id
    var id: Int?,
    //会员代码
    var mcode: String,
    //支付请求ID
    var passwdId: String,
    //支付方式ID
    var payId: Int?,
    //支付名称
    var payName: String?,
    //安全密码
    var safePwd: String?,
    //状态，0正常提款
    var status: Int
) :BaseReq(){
    /**
     * One collected field value; type 0 is a choice, 1 is free input.
     */
    data class Column(
        //	是	STRING	参数ID
        var id:String,
        //是	INT	收款字段ID
        var columnId:Int,
        //是	STRING	字段值
        var columnValue:String?,
        //		INT	0:选择型；1：输入型
        var type:Int
    )
}
