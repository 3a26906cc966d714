/*
 * Declares a response type that carries no fields or behaviour.
 */
package com.app.xt.data.resp

class OneClickCreationResp
