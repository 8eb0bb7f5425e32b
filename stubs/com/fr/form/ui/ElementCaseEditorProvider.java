// FineReport host stand-in.
package com.fr.form.ui;

import com.fr.stable.fun.ReportFitAttrProvider;

public class ElementCaseEditorProvider extends Widget {
    private final ReportFitAttrProvider reportFitAttr;

    public ElementCaseEditorProvider(int width, int height, ReportFitAttrProvider reportFitAttr) {
        super(width, height);
        this.reportFitAttr = reportFitAttr;
    }

    public ReportFitAttrProvider getReportFitAttr() { return reportFitAttr; }
}
