package app.handlers;

/** What a data-binding layout calls back on its clicks; each screen's handler extends it. */
public interface BaseActionHandler {
}
