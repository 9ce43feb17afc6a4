// A small working replacement of the app's backend: the video it serves, which it makes itself.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A short real video, made when asked: a grey 64x64 H.264 picture (High profile, CAVLC, every
 * frame an IDR of DC-predicted macroblocks) at 25 frames a second for two seconds. Streams get it
 * as HLS (a master playlist naming the video, one-second MPEG-TS segments, and English WebVTT
 * subtitles), downloads as one MP4 file.
 */
final class Media {
    static final int WIDTH = 64;
    static final int HEIGHT = 64;
    static final int FPS = 25;
    static final int SEGMENTS = 2;
    static final int FRAMES_PER_SEGMENT = FPS;
    private static final int VIDEO_PID = 0x100;
    private static final int PMT_PID = 0x1000;

    private Media() {
    }

    /** The HLS master playlist: the video and its subtitles; each address carries the grant's token. */
    static String masterPlaylist(String token) {
        return "#EXTM3U\n#EXT-X-VERSION:3\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=NO,"
                + "AUTOSELECT=YES,URI=\"subs.m3u8?token=" + token + "\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=20000,RESOLUTION=" + WIDTH + "x" + HEIGHT
                + ",CODECS=\"avc1.64001e\",SUBTITLES=\"subs\"\nvideo.m3u8?token=" + token + "\n";
    }

    /** The subtitles' media playlist: one WebVTT file for the whole video. */
    static String subtitlePlaylist(String token) {
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENTS + "\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                + "#EXTINF:" + SEGMENTS + ".000,\nsubs.vtt?token=" + token + "\n#EXT-X-ENDLIST\n";
    }

    /** The WebVTT subtitles: one cue over the whole video, on the segments' clock. */
    static String subtitles(String text) {
        return "WEBVTT\nX-TIMESTAMP-MAP=MPEGTS:0,LOCAL:00:00:00.000\n\n00:00:00.000 --> 00:00:0" + SEGMENTS
                + ".000\n" + text + "\n";
    }

    /** The video's HLS media playlist; each segment's address carries the grant's token. */
    static String videoPlaylist(String token) {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n"
                + "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < SEGMENTS; i++) {
            m3u8.append("#EXTINF:1.000,\nseg").append(i).append(".ts?token=").append(token).append('\n');
        }
        return m3u8.append("#EXT-X-ENDLIST\n").toString();
    }

    /** One MPEG-TS segment: the PAT, the PMT, then one PES packet per frame. */
    static byte[] segment(int index) {
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        int[] continuity = new int[0x2000];
        // PAT: program 1 has its PMT on PMT_PID.
        packetize(ts, continuity, 0, section(0x00, 1, new byte[] {0, 1, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}));
        // PMT: one H.264 stream (type 0x1B) on VIDEO_PID, which also carries the clock.
        packetize(ts, continuity, PMT_PID, section(0x02, 1, new byte[] {(byte) (0xE0 | VIDEO_PID >> 8), (byte) VIDEO_PID,
                (byte) 0xF0, 0, 0x1B, (byte) (0xE0 | VIDEO_PID >> 8), (byte) VIDEO_PID, (byte) 0xF0, 0}));
        for (int i = 0; i < FRAMES_PER_SEGMENT; i++) {
            int frame = index * FRAMES_PER_SEGMENT + i;
            long pts = 90_000L * frame / FPS;
            ByteArrayOutputStream au = new ByteArrayOutputStream();
            for (byte[] nal : new byte[][] {{0x09, 0x10}, sps(), pps(), idrSlice(frame)}) {
                au.writeBytes(new byte[] {0, 0, 0, 1});
                au.writeBytes(nal);
            }
            ByteArrayOutputStream pes = new ByteArrayOutputStream();
            pes.writeBytes(new byte[] {0, 0, 1, (byte) 0xE0});
            int length = 3 + 5 + au.size();
            pes.writeBytes(new byte[] {(byte) (length >> 8), (byte) length, (byte) 0x80, (byte) 0x80, 5,
                    (byte) (0x21 | (pts >> 29) & 0x0E), (byte) (pts >> 22), (byte) ((pts >> 14) | 1),
                    (byte) (pts >> 7), (byte) ((pts << 1) | 1)});
            pes.writeBytes(au.toByteArray());
            packetize(ts, continuity, VIDEO_PID, pes.toByteArray());
        }
        return ts.toByteArray();
    }

    /** The whole video as one MP4 file: ftyp, moov, then the frames in mdat. */
    static byte[] mp4() {
        int frames = SEGMENTS * FRAMES_PER_SEGMENT;
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[frames];
        for (int i = 0; i < frames; i++) {
            byte[] nal = idrSlice(i);
            sizes[i] = 4 + nal.length;
            samples.writeBytes(int32(nal.length));
            samples.writeBytes(nal);
        }
        byte[] ftyp = box("ftyp", ascii("isom"), int32(0x200), ascii("isomiso2avc1mp41"));
        byte[] moov = moov(frames, sizes, 0);
        moov = moov(frames, sizes, ftyp.length + moov.length + 8);
        return concat(ftyp, moov, box("mdat", samples.toByteArray()));
    }

    private static byte[] moov(int frames, int[] sizes, int dataOffset) {
        byte[] sps = sps();
        byte[] pps = pps();
        byte[] avcC = box("avcC", new byte[] {1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1},
                int16(sps.length), sps, new byte[] {1}, int16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], int16(1), new byte[16], int16(WIDTH), int16(HEIGHT),
                int32(0x00480000), int32(0x00480000), int32(0), int16(1), new byte[32], int16(0x18), int16(-1), avcC);
        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        stsz.writeBytes(int32(0));
        stsz.writeBytes(int32(frames));
        for (int size : sizes) {
            stsz.writeBytes(int32(size));
        }
        byte[] stbl = box("stbl",
                box("stsd", int32(0), int32(1), avc1),
                box("stts", int32(0), int32(1), int32(frames), int32(1)),
                box("stsc", int32(0), int32(1), int32(1), int32(frames), int32(1)),
                box("stsz", int32(0), stsz.toByteArray()),
                box("stco", int32(0), int32(1), int32(dataOffset)));
        byte[] minf = box("minf",
                box("vmhd", int32(1), new byte[8]),
                box("dinf", box("dref", int32(0), int32(1), box("url ", int32(1)))),
                stbl);
        byte[] mdia = box("mdia",
                box("mdhd", int32(0), int32(0), int32(0), int32(FPS), int32(frames), int16(0x55C4), int16(0)),
                box("hdlr", int32(0), int32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0")),
                minf);
        int millis = frames * 1000 / FPS;
        byte[] tkhd = box("tkhd", int32(3), int32(0), int32(0), int32(1), int32(0), int32(millis), new byte[8],
                int16(0), int16(0), int16(0), int16(0), matrix(), int32(WIDTH << 16), int32(HEIGHT << 16));
        byte[] mvhd = box("mvhd", int32(0), int32(0), int32(0), int32(1000), int32(millis), int32(0x00010000),
                int16(0x0100), new byte[10], matrix(), new byte[24], int32(2));
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    /** The sequence parameter set: High profile, level 3, 4:2:0, POC type 2, no VUI. */
    static byte[] sps() {
        Bits b = new Bits();
        b.u(8, 100);
        b.u(8, 0);
        b.u(8, 30);
        b.ue(0);
        b.ue(1);
        b.ue(0);
        b.ue(0);
        b.u(1, 0);
        b.u(1, 0);
        b.ue(0);
        b.ue(2);
        b.ue(1);
        b.u(1, 0);
        b.ue(WIDTH / 16 - 1);
        b.ue(HEIGHT / 16 - 1);
        b.u(1, 1);
        b.u(1, 1);
        b.u(1, 0);
        b.u(1, 0);
        return b.nal(0x67);
    }

    /** The picture parameter set: CAVLC, one slice group, QP 26, no deblocking control. */
    static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);
        b.ue(0);
        b.u(1, 0);
        b.u(1, 0);
        b.ue(0);
        b.ue(0);
        b.ue(0);
        b.u(1, 0);
        b.u(2, 0);
        b.se(0);
        b.se(0);
        b.se(0);
        b.u(1, 0);
        b.u(1, 0);
        b.u(1, 0);
        return b.nal(0x68);
    }

    /** An IDR slice of the whole picture: each macroblock I_16x16 with DC prediction and no residual. */
    static byte[] idrSlice(int frame) {
        Bits b = new Bits();
        b.ue(0);
        b.ue(7);
        b.ue(0);
        b.u(4, 0);
        b.ue(frame % 2);
        b.u(1, 0);
        b.u(1, 0);
        b.se(0);
        for (int mb = 0; mb < WIDTH / 16 * (HEIGHT / 16); mb++) {
            b.ue(3);
            b.ue(0);
            b.se(0);
            b.u(1, 1);
        }
        return b.nal(0x65);
    }

    /** A PSI section with pointer field and CRC: table id, id (program or stream), then its body. */
    private static byte[] section(int tableId, int id, byte[] body) {
        int length = 5 + body.length + 4;
        byte[] head = {(byte) tableId, (byte) (0xB0 | length >> 8), (byte) length, (byte) (id >> 8), (byte) id,
                (byte) 0xC1, 0, 0};
        byte[] section = concat(head, body);
        return concat(new byte[] {0}, section, int32(crc32(section)));
    }

    /** Splits a payload into 188-byte packets of one PID, stuffing the last through its adaptation field. */
    private static void packetize(ByteArrayOutputStream ts, int[] continuity, int pid, byte[] payload) {
        for (int offset = 0; offset < payload.length; ) {
            int chunk = Math.min(184, payload.length - offset);
            int header = (offset == 0 ? 0x4000 : 0) | pid;
            ts.write(0x47);
            ts.write(header >> 8);
            ts.write(header);
            ts.write((chunk < 184 ? 0x30 : 0x10) | continuity[pid]);
            continuity[pid] = (continuity[pid] + 1) & 0x0F;
            if (chunk < 184) {
                int adaptation = 183 - chunk;
                ts.write(adaptation);
                if (adaptation > 0) {
                    ts.write(0);
                    for (int i = 1; i < adaptation; i++) {
                        ts.write(0xFF);
                    }
                }
            }
            ts.write(payload, offset, chunk);
            offset += chunk;
        }
    }

    /** MPEG-2's CRC-32 (polynomial 0x04C11DB7, not reflected). */
    private static int crc32(byte[] data) {
        int crc = 0xFFFFFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 24;
            for (int i = 0; i < 8; i++) {
                crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }

    private static byte[] matrix() {
        return concat(int32(0x00010000), int32(0), int32(0), int32(0), int32(0x00010000), int32(0), int32(0),
                int32(0), int32(0x40000000));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(int32(8 + body.length), ascii(type), body);
    }

    private static byte[] int32(int value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    private static byte[] int16(int value) {
        return new byte[] {(byte) (value >> 8), (byte) value};
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** The bits of one NAL unit's payload, most significant first, with Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        void u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (value >>> i) & 1;
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            u(length - 1, 0);
            u(length, value + 1);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        /** Ends the payload (stop bit, alignment) and gives the NAL unit with emulation prevention. */
        byte[] nal(int header) {
            u(1, 1);
            while (count != 0) {
                u(1, 0);
            }
            ByteArrayOutputStream nal = new ByteArrayOutputStream();
            nal.write(header);
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros == 2 && (b & 0xFF) <= 3) {
                    nal.write(3);
                    zeros = 0;
                }
                nal.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return nal.toByteArray();
        }
    }
}
