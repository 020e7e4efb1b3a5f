/*
 * Shows the contact screen by placing a ContactFragment into the frameLayout container, and the
 * title bar's left image closes the activity.
 */
package com.android.pops.friends.contact

import android.os.Bundle
import android.view.View
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.FriendsContactActivityBinding

class ContactActivity : PopsVBBaseActivity<FriendsContactActivityBinding>() {

    override fun getPageId(): String = "friend_contact"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titlebar.setOnLeftImageViewClickListener { finishOnBack(it) }

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, ContactFragment())
                .commit()
        }
    }

    private fun finishOnBack(view: View?) {
        finish()
    }
}
