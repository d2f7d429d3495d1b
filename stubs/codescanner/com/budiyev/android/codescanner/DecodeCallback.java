/*
 * Stand-in for the camera QR scanner com.budiyev.android.codescanner, which no registry serves. A
 * device stand-in: the camera is an image file whose path the system property "codescanner.camera"
 * gives; startPreview decodes it with ZXing and hands the result to the DecodeCallback, off the main
 * thread as the real scanner does.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
