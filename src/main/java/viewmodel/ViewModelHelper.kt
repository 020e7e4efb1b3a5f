package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Base of the app's view models, and the one place screens get them from: a screen asks for the
 * view model class it wants and gets the instance its owner keeps, made on first use.
 */
open class ViewModelHelper : ViewModel() {
    companion object {
        fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, cls: Class<T>): T {
            return ViewModelProvider(owner).get(cls)
        }

        fun <T : ViewModel> get(owner: ViewModelStoreOwner, cls: Class<T>): T = getViewModel(owner, cls)

        fun getFactory(): Companion = this
    }
}
