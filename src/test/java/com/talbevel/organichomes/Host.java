package com.talbevel.organichomes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbevel.chatlibrary.util.ChatConstants;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

/** The host's part, as Android would do it: start the stand-in servers, launch and follow activities, show screens. */
public final class Host {

    private Host() {
    }

    /** Starts the stand-in API and chat servers once per JVM and points the app's address settings at them. */
    public static void servers() {
        if (System.getProperty("organic.api") == null) {
            try {
                String url = standin.api.ApiServer.start(0).getUrl();
                System.setProperty("organic.api", url);
                System.setProperty("organic.web", url);
                System.setProperty("organic.gateway", url + "transaction/initTrans");
                System.setProperty("organic.chat", standin.chat.ChatServer.start(0).getUrl());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until the app has been quiet for a while (network replies arrive on other threads). */
    public static void settle() {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 8; i++) {
            long next = looper.getNextScheduledTaskTime().toMillis();
            boolean busy = !looper.isIdle() || (next != 0 && next < SystemClock.uptimeMillis() + 2000);
            looper.idleFor(Duration.ofMillis(100));
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Launches an activity as the system would for the intent, and lets it settle. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // A device has one external storage; Robolectric gives each test its own, while the app keeps
        // the folders it made there first (ChatConstants, Constants).
        ShadowEnvironment.setExternalStorageDirectory(ChatConstants.imageDir.getParentFile().getParentFile().toPath());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The activity that the given one started, launched for real; null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the finished child's result back to the screen that started it, as the system does. */
    public static void result(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** A JPEG photo of the given size in kilobytes (the upload counts whole kilobytes). */
    public static File photo(File dir, String name, int kb) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] bytes = Arrays.copyOf(out.toByteArray(), Math.max(out.size(), kb * 1024));
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** The device's photo gallery: the media store answering for the given image files. */
    public static void gallery(File... photos) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                String last = uri.getLastPathSegment();
                for (int i = 0; i < photos.length && uri.getPath().contains("images"); i++) {
                    if (!last.matches("\\d+") || Long.parseLong(last) == i + 1) {
                        Object[] row = new Object[projection.length];
                        for (int c = 0; c < projection.length; c++) {
                            row[c] = projection[c].equals(MediaStore.MediaColumns.DATA) ? photos[i].getPath()
                                    : projection[c].equals(MediaStore.MediaColumns.DATE_ADDED) ? photos[i].lastModified() / 1000 : (long) i + 1;
                        }
                        cursor.addRow(row);
                    }
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** The visible texts of a screen, in layout order. */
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

    /** Prints the screen's class and texts, and saves a PNG of it where native graphics draw. */
    public static void show(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(decor)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE
                && decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("app.outputDir", "target"), "screen-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                System.out.println("   (saved " + out + ")");
            } catch (Exception e) {
                System.out.println("   (no PNG: " + e + ")");
            }
        }
    }

    /** Signs in from the sign-in screen as a user would, and returns the main screen that opens. */
    public static Activity signIn(String login, String password) {
        servers();
        Activity signIn = launch(com.talbevel.organichomes.view.userauth.SignInActivity.class, new Intent());
        ((TextView) signIn.findViewById(R.id.etEmailorMobile)).setText(login);
        ((TextView) signIn.findViewById(R.id.etPassword)).setText(password);
        signIn.findViewById(R.id.explore).performClick();
        settle();
        return follow(signIn);
    }
}
