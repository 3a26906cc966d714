// Stand-in for small-video-record2's MediaObject (com.mabeijianxi.smallvideorecord2.model): one recording session
// in its own folder, made of parts (segments) whose lengths add up to the session's duration.
package com.mabeijianxi.smallvideorecord2.model;

import android.os.SystemClock;

import java.io.File;
import java.util.LinkedList;

public class MediaObject {

    /** One recorded segment: from its start until it is ended (or until now while it records). */
    public static class MediaPart {
        public int index;
        public int cameraId;
        public String mediaPath;
        public long startTime;
        public long endTime;
        public boolean recording;
        /** Marked for removal (the progress bar shows it so); cleared when recording goes on. */
        public boolean remove;

        public int getDuration() {
            long end = recording ? SystemClock.elapsedRealtime() : endTime;
            return (int) Math.max(0, end - startTime);
        }

        public void stop() {
            if (recording) {
                endTime = SystemClock.elapsedRealtime();
                recording = false;
            }
        }
    }

    private final String key;
    private final String outputDirectory;
    public LinkedList<MediaPart> medaParts = new LinkedList<>();

    public MediaObject(String key, String outputDirectory) {
        this.key = key;
        this.outputDirectory = outputDirectory;
        new File(outputDirectory).mkdirs();
    }

    public String getOutputDirectory() {
        return outputDirectory;
    }

    public String getOutputTempTranscodingVideoPath() {
        return outputDirectory + File.separator + key + ".mp4";
    }

    /** Starts a new part recorded with the given camera. */
    public MediaPart buildMediaPart(int cameraId) {
        MediaPart part = new MediaPart();
        part.index = medaParts.size();
        part.cameraId = cameraId;
        part.mediaPath = outputDirectory + File.separator + part.index + ".v";
        part.startTime = SystemClock.elapsedRealtime();
        part.recording = true;
        medaParts.add(part);
        return part;
    }

    public MediaPart getCurrentPart() {
        return medaParts.isEmpty() ? null : medaParts.getLast();
    }

    /** Total length of all parts in milliseconds. */
    public int getDuration() {
        int duration = 0;
        for (MediaPart part : medaParts) {
            duration += part.getDuration();
        }
        return duration;
    }

    /** Removes the session's folder with what was recorded in it. */
    public void delete() {
        medaParts.clear();
        deleteRecursively(new File(outputDirectory));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
