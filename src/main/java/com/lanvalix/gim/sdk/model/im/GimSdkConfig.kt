/*
 * Groups app, connection and database settings; database config is optional here.
 */
package com.lanvalix.gim.sdk.model.im

class GimSdkConfig(val appInfo: GimAppInfo, val connConfig: GimConnConfig, val dbConfig: GimDbConfig = GimDbConfig(false))
