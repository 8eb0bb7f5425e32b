/*
 * Caches one executed result workbook per report session in a single shared instance, so repeated
 * requests in a session reuse the same result until removeResultBook discards it.
 */
package com.fr.plugin.reportfit;

import com.fr.report.ResultWorkBookProvider;
import com.fr.web.core.ReportSessionIDInfor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FitResultBookManager {
    private static FitResultBookManager instance = new FitResultBookManager();

    private final Map<String, ResultWorkBookProvider> books = new ConcurrentHashMap<String, ResultWorkBookProvider>();

    public static FitResultBookManager getInstance() {
        return instance;
    }

    public ResultWorkBookProvider getResultBook(ReportSessionIDInfor sessionIDInfor) {
        // The workbook is executed with the session's parameters only when no result is cached yet
        // for that session ID.
        return books.computeIfAbsent(sessionIDInfor.getSessionID(),
                sessionID -> sessionIDInfor.getWorkBook().execute(sessionIDInfor.getParameterMap()));
    }

    public void removeResultBook(String sessionID) {
        books.remove(sessionID);
    }
}
