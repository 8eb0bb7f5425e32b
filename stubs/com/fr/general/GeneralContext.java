// FineReport host stand-in.
package com.fr.general;

import com.fr.stable.EnvChangedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GeneralContext {
    private static final List<EnvChangedListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addEnvChangedListener(EnvChangedListener listener) { LISTENERS.add(listener); }

    public static void fireEnvChanged() { LISTENERS.forEach(EnvChangedListener::envChanged); }
}
