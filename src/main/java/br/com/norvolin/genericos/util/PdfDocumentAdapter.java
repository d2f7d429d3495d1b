/*
 * Hands an existing PDF file to the Android print framework unchanged. onLayout reports a document
 * without parsing it, and onWrite copies the file's bytes into the descriptor the framework
 * supplies. Either step stops early and reports through its callback when the cancellation signal
 * is set.
 */
package br.com.norvolin.genericos.util;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prints (or saves through the print dialog) the PDF file at the given path as it is.
 */
public class PdfDocumentAdapter extends PrintDocumentAdapter {

    private final Context contexto;
    private final String caminho;

    public PdfDocumentAdapter(Context contexto, String caminho) {
        this.contexto = contexto;
        this.caminho = caminho;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The name is what the print dialog offers when saving. The page count is unknown because
        // the file is never parsed.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("relatorio.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // Reports the layout as changed only when the attributes differ, which lets the framework
        // skip a new onWrite when nothing changed.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // Both streams close when the block ends, on success or on failure.
        try (InputStream in = new FileInputStream(caminho);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buf = new byte[16384];
            int n;
            // Checks cancellation between 16 KiB chunks; read returns -1 at the end of the file,
            // which ends the loop.
            while ((n = in.read(buf)) > 0 && !cancellationSignal.isCanceled()) {
                out.write(buf, 0, n);
            }
            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // The requested page ranges are not used: the whole file is written and reported
                // as all pages.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // A missing or unreadable file ends here, with the exception's message handed to the
            // dialog.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
