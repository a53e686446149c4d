// Stand-in for core's ResourcesCompat.FontCallback under its short name: k() is told the loaded typeface; it is the
// real FontCallback, whose onFontRetrieved hands on to k().
package i0;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class b extends ResourcesCompat.FontCallback {
    public abstract void k(Typeface typeface);

    @Override
    public void onFontRetrieved(Typeface typeface) {
        k(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}
