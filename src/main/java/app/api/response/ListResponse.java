package app.api.response;

import java.util.List;

import fj.b_2;

public final class ListResponse extends BaseResponse {

    /**
     * No initial value, so this is null until assigned.
     */
    @b_2("data")
    public List<String> items;

}
