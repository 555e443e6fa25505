/*
 * Builds MainActivity through create, start, resume and visible so the decor view is attached and
 * laid out, then idles the main looper so pending fragment transactions commit. It prints the
 * class of the fragment in container1, draws the whole window into a bitmap and writes it as a
 * PNG. The target directory must exist when the stream opens.
 */
package com.dravidex.bpit.eloquence17;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric (mvn -q test -Dtest=Launch): prints the screen that container1
 * shows and saves the window to target/screen.png. It is the start, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class Launch {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class)
                .create().start().resume().visible().get();
        shadowOf(getMainLooper()).idle();
        System.out.println("Shown: " + activity.getSupportFragmentManager()
                .findFragmentById(R.id.container1).getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // Under the fixed qualifiers, xxhdpi scales by 3, so the display is 411 × 3 = 1233 by 891
        // × 3 = 2673 pixels; the decor view is measured against it only after visible() has run.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
