// FineReport host stand-in.
package com.fr.stable.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLPrintWriter {
    private final Document doc;
    private Node current;

    public XMLPrintWriter(Document doc) { this.doc = doc; current = doc; }

    public XMLPrintWriter startTAG(String tag) {
        current = current.appendChild(doc.createElement(tag));
        return this;
    }

    public XMLPrintWriter attr(String name, Object value) {
        ((Element) current).setAttribute(name, String.valueOf(value));
        return this;
    }

    public XMLPrintWriter end() {
        current = current.getParentNode();
        return this;
    }
}
