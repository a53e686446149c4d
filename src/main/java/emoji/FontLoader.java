package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.support4.FontLoadListener;

import fonts.FontRequestResult;

/**
 * Loads the emoji font through a downloadable font request. lock guards listener, which hears the
 * loaded metadata or the failure; finish() drops the listener once a load has ended.
 */
public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public FontLoadListener listener;

    public FontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /**
     * Asks the font provider for the font; the first font of a successful answer, with its own
     * result code. A failed request or an empty answer throws.
     */
    public FontRequestResult fetchFontInfo() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new FontRequestResult(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
    }

    public void finish() {
        synchronized (lock) {
            listener = null;
        }
    }
}
