/*
 * Describes a client's device name and IP; only clientIpAddr may be null, and the class is
 * Serializable.
 */
package com.app.xt.data.resp

import java.io.Serializable

class QrLoginResultResp(val clientDeviceName:String,val clientIp:String,val clientIpAddr:String?): Serializable
