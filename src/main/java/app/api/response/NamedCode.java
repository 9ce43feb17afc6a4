package app.api.response;

import fj.b_2;

public final class NamedCode {

    @b_2("name")
    public String name;
    @b_2("code")
    public String code;

    @Override
    public final String toString() {
        // Two spaces separate the parts; a null part prints as "null".
        return name + "  " + code;
    }

}
