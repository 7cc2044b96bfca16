/*
 * Empty FileProvider subclass; installApk uses its inherited getUriForFile to share APKs.
 */
package com.dornetec.utils;

public class GPLFileProvider extends androidx.core.content.FileProvider {
}
