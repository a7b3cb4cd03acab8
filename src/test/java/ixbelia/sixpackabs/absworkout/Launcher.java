/*
 * Serves as a smoke run rather than an assertion: it follows the launch intent through at most
 * five handovers, then prints the final screen's visible texts and renders it to a PNG. A hop
 * happens only when the current activity started another and is finishing. The first screen that
 * starts nothing, or stays open, is the one reported. Native graphics mode is set on the class so
 * drawing produces real pixels in the saved image.
 */
package ixbelia.sixpackabs.absworkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its host here starts it: BaseApp, then the manifest's launcher activity; lets
 * the splash hand over, prints the screen shown and its texts and saves target/screen.png.
 * Run with: mvn -o -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("application: " + context.getClass().getName());
        Activity activity = start(intent);
        // Each screen that starts another and finishes hands over to it, as the splash does.
        for (int hop = 0; hop < 5; hop++) {
            // Up to 10 seconds of delayed main-thread work runs, so timed handovers such as a
            // splash delay fire.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Example: a splash that starts home and finishes gives one hop; home starting
            // nothing, or starting a screen while staying open, ends the walk there.
            if (next == null || !activity.isFinishing()) {
                break;
            }
            activity = start(next);
        }
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        save(root, new File("target/screen.png"));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded from the intent's component name; `Class.forName` throws
        // `ClassNotFoundException` for an unknown name, and `asSubclass` throws
        // `ClassCastException` for a non-activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("start: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree, and empty texts are not
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measuring at exactly the display size makes the decor view fill the bitmap even if it
        // has not been laid out yet.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path depends on the working directory, and `FileOutputStream` fails if the
        // `target` folder is missing; an existing file is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getPath());
    }
}
