// Stand-in for Mapbox Maps v10's expression DSL: interpolate { linear(); zoom(); stop { … } }.
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression =
    Expression(listOf("\"interpolate\"") + Expression.InterpolatorBuilder().apply(block).args)
