/*
 * Launches the app as a tap on its icon or a deep link would, lets the main looper run for a fixed
 * time, and saves a drawing of the decor view as a PNG. The single test runs these steps in order:
 * it builds an optional view intent, starts MainActivity through AppHost, lets it settle, draws it
 * and writes the file.
 */
package jp.co.renvibex.rsr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the API replacement, lets Robolectric create the Application and launch
 * MainActivity as Android does, runs the main looper with its clock moving until the screen settles and writes the
 * window, at a phone's size, to a PNG.
 * Options: -Dlaunch.link=rsr://... (a deep link to open), -Dlaunch.seconds=N, -Dlaunch.out=file.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {
    @Test
    public void launch() throws Exception {
        String link = System.getProperty("launch.link");
        Intent intent = null;
        // An absent or empty launch.link leaves the intent null, so AppHost.launch gets no deep
        // link.
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        MainActivity activity = AppHost.launch(intent);
        // The condition never holds, so only the time limit ends the wait. For example,
        // -Dlaunch.seconds=3 gives 3000 ms; a value that is not a number throws
        // NumberFormatException.
        AppHost.settle(() -> false, Long.parseLong(System.getProperty("launch.seconds", "10")) * 1000);
        Bitmap bitmap = AppHost.draw(activity.getWindow().getDecorView());
        File out = new File(System.getProperty("launch.out", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
