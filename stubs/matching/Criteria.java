// Stand-in for AppLovin internals (not served here): com/applovin/exoplayer2/g/f/e_2.kt names it in a branch the app never takes.
package matching;

public interface Criteria {
    int compareWith(Criteria other);
}
