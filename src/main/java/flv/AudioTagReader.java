package flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;

/**
 * Turns audio tags (MP3, A-law, mu-law or AAC) into samples. The sibling of VideoTagReader; the
 * library's own reader of this kind is not public.
 */
public final class AudioTagReader extends TagReader {
    private static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};

    public boolean hasParsedHeader;
    public boolean hasOutputFormat;
    public int audioFormat;

    public AudioTagReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    /**
     * The first tag's high nibble gives the format: 2 is MP3, 7 A-law, 8 mu-law and 10 AAC; any
     * other throws. MP3 and G.711 output their format here. Later tags skip the header byte.
     */
    public final void readAudioHeader(ParsableByteArray data) throws UnsupportedTagException {
        if (this.hasParsedHeader) {
            data.skipBytes(1);
            return;
        }
        int header = data.readUnsignedByte();
        this.audioFormat = (header >> 4) & 15;
        if (this.audioFormat == 2) {
            this.tagPayloadReader.format(new Format.Builder()
                    .setSampleMimeType(MimeTypes.AUDIO_MPEG)
                    .setChannelCount(1)
                    .setSampleRate(SAMPLE_RATES[(header >> 2) & 3])
                    .build());
            this.hasOutputFormat = true;
        } else if (this.audioFormat == 7 || this.audioFormat == 8) {
            this.tagPayloadReader.format(new Format.Builder()
                    .setSampleMimeType(this.audioFormat == 7 ? MimeTypes.AUDIO_ALAW : MimeTypes.AUDIO_MLAW)
                    .setChannelCount(1)
                    .setSampleRate(8000)
                    .build());
            this.hasOutputFormat = true;
        } else if (this.audioFormat != 10) {
            throw new UnsupportedTagException("Audio format not supported: " + this.audioFormat);
        }
        this.hasParsedHeader = true;
    }

    /**
     * Writes the tag body as one key-frame sample and returns true. For AAC, the first packet of
     * type 0 is the AudioSpecificConfig: it gives the format and no sample (false).
     */
    public final boolean readAudioTag(long timeUs, ParsableByteArray data) throws ParserException {
        if (this.audioFormat == 2) {
            int sampleSize = data.bytesLeft();
            this.tagPayloadReader.sampleData(data, sampleSize);
            this.tagPayloadReader.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
            return true;
        }
        int packetType = data.readUnsignedByte();
        if (packetType == 0 && !this.hasOutputFormat) {
            byte[] config = new byte[data.bytesLeft()];
            data.readBytes(config, 0, config.length);
            AacUtil.Config aacConfig = AacUtil.parseAudioSpecificConfig(config);
            this.tagPayloadReader.format(new Format.Builder()
                    .setSampleMimeType(MimeTypes.AUDIO_AAC)
                    .setCodecs(aacConfig.codecs)
                    .setChannelCount(aacConfig.channelCount)
                    .setSampleRate(aacConfig.sampleRateHz)
                    .setInitializationData(Collections.singletonList(config))
                    .build());
            this.hasOutputFormat = true;
            return false;
        }
        if (this.audioFormat != 10 || packetType == 1) {
            int sampleSize = data.bytesLeft();
            this.tagPayloadReader.sampleData(data, sampleSize);
            this.tagPayloadReader.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
            return true;
        }
        return false;
    }
}
