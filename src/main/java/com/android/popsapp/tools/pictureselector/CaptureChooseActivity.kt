/*
 * Camera chooser screen that hosts a photo page and, when allowed, a video page in a tabbed view
 * pager whose title follows the selected page. launch reuses the caller's intent, records the
 * request code in it and starts this screen for a result; setupPager reads that code back to pick
 * the tabs. onActivityResult turns incoming results into this screen's own result: a crop yields a
 * one-path list, a video review is passed through, and a missing intent cancels.
 */
package com.android.popsapp.tools.pictureselector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.pops_base.R
import com.android.pops_base.databinding.ActivityCaptureChooseBinding
import com.android.popsapp.base.ui.PopsBaseActivity
import com.zalrimex.base.BaseFragment
import com.zalrimex.tools.pictureselector.ImageCroper
import com.zalrimex.tools.pictureselector.ImageSelector
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.UriUtil

class CaptureChooseActivity : PopsBaseActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Activity, data: Intent, requestCode: Int) {
            // The caller's extras travel unchanged; only the target class and requestCode are
            // added.
            data.setClass(context, CaptureChooseActivity::class.java)
            data.putExtra("requestCode", requestCode)
            context.startActivityForResult(data, requestCode)
        }
    }

    private lateinit var binding: ActivityCaptureChooseBinding
    lateinit var pagerAdapter: ChooserPagerAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result without an intent cancels, whatever the request code.
        if (data == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            when (requestCode) {
                ImageCroper.REQUEST_CROP -> {
                    val output: Uri? = ImageCroper.getOutput(data)
                    // Both a success code and a crop output are needed; if either is missing, the
                    // screen cancels.
                    if (resultCode != RESULT_OK || output == null) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                        return
                    }
                    val intent = Intent()
                    val results = ArrayList<String>()
                    // The caller receives a list holding exactly one file path.
                    results.add(UriUtil.getPath(output))
                    intent.putStringArrayListExtra("extra_result_selection_path", results)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                ImageSelector.REQUEST_CODE_REVIEW_VIDEO -> {
                    // The review intent is forwarded whole as the result.
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindListeners()
    }

    fun bindListeners() {
        binding.btnCancel.setOnClickListener { finish() }
        setupPager()
    }

    /**
     * Clearing first lets the call be repeated; titles and fragments are added in matching order
     * because getPageTitle and getItem use the same position.
     */
    fun populateTabs(videoEnable: Boolean) {
        pagerAdapter.getTitles().clear()
        pagerAdapter.getFragments().clear()
        // Index 0 is the photo page and index 1 the video page, which onPageSelected relies on.
        if (videoEnable) {
            pagerAdapter.getTitles().add(ResourceUtil.getString(R.string.photo))
            pagerAdapter.getTitles().add(ResourceUtil.getString(R.string.video))
            pagerAdapter.getFragments().add(CameraFragment())
            pagerAdapter.getFragments().add(RecordVideoFragment())
        } else {
            pagerAdapter.getTitles().add(ResourceUtil.getString(R.string.photo))
            pagerAdapter.getFragments().add(CameraFragment())
        }

        binding.tabLayout.notifyDataSetChanged()
        pagerAdapter.notifyDataSetChanged()
    }

    fun setupPager() {
        pagerAdapter = ChooserPagerAdapter(supportFragmentManager)
        binding.viewPager.setAdapter(pagerAdapter)
        // The first page is the photo page, so the title starts with that text.
        binding.title.setText(ResourceUtil.getString(R.string.photo))
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Any position past 0 shows the video title, matching the two-page layout.
                if (position == 0) {
                    binding.title.setText(ResourceUtil.getString(R.string.photo))
                } else {
                    binding.title.setText(ResourceUtil.getString(R.string.video))
                }
            }
        })
        // Only the video-recording request code limits the pager to the photo tab
        val isVideo: Boolean = intent.getIntExtra("requestCode", ImageSelector.REQUEST_CODE_CAPTURE) != ImageSelector.REQUEST_CODE_CAPTURE_IMG
        populateTabs(isVideo)
    }

    // behavior 1: only the current fragment is resumed
    class ChooserPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm, 1) {
        /**
         * getTitles and getFragments return these as live lists; after changing them the adapter
         * must be notified, as populateTabs does.
         */
        private val titles = ArrayList<String>()
        private val fragments = ArrayList<BaseFragment>()

        /**
         * The page count follows fragments, so titles must hold at least as many entries or
         * getPageTitle fails.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles.get(position)
        }

        fun getTitles(): MutableList<String> {
            return titles
        }

        fun getFragments(): MutableList<BaseFragment> {
            return fragments
        }
    }
}
