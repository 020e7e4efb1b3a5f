package com.android.imchat.chat.customface

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.imchat.databinding.ImChatCustomfaceItemLayoutBinding
import com.android.imchat.databinding.ImChatCustomfaceLayoutBinding
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

class CustomFaceImgFragment : PopsVBBaseFragment<ImChatCustomfaceLayoutBinding>() {

    class FaceAdapter : SingleTypeVBAdapter<CustomFace, ImChatCustomfaceItemLayoutBinding>() {
        override fun subHasStableIds(): Boolean {
            return true
        }

        override fun onBindViewHolder(viewHolder: LibxBindingViewHolder<CustomFace, ImChatCustomfaceItemLayoutBinding>) {
            ImageLoader.showImage(viewHolder.binding.emojiImg, CustomFace.getAssetPath(viewHolder.data.id))
        }

        override fun getItemDataId(data: CustomFace): Int {
            // Stable ids are enabled, so each item id comes from its face id string.
            return data.id.hashCode()
        }
    }

    private var itemClickListener: OnFaceSelectedListener? = null

    private lateinit var faceAdapter: SingleTypeVBAdapter<CustomFace, ImChatCustomfaceItemLayoutBinding>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        faceAdapter = FaceAdapter().apply {
            // Clicks before a listener is set, or after it is cleared with null, are dropped.
            setOnItemClickListener {
                itemClickListener?.onFaceSelected(it.data)
            }
        }
        binding.listView.setDivider(DeviceUtil.dip2px(10), 0)
        binding.listView.adapter = faceAdapter
        loadFaceList()
    }

    private fun loadFaceList() {
        // Build the face list off the main thread, then hand it to the adapter on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            var list = mutableListOf<CustomFace>()
            (1 until 73).forEach {
                list.add(
                    CustomFace().apply {
                        // For example, it = 1 gives id "1f601" and it = 72 gives "1f672"; the
                        // asset path is derived from this id.
                        id = String.format("1f%d", it + 600)
                        faceName = "#face_$it"
                    }
                )
            }
            // The adapter is only touched on the main thread.
            withContext(Dispatchers.Main) {
                faceAdapter.bindData(list)
            }
        }
    }

    fun setItemClickListener(listener: OnFaceSelectedListener?) {
        itemClickListener = listener
    }

    fun interface OnFaceSelectedListener {

        fun onFaceSelected(face: CustomFace)
    }
}
