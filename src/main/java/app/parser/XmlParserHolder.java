package app.parser;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds the pull parser an XML reader reads with; the creator sets parser. The kind and flag are
 * kept as the caller gives them.
 */
public final class XmlParserHolder {
    public final int kind;
    public final boolean flag;
    public XmlPullParser parser;

    public XmlParserHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
