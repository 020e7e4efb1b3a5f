/*
 * Shows a dialog that pages through a list of badges, with one fragment per badge, starting at a
 * chosen index. The static show method packs the BadgeInfo and the start position into the
 * arguments bundle. onViewCreated reads them back to build the pager adapter and set up the page
 * indicator, then applies side margins and wires the listeners. After that, every page change
 * copies the pager's current item into the indicator.
 */
package app.badge

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.pops.profile.Badge
import com.android.pops.profile.BadgeInfo
import com.android.pops.profile.badge.ProfileBadgeFragment
import com.zalrimex.base.adapter.BaseFragmentStateAdapter
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ViewUtil
import com.mivonia.popsapp.databinding.ProfileBadgeDialogBinding
import ui.dialog.BaseBindingDialog

/**
 * 勋章弹框
 */
class ProfileBadgeDialog : BaseBindingDialog<ProfileBadgeDialogBinding>() {

    companion object Launcher {
        /**
         * Arguments are attached before show, because initBadges reads both keys once the view is
         * created.
         */
        fun show(context: Context, badgeInfo: BadgeInfo, position: Int) {
            val dialog = ProfileBadgeDialog()
            dialog.setContext(context)
            val args = Bundle()
            args.putInt("position", position)
            args.putSerializable("badge_info", badgeInfo)
            dialog.arguments = args
            dialog.show()
        }
    }

    class BadgePagerAdapter(fragment: Fragment, var badges: List<Badge>) :
        BaseFragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return ProfileBadgeFragment.newInstance(badges[position])
        }

        override fun getItemCount(): Int {
            return badges.size
        }
    }

    fun initBadges() {
        // If the badge info is missing, no adapter is set, but the start position is still applied
        // to the indicator and the pager.
        val info = arguments?.getSerializable("badge_info") as? BadgeInfo
        if (info != null) {
            binding.vpBadge.adapter = BadgePagerAdapter(this, info.badgeList)
            binding.viewIndicator.mIndicatorItemCount = info.badgeList.size
        }
        // getInt yields 0 when the key is absent, and the elvis covers null arguments, so the
        // dialog falls back to the first page.
        val currentIdx = arguments?.getInt("position") ?: 0
        binding.viewIndicator.mCurrentSeletedPosition = currentIdx
        // Passing false jumps straight to the start page without animating through the pages
        // before it.
        binding.vpBadge.setCurrentItem(currentIdx, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBadges()
        ViewUtil.setMarginL_R(
            view,
            DeviceUtil.dip2px(40),
            DeviceUtil.dip2px(40)
        )
        bindListeners()
    }

    fun bindListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.vpBadge.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // postInvalidate asks the indicator to redraw with the new selection.
                binding.viewIndicator.mCurrentSeletedPosition = binding.vpBadge.currentItem
                binding.viewIndicator.postInvalidate()
            }
        })
    }
}
