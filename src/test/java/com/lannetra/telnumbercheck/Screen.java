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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.RuntimeEnvironment;

/** Reads and drives a Compose screen through its semantics tree, as a user would see and touch it. */
public final class Screen {
    private Screen() {}

    /** Runs the main looper for the given time of its clock (recomposition, posted work, timers). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Animations off, as a device can set them: a running progress bar would otherwise keep the looper busy forever. */
    public static void animationsOff() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    /** Every text on the screen, in tree order (texts and the contents of text fields). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** Taps the element that shows the text (or its nearest clickable parent). */
    public static void click(Activity activity, String text) {
        SemanticsNode node = find(activity, text);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        assertNotNull("nothing clickable shows " + text, node);
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        assertTrue(action.getAction().invoke());
        idle(100);
    }

    /** Types the text into the first text field on the screen. */
    public static void type(Activity activity, String text) {
        SemanticsNode field = findField(root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull("no text field on the screen", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        assertTrue(action.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList())));
        idle(100);
    }

    public static SemanticsNode find(Activity activity, String text) {
        SemanticsNode node = find(root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        assertNotNull("no element shows " + text + "; the screen shows " + texts(activity), node);
        return node;
    }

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

    private static ViewRootForTest root(Activity activity) {
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        assertNotNull("no Compose content in " + activity, root);
        return root;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
