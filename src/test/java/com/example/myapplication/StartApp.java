package com.example.myapplication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jkssofttech.lccmdubai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, with Robolectric as the phone: prints the screen on show
 * and saves a picture of the window to target/main-screen.png. Outside the default test run:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
    /**
     * NATIVE graphics mode makes window.draw produce real pixels instead of a blank bitmap.
     */
    @Test
    public void start() throws Exception
    {
        // The package is set so the intent matches the launcher entry, as the home screen's would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.jkssofttech.lccmdubai");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Idling commits the first fragment transaction; without it findFragmentById would return
        // null and the print would throw.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen on show: " + activity.getClass().getSimpleName() + " with "
            + activity.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
        View window = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view after setup's layout pass, so it holds the whole
        // window.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // FileOutputStream fails if the target folder does not exist, so the build folder must be
        // there.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png"))
        {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/main-screen.png");
    }
}
