/*
 * Steps, rank and two like counts for one ranking entry.
 */
package com.android.pops.rank

import com.zalrimex.utils.INoProguard

data class RankStep(
    var steps: Int,
    var rank: Int,
    var likes: Int,
    var liked: Int,
) : INoProguard
