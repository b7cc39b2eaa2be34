// Stands in for mobile-ffmpeg's Config (the FFmpeg library is not available here). A stand-in, not FFmpeg:
// nativeFFmpegExecute reads the command's inputs (-i), the range (-ss start, -t duration or -to end, in seconds)
// and the output (the last argument), and writes the output as a byte-proportional copy of that range of the
// first input (no decoding or encoding; filters, codecs and further inputs are not applied). The input's length
// comes from MediaProvider.durationMs. It reports progress once through the statistics callback `b` and returns
// 0 on success, 1 when the input is missing or the copy fails. An input read with the concat demuxer
// (-f concat -i list.txt, lines "file 'path'") is joined instead: the listed files' bytes one after another.
package com.arthenica.mobileffmpeg;

import com.android.providers.media.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Statistics;
import unnamed.StatisticsCallback;

public final class Config {
    public static StatisticsCallback b;

    /** Options that take no value. */
    private static final List<String> FLAGS = Arrays.asList("-y", "-n", "-vn", "-an", "-sn", "-shortest", "-nostdin", "-hide_banner");

    public static int nativeFFmpegExecute(String[] args) {
        List<String> inputs = new ArrayList<>();
        String format = null, concatList = null;
        double start = 0, duration = -1, end = -1;
        for (int i = 0; i < args.length - 1; i++) {
            String arg = args[i];
            // Any option missing from FLAGS is taken to carry a value, so a value-less FFmpeg
            // option that is not in that list would swallow the next argument here.
            if (!arg.startsWith("-") || FLAGS.contains(arg)) {
                continue;
            }
            String value = args[++i];
            if (arg.equals("-i")) {
                // A format given before an input is that input's
                if ("concat".equals(format)) {
                    concatList = value;
                } else {
                    inputs.add(value);
                }
                format = null;
            } else if (arg.equals("-f")) {
                format = value;
            } else if (arg.equals("-ss")) {
                start = Double.parseDouble(value);
            } else if (arg.equals("-t")) {
                duration = Double.parseDouble(value);
            } else if (arg.equals("-to")) {
                end = Double.parseDouble(value);
            }
        }
        if (concatList != null) {
            return concat(new File(concatList), new File(args[args.length - 1]));
        }
        if (inputs.isEmpty() || !new File(inputs.get(0)).isFile()) {
            return 1;
        }
        File input = new File(inputs.get(0));
        File output = new File(args[args.length - 1]);
        long totalMs = MediaProvider.durationMs(input);
        long startMs = Math.min(Math.max(0, Math.round(start * 1000)), totalMs);
        long endMs = duration >= 0 ? startMs + Math.round(duration * 1000) : end >= 0 ? Math.round(end * 1000) : totalMs;
        endMs = Math.min(Math.max(endMs, startMs), totalMs);
        long size = input.length();
        long from = totalMs > 0 ? size * startMs / totalMs : 0;
        long to = totalMs > 0 ? size * endMs / totalMs : size;
        try (RandomAccessFile in = new RandomAccessFile(input, "r"); FileOutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            in.seek(from);
            long left = to - from;
            while (left > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                left -= read;
            }
        } catch (IOException e) {
            return 1;
        }
        StatisticsCallback callback = b;
        if (callback != null) {
            Statistics statistics = new Statistics();
            statistics.e = (int) (endMs - startMs);
            statistics.g = 1.0;
            callback.a(statistics);
        }
        return 0;
    }

    private static int concat(File list, File output) {
        long totalMs = 0;
        try (FileOutputStream out = new FileOutputStream(output)) {
            for (String line : Files.readAllLines(list.toPath())) {
                line = line.trim();
                if (!line.startsWith("file ")) {
                    continue;
                }
                String path = line.substring(5).trim();
                if (path.startsWith("'") && path.endsWith("'")) {
                    path = path.substring(1, path.length() - 1).replace("'\\''", "'");
                }
                File input = new File(path);
                if (!input.isFile()) {
                    return 1;
                }
                Files.copy(input.toPath(), out);
                totalMs += MediaProvider.durationMs(input);
            }
        } catch (IOException e) {
            return 1;
        }
        StatisticsCallback callback = b;
        if (callback != null) {
            Statistics statistics = new Statistics();
            statistics.e = (int) totalMs;
            statistics.g = 1.0;
            callback.a(statistics);
        }
        return 0;
    }
}
