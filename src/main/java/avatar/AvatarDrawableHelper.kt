package avatar

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.mivonia.popsapp.R
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.LogUtil

object AvatarDrawableHelper {

    /**
     * The avatar as a round drawable for the map's location puck. Blocks while it downloads, so it
     * is called off the main thread; without an avatar, or when it fails to load, the default head.
     */
    fun loadDrawable(context: Context, url: String?): Drawable? {
        if (!url.isNullOrEmpty()) {
            try {
                val size = DeviceUtil.dip2px(40)
                return Glide.with(context.applicationContext).load(url).circleCrop().submit(size, size).get()
            } catch (e: Exception) {
                LogUtil.printStackTrace(e)
            }
        }
        return AppCompatResources.getDrawable(context, R.drawable.default_head)
    }
}
