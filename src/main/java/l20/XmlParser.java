/*
 * An XML pull parser made for a context, as the rule-file reader uses it: a_2 is the platform
 * XmlPullParser, getType the current event (999 when the parser can't tell).
 */
package l20;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParser {
    public final Object a_2;
    public final Context context;

    public XmlParser(Context context) {
        this.context = context;
        this.a_2 = Xml.newPullParser();
    }

    public int getType() {
        try {
            return ((XmlPullParser) this.a_2).getEventType();
        } catch (XmlPullParserException e) {
            return 999;
        }
    }
}
