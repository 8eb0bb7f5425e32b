// FineReport host stand-in.
package com.fr.stable.file;

import com.fr.stable.xml.XMLable;

import java.io.InputStream;

public interface RemoteXMLFileManagerProvider extends XMLable {
    String fileName();

    void readXMLFile();

    boolean writeResource() throws Exception;

    void readFromInputStream(InputStream in) throws Exception;
}
