/*
 * Checks a file against an expected MD5 digest written as hex. matchesFileHash rejects an empty
 * expected value or a null file, then compares the digest from readFileHash ignoring case, so
 * upper- and lowercase hex both match.
 */
package com.dornetec.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileHashVerifier {

    private static final String logTag = FileHashVerifier.class.getSimpleName();

    public static boolean matchesFileHash(String hashValue, File file) {
        if (TextUtils.isEmpty(hashValue))
            return false;
        if (file == null)
            return false;
        String fileHash = readFileHash(file);
        if (fileHash != null && fileHash.equalsIgnoreCase(hashValue)) {
            return true;
        }
        return false;
    }

    /**
     * Streams the whole file through MD5 and returns 32 lowercase hex characters, or null when the
     * file cannot be opened or read.
     */
    public static String readFileHash(File file) {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            String hash = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(inputStream)));
            Log.d(logTag, hash);
            return hash;
        } catch (IOException e) {
        }
        return null;
    }
}
