package app.mapping;

import app.callback.ResultWrapper;
import mapping.Function;

/** Wraps the download rows a query gives in a successful ResultWrapper. */
public final class DownloadResultMapper implements Function<Object, ResultWrapper> {
    @Override
    public final ResultWrapper apply(Object downloads) {
        return new ResultWrapper<>(downloads);
    }
}
