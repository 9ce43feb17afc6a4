package flv;

import ba.e_2;
import ba.h_2;
import ba.i_2;
import ba.j_2;
import ba.s_2;
import ba.t_2;
import ba.u_2;

import java.io.IOException;

import ub.v_2;

/**
 * Reads a stream tag by tag. state 1 reads the file header, 2 skips bytes, 3 reads an 11-byte tag
 * header, and 4 reads or skips the tag body.
 */
public final class FlvDemuxer implements h_2 {
    public j_2 extractorOutput;
    public int tagDataSize;
    public int state;
    public int bytesToSkip;
    public final v_2 scratch;
    public AudioTagReader audioTagReader;
    public VideoTagReader videoTagReader;
    public long timestamp;
    public final v_2 tagHeaderBuffer;
    public final v_2 tagScratch;
    public final v_2 tagData;
    public final ScriptTagReader scriptTagReader;
    public boolean offsetSet;
    public boolean seekMapOutput;
    public long keyframeTimeUs;
    public int tagType;

    public FlvDemuxer() {
        v_2 scratchBuffer = new v_2(4);
        this.scratch = scratchBuffer;
        v_2 headerBuffer = new v_2(9);
        this.tagHeaderBuffer = headerBuffer;
        v_2 tagScratchBuffer = new v_2(11);
        this.tagScratch = tagScratchBuffer;
        v_2 tagDataBuffer = new v_2();
        this.tagData = tagDataBuffer;
        this.scriptTagReader = new ScriptTagReader();
        this.state = 1;
    }

    /**
     * Reuses one buffer for tag bodies, growing it to the larger of double its size or the tag
     * size. For example, 4096 bytes and a 5000-byte tag grow it to 8192.
     */
    public final v_2 readTagData(e_2 input) throws IOException {
        int size = this.tagDataSize;
        v_2 buffer = this.tagData;
        byte[] data = buffer.a;
        if (size > data.length) {
            buffer.y(0, new byte[Math.max(data.length * 2, size)]);
        } else {
            this.tagData.A(0);
        }
        this.tagData.z(this.tagDataSize);
        input.b(this.tagData.a, 0, this.tagDataSize, false);
        return this.tagData;
    }

    @Override
    public final void e(long position, long timeUs) {
        if (position == 0) {
            this.state = 1;
            this.offsetSet = false;
        } else {
            this.state = 3;
        }
        this.bytesToSkip = 0;
    }

    @Override
    public final void f(j_2 output) {
        this.extractorOutput = output;
    }

    @Override
    public final boolean i(i_2 dataReader) throws IOException {
        byte[] data = this.scratch.a;
        e_2 input = (e_2) dataReader;
        boolean sniffed = false;
        input.c(data, 0, 3, false);
        this.scratch.A(0);
        if (this.scratch.s() != 4607062) {
            return false;
        }
        input.c(this.scratch.a, 0, 2, false);
        this.scratch.A(0);
        if ((this.scratch.v() & 250) != 0) {
            return false;
        }
        input.c(this.scratch.a, 0, 4, false);
        this.scratch.A(0);
        int headerSize = this.scratch.c();
        // Resets the peek position so headerSize is skipped from the stream start.
        input.f = 0;
        input.k(headerSize, false);
        input.c(this.scratch.a, 0, 4, false);
        this.scratch.A(0);
        if (this.scratch.c() == 0) {
            sniffed = true;
        }
        return sniffed;
    }

    @Override
    public final void a() {
    }

    @Override
    public final int j(i_2 dataReader, t_2 positionHolder) throws IOException {
        dg.b_2.q(this.extractorOutput);
        while (true) {
            int currentState = this.state;
            if (currentState != 1) {
                if (currentState == 2) {
                    ((e_2) dataReader).h(this.bytesToSkip);
                    this.bytesToSkip = 0;
                    this.state = 3;
                } else if (currentState == 3) {
                    boolean read;
                    if (((e_2) dataReader).b(this.tagScratch.a, 0, 11, true)) {
                        this.tagScratch.A(0);
                        this.tagType = this.tagScratch.q();
                        this.tagDataSize = this.tagScratch.s();
                        this.timestamp = (long) this.tagScratch.s();
                        // The 24-bit time plus an extra byte as bits 24 to 31 gives milliseconds,
                        // times 1000 for microseconds. For example, 16 with extra byte 0 gives
                        // 16000.
                        this.timestamp = ((long) ((this.tagScratch.q() << 24) | ((int) this.timestamp))) * 1000;
                        // Skips the three bytes that close the 11-byte tag header.
                        this.tagScratch.B(3);
                        this.state = 4;
                        read = true;
                    } else {
                        read = false;
                    }
                    if (!read) {
                        // -1 tells the caller the input ended cleanly on a tag boundary.
                        return -1;
                    }
                } else if (currentState == 4) {
                    long sampleTimeUs = 0;
                    // Before the first output sample, times stay 0 unless metadata gave a
                    // duration.
                    if (this.offsetSet) {
                        sampleTimeUs = this.timestamp + this.keyframeTimeUs;
                    } else if (this.scriptTagReader.durationUs != -9223372036854775807L) {
                        sampleTimeUs = this.timestamp;
                    }
                    int type = this.tagType;
                    boolean sampleOutput;
                    boolean consumed;
                    if (type == 8 && this.audioTagReader != null) {
                        if (!this.seekMapOutput) {
                            // Without usable metadata, the track is declared unseekable as soon as
                            // audio or video appears.
                            this.extractorOutput.b(new u_2.b_2(-9223372036854775807L));
                            this.seekMapOutput = true;
                        }
                        AudioTagReader audioReader = this.audioTagReader;
                        v_2 readTagData = readTagData((e_2) dataReader);
                        audioReader.readAudioHeader(readTagData);
                        sampleOutput = audioReader.readAudioTag(sampleTimeUs, readTagData);
                        consumed = true;
                    } else if (type != 9 || this.videoTagReader == null) {
                        // Script data is only parsed until a seek map exists; later script tags
                        // are skipped.
                        if (type == 18 && !this.seekMapOutput) {
                            ScriptTagReader scriptReader = this.scriptTagReader;
                            v_2 readTagData2 = readTagData((e_2) dataReader);
                            scriptReader.getClass();
                            scriptReader.parseMetadata(sampleTimeUs, readTagData2);
                            long durationUs = scriptReader.durationUs;
                            if (durationUs != -9223372036854775807L) {
                                this.extractorOutput.b(new s_2(scriptReader.keyframePositions, scriptReader.keyframeTimesUs, durationUs));
                                this.seekMapOutput = true;
                            }
                            sampleOutput = false;
                            consumed = true;
                        } else {
                            ((e_2) dataReader).h(this.tagDataSize);
                            sampleOutput = false;
                            consumed = false;
                        }
                    } else {
                        if (!this.seekMapOutput) {
                            this.extractorOutput.b(new u_2.b_2(-9223372036854775807L));
                            this.seekMapOutput = true;
                        }
                        VideoTagReader videoReader = this.videoTagReader;
                        v_2 readTagData3 = readTagData((e_2) dataReader);
                        sampleOutput = videoReader.readVideoHeader(readTagData3) && videoReader.readVideoTag(sampleTimeUs, readTagData3);
                        consumed = true;
                    }
                    // The first output sample fixes the offset applied to later timestamps
                    if (!this.offsetSet && sampleOutput) {
                        this.offsetSet = true;
                        long offset = 0;
                        // With no known duration, the first sample's time is subtracted so output
                        // starts at zero. For example, a first timestamp of 5000000 gives offset
                        // -5000000.
                        if (this.scriptTagReader.durationUs == -9223372036854775807L) {
                            offset = -this.timestamp;
                        }
                        this.keyframeTimeUs = offset;
                    }
                    // Skips the 4-byte size field that follows every tag.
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
                if (((e_2) dataReader).b(this.tagHeaderBuffer.a, 0, 9, true)) {
                    this.tagHeaderBuffer.A(0);
                    this.tagHeaderBuffer.B(4);
                    int flags = this.tagHeaderBuffer.q();
                    boolean hasAudio = (flags & 4) != 0;
                    boolean hasVideo = (flags & 1) != 0;
                    if (hasAudio && this.audioTagReader == null) {
                        this.audioTagReader = new AudioTagReader(this.extractorOutput.o(8, 1));
                    }
                    if (hasVideo && this.videoTagReader == null) {
                        this.videoTagReader = new VideoTagReader(this.extractorOutput.o(9, 2));
                    }
                    this.extractorOutput.m();
                    // Skips the rest of the header plus the first 4-byte size field. For example,
                    // a header size of 9 gives 4.
                    this.bytesToSkip = (this.tagHeaderBuffer.c() - 9) + 4;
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
