/*
 * Turns config values into AES ciphertext as Base64 text and back. The AES key is derived from a
 * string each time either method runs.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values ConfigStore keeps on disk: AES with a 128-bit key, the result Base64 text.
 */
public final class CryptoHelper {
    private CryptoHelper() {
    }

    /** The key the stored config values are encrypted with. */
    public static String key() {
        return "app.storage2.ConfigStore";
    }

    /**
     * Pads the UTF-8 bytes to whole 16-byte blocks, so a 5-byte value yields 16 bytes and 24
     * Base64 characters. NO_WRAP keeps the text on one line.
     */
    public static String encrypt(String key, String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret(key));
        byte[] out = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret(key));
        byte[] out = cipher.doFinal(Base64.decode(value, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Hashes the key with SHA-256 and keeps the first 16 of its 32 bytes, giving an AES-128 key.
     * The same string always gives the same key.
     */
    private static SecretKeySpec secret(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
