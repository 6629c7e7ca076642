// Stand-in for the video editor library: runs Debian's ffmpeg.
package com.valtaza.ve;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.ve.core.EditListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.IntConsumer;
import java.util.function.LongUnaryOperator;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/**
 * Stand-in for the video editor library. Each operation runs Debian's ffmpeg on a daemon thread and
 * writes a new file, named with the current time in ms, to the "ve" folder of the app's work folder.
 * Progress (0..100, from ffmpeg's progress output against the input's duration from MediaUtil)
 * and the result go to the {@link EditListener} on the main thread.
 */
public class VideoEditor {

    static final String FFMPEG = "ffmpeg";

    public static VideoEditor editor = new VideoEditor();

    /** Writes the part [startMs, endMs] of the video, re-encoded, to an .mp4. */
    public void cut(String path, long startMs, long endMs, EditListener listener) {
        if (endMs <= startMs) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("The end of the cut must be after its start"));
            return;
        }
        List<String> args = List.of("-ss", seconds(startMs), "-t", seconds(endMs - startMs), "-i", path,
                "-c:v", "libx264", "-c:a", "aac");
        start(args, path, ".mp4", inputUs -> Math.min(inputUs, endMs * 1000) - startMs * 1000, listener);
    }

    /** Writes a .gif at the given frame rate and speed, scaled to width x height (<= 0 keeps the source's). */
    public void covertVideo2Gif(String path, int width, int height, int frameRate, float speed, EditListener listener) {
        float playSpeed = speed > 0 ? speed : 1f;
        String filter = "setpts=PTS/" + playSpeed + (frameRate > 0 ? ",fps=" + frameRate : "")
                + ",scale=" + (width > 0 ? width : -1) + ":" + (height > 0 ? height : -1);
        List<String> args = List.of("-i", path, "-vf", filter, "-an", "-loop", "0");
        start(args, path, ".gif", inputUs -> (long) (inputUs / playSpeed), listener);
    }

    /**
     * Writes the container of suffix (".mp4", ".avi", ...) scaled to width x height (even, <= 0 keeps
     * the source size) at the given video bitrate and frame rate (<= 0 keeps the source's).
     */
    public void compress(String path, int width, int height, int bitrate, int frameRate, String suffix, EditListener listener) {
        List<String> args = new ArrayList<>(List.of("-i", path));
        int evenWidth = width / 2 * 2;
        int evenHeight = height / 2 * 2;
        if (evenWidth > 0 || evenHeight > 0) {
            // -2 keeps the aspect ratio with an even size when only one side is given.
            args.addAll(List.of("-vf", "scale=" + (evenWidth > 0 ? evenWidth : -2) + ":" + (evenHeight > 0 ? evenHeight : -2)));
        }
        args.addAll(List.of("-c:v", "libx264"));
        if (bitrate > 0) {
            args.addAll(List.of("-b:v", String.valueOf(bitrate)));
        }
        if (frameRate > 0) {
            args.addAll(List.of("-r", String.valueOf(frameRate)));
        }
        args.addAll(List.of("-c:a", "aac"));
        start(args, path, suffix, inputUs -> inputUs, listener);
    }

    /**
     * Joins the videos in order into one .mp4 of the first one's size (the others are scaled and
     * padded to it); the sound is kept when every video has sound.
     */
    public void mergeVideos(List<String> paths, EditListener listener) {
        MediaMetadataInfo first = MediaUtil.getMediaMetadataInfo(paths.get(0));
        int width = first.getWidth() / 2 * 2;
        int height = first.getHeight() / 2 * 2;
        boolean sound = true;
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        long totalMs = 0;
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(List.of("-i", paths.get(i)));
            sound &= hasAudio(paths.get(i));
            totalMs += MediaUtil.getDuration(paths.get(i));
            filter.append('[').append(i).append(":v]scale=").append(width).append(':').append(height)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(':').append(height)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25[v").append(i).append("];");
        }
        for (int i = 0; i < paths.size(); i++) {
            inputs.append("[v").append(i).append(']').append(sound ? "[" + i + ":a]" : "");
        }
        filter.append(inputs).append("concat=n=").append(paths.size()).append(":v=1:a=").append(sound ? 1 : 0)
                .append(sound ? "[v][a]" : "[v]");
        args.addAll(List.of("-filter_complex", filter.toString(), "-map", "[v]"));
        if (sound) {
            args.addAll(List.of("-map", "[a]", "-c:a", "aac"));
        }
        args.addAll(List.of("-c:v", "libx264"));
        long total = totalMs;
        start(args, paths.get(0), ".mp4", inputUs -> total * 1000, listener);
    }

    /** Whether the file has a sound stream (asks ffprobe). */
    private static boolean hasAudio(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", path).start();
            byte[] out = process.getInputStream().readAllBytes();
            return process.waitFor() == 0 && new String(out, StandardCharsets.UTF_8).trim().length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs ffmpeg with the arguments and a new output file on a daemon thread, reporting on the main
     * thread; outputUs turns the input's duration into the output's, against which progress is counted.
     * A failed run's output file is deleted.
     */
    private static void start(List<String> args, String inputPath, String suffix, LongUnaryOperator outputUs,
                              EditListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            File output = null;
            try {
                File folder = new File(PathUtils.getFilesPathExternalFirst() + "/ve/");
                folder.mkdirs();
                output = new File(folder, System.currentTimeMillis() + suffix);
                String outputPath = output.getPath();
                long totalUs = outputUs.applyAsLong(MediaUtil.getDuration(inputPath) * 1000);
                int[] lastPercent = {-1};
                run(command(args, outputPath), totalUs, percent -> {
                    if (percent != lastPercent[0]) {
                        lastPercent[0] = percent;
                        main.post(() -> listener.onProgress(percent));
                    }
                });
                main.post(() -> listener.onSuccess(outputPath));
            } catch (Exception e) {
                if (output != null) {
                    output.delete();
                }
                main.post(() -> listener.onFailed(String.valueOf(e.getMessage())));
            }
        });
        thread.setName("VideoEditor ffmpeg");
        thread.setDaemon(true);
        thread.start();
    }

    /** The full ffmpeg command line: common options, progress to stdout, the arguments, the output. */
    static List<String> command(List<String> args, String outputPath) {
        List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-hide_banner", "-nostdin", "-y",
                "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(args);
        command.add(outputPath);
        return command;
    }

    /**
     * Runs the command, calling progress with the percent done of totalUs; stderr is merged into the
     * progress output and its last line becomes the error message when the exit code is not 0.
     */
    static void run(List<String> command, long totalUs, IntConsumer progress) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String lastMessage = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("out_time_us=") || line.startsWith("out_time_ms=")) {
                    // Both keys hold microseconds.
                    long doneUs = parseLong(line.substring(line.indexOf('=') + 1));
                    if (doneUs >= 0) {
                        progress.accept(percent(doneUs, totalUs));
                    }
                } else if (line.equals("progress=end")) {
                    progress.accept(100);
                } else if (!line.matches("[a-z0-9_]+=.*") && !line.isBlank()) {
                    lastMessage = line;
                }
            }
        }
        int exitCode = process.waitFor();
        if (exitCode != 0) {
            throw new IOException("ffmpeg exited with " + exitCode + (lastMessage.isEmpty() ? "" : ": " + lastMessage));
        }
    }

    static int percent(long doneUs, long totalUs) {
        if (totalUs <= 0) {
            return 0;
        }
        return (int) Math.max(0, Math.min(100, doneUs * 100 / totalUs));
    }


    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
