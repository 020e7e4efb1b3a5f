/*
 * Abstract fragment base that gives subclasses an overridable pageTag, an empty page name and a
 * toString that labels the instance for logs.
 */
package com.android.popsapp.base.ui

import android.os.Bundle
import android.view.View
import com.zalrimex.base.BaseFragment

abstract class PopsBaseFragment : BaseFragment() {

    open val pageTag: String
        get() = ""

    override fun getPageName(): String = ""

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            requireArguments().getString("from", "")
        }
    }

    /**
     * With the default empty pageTag this reads like "MyFragment ();code=" followed by the hash
     * code.
     */
    override fun toString(): String =
        StringBuilder(128).append(javaClass.simpleName).append(" (").append(pageTag).append(")")
            .append(";code=").append(hashCode())
            .toString()
}
