// Stand-in for App Check internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package enums;

public class EnumOrdinal {
    public static int ordinal(int value) {
        return 0;
    }
}
