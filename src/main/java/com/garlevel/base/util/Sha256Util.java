/*
 * Hashes a string's UTF-8 bytes with SHA-256 and gives the digest as 64 lower-case hex characters.
 */
package com.garlevel.base.util;

import java.security.MessageDigest;

/**
 * SHA-256 digest of a UTF-8 string, as lower-case hex.
 */
public class Sha256Util {
    public static String sign(String content) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // & 0xff turns byte -1 into 255, written "ff", and %02x pads a small value such as 10
            // to "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
