package host;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xmlpull.v1.XmlPullParser;

/**
 * The build links resources against API 29 (Debian's framework-res) and drops android:lStar, which androidx's own
 * colour list inflater reads (NoSuchFieldError); colour lists are inflated by the platform's own inflater instead.
 */
@Implements(ColorStateListInflaterCompat.class)
public class FrameworkColorStateLists {
    @Implementation
    protected static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme)
            throws Exception {
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
