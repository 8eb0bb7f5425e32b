// FineReport host stand-in.
package com.fr.stable;

public class StringUtils {
    public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
}
