/*
 * Status fields plus a data array whose entries Gson maps to DownloadItem, each giving a URL, key
 * details, stream type and size for one download.
 */
package app.api.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class DownloadResponse extends BaseResponse {

    /**
     * Stays null when the JSON has no data key, so callers must check it before iterating.
     */
    @SerializedName("data")
    public ArrayList<DownloadItem> data = null ;

    public final class DownloadItem {
        @SerializedName("videoDownloadId")
        public String videoDownloadId;

        @SerializedName("url")
        public String url;

        @SerializedName("keyDetails")
        public String keyDetails;

        @SerializedName("streamingType")
        public String streamingType;

        @SerializedName("remoteId")
        public String remoteId;

        @SerializedName("keyType")
        public String keyType;

        /**
         * A long, so sizes above Integer.MAX_VALUE fit; it reads 0 when the key is absent.
         */
        @SerializedName("contentSize")
        public long contentSize;
    }

}
