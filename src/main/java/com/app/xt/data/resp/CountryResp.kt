/*
 * Plain holder of five string fields that compares by reference, not by content.
 */
package com.app.xt.data.resp

class CountryResp(val des : String, val code: String, val name: String ,val id : String,val shortName :String)
