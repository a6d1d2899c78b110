/*
 * A final implementation of Statement that adds no members.
 */
package app.dispatch;

import db.Statement;

public final class ListenerHolder implements Statement {
}
