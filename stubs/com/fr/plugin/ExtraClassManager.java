// FineReport host stand-in.
package com.fr.plugin;

import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.stable.fun.FunctionProcessor;
import org.w3c.dom.Element;

import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;

public class ExtraClassManager {
    private static ExtraClassManager instance = new ExtraClassManager();
    private AbstractReportFitProcessor reportFitProcessor;

    public static ExtraClassManager getInstance() { return instance; }
    public AbstractReportFitProcessor getReportFitProcessor() { return reportFitProcessor; }
    public FunctionProcessor getFunctionProcessor() { return null; }

    public AbstractReportFitProcessor loadPlugin(File pluginXml) throws Exception {
        Element tag = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pluginXml)
                .getElementsByTagName("ReportFitProcessor").item(0);
        reportFitProcessor = (AbstractReportFitProcessor) Class.forName(tag.getAttribute("class")).newInstance();
        return reportFitProcessor;
    }
}
