/*
 * Reads the metadata script tag of an FLV stream into fields that FlvDemuxer uses for its seek
 * map. parseMetadata requires a string marker, the name "onMetaData" and an ECMA array. From that
 * array it takes a positive duration in seconds and the keyframes object's filepositions and times
 * lists. The static AMF readers decode values by type marker, recursing into objects, ECMA arrays
 * and strict arrays.
 */
package flv;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScriptTagReader extends TagReader {
    public long[] keyframePositions;
    /**
     * Keeps the constructor's sentinel until metadata gives a positive duration; FlvDemuxer
     * compares against that sentinel to decide whether a duration is known.
     */
    public long durationUs;
    public long[] keyframeTimesUs;

    /**
     * Returns false on every path, so callers learn what was found only from the fields. A wrong
     * first marker, a name other than onMetaData, or a marker other than 8 after the name leaves
     * the fields untouched.
     */
    public final boolean parseMetadata(long timeUs, ParsableByteArray data) {
        if (data.readUnsignedByte() != 2 || !"onMetaData".equals(readAmfString(data)) || data.readUnsignedByte() != 8) {
            return false;
        }
        HashMap metadata = readEcmaArray(data);
        Object obj = metadata.get("duration");
        if (obj instanceof Double) {
            double doubleValue = (Double) obj;
            if (doubleValue > 0.0d) {
                // Seconds to microseconds: a duration of 12.5 gives 12500000. Zero or negative
                // values keep the sentinel.
                this.durationUs = (long) (doubleValue * 1000000.0d);
            }
        }
        Object obj2 = metadata.get("keyframes");
        int i = 0;
        if (obj2 instanceof Map) {
            Map map = (Map) obj2;
            Object obj3 = map.get("filepositions");
            Object obj4 = map.get("times");
            if (obj3 instanceof List && obj4 instanceof List) {
                List list = (List) obj3;
                List list2 = (List) obj4;
                // Arrays are sized by the shorter of the two lists. Each index takes its position
                // from the filepositions list.
                int size = Math.min(list.size(), list2.size());
                this.keyframeTimesUs = new long[size];
                this.keyframePositions = new long[size];
                while (i < size) {
                    Object obj5 = list.get(i);
                    Object obj6 = list2.get(i);
                    // A single entry that is not a Double in either list empties both arrays, so a
                    // partial index is never kept.
                    if ((obj6 instanceof Double) && (obj5 instanceof Double)) {
                        this.keyframeTimesUs[i] = (long) (((Double) obj6).doubleValue() * 1000000.0d);
                        // Byte positions are truncated to whole numbers, and times are scaled from
                        // seconds to microseconds like the duration.
                        this.keyframePositions[i] = ((Double) obj5).longValue();
                        i++;
                    } else {
                        this.keyframeTimesUs = new long[0];
                        this.keyframePositions = new long[0];
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads a 32-bit entry count, then that many name and value pairs, using the count as the
     * map's capacity. A value decoded as null is not stored.
     */
    public static HashMap<String, Object> readEcmaArray(ParsableByteArray data) {
        int t = data.readUnsignedIntToInt();
        HashMap<String, Object> hashMap = new HashMap<>(t);
        for (int i = 0; i < t; i++) {
            String readAmfString = readAmfString(data);
            Object readAmfValue = readAmfValue(data.readUnsignedByte(), data);
            if (readAmfValue != null) {
                hashMap.put(readAmfString, readAmfValue);
            }
        }
        return hashMap;
    }

    public ScriptTagReader() {
        super(new DummyTrackOutput());
        this.durationUs = -9223372036854775807L;
        this.keyframeTimesUs = new long[0];
        this.keyframePositions = new long[0];
    }

    /**
     * Decodes one value for type marker i. The markers are: 0, an 8-byte double; 1, a boolean
     * byte; 2, a string; 3, an object; 8, an ECMA array; 10, a strict array; 11, a date. Any other
     * marker returns null without reading further.
     */
    public static Serializable readAmfValue(int i, ParsableByteArray data) {
        if (i == 0) {
            return Double.valueOf(Double.longBitsToDouble(data.readLong()));
        }
        if (i == 1) {
            return Boolean.valueOf(data.readUnsignedByte() == 1);
        }
        if (i == 2) {
            return readAmfString(data);
        }
        if (i == 3) {
            HashMap hashMap = new HashMap();
            // Object properties repeat until a name is followed by marker 9, which ends the
            // object.
            while (true) {
                String readAmfString = readAmfString(data);
                int q = data.readUnsignedByte();
                if (q == 9) {
                    return hashMap;
                }
                Serializable readAmfValue = readAmfValue(q, data);
                if (readAmfValue != null) {
                    hashMap.put(readAmfString, readAmfValue);
                }
            }
        } else if (i == 8) {
            return readEcmaArray(data);
        } else {
            if (i == 10) {
                int t = data.readUnsignedIntToInt();
                ArrayList arrayList = new ArrayList(t);
                for (int i2 = 0; i2 < t; i2++) {
                    Serializable readAmfValue2 = readAmfValue(data.readUnsignedByte(), data);
                    if (readAmfValue2 != null) {
                        arrayList.add(readAmfValue2);
                    }
                }
                return arrayList;
            } else if (i != 11) {
                return null;
            } else {
                // The double is passed to Date as milliseconds, and the 2-byte field after it is
                // skipped.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2);
                return date;
            }
        }
    }

    /**
     * Reads a 2-byte length, then builds a String from that many bytes in the platform default
     * charset and moves the position past them.
     */
    public static String readAmfString(ParsableByteArray data) {
        int v = data.readUnsignedShort();
        int i = data.getPosition();
        data.skipBytes(v);
        return new String(data.getData(), i, v);
    }
}
