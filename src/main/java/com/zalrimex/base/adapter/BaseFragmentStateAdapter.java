/*
 * Base for ViewPager2 page adapters whose pages are fragments. Its constructors take a fragment
 * manager and lifecycle, either directly, from a host fragment's child manager, or from an
 * activity's support manager. It keeps that manager so the live fragment behind a page can be
 * looked up later, and returns an empty title unless a subclass overrides getPageTitle.
 */
package com.zalrimex.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class BaseFragmentStateAdapter extends FragmentStateAdapter {
    /**
     * This must be the same manager the superclass adds pages to, or getFragment would search the
     * wrong place.
     */
    private final FragmentManager mFragmentManager;

    public BaseFragmentStateAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
        mFragmentManager = fm;
    }

    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * Returns null when the page at that position has not been created yet or has been removed;
     * because the tag uses getItemId, subclasses that override item ids are still matched.
     */
    public Fragment getFragment(int currentItem) {
        // FragmentStateAdapter tags its fragments with "f" + item id
        return mFragmentManager.findFragmentByTag("f" + getItemId(currentItem));
    }
}
