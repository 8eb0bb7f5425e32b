// FineReport host stand-in.
package com.fr.page;

import com.fr.base.DynamicUnitList;
import com.fr.report.cell.CellElement;
import com.fr.report.cellcase.CellElementCaseGetter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResultReportProvider implements CellElementCaseGetter {
    private ReportSettingsProvider reportSettings;
    private ReportPageAttrProvider reportPageAttr;
    private final DynamicUnitList columnWidthList = new DynamicUnitList();
    private final DynamicUnitList rowHeightList = new DynamicUnitList();
    private final List<CellElement> cells = new ArrayList<>();

    public void addCellElement(CellElement cell) { cells.add(cell); }
    public Iterator cellIterator() { return cells.iterator(); }
    public ReportPageAttrProvider getReportPageAttr() { return reportPageAttr; }
    public void setReportPageAttr(ReportPageAttrProvider reportPageAttr) { this.reportPageAttr = reportPageAttr; }
    public ReportSettingsProvider getReportSettings() { return reportSettings; }
    public void setReportSettings(ReportSettingsProvider reportSettings) { this.reportSettings = reportSettings; }
    public int getRowCount() { return rowHeightList.size(); }
    public int getColumnCount() { return columnWidthList.size(); }
    public DynamicUnitList getColumnWidthList_DEC() { return columnWidthList; }
    public DynamicUnitList getRowHeightList_DEC() { return rowHeightList; }

}
