/*
 * Holds a single Config reference that is fixed once constructed.
 */
package app.wrapper;

import core.Config;

public class ConfigWrapper {
    public final Config config;

    public ConfigWrapper(Config config) {
        this.config = config;
    }
}
