// FineReport host stand-in.
package com.fr.stable.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLableReader {
    private final Element root;
    private Element element;

    public XMLableReader(Element root) { this.root = element = root; }
    public String getTagName() { return element.getTagName(); }
    public boolean isChildNode() { return element != root; }

    public int getAttrAsInt(String name, int def) {
        return element.hasAttribute(name) ? Integer.parseInt(element.getAttribute(name)) : def;
    }

    public boolean getAttrAsBoolean(String name, boolean def) {
        return element.hasAttribute(name) ? Boolean.parseBoolean(element.getAttribute(name)) : def;
    }

    public Object readXMLObject(XMLable obj) {
        Element parent = element;
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                element = (Element) node;
                obj.readXML(this);
            }
        }
        element = parent;
        return obj;
    }
}
