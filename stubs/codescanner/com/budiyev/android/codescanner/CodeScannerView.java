/*
 * Stand-in for the camera QR scanner com.budiyev.android.codescanner, which no registry serves. A
 * device stand-in: the camera is an image file whose path the system property "codescanner.camera"
 * gives; startPreview decodes it with ZXing and hands the result to the DecodeCallback, off the main
 * thread as the real scanner does.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The preview area: it shows nothing here but keeps the frame settings. */
public class CodeScannerView extends FrameLayout {
    private boolean botaoFlash = true;
    private boolean botaoFoco = true;
    private int corMoldura;
    private int raioCantos;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlashButtonVisible(boolean visible) {
        botaoFlash = visible;
    }

    public void setAutoFocusButtonVisible(boolean visible) {
        botaoFoco = visible;
    }

    public void setFrameColor(int color) {
        corMoldura = color;
    }

    public void setFrameCornersRadius(int radius) {
        raioCantos = radius;
    }
}
