/*
 * Sets up the media provider and storage permissions the launcher screen needs, then starts it the
 * way a home screen would. The launcher activity is found by intent in the app's own package,
 * loaded by name and built through its whole lifecycle. print walks the view tree depth-first with
 * two spaces per level, and idName turns ids into resource names. A launcher class that cannot be
 * loaded, or native drawing that cannot run, ends the run with a printed line instead of a failed
 * test.
 */
package com.melmelor.videomaker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: boots the Application from the manifest, starts the launcher activity,
 * prints each visible view and saves a screenshot to target/screen.png.
 * Run with: mvn -B test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080 x 1920 phone, the screenshot's size
public class AppRun {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // the device's media store: answered from the files on the external storage
        Robolectric.setupContentProvider(com.android.providers.media.MediaProvider.class, "media");
        // the user has allowed storage access, so the home screen's buttons open their screens
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives the best match or null, and info is used without a check, so the
        // manifest must declare a launcher activity.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        String name = info.activityInfo.name;
        Class<? extends Activity> type;
        try {
            // asSubclass throws ClassCastException for a class that is not an Activity, and only
            // ClassNotFoundException is caught.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + name + " is not built yet.");
            return;
        }
        // setup runs create, start, postCreate, resume and visible, so the printed tree is that of
        // a resumed screen.
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(app, name)).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view gets exactly the configured screen: 360 x 640 dp at xxhdpi's factor of 3
        // is 1080 x 1920 px.
        root.layout(0, 0, 1080, 1920);
        // Each side is at least 1 px because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Drawing and saving share one try; UnsatisfiedLinkError is an Error, not an Exception, so
        // it has to be caught next to RuntimeException.
        try {
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("user.dir"), "target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out);
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.out.println("No screenshot: native graphics do not run here (" + e + ")");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "-" : idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // Ids made at run time have no resource entry. The lookup then throws
            // Resources.NotFoundException, a RuntimeException, and the number is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
