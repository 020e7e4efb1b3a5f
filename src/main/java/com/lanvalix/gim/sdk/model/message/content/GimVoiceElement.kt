/*
 * Voice content element: the protobuf Voice body fills the remote fields, then a check of the
 * local copy in the record directory sets downloadStatus. updateFid re-encodes the fields with a
 * new fid into the attached message's body.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.im.GimDirConfig
import com.lanvalix.gim.sdk.model.message.MediaDownloadStatus
import com.lanvalix.gim.sdk.model.message.VoiceEncodeType
import im.imcomm.PbImMsgContent
import java.io.File

class GimVoiceElement : GimBaseElement() {

    var fId: String? = null

    var name: String? = null

    var type = VoiceEncodeType.AAC.code

    var duration = 0

    var size: Long = 0

    var downloadStatus = MediaDownloadStatus.NOT_DOWNLOAD

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            val voiceModel = PbImMsgContent.Voice.parseFrom(bodyData)
            fId = voiceModel.fid
            name = voiceModel.name
            type = voiceModel.type
            duration = voiceModel.duration
            size = voiceModel.size
            val file = File(getLocalFilePath())
            // Marks DOWNLOADED only when the file exists and its byte length equals the parsed
            // size; otherwise the status keeps its previous value.
            if (file.exists() && file.length() == size) {
                downloadStatus = MediaDownloadStatus.DOWNLOADED
            }
        }
    }

    fun getLocalDir() = GimDirConfig.getRecordDir()

    fun getLocalFilePath() = getLocalDir() + localFileName()

    /**
     * Keeps only the last path segment of name, so "a/b/c.aac" gives "c.aac", and turns "." or
     * ".." into an empty string, so the path resolves directly under the record directory.
     */
    private fun localFileName(): String? =
        name?.let { File(it).name }?.let { if (it == "." || it == "..") "" else it }

    /**
     * Rebuilds the whole body from the current fields with the new fid and writes it to the
     * attached message.
     */
    fun updateFid(fid: String) {
        this.fId = fid
        val builder = PbImMsgContent.Voice.newBuilder()
        builder.fid = fid
        builder.name = name
        builder.type = type
        builder.duration = duration
        builder.size = size
        builder.build().toByteArray().let {
            updateElementData(it)
        }
    }


}
