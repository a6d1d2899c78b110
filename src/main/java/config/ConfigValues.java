/*
 * A mutable static, so any code may change the interval at run time.
 */
package config;

public final class ConfigValues {
    /** Seconds between two remote config fetches. */
    public static long minimumFetchInterval = 3600;
}
