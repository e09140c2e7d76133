/*
 * Collects what an MP4 output needs: tracks indexed in the order they are added, encoded samples
 * routed to them by index, the output file, a rotation matrix and the frame size. Callers add
 * tracks first and use each returned index to write samples. The tracks, file and rotation are
 * then read back to write the file.
 */
package com.obredex.util.videocompressor;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the tracks, output file, rotation and size of an MP4 output.
 */
@TargetApi(16)
public class Mp4Muxer {

    public void writeSampleData(int trackIndex, long pts, MediaCodec.BufferInfo bufferInfo) throws Exception {
        // Samples for an index outside 0..size-1 are dropped silently; for example, index 2 is
        // dropped when there are two tracks.
        if (trackIndex >= 0 && trackIndex < tracks.size()) {
            MuxerTrack track = tracks.get(trackIndex);
            track.addSample(pts, bufferInfo);
        }
    }

    public int addTrack(MediaFormat mediaFormat, boolean isVideo) throws Exception {
        // The track's id is the list size before adding, so it equals the returned index: the
        // first track gets 0.
        MuxerTrack track = new MuxerTrack(tracks.size(), mediaFormat, isVideo);
        tracks.add(track);
        return tracks.size() - 1;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public com.googlecode.mp4parser.util.Matrix getRotation() {
        return rotation;
    }

    public ArrayList<MuxerTrack> getTracks() {
        return tracks;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public void setRotation(int rotation) {
        // Only 0, 90, 180 and 270 are mapped. Any other angle leaves the previous rotation, which
        // starts as ROTATE_0.
        if (rotation == 0) {
            this.rotation = com.googlecode.mp4parser.util.Matrix.ROTATE_0;
        } else if (rotation == 90) {
            this.rotation = com.googlecode.mp4parser.util.Matrix.ROTATE_90;
        } else if (rotation == 180) {
            this.rotation = com.googlecode.mp4parser.util.Matrix.ROTATE_180;
        } else if (rotation == 270) {
            this.rotation = com.googlecode.mp4parser.util.Matrix.ROTATE_270;
        }
    }

    public void setSize(int w, int h) {
        width = w;
        height = h;
    }

    private int width;
    private int height;
    private File outputFile;
    private com.googlecode.mp4parser.util.Matrix rotation = com.googlecode.mp4parser.util.Matrix.ROTATE_0;
    private ArrayList<MuxerTrack> tracks = new ArrayList<>();
}
