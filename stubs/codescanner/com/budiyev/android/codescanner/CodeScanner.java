/*
 * Stand-in for the camera QR scanner com.budiyev.android.codescanner, which no registry serves. A
 * device stand-in: the camera is an image file whose path the system property "codescanner.camera"
 * gives; startPreview decodes it with ZXing and hands the result to the DecodeCallback, off the main
 * thread as the real scanner does.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class CodeScanner {

    public static final String PROPRIEDADE_CAMERA = "codescanner.camera";

    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private boolean autoFoco;
    private boolean ativo;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        autoFoco = enabled;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** Reads the camera's picture; a code found in it goes to the callback. */
    public void startPreview() {
        ativo = true;
        final String caminho = System.getProperty(PROPRIEDADE_CAMERA);
        if (caminho == null || decodeCallback == null) {
            return;
        }
        Thread leitura = new Thread(new Runnable() {
            @Override
            public void run() {
                Result resultado = decodificar(new File(caminho));
                if (resultado != null && ativo) {
                    decodeCallback.onDecoded(resultado);
                }
            }
        }, "codescanner");
        leitura.setDaemon(true);
        leitura.start();
    }

    public void releaseResources() {
        ativo = false;
    }

    private static Result decodificar(File arquivo) {
        try {
            BufferedImage imagem = ImageIO.read(arquivo);
            int[] pixels = imagem.getRGB(0, 0, imagem.getWidth(), imagem.getHeight(), null, 0, imagem.getWidth());
            RGBLuminanceSource fonte = new RGBLuminanceSource(imagem.getWidth(), imagem.getHeight(), pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(fonte)));
        } catch (Exception e) {
            return null;
        }
    }
}
