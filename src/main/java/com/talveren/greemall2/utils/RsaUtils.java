package com.talveren.greemall2.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts a password with the backend's RSA public key before it is sent.
 */
public class RsaUtils {

    /**
     * publicKey: the X.509 key, Base64. Returns the cipher text in Base64 (no line breaks), or
     * null when the key or the cipher cannot be used.
     */
    public static String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
