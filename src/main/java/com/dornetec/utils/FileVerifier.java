/*
 * Entry points that compare a file, given as a File or as a Uri whose path is used directly, with
 * an expected MD5 hex value through FileHashVerifier.
 */
package com.dornetec.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileVerifier {

    public static boolean verifySignature(Context context, File fileToVerify, String signature) {
        return FileHashVerifier.matchesFileHash(signature, fileToVerify);
    }

    public static boolean verifySignature(Context context, Uri fileToVerify, String signature) {
        return FileHashVerifier.matchesFileHash(signature, new File(fileToVerify.getPath()));
    }
}
