package app.prefs

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import api.ApiUrls
import app.account.AccountManager
import app.account.SystemSettingManager
import app.useAppServer
import app.waitFor
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class RequestBuilderTest {

    @Test
    fun theTypedCallbackGetsTheParsedDataAndTheErrorPathTheCode() {
        useAppServer()
        SystemSettingManager.systemSetting = null
        AccountManager.fetchSystemSetting()
        waitFor { SystemSettingManager.getSystemSetting() != null }
        assertEquals(10_000L, SystemSettingManager.getRefreshInterval())

        BaseRequest.addGlobalCookie("Authorization", "not-a-token")
        var code = 0
        RequestBuilder.create(ApiUrls.myStatusUrl).send(object : BaseRequest.JsonWrapperCallback() {
            override fun onResponse(responseCode: Int, resultMsg: String?, responseObject: JsonWrapper?) {
                code = responseCode
            }
        })
        waitFor { code != 0 }
        assertEquals(401, code)
    }
}
