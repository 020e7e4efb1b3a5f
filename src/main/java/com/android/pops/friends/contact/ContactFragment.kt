package com.android.pops.friends.contact

import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.zalrimex.utils.ClipboardUtil
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.FriendsContactListFragmentBinding
import com.mivonia.popsapp.databinding.FriendsContactListItemBinding
import api.ApiUrls
import app.account.AccountManager
import app.prefs.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.LibxViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import org.json.JSONArray
import org.json.JSONObject
import permission.PermissionHelper2
import permission.TipsDialog
import permissionrequest.PermissionRequester
import dialog.ConfirmDialog

class ContactFragment : PopsVBBaseFragment<FriendsContactListFragmentBinding>() {

    // contacts keyed by phone number
    private val contactMap = HashMap<String, ContactItem>()

    private lateinit var listAdapter: SingleTypeVBAdapter<ContactItem, FriendsContactListItemBinding>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listAdapter = object : SingleTypeVBAdapter<ContactItem, FriendsContactListItemBinding>() {
            override fun onBindViewHolder(holder: LibxBindingViewHolder<ContactItem, FriendsContactListItemBinding>) {
                // Rows with userInfo overwrite this with "name(contact name)", for example
                // "Sam(Samuel B)".
                holder.binding.userName.text = holder.data.name
                holder.data.thumb?.let {
                    holder.binding.userHead.setImageBitmap(it)
                }
                holder.data.userInfo?.let {
                    holder.binding.userName.text = String.format("%s(%s)", it.name, holder.data.name)
                    holder.binding.friendAddBtn.visibility = View.VISIBLE
                    holder.binding.friendInviteBtn.visibility = View.GONE
                    holder.binding.friendAddBtn.isEnabled = !holder.data.hasAdded
                    // The label is derived from isEnabled, so isEnabled must be set first.
                    holder.binding.friendAddBtn.text = if (holder.binding.friendAddBtn.isEnabled) {
                        ResourceUtil.getString(R.string.pops_share_search_add)
                    } else {
                        ResourceUtil.getString(R.string.pops_share_search_sent)
                    }
                } ?: run {
                    holder.binding.userName.text = holder.data.name
                    holder.binding.friendInviteBtn.visibility = View.VISIBLE
                    holder.binding.friendAddBtn.visibility = View.GONE
                    holder.binding.friendInviteBtn.isEnabled = !holder.data.hasAdded
                    holder.binding.friendInviteBtn.text = if (holder.binding.friendInviteBtn.isEnabled) {
                        ResourceUtil.getString(R.string.friends_search_empty_click_to_invite)
                    } else {
                        ResourceUtil.getString(R.string.friends_search_empty_invited)
                    }
                }
            }

            override fun onViewHolderCreated(parent: ViewGroup, viewType: Int, viewHolder: LibxViewHolder<ContactItem>) {
                super.onViewHolderCreated(parent, viewType, viewHolder)
                viewHolder.setViewClickListener(R.id.friendAddBtn) { v, h ->
                    v.isEnabled = false
                    // hasAdded is kept on the item so a rebind keeps the button disabled with the
                    // "sent" label.
                    h.data.hasAdded = true
                    listAdapter.notifyDataItemChanged(h.bindingAdapterPosition)
                    // userInfo is non-null here because the add button is visible only when
                    // userInfo is set.
                    inviteFriend(h.data.userInfo?.uid!!)
                }
                viewHolder.setViewClickListener(R.id.friendInviteBtn) { v, h ->
                    post({
                        v.isEnabled = false
                        h.data.hasAdded = true
                        listAdapter.notifyDataItemChanged(h.bindingAdapterPosition)
                    }, 500)
                    sendSms(h.data.phone)
                }
            }
        }

        binding.listView.adapter = listAdapter
        if (!PermissionHelper2.checkContactsPermission(context)) {
            requestContactPermission()
        } else {
            requestContacts()
        }
    }

    private fun requestContactPermission() {
        TipsDialog.createAndShow(
            context,
            ResourceUtil.getString(R.string.permission_contacts),
            ResourceUtil.getString(R.string.permission_contacts_tip),
            ResourceUtil.getString(R.string.authorize_process),
            PermissionCallback(this)
        ).setOnCancelListener {
            // Cancelling the explanation dialog closes the whole screen.
            activity?.finish()
        }
    }

    private fun requestContacts() {
        lifecycleScope.launch(Dispatchers.IO) {
            val contactList = ArrayList<ContactItem>()
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    null,
                    null,
                    null
                )
                // A null cursor ends the loop, so the empty view is shown.
                while (cursor != null && cursor.moveToNext()) {
                    val cid = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    val pid = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val tid = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)
                    val phone = cursor.getString(pid)
                    val name = cursor.getString(cid)
                    var thumb: Bitmap? = null
                    try {
                        val thumbUri = cursor.getString(tid)
                        if (thumbUri != null) {
                            thumb = BitmapFactory.decodeStream(context.contentResolver.openAssetFileDescriptor(Uri.parse(thumbUri), "r")?.createInputStream())
                        }
                    } catch (e: Exception) {
                        // the contact is kept without a thumbnail
                    }
                    val item = ContactItem(name = name, phone = phone, thumb = thumb)
                    // Two contacts with the same number both stay in the list, but the map keeps
                    // only the last one, so only that row gets the server's data.
                    contactMap[phone] = item
                    contactList.add(item)
                }
            } catch (e: Exception) {
                LogUtil.printStackTrace(e)
            } finally {
                cursor?.close()
            }
            withContext(Dispatchers.Main) {
                if (ListUtil.isEmpty(contactList)) {
                    binding.ivEmpty.visibility = View.VISIBLE
                } else {
                    binding.ivEmpty.visibility = View.GONE
                    listAdapter.bindData(contactList)
                }
            }
            // Runs after the list is bound, so the rows first show as invite-only and switch to
            // add once the response arrives. An empty list is still uploaded as an empty array.
            uploadContacts(contactList)
        }
    }

    private fun uploadContacts(list: List<ContactItem>) {
        val phoneArray = JSONArray()
        for (item in list) {
            val itemObj = JSONObject()
            itemObj.put("phone", item.phone)
            itemObj.put("name", item.name)
            phoneArray.put(itemObj)
        }
        RequestBuilder.create(ApiUrls.uploadAddrBookUrl)
            .param("addrs", phoneArray)
            .requestObject(object : BaseRequest.ObjectCallBack<ContactListResp>() {
                override fun onResponse(code: Int, message: String?, response: ContactListResp?) {
                    // A 200 with an empty list changes nothing; any other code, or a null body,
                    // shows the server message.
                    if (code == 200 && response != null) {
                        if (!ListUtil.isEmpty(response.list)) {
                            response.list.forEach {
                                // Entries whose phone is not in the map are ignored. Matching is
                                // by exact string, so the server must echo the number as the
                                // contacts provider gave it.
                                contactMap[it.phone]?.userInfo = it.userInfo
                                // Only 1 counts as a friend; any other value clears the flag.
                                contactMap[it.phone]?.isFriend = it.isFriend == 1
                            }
                            listAdapter.notifyDataSetChanged()
                        }
                    } else {
                        ToastUtil.show(message)
                    }
                }
            })
    }

    private fun sendSms(phone: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:${phone}")
        val sb = StringBuilder().append(ResourceUtil.getString(R.string.sms_share_content))
        sb.append(AccountManager.getUserInfo()?.shareUrl)
        intent.putExtra("sms_body", sb.toString())
        // Needed so the intent can start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no app to handle SMS, the message is copied to the clipboard instead.
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
            context.startActivity(intent)
        } else {
            ToastUtil.show("Invitation message has been copied to the clipboard")
            ClipboardUtil.copy(sb.toString())
        }
    }

    private fun inviteFriend(uid: String) {
        RequestBuilder.create(ApiUrls.relationActionUrl)
            .param("uid", uid)
            .param("action", 1)
            .request(AddFriendCallback())
    }

    private class PermissionCallback(private val fragment: ContactFragment) : ConfirmDialog.ConfirmListener {
        override fun onConfirm() {
            PermissionRequester.with(fragment.context).permission(Manifest.permission.READ_CONTACTS)
                .request { _, allGranted ->
                    if (allGranted) {
                        // If permission is denied, nothing is loaded and the empty view is not
                        // shown.
                        fragment.requestContacts()
                    }
                }
        }
    }

    private class AddFriendCallback : BaseRequest.JsonWrapperCallback() {
        override fun onResponse(code: Int, message: String?, response: JsonWrapper?) {
            if (code == 200) {
                ToastUtil.show(R.string.friends_search_add_to_list)
            } else {
                ToastUtil.show(message)
            }
        }
    }

    /**
     * name, phone and thumb come from the contacts provider; userInfo and isFriend come from the
     * upload response; hasAdded is local button state only.
     */
    data class ContactItem(
            var name: String,
            var phone: String,
            var thumb: Bitmap? = null,
            var userInfo: UserInfo? = null,
            var isFriend: Boolean = false,
            var hasAdded: Boolean = false
    ) : INoProguard

    data class ContactListResp(var list: List<ContactFriendItem>) : BaseResponse()

    /**
     * isFriend is 1 for a friend, as read when merging into ContactItem.
     */
    data class ContactFriendItem(var userInfo: UserInfo, var phone: String, var isFriend: Int) : INoProguard
}
