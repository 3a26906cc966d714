/*
 * Holds an immutable, non-null plate string paired with an integer id.
 */
package com.app.xt.spot.data.xt4

class PlateResp(val plate: String, val id: Int) {
}
