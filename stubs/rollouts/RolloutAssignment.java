// Stand-in for Remote Config internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package rollouts;

public class RolloutAssignment {
    public static class Builder {
        public String parameterKey;
        public long templateVersion;
        public RolloutVariant rolloutVariant;
        public String parameterValue;

        /**
         * Gives null, unlike Remote Config's builder.
         */
        public RolloutAssignment build() {
            return null;
        }
    }
}
