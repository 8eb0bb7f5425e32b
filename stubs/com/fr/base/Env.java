// FineReport host stand-in.
package com.fr.base;

import com.fr.stable.file.RemoteXMLFileManagerProvider;
import com.fr.stable.xml.XMLPrintWriter;
import org.w3c.dom.Document;

import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class Env {
    private final File folder;

    public Env(String path) { folder = new File(path); }
    public File getFile(String name) { return new File(folder, name); }

    public boolean writeResource(RemoteXMLFileManagerProvider provider) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        provider.writeXML(new XMLPrintWriter(doc));
        TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(doc), new StreamResult(getFile(provider.fileName())));
        return true;
    }
}
