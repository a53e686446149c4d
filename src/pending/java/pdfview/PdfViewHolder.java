/*
 * Bundles a PdfView with its pu_2 ad, a new TextPatterns, and a LifecycleFlow and CallbackHandler
 * that both receive this holder.
 */
package pdfview;

import dramerex.pu_2;

import androidx.lifecycle.y0_2;
import androidx.pdf.view.PdfView;

import callbacks.CallbackHandler;

import lazy.LockedLazyValue;

public final class PdfViewHolder {

    public final PdfView view;

    public final pu_2 ad;

    public final PatternSource textPatterns;

    public final LockedLazyValue lifecycleFlow;

    public final CallbackHandler callbackHandler;

    public PdfViewHolder(PdfView pdfView, pu_2 ad) {
        TextPatterns textPatterns = new TextPatterns();
        this.view = pdfView;
        this.ad = ad;
        this.textPatterns = textPatterns;
        // view, ad and textPatterns are assigned before this is handed to LifecycleFlow and
        // CallbackHandler.
        this.lifecycleFlow = new LockedLazyValue(new y0_2(25, this));
        this.callbackHandler = new CallbackHandler(8, this);
    }
}
