/*
 * An AsyncOperation with no fields or behaviour of its own.
 */
package api;

public final class ApiContract implements AsyncOperation {
    public ApiContract() {
    }
}
