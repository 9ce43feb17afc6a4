package mapping;

import app.callback.ResultWrapper;

/** Wraps the content groups a query gives in a successful ResultWrapper. */
public final class GroupResultMapper implements Function<Object, ResultWrapper> {
    @Override
    public final ResultWrapper apply(Object groups) {
        return new ResultWrapper<>(groups);
    }
}
