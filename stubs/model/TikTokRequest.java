// Stand-in for the TikTok open SDK's request (the SDK is not served): a request from the TikTok app.
package model;

public class TikTokRequest {
}
