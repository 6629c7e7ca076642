// Stand-in for the EpMedia ffmpeg wrapper library's editor: runs Debian's ffmpeg.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

/**
 * Stand-in for the EpMedia ffmpeg wrapper library's editor. Each operation runs Debian's ffmpeg on
 * a background (daemon) thread: {@link #exec} crops, turns and draws pictures over a video, {@link
 * #reverse} plays it backwards, {@link #insertBgColor} pads it onto a canvas of one colour, {@link
 * #videoCompress} scales it and sets its bitrate and frame rate. As in the real library, the
 * listener is called from that background thread: progress from 0 to 1 (ffmpeg's progress output
 * against the video's duration from MediaUtil), then success or failure (non-zero exit code or an
 * exception).
 */
public class EpEditor {

    static final String FFMPEG = "ffmpeg";

    /** Where and how {@link #exec} writes its result. */
    public static class OutputOption {

        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        start(video.videoPath, command(video, option.outPath), listener);
    }

    /** Writes the video backwards (its pictures when video is set, its sound when audio is set). */
    public static void reverse(String in, String out, boolean video, boolean audio, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-hide_banner", "-nostdin", "-y",
                "-loglevel", "error", "-nostats", "-progress", "pipe:1", "-i", in));
        if (video) {
            command.addAll(List.of("-vf", "reverse"));
        }
        if (audio) {
            command.addAll(List.of("-af", "areverse"));
        }
        command.addAll(List.of("-c:v", "libx264", "-c:a", "aac", out));
        start(in, command, listener);
    }

    /** Writes the video at width x height (made even), the given bitrate (bits/s) and frame rate. */
    public static void videoCompress(String in, String out, int width, int height, int bitrate, int frameRate, OnEditorListener listener) {
        start(in, Arrays.asList(FFMPEG, "-hide_banner", "-nostdin", "-y", "-loglevel", "error", "-nostats",
                "-progress", "pipe:1", "-i", in, "-vf", "scale=" + width / 2 * 2 + ":" + height / 2 * 2,
                "-c:v", "libx264", "-b:v", String.valueOf(bitrate), "-r", String.valueOf(frameRate), "-c:a", "aac", out), listener);
    }

    /** Scales the video to fit width x height and pads it there with the colour ("#RRGGBB"). */
    public static void insertBgColor(String in, int width, int height, String colour, String out, OnEditorListener listener) {
        String filter = "scale=" + width + ":" + height + ":force_original_aspect_ratio=decrease,pad=" + width + ":" + height
                + ":(ow-iw)/2:(oh-ih)/2:color=0x" + colour.substring(1) + ",setsar=1";
        start(in, Arrays.asList(FFMPEG, "-hide_banner", "-nostdin", "-y", "-loglevel", "error", "-nostats",
                "-progress", "pipe:1", "-i", in, "-vf", filter, "-c:v", "libx264", "-c:a", "aac", out), listener);
    }

    private static void start(String in, List<String> command, OnEditorListener listener) {
        Thread thread = new Thread(() -> {
            try {
                long totalUs = MediaUtil.getDuration(in) * 1000;
                if (run(command, totalUs, listener)) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            } catch (Exception e) {
                listener.onFailure();
            }
        });
        thread.setName("EpEditor ffmpeg");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The ffmpeg command: the video is input 0 and picture i is input i + 1; each picture is scaled,
     * rotated when its angle is not 0 (keeping its centre in place) and overlaid on the result so far.
     */
    static List<String> command(EpVideo video, String outPath) {
        List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-hide_banner", "-nostdin", "-y",
                "-loglevel", "error", "-nostats", "-progress", "pipe:1", "-i", video.videoPath));
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        if (!video.filters.isEmpty()) {
            filter.append("[0:v]").append(video.filters).append("[v0];");
            last = "v0";
        }
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i);
            if (draw.animated) {
                command.addAll(List.of("-stream_loop", "-1"));
            }
            command.addAll(List.of("-i", draw.picturePath));
            int width = Math.round(draw.width) > 0 ? Math.round(draw.width) : -1;
            int height = Math.round(draw.height) > 0 ? Math.round(draw.height) : -1;
            filter.append('[').append(i + 1).append(":v]scale=").append(width).append(':').append(height);
            String x = String.valueOf(draw.x);
            String y = String.valueOf(draw.y);
            if (draw.rotate != 0) {
                String radians = String.format(Locale.US, "%.6f", Math.toRadians(draw.rotate));
                filter.append(",format=rgba,rotate=").append(radians).append(":c=none:ow=rotw(").append(radians)
                        .append("):oh=roth(").append(radians).append(')');
                // The turned picture (w x h in overlay terms) is bigger: move it so its centre stays
                // where the unturned picture's was (known only when the size was given).
                x = width > 0 ? draw.x + "+(" + width + "-w)/2" : x;
                y = height > 0 ? draw.y + "+(" + height + "-h)/2" : y;
            }
            String next = "v" + (i + 1);
            filter.append("[d").append(i + 1).append("];[").append(last).append("][d").append(i + 1)
                    .append("]overlay=x=").append(x).append(":y=").append(y)
                    .append(draw.animated ? ":shortest=1" : "").append('[').append(next).append("];");
            last = next;
        }
        if (filter.length() > 0) {
            filter.setLength(filter.length() - 1);
            command.addAll(List.of("-filter_complex", filter.toString(), "-map", "[" + last + "]"));
        } else {
            command.addAll(List.of("-map", "0:v"));
        }
        command.addAll(List.of("-map", "0:a?", "-c:v", "libx264", "-c:a", "aac", outPath));
        return command;
    }

    /**
     * Runs the command, passing the fraction done of totalUs to the listener; stderr is merged into
     * the progress output. Returns whether ffmpeg exited with 0.
     */
    static boolean run(List<String> command, long totalUs, OnEditorListener listener) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if ((line.startsWith("out_time_us=") || line.startsWith("out_time_ms=")) && totalUs > 0) {
                    try {
                        // Both keys hold microseconds.
                        long doneUs = Long.parseLong(line.substring(line.indexOf('=') + 1).trim());
                        listener.onProgress(Math.max(0f, Math.min(1f, (float) doneUs / totalUs)));
                    } catch (NumberFormatException e) {
                        // "N/A" before the first frame is written.
                    }
                } else if (line.equals("progress=end")) {
                    listener.onProgress(1f);
                }
            }
        }
        return process.waitFor() == 0;
    }
}
