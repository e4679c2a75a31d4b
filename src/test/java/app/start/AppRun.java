package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;

import app.config.AppSettings;
import app.login2.LoginService;
import app.login2.LoginType;
import app.workspace.WorkspaceDomainHolder;
import backend.Backend;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as its user runs it under Robolectric: the manifest's Application, pointed through its own
 * environment setting at the backend stand-in, then the launcher's activity and each one it starts.
 */
public final class AppRun {

    public final Backend backend;
    public final Application app;

    public AppRun() throws IOException {
        backend = new Backend(Paths.get("stubs/backend/seed.json"), 0).start();
        app = RuntimeEnvironment.getApplication();
        AppSettings settings = get(AppSettings.class);
        settings.setEnvironment("custom_config");
        settings.setSessionToken(backend.baseUrl());
        restart();
    }

    /**
     * After a change of environment the app restarts: the old process's Koin container and Firebase
     * instances go, and its Application starts again.
     */
    public void restart() {
        GlobalContextKt.stopKoin();
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) {
            firebase.delete();
        }
        renewProcess();
        app.onCreate();
    }

    /** Starts the launcher's activity and follows the activities the app starts on its own. */
    public Activity launch() {
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity follow(Intent intent) {
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            try {
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            settle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Lets the app's background work and the main looper run for a moment. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** An object of the app's Koin container, as its screens get it. */
    public static <T> T get(Class<T> type) {
        return type.cast(GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    public void stop() {
        GlobalContextKt.stopKoin();
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) {
            firebase.delete();
        }
        backend.stop();
    }

    /** Signs in as the sign-in screen does, picks the workspace as the workspace screen does, then launches the app. */
    public Activity launchSignedIn(String email, String password, String subdomain) {
        get(LoginService.class).loginWithEmail(email, password, LoginType.DefaultLoginType.INSTANCE).blockingFirst();
        get(WorkspaceDomainHolder.class).setSubdomain(subdomain);
        return launch();
    }

    /**
     * A new process holds none of the old one's activity callbacks, and its Application's own fields
     * are as its constructor leaves them (the old ones hold the old container's objects).
     */
    private void renewProcess() {
        try {
            java.lang.reflect.Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            callbacks.setAccessible(true);
            ((java.util.List<?>) callbacks.get(app)).clear();
            Object fresh = app.getClass().getDeclaredConstructor().newInstance();
            for (java.lang.reflect.Field field : app.getClass().getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(app, field.get(fresh));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the screen shows: those of its visible text views, in layout order. */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.isShown() && view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
