// FineReport host stand-in.
package com.fr.report.fun.impl;

import com.fr.form.FormElementCaseProvider;
import com.fr.form.FormProvider;
import com.fr.form.ui.Widget;
import com.fr.page.ResultReportProvider;
import com.fr.report.ResultWorkBookProvider;
import com.fr.report.cellcase.CellElementCaseGetter;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.script.CalculatorProvider;
import com.fr.web.core.SessionIDInfor;

import java.util.Map;
import javax.servlet.http.HttpServletRequest;

public abstract class AbstractReportFitProcessor {
    public abstract int currentAPILevel();
    public abstract ReportFitAttrProvider newInstanceFitAttr();
    public abstract void fitFormElementCaseResultSheet(FormProvider frm, ResultReportProvider result, String widgetName);
    public abstract void fitResultSheet(CalculatorProvider cal, ResultReportProvider sheet);
    public abstract ResultWorkBookProvider getResultWorkBook(Map map, SessionIDInfor sessionIDInfor);
    public abstract void removeResultWorkBook(String sessionID);
    public abstract void removeExtendPara(Map map);
    public abstract void scaleFontSize(double scale, CellElementCaseGetter cellElementCaseGetter);
    public abstract void scaleFontSize(double scale, FormElementCaseProvider frm);
    public abstract void resizeFitLayout(Widget widget, double width, double height, double scale);
    public abstract void applyFitPara(HttpServletRequest req);
    public abstract boolean parseFontFit(ReportFitAttrProvider attr);
    public abstract boolean isCptFitInBrowser(ReportFitAttrProvider attr);
    public abstract boolean isFrmFitInBrowser(ReportFitAttrProvider attr);
}
