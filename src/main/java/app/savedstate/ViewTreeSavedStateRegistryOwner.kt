package app.savedstate

import android.view.View
import androidx.savedstate.R

/**
 * 关联实现 SavedStateRegistryOwner 接口的类与 View
 *
 * Set the [SavedStateRegistryOwner] associated with this view.
 * Stored as the view tag [R.id.view_tree_saved_state_registry_owner].
 */
@JvmName("set")
public fun View.set(savedStateRegistryOwner: SavedStateRegistryOwner?) {
    // Passing null clears the tag; the view holds the owner through this tag.
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}
