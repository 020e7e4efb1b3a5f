/*
 * Turns AppsFlyer attribution callbacks into deeplink strings for an optional AppsFlyerCallback.
 * Install conversion data is flattened to strings and saved as JSON through AppsFlyerMkv. It is
 * forwarded with a link only on a first launch, while app-open attribution is forwarded at once.
 * Both paths resolve the link through parseRequestUrl, which prefers af_dp and falls back to the
 * tail of campaign. Errors are logged and produce null links rather than propagating.
 */
package libx.stat.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import java.net.URLDecoder
import libx.android.common.JsonBuilder

class AppsFlyerConversionListenerImpl(private val appsFlyerCallback: AppsFlyerCallback?) : AppsFlyerConversionListener {

    private fun parseCampaignToDeeplink(campaign: String?): String? {
        var requestUrl: String? = null
        if (campaign.isNullOrEmpty()) return requestUrl
        try {
            // the deeplink is the last "-" separated part of the campaign
            val strings = campaign!!.split("-")
            if (strings.size > 1) {
                val field = strings[strings.size - 1]
                requestUrl = URLDecoder.decode(field, "UTF-8")
                AppsflyerLog.d("deeplink parseCampaignToDeeplink:$field,$requestUrl")
            }
        } catch (e: Throwable) {
            AppsflyerLog.e("safeThrowable:parseCampaignToDeeplink", e)
        }
        return requestUrl
    }

    /**
     * A non-empty af_dp is URL-decoded and wins. If decoding it throws, the result stays null and
     * campaign is not tried.
     */
    private fun parseRequestUrl(map: MutableMap<String, String>?): String? {
        var requestUrl: String? = null
        if (map == null) return requestUrl
        try {
            var requestUrlField: String? = map?.get("af_dp")
            if (!requestUrlField.isNullOrEmpty()) {
                requestUrl = URLDecoder.decode(requestUrlField, "UTF-8")
                AppsflyerLog.d("deeplink decode af_dp:$requestUrl")
            } else {
                //af_dp不存在时解析campaign
                val campaign = map?.get("campaign")
                val mediaSource = map?.get("media_source")
                requestUrl = parseCampaignToDeeplink(campaign)
                AppsflyerLog.d("deeplink campaign:$campaign,mediaSource:$mediaSource,requestUrl:$requestUrl")
            }
        } catch (e: Throwable) {
            AppsflyerLog.e("safeThrowable:parseRequestUrl", e)
        }
        return requestUrl
    }

    /**
     * Hands the resolved link and the untouched map to the callback, even when the link is null.
     */
    override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
        AppsflyerLog.d("onAppOpenAttribution:$map")
        appsFlyerCallback?.onDeeplinkRecv(parseRequestUrl(map), map)
    }

    /**
     * Attribution failures are only logged and never reach the callback.
     */
    override fun onAttributionFailure(errorMessage: String?) {
        AppsflyerLog.d("onAttributionFailure:$errorMessage")
    }


    /**
     * A failed conversion request is only logged, so onFirstLaunch does not fire for it.
     */
    override fun onConversionDataFail(errorMessage: String?) {
        AppsflyerLog.d("onConversionDataFail:$errorMessage")
    }

    /**
     * Copies every non-null value into a string map and a JSON builder and drops null values;
     * other types go through toString, so a Boolean true becomes "true". The JSON is saved on
     * every call under one key. The callback fires only when is_first_launch reads exactly "true".
     * It gets the link parsed from the string copy but the original map with its original value
     * types.
     */
    override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
        AppsflyerLog.d("onConversionDataSuccess:$map")
        val _values = mutableMapOf<String, String>()
        val builder = JsonBuilder()
        run {
            map?.forEach {
                val value: Any? = it.value
                if (value is String) {
                    _values[it.key] = value
                    builder.append(it.key, value)
                } else if (value != null) try {
                    val valueString = value.toString()
                    _values[it.key] = valueString
                    builder.append(it.key, valueString)
                    AppsflyerLog.d("onConversionDataSuccess not string:$it")
                } catch (e: Throwable) {
                    AppsflyerLog.e("safeThrowable:onConversionDataSuccess", e)
                }
            }
        }

        AppsFlyerMkv.saveAppsFlyerData(builder.toString())
        val isFirstLaunch = _values["is_first_launch"] == "true"
        AppsflyerLog.d("onConversionDataSuccess isFirstLaunch:$isFirstLaunch")
        if (isFirstLaunch) {
            appsFlyerCallback?.onFirstLaunch(parseRequestUrl(_values), map)
        }
    }
}
