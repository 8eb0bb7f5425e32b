// FineReport host stand-in.
package com.fr.base;

public class ConfigManager {
    private static ConfigManager instance = new ConfigManager();

    public static ConfigManager getProviderInstance() { return instance; }
    public Object getGlobalAttribute(Class type) { return null; }
}
