// Stand-in for SDK internals: a target of ConsentCallback type 9.
package appcheck;

public class TokenTask {
    public Object delegate;
}
