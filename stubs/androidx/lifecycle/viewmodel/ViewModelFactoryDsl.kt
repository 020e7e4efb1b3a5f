// Stand-in for lifecycle-viewmodel 2.5's DSL marker, which the build's lifecycle 2.3.1 lacks.
package androidx.lifecycle.viewmodel

@DslMarker
annotation class ViewModelFactoryDsl
