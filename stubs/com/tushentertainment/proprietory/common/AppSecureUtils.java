// A stand-in for the maker's own library, which can't be had: it hands out the keys the run's
// settings give and holds none itself.
package com.tushentertainment.proprietory.common;

/**
 * The maker's key holder, standing in: each key comes from a system property and is null when
 * that property is unset.
 */
public final class AppSecureUtils {

    private AppSecureUtils() {
    }

    /**
     * The API-KEY header of the config request, from galrano.configApiKey; the backend stand-in
     * checks the header against the same setting. The environment name ("prod") is not used.
     */
    public static String getConfigAPIKey(String environment) {
        return System.getProperty("galrano.configApiKey");
    }

    /** The Authorization value of download requests, from galrano.downloadKey. */
    public static String getDownloadKey() {
        return System.getProperty("galrano.downloadKey");
    }

    /** The Authorization value of playback requests, from galrano.videoKey. */
    public static String getVideoKey() {
        return System.getProperty("galrano.videoKey");
    }
}
