/*
 * Builds one-to-one chat messages (face, picture, text) through the GIM message manager, each sent
 * from the current user's uid to the target id with talk type C2C. A local image path is first
 * turned into a Picture and then passed to createPictureMessage.
 */
package chat.message

import com.android.imchat.chat.customface.CustomFace
import com.android.pops_base.R
import com.zalrimex.utils.ImageUtil
import com.zalrimex.utils.ResourceUtil
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.GimMessageManager
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FaceType
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import com.lanvalix.gim.sdk.model.message.PicType
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import java.io.File

object ChatMessageFactory {
    /**
     * The face uses the fixed strings "pops" and "emoji" with FaceType.SYSTEM. A localized
     * resource string goes in the last text argument.
     */
    suspend fun createFaceMessage(face: CustomFace, mTargetId: String): GimMessage? {
        //face
        val faceInfo =
            FaceInfo("pops", "emoji", face.id, FaceType.SYSTEM)

        // 消息
        return GimMessageManager.getInstance().createFaceMessage(
            faceInfo, mTargetId,
            GimManager.instance.getUid(),
            TalkType.Talk_C2C, ResourceUtil.getString(R.string.add_push_emoji)
        )
    }

    suspend fun createPictureMessage(picture: Picture, mTargetId: String): GimMessage? {
        return GimMessageManager.getInstance().createPictureMessage(
            picture, mTargetId,
            GimManager.instance.getUid(),
            TalkType.Talk_C2C, ResourceUtil.getString(R.string.add_push_photo)
        )
    }

    /**
     * The text is passed twice: as the content and in the slot where the other factories pass a
     * resource string. The UTF-8 bytes of "source" go as the extra byte argument.
     */
    suspend fun createTextMessage(text: String, mTargetId: String): GimMessage? {
        return GimMessageManager.getInstance().createTextMessage(
            text,
            mTargetId,
            GimManager.instance.getUid(),
            TalkType.Talk_C2C, text,
            "source".toByteArray(Charsets.UTF_8)
        )
    }

    /**
     * Returns null without calling the manager when the file does not exist. The Picture gets an
     * empty first string and the file length cut to Int. The size array is passed index 1 first,
     * then index 0.
     */
    suspend fun createImageMessageFromPath(path: String, mTargetId: String): GimMessage? {
        val file = File(path)
        if (!file.exists()) return null
        val picSize = ImageUtil.getImageSize(path)
        val pic = Picture(
            "",
            file.name,
            PicType.NORMAL,
            file.length().toInt(),
            picSize[1],
            picSize[0],
            LocalFileInfo(path)
        )
        return createPictureMessage(pic, mTargetId)
    }

}
