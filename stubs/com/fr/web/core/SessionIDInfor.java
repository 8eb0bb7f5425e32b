// FineReport host stand-in.
package com.fr.web.core;

import java.util.Map;
import java.util.UUID;
import javax.servlet.http.HttpServletRequest;

public class SessionIDInfor {
    private final String sessionID = UUID.randomUUID().toString();
    private final Map<String, Object> parameterMap;

    public SessionIDInfor(Map<String, Object> parameterMap) { this.parameterMap = parameterMap; }
    public String getSessionID() { return sessionID; }
    public Map<String, Object> getParameterMap() { return parameterMap; }

    public void applySessionIDInforParameters(HttpServletRequest req) {
        req.getParameterMap().forEach((name, values) -> parameterMap.put(name, values[0]));
    }
}
