/*
 * Runs the app inside Robolectric as one JUnit test and drives it from text actions, printing what
 * the screen shows after each one. main starts the Session test through JUnitCore, and Session.run
 * launches the app's entry activity. For each action line it then calls act, then settle, then
 * print. settle plays the system's part: it runs the main looper, starts the activities the app
 * asked for on a stack of Screen records, and unwinds finished screens with their results. Intents
 * for other apps are only printed, and the last one that wants a result waits for an answer
 * action.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.calrino.calrino.ScreenCheck;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.components.view.bridge.DWebView;
import com.calrino.calrino.util.AppPrefs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import backend.ShopServer;
import cn.jpush.android.api.JPushInterface;

/**
 * Plays the phone and the user's finger: Robolectric hosts the app, which talks to the shop server's stand-in
 * (stubs/backend) started in the same run. Actions come one a line from the file given, or from standard input:
 * tap ID|TEXT[#n], layout, type ID TEXT, enter ID, back, scroll ID up|down, wait MS, shot FILE, answer OK|CANCELED [FILE],
 * js METHOD [TEXT] (the open web page calls its bridge), push JSON (the user opens a notification);
 * "{sms}" in a line stands for the last SMS code that the phone received.
 */
public class Phone {

    public static void main(String[] args) {
        // The first argument names the actions file; with no argument, Session reads actions from
        // standard input.
        if (args.length > 0) System.setProperty("phone.actions", args[0]);
        // Session runs as a test so that RobolectricTestRunner sets up the Android environment,
        // the config qualifiers and the Recorder shadow before run starts.
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.out.println("FAILED: " + failure.getTrace()));
        // The exit status is 0 only when the session test passed, so an error outside the
        // per-action catch, such as in launch, ends with 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The phone's camera records: a recording that stops leaves a small placeholder video at the recorder's output. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            // The output path that the app gave receives a fixed 16-byte content, replacing any
            // file there; an IOException is rethrown unchecked because stop declares none.
            try (OutputStream video = new FileOutputStream(getOutputPath())) {
                video.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The qualifiers give a 360x740dp xhdpi screen, which is the 720x1480 pixel size that shot
     * draws, and every MediaRecorder gets the Recorder shadow; native graphics lets views really
     * draw into bitmaps.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = Recorder.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        /** An activity on the stack, with the request code it was started for (-1: none). */
        static class Screen {
            final ActivityController<? extends Activity> controller;
            /**
             * The intent that started the screen, handed back with its result to the screen below
             * when it finishes.
             */
            final Intent intent;
            /**
             * -1 marks a screen that was not started for a result; settle passes a result to the
             * screen below only when this is 0 or more.
             */
            final int requestCode;

            Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
                this.controller = controller;
                this.intent = intent;
                this.requestCode = requestCode;
            }
        }

        /**
         * The app's screens with the top one first: push and peek work at the head, and iteration
         * runs from top to bottom.
         */
        private final Deque<Screen> stack = new ArrayDeque<>();
        private Application app;
        private ShopServer server;
        /**
         * How many toasts print has already reported, so that each toast is printed once.
         */
        private int toasts;
        /** The page that last called its bridge, and the last answer that its callback got. */
        private WebView page;
        /**
         * The last evaluated script that print reported, so only a new one is printed; pageCalls
         * numbers callback names so that each call gets a fresh one.
         */
        private String pageScript;
        private int pageCalls;
        /** The last intent for another app that asked for a result, and who asked. */
        private IntentForResult external;
        /**
         * The activity that was on top when external was started; answer delivers the result to it
         * even if other screens have opened since.
         */
        private Activity externalCaller;

        @Test
        public void run() throws Exception {
            app = RuntimeEnvironment.getApplication();
            ShopServerRule.equipPhone();
            server = ShopServer.start(0);
            // The app is pointed at the server's base URL before its first activity starts, so its
            // very first requests already go there.
            AppPrefs.saveCustomUrl(app, server.baseUrl());
            System.out.println("shop server at " + server.baseUrl());

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launch intent goes through the same path as any other start, with -1 because
            // nobody waits for its result.
            launch(launch, -1);
            settle();
            print("start");

            String file = System.getProperty("phone.actions");
            // An unset or empty property means standard input, so actions can be piped in or
            // typed.
            InputStream in = file == null || file.isEmpty() ? System.in : new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            // Reading stops at the end of input or once every screen has finished, that is, when
            // the app has closed.
            while ((line = reader.readLine()) != null && !stack.isEmpty()) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                // String.valueOf turns a missing code into the text null instead of failing.
                line = line.replace("{sms}", String.valueOf(server.lastSms())); // the SMS that the phone received
                try {
                    // An error or failed assertion in one action is printed and the session goes
                    // on; settle and print run after every line either way.
                    act(line);
                } catch (Exception | AssertionError e) {
                    System.out.println("! " + line + ": " + e);
                }
                settle();
                print(line);
            }
            if (stack.isEmpty()) System.out.println("== the app has closed");
            server.stop();
        }

        /** Picks the row of a list (AdapterView, such as the area picker's) that holds the text, as a finger's tap on it does. */
        private void pick(String text) {
            // Climbs from the matched view to the child whose parent is the list, since
            // getPositionForView needs a direct row of that list; a view in no list ends as null.
            View row = find(text, false);
            while (row != null && !(row.getParent() instanceof android.widget.AdapterView)) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            if (row == null) throw new IllegalArgumentException("no list row holds " + text);
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            // performItemClick calls the list's item click listener with the row's position and
            // id, without checking where the row is on the screen.
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }

        private void act(String line) throws Exception {
            // A limit of 3 keeps the text for type whole in words[2], spaces included, while arg
            // is everything after the first space; "type name John Smith" gives words[1] = name
            // and words[2] = John Smith.
            String[] words = line.split("\\s+", 3);
            String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
            switch (words[0]) {
                case "tap":
                    View view = find(arg, false);
                    // When the matched text lies inside a clickable span, that span is clicked
                    // directly, because a touch at the view's centre might miss the link; the
                    // span's own text must contain the whole arg.
                    if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) { // a link in the text
                        Spanned spanned = (Spanned) ((TextView) view).getText();
                        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().contains(arg)) {
                                span.onClick(view);
                                return;
                            }
                        }
                    }
                    // The nearest clickable view at or above the match; it is used only when the
                    // touch check fails.
                    View target = view;
                    while (target != null && !target.isClickable()) {
                        target = target.getParent() instanceof View ? (View) target.getParent() : null;
                    }
                    try {
                        ScreenCheck.tap(view); // a finger's tap where the view is shown
                    } catch (AssertionError fault) {
                        // When ScreenCheck finds the view hidden, covered or reached by another
                        // view, the click still goes through its clickable ancestor, and the
                        // printed line records that a finger could not have done it.
                        System.out.println("! not by touch: " + fault.getMessage());
                        if (target != null) target.performClick();
                        else ScreenCheck.press(view); // nothing clickable holds it: a finger's press on it (banners...)
                    }
                    break;
                case "layout": // each shown view that has an id or a text: its place on the screen, and what is wrong with it
                    for (View root : windows()) layout(root, "");
                    break;
                case "type":
                    // type looks fields up by id name only, so text inside a field is never taken
                    // for the key; a match that is not an EditText fails the cast, and the action
                    // is reported.
                    EditText field = (EditText) find(words[1], true);
                    field.requestFocus();
                    // Clearing first makes type replace the field's contents instead of adding to
                    // them.
                    field.setText("");
                    // a key at a time, as a keyboard types, so the field's watchers see each one
                    for (char key : (words.length > 2 ? words[2] : "").toCharArray()) {
                        // Each key goes in at the cursor, or at the end when there is no selection
                        // (-1).
                        field.getText().insert(field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd(), String.valueOf(key));
                    }
                    break;
                case "enter":
                    EditText editor = (EditText) find(arg, true);
                    // The field's IME action bits, such as search or done, are sent as if the
                    // keyboard's action key were pressed.
                    editor.onEditorAction(editor.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                    break;
                case "back":
                    // The last window is the topmost one, a dialog or popup over the activity, so
                    // it gets the back key before the activity does.
                    View top = windows().get(windows().size() - 1);
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                case "scroll":
                    // "up" moves the finger downwards so the content moves towards its top; any
                    // other direction, or none, drags upwards.
                    drag(find(words[1], false), words.length > 2 && words[2].equals("up"));
                    break;
                case "pick":
                    pick(arg);
                    break;
                case "wait":
                    // Both clocks advance: the looper's time moves 50 ms per step for delayed
                    // messages, and real time passes so the server's and the app's background
                    // threads can answer, with settle after each step to start what they
                    // triggered; wait 200 runs about four steps.
                    long until = System.currentTimeMillis() + Long.parseLong(arg);
                    while (System.currentTimeMillis() < until) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                        Thread.sleep(50);
                        settle();
                    }
                    break;
                case "shot":
                    shot(new File(arg));
                    break;
                case "answer":
                    answer(words[1], words.length > 2 ? new File(words[2]) : null);
                    break;
                case "js":
                    js(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "push": // the user opens a notification: the push service's broadcast to the app
                    // The JSON after push is sent as the notification's extra, in a broadcast
                    // addressed to the app's own package.
                    app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                            .putExtra(JPushInterface.EXTRA_EXTRA, arg));
                    break;
                default:
                    throw new IllegalArgumentException("unknown action");
            }
        }

        /** A shown view by its id name or its text; "#n" picks the n-th match (from 1). */
        private View find(String key, boolean idOnly) {
            // "#n" is split off only when # is not the first character and only digits follow, so
            // "#" alone or "A#b" are searched as they are, while "OK#2" looks for the second OK.
            int index = 1;
            int hash = key.lastIndexOf('#');
            if (hash > 0 && key.substring(hash + 1).matches("\\d+")) {
                index = Integer.parseInt(key.substring(hash + 1));
                key = key.substring(0, hash);
            }
            List<View> shown = new ArrayList<>();
            for (View root : windows()) collect(root, shown);
            // collect lists each window's views parent first, with windows from bottom to top;
            // reversing puts the last window's views first, so a match in a dialog wins over one
            // in the activity beneath.
            Collections.reverse(shown); // the topmost window first
            // Pass 0 compares id names, pass 1 the whole text, and pass 2 text that contains the
            // key; the count restarts with each pass, so "OK#2" takes the second id match if there
            // is one, else the second exact text match, and so on; idOnly stops after pass 0.
            for (int pass = 0; pass < (idOnly ? 1 : 3); pass++) {
                int seen = 0;
                for (View view : shown) {
                    boolean match = pass == 0 ? key.equals(idName(view))
                            : view instanceof TextView && (pass == 1 ? key.equals(text(view)) : text(view).contains(key));
                    if (match && ++seen == index) return view;
                }
            }
            throw new IllegalArgumentException("nothing shown matches " + key);
        }

        private void layout(View view, String indent) {
            // An invisible or gone view is skipped together with everything it holds; a view with
            // neither id nor text is not printed, but its children still are.
            if (view.getVisibility() != View.VISIBLE) return;
            String text = view instanceof TextView ? text(view) : "";
            if (view.getId() != View.NO_ID || !text.isEmpty()) {
                String fault = ScreenCheck.fault(view);
                System.out.println(indent + ScreenCheck.describe(view).replace('\n', ' ') + " " + ScreenCheck.place(view).toShortString()
                        + (fault == null ? "" : "  !! " + fault));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layout(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }

        private void drag(View view, boolean towardsTop) {
            // The shown part is measured with getGlobalVisibleRect, so a view partly off the
            // screen is dragged only over what can be seen.
            Rect shown = new Rect(); // the finger moves over the part of the view that is on the screen
            view.getGlobalVisibleRect(shown);
            float x = shown.exactCenterX();
            // The finger covers the middle half of the shown part: for a part at top 200 with
            // height 400, "up" goes from 300 to 500 and down goes from 500 to 300.
            float from = shown.top + shown.height() * (towardsTop ? 0.25f : 0.75f);
            float to = shown.top + shown.height() * (towardsTop ? 0.75f : 0.25f);
            View root = view.getRootView();
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
            // Ten moves follow, each after 16 ms of looper time and stamped with the clock at that
            // moment, and the looper then runs 100 ms more before the finger lifts.
            for (int step = 1; step <= 10; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                        x, from + (to - from) * step / 10, 0));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        }

        /** Hands the result of another app (album, camera...) back to the screen that asked for it. */
        private void answer(String code, File file) throws Exception {
            // answer needs a pending request; settle sets one and this method clears it, so each
            // request takes exactly one answer.
            if (external == null) throw new IllegalStateException("no other app was asked for a result");
            Intent data = new Intent();
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(external.intent.getAction())) {
                // The system's permission dialog: OK allows every permission asked for, CANCELED denies them.
                String[] asked = external.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                // For a request of two permissions, OK gives two GRANTED results and also grants
                // both to the app, so its later checks pass; CANCELED denies both and grants
                // nothing.
                int[] results = new int[asked.length];
                java.util.Arrays.fill(results, code.equals("OK") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (code.equals("OK")) shadowOf(app).grantPermissions(asked);
                data.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked);
                data.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            }
            if (file != null) {
                // When the asking screen named an output Uri, as a camera request does, the file's
                // bytes are copied there through the content resolver, and the result carries no
                // data Uri.
                Uri output = external.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output != null) {
                    try (InputStream from = new FileInputStream(file);
                         OutputStream into = app.getContentResolver().openOutputStream(output)) {
                        from.transferTo(into);
                    }
                } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(external.intent.getAction())) {
                    data.putExtra("data", BitmapFactory.decodeFile(file.getPath())); // a camera asked for no file hands back the picture
                } else {
                    // Any other request, such as picking from an album, gets the file's Uri as the
                    // result data.
                    data.setData(Uri.fromFile(file));
                }
            }
            // The result goes to the activity that asked, as settle recorded it, and not to
            // whatever is on top now.
            shadowOf(externalCaller).receiveResult(external.intent,
                    code.equals("OK") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            external = null;
        }

        /** The open page calls its bridge as its script would: LGL.METHOD with ARG; one with a callback may answer later. */
        private void js(String method, String arg) throws Exception {
            List<View> shown = new ArrayList<>();
            for (View root : windows()) collect(root, shown);
            // The first DWebView in the shown views is taken, counting windows from the bottom;
            // its getView gives the WebView that holds the bridge, which is kept in page so print
            // can report later answers.
            page = (WebView) ((DWebView) shown.stream().filter(v -> v instanceof DWebView).findFirst()
                    .orElseThrow(() -> new IllegalStateException("no web page is open"))).getView();
            // The bridge object that the page's script would call is read from the WebView's
            // registered JavaScript interfaces under the name _dsbridge.
            DWebView.BridgeEntry bridge = (DWebView.BridgeEntry) shadowOf(page).getJavascriptInterface("_dsbridge");
            String data = "{\"data\":" + JSONObject.quote(arg);
            String answer = bridge.call("LGL." + method, data + "}"); // a method without a callback
            // A negative code makes the method run again with a callback name, cb1, cb2 and so on;
            // js pay 5 first sends {"data":"5"}, then {"data":"5","_dscbstub":"cb1"}, and a later
            // answer arrives as evaluated script, which print shows.
            if (new JSONObject(answer).getInt("code") < 0) answer = bridge.call("LGL." + method, data + ",\"_dscbstub\":\"cb" + ++pageCalls + "\"}");
            System.out.println("page gets: " + answer);
        }

        private void launch(Intent intent, int requestCode) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                // An intent with no component is resolved, and only a match inside the app's own
                // package becomes a screen here.
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                    component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
            }
            // Anything else, including an intent that nothing resolves, is printed as going to
            // another app and is not started; settle then records it for answer when it asked for
            // a result.
            if (component == null || !app.getPackageName().equals(component.getPackageName())) {
                System.out.println("-> other app: " + intent + " " + extras(intent));
                return;
            }
            // With CLEAR_TOP and an instance of that class already on the stack, the screens above
            // it are popped and finished, and it receives the intent instead of a new instance
            // being made.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (Screen screen : stack) {
                    if (screen.controller.get().getClass().getName().equals(component.getClassName())) {
                        while (stack.peek() != screen) stack.pop().controller.get().finish();
                        screen.controller.newIntent(intent);
                        return;
                    }
                }
            }
            try {
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                // The old top is paused before the new screen is built, and setup then takes the
                // new activity through create, start and resume.
                if (!stack.isEmpty()) stack.peek().controller.pause();
                stack.push(new Screen(Robolectric.buildActivity(type, intent.setComponent(component)).setup(),
                        intent, requestCode));
            } catch (ClassNotFoundException e) {
                // A component in the app's package whose class can't be loaded ends the action
                // with an error.
                throw new IllegalStateException(e);
            }
        }

        /** Runs the main looper, starts what the app asked to start, and unwinds finished screens. */
        private void settle() {
            // At most 20 rounds run, and the method returns as soon as a round changes nothing, so
            // a chain such as a screen that starts another and then finishes settles in one call.
            for (int round = 0; round < 20; round++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (View root : windows()) computeScroll(root); // what a drawn frame does: scrollers move on
                List<IntentForResult> started = new ArrayList<>();
                IntentForResult next;
                // Every start request of the top activity is taken off its list before any of them
                // is launched, because launching changes which activity is on top.
                while (!stack.isEmpty()
                        && (next = shadowOf(stack.peek().controller.get()).getNextStartedActivityForResult()) != null) {
                    started.add(next);
                }
                // The requests are launched in the reverse of the order in which they were taken
                // off.
                Collections.reverse(started);
                // The caller is fixed before any launch, so a request that leaves the app stays
                // tied to the screen that made it.
                Activity caller = stack.isEmpty() ? null : stack.peek().controller.get();
                for (IntentForResult intent : started) {
                    int before = stack.size();
                    launch(intent.intent, intent.requestCode);
                    // The stack keeps its size when the intent left the app or reused a screen
                    // through CLEAR_TOP; if it asked for a result, it becomes the pending request
                    // for answer, replacing any earlier one.
                    if (stack.size() == before && intent.requestCode >= 0 && caller != null) {
                        external = intent;
                        externalCaller = caller;
                    }
                }
                boolean changed = !started.isEmpty();
                // The loop runs over a copy so that screens can be removed during it; a finished
                // screen that was not on top is dropped without passing on a result.
                for (Screen screen : new ArrayList<>(stack)) {
                    Activity activity = screen.controller.get();
                    if (!activity.isFinishing() && !activity.isDestroyed()) continue;
                    boolean wasTop = stack.peek() == screen;
                    stack.remove(screen);
                    // A screen that is finishing but not yet destroyed is taken through pause,
                    // stop and destroy.
                    if (!activity.isDestroyed()) screen.controller.pause().stop().destroy();
                    changed = true;
                    if (wasTop && !stack.isEmpty()) {
                        Screen below = stack.peek();
                        // Only a screen that was started for a result passes its result code and
                        // data to the new top, which receives them before it resumes.
                        if (screen.requestCode >= 0) {
                            shadowOf(below.controller.get()).receiveResult(screen.intent,
                                    shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                        }
                        below.controller.resume();
                    }
                }
                if (!changed) return;
            }
        }

        /**
         * The recursion reaches every descendant, shown or not.
         */
        private static void computeScroll(View view) {
            view.computeScroll();
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }

        /** The shown windows: the top activity's, then its dialogs and popups. */
        @SuppressWarnings("unchecked")
        private List<View> windows() {
            List<View> result = new ArrayList<>();
            // With no screens there are no windows, so find, print and shot see nothing.
            if (stack.isEmpty()) return result;
            try {
                // WindowManagerGlobal keeps its window root views in the private list mViews, in
                // the order they were added, so it is read by reflection.
                Field field = WindowManagerGlobal.class.getDeclaredField("mViews");
                field.setAccessible(true);
                List<View> roots = (List<View>) field.get(WindowManagerGlobal.getInstance());
                View decor = stack.peek().controller.get().getWindow().getDecorView();
                // Windows added after the top activity's decor, such as its dialogs and popups,
                // follow it in that list; when the decor is not found (-1), only the decor is
                // returned, and hidden windows are always left out.
                int from = roots.indexOf(decor);
                result.add(decor);
                for (int i = from + 1; from >= 0 && i < roots.size(); i++) {
                    if (roots.get(i).isShown()) result.add(roots.get(i));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return result;
        }

        private void collect(View view, List<View> out) {
            // A view that is not shown, or lies wholly off the screen, is left out together with
            // its children; the list is in drawing order, each parent before its children.
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
            out.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
            }
        }

        private void print(String action) {
            System.out.println("== " + action);
            // One line is printed for each toast shown since the previous print, found by
            // comparing the global count with toasts.
            while (ShadowToast.shownToastCount() > toasts) {
                toasts++;
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            String script = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
            if (script != null && !script.equals(pageScript)) {
                // The script is shown as cb(...) holding the part between "](" and ");delete", and
                // it is remembered in pageScript so the same script is not printed twice; a script
                // without that shape is printed whole.
                String got = (pageScript = script).replaceAll(".*\\]\\((.*)\\);delete.*", "cb($1)");
                // Long answers are cut to 300 characters.
                System.out.println("page gets: " + (got.length() > 300 ? got.substring(0, 300) + "..." : got));
            }
            if (stack.isEmpty()) return;
            System.out.println("[" + stack.peek().controller.get().getClass().getSimpleName() + "]");
            for (View root : windows()) {
                // Each window after the activity's own gets a header line with its class.
                if (root != windows().get(0)) System.out.println("-- window " + root.getClass().getSimpleName());
                List<View> shown = new ArrayList<>();
                collect(root, shown);
                for (View view : shown) {
                    String id = idName(view);
                    // A web view is listed with its URL in place of text.
                    String text = view instanceof TextView ? text(view) : view instanceof DWebView ? String.valueOf(((DWebView) view).getUrl()) : "";
                    // Views with neither an id nor text are left out, but their children were
                    // collected separately and still appear.
                    if (id == null && text.isEmpty()) continue;
                    StringBuilder row = new StringBuilder("  ").append(id == null ? "-" : id)
                            .append(' ').append(view.getClass().getSimpleName());
                    if (!text.isEmpty()) row.append(" \"").append(text.replace('\n', ' ')).append('"');
                    if (view instanceof EditText && ((EditText) view).length() == 0 && ((EditText) view).getHint() != null) {
                        row.append(" [").append(((EditText) view).getHint()).append(']');
                    }
                    // "(on)" marks a checked Checkable view, or any view that is selected.
                    if (view instanceof Checkable && ((Checkable) view).isChecked() || view.isSelected()) row.append(" (on)");
                    System.out.println(row);
                }
            }
        }

        /** A PNG of the screen as a 360x740dp phone shows it, dialogs and popups drawn over the activity. */
        private void shot(File file) throws Exception {
            // 720x1480 pixels is the configured 360x740dp at xhdpi's two pixels per dp, and the
            // white fill shows wherever no window draws.
            Bitmap bitmap = Bitmap.createBitmap(720, 1480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View root : windows()) {
                int[] at = new int[2];
                // Each window draws at its own place on the screen, in order, so dialogs and
                // popups cover the activity as they do on the phone.
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("shot " + file.getAbsolutePath());
        }

        private String idName(View view) {
            // Ids without a resource entry, such as ids made in code, make getResourceEntryName
            // throw; both cases give null, so find can't match such a view by name and print shows
            // "-".
            if (view.getId() == View.NO_ID) return null;
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return null;
            }
        }

        private static String text(View view) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed, so find's exact-text pass and print both ignore leading and
            // trailing blanks.
            return text == null ? "" : text.toString().trim();
        }

        private static String extras(Intent intent) {
            if (intent.getExtras() == null) return "";
            StringBuilder out = new StringBuilder();
            // Extras are printed as key=value pairs separated by spaces.
            for (String key : intent.getExtras().keySet()) out.append(key).append('=').append(intent.getExtras().get(key)).append(' ');
            return out.toString().trim();
        }
    }
}
