// FineReport host stand-in.
package com.fr.stable.fun;

import com.fr.stable.xml.XMLable;

public interface ReportFitAttrProvider extends XMLable {
    int fitStateInPC();

    boolean isFitFont();

    boolean fitInBrowser();
}
