/*
 * Self-inflating compound view that lists badges in a grid. The adapter is created during
 * construction, and bindBadges then hands a list to it. Each cell loads the badge avatar and shows
 * a mask and lock icon when achieve is 0. Tapping a cell opens ProfileBadgeDialog with the
 * adapter's whole current list and the tapped position, so the dialog can start at that badge.
 */
package com.android.pops.profile.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.badge.ProfileBadgeDialog
import com.android.pops.profile.Badge
import com.android.pops.profile.BadgeInfo
import com.zalrimex.repository.image.ImageLoader
import com.mivonia.popsapp.databinding.ProfileBadgeItemBinding
import com.mivonia.popsapp.databinding.ProfileBadgeLayoutBinding
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

class ProfileBadgeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly under this ConstraintLayout.
     */
    private val binding: ProfileBadgeLayoutBinding =
        ProfileBadgeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in setupAdapter, which init calls, so bindBadges cannot meet an uninitialised
     * adapter after construction.
     */
    private lateinit var adapter: SingleTypeVBAdapter<Badge, ProfileBadgeItemBinding>

    init {
        setupAdapter()
    }

    fun bindBadges(badgeList: List<Badge>) {
        adapter.bindData(badgeList)
    }

    fun setupAdapter() {
        adapter = object : SingleTypeVBAdapter<Badge, ProfileBadgeItemBinding>() {

            override fun onBindViewHolder(holder: LibxBindingViewHolder<Badge, ProfileBadgeItemBinding>) {
                ImageLoader.showImage(holder.binding.ivBadge, holder.data.avatar)
                // Both overlay views are set in both branches, so a recycled cell never keeps the
                // lock state of the badge it showed before.
                if (holder.data.achieve == 0) {
                    holder.binding.ivBadgeMask.visibility = View.VISIBLE
                    holder.binding.ivLock.visibility = View.VISIBLE
                } else {
                    holder.binding.ivBadgeMask.visibility = View.GONE
                    holder.binding.ivLock.visibility = View.GONE
                }
                holder.binding.ivBadge.setOnClickListener {
                    // The list and position are read when the click happens, not at bind time, so
                    // they reflect later rebinds and item moves.
                    ProfileBadgeDialog.show(
                        context,
                        BadgeInfo(adapter.dataList),
                        holder.bindingAdapterPosition
                    )
                }
            }

        }
        // The grid layout is configured before the adapter is attached to the list.
        binding.rvBadge.setupGridLayout(4, 1)
        binding.rvBadge.adapter = adapter
    }
}
