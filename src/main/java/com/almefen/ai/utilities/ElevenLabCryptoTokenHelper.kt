package com.almefen.ai.utilities

import android.util.Log
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object ElevenLabCryptoTokenHelper {
    /*
    * Encrypts "<utcSeconds>_<utcSeconds>" with AES/GCM, using the key as both key and IV,
    * and returns the ciphertext without its trailing 16-byte authentication tag, in hex.
     */
    fun getAuthToken(): String? {
        val key = "AES_KEY_PLACEHOLDER"
        var utcTime = Helper.getCurrentTimeUTC()
        utcTime /= 1000
        val msgEncrypt = "${utcTime}_$utcTime"
        try {
            val spec = SecretKeySpec(key.toByteArray(), "AES")
            val ivParams = IvParameterSpec(key.toByteArray())
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, spec, ivParams)
            val enc = cipher.doFinal(msgEncrypt.toByteArray())
            val encHash = enc.copyOf(enc.size-16)  // excluding last 16 bytes that are the authentication tag
            return encHash.toHexString()
        } catch (e: Exception) {
            e.message?.let { Log.d("encryptor", it) }
        }
        return null
    }

    @Throws(IOException::class)
    fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
}
