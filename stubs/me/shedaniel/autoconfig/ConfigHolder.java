// Stand-in for Cloth Config's ConfigHolder.
package me.shedaniel.autoconfig;

import java.io.IOException;

public abstract class ConfigHolder<T> {
    protected T config;

    public T getConfig() { return config; }
    public abstract void save() throws IOException;
}
