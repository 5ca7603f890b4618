/*
 * Returns an RS256-signed JWT carrying the stored device id, and reuses the token cached in shared
 * preferences until it ages out. getJwtToken reads the cached token and its issue time, and builds
 * a key with getPrivateKey only when a refresh is due. It then saves the new token and its issue
 * time together.
 */
package filemaster.file.manager.explorer.utils

import android.content.Context
import android.util.Base64
import android.util.Log

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm

import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date
import java.util.concurrent.TimeUnit

class RSATokenGenerator {
    companion object {
        /**
         * Turns Base64 text into PKCS#8 bytes and builds an RSA private key from them; any failure
         * reaches the caller as GeneralSecurityException.
         */
        @Throws(GeneralSecurityException::class)
        private fun getPrivateKey(): PrivateKey {
            val keyFactory = KeyFactory.getInstance("RSA")
            val decoded = Base64.decode("BuildConfig.PRIVATE_KEY",Base64.DEFAULT)
            return keyFactory.generatePrivate(PKCS8EncodedKeySpec(decoded))
        }
        fun getJwtToken(context: Context): String
        {
            val prefs = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
            Log.d(TAG, "getJwtToken: device id "+prefs.getString("device_id",""))
            // The token expires 120 minutes after issue, so a token reused up to the 50-minute
            // refresh point still has at least 70 minutes left.
            val expiryInterval = TimeUnit.MINUTES.toMillis(120)
            var nowActual = System.currentTimeMillis()
            val expiryDate = Date(nowActual + expiryInterval)
            val issuedAt = Date(nowActual)
            // A missing IAT reads as 0, so on the first call diff equals the current epoch time
            // and a new token is attempted.
            val prevIAT: Long = prefs.getLong("IAT",0)
            val prevToken = prefs.getString("JWT_TOKEN","") ?: ""
            var token = prevToken
            var diff = nowActual-prevIAT
            Log.d("456__", "prevIAT "+prevIAT+" nowActual "+nowActual+" diff "+(diff))
            Log.d("456__", "getJwtToken: ${diff>3000000}")
            // A new token is created once the stored one is older than 50 minutes
            if(diff>3000000){
                var privateKey: PrivateKey? = null
                try {
                privateKey = getPrivateKey()
                } catch (e: GeneralSecurityException) {
                    e.printStackTrace()
                }
                // If no key could be built, the previous token is returned, which may be the empty
                // default, and preferences are left unchanged.
                if (privateKey == null)
                {
                    return prevToken
                }
                token = Jwts.builder().claim("primaryDeviceId",prefs.getString("device_id","")).
                setIssuedAt(issuedAt).
                setExpiration(expiryDate).
                signWith(privateKey, SignatureAlgorithm.RS256).
                setAudience("AppLock")
                    .compact()
                // The token and its issue time are written together, so the next age check
                // measures from this token.
                prefs.edit().putString("JWT_TOKEN",token).putLong("IAT",nowActual).apply()
            }
            return token
        }
        val TAG = "RSATokenGenerator"
    }
}
