/*
 * Carries a user-related event with a type, uid and remark; create marks it as a remark update,
 * which isRemarkUpdate detects, while a plainly constructed event keeps type 0.
 */
package com.android.pops.profile.modify

import com.android.popsapp.tools.BaseEvent

public class UserEvent : BaseEvent() {

    companion object {
        private const val TYPE_REMARK_UPDATE = 1

        fun create(uid: String?, remark: String?): UserEvent {
            val event = UserEvent()
            event.type = TYPE_REMARK_UPDATE
            event.uid = uid
            event.remark = remark
            return event
        }
    }

    var type: Int = 0

    var uid: String? = ""

    var remark: String? = ""

    val isRemarkUpdate: Boolean
        get() = TYPE_REMARK_UPDATE == type
}
