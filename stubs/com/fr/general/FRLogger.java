// FineReport host stand-in.
package com.fr.general;

public class FRLogger {
    private static FRLogger logger = new FRLogger();

    public static FRLogger getLogger() { return logger; }
    public void error(String message) { System.err.println(message); }
}
