// Stands in for the device's media store (Android's MediaProvider, authority "media"), which Robolectric lacks.
// Tests and the start command register it (Robolectric.setupContentProvider(MediaProvider.class, "media")).
// It answers queries on content://media/external/{audio,video,images}/media from the files found on the
// external storage (Environment.getExternalStorageDirectory()), with the columns under MediaStore's names,
// read from each file: _id, _data, _display_name, title, artist, album, duration, size, date_modified,
// date_added, mime_type, bucket_display_name (folder), is_music.
// Duration: MediaMetadataRetriever's value where it has one (a test sets it on Robolectric's shadow); else the
// rule of a 128 kbit/s stream: 16 bytes per millisecond (see durationMs).
// Selection is not applied (every served file is music / visible); a sort order on one column is.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "artist", "album", "duration", "size",
            "date_modified", "date_added", "mime_type", "bucket_display_name", "is_music"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        // external/<kind>/media: kind is audio, video or images
        String kind = segments.size() >= 2 ? segments.get(1) : "";
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), kind, files);
        List<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            // Ids are each file's place in the sorted walk, counting from 1, so they shift when
            // files are added; the real media store keeps one id per row.
            rows.add(row(files.get(i), i + 1));
        }
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            String[] parts = sortOrder.trim().split("\\s+");
            int column = Arrays.asList(COLUMNS).indexOf(parts[0]);
            boolean descending = parts.length > 1 && parts[1].equalsIgnoreCase("DESC");
            if (column >= 0) {
                rows.sort((a, b) -> {
                    int order = a[column] instanceof Long ? Long.compare((Long) a[column], (Long) b[column])
                            : String.valueOf(a[column]).compareToIgnoreCase(String.valueOf(b[column]));
                    return descending ? -order : order;
                });
            }
        }
        String[] names = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(names);
        for (Object[] row : rows) {
            Object[] out = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                int column = Arrays.asList(COLUMNS).indexOf(names[i]);
                out[i] = column >= 0 ? row[column] : null;
            }
            cursor.addRow(out);
        }
        return cursor;
    }

    private static void collect(File dir, String kind, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, kind, out);
            } else if (kind.equals(kindOf(child))) {
                out.add(child);
            }
        }
    }

    static String mimeType(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            switch (extension) {
                case "mp3": return "audio/mpeg";
                case "m4a": case "aac": return "audio/mp4";
                case "wav": return "audio/x-wav";
                case "ogg": return "audio/ogg";
                case "mp4": return "video/mp4";
                case "jpg": case "jpeg": return "image/jpeg";
                case "png": return "image/png";
                default: return "";
            }
        }
        return type;
    }

    private static String kindOf(File file) {
        String type = mimeType(file);
        return type.startsWith("audio/") ? "audio" : type.startsWith("video/") ? "video" : type.startsWith("image/") ? "images" : "";
    }

    private static Object[] row(File file, long id) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String title = dot > 0 ? name.substring(0, dot) : name;
        String artist = metadata(file, MediaMetadataRetriever.METADATA_KEY_ARTIST);
        boolean music = kindOf(file).equals("audio");
        long modified = file.lastModified() / 1000;
        // date_added repeats date_modified here; the real store records when the file was added.
        return new Object[]{id, file.getAbsolutePath(), name, title, artist != null ? artist : "<unknown>",
                file.getParentFile().getName(), durationMs(file), file.length(), modified, modified, mimeType(file),
                file.getParentFile().getName(), music ? 1L : 0L};
    }

    private static String metadata(File file, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The retriever's duration where it has one, else 16 bytes per millisecond (a 128 kbit/s stream). */
    public static long durationMs(File file) {
        String duration = metadata(file, MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration != null ? Long.parseLong(duration) : file.length() / 16;
    }

    /**
     * Returns null for every uri, where the real provider gives the content type of its tables.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Nothing is stored: insert gives null, and delete and update below report 0 rows, where the
     * real media store changes its rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
