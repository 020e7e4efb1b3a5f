// Stand-in for Mapbox Maps v10's style expressions: an expression kept as its JSON array form.
package com.mapbox.maps.extension.style.expressions.generated

class Expression internal constructor(private val items: List<Any>) {

    fun toJson(): String = items.joinToString(",", "[", "]") { if (it is Expression) it.toJson() else it.toString() }

    open class ExpressionBuilder internal constructor() {
        internal val args = ArrayList<Any>()

        fun literal(value: Double) {
            args.add(value)
        }
    }

    class InterpolatorBuilder internal constructor() : ExpressionBuilder() {
        fun linear() {
            args.add(Expression(listOf("\"linear\"")))
        }

        fun zoom() {
            args.add(Expression(listOf("\"zoom\"")))
        }

        fun stop(block: ExpressionBuilder.() -> Unit) {
            args.addAll(ExpressionBuilder().apply(block).args)
        }
    }
}
