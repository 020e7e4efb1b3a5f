// Stand-in for the TikTok open SDK's API factory (the SDK is not served): reads the TikTok app's request or answer from an intent.
package factory;

import android.app.Activity;

import api.ShareService;
import model.TikTokRequest;
import model.TikTokResponse;

public class TikTokApiFactory {
    /** "request" or "response". */
    public static final String EXTRA_TYPE = "tiktok.share.type";
    public static final String EXTRA_ERROR_CODE = "tiktok.share.error_code";
    public static final String EXTRA_ERROR_MESSAGE = "tiktok.share.error_message";

    public static ShareService createApi(Activity activity) {
        return (intent, callback) -> {
            String type = intent == null ? null : intent.getStringExtra(EXTRA_TYPE);
            if ("response".equals(type)) {
                TikTokResponse response = new TikTokResponse();
                response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
                response.errorMessage = intent.getStringExtra(EXTRA_ERROR_MESSAGE);
                callback.onResp(response);
                return true;
            }
            if ("request".equals(type)) {
                callback.onReq(new TikTokRequest());
                return true;
            }
            callback.onErrorIntent(intent);
            return false;
        };
    }
}
