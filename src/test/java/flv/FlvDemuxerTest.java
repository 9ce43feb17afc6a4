/*
 * Builds a tiny audio-only FLV file in memory and runs FlvDemuxer over it through ExoPlayer's
 * extractor interfaces, collecting what it reports. The anonymous TrackOutput records each format
 * and each sample's time, size and flags while discarding sample bytes, and the ExtractorOutput
 * keeps the seek map. sniff gets its own input because it consumes bytes, and read is then called
 * until it stops returning 0.
 */
package flv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** FlvDemuxer driven through ExoPlayer's extractor API on a small FLV file made here. */
@RunWith(RobolectricTestRunner.class)
public class FlvDemuxerTest {

    /**
     * Writes one FLV tag: type byte, 24-bit body size, 24-bit timestamp, extended timestamp byte
     * 0, 3-byte stream id 0, the body, then the 4-byte previous tag size of 11 plus the body
     * length; a 7-byte body thus takes 22 bytes.
     */
    private static void tag(ByteArrayOutputStream out, int type, int timeMs, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(11 + body.length + 4);
        b.put((byte) type).put((byte) (body.length >> 16)).putShort((short) body.length);
        b.put((byte) (timeMs >> 16)).putShort((short) timeMs).put((byte) 0).put(new byte[3]);
        b.put(body).putInt(11 + body.length);
        out.write(b.array(), 0, b.capacity());
    }

    /** An audio-only FLV: onMetaData with a duration of 2 s, an AAC config, two AAC frames. */
    private static byte[] flv() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // FLV header: signature, version 1, flags 4 (audio only), a 9-byte header size, then the
        // first previous tag size of 0, 13 bytes in all.
        out.write(new byte[] {'F', 'L', 'V', 1, 4, 0, 0, 0, 9, 0, 0, 0, 0}, 0, 13);
        ByteBuffer script = ByteBuffer.allocate(64);
        // AMF0 body: the string "onMetaData", an ECMA array of one entry whose key "duration"
        // holds the number 2.0, then the end marker 0, 0, 9.
        script.put((byte) 2).putShort((short) 10).put("onMetaData".getBytes(StandardCharsets.US_ASCII));
        script.put((byte) 8).putInt(1).putShort((short) 8).put("duration".getBytes(StandardCharsets.US_ASCII));
        script.put((byte) 0).putDouble(2.0).put(new byte[] {0, 0, 9});
        byte[] scriptBody = new byte[script.position()];
        script.flip();
        script.get(scriptBody);
        tag(out, 18, 0, scriptBody);
        // 0xAF marks AAC at 44 kHz, 16-bit stereo; packet type 0 carries the AudioSpecificConfig
        // 0x12 0x10, which gives AAC LC, 44100 Hz and 2 channels, as asserted below.
        tag(out, 8, 0, new byte[] {(byte) 0xAF, 0, 0x12, 0x10});
        // Packet type 1 is a raw AAC frame; the 5 payload bytes at 0 ms and the 3 at 23 ms are the
        // sample sizes checked below.
        tag(out, 8, 0, new byte[] {(byte) 0xAF, 1, 1, 2, 3, 4, 5});
        tag(out, 8, 23, new byte[] {(byte) 0xAF, 1, 6, 7, 8});
        return out.toByteArray();
    }

    @Test
    public void readsTheAudioTrackAndItsSamples() throws Exception {
        byte[] file = flv();
        List<Format> formats = new ArrayList<>();
        List<long[]> samples = new ArrayList<>();
        SeekMap[] seekMap = new SeekMap[1];
        TrackOutput track = new TrackOutput() {
            @Override
            public void format(Format format) {
                formats.add(format);
            }

            @Override
            public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws java.io.IOException {
                // Consumes and discards the bytes, returning how many were read.
                return input.read(new byte[length], 0, length);
            }

            @Override
            public void sampleData(ParsableByteArray data, int length, int part) {
                data.skipBytes(length);
            }

            @Override
            public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                samples.add(new long[] {timeUs, size, flags});
            }
        };
        ExtractorOutput output = new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                assertEquals(C.TRACK_TYPE_AUDIO, type);
                return track;
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void seekMap(SeekMap map) {
                seekMap[0] = map;
            }
        };
        FlvDemuxer demuxer = new FlvDemuxer();
        ByteArrayInputStream in = new ByteArrayInputStream(file);
        assertTrue(demuxer.sniff(new DefaultExtractorInput(in::read, 0, file.length)));
        in = new ByteArrayInputStream(file);
        DefaultExtractorInput input = new DefaultExtractorInput(in::read, 0, file.length);
        demuxer.init(output);
        PositionHolder position = new PositionHolder();
        int result;
        do {
            // 0 means continue; the loop ends on any other result, and -1 is end of input.
            result = demuxer.read(input, position);
        } while (result == 0);
        assertEquals(-1, result);

        // The 2.0 s duration from onMetaData becomes 2,000,000 µs, and the 23 ms tag time becomes
        // 23,000 µs.
        assertEquals(2_000_000L, seekMap[0].getDurationUs());
        assertEquals("audio/mp4a-latm", formats.get(0).sampleMimeType);
        assertEquals(44100, formats.get(0).sampleRate);
        assertEquals(2, formats.get(0).channelCount);
        assertEquals(2, samples.size());
        assertEquals(0L, samples.get(0)[0]);
        assertEquals(5L, samples.get(0)[1]);
        assertEquals(23_000L, samples.get(1)[0]);
        assertEquals(3L, samples.get(1)[1]);
    }
}
