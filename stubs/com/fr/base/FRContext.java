// FineReport host stand-in.
package com.fr.base;

import com.fr.general.FRLogger;
import com.fr.general.GeneralContext;

public class FRContext {
    private static Env currentEnv;

    public static FRLogger getLogger() { return FRLogger.getLogger(); }
    public static Env getCurrentEnv() { return currentEnv; }

    public static void setCurrentEnv(Env env) {
        currentEnv = env;
        GeneralContext.fireEnvChanged();
    }
}
