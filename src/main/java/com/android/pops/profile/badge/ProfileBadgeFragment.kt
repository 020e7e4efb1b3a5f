/*
 * Shows a single badge handed over through the fragment arguments. newInstance stores the Badge
 * under "extra_badge", and bindBadge, run from onViewCreated, reads it back. bindBadge then loads
 * the badge image and description and shows either a formatted time line or an unlock prompt,
 * depending on achieve. Tapping the prompt opens NewFriendActivity with this fragment's pageTag as
 * the "from" extra.
 */
package com.android.pops.profile.badge

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.pops.friends.NewFriendActivity
import com.android.pops.profile.Badge
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.TimeUtils
import com.mivonia.popsapp.databinding.ProfileBadgeFragmentBinding

class ProfileBadgeFragment : PopsVBBaseFragment<ProfileBadgeFragmentBinding>() {
    companion object Factory {

        fun newInstance(badge: Badge): ProfileBadgeFragment {
            val fragment = ProfileBadgeFragment()
            val args = Bundle()
            args.putSerializable("extra_badge", badge)
            fragment.arguments = args
            return fragment
        }

        /**
         * The view argument is not used; the intent is built from the fragment's current context,
         * so this relies on the fragment still being attached when the click arrives.
         */
        fun openNewFriend(self: ProfileBadgeFragment, view: View?) {
            val context = self.context
            val intent = Intent(context, NewFriendActivity::class.java)
            intent.putExtra("from", self.pageTag)
            MethodCompat.startActivity(context, intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBadge()
    }

    @Suppress("DEPRECATION")
    fun bindBadge() {
        // If the argument is missing or is not a Badge, the method returns without binding
        // anything, so every view keeps its layout defaults.
        val badge = arguments?.getSerializable("extra_badge") as? Badge ?: return
        ImageLoader.showImage(binding.ivBadge, badge.avatar)
        binding.tvTitle.text = badge.desc
        // An achieve of 0 hides the time and shows the unlock prompt; any other value shows the
        // time and hides the prompt.
        if (badge.achieve == 0) {
            binding.tvTime.visibility = View.GONE
            binding.tvUnlock.visibility = View.VISIBLE
        } else {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvUnlock.visibility = View.GONE
            // createTime is multiplied by 1000 before formatting, so a createTime of 1700 reaches
            // the formatter as 1700000.
            binding.tvTime.text = ResourceUtil.getString(
                2131755547,
                TimeUtils.formatyyyyMMdd(badge.createTime * 1000)
            )
        }
        // The listener is attached in both branches, including when tvUnlock is hidden.
        binding.tvUnlock.setOnClickListener { openNewFriend(this, it) }
    }
}
