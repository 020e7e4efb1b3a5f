/*
 * Public message wrapper around a storage Message record. Most properties read and write that
 * record directly, and each typed element getter hands the record to a new element object only
 * when msgType matches. It also derives a uniqueMessageId from an MD5 of sender, peer, timestamp
 * and a sequence number. For the user's own messages it computes a receipt status by comparing
 * chatSeq with the session's read and received sequences. Codes above ImEnd are built as custom
 * elements through GimMessageManager.
 */
package com.lanvalix.gim.sdk.model.message

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.GimMessageManager
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import com.lanvalix.gim.sdk.model.message.content.GimFaceElement
import com.lanvalix.gim.sdk.model.message.content.GimFileElement
import com.lanvalix.gim.sdk.model.message.content.GimLocationElement
import com.lanvalix.gim.sdk.model.message.content.GimPictureElement
import com.lanvalix.gim.sdk.model.message.content.GimTextElement
import com.lanvalix.gim.sdk.model.message.content.GimUrlElement
import com.lanvalix.gim.sdk.model.message.content.GimVideoElement
import com.lanvalix.gim.sdk.model.message.content.GimVoiceElement
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.utils.DigestUtils

import java.io.Serializable

class GimMessage : Serializable {
  /**
   * Starts as an empty Message so every accessor has a record to read; the private setter routes
   * replacement through setMessage.
   */
  internal var message: Message = Message()
    private set

  // a null message leaves the current one in place
  internal fun setMessage(message: Message?) {
    if (message != null) {
      this.message = message
    }
  }

  /**
   * uniqueMessageId hashes clientSeq for SEND_FAIL messages, so each increment changes the id of a
   * failed message.
   */
  internal fun increaseClientSeq() {
    message.clientSeq ++
  }

  var timestamp: Long
    get() = message.timestamp
    internal set(value) {
      message.timestamp = value
    }

  /**
   * A missing session id yields an empty string rather than null.
   */
  val convId: String
    get() = message.sessionID?: ""

  val elemType: Int
    get() = message.msgType


  fun setFromUid(fromUid: String){
    message.setFromUid(fromUid)
  }

  /**
   * Returns the stored status as is, with unknown codes mapped to DEFAULT; messageStatus below
   * derives receipt states instead.
   */
  var messageState: GimMessageState
    get() = GimMessageState.fromInt(message.msgStatus)
    set(msgState) {
      message.msgStatus = msgState.stateCode
    }

  fun setWithdrawFlag(flag: Boolean) {
    message.withdraw = flag
  }

  val isWithdraw: Boolean
    get() = message.withdraw

  internal val clientSeq: Int
    get() = message.clientSeq

  var chatSeq: Long
    get() = message.chatSeq
    internal set(value) {
      message.chatSeq = value
    }

  val textElement: GimTextElement?
    get() {
      // Each getter builds a new element from this message's record and returns null for any other
      // msgType.
      if (message.msgType == ElementType.Text.code) {
        return GimTextElement().also { it.setMessage(this.message) }
      }
      return null
    }

  val pictureElement: GimPictureElement?
    get() {
      if (message.msgType == ElementType.Pic.code) {
        return GimPictureElement().also { it.setMessage(this.message) }
      }
      return null
    }

  val voiceElement: GimVoiceElement?
    get() {
      if (message.msgType == ElementType.Voice.code) {
        return GimVoiceElement().also { it.setMessage(this.message) }
      }
      return null
    }

  val videoElement: GimVideoElement?
    get() {
      if (message.msgType == ElementType.Video.code) {
        return GimVideoElement().also { it.setMessage(this.message) }
      }
      return null
    }

  val locationElement: GimLocationElement?
    get() {
      if (message.msgType == ElementType.Location.code) {
        return GimLocationElement().also { it.setMessage(this.message) }
      }
      return null
    }

  val fileElement: GimFileElement?
    get() {
      if (message.msgType == ElementType.File.code) {
        return GimFileElement().also { it.setMessage(this.message) }
      }
      return null
    }

  val faceElement: GimFaceElement?
    get() {
      if (message.msgType == ElementType.Face.code) {
        return GimFaceElement().also { it.setMessage(this.message) }
      }
      return null
    }

  val urlElement: GimUrlElement?
    get() {
      if (message.msgType == ElementType.Url.code) {
        return GimUrlElement().also { it.setMessage(this.message) }
      }
      return null
    }

  fun isSupportedCustomType(): Boolean {
    // True only for codes above ImEnd that GimMessageManager also reports as supported.
    return isCustomMessage && isSupportedType
  }

  val isSupportedType
    get(): Boolean {
      return GimMessageManager.getInstance().isSupportedType(message.msgType)
    }

  /**
   * the unique identifier of a message
   * format is md5(sender,receiver,msgTimestamp,chatSeq); failed sends use clientSeq and a "client_send" marker instead
   */
  val uniqueMessageId: String
    get() {
      // Peer value: the session id when the current user sent the message, otherwise the current
      // user's uid.
      val other: String = if (isSelf) message.sessionID?:"" else GimManager.instance.uid
      // SEND_FAIL messages hash clientSeq plus the client_send marker instead of chatSeq, so a
      // failed send and a sent one with equal numbers get different ids.
      return if (!(message.msgStatus == GimMessageState.SEND_FAIL.stateCode)) DigestUtils.getMd5ByFields(
        listOf(
          message.fromUid ?: "",
          other,
          "${message.timestamp}",
          "${message.chatSeq}"
        )
      ) else DigestUtils.getMd5ByFields(
        listOf<String>(
          message.fromUid ?: "",
          other,
          "${message.timestamp}",
          "${message.clientSeq}",
          "client_send"
        )
      )
    }

  val pushId: String
    get() {
      return message.channelInfo.pushId
    }

  fun getLocalMsgId(): Long {
    return message.localMsgID
  }

  val isFromPush: Boolean
    get() {
      return message.fromPush()
    }


  var transExt: ByteArray?
    get() {
      return message.transExtData
    }
    set(value) {
      message.transExtData = value
    }

  val isCustomMessage: Boolean
    get() {
      // Strictly greater, so msgType 3000 itself counts neither as custom nor as built-in.
      return message.msgType > ElementType.ImEnd.code
    }

  val abstract: String
    get() {
      // Both null and blank abstracts become an empty string.
      return message.msgAbstract?.takeIf { it.isNotBlank() } ?: ""
    }

  val talkType: TalkType
    get() {
      return TalkType.fromInt(message.talkType)
    }

  val messageStatus: GimMessageState
    get() {
      // Without a session there is no read sequence to compare against, so DEFAULT is returned.
      if (message.sessionID.isNullOrBlank()) {
        return GimMessageState.DEFAULT
      }
      var state = GimMessageState.DEFAULT
      // Messages from others always report DEFAULT, and own messages keep their stored state
      // unless it is SEND_SUCCESS.
      if (isSelf) {
        state = GimMessageState.fromInt(message.msgStatus)
        if (state == GimMessageState.SEND_SUCCESS) {
          // The non-null assertion is backed by the blank check above.
          val readSeq = ConversationManager.getSessionReadSeqAsync(message.sessionID!!)
          GimLog.msg.d("cache message read, readSeq: ${readSeq.readSeq}, unreadSeq: ${readSeq.receivedUnreadSeq}, chatSeq: ${message.chatSeq}}")
          // Example with chatSeq 10: receivedUnreadSeq 9 gives RECV_NOT_ARRIVE; receivedUnreadSeq
          // 12 with readSeq 8 gives RECV_UNREAD; readSeq 10 or more gives RECV_READ.
          state = when {
            readSeq.receivedUnreadSeq < message.chatSeq -> GimMessageState.RECV_NOT_ARRIVE
            readSeq.readSeq < message.chatSeq -> GimMessageState.RECV_UNREAD
            else -> GimMessageState.RECV_READ
          }
        }
      }
      GimLog.msg.i("message state is ${state}")
      return state
    }

  val isSelf: Boolean
    get() {
      // A blank fromUid never counts as self, even when the current uid is also blank.
      return message.fromUid == GimManager.instance.uid && !message.fromUid.isNullOrBlank()
    }

  @Throws(IllegalAccessException::class, InstantiationException::class)
  fun getCustomElement(): GimBaseElement? {
    // Returns null when the type is not a supported custom code or the manager creates no element;
    // otherwise the new element receives this message's record.
    if (isSupportedCustomType()) {
      val element = GimMessageManager.getInstance().createCustomElement(message.msgType)
      if (element != null) {
        return element.apply { setMessage(this@GimMessage.message) }
      }
    }
    return null
  }
}
