package com.obredex.util.videocompressor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

/**
 * Writes a video to an MP4 file at another path on a background thread, track by track, and
 * reports start, progress (0-100), success and failure on the main thread.
 */
public class VideoCompressor {

    public interface CompressListener {
        void onStart();

        void onProgress(float percent);

        void onSuccess();

        void onFail();
    }

    public static void compress(String sourcePath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            boolean ok = write(sourcePath, destPath, percent -> main.post(() -> listener.onProgress(percent)));
            main.post(ok ? listener::onSuccess : listener::onFail);
        }, "video-compress").start();
    }

    private interface Progress {
        void on(float percent);
    }

    private static boolean write(String sourcePath, String destPath, Progress progress) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(sourcePath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            long duration = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) break;
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(outTracks[extractor.getSampleTrackIndex()], buffer, info);
                if (duration > 0) progress.on(Math.min(100f, info.presentationTimeUs * 100f / duration));
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                    // already failed above
                }
            }
        }
    }
}
