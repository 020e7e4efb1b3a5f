// Stand-in for the TikTok open SDK's API (the SDK is not served): hands what the TikTok app sends back to the caller's handler.
package api;

import android.content.Intent;

import handler.TikTokCallback;

public interface ShareService {
    /** False when the intent carries no request or answer from TikTok (the handler's onErrorIntent is told). */
    boolean handleIntent(Intent intent, TikTokCallback callback);
}
