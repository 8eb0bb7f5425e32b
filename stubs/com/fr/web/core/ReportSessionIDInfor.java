// FineReport host stand-in.
package com.fr.web.core;

import com.fr.main.impl.WorkBook;
import com.fr.report.ResultWorkBookProvider;

import java.util.Map;

public class ReportSessionIDInfor extends SessionIDInfor {
    private final WorkBook workBook;
    private final Object actor;
    private final ResultWorkBookProvider workBook2Show;

    public ReportSessionIDInfor(WorkBook workBook, Map<String, Object> parameterMap, Object actor) {
        super(parameterMap);
        this.workBook = workBook;
        this.actor = actor;
        workBook2Show = workBook.execute(parameterMap);
        SessionDealWith.addSession(this);
    }

    public WorkBook getWorkBook() { return workBook; }
    public Object getActor() { return actor; }
    public ResultWorkBookProvider getWorkBook2Show() { return workBook2Show; }
}
