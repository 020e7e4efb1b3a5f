package libx.android.kvdb

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import libx.android.common.md5String

/**
 * The KvdbSafe that the "-safe" stores (BaseMkvSafe, BaseSpSafe) are given: a key is stored as its
 * hex MD5, a value as Base64 of a random 12-byte IV followed by its AES-GCM cipher text, under a
 * key drawn from the app's package name. Needs Kvdb.init to have run.
 */
object AesKvdbSafe : KvdbSafe() {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12

    private val secretKey: SecretKeySpec by lazy {
        val packageName = Kvdb.appContext?.packageName ?: throw IllegalStateException("Kvdb is not initialised")
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(packageName.toByteArray(Charsets.UTF_8)), "AES")
    }

    override fun safeKeyEncode(key: String): String = md5String(key)

    override fun safeValueEncode(value: String?): String? {
        if (value == null) return null
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    override fun safeValueDecode(value: String?): String? {
        if (value.isNullOrEmpty()) return null
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}
