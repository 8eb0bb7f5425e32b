/*
 * Fits report and form output to the browser area: for sheets it rewrites paper size and scales
 * row heights, column widths and optionally font sizes, and for form fit layouts it scales child
 * widget bounds. fitResultSheet reads the fit flag and target size from the calculator, resets web
 * view placement, scales fonts, then calls resizeElemAndPaperSetting, which rewrites the paper
 * setting before scaling rows and columns. fitFormElementCaseResultSheet takes its size from the
 * named widget instead. Fit attributes fall back from the template to the global defaults in
 * ReportFitXMLFileManager, and FitAttrState turns them into the actual scale and paper-size
 * arithmetic. For non-write sessions with fit on, getResultWorkBook serves a separately cached
 * fitted result book.
 */
package com.fr.plugin.reportfit;

import com.fr.base.ConfigManager;
import com.fr.base.DynamicUnitList;
import com.fr.base.FRContext;
import com.fr.base.Margin;
import com.fr.base.PaperSize;
import com.fr.base.Style;
import com.fr.base.Utils;
import com.fr.base.chart.BaseChartCollection;
import com.fr.data.TableDataSource;
import com.fr.form.FormElementCaseProvider;
import com.fr.form.FormProvider;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.form.ui.PaddingMargin;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.general.FRFont;
import com.fr.general.FRLogger;
import com.fr.general.FRScreen;
import com.fr.main.impl.WorkBook;
import com.fr.page.PaperSettingProvider;
import com.fr.page.ReportPageAttrProvider;
import com.fr.page.ReportSettingsProvider;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.ResultWorkBookProvider;
import com.fr.report.cell.CellElement;
import com.fr.report.cellcase.CellElementCaseGetter;
import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.report.report.WriteECReport;
import com.fr.report.stable.ReportSettings;
import com.fr.report.web.WebPage;
import com.fr.report.web.WebWrite;
import com.fr.stable.ActorFactory;
import com.fr.stable.StringUtils;
import com.fr.stable.UtilEvalError;
import com.fr.stable.fun.FitProvider;
import com.fr.stable.fun.FunctionHelper;
import com.fr.stable.fun.FunctionProcessor;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.fun.impl.AbstractFunctionProcessor;
import com.fr.stable.script.CalculatorProvider;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;
import com.fr.web.attr.ReportWebAttr;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionDealWith;
import com.fr.web.core.SessionIDInfor;
import com.fr.web.utils.WebUtils;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class ReportFitImpl extends AbstractReportFitProcessor {
    /**
     * Parameter names for the fitting inputs: FIT holds a boolean-like string that turns fitting
     * on, and PAPER_WIDTH and PAPER_HEIGHT hold the target area in pixels. fitResultSheet parses
     * the two sizes as doubles.
     */
    public static final String FIT = "__fit__";
    public static final String WEB_PAGE = "__webpage__";
    public static final String PAPER_WIDTH = "_paperWidth";
    public static final String PAPER_HEIGHT = "_paperHeight";

    /**
     * Pixels subtracted from the available width in resizeFitLayout when the fit layout's
     * component state is non-zero.
     */
    public static final int SCROLL_BAR_WIDTH = 18;
    public static final int OP_WRITE = 2;
    public static final String PLUGIN_ID = "com.fr.plugin.reportfit";

    /**
     * Usage record for this plugin, passed to the global function processor each time a sheet is
     * resized; its id is derived from PLUGIN_ID.
     */
    private static final FunctionProcessor FUNCTION_RECORD = new AbstractFunctionProcessor() {
        public int getId() {
            return FunctionHelper.generateFunctionID(PLUGIN_ID);
        }

        public String getLocaleKey() {
            return "FR-Engine_Fit-Impl";
        }
    };

    @Override
    public int currentAPILevel() {
        return 3;
    }

    @Override
    public ReportFitAttrProvider newInstanceFitAttr() {
        return new ReportFitAttr();
    }

    /**
     * Fits one element-case widget's result sheet to the widget's content size. It returns without
     * change for a null form, an empty name or an unknown widget. The widget must be an
     * ElementCaseEditorProvider and the form a FitProvider, or the casts throw.
     */
    @Override
    public void fitFormElementCaseResultSheet(FormProvider frm, ResultReportProvider result, String widgetName) {
        if (frm == null || StringUtils.isEmpty(widgetName)) {
            return;
        }

        Widget widget = frm.getWidgetByName(widgetName);
        if (widget == null) {
            return;
        }
        double paperWidthPix = widget.getContentWidth();
        double paperHeightPix = widget.getContentHeight();
        ReportFitAttrProvider attr = ((ElementCaseEditorProvider) widget).getReportFitAttr();
        if (attr == null) {
            // Attributes are taken from the widget first, then from the form, then from the global
            // form default.
            attr = ((FitProvider) frm).getFitAttr() == null ?
                   ReportFitXMLFileManager.getProviderInstance().getFrmFitAttr() : ((FitProvider) frm).getFitAttr();
        }

        // For forms the frozen state checks only the page attribute's freeze row or column, unlike
        // isCptFrozen.
        resizeElemAndPaperSetting(result, paperWidthPix, paperHeightPix, attr, isFrmFrozen(result));
    }

    /**
     * Creates and attaches settings when they are missing, so the new paper setting is stored on
     * this report. It records plugin usage, then rewrites the paper size and scales rows and
     * columns with the same width, height and attributes.
     */
    private void resizeElemAndPaperSetting(ResultReportProvider report, double width, double height,
                                           ReportFitAttrProvider attr, Boolean headRowOrCol) {
        ReportPageAttrProvider pageAttr = report.getReportPageAttr();
        ReportSettingsProvider settings = report.getReportSettings();
        if (settings == null) {
            settings = new ReportSettings();
            report.setReportSettings(settings);
        }
        FunctionProcessor processor = ExtraClassManager.getInstance().getFunctionProcessor();
        if (processor != null) {
            processor.recordFunction(FUNCTION_RECORD);
        }
        adjustPaperSetting(width, height, pageAttr, settings, attr, headRowOrCol);

        resizeElementCase(width, height, report, pageAttr, attr, headRowOrCol);
    }

    /**
     * Fits a report sheet only when the calculator's FIT value reads as true; the target size
     * comes from PAPER_WIDTH and PAPER_HEIGHT. Any evaluation or parse failure, such as a missing
     * or non-numeric width, leaves the sheet untouched. The data source under TableDataSource.KEY
     * must be both a FitProvider and a WorkBook.
     */
    @Override
    public void fitResultSheet(CalculatorProvider cal, ResultReportProvider sheet) {
        FitProvider prov = (FitProvider) cal.getAttribute(TableDataSource.KEY);
        ReportFitAttrProvider attr = prov.getFitAttr() == null ? ReportFitXMLFileManager.getProviderInstance().getCptFitAttr() : prov.getFitAttr();
        double paperWidthPix;
        double paperHeightPix;
        try {
            if (!Boolean.valueOf(Utils.objectToString(cal.eval(FIT)))) {
                return;
            }
            paperWidthPix = Double.parseDouble(Utils.objectToString(cal.eval(PAPER_WIDTH)));
            paperHeightPix = Double.parseDouble(Utils.objectToString(cal.eval(PAPER_HEIGHT)));
            // Web attributes are reset only after both sizes have parsed, so a failed parse
            // changes nothing on the workbook.
            resetWebAttr((WorkBook) prov);

        } catch (UtilEvalError ignore) {
            return;
        } catch (Exception ignore) {
            return;
        }
        // Fonts are scaled before the paper setting is replaced, so the zoom uses the sheet's
        // original paper width.
        fitCptFont(sheet, attr, paperWidthPix);

        resizeElemAndPaperSetting(sheet, paperWidthPix, paperHeightPix, attr, isCptFrozen(sheet));
    }

    /**
     * Font zoom is the target width divided by the paper width in pixels at 96 DPI; for example, a
     * paper 800 px wide shown in 1200 px gives 1.5. Nothing happens when font fitting is off.
     */
    private void fitCptFont(ResultReportProvider sheet, ReportFitAttrProvider attr, double paperWidthPix) {
        if (attr.isFitFont()) {
            ReportSettingsProvider settings = sheet.getReportSettings();
            if (settings == null) {
                settings = ReportSettings.DEFAULTSETTINGS;
            }
            double zoomDecimal = paperWidthPix / settings.getPaperSetting().getPaperSize().getWidth().toPixD(96);
            scaleFontSize(zoomDecimal, (CellElementCaseGetter) sheet);

        }
    }

    /**
     * Non-write sessions with fit on get a fitted book from FitResultBookManager. Write sessions,
     * or sessions with fit off, get the session's normal book. FIT is read from the map as text,
     * so a missing entry means no fit.
     */
    @Override
    public ResultWorkBookProvider getResultWorkBook(Map map, SessionIDInfor sessionIDInfor) {
        boolean fit = Boolean.valueOf(Utils.objectToString(map.get(FIT)));
        int op = ((ReportSessionIDInfor) sessionIDInfor).getActor() == ActorFactory.getActor("write") ? 1 : 0;

        if (fit && op == 0) {
            return FitResultBookManager.getInstance().getResultBook((ReportSessionIDInfor) sessionIDInfor);
        } else {
            return ((ReportSessionIDInfor) sessionIDInfor).getWorkBook2Show();
        }
    }

    /**
     * 用于重新设置分页、分块浏览设置
     *
     * @param workBook 当前的网络报表
     */
    private void resetWebAttr(WorkBook workBook) {
        ReportWebAttr webAttr = workBook.getReportWebAttr();
        // The global attribute serves only as a template; the setters clone its parts instead of
        // editing it.
        ReportWebAttr webGlobalAttr = (ReportWebAttr) ConfigManager.getProviderInstance().getGlobalAttribute(ReportWebAttr.class);

        if (webAttr == null) {
            /**
             * 缺省配置时,创建缺省配置对象
             */
            webAttr = new ReportWebAttr();
            workBook.setReportWebAttr(webAttr);
        }
        setWebPageAttr(webAttr, webGlobalAttr);

        setWebWriteAttr(webAttr, webGlobalAttr);
    }

    /**
     * 将分页显示时位置设置到页面左上角
     *
     * @param attr       报表对象设置属性
     * @param globalAttr 数据中心配置属性
     */
    private void setWebPageAttr(ReportWebAttr attr, ReportWebAttr globalAttr) {
        // An existing page setting is changed in place. Otherwise a clone of the global one is
        // used, falling back to a fresh WebPage when no global one exists. If cloning fails, the
        // error is logged and no WebPage is set.
        if (attr.getWebPage() != null) {
            attr.getWebPage().setViewAtCenter(false);
        } else {

            if (globalAttr != null && globalAttr.getWebPage() != null) {
                try {
                    WebPage wp = (WebPage) globalAttr.getWebPage().clone();
                    wp.setViewAtCenter(false);
                    attr.setWebPage(wp);
                } catch (CloneNotSupportedException e1) {
                    FRLogger.getLogger().error(e1.getMessage());
                }
            } else {
                attr.setWebPage(new WebPage());
            }
        }
    }

    /**
     * 将分块显示时位置设置到页面左上角
     *
     * @param attr       报表对象中设置的属性
     * @param globalAttr 数据中心的属性
     */
    private void setWebWriteAttr(ReportWebAttr attr, ReportWebAttr globalAttr) {
        // This follows setWebPageAttr: an existing write setting is edited in place, otherwise a
        // clone of the global one or a fresh WebWrite is used. If cloning fails, only a log entry
        // results.
        if (attr.getWebWrite() != null) {
            attr.getWebWrite().setViewAtLeft(true);
        } else {
            if (globalAttr != null && globalAttr.getWebWrite() != null) {
                try {
                    WebWrite ww = (WebWrite) globalAttr.getWebWrite().clone();
                    ww.setViewAtLeft(true);
                    attr.setWebWrite(ww);
                } catch (CloneNotSupportedException e1) {
                    FRLogger.getLogger().error(e1.getMessage());
                }
            } else {
                attr.setWebWrite(new WebWrite());
            }
        }
    }

    /**
     * Write-mode reports count as frozen when their write-frozen column or row is set; other
     * reports use the page attribute's freeze setting. Null settings or page attributes count as
     * not frozen.
     */
    private boolean isCptFrozen(ResultReportProvider result) {
        ReportSettingsProvider settings = result.getReportSettings();
        ReportPageAttrProvider pageAttr = result.getReportPageAttr();
        boolean isWriteElementCase = result instanceof WriteECReport;
        boolean isWriteSettingsHeadRowOrCol = settings != null && settings.getWriteFrozenColumnRow() != null;
        boolean isPageAttrHeadRowOrCol = pageAttr != null && pageAttr.getFreezeColumnRow() != null;
        return (isWriteElementCase && isWriteSettingsHeadRowOrCol) || (!isWriteElementCase && isPageAttrHeadRowOrCol);
    }

    private boolean isFrmFrozen(ResultReportProvider result) {
        ReportPageAttrProvider pageAttr = result.getReportPageAttr();
        return pageAttr != null && pageAttr.getFreezeColumnRow() != null;
    }

    /**
     * Drops the fitted result book cached for the session, if there is one.
     */
    @Override
    public void removeResultWorkBook(String sessionID) {
        FitResultBookManager.getInstance().removeResultBook(sessionID);
    }

    /**
     * Sets FIT to false when any value in the map equals "page_content", and to true otherwise.
     * This overwrites any FIT value already present.
     */
    @Override
    public void removeExtendPara(Map map) {
        map.put(ReportFitImpl.FIT, !map.containsValue("page_content"));
    }

    /**
     * Replaces the paper setting with a clone that has the fitted size and a fresh Margin, so the
     * original paper setting object is not mutated.
     */
    private void adjustPaperSetting(double paperWidthPix, double paperHeightPix, ReportPageAttrProvider pageAttr, ReportSettingsProvider settings, ReportFitAttrProvider attr, Boolean headRowOrCol) {
        if (settings == null) {
            settings = ReportSettings.DEFAULTSETTINGS;
        }

        PaperSettingProvider ps = null;
        try {
            ps = (PaperSettingProvider) settings.getPaperSetting().clone();
        } catch (CloneNotSupportedException e1) {
            FRContext.getLogger().error(e1.getMessage());
        }

        // Pixel sizes are truncated to int here; for example, 1023.7 becomes 1023.
        ps.setPaperSize(getNewPaperSize((int) paperWidthPix, (int) paperHeightPix, ps, pageAttr, attr, headRowOrCol));
        ps.setMargin(new Margin());

        settings.setPaperSetting(ps);
    }

    /**
     * Orientation 0 keeps the order (width, height); any other orientation swaps the two computed
     * values.
     */
    private PaperSize getNewPaperSize(int paperWidthPix, int paperHeightPix, PaperSettingProvider ps, ReportPageAttrProvider pageAttr, ReportFitAttrProvider attr, Boolean headRowOrCol) {
        boolean horizontal = ps.getOrientation() == 0;
        PaperSize size = ps.getPaperSize();

        FitAttrState fitAttrState = FitAttrState.parse(attr);

        // FitAttrState derives both dimensions from the current size, the target pixels and the
        // frozen flag; only the height also uses the target height.
        UNIT paperHeight = fitAttrState.getPaperHeight(size, paperWidthPix, paperHeightPix, headRowOrCol);

        UNIT paperWidth = fitAttrState.getPaperWidth(size, paperWidthPix, headRowOrCol);

        return horizontal ? new PaperSize(paperWidth, paperHeight) : new PaperSize(paperHeight, paperWidth);
    }

    /**
     * Scales every column width by the horizontal scale and every row height by the vertical
     * scale, at 96 DPI. The vertical scale is given the horizontal one, so FitAttrState can tie
     * height to width.
     */
    private void resizeElementCase(double paperWidthPix, double paperHeightPix, ResultReportProvider result, ReportPageAttrProvider pageAttr, ReportFitAttrProvider attr, Boolean headRowOrCol) {
        int rowCount = result.getRowCount();
        int columnCount = result.getColumnCount();
        DynamicUnitList colList = result.getColumnWidthList_DEC();
        DynamicUnitList rowList = result.getRowHeightList_DEC();

        int res = 96;

        // Width comes from the list's range value, while height is summed row by row in FU.
        FU contentWidth = colList.getRangeValue(0, columnCount);

        UNIT contentHeight = fixContentHeight(rowList, rowCount);

        FitAttrState fitAttrState = FitAttrState.parse(attr);

        double scaleHor = fitAttrState.getHorizontalScale(contentWidth, paperWidthPix, res, headRowOrCol);
        double scaleVer = fitAttrState.getVerticalScale(contentHeight, paperHeightPix, res, scaleHor, headRowOrCol);

        // Scaling happens in place on the report's own row and column lists.
        scaleColumnRow(rowCount, rowList, scaleVer);

        scaleColumnRow(columnCount, colList, scaleHor);
    }

    /**
     * Adds the first rowCount row heights as FU longs and wraps the total; zero rows give an FU of
     * 0.
     */
    private UNIT fixContentHeight(DynamicUnitList rowList, int rowCount) {
        long sum = 0;

        for (int i = 0; i < rowCount; i++) {
            sum += rowList.get(i).toFU();
        }

        return FU.getInstance(sum);
    }

    /**
     * Multiplies the first length entries in place, truncating to whole FU. For example, 1000 FU
     * at scale 1.25 becomes 1250, and at 0.333 it becomes 333. A scale of exactly 1 skips the
     * loop.
     */
    private void scaleColumnRow(int length, DynamicUnitList list, double scale) {
        if (scale == 1) {
            return;
        }

        for (int i = 0; i < length; i++) {
            list.set(i, FU.getInstance((long) (list.get(i).toFU() * scale)));
        }
    }

    /**
     * Multiplies every cell's font size by scale, truncating to int, so size 9 at 1.5 becomes 13.
     * Chart values get the same scale so their text follows. Calling this twice compounds the
     * scale.
     */
    @Override
    public void scaleFontSize(double scale, CellElementCaseGetter cellElementCaseGetter) {
        for (Iterator ite = cellElementCaseGetter.cellIterator(); ite.hasNext(); ) {
            CellElement cell = (CellElement) ite.next();
            Style style = cell.getStyle();
            FRFont font = style.getFRFont();
            cell.setStyle(style.deriveFRFont(font.applySize((int) (font.getSize() * scale))));
            if (cell.getValue() != null && cell.getValue() instanceof BaseChartCollection) {
                ((BaseChartCollection) cell.getValue()).setFontScale(scale);
            }
        }
    }

    /**
     * Form element cases are scaled the same way; frm must also be a CellElementCaseGetter.
     */
    @Override
    public void scaleFontSize(double scale, FormElementCaseProvider frm) {
        scaleFontSize(scale, (CellElementCaseGetter) frm);
    }

    /**
     * Scales a form fit layout to width by height. Each scale divides the space left after the
     * margin by the content size minus the margin divided by resolution scaling; for example,
     * width 1000, no margin and content width 500 give 2. A non-zero component state first
     * subtracts the 18 px scroll bar, then forces the vertical scale to the horizontal one and
     * recomputes the height. A scale argument of -1 passes 1 as the font policy; any other value
     * passes the vertical scale.
     */
    @Override
    public void resizeFitLayout(Widget widget, double width, double height, double scale) {
        WFitLayout paneWidget = (WFitLayout) widget;
        int componentState = paneWidget.getCompState();
        if (componentState != 0) {
            //扣掉滚动条的宽度
            width -= SCROLL_BAR_WIDTH;
        }

        paneWidget.processFitLayoutMargin();
        paneWidget.processFitLayoutInterval(paneWidget.getActualWidth(), paneWidget.getActualHeight());

        //注意控件指定的边距要算，不是白白多加的
        PaddingMargin margin = paneWidget.getMargin();
        width = width - (margin.getLeft() + margin.getRight()) ;
        height = height - (margin.getBottom() + margin.getTop());

        double scaleHorizontal = width / (paneWidget.getContentWidth() - margin.getLeft()/paneWidget.getResolutionScaling()
                - margin.getRight() / paneWidget.getResolutionScaling());
        double scaleVertical = height / (paneWidget.getContentHeight() - margin.getTop()/paneWidget.getResolutionScaling()
                - margin.getBottom() / paneWidget.getResolutionScaling());

        // The resized flag is set from both scales before the scroll-state override makes them
        // equal.
        paneWidget.setHasResized((scaleHorizontal != 1 || scaleVertical != 1) );

        if (componentState != 0) {
            //按照横向的比例进行等比计算
            height = paneWidget.getContentHeight() * scaleHorizontal ;
            scaleVertical = scaleHorizontal;
        }

        double scaleFontPolicy = scale == -1 ? 1 : scaleVertical;

        paneWidget.setContainerWidth((int)width);
        paneWidget.setContainerHeight((int)height);
        // Each child is a BoundsWidget. Nested absolute layouts get their bounds and children
        // scaled, and other widgets resize themselves.
        for(int i = 0, ii = paneWidget.getWidgetCount(); i < ii; i++) {
            Widget wi = paneWidget.getWidget(i);
            if (((WAbsoluteLayout.BoundsWidget) wi).getWidget().acceptType(WAbsoluteLayout.class)) {
                resizeAbsoluteLayout(scaleFontPolicy, scaleHorizontal, scaleVertical, (WAbsoluteLayout.BoundsWidget) wi);
            } else {
                wi.resize(scaleHorizontal, scaleVertical, scaleFontPolicy);
            }
        }
    }

    /**
     * Scales the wrapper's bounds by the parent scales, truncating to int, then rescales the inner
     * layout's widgets and marks the layout resized.
     */
    private void resizeAbsoluteLayout(double scaleFontPolicy, double scaleHorizontal, double scaleVertical, WAbsoluteLayout.BoundsWidget wi) {
        WAbsoluteLayout layout = (WAbsoluteLayout)wi.getWidget();
        Rectangle r = wi.getBounds();
        int newX = (int)(r.x * scaleHorizontal);
        int newY = (int)(r.y * scaleVertical);
        int newWidth = (int)(r.width * scaleHorizontal);
        int newHeight = (int)(r.height * scaleVertical);
        wi.setBounds(new Rectangle(newX, newY, newWidth, newHeight));
        resizeAbsoluteLayoutWidgets(layout, scaleHorizontal, scaleVertical,  scaleFontPolicy);
        layout.setHasResize(true);
    }

    private void resizeAbsoluteLayoutWidgets(WAbsoluteLayout layout, double scaleHorizontal, double scaleVertical, double scaleFontPolicy) {
        // Ratio of the FRScreen value for the layout's design resolution to the p1440 value.
        double designScale = FRScreen.getByDimension(layout.getDesigningResolution()).getValue() / FRScreen.p1440.getValue();
        double scaleHorizontalForChild = 1;
        double scaleVerticalForChild = 1;
        // Children are rescaled only when the layout's component state is 0, using the parent
        // scale divided by designScale; otherwise they keep scale 1. For example, scale 1.5 with
        // designScale 1 gives 1.5 for the children.
        if (layout.getCompState() == 0) {
            scaleHorizontalForChild = scaleHorizontal / designScale;
            scaleVerticalForChild = scaleVertical / designScale;
        }

        for(int i = 0, size = layout.getWidgetCount(); i < size; i++) {
            WAbsoluteLayout.BoundsWidget wi = (WAbsoluteLayout.BoundsWidget) layout.getWidget(i);
            if (wi.getWidget().acceptType(WAbsoluteLayout.class)) {
                WAbsoluteLayout childLayout = (WAbsoluteLayout)wi.getWidget();
                Rectangle r = wi.getBounds();
                int newX = (int)(r.x * scaleHorizontalForChild);
                int newY = (int)(r.y * scaleVerticalForChild);
                int newWidth = (int)(r.width * scaleHorizontalForChild);
                int newHeight = (int)(r.height * scaleVerticalForChild);
                wi.setBounds(new Rectangle(newX, newY, newWidth, newHeight) );
                // Multiplying back by designScale gives the nested layout its parent's scale in
                // state 0, or designScale itself in any other state.
                resizeAbsoluteLayoutWidgets(childLayout
                        , scaleHorizontalForChild * designScale
                        , scaleVerticalForChild * designScale
                        ,  scaleFontPolicy);
                childLayout.setHasResize(true);
            } else {
                wi.resize(scaleHorizontalForChild, scaleVerticalForChild, scaleFontPolicy);
            }
        }
    }

    /**
     * Copies the request's parameters into the session named by the sessionID parameter, but only
     * when the FIT parameter is true. An unknown session is ignored.
     */
    @Override
    public void applyFitPara(HttpServletRequest req) {
        SessionIDInfor sidi = SessionDealWith.getSessionIDInfor(WebUtils.getHTTPRequestParameter(req, "sessionID"));
        if (sidi == null) {
            return;
        }
        boolean enable = WebUtils.getHTTPRequestBoolParameter(req, FIT);
        if (enable) {
            sidi.applySessionIDInforParameters(req);
        }
    }

    /**
     * A null attribute falls back to the font setting of the global form default.
     */
    @Override
    public boolean parseFontFit(ReportFitAttrProvider attr) {
        if (attr == null) {
            return ReportFitXMLFileManager.getProviderInstance().getFrmFitAttr().isFitFont();
        }
        return attr.isFitFont();
    }

    /**
     * The sheet fits unless the PC fit state equals NOT_FIT; a null attribute falls back to the
     * global report default.
     */
    @Override
    public boolean isCptFitInBrowser(ReportFitAttrProvider attr) {
        if (attr == null) {
            attr = ReportFitXMLFileManager.getProviderInstance().getCptFitAttr();
        }
        return attr.fitStateInPC() != FitAttrState.NOT_FIT.getState();
    }

    /**
     * A null attribute falls back to the global form default.
     */
    @Override
    public boolean isFrmFitInBrowser(ReportFitAttrProvider attr) {
        if (attr == null) {
            attr = ReportFitXMLFileManager.getProviderInstance().getFrmFitAttr();
        }

        return attr.fitInBrowser();
    }

}
