/*
 * Remote-callable contract for reading and replacing the global report and form fit attributes,
 * which lets cluster members work through a proxy of the leader's manager.
 */
package com.fr.plugin.reportfit;

import com.fr.stable.file.RemoteXMLFileManagerProvider;
import com.fr.stable.fun.ReportFitAttrProvider;

public interface ReportFitMangerProvider extends RemoteXMLFileManagerProvider {

    ReportFitAttr getCptFitAttr();

    ReportFitAttr getFrmFitAttr();

    void setCptFitAttr(ReportFitAttrProvider reportFitAttr);

    void setFrmFitAttr(ReportFitAttrProvider reportFitAttr);
}
