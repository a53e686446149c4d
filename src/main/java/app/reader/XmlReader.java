/*
 * Reads an XML document into XmlElement objects with the pull parser held by source: tag names,
 * attributes, text and child elements. parse gives the root element, or null for a document
 * without elements.
 */
package app.reader;

import app.database.XmlElement;
import app.parser.XmlParserHolder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;

public final class XmlReader {
    public XmlParserHolder source;

    public XmlElement parse(String xml) {
        XmlPullParser parser = source.parser;
        ArrayDeque<XmlElement> open = new ArrayDeque<>();
        XmlElement root = null;
        try {
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    XmlElement element = new XmlElement();
                    element.tagName = parser.getName();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    XmlElement parent = open.peek();
                    if (parent != null) {
                        parent.children.addElement(element);
                    } else if (root == null) {
                        root = element;
                    }
                    open.push(element);
                } else if (event == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (event == XmlPullParser.TEXT) {
                    XmlElement current = open.peek();
                    if (current != null) {
                        current.text = current.text == null ? parser.getText() : current.text + parser.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return root;
    }
}
