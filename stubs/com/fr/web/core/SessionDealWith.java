// FineReport host stand-in.
package com.fr.web.core;

import com.fr.general.GeneralContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionDealWith {
    private static final Map<String, SessionIDInfor> SESSIONS = new ConcurrentHashMap<>();

    static {
        GeneralContext.addEnvChangedListener(SESSIONS::clear);
    }

    public static void addSession(SessionIDInfor session) { SESSIONS.put(session.getSessionID(), session); }
    public static SessionIDInfor getSessionIDInfor(String id) { return id == null ? null : SESSIONS.get(id); }
}
