/*
 * Pairs one deal pair string with a list of ContractEvent entries.
 */
package com.app.xt.data.resp

import app.adapter.ContractEvent

class ETFIndexKLineResp(val dealPair:String,val entity:List<ContractEvent>)
