/*
 * A mutable title-and-text pair used in the rank package.
 */
package com.android.pops.rank

import com.zalrimex.utils.INoProguard

data class Desc(
    var title: String,
    var text: String
) : INoProguard
