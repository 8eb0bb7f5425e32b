// FineReport host stand-in.
package com.fr.stable.fun;

public interface FunctionProcessor {
    int getId();
    String getLocaleKey();

    void recordFunction(FunctionProcessor function);
}
