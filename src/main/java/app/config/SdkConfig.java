/*
 * Holds one shared, mutable HTTP connect timeout in seconds, read and changed through the single
 * instance that getInstance returns.
 */
package app.config;

/**
 * Settings of the one-login glue: the connect timeout of its HTTP calls, in seconds.
 */
public class SdkConfig {

    private static final SdkConfig INSTANCE = new SdkConfig();

    public int connectTimeout = 10;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }
}
