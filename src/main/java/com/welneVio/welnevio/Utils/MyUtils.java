/*
 * Converts strings to Base64 ciphertext and back using AES in CBC mode with a fixed key and IV, so
 * both ends must use the same bytes. Both public methods turn any failure into null.
 */
package com.welneVio.welnevio.Utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The body encryption the app shares with its backend: AES/CBC/PKCS5 with one key and IV,
 * carried as Base64 text in the "data" field of requests and replies.
 */
public class MyUtils {

    private static final byte[] KEY = "wElNeViO-kEy-256-bit-shared-2019".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "wElNeViO-iV-16b!".getBytes(StandardCharsets.UTF_8);

    /**
     * Builds a fresh Cipher on every call, because a Cipher carries state between init and
     * doFinal. init throws unless the key is 16, 24 or 32 bytes long and the IV is 16.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Null on any failure, including a null plain, whose NullPointerException is caught
            // here.
            return null;
        }
    }

    /** The plain text, or null when the input is not text this scheme encrypted. */
    public static String decrypt(String encrypted) {
        try {
            // DEFAULT decoding also accepts the line breaks that NO_WRAP leaves out. Broken
            // Base64, bad padding or a wrong key all end in the catch.
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
