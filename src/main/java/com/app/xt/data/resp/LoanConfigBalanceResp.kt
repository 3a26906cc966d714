/*
 * Describes a single coin balance record for an account, with every field nullable and defaulting
 * to null.
 */
package com.app.xt.data.resp

/**
 * Amounts, id and createTime are kept as strings, so callers parse them themselves.
 */
data class LoanConfigBalanceResp(val accountType: String? = null,
                                 val coinAmount: String? = null,
                                 val coinFroze: String? = null,
                                 val coinType: String? = null,
                                 val createTime: String? = null,
                                 val id: String? = null,
                                 val userId: Int? = null
)
