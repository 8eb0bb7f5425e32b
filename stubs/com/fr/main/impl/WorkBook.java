// FineReport host stand-in.
package com.fr.main.impl;

import com.fr.page.ResultReportProvider;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.ResultWorkBookProvider;
import com.fr.stable.fun.FitProvider;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.script.CalculatorProvider;
import com.fr.web.attr.ReportWebAttr;

import java.util.Map;
import java.util.function.Supplier;

public class WorkBook implements FitProvider {
    private final Supplier<ResultReportProvider> sheet;
    private ReportWebAttr reportWebAttr;
    private ReportFitAttrProvider fitAttr;

    public WorkBook(Supplier<ResultReportProvider> sheet) { this.sheet = sheet; }
    public ReportWebAttr getReportWebAttr() { return reportWebAttr; }
    public void setReportWebAttr(ReportWebAttr reportWebAttr) { this.reportWebAttr = reportWebAttr; }
    public ReportFitAttrProvider getFitAttr() { return fitAttr; }
    public void setFitAttr(ReportFitAttrProvider fitAttr) { this.fitAttr = fitAttr; }

    public ResultWorkBookProvider execute(Map<String, Object> parameters) {
        ResultWorkBookProvider book = new ResultWorkBookProvider();
        book.add(sheet.get());
        CalculatorProvider cal = new CalculatorProvider(parameters, this);
        ExtraClassManager.getInstance().getReportFitProcessor().fitResultSheet(cal, book.get(0));
        return book;
    }
}
