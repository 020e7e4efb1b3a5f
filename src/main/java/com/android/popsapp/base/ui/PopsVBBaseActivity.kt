package com.android.popsapp.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.zalrimex.utils.ReflectHelper
import libx.android.listview.Utils
import androidx.viewbinding.ViewBinding

open class PopsVBBaseActivity<VB: ViewBinding>: PopsBaseActivity() {
    companion object {}

    lateinit var binding: VB

    fun inflateBinding(activity: PopsVBBaseActivity<VB>): VB? {
        // The binding class is resolved at index 0 of the concrete activity class; it must expose
        // a static inflate(LayoutInflater).
        val type = Utils.getInterfaceClass(activity.javaClass, 0)?: return null
        return ReflectHelper.invokeStaticMethod(type, "inflate", arrayOf(
            LayoutInflater::class.java), LayoutInflater.from(context)) as VB?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A binding that is already set is kept along with its own content view; a failed lookup
        // throws.
        if (!this::binding.isInitialized) {
            binding = inflateBinding(this)?: throw IllegalStateException("binding init failed")
            setContentView(binding.root)
        }
    }
}
