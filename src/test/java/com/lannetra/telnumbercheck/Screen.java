/*
 * A static helper for Robolectric tests that reads and drives Compose screens. It finds the first
 * Compose root view in a window's view tree and walks that root's unmerged semantics tree
 * depth-first. From that walk it reads texts, finds nodes by exact text, content description or
 * set-text action, and invokes their click or set-text actions. Each action is followed by a short
 * run of the main looper so that recomposition lands before the next read. The class holds no
 * state of its own; the only shared state is Robolectric's main-looper clock, which idle and await
 * advance.
 */
package com.lannetra.telnumbercheck;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Reads and drives a Compose screen through its semantics tree, as a user would see and touch it. */
public final class Screen {
    private Screen() {}

    /** Runs the main looper for the given time of its clock (recomposition, posted work, timers). */
    public static void idle(long millis) {
        // idleFor advances Robolectric's paused main-looper clock and runs everything that falls
        // due within it, so a 10 s timer in the app costs no wall time here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Animations off, as a device can set them: a running progress bar would otherwise keep the looper busy forever. */
    public static void animationsOff() {
        // The setting is written to the Robolectric application's content resolver, so it covers
        // every activity the test starts later in the same test.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    /** Builds, starts and shows the activity, and lets its first composition settle. */
    public static <A extends Activity> A start(Class<A> type) {
        // setup() runs create, start, postCreate, resume and visible in order, so the window is
        // attached before the looper is idled.
        A activity = Robolectric.buildActivity(type).setup().get();
        idle(200);
        return activity;
    }

    /** Runs the main looper until the condition holds (work on other threads reaches it), for the given real time at most. */
    public static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        // Each round advances the looper clock by 100 ms, then sleeps 50 ms of real time so that
        // background threads can post their results. The deadline is wall-clock: with millis 1000
        // there are at most about 20 rounds, fewer if idling itself takes real time. The condition
        // is checked before every round.
        for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean() && System.currentTimeMillis() < end;
                Thread.sleep(50)) {
            idle(100);
        }
        // The condition is checked once more after the loop, so reaching the deadline fails the
        // test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Every text on the screen, in tree order (texts and the contents of text fields). */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text in the window (a dialog's decor view, say). */
    public static List<String> texts(View window) {
        List<String> out = new ArrayList<>();
        // collect adds each node's own texts before its children's texts, which gives the tree
        // order the Javadoc promises.
        collect(root(window), out);
        return out;
    }

    /** Taps the element that shows the text (or its nearest clickable parent). */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the element in the window that shows the text (or its nearest clickable parent). */
    public static void click(View window, String text) {
        // find fails with the list of shown texts when the text is absent. The matching node is
        // often a plain Text inside a button, so clickable climbs from it to the button.
        tap(clickable(find(window, text)), "nothing clickable shows " + text);
    }

    /** Taps the element with the content description (an icon button), or its nearest clickable parent. */
    public static void clickDescribed(Activity activity, String description) {
        // described returns null instead of asserting. The null is passed on so that tap's
        // assertion reports it with the content-description message.
        SemanticsNode node = described(root(activity.getWindow().getDecorView()), description);
        tap(node == null ? null : clickable(node), "nothing clickable is described as " + description);
    }

    /** The node itself, or its nearest parent, that can be clicked; null when none can. */
    public static SemanticsNode clickable(SemanticsNode node) {
        // In the unmerged tree a button's label is a child node without OnClick, so the loop
        // climbs parents until one has it. The loop ends with null once getParent passes the root.
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        return node;
    }

    /**
     * The click lambda returns whether it was handled, and a false result fails the test. The 100
     * ms idle afterwards lets the resulting recomposition run before the caller reads the screen.
     */
    private static void tap(SemanticsNode node, String nothing) {
        assertNotNull(nothing, node);
        // OnClick is present here because clickable returns only nodes that hold it.
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        assertTrue(action.getAction().invoke());
        idle(100);
    }

    /** Types the text into the first text field on the screen. */
    public static void type(Activity activity, String text) {
        // "First" means first in depth-first pre-order among the nodes that offer SetText.
        SemanticsNode field = findField(root(activity.getWindow().getDecorView()));
        assertNotNull("no text field on the screen", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // SetText hands over the whole new content in one action rather than keystroke by
        // keystroke. The AnnotatedString carries no span or paragraph styles.
        assertTrue(action.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList())));
        idle(100);
    }

    public static SemanticsNode find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * On a miss the failure message lists every text on the screen, which shows what was there
     * instead.
     */
    private static SemanticsNode find(View window, String text) {
        SemanticsNode node = find(root(window), text);
        assertNotNull("no element shows " + text + "; the screen shows " + texts(window), node);
        return node;
    }

    /**
     * Matching is against whole strings, not substrings. A node is tested before its children, so
     * the first match in pre-order wins. For example, "查号" matches the tab label node and not a
     * longer text that contains it.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        List<String> own = new ArrayList<>();
        own(node.getConfig(), own);
        if (own.contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The content description is a List<String>, so contains needs one entry equal to the whole
     * description; a partial description finds nothing.
     */
    private static SemanticsNode described(SemanticsNode node, String description) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode findField(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findField(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        own(node.getConfig(), out);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /**
     * Text holds a list of strings per node, and EditableText holds the content of a text field. A
     * field node can contribute both kinds.
     */
    private static void own(SemanticsConfiguration config, List<String> out) {
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(s.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
    }

    /**
     * The unmerged tree keeps a button's child texts as separate nodes. This is what lets find
     * return the text node and clickable climb to its parent.
     */
    private static SemanticsNode root(View window) {
        ViewRootForTest root = composeRoot(window);
        assertNotNull("no Compose content in " + window, root);
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * The search is depth-first over the view tree, and the first view that implements
     * ViewRootForTest wins. A window holding two Compose views is therefore read only through the
     * first.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
