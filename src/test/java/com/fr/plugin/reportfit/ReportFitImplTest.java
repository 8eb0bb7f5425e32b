/*
 * Tests a report-fit processor against stub host classes, each test in its own temporary
 * environment folder. Before every test the environment is pointed at a fresh folder and the
 * processor named in plugin.xml is loaded, which also makes it the one a workbook's execute uses
 * when a session opens. Tests then check fitted widths, bounds, fonts and fit flags, and the
 * global fit settings kept per environment.
 */
package com.fr.plugin.reportfit;

import com.fr.base.Env;
import com.fr.base.FRContext;
import com.fr.base.Style;
import com.fr.base.chart.BaseChartCollection;
import com.fr.file.BaseClusterHelper;
import com.fr.file.BaseClusterHelper.ClusterState;
import com.fr.form.FormElementCaseProvider;
import com.fr.form.FormProvider;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.form.ui.PaddingMargin;
import com.fr.form.ui.Widget;
import com.fr.form.ui.container.WAbsoluteLayout;
import com.fr.form.ui.container.WFitLayout;
import com.fr.general.FRFont;
import com.fr.main.impl.WorkBook;
import com.fr.page.ReportPageAttrProvider;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.ResultWorkBookProvider;
import com.fr.report.cell.CellElement;
import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.report.stable.ReportSettings;
import com.fr.start.FitExample;
import com.fr.web.core.ReportSessionIDInfor;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

public class ReportFitImplTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AbstractReportFitProcessor processor;

    @Before
    public void setUp() throws Exception {
        inEnv("env");
        processor = ExtraClassManager.getInstance().loadPlugin(new File("plugin.xml"));
    }

    @After
    public void tearDown() {
        // Cluster state is static in BaseClusterHelper, so without this a LEADER or MEMBER setting
        // would leak into later tests.
        BaseClusterHelper.setClusterState(ClusterState.STAND_ALONE);
    }

    /**
     * Reuses the subfolder if it already exists, makes it the current environment (firing the
     * env-changed listeners) and returns the fit settings manager then in force.
     */
    private ReportFitMangerProvider inEnv(String name) {
        File env = new File(folder.getRoot(), name);
        env.mkdir();
        FRContext.setCurrentEnv(new Env(env.getPath()));
        return ReportFitXMLFileManager.getProviderInstance();
    }

    /**
     * Fetches the session's result workbook, drops it by id and fetches again; the check requires
     * the same object back exactly when the first was the session's own workbook to show, so any
     * other workbook must not survive removal.
     */
    private ResultReportProvider shown(WorkBook book, String actor, String fit, String width) {
        ReportSessionIDInfor session = FitExample.open(processor, book, actor, fit, width, "400");
        ResultWorkBookProvider shown = processor.getResultWorkBook(session.getParameterMap(), session);
        processor.removeResultWorkBook(session.getSessionID());
        ResultWorkBookProvider next = processor.getResultWorkBook(session.getParameterMap(), session);
        assertEquals(shown == session.getWorkBook2Show(), shown == next);
        return shown.get(0);
    }

    /**
     * First column width in pixels at 96 dpi, rounded: 100 unfitted, 200 fitted in these tests.
     */
    static long column(ResultReportProvider sheet) {
        return Math.round(sheet.getColumnWidthList_DEC().get(0).toPixD(96));
    }

    @Test
    public void loadsTheProcessorNamedInPluginXml() {
        assertEquals(ReportFitImpl.class, processor.getClass());
        assertEquals(3, processor.currentAPILevel());
    }

    @Test
    public void fitsTheBookOfAFittedPageSessionOnly() {
        WorkBook book = new WorkBook(() -> FitExample.sheet(100, 100, 100));
        book.setFitAttr(new ReportFitAttr(0, true));
        ResultReportProvider sheet = shown(book, "page", "true", "600");
        assertEquals(600, Math.round(sheet.getReportSettings().getPaperSetting().getPaperSize().getWidth().toPixD(96)));
        // 794 px is the stub's A4 default width; it must stay, so fitting must not edit the shared
        // DEFAULTSETTINGS.
        assertEquals(794, Math.round(ReportSettings.DEFAULTSETTINGS.getPaperSetting().getPaperSize().getWidth().toPixD(96)));
        assertEquals(200, column(sheet));
        assertEquals(9, ((CellElement) sheet.cellIterator().next()).getStyle().getFRFont().getSize());
        assertTrue(book.getReportWebAttr().getWebWrite().isViewAtLeft());
        // A write actor, fit off, or a non-numeric width each leaves the column at 100.
        assertEquals(100, column(shown(book, "write", "true", "600")));
        assertEquals(100, column(shown(book, "page", "false", "600")));
        assertEquals(100, column(shown(book, "page", "true", "wide")));
        Map<String, Object> map = new HashMap<>();
        map.put("op", "page_content");
        processor.removeExtendPara(map);
        assertEquals(false, map.get(ReportFitImpl.FIT));
    }

    @Test
    public void fitsAFormsReportBlockToItsWidget() {
        FormProvider form = new FormProvider(new ReportFitAttr(1, false));
        form.addWidget("own", new ElementCaseEditorProvider(600, 300, new ReportFitAttr()));
        form.addWidget("form's", new ElementCaseEditorProvider(600, 300, null));
        // Only the widget with its own fit attribute doubles the block; a null attribute, an
        // unknown name and an empty name leave it at 100.
        for (String widgetName : new String[]{"own", "form's", "none", ""}) {
            ResultReportProvider block = FitExample.sheet(100, 100, 100);
            processor.fitFormElementCaseResultSheet(form, block, widgetName);
            assertEquals(widgetName.equals("own") ? 200 : 100, column(block));
        }
        ResultReportProvider frozen = FitExample.sheet(100, 100, 100);
        frozen.setReportPageAttr(new ReportPageAttrProvider(new Point(1, 1)));
        // A frozen column and row at (1,1) yields 194 instead of 200.
        processor.fitFormElementCaseResultSheet(form, frozen, "own");
        assertEquals(194, column(frozen));
    }

    @Test
    public void resizesAFitLayoutToTheBrowser() {
        WFitLayout layout = new WFitLayout(1020, 620, new PaddingMargin(10, 10, 10, 10), 1);
        Widget widget = new Widget(500, 300);
        layout.addWidget(widget, new Rectangle(10, 10, 500, 300));
        WAbsoluteLayout nested = new WAbsoluteLayout(500, 300, new Dimension(1920, 1080));
        nested.addWidget(new Widget(100, 100), new Rectangle(40, 40, 100, 100));
        layout.addWidget(nested, new Rectangle(0, 0, 500, 300));
        // Inside the 10 px margins the area grows from 1000x600 to 2000x900, factors 2 and 1.5, so
        // (10,10,500,300) becomes (20,15,1000,450) and the font scale becomes 1.5.
        processor.resizeFitLayout(layout, 2020, 920, 1);
        assertEquals(new Rectangle(20, 15, 1000, 450), ((WAbsoluteLayout.BoundsWidget) layout.getWidget(0)).getBounds());
        assertEquals(1.5, widget.getFontScale(), 0);
        // The nested child gets three quarters of those factors, 1.5 and 1.125: 40*1.125=45 and
        // 100*1.125=112.5, cut to 112.
        assertEquals(new Rectangle(60, 45, 150, 112), ((WAbsoluteLayout.BoundsWidget) nested.getWidget(0)).getBounds());
        layout.setCompState(1);
        processor.resizeFitLayout(layout, 2038, 920, -1);
        assertEquals(new Rectangle(40, 30, 2000, 900), ((WAbsoluteLayout.BoundsWidget) layout.getWidget(0)).getBounds());
        // Font scale stays 1.5, so this comp-state pass applies no further font factor.
        assertEquals(1.5, widget.getFontScale(), 0);
    }

    @Test
    public void scalesABlocksFontsAndCharts() {
        FormElementCaseProvider block = new FormElementCaseProvider();
        BaseChartCollection chart = new BaseChartCollection();
        block.addCellElement(new CellElement(chart, new Style(new FRFont("Dialog", 0, 10))));
        processor.scaleFontSize(1.5, block);
        assertEquals(15, ((CellElement) block.cellIterator().next()).getStyle().getFRFont().getSize());
        assertEquals(1.5, chart.getFontScale(), 0);
    }

    @Test
    public void answersTheFitQuestionsFromTheAttrElseFromTheGlobalOne() {
        ReportFitAttr notFit = new ReportFitAttr(1, true);
        // An explicit attribute answers for itself; for null the defaults give no font fit and no
        // report browser fit but do give form browser fit.
        assertTrue(processor.parseFontFit(notFit) && !processor.isCptFitInBrowser(notFit));
        assertFalse(processor.parseFontFit(null) || processor.isCptFitInBrowser(null));
        assertTrue(processor.isFrmFitInBrowser(null));
        // Changing the global form attribute flips the answer for null.
        ReportFitXMLFileManager.getProviderInstance().setFrmFitAttr(notFit);
        assertFalse(processor.isFrmFitInBrowser(null));
    }

    @Test
    public void writesTheGlobalSettingsToFitXmlAndImportsThem() throws Exception {
        inEnv("a").setFrmFitAttr(new ReportFitAttr(1, true));
        ReportFitXMLFileManager.getProviderInstance().writeResource();
        inEnv("b").readFromInputStream(new FileInputStream(new File(folder.getRoot(), "a/fit.xml")));
        // Switching to b again must keep the imported values.
        ReportFitMangerProvider reread = inEnv("b");
        assertEquals(1, reread.getFrmFitAttr().fitStateInPC());
        assertTrue(reread.getFrmFitAttr().isFitFont());
        assertEquals(1, reread.getCptFitAttr().fitStateInPC());
    }

    @Test
    public void aClusterMemberAsksTheLeadersManager() {
        BaseClusterHelper.setClusterState(ClusterState.LEADER);
        ReportFitMangerProvider leader = inEnv("leader");
        BaseClusterHelper.setClusterState(ClusterState.MEMBER);
        inEnv("member").setFrmFitAttr(new ReportFitAttr(1, true));
        // The member's change made in its own environment must show through the manager taken
        // while leader.
        assertTrue(leader.getFrmFitAttr().isFitFont());
    }
}
