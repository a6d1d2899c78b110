// Stand-in for the remote config service's settings (not served here).
package remoteconfig;

public class ConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public ConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        long minimumFetchIntervalInSeconds = 43200;

        /**
         * Keeps negative values; Firebase's builder throws on them.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
