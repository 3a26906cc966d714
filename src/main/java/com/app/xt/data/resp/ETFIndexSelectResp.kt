/*
 * Carries three plain strings: a record id, a user id and a deal pair.
 */
package com.app.xt.data.resp

class ETFIndexSelectResp(val id:String,val userId:String,val dealPair:String)
