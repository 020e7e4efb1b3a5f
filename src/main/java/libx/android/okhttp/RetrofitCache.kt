/*
 * Lazily builds one Retrofit per instance with double-checked locking on a class-wide lock that
 * all subclasses share. resetRetrofit clears the cached instance, so the next read builds a new
 * one.
 */
package libx.android.okhttp

import retrofit2.Retrofit

abstract class RetrofitCache {
    @Volatile
    private var cachedRetrofit: Retrofit? = null
    val retrofit: Retrofit?
        get() {
            if (cachedRetrofit == null) {
                synchronized(RetrofitCache::class.java) {
                    if (cachedRetrofit == null) {
                        cachedRetrofit = buildRetrofit()
                    }
                }
            }
            return cachedRetrofit
        }

    fun resetRetrofit() {
        cachedRetrofit = null
    }

    abstract fun buildRetrofit(): Retrofit
}
