/*
 * An exception with no message that carries an index and a time.
 */
package com.app.xt.ui.act.mine.circuit

class LineSucceedException (val index: Int, val time: Long) : Exception()
