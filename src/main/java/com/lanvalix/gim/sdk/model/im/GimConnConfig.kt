/*
 * Connection settings: header version, SSL on by default, optional service address.
 */
package com.lanvalix.gim.sdk.model.im

data class GimConnConfig(val headerVersion: Int, val useSSL:Boolean = true, val serviceAddr: String = "")
