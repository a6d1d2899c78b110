// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.d.a0_2 names it in a branch the app never takes.
package fbcore;

public class FbException extends RuntimeException {
}
