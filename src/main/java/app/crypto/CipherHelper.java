/*
 * Converts UTF-8 text to a Base64 string and back with a secret key the caller supplies. encrypt
 * and decrypt use the same cipher factory and the same byte layout, so each one reads only what
 * the other writes. No state is kept between calls, and each call builds its own Cipher, so calls
 * never share a cipher object.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES/CBC with PKCS7 padding. The cipher picks a fresh IV for each value; the result is Base64 of
 * the 16-byte IV followed by the cipher text.
 */
public final class CipherHelper {

    /**
     * This is the AES block size. decrypt takes this many leading bytes as the IV and treats the
     * rest as cipher text.
     */
    private static final int IV_LENGTH = 16;

    /**
     * Tries the PKCS7 name first and falls back only when that algorithm is missing. A missing
     * padding throws straight to the caller.
     */
    private static Cipher cipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException e) {
            // Same padding for AES blocks under the JDK's name.
            return Cipher.getInstance("AES/CBC/PKCS5Padding");
        }
    }

    public String encrypt(String text, SecretKey key) throws GeneralSecurityException {
        Cipher cipher = cipher();
        // Initialising without parameters lets the provider choose a random IV, which getIV then
        // reads back.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // For example, a 5-byte text pads to one 16-byte block, so out is 32 bytes and its Base64
        // form is 44 characters.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String text, SecretKey key) throws GeneralSecurityException {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = cipher();
        // The IV is read at offset 0 of the decoded bytes, and doFinal below starts at IV_LENGTH,
        // so the array is never split first.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
