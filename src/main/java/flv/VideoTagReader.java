/*
 * Turns FLV video tag bodies into H.264 samples for a TrackOutput. readVideoHeader checks the
 * codec id and records the frame type. readVideoTag then either uses the first decoder
 * configuration packet to output the video/avc format, or rewrites a frame's length-prefixed NAL
 * units with start codes and outputs them as one sample. Frames are dropped until the
 * configuration has been seen and a keyframe has arrived.
 */
package flv;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import t9.o0_2;

import ub.r_2;

public final class VideoTagReader extends TagReader {
    /**
     * A length prefix is read into the low naluLengthSize bytes of this 4-byte buffer, and the
     * upper bytes are zeroed, so readUnsignedIntToInt gives the unit length.
     */
    public final ParsableByteArray naluLengthBuffer = new ParsableByteArray(4);
    public boolean hasKeyframe;
    public int naluLengthSize;
    public boolean hasDecoderConfig;
    public final ParsableByteArray nalStartCodeBuffer = new ParsableByteArray(r_2.a);
    /**
     * High nibble of the last header byte: 1 marks a keyframe, and 5 makes readVideoHeader return
     * false.
     */
    public int frameType;

    public VideoTagReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    /**
     * Accepts only codec id 7 and throws UnsupportedTagException for any other codec. For frame
     * type 5 it returns false, so FlvDemuxer never calls readVideoTag for that tag.
     */
    public final boolean readVideoHeader(ParsableByteArray data) throws UnsupportedTagException {
        int header = data.readUnsignedByte();
        // A header byte of 0x17 gives frame type 1 and codec id 7.
        int type = (header >> 4) & 15;
        int codecId = header & 15;
        if (codecId == 7) {
            this.frameType = type;
            return type != 5;
        }
        throw new UnsupportedTagException(android.support.v4.media.a_2.a("Video format not supported: ", codecId));
    }

    public final boolean readVideoTag(long timeUs, ParsableByteArray data) throws ParserException {
        int packetType = data.readUnsignedByte();
        byte[] bytes = data.getData();
        int position = data.getPosition();
        int position2 = position + 1;
        data.setPosition(position2);
        // The 24-bit time offset is sign-extended: the first byte is shifted to the top and back
        // down by 8. Bytes FF FF FF therefore give -1, which moves the sample 1000 µs earlier.
        int offsetHigh = ((bytes[position] & 255) << 24) >> 8;
        int position3 = position2 + 1;
        data.setPosition(position3);
        int offsetMid = offsetHigh | ((bytes[position2] & 255) << 8);
        data.setPosition(position3 + 1);
        long sampleTimeUs = timeUs + (((long) ((bytes[position3] & 255) | offsetMid)) * 1000);
        // Only the first configuration packet is used; later ones fall into the branch below and
        // are ignored.
        if (packetType == 0 && !this.hasDecoderConfig) {
            ParsableByteArray config = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(config.getData(), 0, data.bytesLeft());
            vb.a_2 avcConfig = vb.a_2.a(config);
            this.naluLengthSize = avcConfig.b;
            o0_2.a_2 formatBuilder = new o0_2.a_2();
            formatBuilder.k = "video/avc";
            formatBuilder.h = avcConfig.f;
            formatBuilder.p = avcConfig.c;
            formatBuilder.q = avcConfig.d;
            formatBuilder.t = avcConfig.e;
            formatBuilder.m = avcConfig.a;
            this.tagPayloadReader.format(formatBuilder.a());
            this.hasDecoderConfig = true;
            return false;
        } else if (packetType != 1 || !this.hasDecoderConfig) {
            return false;
        } else {
            int keyFlag = this.frameType == 1 ? 1 : 0;
            // Until a keyframe has been output, non-key frames are dropped.
            if (!this.hasKeyframe && keyFlag == 0) {
                return false;
            }
            byte[] lengthBytes = this.naluLengthBuffer.getData();
            lengthBytes[0] = 0;
            lengthBytes[1] = 0;
            lengthBytes[2] = 0;
            // A naluLengthSize of 4 fills the whole buffer; a size of 2 leaves the top two bytes
            // zero.
            int lengthOffset = 4 - this.naluLengthSize;
            int sampleSize = 0;
            while (data.bytesLeft() > 0) {
                data.readBytes(this.naluLengthBuffer.getData(), lengthOffset, this.naluLengthSize);
                this.naluLengthBuffer.setPosition(0);
                int unitSize = this.naluLengthBuffer.readUnsignedIntToInt();
                this.nalStartCodeBuffer.setPosition(0);
                this.tagPayloadReader.sampleData(this.nalStartCodeBuffer, 4);
                // Each length prefix is replaced by a 4-byte start code, so the sample grows by 4
                // plus the unit length: units of 100 and 50 bytes give 158.
                int sizeWithStartCode = sampleSize + 4;
                this.tagPayloadReader.sampleData(data, unitSize);
                sampleSize = sizeWithStartCode + unitSize;
            }
            // Flag 1 marks the sample as a keyframe.
            this.tagPayloadReader.sampleMetadata(sampleTimeUs, keyFlag == 1 ? 1 : 0, sampleSize, 0, null);
            this.hasKeyframe = true;
            return true;
        }
    }
}
