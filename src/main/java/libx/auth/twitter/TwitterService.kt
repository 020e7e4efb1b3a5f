/*
 * Sets up the Twitter SDK with the consumer key and secret the app passes in, and should run
 * before the SDK is otherwise used.
 */
package libx.auth.twitter

import android.content.Context
import android.util.Log
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig

object TwitterService {
    @JvmStatic
    fun initTwitter(context: Context, key: String, secret: String) {
        // The config uses a DEBUG-level logger and has debug switched on, so the SDK logs
        // verbosely wherever this is called.
        Twitter.initialize(
            TwitterConfig.Builder(context)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(
                    TwitterAuthConfig(
                        key,
                        secret
                    )
                )
                .debug(true)
                .build()
        )
    }
}
