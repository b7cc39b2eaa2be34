package com.melmelor.videomaker.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.slide_show_transition.transition.GSAngularTransition;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Photos on disk and the intent the slideshow editor starts its sub-screens with. */
final class SlidesFixture {
    static ArrayList<SlideData> slides(int count) throws Exception {
        ArrayList<SlideData> slides = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(0xFF102030 + i * 0x101010);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            slides.add(new SlideData(file.getPath(), new GSAngularTransition()));
        }
        return slides;
    }

    // As SlideshowActivityV2 starts the transition (request 4) and filter (request 5) editors
    static Intent editorIntent(Class<?> screen, ArrayList<SlideData> slides) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_slides", slides);
        bundle.putBoolean("key_no_music", true);
        bundle.putInt("key_position", 0);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key_bundle", bundle);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
