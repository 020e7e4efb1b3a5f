package libx.android.common

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Lower-case hex MD5 of the text's UTF-8 bytes.
 */
fun md5String(text: String): String {
    return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).toHex()
}

/**
 * Lower-case hex MD5 of the contents of the file at this path; null when it can't be read.
 */
fun String.md5FilePath(): String? = safeThrowable {
    val digest = MessageDigest.getInstance("MD5")
    FileInputStream(File(this)).use { input ->
        val buffer = ByteArray(8192)
        var count = input.read(buffer)
        while (count != -1) {
            digest.update(buffer, 0, count)
            count = input.read(buffer)
        }
    }
    digest.digest().toHex()
}
