// FineReport host stand-in: the start.
package com.fr.start;

import com.fr.base.Env;
import com.fr.base.FRContext;
import com.fr.base.PaperSize;
import com.fr.base.Style;
import com.fr.general.FRFont;
import com.fr.main.impl.WorkBook;
import com.fr.page.ResultReportProvider;
import com.fr.plugin.ExtraClassManager;
import com.fr.report.cell.CellElement;
import com.fr.report.fun.impl.AbstractReportFitProcessor;
import com.fr.stable.ActorFactory;
import com.fr.stable.unit.FU;
import com.fr.stable.unit.UNIT;
import com.fr.web.core.ReportSessionIDInfor;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

public class FitExample {
    public static void main(String[] args) throws Exception {
        FRContext.setCurrentEnv(new Env(args[0]));
        AbstractReportFitProcessor processor = ExtraClassManager.getInstance().loadPlugin(new File("plugin.xml"));
        int[] columns = Arrays.stream(args, 3, args.length).mapToInt(Integer::parseInt).toArray();
        WorkBook book = new WorkBook(() -> sheet(columns));
        ReportSessionIDInfor session = open(processor, book, "page", "true", args[1], args[2]);
        ResultReportProvider sheet = processor.getResultWorkBook(session.getParameterMap(), session).get(0);
        PaperSize paper = sheet.getReportSettings().getPaperSetting().getPaperSize();
        System.out.println("paper: " + pix(paper.getWidth()) + " x " + pix(paper.getHeight()));
        sheet.getColumnWidthList_DEC().forEach(unit -> System.out.println("column: " + pix(unit)));
        sheet.getRowHeightList_DEC().forEach(unit -> System.out.println("row: " + pix(unit)));
        sheet.cellIterator().forEachRemaining(cell -> System.out.println("font: "
                + ((CellElement) cell).getStyle().getFRFont().getSize()));
    }

    public static ResultReportProvider sheet(int... columnPix) {
        ResultReportProvider sheet = new ResultReportProvider();
        for (int pix : columnPix) {
            sheet.getColumnWidthList_DEC().add(FU.valueOfPix(pix, 96));
            sheet.addCellElement(new CellElement(pix, new Style(new FRFont("Dialog", 0, 12))));
        }
        sheet.getRowHeightList_DEC().add(FU.valueOfPix(20, 96));
        return sheet;
    }

    public static ReportSessionIDInfor open(AbstractReportFitProcessor processor, WorkBook book, String actor,
                                            String fit, String width, String height) {
        ReportSessionIDInfor session = new ReportSessionIDInfor(book, new HashMap<>(), ActorFactory.getActor(actor));
        Map<String, String[]> request = new HashMap<>();
        request.put("sessionID", new String[]{session.getSessionID()});
        request.put("__fit__", new String[]{fit});
        request.put("_paperWidth", new String[]{width});
        request.put("_paperHeight", new String[]{height});
        // Every no-argument call on this proxy, such as getParameterMap, returns the whole map,
        // and every call with arguments returns the first value stored under its first argument,
        // so getParameter for a name not put here throws NullPointerException, where the servlet
        // API gives null.
        processor.applyFitPara((HttpServletRequest) Proxy.newProxyInstance(FitExample.class.getClassLoader(),
                new Class[]{HttpServletRequest.class}, (proxy, method, a) -> a == null ? request : request.get(a[0])[0]));
        return session;
    }

    private static long pix(UNIT unit) {
        return Math.round(unit.toPixD(96));
    }
}
