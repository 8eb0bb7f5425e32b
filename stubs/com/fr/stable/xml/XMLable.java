// FineReport host stand-in.
package com.fr.stable.xml;

public interface XMLable {
    void readXML(XMLableReader reader);

    void writeXML(XMLPrintWriter writer);
}
