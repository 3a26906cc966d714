/*
 * Holds name, verify code, card type and country details; failReason, countryId and status can be
 * reassigned after construction.
 */
package com.app.xt.data.resp

class PrimaryAuthResp(val realName:String ,val verifyCode:String , val advancedStatus:Int ,
    val countryCode:String ,val cardType:Int , var failReason:String ,var countryId:String ,
    var status:Int )
