/*
 * Wraps a single string field, googleSecretKey, as an immutable response.
 */
package com.app.xt.data.resp

class GoogleSecretResp(val googleSecretKey:String)
