/*
 * Attaches a fragment under a fixed tag and starts its flow. Any fragment already holding that tag
 * is removed first, so only one flow per tag stays attached.
 */
@file:JvmName("InvisibleFragmentKt")

package libx.auth.base

import androidx.fragment.app.FragmentActivity

fun startActionInvisibleFragment(tag: String?, activity: FragmentActivity?, fragment: InvisibleFragment?){
    LibxAuthLog.d("startActionInvisibleFragment:${tag}")
    if (activity != null && fragment != null) {
        // Auth and Share use different tags, so an auth fragment and a share fragment can be
        // attached at once.
        var fragmentCripple = activity.supportFragmentManager.findFragmentByTag(tag)
        if(fragmentCripple!=null){
            LibxAuthLog.e("startAction old fragment still live")
            activity.supportFragmentManager.beginTransaction().remove(fragmentCripple).commit()
        }
        // commit() only schedules the add, so startAction runs before the transaction executes.
        activity.supportFragmentManager.beginTransaction().add(fragment, tag).commit()
        fragment.startAction()
    } else {
        LibxAuthLog.e("startAction has null:${activity},fragment:${fragment}")
    }
}
