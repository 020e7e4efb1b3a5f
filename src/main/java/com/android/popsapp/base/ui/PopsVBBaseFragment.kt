/*
 * Fragment counterpart of the reflective binding setup: onCreateView inflates the binding class
 * found for the subclass and returns its root, failing hard when none is found.
 */
package com.android.popsapp.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrimex.utils.ReflectHelper
import libx.android.listview.Utils
import androidx.viewbinding.ViewBinding

open class PopsVBBaseFragment<V : ViewBinding> : PopsBaseFragment() {
    lateinit var binding: V

    /**
     * Open so that a subclass can name its binding class when the lookup on its own class does not
     * give it.
     */
    open fun getBindingClass(fragment: PopsVBBaseFragment<V>): Class<*>? {
        return Utils.getInterfaceClass(fragment.javaClass, 0)
    }

    fun inflateBinding(fragment: PopsVBBaseFragment<V>): V? {
        val cls = getBindingClass(fragment)?: return null
        return ReflectHelper.invokeStaticMethod(
            cls, "inflate", arrayOf(LayoutInflater::class.java),
            LayoutInflater.from(context)
        ) as V?
    }

    /**
     * Lets callers check before reading binding, since reading an unset lateinit throws.
     */
    fun hasBinding(): Boolean {
        return ::binding.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh binding is made on every onCreateView, replacing any earlier one.
        binding = inflateBinding(this)?: run {
            super.onCreateView(inflater, container, savedInstanceState)
            throw IllegalStateException("binding init failed")
        }
        return binding.root
    }
}
