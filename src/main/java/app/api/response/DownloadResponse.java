package app.api.response;

import java.util.ArrayList;

import fj.b_2;

public final class DownloadResponse extends BaseResponse {

    /**
     * Starts null rather than empty, so check for null before iterating.
     */
    @b_2("data")
    public ArrayList<DownloadItem> data = null ;

    public final class DownloadItem {
        @b_2("videoDownloadId")
        public String videoDownloadId;

        @b_2("url")
        public String url;

        @b_2("keyDetails")
        public String keyDetails;

        @b_2("streamingType")
        public String streamingType;

        @b_2("remoteId")
        public String remoteId;

        @b_2("keyType")
        public String keyType;

        /**
         * Held as a long, so values above 2,147,483,647 fit.
         */
        @b_2("contentSize")
        public long contentSize;
    }

}
