/*
 * Wraps a DataSetObservable so that DataAdapter observers can register and be told when the data
 * changes.
 */
package app.adapter

import android.database.DataSetObservable
import android.database.DataSetObserver
import app.kline.render.DataAdapter

abstract class ObservableAdapter : DataAdapter {
    @JvmField
    val observable = DataSetObservable()

    open fun notifyDataChanged() {
        // An empty list sends notifyInvalidated instead of notifyChanged.
        if (getCount() > 0) observable.notifyChanged() else observable.notifyInvalidated()
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        observable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        observable.unregisterObserver(observer)
    }
}
