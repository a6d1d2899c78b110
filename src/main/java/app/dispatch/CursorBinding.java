/*
 * A final implementation of Database that adds no members.
 */
package app.dispatch;

import db.Database;

public final class CursorBinding implements Database {
}
