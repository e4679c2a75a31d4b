/*
 * A test harness that runs the app's real Application under Robolectric against a local Backend
 * built from a seed file, and drives its screens as a user does. The constructor starts the
 * Backend, changes the app's settings and calls restart, which rebuilds the Koin container and the
 * Application's state. launch and follow build each activity the app starts, one after another.
 * The view helpers walk view trees depth first in view order and call settle after each action so
 * background work and the main looper catch up. stop must run after each test.
 */
package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;

import app.analytics3.OrganizationSwitcher;
import app.autogen.AutogenTokenStorageImpl;
import app.account.NavRoute;
import app.config.AppSettings;
import app.errors.ScreenRouter;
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
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as its user runs it under Robolectric: the manifest's Application, pointed through its own
 * environment setting at the backend stand-in, then the launcher's activity and each one it starts.
 */
public final class AppRun {

    /**
     * Started in the constructor and stopped in stop; tests read requests() from it to see what
     * the app sent.
     */
    public final Backend backend;
    /**
     * The one Application Robolectric created for the test. restart keeps this object and replaces
     * its instance fields.
     */
    public final Application app;

    public AppRun() throws IOException {
        // Seeded from the JSON file under stubs/backend and started before the app reads its
        // address.
        backend = new Backend(Paths.get("stubs/backend/seed.json"), 0).start();
        app = RuntimeEnvironment.getApplication();
        // Read from the container the Application's first onCreate started, so the settings change
        // there before restart rebuilds it.
        AppSettings settings = get(AppSettings.class);
        settings.setEnvironment("custom_config");
        settings.setSessionToken(backend.baseUrl());
        restart();
    }

    /**
     * After a change of environment the app restarts: the old process's Koin container, Firebase
     * instances and activity callbacks go, and its Application starts again as a new one would (its
     * own fields anew: the old ones hold objects of the old container).
     */
    public void restart() {
        // Koin must be stopped first, because starting it again while a container runs throws.
        GlobalContextKt.stopKoin();
        // The old FirebaseApp instances are deleted so that a new onCreate does not meet them.
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) {
            firebase.delete();
        }
        // Clears the framework's list of lifecycle callbacks, so only callbacks registered by the
        // coming onCreate hear the activities started afterward.
        ReflectionHelpers.<java.util.List<?>>getField(app, "mActivityLifecycleCallbacks").clear();
        // A throwaway instance made with the no-argument constructor supplies the initial value of
        // every instance field. Robolectric keeps app as the Application, so its fields are
        // overwritten instead of the object being replaced.
        Application fresh = ReflectionHelpers.callConstructor(app.getClass());
        for (java.lang.reflect.Field field : app.getClass().getDeclaredFields()) {
            // Static fields are skipped; they belong to the class, not to the old instance.
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                ReflectionHelpers.setField(app, field.getName(), ReflectionHelpers.getField(fresh, field.getName()));
            }
        }
        // Runs after the field reset so the Application starts from fresh state and starts Koin
        // again.
        app.onCreate();
        // What a new process makes anew: the document manager's launcher (its lookups go to the new
        // container) and the token of an account made for a public link, held in memory.
        AutogenTokenStorageImpl.setToken(null);
        // The root scope of the container that onCreate just started; both launcher lazies are
        // bound to it.
        org.koin.core.scope.Scope scope = GlobalContext.get().getKoin().getRootScope();
        // The launcher's static lazies may still hold objects from the old container, so each gets
        // a new initializer and is reset.
        renew(ReflectionHelpers.getStaticField(app.review.docs.DocumentManagerLauncher.class, "modeHolderLazy"), new app.review.docs.ModeHolderInjection(scope, null, null));
        renew(ReflectionHelpers.getStaticField(app.review.docs.DocumentManagerLauncher.class, "callbackLazy"), new app.review.docs.ReviewCallbackInjection(scope, null, null));
    }

    /**
     * Resets a Kotlin lazy by writing its private fields: initializer gets the new function and
     * _value goes back to kotlin.UNINITIALIZED_VALUE, so the next access runs the new initializer.
     * This relies on those field names in Kotlin's lazy implementation.
     */
    private static void renew(Object lazy, kotlin.jvm.functions.Function0<?> initializer) {
        ReflectionHelpers.setField(lazy, "initializer", initializer);
        // Loaded by name because UNINITIALIZED_VALUE is internal to the Kotlin standard library.
        ReflectionHelpers.setField(lazy, "_value", ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(AppRun.class.getClassLoader(), "kotlin.UNINITIALIZED_VALUE"), "INSTANCE"));
    }

    /** Starts the launcher's activity and follows the activities the app starts on its own. */
    public Activity launch() {
        // If the package has no launcher activity, follow receives null and returns null.
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Builds each activity through setup and visible, settles, then takes the next intent that
     * activity started. The loop ends at a null intent or one with no component, such as a link,
     * and returns the last activity built, or null if none was built.
     */
    public Activity follow(Intent intent) {
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            try {
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
            } catch (ClassNotFoundException e) {
                // A screen class missing from the test classpath fails the test.
                throw new AssertionError(e);
            }
            settle();
            // getNextStartedActivity removes the intent from the queue, so each started screen is
            // followed only once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Lets the app's background work and the main looper run for a moment. */
    public void settle() {
        // Twenty rounds of a 20 ms real sleep and 100 ms of looper time: about 400 ms of wall time
        // for background threads and 2 s of main-looper time in all.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. Later sleeps then throw at once, so the remaining
                // rounds only advance the looper.
                Thread.currentThread().interrupt();
            }
            // Advances the main looper's clock by 100 ms and runs every task that falls due in
            // that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** An object of the app's Koin container, as its screens get it. */
    public static <T> T get(Class<T> type) {
        // Looks up the type in the root scope of the current global container, with no qualifier
        // or parameters. After restart it returns objects of the new container.
        return type.cast(GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /**
     * Shuts down Koin and Firebase as restart does, without starting the app again, and stops the
     * Backend last.
     */
    public void stop() {
        GlobalContextKt.stopKoin();
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) {
            firebase.delete();
        }
        backend.stop();
    }

    /**
     * Signs in through the app's own login service, as its login form does, and joins the workspace
     * of this id, as picking it on the workspace list does.
     */
    public void signInTo(String email, String password, String organizationId) {
        get(LoginService.class).loginWithEmail(email, password, LoginType.DefaultLoginType.INSTANCE).blockingFirst();
        get(OrganizationSwitcher.class).joinOrganizationById(organizationId).blockingFirst();
    }

    /**
     * Signs in with email and password as the sign-in screen does, picks the workspace as the
     * workspace list does, then restarts the app.
     */
    public void signIn(String email, String password, String subdomain) {
        get(LoginService.class).loginWithEmail(email, password, LoginType.DefaultLoginType.INSTANCE).blockingFirst();
        get(WorkspaceDomainHolder.class).setSubdomain(subdomain);
        // Rebuilds the container and the Application after the subdomain is set, as after the
        // environment change.
        restart();
    }

    /** The texts a screen shows, in view order. */
    public static java.util.List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts a view (a screen's, a dialog's) shows, in view order. */
    public static java.util.List<String> texts(android.view.View root) {
        // Depth-first walk with an explicit stack. Children are pushed last to first, so the first
        // child pops first and texts come out in view order: a LinearLayout with children A and B
        // pushes B, then A, and A is read first. A TextView, buttons included, adds its text; a
        // ViewGroup is descended; other views add nothing. Visibility is not checked, so hidden
        // views count too.
        java.util.List<String> texts = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.push(root);
        while (!views.isEmpty()) {
            android.view.View view = views.pop();
            if (view instanceof android.widget.TextView) {
                texts.add(((android.widget.TextView) view).getText().toString());
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = ((android.view.ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    views.push(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return texts;
    }

    /** Taps the clickable view (a list row, a button) that shows this text, as its user would. */
    public void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /**
     * Opens a route through the app's own router from the launcher's activity, once that has routed
     * (the screen it routes to is not started).
     */
    public Activity open(NavRoute route) {
        // Uses the same launch intent as launch, but builds only that one activity, without
        // visible.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity from;
        try {
            from = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        // Discards the screen the launcher started on its own, so only the route's screen is
        // followed.
        shadowOf(from).getNextStartedActivity();
        new ScreenRouter().navigateWithActivity(route, from);
        return follow(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Signs in as the user does: the launcher, the welcome screen's email button, then the login
     * form, leaving "do it later" as the answer to the biometric offer. Returns the screen the app
     * opens after the sign-in.
     */
    public Activity signIn(String email, String password) {
        Activity auth = submitSignIn(email, password);
        // Looked up through fragments too, because the biometric offer may be in a dialog; null
        // when the offer is not shown.
        android.view.View later = findView(auth, com.alratia.screen_auth.R.id.tv_do_it_later);
        if (later != null) {
            later.performClick();
            settle();
        }
        Intent next = shadowOf(auth).getNextStartedActivity();
        // When the sign-in started no new screen, the sign-in screen itself is returned.
        return next == null ? auth : follow(next);
    }

    /** The sign-in form filled and sent; returns the sign-in screen as the user then sees it. */
    public Activity submitSignIn(String email, String password) {
        Activity auth = launch();
        // The form's fields are then looked up on the same activity, after settle.
        auth.findViewById(com.alratia.screen_auth.R.id.loginWithEmailButton).performClick();
        settle();
        ((com.alratia.as_views.AsEditText) auth.findViewById(com.alratia.screen_auth.R.id.et_email)).setContent(email);
        ((com.alratia.as_views.AsEditText) auth.findViewById(com.alratia.screen_auth.R.id.et_password)).setContent(password);
        // Lets work posted while typing run before the login button is tapped.
        settle();
        auth.findViewById(com.alratia.screen_auth.R.id.btn_login).performClick();
        settle();
        return auth;
    }

    /** A view of the screen or of a dialog it shows. */
    public static android.view.View findView(Activity screen, int id) {
        // The activity's own views are searched first. Fragments' views are searched only while
        // nothing is found, in the fragment manager's order, so the first match wins. The screen
        // must be a FragmentActivity or the cast throws.
        android.view.View view = screen.findViewById(id);
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (view == null && fragment.getView() != null) {
                view = fragment.getView().findViewById(id);
            }
        }
        return view;
    }

    /** Taps the clickable view under this root (a list's, a dialog's) that shows this text. */
    public void tap(android.view.View root, String text) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.push(root);
        while (!views.isEmpty()) {
            android.view.View view = views.pop();
            // contentEquals needs the whole text to match exactly, so "Save" does not match a view
            // showing "Save draft". The first matching TextView in view order is used, and then
            // its nearest clickable ancestor is tapped.
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                while (!view.isClickable()) {
                    view = (android.view.View) view.getParent();
                }
                view.performClick();
                settle();
                return;
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = ((android.view.ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    views.push(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        // The failure message lists every text under the root, so a test can see what was shown.
        throw new AssertionError("no view shows " + text + ": " + texts(root));
    }

    /** The views of the dialog (a sheet, a confirmation) the app showed last. */
    public static android.view.View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Opens a link as the system hands it to the app's link screen. Returns the link screen once it
     * has routed.
     */
    public Activity openLink(String link) {
        // The link screen is built directly from an ACTION_VIEW intent, as the system would
        // deliver it, not through the launcher. The screens it starts stay queued for started or
        // follow to read.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        Activity screen = Robolectric.buildActivity(com.alratia.deeplinking.screen.DeepLinkActivity.class, view).setup().get();
        settle();
        return screen;
    }

    /** The screens a screen has started, by class name, in order. */
    public static java.util.List<String> started(Activity screen) {
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains the screen's started intents. An intent with no component, such as a link for a
        // browser, is recorded by its data URI instead of a class. After this the queue is empty,
        // so a later follow on this screen finds nothing.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            started.add(next.getComponent() == null ? String.valueOf(next.getData()) : next.getComponent().getClassName());
        }
        return started;
    }

    /** Signs in as the owner of acme and opens the drawer's "Manage team"; returns the team screen. */
    public Activity openTeam() {
        // The three-argument sign-in restarts the app, so the main screen is launched afterward.
        signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = launch();
        android.view.View manageTeam = main.findViewById(com.alratia.android.R.id.tv_manage_team);
        // Fails with a clear message instead of clicking a hidden view, since performClick would
        // still run its listener.
        if (manageTeam.getVisibility() != android.view.View.VISIBLE) {
            throw new AssertionError("the drawer hides Manage team");
        }
        manageTeam.performClick();
        settle();
        return follow(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps the view that shows this text in the dialog shown last: a button showing it, else the
     * clickable row that holds it.
     */
    public void tapInDialog(String text) {
        // Collects every TextView in the dialog whose text matches exactly. A clickable one is
        // inserted at the front and others at the end, so clickable views come first. Worked: a
        // plain label found first, then a clickable button, gives button, label.
        java.util.List<android.view.View> shown = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.push(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.pop();
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                shown.add(view.isClickable() ? 0 : shown.size(), view);
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = ((android.view.ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    views.push(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Only when no TextView matched: each list's rows are searched by scrolling, since rows
        // out of view have no views yet. row fails with AssertionError for a list without the
        // text, which is caught here.
        for (android.view.View list : lists(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (shown.isEmpty()) {
                try {
                    shown.add(row((androidx.recyclerview.widget.RecyclerView) list, text));
                } catch (AssertionError notThere) {
                    // the next list may show it
                }
            }
        }
        if (shown.isEmpty()) {
            throw new AssertionError("no view in the dialog shows " + text + ": " + texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        }
        // Inside the chosen view, which is a row or a TextView, the last clickable TextView with
        // the text, in view order, replaces it. A row holding a button with that text is then
        // tapped at the button, not the row.
        android.view.View view = shown.get(0);
        views.push(view);
        while (!views.isEmpty()) {
            android.view.View inner = views.pop();
            if (inner instanceof android.widget.TextView && inner.isClickable() && text.contentEquals(((android.widget.TextView) inner).getText())) {
                view = inner;
            } else if (inner instanceof android.view.ViewGroup) {
                for (int i = ((android.view.ViewGroup) inner).getChildCount() - 1; i >= 0; i--) {
                    views.push(((android.view.ViewGroup) inner).getChildAt(i));
                }
            }
        }
        // Otherwise the nearest clickable view at or above the chosen one takes the tap.
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The row of a list that shows this text, scrolled into view as its user would. */
    public android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Scrolls to each position in turn and settles so its holder is bound.
        // findViewHolderForAdapterPosition is null for a position not laid out, and that position
        // is skipped. Returns the first row whose texts include the text exactly; an empty adapter
        // fails at once.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Recursive, in child order. A branch stops at the first RecyclerView that has an adapter, so
     * lists nested in a list's rows are not returned; a RecyclerView without an adapter is
     * searched as an ordinary ViewGroup.
     */
    private static java.util.List<android.view.View> lists(android.view.View root) {
        java.util.List<android.view.View> lists = new java.util.ArrayList<>();
        if (root instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) root).getAdapter() != null) {
            lists.add(root);
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                lists.addAll(lists(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return lists;
    }

    /**
     * From the main screen, opens the actions of the first incoming slate, picks "Fill out"
     * and the role, as the user does, and returns the document manager the app opens.
     */
    public Activity fillIncomingSlate(String role) {
        Activity main = launch();
        // findView returns the first match in the tree, so this is the first slate's more-actions
        // button.
        findView(main, com.alratia.screen_privavio_incoming.R.id.iv_more_actions).performClick();
        settle();
        tap(dialog(), "Fill out");
        // Choosing "Fill out" makes the main screen start the role selector.
        Activity selector = follow(shadowOf(main).getNextStartedActivity());
        tap(dialog(), role);
        // Picking the role in the selector's dialog starts the document manager.
        Activity dm = follow(shadowOf(selector).getNextStartedActivity());
        // The app polls the slate each second until its new revision is there.
        android.widget.TextView title = dm.findViewById(com.alratia.document_manager_core.R.id.tv_title);
        // Up to ten more settles, about 20 s of looper time, until the title is no longer empty;
        // one more settle follows either way.
        for (int i = 0; i < 10 && title.getText().length() == 0; i++) {
            settle();
        }
        settle();
        return dm;
    }

    /** Lets the app run, following each screen it opens, until the screen shown has this text; returns that screen. */
    public Activity await(Activity screen, String text) {
        // Up to 20 rounds, each a settle followed by any screen the current one started, which
        // then becomes the screen checked. The last screen is returned even when the text never
        // appears, so callers must check it themselves.
        for (int i = 0; i < 20 && !texts(screen).contains(text); i++) {
            settle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? screen : follow(next);
        }
        return screen;
    }

    /** Lets the app run, through its own polling (a second a round), until the stand-in has this request; says whether it has. */
    public boolean received(String request) {
        // Compares whole request strings exactly. Up to 20 settles, about 40 s of looper time,
        // then one final check gives the answer.
        for (int i = 0; i < 20 && !backend.requests().contains(request); i++) {
            settle();
        }
        return backend.requests().contains(request);
    }

    /** Taps the view of this id on a screen (a drawer's item, a button) and follows the screen it starts. */
    public Activity open(Activity screen, int id) {
        // Fails with a NullPointerException from follow's path if the click starts no screen? No:
        // follow receives null and returns null.
        screen.findViewById(id).performClick();
        settle();
        return follow(shadowOf(screen).getNextStartedActivity());
    }

    /** Picks a document in the document manager's list of the slate's documents (menu, Documents), back in the document manager. */
    public void pickFromDocumentList(Activity dm, String name) {
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        settle();
        tap(dialog(), "Documents");
        // The intent is kept, because the list's result is delivered against it below.
        Intent review = shadowOf(dm).getNextStartedActivity();
        Activity list = follow(review);
        tap(list, name);
        // The list was built separately by follow, so its result reaches the document manager only
        // through receiveResult, with the code and intent the list set after the tap.
        shadowOf(dm).receiveResult(review, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
        // A second settle gives the document manager more time to act on the result.
        settle();
    }

    /** Installs a browser that opens https links, as a device has one. */
    public void installBrowser() {
        // Registers an activity in a package that does not exist, with a VIEW, DEFAULT, https
        // filter, so the shadow package manager has an activity that an https link resolves to.
        android.content.ComponentName browserScreen = new android.content.ComponentName("org.example.browser", "org.example.browser.Browse");
        android.content.IntentFilter links = new android.content.IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        // addActivityIfNotPresent leaves an activity that is already registered in place.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browserScreen);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserScreen, links);
    }

    /** The first row of a form's list that is a field view of this class, scrolled into view as its user would. */
    public <T extends android.view.View> T field(androidx.recyclerview.widget.RecyclerView form, Class<T> type) {
        // Same scrolling search as row, but matches the class of the row's view instead of its
        // texts; the first match wins.
        for (int i = 0; i < form.getAdapter().getItemCount(); i++) {
            form.scrollToPosition(i);
            settle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = form.findViewHolderForAdapterPosition(i);
            if (holder != null && type.isInstance(holder.itemView)) {
                return type.cast(holder.itemView);
            }
        }
        throw new AssertionError("no row is a " + type.getSimpleName());
    }

    /** Scrolls a list so that this row, put at its top, goes just out of view, then back, as its user does; returns the row shown there again. */
    public <T extends android.view.View> T scrollOutAndBack(androidx.recyclerview.widget.RecyclerView list, T row) {
        // Puts the row at the top with offset 0, then scrolls by its bottom edge, which is its
        // height plus any top padding, so it just leaves the view; scrolling back the same amount
        // brings it back. Worked: a row with bottom 120 goes down 120 and back 120. The layout
        // manager must be a LinearLayoutManager.
        int position = list.getChildAdapterPosition(row);
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        settle();
        int height = row.getBottom();
        list.scrollBy(0, height);
        settle();
        list.scrollBy(0, -height);
        settle();
        // Looked up again by position, since the row may have been recycled and bound anew, so the
        // returned view can be a different object.
        return (T) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The views of this class in this view's tree, in their order. */
    public static <T> java.util.List<T> views(android.view.View root, Class<T> type) {
        // Depth first, children in order. A matching view's own children are not searched, so if
        // the root itself matches, the list holds only the root.
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((android.view.ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Signs the incoming slate's Agreement as its signer does: name and email typed, the saved signature "Anna Berg" picked. */
    public void signAgreement(Activity dm) {
        androidx.recyclerview.widget.RecyclerView form = dm.findViewById(com.alratia.document_manager_html_forms.R.id.rv_html_form);
        // The first two EditTexts among the form's bound rows, in view order, take the name and
        // the email; rows out of view are not in the tree.
        java.util.List<android.widget.EditText> fields = views(form, android.widget.EditText.class);
        fields.get(0).setText("Anna Berg");
        fields.get(1).setText("anna@example.com");
        settle();
        // Scrolls to the first signature field row and clicks the first SignatureView in it, which
        // starts the signature picker.
        views(field(form, com.alratia.htmlfield.html_signature.view.MivaRenView.class), com.alratia.signature_view.SignatureView.class).get(0).performClick();
        settle();
        // The intent is kept, because the picker's result is delivered against it below.
        Intent pick = shadowOf(dm).getNextStartedActivity();
        Activity signatures = follow(pick);
        tap(signatures, "Anna Berg");
        // The picker was built separately by follow, so its result reaches the document manager
        // only through receiveResult.
        shadowOf(dm).receiveResult(pick, shadowOf(signatures).getResultCode(), shadowOf(signatures).getResultIntent());
        settle();
    }
}
