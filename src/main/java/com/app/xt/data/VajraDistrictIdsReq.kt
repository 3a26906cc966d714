/*
 * Request holding vajraDistrictIds as a single mutable string.
 */
package com.app.xt.data

class VajraDistrictIdsReq(
        var vajraDistrictIds: String
)
