// Stand-in for the TikTok open SDK's event handler (the SDK is not served): what the entry activity is told.
package handler;

import android.content.Intent;

import model.TikTokRequest;
import model.TikTokResponse;

public interface TikTokCallback {
    void onReq(TikTokRequest req);

    void onResp(TikTokResponse resp);

    void onErrorIntent(Intent intent);
}
