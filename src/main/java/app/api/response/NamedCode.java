/*
 * Name and code string pair; toString joins them with two spaces, e.g. name Alpha and code A1 give
 * "Alpha  A1".
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public final class NamedCode {

    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;

    @Override
    public final String toString() {
        return name + "  " + code;
    }

}
