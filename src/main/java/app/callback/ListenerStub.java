/*
 * Implements l7.b_2.a_2 without declaring any members of its own.
 */
package app.callback;

public final class ListenerStub implements l7.b_2.a_2 {
}
