// FineReport host stand-in.
package com.fr.form;

import com.fr.form.ui.Widget;
import com.fr.stable.fun.FitProvider;
import com.fr.stable.fun.ReportFitAttrProvider;

import java.util.HashMap;
import java.util.Map;

public class FormProvider implements FitProvider {
    private final Map<String, Widget> widgets = new HashMap<>();
    private final ReportFitAttrProvider fitAttr;

    public FormProvider(ReportFitAttrProvider fitAttr) { this.fitAttr = fitAttr; }
    public void addWidget(String widgetName, Widget widget) { widgets.put(widgetName, widget); }
    public Widget getWidgetByName(String widgetName) { return widgets.get(widgetName); }
    public ReportFitAttrProvider getFitAttr() { return fitAttr; }
}
