package app.callback;

/**
 * Holds either a result or the exception that replaced it.
 */
public final class ResultWrapper<R> {
    public R value;

    public ResultWrapper(R value) {
        this.value = value;
    }

    /**
     * Returns an empty string for any non-exception value, null included.
     */
    public final String getErrorMessage() {
        if (value instanceof Exception) {
            return ((Exception) value).getLocalizedMessage();
        }
        return "";
    }

    /**
     * A null value counts as failure.
     */
    public final boolean isSuccess() {
        return value != null && !(value instanceof Exception);
    }

}
