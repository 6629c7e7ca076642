package stark.common.basic.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import stark.common.basic.media.MediaMetadataInfo;

/**
 * Stand-in for the stark SDK's media file reader. It runs the machine's ffprobe on the file and
 * reads its JSON answer. Each call starts a process, so call it off the main thread where you can.
 */
public class MediaUtil {

    private static final String FFPROBE = new File("/usr/bin/ffprobe").canExecute() ? "/usr/bin/ffprobe" : "ffprobe";
    private static final long TIMEOUT_SECONDS = 20;

    /** The duration of the media file in milliseconds, or 0 when it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataInfo info = getMediaMetadataInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    /**
     * The width, height, bitrate (bits/s) and duration (ms) of the media file, or null when it
     * cannot be read. Width and height are 0 for a file without a picture stream.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            JsonObject answer = probe(path);
            if (answer == null || !answer.has("format")) {
                return null;
            }
            JsonObject format = answer.getAsJsonObject("format");
            int width = 0;
            int height = 0;
            if (answer.has("streams")) {
                for (JsonElement element : answer.getAsJsonArray("streams")) {
                    JsonObject stream = element.getAsJsonObject();
                    if (stream.has("width") && stream.has("height")) {
                        width = stream.get("width").getAsInt();
                        height = stream.get("height").getAsInt();
                        break;
                    }
                }
            }
            long bitrate = (long) number(format, "bit_rate");
            long duration = Math.round(number(format, "duration") * 1000);
            return new MediaMetadataInfo(width, height, (int) Math.min(bitrate, Integer.MAX_VALUE), duration);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject probe(String path) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(FFPROBE, "-v", "error",
                "-show_entries", "format=duration,bit_rate:stream=width,height", "-of", "json", path);
        builder.redirectError(ProcessBuilder.Redirect.DISCARD);
        Process process = builder.start();
        try {
            byte[] output;
            try (InputStream in = process.getInputStream()) {
                output = in.readAllBytes();
            }
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS) || process.exitValue() != 0) {
                return null;
            }
            return JsonParser.parseString(new String(output, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            process.destroy();
        }
    }

    /** A numeric field ffprobe writes as a string; 0 when missing or "N/A". */
    private static double number(JsonObject object, String name) {
        try {
            return object.has(name) ? Double.parseDouble(object.get(name).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
