/*
 * Defines the data a chart reads: contract events by position with their date and label, plus
 * observers for change notification.
 */
package app.kline.render

import android.database.DataSetObserver
import app.adapter.ContractEvent

interface DataAdapter {
    val items: List<ContractEvent>
    fun registerDataSetObserver(observer: DataSetObserver)
    fun unregisterDataSetObserver(observer: DataSetObserver)
    fun getCount(): Int
    fun getItem(position: Int): Any
    fun getDate(position: Int): String
    fun getLabel(position: Int): String
}
