/*
 * Loads the studio's video list once, on a new thread started when the view model is created.
 * loadVideos lists the .mp4 files in StorageUtils.videoDir, sorts them newest first and reads each
 * one's duration. groupByDate then turns that list into one header entry per day, and the result
 * is published from the worker thread with postValue.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The saved videos of the studio: the .mp4 files of StorageUtils.videoDir, newest first, grouped
 * under one header a day. They are read on a worker thread and published through folderName.
 */
public final class StudioViewModel extends BaseViewModel {
    public final LiveValue<ArrayList<StudioVideoData>> folderName = new LiveValue<>();

    public StudioViewModel() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                folderName.postValue(groupByDate(loadVideos()));
            }
        }).start();
    }

    public static ArrayList<VideoData> loadVideos() {
        ArrayList<File> files = new ArrayList<>();
        // listFiles gives null when the folder is missing or cannot be read, which leaves the list
        // empty.
        File[] listed = StorageUtils.videoDir.listFiles();
        if (listed != null) {
            for (File file : listed) {
                // The extension check ignores case, so a .MP4 file counts too; directories never
                // count.
                if (file.isFile() && file.getName().toLowerCase(Locale.ENGLISH).endsWith(".mp4")) {
                    files.add(file);
                }
            }
        }
        // The reversed comparison puts the larger lastModified first, so a file saved at 10:05
        // comes before one saved at 09:00.
        Collections.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        // Created once per load and used only on this thread. The text it produces is both the
        // shown date and the grouping key.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        ArrayList<VideoData> videos = new ArrayList<>();
        for (File file : files) {
            String path = file.getAbsolutePath();
            // The path fills both of VideoData's first two arguments, and every video gets the
            // folder's name.
            videos.add(new VideoData(path, path, durationOf(path), StorageUtils.videoDir.getName(), dateFormat.format(new Date(file.lastModified()))));
        }
        return videos;
    }

    /**
     * The duration in ms from the file's metadata, 0 when it can't be read.
     */
    public static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata gives the duration as decimal text in ms; a file without it counts as
            // 0.
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                // Released on every path, including the early returns; an error while releasing is
                // ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * One entry a date, in the order the dates first appear, each with its videos in list order.
     */
    public static ArrayList<StudioVideoData> groupByDate(List<VideoData> videos) {
        // LinkedHashMap keeps dates in the order first seen. With newest-first input, dates A, A,
        // B become two entries: A with two videos, then B with one.
        Map<String, ArrayList<VideoData>> byDate = new LinkedHashMap<>();
        for (VideoData video : videos) {
            ArrayList<VideoData> sameDay = byDate.get(video.date);
            if (sameDay == null) {
                sameDay = new ArrayList<>();
                byDate.put(video.date, sameDay);
            }
            sameDay.add(video);
        }
        ArrayList<StudioVideoData> days = new ArrayList<>();
        for (Map.Entry<String, ArrayList<VideoData>> day : byDate.entrySet()) {
            days.add(new StudioVideoData(new HeaderData(day.getKey()), day.getValue()));
        }
        return days;
    }
}
