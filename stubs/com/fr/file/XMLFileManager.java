// FineReport host stand-in.
package com.fr.file;

import com.fr.base.FRContext;
import com.fr.stable.xml.XMLTools;
import com.fr.stable.xml.XMLable;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public abstract class XMLFileManager implements XMLable {
    public abstract String fileName();
    public void readXMLFile() {
        File file = FRContext.getCurrentEnv().getFile(fileName());
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                XMLTools.readInputStreamXML(this, in);
            } catch (Exception e) {
                FRContext.getLogger().error(e.getMessage());
            }
        }
    }
}
