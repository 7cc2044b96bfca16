/*
 * Checks FileHashVerifier.matchesFileHash against a temporary file written with the UTF-8 bytes of
 * "hello". The file's digest must match whether it is given in lower or in upper case. A wrong
 * digest of the same length and an empty expected value must both give false.
 */
package com.dornetec.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileHashVerifierTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5OfWrittenFileMatchesIgnoringCaseAndOtherHashDoesNot() throws Exception {
        File apk = folder.newFile("16.apk");
        Files.write(apk.toPath(), "hello".getBytes(StandardCharsets.UTF_8));

        assertTrue(FileHashVerifier.matchesFileHash("5d41402abc4b2a76b9719d911017c592", apk));
        // This is the same digest in upper case, so the comparison must ignore case.
        assertTrue(FileHashVerifier.matchesFileHash("5D41402ABC4B2A76B9719D911017C592", apk));
        assertFalse(FileHashVerifier.matchesFileHash("00000000000000000000000000000000", apk));
        // An empty expected value must give false rather than throw or match.
        assertFalse(FileHashVerifier.matchesFileHash("", apk));
    }
}
