// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's side of running the app under Robolectric (no device or emulator exists here): it starts
 * the stand-in backend on this machine and points the app at it, gives Fresco the Java-only pipeline
 * that works without Android's native libraries, and lets the start command and the tests wait for
 * the main looper, follow started activities, read texts and save screens as PNG.
 */
public final class AppHost {

    private static StubServer server;

    private AppHost() {
    }

    /** Call before the first screen opens. Starts the stand-in server once per JVM. */
    public static synchronized StubServer prepare() {
        // As on Android, a spinner reports its selection after layout, with the selected view;
        // Robolectric's own way calls the listener at once with a null view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        if (server == null) {
            server = StubServer.start(0);
            // The app's one setting for its base URL (ApiHandler.getBaseUrl()).
            System.setProperty("api.base.url", server.baseUrl());
            // On a device the VM is Dalvik, so Retrofit hands its callbacks to the main looper; this
            // JVM names itself otherwise. Retrofit reads the name once, when its Platform is loaded.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        Fresco.shutDown();
        Fresco.initialize(app, builder.build());
        return server;
    }

    public static StubServer server() {
        return prepare();
    }

    /** Runs the main looper until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next activity that the app started, if any, without opening it. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity, then opens it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(long millis) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null, millis);
        if (next[0] == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return open(Robolectric.buildActivity(cls, next[0]));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the activity as Android does: its first frame is laid out before any server reply is
     * handled (a reply takes longer than a frame on a device; here the server is held meanwhile),
     * so the reply finds the views, and the fragments that a ViewPager adds as it lays out.
     */
    static <T extends Activity> T open(ActivityController<T> controller) {
        server.hold();
        try {
            return controller.setup().get();
        } finally {
            server.release();
        }
    }

    /**
     * Robolectric adds an activity's window without the app-visible flag that a device gives the
     * resumed activity, so its views report the window GONE and a Fresco image set on a view added
     * later (a list row, a pager page) is never fetched. This makes the window visible as on a device.
     * Not done for every screen: with a visible window, a running animation keeps the paused main
     * looper busy frame after frame, and waitFor then never returns.
     */
    public static <T extends Activity> T showWindow(T activity) {
        android.view.ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        if (root != null) {
            root.dispatchAppVisibility(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Clicks the view that shows the text, or its nearest clickable parent. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first visible TextView that shows exactly the text. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves the screen as target/screens/NAME.png and prints the texts it shows. */
    public static void show(Activity activity, String name) {
        waitFor(() -> false, 500);
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + screenshot(activity, name));
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text.replace("\n", " / "));
        }
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        waitFor(() -> false, 300);
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fresco fades a fetched picture in from the frame that first draws it, and the host's
        // clock moves only when told: draw, let a second pass as on a device, then draw again.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
