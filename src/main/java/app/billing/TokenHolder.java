/*
 * Mutable holder for a single string value, null until assigned.
 */
package app.billing;

public final class TokenHolder {
    public String value;
}
