/*
 * Describes a bank or payment type offered to the user, together with the field definitions it
 * requires. Nearly every value is nullable, so readers must check for absence.
 */
package com.app.xt.data.resp

class OtcUserBankResp(
    val columns: List<Column>,
    val createTime: Long?,
    val icon: String?,
    val id: Int?,
    val isDelete: Int?,
    val payName: String?,
    val supportCountry: String?,
    val updateTime: Long?,
    val status: Int?
) {
    /**
     * columnValue and columnId are var, unlike the other properties, so a field definition can be
     * given the user's value after construction.
     */
    data class Column(
        val columnEnName: String?,
        val columnName: String?,
        val createTime: Long?,
        val id: Int?,
        val isMust: Int?,
        val type: Int?,
        val updateTime: Long?,
        var columnValue: String?,
        var columnId: Int?,
    )
}
