// Stand-in for credentials library internals (kept internal in the served library): app.listeners.FailureHandler names it in a branch the app never takes.
package credentialsupport;

import java.util.Collections;
import java.util.Set;

public final class CredentialErrors {
    public static final Set<Integer> interruptedStatusCodes = Collections.emptySet();
}
