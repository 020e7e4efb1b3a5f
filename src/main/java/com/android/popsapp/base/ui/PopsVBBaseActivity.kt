/*
 * Activity base that builds its ViewBinding by reflection. onCreate asks inflateBinding for the
 * binding class of the concrete subclass, calls its static inflate(LayoutInflater) and sets the
 * root as the content view. The companion open helper starts such a screen with the extras that
 * PopsBaseActivity reads.
 */
package com.android.popsapp.base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ReflectHelper
import libx.android.listview.Utils
import androidx.viewbinding.ViewBinding
import java.io.Serializable

open class PopsVBBaseActivity<VB: ViewBinding>: PopsBaseActivity() {
    companion object {
        /**
         * Starts screen A with the chat it shows ("chat_info") and the page it was opened from.
         */
        inline fun <reified A : Activity> open(context: Context, chatInfo: Serializable, from: String) {
            val intent = Intent(context, A::class.java)
            intent.putExtra("chat_info", chatInfo)
            intent.putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }
    }

    lateinit var binding: VB

    fun inflateBinding(activity: PopsVBBaseActivity<VB>): VB? {
        // Returns null when no binding class is found, which onCreate turns into an
        // IllegalStateException.
        val type = Utils.getInterfaceClass(activity.javaClass, 0)?: return null
        return ReflectHelper.invokeStaticMethod(type, "inflate", arrayOf(
            LayoutInflater::class.java), LayoutInflater.from(context)) as VB?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips inflation when binding was already assigned before this point, keeping that
        // instance.
        if (!this::binding.isInitialized) {
            binding = inflateBinding(this)?: throw IllegalStateException("binding init failed")
            setContentView(binding.root)
        }
    }
}
