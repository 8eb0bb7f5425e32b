// FineReport host stand-in.
package com.fr.web.attr;

import com.fr.report.web.WebPage;
import com.fr.report.web.WebWrite;

public class ReportWebAttr {
    private WebPage webPage;
    private WebWrite webWrite;

    public WebPage getWebPage() { return webPage; }
    public void setWebPage(WebPage webPage) { this.webPage = webPage; }
    public WebWrite getWebWrite() { return webWrite; }
    public void setWebWrite(WebWrite webWrite) { this.webWrite = webWrite; }
}
