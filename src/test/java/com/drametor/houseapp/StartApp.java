package com.drametor.houseapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): the app under Robolectric against the replacement server, from
 * the launcher to the main screen. Prints the screen shown and its texts; -Dscreenshot=FILE saves
 * a PNG of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity main = startApp();
        // Waits until some text contains "元" so the printed texts include loaded content, not an
        // empty screen.
        await(() -> texts(main.getWindow().getDecorView()).contains("元"));
        View root = main.getWindow().getDecorView();
        System.out.println("Screen: " + main.getClass().getName());
        System.out.println("Texts: " + texts(root));
        String file = System.getProperty("screenshot");
        // Without -Dscreenshot only the screen and texts are printed.
        if (file != null) {
            // The decor view has no size off screen. It is measured and laid out at 1080x1920
            // exactly, matching the bitmap, before it is drawn.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        }
    }
}
