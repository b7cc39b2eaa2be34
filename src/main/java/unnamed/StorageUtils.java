/*
 * Static storage paths and helpers for video output. A static block derives a directory tree under
 * the external DCIM folder. The methods build timestamped output paths, copy a bundled music
 * resource to a file, delete files and report free space. The path builders create directories on
 * demand; the static block does not.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.base.SlideshowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StorageUtils {
    public static final StorageUtils INSTANCE = null;
    public static File recordDir;
    public static File rootDir;
    public static File tempDir;
    public static File trimDir;
    public static File videoDir;

    static {
        // The tree is DCIM, then Slideshow, then .temp, with record and trim below it. Only File
        // objects are built here; no folder is created.
        String absolutePath;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
        absolutePath = externalStorageDirectory.getAbsolutePath();
        String str = Environment.DIRECTORY_DCIM;
        rootDir = new File(absolutePath, str);
        videoDir = new File(rootDir, "Slideshow");
        tempDir = new File(videoDir, ".temp");
        recordDir = new File(tempDir, "record");
        trimDir = new File(tempDir, "trim");
    }

    /**
     * Deletes the file at the path if it exists. A missing file or a failed delete is silently
     * ignored.
     */
    public static final void deleteFile(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        File file = new File(str);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Copies the raw custom resource once to VideoMaker/.temp/music/custom.mp4 under public DCIM
     * and returns its absolute path. An existing file is reused, and any copy failure returns
     * null.
     */
    public static final String copyCustomMusic() {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(externalStoragePublicDirectory, "VideoMaker");
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        File file2 = new File(absolutePath, ".temp/music/");
        if (!file2.exists()) {
            file2.mkdirs();
        }
        String absolutePath2 = file2.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");
        File file3 = new File(absolutePath2, "custom.mp4");
        if (!file3.exists()) {
            try {
                InputStream openRawResource = SlideshowApplication.getAppContext().getResources().openRawResource(R.raw.custom);
                Intrinsics.checkNotNullExpressionValue(openRawResource, "SlideshowApplication.get…RawResource(R.raw.custom)");
                byte[] bytes = new byte[openRawResource.available()];
                openRawResource.read(bytes);
                openRawResource.close();
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                fileOutputStream.write(bytes);
                fileOutputStream.close();
            } catch (Exception unused) {
                return null;
            }
        }
        return file3.getAbsolutePath();
    }

    public static final float availableStorageMb() {
        try {
            StatFs statFs = new StatFs(rootDir != null ? rootDir.getPath() : null);
            // Free bytes are turned into megabytes by dividing by 1048576. For example, 4096-byte
            // blocks times 256000 available blocks gives 1000 MB.
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() / 1048576.0f;
        } catch (Exception unused) {
            // Any failure reports 100000 MB, so a low-space check treats an error as ample room.
            return 100000.0f;
        }
    }

    /**
     * Creates videoDir if needed, then returns a path inside it that uses the name from
     * newVideoFileName.
     */
    public static final String newVideoPath() {
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        String absolutePath = new File(videoDir, newVideoFileName()).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "mypath.absolutePath");
        return absolutePath;
    }

    public static final String newVideoFileName() {
        // The name is video_ plus the local time to the second, so two calls within the same
        // second produce the same name.
        StringBuilder y = PaintFactory.newBuilder("video_");
        y.append(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date()));
        y.append(".mp4");
        return y.toString();
    }

    public static final String newTrimPath() {
        // Makes sure the folder chain down to trimDir exists before returning a new timestamped
        // path inside it.
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        if (!trimDir.exists()) {
            trimDir.mkdirs();
        }
        String absolutePath = new File(trimDir, newVideoFileName()).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "mypath.absolutePath");
        return absolutePath;
    }
}
