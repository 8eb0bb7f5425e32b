// FineReport host stand-in.
package com.fr.stable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActorFactory {
    private static final Map<String, Object> ACTORS = new ConcurrentHashMap<>();

    public static Object getActor(String type) { return ACTORS.computeIfAbsent(type, t -> new Object()); }
}
