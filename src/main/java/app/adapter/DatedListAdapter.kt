/*
 * Holds ContractEvent items ordered by a date string parsed as Long and serves them through
 * ObservableAdapter. setItems, addItems and updateItems change the list without calling
 * notifyDataChanged, so callers must notify afterwards. prependItems, updateItem and
 * clearItems(true) notify by themselves.
 */
package app.adapter

import java.util.Comparator

class DatedListAdapter : ObservableAdapter() {
    override val items = mutableListOf<ContractEvent>()

    override fun getLabel(position: Int): String {
        return if (position < items.size) items[position].interval else ""
    }

    fun setItems(data: List<ContractEvent>?) {
        items.clear()
        if (data != null) items.addAll(data)
    }

    fun prependItems(data: List<ContractEvent>) {
        if (data.isEmpty()) return
        items.addAll(0, data)
        notifyDataChanged()
    }

    fun addItems(data: List<ContractEvent>?) {
        if (data == null) return

        // Appends only forward in date. With a last date of "100", an item dated "100" replaces it
        // through updateItem, "90" is dropped and "120" is appended.
        data.forEach { item ->
            if (getCount() > 0) {
                if (item.date == getDate(getCount() - 1)) {
                    updateItem(getCount() - 1, item)
                } else if (item.date.toLong() > getDate(getCount() - 1).toLong()) {
                    items.add(item)
                }
            } else {
                items.add(item)
            }
        }
    }

    fun updateItems(list: List<ContractEvent>?) {
        if (list == null) return

        // Each incoming item removes the first existing item with an equal date, so the incoming
        // copy is the one kept after the sort.
        list.forEach { item ->
            items.find { it.date == item.date }?.let { items.remove(it) }
        }
        items.addAll(list)
        if (items.size > 1)
            items.sortWith(DateComparator())
    }

    override fun getDate(position: Int): String {
        return when {
            // Out-of-range positions give "0" instead of throwing.
            position < items.size && position > -1 -> items[position].date
            else -> "0"
        }
    }

    override fun getItem(position: Int): Any {
        return when {
            position < getCount() && position > -1 -> items[position]
            else -> ContractEvent()
        }
    }

    fun updateItem(position: Int, data: ContractEvent) {
        items[position] = data
        notifyDataChanged()
    }

    fun clearItems(isNotify: Boolean) {
        items.clear()
        if (isNotify)
            notifyDataChanged()
    }

    override fun getCount() = items.size

    class DateComparator() : Comparator<ContractEvent> {
        override fun compare(o1: ContractEvent, o2: ContractEvent): Int {
            // Both dates must parse as Long, or toLong throws NumberFormatException.
            return compareValues(o1.date.toLong(), o2.date.toLong())
        }
    }
}
