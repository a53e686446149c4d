/*
 * Holds an XML tree in memory and writes it out as text. Callers set tagName and text, add
 * attributes with setAttribute and child elements to children. toString then renders the subtree
 * from depth 0 through recursive toXml calls, with one tab per level.
 */
package app.database;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

// XML element with attributes, text content and child elements

public final class XmlElement {
	
    public String tagName;
    public String text;
    public final Hashtable attributes = new Hashtable(1);
    public final Vector children = new Vector(1);
	
	public final void setAttribute(String key, String attr) {
        attributes.put(key, attr);
    }
	
	/**
	 * Every element begins on a new line. Null or blank text with no children gives a self-closing
	 * tag. Example: a holding one empty child b renders as newline, <a>, newline, tab, <b />,
	 * newline, </a>.
	 */
	public final String toXml(int depth) {
		
		StringBuffer buffer = new StringBuffer("\n");
		int index;
		for (index = 0; index < depth; index++)
			buffer.append('\t');
		
		buffer.append('<').append(this.tagName);
		if (this.attributes.size() != 0) {
			Enumeration enumeration = this.attributes.keys();
			while (enumeration.hasMoreElements()) {
				String key = (String) enumeration.nextElement();
				buffer.append(' ').append(key)
					.append("=\"").append(attributes.get(key))
					.append('\"');
			}
		}
		// Locking the Vector keeps its size fixed during the loop, because Vector's own methods
		// lock the same object.
		synchronized(children) {
			if (children.size() != 0 || (this.text != null && !"".equals(this.text.trim()))) {
				buffer.append('>');
				if (this.text != null && !"".equals(this.text.trim())) {
					buffer.append(this.text);
				}
				if (children.size() != 0) {
					int currentDept = children.size();
					for (index = 0; index < currentDept; index++) {
						buffer.append(((XmlElement) children.elementAt(index)).toXml(depth + 1));
					}
					buffer.append('\n');
					for (index = 0; index < depth; index++)
						buffer.append('\t');
				}
				
				buffer.append("</").append(tagName).append('>');
				
			} else {
				buffer.append(" />");
			}
		}
		
		return buffer.toString();
	}
	
	// toString
	@Override
	public final String toString() {
		return this.toXml(0);
	}
}
