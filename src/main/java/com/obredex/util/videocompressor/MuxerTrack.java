package com.obredex.util.videocompressor;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * One track of an MP4 output: its format and, per sample, the size, the time since the previous
 * sample (microseconds) and whether it is a key frame.
 */
@TargetApi(16)
public class MuxerTrack {

    private final int trackId;
    private final MediaFormat format;
    private final boolean isVideo;
    private final ArrayList<Integer> sampleSizes = new ArrayList<>();
    private final ArrayList<Long> sampleDeltas = new ArrayList<>();
    private final ArrayList<Integer> syncSamples = new ArrayList<>();
    private long lastPts = -1;

    public MuxerTrack(int trackId, MediaFormat format, boolean isVideo) {
        this.trackId = trackId;
        this.format = format;
        this.isVideo = isVideo;
    }

    public void addSample(long pts, MediaCodec.BufferInfo bufferInfo) {
        boolean keyFrame = !isVideo || (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        if (keyFrame) {
            syncSamples.add(sampleSizes.size() + 1);
        }
        sampleSizes.add(bufferInfo.size);
        sampleDeltas.add(lastPts < 0 ? 0 : bufferInfo.presentationTimeUs - lastPts);
        lastPts = bufferInfo.presentationTimeUs;
    }
}
