/*
 * Plain mutable fields that stay null and false until the sender sets them.
 */
package songs;

/** The end of a cut run in the background: the output path and whether it worked. */
public class CutFinishedEvent {
    public String path;
    public boolean success;
}
