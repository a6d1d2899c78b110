// Stand-in for library internals (not in the repo): the merged class o_2 names it in a branch the app never takes.
package ui.permission;

public class f_2 {
    public static void n(f_2 target) {
    }
}
