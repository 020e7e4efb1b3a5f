/*
 * Empty subclass of BaseRequest.JsonWrapperCallback, passed to send when the account is closed.
 */
package com.android.pops.setting

import com.zalrimex.repository.network.BaseRequest

class CloseRequestCallback : BaseRequest.JsonWrapperCallback()
