/*
 * A checked exception type with no fields or constructors of its own.
 */
package cast2;

public final class CastException extends Exception {
}
