/*
 * Parses an FLV stream for ExoPlayer as a state machine. read() first takes the 9-byte file header
 * and creates an audio or video tag reader for each stream it flags. It then loops over tags: each
 * 11-byte tag header gives a type, a size and a timestamp, and the body goes to the audio, video
 * or script reader. Metadata from the script reader supplies the duration and keyframe index for
 * an IndexSeekMap; if an audio or video tag comes first, an unseekable map is output instead.
 * seek() moves the state machine back to a header, and readTagData fills one buffer that grows to
 * fit tag bodies.
 */
package flv;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.IndexSeekMap;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class FlvDemuxer implements Extractor {
    public ExtractorOutput extractorOutput;
    /**
     * Body length of the current tag, taken from the 24-bit size field of its header; readTagData
     * reads exactly this many bytes.
     */
    public int tagDataSize;
    /**
     * 1 expects the file header, 2 skips bytesToSkip bytes, 3 reads a tag header and 4 handles a
     * tag body; any other value makes read throw.
     */
    public int state;
    /**
     * Set before each move to state 2: the remainder of the file header plus 4, or the 4 bytes
     * that follow every tag.
     */
    public int bytesToSkip;
    public final ParsableByteArray scratch;
    public AudioTagReader audioTagReader;
    public VideoTagReader videoTagReader;
    /**
     * Timestamp of the current tag in microseconds, including the extension byte.
     */
    public long timestamp;
    public final ParsableByteArray tagHeaderBuffer;
    public final ParsableByteArray tagScratch;
    public final ParsableByteArray tagData;
    public final ScriptTagReader scriptTagReader;
    /**
     * Becomes true with the first sample that is output; keyframeTimeUs then holds the offset
     * added to every later timestamp.
     */
    public boolean offsetSet;
    /**
     * Ensures the output receives exactly one seek map, whether indexed or unseekable.
     */
    public boolean seekMapOutput;
    public long keyframeTimeUs;
    /**
     * Type byte of the current tag: 8 goes to the audio reader, 9 to the video reader and 18 to
     * the script reader.
     */
    public int tagType;

    public FlvDemuxer() {
        ParsableByteArray scratchBuffer = new ParsableByteArray(4);
        this.scratch = scratchBuffer;
        ParsableByteArray headerBuffer = new ParsableByteArray(9);
        this.tagHeaderBuffer = headerBuffer;
        ParsableByteArray tagScratchBuffer = new ParsableByteArray(11);
        this.tagScratch = tagScratchBuffer;
        ParsableByteArray tagDataBuffer = new ParsableByteArray();
        this.tagData = tagDataBuffer;
        this.scriptTagReader = new ScriptTagReader();
        // Reading starts at the file header.
        this.state = 1;
    }

    /**
     * Returns tagData positioned at 0 and limited to tagDataSize, holding the current tag body. A
     * body longer than the array gets a new array of at least twice the old size: a 10-byte array
     * and a 15-byte tag give 20 bytes, and a 25-byte tag gives 25.
     */
    public final ParsableByteArray readTagData(ExtractorInput input) throws IOException {
        int size = this.tagDataSize;
        ParsableByteArray buffer = this.tagData;
        byte[] data = buffer.getData();
        if (size > data.length) {
            buffer.reset(new byte[Math.max(data.length * 2, size)], 0);
        } else {
            this.tagData.setPosition(0);
        }
        this.tagData.setLimit(this.tagDataSize);
        input.readFully(this.tagData.getData(), 0, this.tagDataSize, false);
        return this.tagData;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Position 0 means the file header is read again and the timestamp offset is fixed again.
        // Any other position is taken to be the start of a tag header, so reading resumes in state
        // 3 with nothing to skip.
        if (position == 0) {
            this.state = 1;
            this.offsetSet = false;
        } else {
            this.state = 3;
        }
        this.bytesToSkip = 0;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
    }

    @Override
    public final boolean sniff(ExtractorInput dataReader) throws IOException {
        byte[] data = this.scratch.getData();
        ExtractorInput input = dataReader;
        boolean sniffed = false;
        input.peekFully(data, 0, 3, false);
        this.scratch.setPosition(0);
        if (this.scratch.readUnsignedInt24() != 4607062) {
            return false;
        }
        input.peekFully(this.scratch.getData(), 0, 2, false);
        this.scratch.setPosition(0);
        if ((this.scratch.readUnsignedShort() & 250) != 0) {
            return false;
        }
        input.peekFully(this.scratch.getData(), 0, 4, false);
        this.scratch.setPosition(0);
        int headerSize = this.scratch.readInt();
        // The header size counts from the start of the stream, so the peek goes back to 0 before
        // jumping past it.
        input.resetPeekPosition();
        input.advancePeekPosition(headerSize, false);
        input.peekFully(this.scratch.getData(), 0, 4, false);
        this.scratch.setPosition(0);
        if (this.scratch.readInt() == 0) {
            sniffed = true;
        }
        return sniffed;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput dataReader, PositionHolder positionHolder) throws IOException {
        dg.b_2.q(this.extractorOutput);
        while (true) {
            int currentState = this.state;
            if (currentState != 1) {
                if (currentState == 2) {
                    dataReader.skipFully(this.bytesToSkip);
                    this.bytesToSkip = 0;
                    this.state = 3;
                } else if (currentState == 3) {
                    boolean read;
                    // With end of input allowed, this returns false only when the stream ends
                    // exactly at a tag boundary.
                    if (dataReader.readFully(this.tagScratch.getData(), 0, 11, true)) {
                        this.tagScratch.setPosition(0);
                        this.tagType = this.tagScratch.readUnsignedByte();
                        this.tagDataSize = this.tagScratch.readUnsignedInt24();
                        this.timestamp = (long) this.tagScratch.readUnsignedInt24();
                        // The fourth byte becomes the top 8 bits above the 24-bit value, and the
                        // result is scaled by 1000: bytes 00 03 E8 with an extension of 0 give
                        // 1000, so the timestamp becomes 1000000 µs.
                        this.timestamp = ((long) ((this.tagScratch.readUnsignedByte() << 24) | ((int) this.timestamp))) * 1000;
                        this.tagScratch.skipBytes(3);
                        this.state = 4;
                        read = true;
                    } else {
                        read = false;
                    }
                    if (!read) {
                        return -1;
                    }
                } else if (currentState == 4) {
                    // Before the first sample, tag timestamps are used as they are only when
                    // metadata gave a duration; otherwise the sample time is 0. After the first
                    // sample, keyframeTimeUs (0 or minus the first sample's timestamp) is added.
                    long sampleTimeUs = 0;
                    if (this.offsetSet) {
                        sampleTimeUs = this.timestamp + this.keyframeTimeUs;
                    } else if (this.scriptTagReader.durationUs != -9223372036854775807L) {
                        sampleTimeUs = this.timestamp;
                    }
                    int type = this.tagType;
                    boolean sampleOutput;
                    boolean consumed;
                    if (type == 8 && this.audioTagReader != null) {
                        // An audio tag reaching this point before any seek map means no usable
                        // index preceded it, so the stream is declared unseekable.
                        if (!this.seekMapOutput) {
                            this.extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
                            this.seekMapOutput = true;
                        }
                        AudioTagReader audioReader = this.audioTagReader;
                        ParsableByteArray readTagData = readTagData(dataReader);
                        audioReader.readAudioHeader(readTagData);
                        sampleOutput = audioReader.readAudioTag(sampleTimeUs, readTagData);
                        consumed = true;
                    } else if (type != 9 || this.videoTagReader == null) {
                        // Metadata is parsed only while no seek map exists. A script tag without a
                        // positive duration leaves seekMapOutput false, so a later tag can still
                        // supply the map.
                        if (type == 18 && !this.seekMapOutput) {
                            ScriptTagReader scriptReader = this.scriptTagReader;
                            ParsableByteArray readTagData2 = readTagData(dataReader);
                            scriptReader.getClass();
                            scriptReader.parseMetadata(sampleTimeUs, readTagData2);
                            long durationUs = scriptReader.durationUs;
                            if (durationUs != -9223372036854775807L) {
                                this.extractorOutput.seekMap(new IndexSeekMap(scriptReader.keyframePositions, scriptReader.keyframeTimesUs, durationUs));
                                this.seekMapOutput = true;
                            }
                            sampleOutput = false;
                            consumed = true;
                        } else {
                            // Other tag types, a type 18 tag after the seek map, and audio or
                            // video tags for streams the header did not flag are skipped unread.
                            // consumed stays false, so the loop continues instead of returning.
                            dataReader.skipFully(this.tagDataSize);
                            sampleOutput = false;
                            consumed = false;
                        }
                    } else {
                        if (!this.seekMapOutput) {
                            this.extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
                            this.seekMapOutput = true;
                        }
                        VideoTagReader videoReader = this.videoTagReader;
                        ParsableByteArray readTagData3 = readTagData(dataReader);
                        // The tag counts as a sample only if the header accepts the frame type and
                        // the body yields a sample; for example, a decoder configuration packet
                        // yields none.
                        sampleOutput = videoReader.readVideoHeader(readTagData3) && videoReader.readVideoTag(sampleTimeUs, readTagData3);
                        consumed = true;
                    }
                    // The first output sample fixes the offset applied to later timestamps
                    if (!this.offsetSet && sampleOutput) {
                        this.offsetSet = true;
                        long offset = 0;
                        // Without a known duration, later samples are shifted back by the first
                        // sample's timestamp, so that sample lands at 0: a first timestamp of
                        // 5000000 µs moves a tag at 6000000 µs to 1000000 µs.
                        if (this.scriptTagReader.durationUs == -9223372036854775807L) {
                            offset = -this.timestamp;
                        }
                        this.keyframeTimeUs = offset;
                    }
                    // Each tag is followed by a 4-byte field, which state 2 skips before the next
                    // tag header.
                    this.bytesToSkip = 4;
                    this.state = 2;
                    if (consumed) {
                        return 0;
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else {
                boolean read;
                if (dataReader.readFully(this.tagHeaderBuffer.getData(), 0, 9, true)) {
                    this.tagHeaderBuffer.setPosition(0);
                    this.tagHeaderBuffer.skipBytes(4);
                    int flags = this.tagHeaderBuffer.readUnsignedByte();
                    // Flag bit 4 marks audio and bit 1 marks video. Readers are created only once,
                    // so a header read again after seek(0) reuses them.
                    boolean hasAudio = (flags & 4) != 0;
                    boolean hasVideo = (flags & 1) != 0;
                    if (hasAudio && this.audioTagReader == null) {
                        this.audioTagReader = new AudioTagReader(this.extractorOutput.track(8, 1));
                    }
                    if (hasVideo && this.videoTagReader == null) {
                        this.videoTagReader = new VideoTagReader(this.extractorOutput.track(9, 2));
                    }
                    this.extractorOutput.endTracks();
                    // The header's last 4 bytes give its total size. What lies beyond the 9 bytes
                    // already read is skipped, together with the 4-byte field before the first
                    // tag, so a size of 9 gives 4.
                    this.bytesToSkip = (this.tagHeaderBuffer.readInt() - 9) + 4;
                    this.state = 2;
                    read = true;
                } else {
                    read = false;
                }
                if (!read) {
                    return -1;
                }
            }
        }
    }
}
