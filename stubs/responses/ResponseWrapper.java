// Stand-in for Vungle SDK internals (not served here): com.applovin.exoplayer2.d.a0_2 names it in a branch the app never takes.
package responses;

public class ResponseWrapper {
}
