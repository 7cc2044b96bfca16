package com.dornetec.utils;

import android.content.Context;

import java.io.File;

public class FileVerifier {

    public static boolean verifySignature(Context context, File fileToVerify, String signature) {
        return FileHashVerifier.matchesFileHash(signature, fileToVerify);
    }
}
