// FineReport host stand-in.
package com.fr.web.utils;

import javax.servlet.http.HttpServletRequest;

public class WebUtils {
    public static String getHTTPRequestParameter(HttpServletRequest req, String name) { return req.getParameter(name); }

    public static boolean getHTTPRequestBoolParameter(HttpServletRequest req, String name) {
        return Boolean.parseBoolean(req.getParameter(name));
    }
}
