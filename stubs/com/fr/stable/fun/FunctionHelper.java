// FineReport host stand-in.
package com.fr.stable.fun;

public class FunctionHelper {
    public static int generateFunctionID(String pluginID) { return pluginID.hashCode(); }
}
