package transform;

import app.callback.ResultWrapper;

/** Wraps the content rows a query gives in a successful ResultWrapper. */
public final class ContentResultMapper implements mapping.Function<Object, ResultWrapper> {
    @Override
    public final ResultWrapper apply(Object contents) {
        return new ResultWrapper<>(contents);
    }
}
