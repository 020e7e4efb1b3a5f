/*
 * A search box view that inflates its layout into itself and reports every text change to one
 * optional listener. It shows a clear icon only while the field holds text. Tapping the icon
 * empties the field and hides the keyboard.
 */
package com.android.pops.friends.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrimex.utils.KeyboardUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.mivonia.popsapp.databinding.FriendListSearchLayoutBinding

class FriendListSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FriendListSearchLayoutBinding =
        FriendListSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only one listener is held, and setSearchListener replaces it. Text changes made before a
     * listener is set are not reported to anyone.
     */
    private var searchListener: SearchListener? = null

    init {
        setupListeners()
    }

    private fun setupListeners() {
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString()
                searchListener?.onSearchTextChanged(inputText)
                binding.ivClear.visibility = if (inputText.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        binding.ivClear.setOnClickListener {
            // Clearing the text fires the watcher too, so the listener receives an empty query and
            // the watcher also hides the icon.
            binding.etSearch.setText("")
            binding.ivClear.visibility = View.GONE
            KeyboardUtil.hide(binding.etSearch)
        }
    }

    fun setSearchListener(listener: SearchListener) {
        this.searchListener = listener
    }

    interface SearchListener {
        fun onSearchTextChanged(query: String?)
    }
}
