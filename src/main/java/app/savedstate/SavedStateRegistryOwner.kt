package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * 定义实现类中有包含 SavedStateRegistry 的对象
 * Defines an object that has an [SavedStateRegistry].
 */
public interface SavedStateRegistryOwner : LifecycleOwner {
    /**
     * The [SavedStateRegistry] owned by this SavedStateRegistryOwner
     */
    public val savedStateRegistry: SavedStateRegistry
}
