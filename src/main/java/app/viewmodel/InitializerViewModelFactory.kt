/*
 * ViewModel factory that checks every registered initializer against the requested class and runs
 * each match with the given extras. The overload without extras passes CreationExtras.Empty.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory (
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The last initializer registered for the class wins; others leave the result unchanged
        val viewModel: ViewModel? = initializers.fold(null) { acc: ViewModel?, vi ->
            if (vi.clazz == modelClass)
                 vi.initializer(extras) as? ViewModel
            else acc
        }
        // Throws IllegalArgumentException when nothing matches or the last match returned a
        // non-ViewModel.
        require(viewModel != null) { "No initializer set for given class ${modelClass.name}" }
        return viewModel as T
    }
}
