/*
 * Holds a report's PC fit state code and font-fitting flag and stores them as attributes of one
 * ReportFitAttr XML element; the no-argument constructor starts at DEFAULT without font fitting.
 */
package com.fr.plugin.reportfit;

import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class ReportFitAttr implements ReportFitAttrProvider {
    private static final String XML_TAG = "ReportFitAttr";

    private int fitStateInPC;

    private boolean fitFont;

    public ReportFitAttr() {
        this(FitAttrState.DEFAULT.getState(), false);
    }

    public ReportFitAttr(int fitStateInPC, boolean fitFont) {
        this.fitStateInPC = fitStateInPC;
        this.fitFont = fitFont;
    }

    public int fitStateInPC() {
        return fitStateInPC;
    }

    public boolean isFitFont() {
        return fitFont;
    }

    public boolean fitInBrowser() {
        // Every code other than NOT_FIT's, including unknown ones, counts as fitting.
        return fitStateInPC != FitAttrState.NOT_FIT.getState();
    }

    public void readXML(XMLableReader reader) {
        // Only the ReportFitAttr child element is read, and absent attributes keep their current
        // values.
        if (reader.isChildNode() && XML_TAG.equals(reader.getTagName())) {
            fitStateInPC = reader.getAttrAsInt("fitStateInPC", fitStateInPC);
            fitFont = reader.getAttrAsBoolean("fitFont", fitFont);
        }
    }

    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG(XML_TAG).attr("fitStateInPC", fitStateInPC).attr("fitFont", fitFont).end();
    }
}
