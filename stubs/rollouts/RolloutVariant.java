// Stand-in for Remote Config internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package rollouts;

public class RolloutVariant {
    public RolloutVariant(String rolloutId, String variantId) {
    }
}
