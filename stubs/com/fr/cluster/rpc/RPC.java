// FineReport host stand-in.
package com.fr.cluster.rpc;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RPC {
    private static final Map<Class, Object> SKELETONS = new ConcurrentHashMap<>();

    public static void registerSkeleton(Object skeleton) { SKELETONS.put(skeleton.getClass(), skeleton); }

    public static Object getProxy(Class type, String address) {
        return Proxy.newProxyInstance(type.getClassLoader(), type.getInterfaces(),
                (proxy, method, args) -> method.invoke(SKELETONS.get(type), args));
    }
}
