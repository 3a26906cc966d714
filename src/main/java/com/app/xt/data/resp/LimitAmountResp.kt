/*
 * Wraps a single limit amount from a response, kept as a string.
 */
package com.app.xt.data.resp

class LimitAmountResp(val limitAmount: String)
