package com.fr.plugin.reportfit;

import com.fr.base.Env;
import com.fr.base.FRContext;
import com.fr.file.BaseClusterHelper;
import com.fr.file.BaseClusterHelper.ClusterState;
import com.fr.main.impl.WorkBook;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.ResultWorkBookProvider;
import com.fr.report.cell.CellElement;
import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.start.FitExample;
import com.fr.web.core.ReportSessionIDInfor;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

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
        BaseClusterHelper.setClusterState(ClusterState.STAND_ALONE);
    }

    private ReportFitMangerProvider inEnv(String name) {
        File env = new File(folder.getRoot(), name);
        env.mkdir();
        FRContext.setCurrentEnv(new Env(env.getPath()));
        return ReportFitXMLFileManager.getProviderInstance();
    }

    // A fitted book is made anew once removed.
    private ResultReportProvider shown(WorkBook book, String actor, String fit, String width) {
        ReportSessionIDInfor session = FitExample.open(processor, book, actor, fit, width, "400");
        ResultWorkBookProvider shown = processor.getResultWorkBook(session.getParameterMap(), session);
        processor.removeResultWorkBook(session.getSessionID());
        ResultWorkBookProvider next = processor.getResultWorkBook(session.getParameterMap(), session);
        assertEquals(shown == session.getWorkBook2Show(), shown == next);
        return shown.get(0);
    }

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
        assertEquals(200, column(sheet));
        assertEquals(9, ((CellElement) sheet.cellIterator().next()).getStyle().getFRFont().getSize());
        assertTrue(book.getReportWebAttr().getWebWrite().isViewAtLeft());
        assertEquals(100, column(shown(book, "write", "true", "600")));
        assertEquals(100, column(shown(book, "page", "false", "600")));
        assertEquals(100, column(shown(book, "page", "true", "wide")));
        Map<String, Object> map = new HashMap<>();
        map.put("op", "page_content");
        processor.removeExtendPara(map);
        assertEquals(false, map.get(ReportFitImpl.FIT));
    }

    @Test
    public void answersTheFitQuestionsFromTheAttrElseFromTheGlobalOne() {
        ReportFitAttr notFit = new ReportFitAttr(1, true);
        assertTrue(processor.parseFontFit(notFit) && !processor.isCptFitInBrowser(notFit));
        assertFalse(processor.parseFontFit(null) || processor.isCptFitInBrowser(null));
        assertTrue(processor.isFrmFitInBrowser(null));
        ReportFitXMLFileManager.getProviderInstance().setFrmFitAttr(notFit);
        assertFalse(processor.isFrmFitInBrowser(null));
    }

    @Test
    public void writesTheGlobalSettingsToFitXmlAndImportsThem() throws Exception {
        inEnv("a").setFrmFitAttr(new ReportFitAttr(1, true));
        ReportFitXMLFileManager.getProviderInstance().writeResource();
        inEnv("b").readFromInputStream(new FileInputStream(new File(folder.getRoot(), "a/fit.xml")));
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
        assertTrue(leader.getFrmFitAttr().isFitFont());
    }
}
