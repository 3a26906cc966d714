/*
 * Carries the vajraDistrictIds string as one mutable request field.
 */
package com.app.xt.spot.data

class VajraDistrictIdsReq(
    var vajraDistrictIds: String
)
