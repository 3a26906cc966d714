/*
 * Holds one coin's name, code, id, image, chain ids as one string, and minimum amount.
 */
package com.app.xt.data.resp

class BxnaCoinBean( val coin_name:String?,val coin_code:String?,val coin_id:String?,val imgUrl:String?,
   val chainIds:String?, val minAmount:String?
)
