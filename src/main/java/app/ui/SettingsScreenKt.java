/*
 * Builds Jetpack Compose screens and helpers for a phone-number lookup app: a detection screen, a
 * number lookup screen, settings and update sections, and the rows, cards, dividers and dialogs
 * they call. Each composable folds per-parameter change bits from composer.changed into a dirty
 * word and skips its body when the masked word reads unchanged and the composer is skipping.
 * Otherwise it emits layout nodes. Finally it hands a restart object to the scope returned by
 * endRestartGroup. Beside them sit stateless utilities: float packing into longs, a search of a
 * layout node's modifier chain for semantics nodes, EditorInfo extras writers, a vector group
 * copier and two JSON parsers that return null on failure. The composables share no fields; their
 * state lives in the composer's remembered slots, so the order of remember and changed calls must
 * stay the same from one composition to the next.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt;
import androidx.compose.material.icons.rounded.SearchKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.vector.VectorPath;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.view.inputmethod.EditorInfoCompat;

import app.lookup.CachedSearchResult;
import app.lookup.CallEventSnapshot;

import app.screens.CallsCardContent;
import app.screens.ChangedRestart;
import app.callerid2.PhoneNumberAction;
import app.callerid2.ButtonLambdas;
import app.callerid2.CallerIdContent;
import app.callerid2.QueryScreenSingletons;
import app.screens.InfoDialogRestart;
import app.screens.LookupResultContent;
import app.screens.LookupScreenContent;
import app.screens.NumberInputCardContent;
import app.screens.NumberLookupScreenRestart;
import app.callerid2.SubtitleContentWrapper;
import app.callerid2.FloatingNotifyContent;
import app.callerid2.AutoDetectCard;
import app.callerid2.StatusContentWrapper;
import app.screens.SearchAction;
import app.callerid2.ChooserClickListener;
import app.screens.SettingsRowRestart;
import support.ResultContract;
import app.callerid2.OptionsContentWrapper;
import app.screens.StateUpdateAction;
import app.callerid2.ComposeFunctionCaller;
import app.callerid2.LabelContent;
import app.callerid2.CallerPopupContent;
import app.screens.UpdateSectionRestart;
import app.screens.VariantContent;

import numberlookup.CallerInfo;
import numberlookup.ChooserItem;

import defaults.StateFactory;

import app.update.FactoryRelease;
import app.update.VersionUtils;

import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares only static members and is abstract, so nothing here creates an instance; callers reach
 * everything through the static methods.
 */
public abstract class SettingsScreenKt {
    public static final boolean valueEquals(int first, int second) {
        return first == second;
    }

    // Returns the packed center offset of a packed size; the constant is the packed "unspecified" value.
    public static final long center(long packedSize) {
        if (packedSize == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // The high 32 bits carry the width's float bits and the low 32 bits the height's, the same
        // layout packSize writes. Each half is decoded, divided by 2 and repacked with packOffset,
        // so a 100 by 40 size yields the offset (50, 20).
        return packOffset(Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) / 2.0F);
    }

    /**
     * Returns the platform's emoji consistency set when one can be read, and an empty set
     * otherwise. No exception escapes, because the catch below takes any Throwable.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            // Looks up the class and its static no-argument method by reflection, so this runs on
            // platform levels where the class does not exist. There, Class.forName throws and the
            // catch returns an empty set.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set<int[]> set = (Set) result;
            // Validates the returned set element by element. A non-int[] element fails the loop's
            // cast and ends in the catch, while a null element fails the instanceof test. Both
            // paths give an empty set, so callers get either the platform's set itself or an empty
            // one.
            for (int[] element : set) {
                if (!(element instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * Depth-first walk over the node chain starting at its head and following child. It returns the
     * first SemanticsModifierNode whose shouldMergeDescendantSemantics is true, or null. Only nodes
     * with bit 8 set in kindSet are examined. The walk stops once a node's aggregateChildKindSet
     * lacks bit 8, and it does nothing at all if the head's aggregateChildKindSet lacks it.
     */
    public static final SemanticsModifierNode findMergingSemanticsNode(LayoutNode layoutNode) {
        // Starts from the head of the layout node's modifier chain; later entries are reached
        // through getChild. A chain whose head lacks mask 8 in its aggregate set is not walked at
        // all.
        Modifier.Node entry = layoutNode.getNodes$ui_release().getHead$ui_release();
        int aggregateFlags = entry.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (aggregateFlags != 0) {
            // The label lets a match found deep inside a delegate tree leave both loops at once,
            // so the search ends at the first matching node it reaches.
            outer: for (; entry != null; entry = entry.getChild$ui_release()) {
                if ((entry.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node node = entry;
                    MutableVector<Modifier.Node> stack = null;
                    while (node != null) {
                        // A semantics node that does not merge descendants is not opened. Because
                        // of the else-if, control drops to the stack pop below and that node's own
                        // delegates are never visited.
                        if (node instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) node).getShouldMergeDescendantSemantics()) {
                                found = node;
                                break outer;
                            }
                        } else if ((node.getKindSet$ui_release() & 8) != 0 && node instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) node).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    // A single flagged child is followed directly without
                                    // allocating a stack. From the second flagged child on, the
                                    // current node and every further child are pushed, and the
                                    // next node is popped from the stack.
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector<>(new Modifier.Node[16], 0);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // With exactly one flagged delegate, node already points at it, so the
                            // loop continues straight into it without touching the stack. With
                            // none or several, the next node comes from the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // The stack is last in, first out. With flagged delegates c1, c2 and c3,
                        // it ends up holding c1, c2, c3, so c3 is examined first and c1 last. An
                        // empty or never allocated stack ends the walk of this entry, and the
                        // outer loop moves to the next entry.
                        node = stack == null || stack.isEmpty() ? null : stack.removeAt(stack.getSize() - 1);
                    }
                }
                if ((entry.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) found;
    }

    public static final boolean isSpecified(long packed) {
        // The mask clears the sign bit of each 32-bit half before comparing. A pattern that
        // differs from the unspecified value only in those sign bits therefore also counts as
        // unspecified. isUnspecified below is the exact negation of this test.
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    // Hash map capacity for the expected number of entries at the default load factor.
    public static int mapCapacity(int expectedSize) {
        // Worked values: 0 gives 1, 2 gives 3, 3 gives (int)(3 / 0.75 + 1) = 5 and 12 gives 17.
        // Sizes of 2^30 and above saturate at Integer.MAX_VALUE, and a negative size falls through
        // every branch and is returned unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    /**
     * Labels follow the order of ChooserItem.ENTRIES. The click listener gets the same sources,
     * so a chosen index maps back to the matching entry.
     */
    public static void showSearchSourceChooser(Context context, String number) {
        // number is not checked beyond being non-null; it is handed to the click listener as
        // given, together with the context.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(number, "number");
        EnumEntries sources = ChooserItem.ENTRIES;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("\u9009\u62e9\u641c\u7d22\u6765\u6e90");
        // collectionSizeOrDefault presizes the label list with the entry count because EnumEntries
        // is a collection. The default of 10 would apply only to a plain iterable.
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            labels.add(((ChooserItem) iterator.next()).label);
        }
        // The labels are copied into a String array for setItems. The negative button gets a null
        // listener, so pressing it only dismisses the dialog. show() creates and displays the
        // dialog at once, so this has to run on the UI thread with a context that can host a
        // dialog.
        builder.setItems((CharSequence[]) labels.toArray(new String[0]), new ChooserClickListener(context, sources, number))
                .setNegativeButton("\u53d6\u6d88", null).show();
    }

    public static final void putAll(HashMap map, Pair[] pairs) {
        // Pairs are applied in array order, so when two pairs share a key the later value wins. An
        // empty array leaves the map untouched.
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    /**
     * With no inputs, composer.changed(0) is the only change check. The ScrollState(0) factory is
     * rebuilt when it reports a change or when nothing is cached yet.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        Saver<ScrollState, ?> saver = ScrollState.Companion.getSaver();
        boolean changed = composer.changed(0);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            // The factory creates a ScrollState starting at position 0. It is stored with
            // updateRememberedValue so later compositions reuse the same lambda instance.
            cached = (Function0<ScrollState>) () -> new ScrollState(0);
            composer.updateRememberedValue(cached);
        }
        // rememberSaveable gets the ScrollState saver, so the scroll position is kept in saved
        // instance state. The factory runs only when there is no restored value to use.
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<ScrollState>) cached, composer, 0, 4);
    }

    /**
     * Below API 30 this writes the text around the selection into editorInfo extras, at most 2048
     * characters. From API 30 on, EditorInfoCompat.setInitialSurroundingSubText gets the text and no
     * extras are written here.
     */
    public static void setSurroundingTextCompat(EditorInfo editorInfo, CharSequence text) {
        int trimStart;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            EditorInfoCompat.setInitialSurroundingSubText(editorInfo, text, 0);
            return;
        }
        text.getClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            EditorInfoCompat.setInitialSurroundingSubText(editorInfo, text, 0);
            return;
        }
        // The selection may arrive with start after end. Swapping keeps selectionLength
        // non-negative for the arithmetic below.
        int selectionStart = editorInfo.initialSelStart;
        int selectionEnd = editorInfo.initialSelEnd;
        if (selectionStart > selectionEnd) {
            int swap = selectionStart;
            selectionStart = selectionEnd;
            selectionEnd = swap;
        }
        int selectionLength = selectionEnd - selectionStart;
        int length = text.length();
        // A selection that lies outside the text cannot be mapped, so the extras get a null text
        // with head and end of 0.
        if (selectionStart < 0 || selectionEnd > length) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
            return;
        }
        // Password input variations never expose their text.
        int variation = editorInfo.inputType & 4095;
        if (variation == 129 || variation == 225 || variation == 18) {
            putSurroundingTextExtras(editorInfo, null, 0, 0);
            return;
        }
        // Text of up to 2048 characters is stored whole, with the original selection offsets.
        if (length <= 2048) {
            putSurroundingTextExtras(editorInfo, text, selectionStart, selectionEnd);
            return;
        }
        // A selection longer than 1024 characters is left out of the copy, which leaves a
        // collapsed cursor, so the whole budget goes to surrounding text. A shorter selection is
        // kept and counts against the 2048 budget.
        int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
        int textAfter = text.length() - selectionEnd;
        int budget = 2048 - keptSelection;
        // The after part is sized first, reserving up to 80% of the budget for text before the
        // selection. Example: length 5000 with selection 3000..3010 gives kept 10 and budget 2038.
        // The reserve is (int)(2038 * 0.8) = 1630, so afterCount = min(1990, 408) = 408 and
        // beforeCount = min(3000, 1630) = 1630. That is a 2048-character window from index 1370,
        // with the selection at 1630..1640. When little text follows the selection, beforeCount
        // takes the unused remainder and can exceed 80%.
        int afterCount = Math.min(textAfter, budget - Math.min(selectionStart, (int) (budget * 0.8d)));
        int beforeCount = Math.min(selectionStart, budget - afterCount);
        int start = selectionStart - beforeCount;
        // A window that starts on a low surrogate would cut a pair in half. That char is skipped,
        // trimStart becomes the real first copied index, and beforeCount shrinks by one so the
        // offsets stay right.
        if (Character.isLowSurrogate(text.charAt(start))) {
            beforeCount--;
            trimStart = start + 1;
        } else {
            trimStart = start;
        }
        // In the same way, a window that ends on a high surrogate drops that last char, so no half
        // pair reaches the extras.
        if (Character.isHighSurrogate(text.charAt((selectionEnd + afterCount) - 1))) {
            afterCount--;
        }
        int newSelectionEnd = beforeCount + keptSelection;
        int totalLength = newSelectionEnd + afterCount;
        // When the selection was dropped, the before and after pieces are joined directly, so the
        // head and end written below are both beforeCount. Otherwise one contiguous slice from
        // trimStart holds the before text, the selection and the after text.
        if (keptSelection != selectionLength) {
            text = TextUtils.concat(text.subSequence(trimStart, beforeCount + trimStart), text.subSequence(selectionEnd, selectionEnd + afterCount));
        } else {
            text = text.subSequence(trimStart, totalLength + trimStart);
        }
        // The offsets written here are relative to the trimmed copy, not to the caller's original
        // text.
        putSurroundingTextExtras(editorInfo, text, beforeCount, newSelectionEnd);
    }

    /**
     * On API 35 and later EditorInfo.setStylusHandwritingEnabled is always called. On API 34 it is
     * called only for a preview build whose codename sorts at or after "VanillaIceCream" in upper case. The extras flag
     * below is written on every API level.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        int previewSupported = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                String codename = Build.VERSION.CODENAME;
                Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    String upperCodename = codename.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    String upperVanillaIceCream = "VanillaIceCream".toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperVanillaIceCream, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    // A release build has CODENAME "REL" and skips this, so a final API 34 build
                    // never calls EditorInfo.setStylusHandwritingEnabled.
                    previewSupported = upperCodename.compareTo(upperVanillaIceCream) >= 0 ? 1 : 0;
                }
            }
            if (previewSupported != 0) {
                editorInfo.setStylusHandwritingEnabled(enabled);
            }
        } else {
            editorInfo.setStylusHandwritingEnabled(enabled);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * Creates the extras bundle when it is absent and writes all three keys in one call, so the
     * stored text and offsets come from the same invocation.
     */
    public static void putSurroundingTextExtras(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // A null text stays null in the extras. Otherwise a new SpannableStringBuilder holds its
        // own copy of the characters, so later edits to the caller's text do not change the stored
        // value.
        SpannableStringBuilder textCopy = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textCopy);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Does nothing unless result is a Result.Failure. In that case its stored throwable is rethrown as
     * is, checked or not.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                // Throwing inside the try hands this same exception to the catch below. Any other
                // value, including null, falls through and the method returns normally.
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable caught) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets this
            // line be written as a throw statement.
            throw sneakyThrow(caught);
        }
    }

    public static final void UpdateSection(boolean isChecking, String title, String message, Function0 onCheckUpdates,
            Function0 onInstallUpdate, Function0 onOpenDownloadPage, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCheckUpdates, "onCheckUpdates");
        Intrinsics.checkNotNullParameter(onInstallUpdate, "onInstallUpdate");
        Intrinsics.checkNotNullParameter(onOpenDownloadPage, "onOpenDownloadPage");
        // The fixed group key opens a restart group that endRestartGroup closes on both the skip
        // path and the body path. The two calls must stay paired.
        composer.startRestartGroup(1646536928);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 is filled by comparing a constant string, so isChecking sits in slot 1 (mask
            // 0x30) and each later parameter one slot further up. Where the caller already set a
            // slot's bits, they are kept and the composer is not asked.
            dirty = (composer.changed("0.3.10") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isChecking) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(message) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCheckUpdates) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onInstallUpdate) ? 131072 : 65536;
        }
        Modifier usedModifier;
        // The modifier slot is forced to 0xc00000, so modifier never makes this recompose. If
        // every slot reads unchanged and composer.getSkipping() holds, the body is skipped via
        // composer.skipToGroupEnd().
        if (((((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onOpenDownloadPage) ? 1048576 : 524288) : dirty) | 0xc00000)
                & 0x492493) == 4793490 && composer.getSkipping()) {
            // Reached when 4793490, the sum of the eight unchanged values 2, 16, 128, up to
            // 4194304, survives mask 0x492493. That mask also tests bit 0, so a caller that sets
            // bit 0 in changed forces the body to run.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The card is a full-width Surface with corner size 20 on the theme's surface color.
            // Its content lambda is remembered under a fixed key and receives message, title,
            // isChecking and the three callbacks, so it is rebuilt with current values on
            // recomposition instead of being recreated.
            ComposeCalls.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ComposeCalls.RoundedCornerShape(20),
                    ComposeCalls.getSurface(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F,
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1446956315, true,
                            new CallerPopupContent(message, onInstallUpdate, title, onOpenDownloadPage, onCheckUpdates, isChecking),
                            composer, 54),
                    composer, 12582912, 120);
            // When the body runs, the restart scope gets Modifier.Companion in place of modifier. The
            // skipped path passes modifier through unchanged.
            usedModifier = companion;
        }
        // endRestartGroup gives null when the group read no observable state. Otherwise the scope
        // receives an UpdateSectionRestart built from this call's arguments and changed word,
        // which the runtime invokes to recompose this group alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateSectionRestart(isChecking, title, message, onCheckUpdates, onInstallUpdate,
                    onOpenDownloadPage, usedModifier, changed));
        }
    }

    /**
     * The card color depends on roleEnabled: primaryContainer when enabled, surface otherwise. The
     * skip test needs all three slots unchanged (mask 0x93 equal to 146) plus composer.getSkipping().
     */
    public static final void RoleStatusCard(boolean roleEnabled, boolean serviceReady, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1736994829);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(roleEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(serviceReady) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            RoundedCornerShape cardShape = ComposeCalls.RoundedCornerShape(20);
            long containerColor;
            // Each branch opens its own replace group with a distinct key. Toggling roleEnabled
            // therefore swaps the group instead of reusing slots read under the other color.
            if (roleEnabled) {
                composer.startReplaceGroup(1195562749);
                containerColor = ComposeCalls.getPrimaryContainer(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1195564660);
                containerColor = ComposeCalls.getSurface(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            // The chosen container color goes through cardColors. The card's content lambda is
            // remembered under a fixed key and receives roleEnabled, serviceReady and onClick.
            CardKt.Card(fillWidth, cardShape, ComposeCalls.cardColors(containerColor, composer, 0), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1084543999, true,
                            new AutoDetectCard(roleEnabled, serviceReady, onClick), composer, 54), composer,
                    196614, 24);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusContentWrapper(roleEnabled, serviceReady, onClick, changed));
        }
    }

    /**
     * Nine parameter slots. The skip mask 0x2492493 must read 38347922, meaning every slot is
     * unchanged, and composer.getSkipping() must hold. latestEvent is compared with
     * composer.changedInstance instead of composer.changed when the caller sets bit 0x200.
     */
    public static final void DetectionScreen(boolean roleEnabled, boolean serviceReady, CallEventSnapshot latestEvent,
            boolean retrying, Function0 onEnableRole, Function1 onRetryLatest, Function0 onOpenSettings, Function1 onLookupNumber,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEnableRole, "onEnableRole");
        Intrinsics.checkNotNullParameter(onRetryLatest, "onRetryLatest");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        Intrinsics.checkNotNullParameter(onLookupNumber, "onLookupNumber");
        composer.startRestartGroup(-173261217);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(roleEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(serviceReady) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(latestEvent) : composer.changedInstance(latestEvent)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(retrying) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEnableRole) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetryLatest) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onLookupNumber) ? 8388608 : 4194304;
        }
        // Slot 8 is the modifier, compared with composer.changed, which uses equals. A modifier
        // that is equal but not the same instance does not count as a change.
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty;
        if ((0x2492493 & flags) == 38347922 && composer.getSkipping()) {
            // Setting bit 0 in changed keeps the masked word from matching, so a caller can force
            // this body to run even when every slot is unchanged.
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier comes first and vertical scrolling is appended after it, using
            // a scroll state remembered at position 0 on the first composition.
            Modifier scrolled = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float horizontalPadding = 20;
            float verticalPadding = 16;
            Modifier padded = ComposeCalls.padding(scrolled, horizontalPadding, verticalPadding);
            // The outer column spaces its children 20 apart and aligns them to the start. The same
            // measure-policy construction repeats below with spacing 12 for the inner column.
            Arrangement.HorizontalOrVertical columnSpacing = ComposeCalls.spacedBy(horizontalPadding);
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, alignStart, composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the outer column node. Three nodes are opened in this body,
            // the outer column, the inner column and the header row, and they close in reverse
            // order at the three endNode calls.
            composer.startReusableNode();
            // composer.getInserting() picks between creating the node with constructor and useNode(). The
            // composite key is written only on that insert path or when the stored value differs.
            // The same pattern repeats for every nested layout below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, materialized, setModifier);
            int shifted = flags >> 6;
            // RoleStatusCard's changed word is built from this one. flags & 0x7e keeps slots 0 and
            // 1 (roleEnabled, serviceReady) in place. (flags >> 6) & 0x380 moves onEnableRole from
            // slot 4 (bits 13 to 15) down to slot 2 (bits 7 to 9), which matches that method's
            // parameter order.
            RoleStatusCard(roleEnabled, serviceReady, onEnableRole, composer, flags & 0x7e | shifted & 0x380);
            Arrangement.HorizontalOrVertical innerSpacing = ComposeCalls.spacedBy(12);
            Modifier.Companion companion = Modifier.Companion;
            // The inner column uses spacing 12 and holds the header row, then either the empty
            // card or the event card.
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(innerSpacing, alignStart, composer, 6);
            int innerKey = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, innerPolicy, setMeasurePolicy);
            ComposeCalls.set(composer, innerLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                composer.updateRememberedValue(innerKey); composer.apply(innerKey, setCompositeKey);
            }
            ComposeCalls.set(composer, innerModifier, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The header row spreads its children with space between, so the title stays at the
            // start and the timestamp, when there is one, sits at the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompositeKey);
            }
            ComposeCalls.set(composer, rowModifier, setModifier);
            ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = composer.consume(localTypography).getTitleMedium();
            ComposeCalls.Text("\u6700\u8fd1\u68c0\u6d4b", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            // The timestamp sits in its own replace group, so the surrounding group structure
            // stays the same whether latestEvent is null or not.
            composer.startReplaceGroup(777583918);
            if (latestEvent != null) {
                Locale locale = Locale.CHINA;
                // Formats receivedAtMillis with a fixed pattern in Locale.CHINA and the default
                // time zone. A new formatter is built each time this branch composes.
                DateFormat format = new SimpleDateFormat("MM\u6708dd\u65e5 HH:mm", locale);
                long timestamp = latestEvent.receivedAtMillis;
                String formatted = format.format(new Date(timestamp));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                TextStyle timeStyle = composer.consume(localTypography).getLabelMedium();
                ComposeCalls.Text(formatted, null,
                        ComposeCalls.getOnSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the header row. The endNode after the event branch closes the inner column,
            // and the one after the settings card closes the outer column.
            composer.endNode();
            if (latestEvent == null) {
                composer.startReplaceGroup(-256159531);
                EmptyDetectionCard(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-256097159);
                composer.startReplaceGroup(-285351007);
                int eventFlags = flags & 0x380;
                // The retry action is rebuilt when onRetryLatest's slot reads changed ((flags &
                // 0x70000) == 131072) or when latestEvent changed. For latestEvent, that is either
                // slot value 256 or, with bit 0x200 set, a fresh changedInstance check. Otherwise
                // the remembered PhoneNumberAction is reused, so the event card sees the same
                // lambda instance.
                int retryChanged = ((0x70000 & flags) == 131072 ? 1 : 0)
                        | (eventFlags != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(latestEvent)) ? 0 : 1);
                Object retryAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (retryChanged != 0 || retryAction == empty) {
                    // Kind 0 pairs latestEvent with onRetryLatest. The lookup action below uses
                    // kind 1 with onLookupNumber.
                    retryAction = new PhoneNumberAction(onRetryLatest, latestEvent, 0);
                    composer.updateRememberedValue(retryAction);
                }
                Function0 onRetry = (Function0) retryAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-285348766);
                // Applies the same rule as the retry action, reading onLookupNumber's slot 7 (mask
                // 0x1c00000, changed value 8388608).
                int lookupChanged = ((0x1c00000 & flags) == 8388608 ? 1 : 0)
                        | (eventFlags != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(latestEvent)) ? 0 : 1);
                Object lookupAction = composer.rememberedValue();
                if (lookupChanged != 0 || lookupAction == empty) {
                    lookupAction = new PhoneNumberAction(onLookupNumber, latestEvent, 1);
                    composer.updateRememberedValue(lookupAction);
                }
                Function0 onLookup = (Function0) lookupAction;
                composer.endReplaceGroup();
                // eventCard's changed word: (flags >> 6) & 0xe moves latestEvent from slot 2 into
                // slot 0. The constant 8 is where bit 0x200 lands after that shift, the same bit
                // this method reads to compare latestEvent by instance. (flags >> 6) & 0x70 moves
                // retrying from slot 3 into slot 1.
                ResultContract.eventCard(latestEvent, retrying, onRetry, onLookup, composer, shifted & 0xe | 8 | shifted & 0x70);
                composer.endReplaceGroup();
            }
            composer.endNode();
            RoundedCornerShape buttonShape = ComposeCalls.RoundedCornerShape(verticalPadding);
            ProvidableCompositionLocal<ColorScheme> localColors = ColorSchemeKt.getLocalColorScheme();
            long containerColor = ComposeCalls.getSurface(composer.consume(localColors));
            long contentColor = ComposeCalls.contentColorFor(containerColor, composer, 0);
            long disabledContainerColor = ComposeCalls.getUnspecified(Color.Companion);
            // The disabled content color is the surface's content color copied at alpha 0.38. The
            // disabled container color is left unspecified.
            long disabledContentColor = ComposeCalls.copy(ComposeCalls.contentColorFor(containerColor, composer, 0), 0.38F);
            ColorScheme colorScheme = composer.consume(localColors);
            CardColors defaultColors = colorScheme.getDefaultOutlinedCardColorsCached$material3_release();
            // The default card colors are computed once and stored on the color scheme
            // (defaultOutlinedCardColorsCached). Later calls reuse them and only override the four
            // colors passed to copy.
            if (defaultColors == null) {
                long tokenContainer = ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.Surface);
                long tokenContent = ComposeCalls.contentColorFor(colorScheme, ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.Surface));
                long tokenDisabledContainer = ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.Surface);
                long tokenDisabledContent = ComposeCalls.copy(ComposeCalls.contentColorFor(colorScheme,
                        ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.Surface)), 0.38F);
                defaultColors = ComposeCalls.CardColors(tokenContainer, tokenContent, tokenDisabledContainer, tokenDisabledContent);
                colorScheme.setDefaultOutlinedCardColorsCached$material3_release(defaultColors);
            }
            CardColors buttonColors = ComposeCalls.copy(defaultColors, containerColor, contentColor, disabledContainerColor, disabledContentColor);
            ComposableLambda settingsButtonContent = ButtonLambdas.settingsCard;
            // The outlined card is clicked through onOpenSettings. (flags >> 18) & 0xe moves that
            // callback from slot 6 (bits 19 to 21) into the card's slot 0, and the content is the
            // shared ButtonLambdas.settingsCard lambda.
            CardKt.OutlinedCard(onOpenSettings, fillWidth, false, buttonShape, buttonColors, null, null, null,
                    (Function3) settingsButtonContent, composer, flags >> 18 & 0xe | 0x6000030, 228);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallerIdContent(roleEnabled, serviceReady, latestEvent, retrying, onEnableRole,
                    onRetryLatest, onOpenSettings, onLookupNumber, modifier, changed));
        }
    }

    /**
     * With changed 0 and composer.getSkipping() true, the body is skipped. The restart keeps the same
     * changed with kind 3.
     */
    public static final void EmptyDetectionCard(int changed, Composer composer) {
        composer.startRestartGroup(1800011064);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card takes no data; its content is the shared ButtonLambdas.emptyStateCard
            // lambda. Only a non-zero changed or a composer that is not skipping makes this body
            // run again.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ComposeCalls.RoundedCornerShape(20),
                    ComposeCalls.cardColors(ComposeCalls.getSurface(composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0),
                    null, null, (Function3) ButtonLambdas.emptyStateCard, composer, 196614, 24);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedRestart(changed, 3));
        }
    }

    /**
     * The divider starts 52 units in, and its color is outlineVariant at 40% alpha. ItemDivider draws
     * the same line but restarts with kind 4.
     */
    public static final void RowDivider(int changed, Composer composer) {
        composer.startRestartGroup(428025327);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.HorizontalDivider(ComposeCalls.padding(Modifier.Companion, 52, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    ComposeCalls.copy(ComposeCalls.getOutlineVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.4F),
                    composer, 6, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ChangedRestart is shared by the parameterless helpers, which are told apart by the
            // second argument: 0 here, 3 for EmptyDetectionCard and 4 for ItemDivider.
            scope.updateScope(new ChangedRestart(changed, 0));
        }
    }

    /**
     * Three slots (icon, label, onClick). The body is skipped when mask 0x93 reads 146 and
     * composer.getSkipping() holds. The whole row is clickable through onClick, with a trailing chevron
     * tinted with onSurfaceVariant.
     */
    public static final void SettingsRow(ImageVector icon, String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1753051277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // onClick's slot uses changedInstance, so a new lambda instance reruns the body even if it
        // behaves the same. icon and label are compared by equality through changed.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // clickable is applied before the padding in the chain, so the click target spans the
            // full row width including the padding, not just the icon and text.
            Modifier rowModifier = ComposeCalls.padding(ComposeCalls.clickable(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, onClick, 7), 17, 16);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(13), centerVertically, composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ProvidableCompositionLocal<ColorScheme> localColors = ColorSchemeKt.getLocalColorScheme();
            long iconTint = ComposeCalls.getPrimary(composer.consume(localColors));
            // The icon passes flags & 0xe straight through because icon is slot 0 here too. The
            // label's slot 1 is shifted down by 3 at the Text call below.
            ComposeCalls.Icon(icon, null, ComposeCalls.size(companion, 22), iconTint, composer,
                    flags & 0xe | 0x1b0, 0);
            // weight with fill true gives the label all the width left after the two icons, which
            // keeps the chevron at the row's end.
            Modifier weighted = rowScope.weight(companion, 1.0F, true);
            TextStyle labelStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyLarge();
            ComposeCalls.Text(label, weighted, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, flags >> 3 & 0xe | 0x30000, 0, 65500);
            ImageVector chevron = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE);
            long chevronTint = ComposeCalls.getOnSurfaceVariant(composer.consume(localColors));
            ComposeCalls.Icon(chevron, null, ComposeCalls.size(companion, 19), chevronTint, composer, 432, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsRowRestart(icon, label, onClick, changed, 0));
        }
    }

    // Packs the value into the upper 32 bits, leaving the lower half zero.
    public static final long packHighBits(int value) {
        // Casting a negative int to long sign-extends it, but the shift pushes those extension
        // bits out, so the high half holds exactly the int's bits: 3 gives 0x0000000300000000 and
        // -1 gives 0xFFFFFFFF00000000.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Ten slots live in changed and two more, onOpenCalls and modifier, in changed1. The body runs
     * unless both words read unchanged, 0x12492493 equal to 306783378 and 0x13 equal to 18, and
     * composer.getSkipping() holds.
     */
    public static final void NumberLookupScreen(String number, boolean loading, CallerInfo result,
            boolean callsAvailable, Function1 onNumberChanged, Function0 onSearch, Function0 onRefresh, Function0 onOpenSearch,
            Function0 onPreview, Function0 onToggleLabel, Function0 onOpenCalls, Modifier modifier, Composer composer, int changed,
            int changed1) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(onNumberChanged, "onNumberChanged");
        Intrinsics.checkNotNullParameter(onSearch, "onSearch");
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        Intrinsics.checkNotNullParameter(onOpenSearch, "onOpenSearch");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        Intrinsics.checkNotNullParameter(onToggleLabel, "onToggleLabel");
        Intrinsics.checkNotNullParameter(onOpenCalls, "onOpenCalls");
        composer.startRestartGroup(1199445270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(result) : composer.changedInstance(result)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(callsAvailable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNumberChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSearch) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onPreview) ? 67108864 : 33554432;
        }
        int flags = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onToggleLabel) ? 536870912 : 268435456) : dirty;
        int flags1;
        if ((changed1 & 6) == 0) {
            // The second word numbers its slots from 0 again: onOpenCalls is slot 0 (mask 6) and
            // modifier is slot 1 (mask 0x30) of changed1.
            flags1 = changed1 | (composer.changedInstance(onOpenCalls) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x12492493) != 306783378 || (flags1 & 0x13) != 18 || !composer.getSkipping()) {
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController =
                    composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Scans for the first char that Character.isDigit accepts, which also includes
            // non-ASCII digits. "abc" gives 0, "+1 5" stops at index 1 with 1, and an empty number
            // gives 0.
            int index = 0;
            int hasDigit;
            while (true) {
                if (index >= number.length()) {
                    hasDigit = 0;
                    break;
                }
                if (Character.isDigit(number.charAt(index))) {
                    hasDigit = 1;
                    break;
                }
                index++;
            }
            boolean canSearch;
            // A search is possible only when the text holds a digit and no lookup is running. The
            // same flag goes both to the input card and to the remembered search action.
            if (hasDigit != 0 && !loading) {
                canSearch = true;
            } else {
                canSearch = false;
            }
            composer.startReplaceGroup(1633008961);
            // The non-short-circuit | runs all three composer.changed calls on every pass, so the
            // composer's slot sequence stays the same whichever input changed. (flags & 0x70000)
            // == 131072 means onSearch's slot reads changed.
            boolean searchChanged = composer.changed(canSearch) | composer.changedInstance(focusManager)
                    | composer.changed(keyboardController) | (flags & 0x70000) == 131072;
            Object searchAction = composer.rememberedValue();
            if (searchChanged || searchAction == Composer.Companion.getEmpty()) {
                // SearchAction captures canSearch, the focus manager, the keyboard controller and
                // onSearch as they are now. It is rebuilt whenever one of them changes, so the
                // action does not act on an outdated canSearch.
                searchAction = new SearchAction(canSearch, focusManager, keyboardController, onSearch);
                composer.updateRememberedValue(searchAction);
            }
            Function0 submit = (Function0) searchAction;
            composer.endReplaceGroup();
            // The caller's modifier comes first, then fillMaxSize, then vertical scrolling with a
            // state remembered at position 0.
            Modifier scrolled = ScrollKt.verticalScroll(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float padding = 20;
            Modifier padded = ComposeCalls.padding(scrolled, padding);
            Arrangement.HorizontalOrVertical columnSpacing = ComposeCalls.spacedBy(padding);
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, alignStart, composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, materialized, setModifier);
            // The calls card is a clickable Surface wired to onOpenCalls, with corner size 12 and
            // primaryContainer at alpha 0.55. flags1 & 0xe passes onOpenCalls' slot on as the
            // surface's slot 0, and the content lambda receives callsAvailable.
            ComposeCalls.Surface(onOpenCalls, null, false, ComposeCalls.RoundedCornerShape(12),
                    ComposeCalls.copy(ComposeCalls.getPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.55F), 0L, 0.0F, 0.0F, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1144846697, true, new CallsCardContent(callsAvailable), composer, 54),
                    composer, flags1 & 0xe, 0, 998);
            // The header column uses spacing 7 and holds a title and a subtitle line, both fixed
            // strings.
            Arrangement.HorizontalOrVertical headerSpacing = ComposeCalls.spacedBy(7);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(headerSpacing, alignStart, composer, 6);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, headerPolicy, setMeasurePolicy);
            ComposeCalls.set(composer, headerLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                composer.updateRememberedValue(headerKey); composer.apply(headerKey, setCompositeKey);
            }
            ComposeCalls.set(composer, headerModifier, setModifier);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
            ComposeCalls.Text("\u67e5\u4e00\u4e2a\u53f7\u7801", null, 0L, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            ComposeCalls.Text("\u4ec5\u67e5\u8be2\u53f7\u7801\u670d\u52a1\u4fe1\u606f\uff0c\u7ed3\u679c\u4fdd\u5b58\u5728\u672c\u673a\u3002",
                    null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 65530);
            composer.endNode();
            // The input card's content lambda receives submit, number, onNumberChanged, canSearch
            // and loading. Typing and submitting go through the callbacks passed to this method,
            // plus the remembered search action.
            ComposeCalls.Surface(null, ComposeCalls.RoundedCornerShape(padding), ComposeCalls.getSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1671692642, true,
                            new NumberInputCardContent(submit, number, onNumberChanged, canSearch, loading),
                            composer, 54),
                    composer, 12582912, 121);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // With no result yet, an empty-state column shows a search icon and two fixed text
            // lines. Otherwise the result header, the result card and the action buttons follow.
            // Each branch has its own replace group, so switching between them does not reuse the
            // other branch's slots.
            if (result == null) {
                composer.startReplaceGroup(-1750943022);
                Modifier emptyPadding = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 18, 26);
                MeasurePolicy emptyPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10), centerHorizontally, composer, 54);
                int emptyKey = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier emptyModifier = ComposedModifierKt.materializeModifier(composer, emptyPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, emptyPolicy, setMeasurePolicy);
                ComposeCalls.set(composer, emptyLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyKey)) {
                    composer.updateRememberedValue(emptyKey); composer.apply(emptyKey, setCompositeKey);
                }
                ComposeCalls.set(composer, emptyModifier, setModifier);
                ComposeCalls.Icon(SearchKt.getSearch(Icons.Rounded.INSTANCE), null, ComposeCalls.size(companion, 34),
                        ComposeCalls.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 432, 0);
                ComposeCalls.Text("\u8f93\u5165\u53f7\u7801\uff0c\u5373\u53ef\u67e5\u8be2", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(),
                        composer, 6, 0, 65534);
                TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                ComposeCalls.Text("\u65e0\u9700\u767b\u5f55\uff0c\u4ec5\u67e5\u8be2\u641c\u7d22\u5f15\u64ce\u7684\u53f7\u7801\u670d\u52a1\u4fe1\u606f\u3002",
                        null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1750240872);
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // In the header row the title is weighted to take the free width, which leaves the
                // refresh button at the row's end.
                MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int headerRowKey = composer.getCompoundKeyHash();
                CompositionLocalMap headerRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier headerRowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, headerRowPolicy, setMeasurePolicy);
                ComposeCalls.set(composer, headerRowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerRowKey)) {
                    composer.updateRememberedValue(headerRowKey); composer.apply(headerRowKey, setCompositeKey);
                }
                ComposeCalls.set(composer, headerRowModifier, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Modifier weighted = rowScope.weight(companion, 1.0F, true);
                TextStyle resultTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                ComposeCalls.Text("\u67e5\u8be2\u7ed3\u679c", weighted, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, resultTitleStyle, composer, 196614, 0, 65500);
                // Refresh is disabled while loading. onRefresh's slot (bits 19-20) is shifted down
                // by 18 into the first slot of TextButton.
                ButtonKt.TextButton(onRefresh, null, !loading, null, null, null, null, null, null, (Function3) LookupScreenContent.refreshLabel,
                        composer, flags >> 18 & 0xe | 0x30000000, 506);
                composer.endNode();
                // While loading with no snippet yet, a placeholder card is shown. Once snippets
                // exist, the result stays visible during a refresh.
                if (loading && result.baiduSnippet == null) {
                    composer.startReplaceGroup(-1749881985);
                    ComposeCalls.Surface(null, ComposeCalls.RoundedCornerShape(padding),
                            ComposeCalls.getPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1948665958, true, new VariantContent(0, result), composer, 54),
                            composer, 12582912, 121);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1749129584);
                    // infoCard's word: (flags >> 6) & 0xe moves result from slot 2 into slot 0.
                    // The constant 8 is where bit 0x200 lands after that shift, the bit this
                    // method reads to compare result by instance.
                    ResultContract.infoCard(result, Modifier.Companion, composer, flags >> 6 & 0xe | 8);
                    composer.endReplaceGroup();
                }
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
                int actionsKey = composer.getCompoundKeyHash();
                CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, actionsPolicy, setMeasurePolicy);
                ComposeCalls.set(composer, actionsLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKey)) {
                    composer.updateRememberedValue(actionsKey); composer.apply(actionsKey, setCompositeKey);
                }
                ComposeCalls.set(composer, actionsModifier, setModifier);
                // Two buttons of equal weight share the actions row. Each callback's slot is moved
                // into the button's slot 0: onOpenSearch from slot 7 with >> 21, onPreview from
                // slot 8 with >> 24, and onToggleLabel below from slot 9 with >> 27.
                ButtonKt.OutlinedButton(onOpenSearch, rowScope.weight(companion, 1.0F, true), false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-491266435, true, new LookupResultContent(result, 0),
                                composer, 54), composer,
                        flags >> 21 & 0xe | 0x30000000, 508);
                ButtonKt.OutlinedButton(onPreview, rowScope.weight(companion, 1.0F, true), false, null, null, null, null, null, null,
                        (Function3) LookupScreenContent.previewLabel, composer, flags >> 24 & 0xe | 0x30000000, 508);
                composer.endNode();
                // HorizontalAlignElement with centerHorizontally centers this button, overriding
                // the column's start alignment. Its label lambda gets result with kind 1, while
                // the search button above used kind 0.
                ButtonKt.TextButton(onToggleLabel, new HorizontalAlignElement(centerHorizontally), false, null, null, null, null, null,
                        null, (Function3) ComposableLambdaKt.rememberComposableLambda(-81132115, true, new LookupResultContent(result, 1),
                                composer, 54), composer,
                        flags >> 27 & 0xe | 0x30000000, 508);
                composer.endReplaceGroup();
            }
            // A spacer of height 4 ends the column. The endNode after it closes the outer column
            // opened for the whole screen.
            SpacerKt.Spacer(ComposeCalls.height(companion, 4), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NumberLookupScreenRestart(number, loading, result, callsAvailable, onNumberChanged, onSearch,
                    onRefresh, onOpenSearch, onPreview, onToggleLabel, onOpenCalls, modifier, changed, changed1));
        }
    }

    public static final long packOffset(float x, float y) {
        // x goes into the high half and y into the low half as raw bits, so NaN payloads survive,
        // and (1.0f, 2.0f) packs to 0x3F80000040000000. The low half is masked so that a negative
        // y does not sign-extend over x.
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Five slots. The skip test is mask 0x2493 equal to 9362 plus composer.getSkipping(). The status
     * text and its color both follow enabled: primary when enabled, error otherwise.
     */
    public static final void PermissionRow(ImageVector icon, String title, String subtitle, boolean enabled,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1978252857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // onClick is slot 4 (mask 0x6000) and is compared by instance; the other four slots use
        // equality through changed.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposeCalls.padding(ComposeCalls.clickable(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, onClick, 7), 17, 16);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(13), centerVertically, composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, materialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long iconTint = ComposeCalls.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            ComposeCalls.Icon(icon, null, ComposeCalls.size(companion, 22), iconTint, composer,
                    flags & 0xe | 0x1b0, 0);
            Modifier weighted = rowScope.weight(companion, 1.0F, true);
            // The title and subtitle column takes the weighted width between the leading icon and
            // the status text, with 4 between its lines.
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
            int textKey = composer.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, textPolicy, setMeasurePolicy);
            ComposeCalls.set(composer, textLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKey)) {
                composer.updateRememberedValue(textKey); composer.apply(textKey, setCompositeKey);
            }
            ComposeCalls.set(composer, textModifier, setModifier);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            ComposeCalls.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, flags >> 3 & 0xe | 0x30000, 0, 65502);
            TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            ComposeCalls.Text(subtitle, null, ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, flags >> 6 & 0xe, 0, 65530);
            composer.endNode();
            // Chooses between two fixed labels according to enabled; the color chosen next follows
            // the same flag.
            String status = enabled ? "\u5df2\u5f00\u542f" : "\u672a\u5f00\u542f";
            TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            long statusColor;
            // Both branches open a replace group with its own key, and the single endReplaceGroup
            // after the if closes whichever was opened. An early exit added inside either branch
            // would leave a group open.
            if (enabled) {
                composer.startReplaceGroup(-1559862349);
                statusColor = ComposeCalls.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(-1559861103);
                statusColor = ComposeCalls.getError(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            }
            composer.endReplaceGroup();
            ComposeCalls.Text(status, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composer, 0, 0, 65530);
            // The trailing chevron is tinted onSurfaceVariant at size 19, the same as in
            // SettingsRow, so both row types line up in a list.
            ComposeCalls.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE), null, ComposeCalls.size(companion, 19),
                    ComposeCalls.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 432, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleContentWrapper(icon, title, subtitle, enabled, onClick, changed));
        }
    }

    public static final void InfoDialog(Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-775838426);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 requires onDismiss's unchanged bit and a clear bit 0. A new onDismiss
        // instance or a forced bit 0 makes the dialog recompose.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onDismiss is passed first and is also captured by the VariantContent lambda of kind
            // 2. The two later fixed arguments are shared lambdas from QueryScreenSingletons.
            ComposeCalls.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-2129140882, true,
                    new VariantContent(2, onDismiss), composer, 54), null, null, null,
                    QueryScreenSingletons.privacyTitle, QueryScreenSingletons.privacyContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty & 0xe | 0x1b0030, 0, 16284);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoDialogRestart(onDismiss, changed, 0));
        }
    }

    public static final void TitleWithSubtitle(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(386141884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty;
        // Two slots, title and subtitle, both compared by equality. 18 is 2 + 16, their unchanged
        // values, and mask 0x13 also tests bit 0.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(5);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = composer.consume(localTypography).getTitleSmall();
            // The title is bold in titleSmall and keeps its slot 0 bits. The subtitle below uses
            // bodyMedium, and its slot 1 is shifted down by 3 into that Text's slot 0.
            ComposeCalls.Text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, flags & 0xe | 0x30000, 0, 65502);
            ComposeCalls.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer.consume(localTypography).getBodyMedium(), composer, flags >> 3 & 0xe, 0, 65534);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeFunctionCaller is shared by several helpers and is told apart by its second
            // argument, 2 here; it carries title and subtitle for the replay.
            scope.updateScope(new ComposeFunctionCaller(changed, 2, title, subtitle));
        }
    }

    /**
     * Same walk as findMergingSemanticsNode, but it takes the first SemanticsModifierNode without testing
     * shouldMergeDescendantSemantics. The result is built from that node's node, the given mergingEnabled,
     * layoutNode and its collapsed semantics, and both found and unmergedConfig go through checkNotNull first.
     */
    public static final SemanticsNode createSemanticsNode(LayoutNode layoutNode, boolean mergingEnabled) {
        Modifier.Node entry = layoutNode.getNodes$ui_release().getHead$ui_release();
        int aggregateFlags = entry.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (aggregateFlags != 0) {
            outer: for (; entry != null; entry = entry.getChild$ui_release()) {
                if ((entry.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node node = entry;
                    MutableVector<Modifier.Node> stack = null;
                    while (node != null) {
                        // Any SemanticsModifierNode ends the search here, merging or not, so this
                        // can return a node that findMergingSemanticsNode passes over.
                        if (node instanceof SemanticsModifierNode) {
                            found = node;
                            break outer;
                        }
                        if ((node.getKindSet$ui_release() & 8) != 0 && node instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) node).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector<>(new Modifier.Node[16], 0);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = stack == null || stack.isEmpty() ? null : stack.removeAt(stack.getSize() - 1);
                    }
                }
                if ((entry.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        // If no semantics node was found, or the layout node has no collapsed semantics,
        // checkNotNull throws a NullPointerException. Callers must pass only layout nodes that
        // carry semantics.
        Intrinsics.checkNotNull(found);
        Modifier.Node outerSemanticsNode = found.getNode();
        SemanticsConfiguration unmergedConfig = layoutNode.getCollapsedSemantics$ui_release();
        Intrinsics.checkNotNull(unmergedConfig);
        return new SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig);
    }

    public static final void ItemDivider(int changed, Composer composer) {
        composer.startRestartGroup(-538314476);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.HorizontalDivider(ComposeCalls.padding(Modifier.Companion, 52, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    ComposeCalls.copy(ComposeCalls.getOutlineVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.4F),
                    composer, 6, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedRestart(changed, 4));
        }
    }

    public static final void SectionHeader(String title, Composer composer, int changed) {
        composer.startRestartGroup(296676076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One slot: title compared by equality. A caller that sets bit 0 of changed forces the
        // text to recompose even for the same title.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle headerStyle = composer.consume(TypographyKt.getLocalTypography()).getTitleSmall();
            // The title is drawn in onSurfaceVariant, bold, with titleSmall. dirty & 0xe passes
            // the title's slot on as slot 0 of Text.
            ComposeCalls.Text(title, null, ComposeCalls.getOnSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())),
                    0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headerStyle, composer, dirty & 0xe | 0x30000, 0, 65498);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // LabelContent with kind 1 carries title and changed for the replay of this header.
            scope.updateScope(new LabelContent(changed, 1, title));
        }
    }

    /**
     * Seven slots, with the modifier compared through composer.changed. The dialog state comes from
     * StateFactory(4), is cached on first composition and is then kept through rememberSaveable.
     */
    public static final void SettingsScreen(boolean notificationsEnabled, boolean fullScreenEnabled,
            boolean overlayEnabled, Function0 onEnableNotifications, Function0 onEnableFullScreen, Function0 onEnableOverlay,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEnableNotifications, "onEnableNotifications");
        Intrinsics.checkNotNullParameter(onEnableFullScreen, "onEnableFullScreen");
        Intrinsics.checkNotNullParameter(onEnableOverlay, "onEnableOverlay");
        composer.startRestartGroup(-74720527);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(notificationsEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fullScreenEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(overlayEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEnableNotifications) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEnableFullScreen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onEnableOverlay) ? 131072 : 65536;
        }
        // 599186 is the sum of the seven unchanged values 2, 16, 128, up to 524288. Mask 0x92493
        // adds bit 0, so a forced recomposition from the caller also runs the body.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 1048576 : 524288) : dirty) & 0x92493) == 599186
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1579292365);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new StateFactory(4);
                composer.updateRememberedValue(cached);
            }
            Function0<MutableState<Boolean>> initialValue = (Function0<MutableState<Boolean>>) cached;
            composer.endReplaceGroup();
            MutableState<Boolean> dialogVisible = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(inputs, null, null,
                    initialValue, composer, 3072, 6);
            Modifier scrolled = ScrollKt.verticalScroll(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float padding = 20;
            Modifier padded = ComposeCalls.padding(scrolled, padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(18), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Passing 6 fills SectionHeader's slot 0, so its (changed & 6) test takes the word as
            // given. Then 6 & 3 = 2 reads unchanged, and the literal is never compared by the
            // composer.
            SectionHeader("\u6765\u7535\u63d0\u9192\u4e0e\u540e\u53f0\u4fdd\u969c", composer, 6);
            RoundedCornerShape cardShape = ComposeCalls.RoundedCornerShape(padding);
            ProvidableCompositionLocal<ColorScheme> localColors = ColorSchemeKt.getLocalColorScheme();
            // The permissions card's content lambda receives each of the three flags with its
            // enable callback, so each row inside can show its state and request the matching
            // permission.
            ComposeCalls.Surface(null, cardShape, ComposeCalls.getSurface(composer.consume(localColors)), 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-395849598, true, new FloatingNotifyContent(notificationsEnabled,
                            onEnableNotifications, fullScreenEnabled, onEnableFullScreen, overlayEnabled, onEnableOverlay), composer, 54),
                    composer, 12582912, 121);
            composer.startReplaceGroup(1050464972);
            boolean showChanged = composer.changed(dialogVisible);
            Object showAction = composer.rememberedValue();
            // The show and dismiss actions are remembered per dialogVisible instance and built
            // with different StateUpdateAction kinds, 3 and 4.
            if (showChanged || showAction == empty) {
                showAction = new StateUpdateAction(dialogVisible, 3);
                composer.updateRememberedValue(showAction);
            }
            Function0 onShowDialog = (Function0) showAction;
            composer.endReplaceGroup();
            // A clickable surface that calls onShowDialog. Its content is the shared privacyHeader
            // lambda.
            ComposeCalls.Surface(onShowDialog, null, false, ComposeCalls.RoundedCornerShape(padding),
                    ComposeCalls.getSurface(composer.consume(localColors)), 0L, 0.0F, 0.0F, null, null,
                    QueryScreenSingletons.privacyHeader, composer, 0, 0, 998);
            SectionHeader("\u5173\u4e8e\u5e94\u7528", composer, 6);
            // statusPanel gets changed 0, so it may skip whenever the composer allows.
            ResultContract.statusPanel(0, composer);
            // The column ends before the dialog, so InfoDialog is emitted after the column instead
            // of as one of its children.
            composer.endNode();
            // Reading dialogVisible's value during composition makes this scope recompose when the
            // value changes, which adds or removes the dialog.
            if (dialogVisible.getValue()) {
                composer.startReplaceGroup(1579352494);
                boolean dismissChanged = composer.changed(dialogVisible);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateUpdateAction(dialogVisible, 4);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                composer.endReplaceGroup();
                InfoDialog(onDismiss, composer, 0);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsContentWrapper(notificationsEnabled, fullScreenEnabled, overlayEnabled,
                    onEnableNotifications, onEnableFullScreen, onEnableOverlay, modifier, changed));
        }
    }

    public static final long packSize(float width, float height) {
        long high = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
    }

    public static final int computeIndexOffset(int position, int offset, int limit, boolean reversed) {
        int result = 0;
        // When offset is at or above limit, position does not matter: the result is 0 when
        // reversed, and limit - offset otherwise. For example, offset 12 with limit 10 gives -2.
        if (offset < limit) {
            // Forward, a position at or past offset moves back by offset: offset 3, limit 10,
            // position 5 gives 2. Reversed, a position below limit - offset comes back unchanged:
            // position 5 gives 5.
            if (!reversed ? offset <= position : limit - offset > position) {
                if (reversed) {
                    return position;
                }
                position -= offset;
                return position;
            }
            // The second test swaps the two conditions. Forward, a position below limit - offset
            // is returned as is: offset 3, limit 10, position 1 gives 1. Reversed, a position at
            // or past offset moves back by it: position 8 gives 5.
            if (reversed ? offset <= position : limit - offset > position) {
                if (!reversed) {
                    return position;
                }
                position -= offset;
                return position;
            }
            // Only a position that fails both tests gets here, which needs offset > limit -
            // offset. With offset 6, limit 10 and position 5, forward gives 0 and reversed gives
            // limit - offset = 4.
            if (!reversed) {
                return result;
            }
        } else if (reversed) {
            return result;
        }
        result = limit - offset;
        return result;
    }

    // Trace section names are limited to 127 characters.
    public static void beginTraceSection(String sectionName) {
        // A 200-character name keeps its first 127 characters. Each beginSection has to be matched
        // by Trace.endSection on the same thread.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order, so fromIndex 5, toIndex 3 and size 2 throws
        // IndexOutOfBoundsException rather than IllegalArgumentException. fromIndex equal to
        // toIndex passes as an empty range, and toIndex equal to size is allowed.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static final boolean containsPoint(Rect rect, float x, float y) {
        // All four edges are inclusive, so a point on the right or bottom edge counts as inside. A
        // NaN coordinate fails every comparison and gives false.
        return rect.getLeft() <= x && x <= rect.getRight() && rect.getTop() <= y && y <= rect.getBottom();
    }

    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The failure object keeps the exception; throwOnFailure above rethrows it with its
        // original type.
        return new Result.Failure(exception);
    }

    /**
     * Copies each child of group into groupBuilder at the same index, so child order is kept.
     * Paths (VectorPath) and nested groups are rebuilt property by property, and nested groups are
     * copied recursively before they are inserted. Children of any other type are skipped.
     */
    public static final void copyChildrenTo(GroupComponent groupBuilder, VectorGroup group) {
        int size = group.getSize();
        for (int index = 0; index < size; index++) {
            VectorNode child = group.get(index);
            if (child instanceof VectorPath) {
                PathComponent pathBuilder = new PathComponent();
                VectorPath sourcePath = (VectorPath) child;
                pathBuilder.setPathData(sourcePath.getPathData());
                // pathBuilder.invalidate() follows every property write. Keep it after each assignment
                // when adding or reordering fields.
                pathBuilder.invalidate();
                ComposeCalls.setPathFillType(pathBuilder, ComposeCalls.getPathFillType(sourcePath));
                pathBuilder.invalidate();
                pathBuilder.setName(sourcePath.getName());
                pathBuilder.setFill(sourcePath.getFill());
                pathBuilder.invalidate();
                pathBuilder.setFillAlpha(sourcePath.getFillAlpha());
                pathBuilder.invalidate();
                pathBuilder.setStroke(sourcePath.getStroke());
                pathBuilder.invalidate();
                pathBuilder.setStrokeAlpha(sourcePath.getStrokeAlpha());
                pathBuilder.invalidate();
                pathBuilder.setStrokeLineWidth(sourcePath.getStrokeLineWidth());
                pathBuilder.invalidate();
                ComposeCalls.setStrokeLineCap(pathBuilder, ComposeCalls.getStrokeLineCap(sourcePath));
                pathBuilder.invalidate();
                ComposeCalls.setStrokeLineJoin(pathBuilder, ComposeCalls.getStrokeLineJoin(sourcePath));
                pathBuilder.invalidate();
                pathBuilder.setStrokeLineMiter(sourcePath.getStrokeLineMiter());
                pathBuilder.invalidate();
                pathBuilder.setTrimPathStart(sourcePath.getTrimPathStart());
                pathBuilder.invalidate();
                pathBuilder.setTrimPathEnd(sourcePath.getTrimPathEnd());
                pathBuilder.invalidate();
                pathBuilder.setTrimPathOffset(sourcePath.getTrimPathOffset());
                pathBuilder.invalidate();
                groupBuilder.insertAt(index, pathBuilder);
            } else if (child instanceof VectorGroup) {
                GroupComponent childGroupBuilder = new GroupComponent();
                VectorGroup childGroup = (VectorGroup) child;
                childGroupBuilder.setName(childGroup.getName());
                childGroupBuilder.invalidate();
                childGroupBuilder.setRotation(childGroup.getRotation());
                childGroupBuilder.invalidate();
                childGroupBuilder.setScaleX(childGroup.getScaleX());
                childGroupBuilder.invalidate();
                childGroupBuilder.setScaleY(childGroup.getScaleY());
                childGroupBuilder.invalidate();
                childGroupBuilder.setTranslationX(childGroup.getTranslationX());
                childGroupBuilder.invalidate();
                childGroupBuilder.setTranslationY(childGroup.getTranslationY());
                childGroupBuilder.invalidate();
                childGroupBuilder.setPivotX(childGroup.getPivotX());
                childGroupBuilder.invalidate();
                childGroupBuilder.setPivotY(childGroup.getPivotY());
                childGroupBuilder.invalidate();
                childGroupBuilder.setClipPathData(childGroup.getClipPathData());
                childGroupBuilder.invalidate();
                copyChildrenTo(childGroupBuilder, childGroup);
                groupBuilder.insertAt(index, childGroupBuilder);
            }
        }
    }

    public static CachedSearchResult parseCachedResult(String json) {
        Object parsed;
        try {
            JSONObject object = new JSONObject(json);
            // optInt gives 0 for a missing or non-numeric version, so only a document with version
            // 3 passes.
            if (object.optInt("version") != 3) {
                // These requirement failures are thrown inside the try and land in the same catch
                // as JSON errors. A wrong version, an empty results list, a missing savedAtMillis
                // and malformed JSON all end as null.
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray resultsArray = object.getJSONArray("results");
            Intrinsics.checkNotNullExpressionValue(resultsArray, "getJSONArray(...)");
            List results = ResultContract.parseResults(resultsArray);
            if (results.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            parsed = new CachedSearchResult(results, object.getLong("savedAtMillis"));
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }
        // parsed holds either the result or a Result.Failure, and a failure becomes null. Callers
        // therefore cannot tell a wrong version from broken JSON.
        return (CachedSearchResult) (parsed instanceof Result.Failure ? null : parsed);
    }

    public static FactoryRelease parseRelease(String json) {
        Object parsed;
        try {
            JSONObject object = new JSONObject(json);
            // Checks that fail here return null straight from the try. Only thrown exceptions go
            // through createFailure: a missing app object, version or page_url, malformed JSON, or
            // a malformed URI. Both paths give null.
            if (!object.optBoolean("ok")) {
                return null;
            }
            JSONObject app = object.getJSONObject("app");
            // optString gives an empty string for a missing key, which matches neither the
            // expected platform nor the expected slug, so the release is rejected.
            if (!app.optBoolean("enabled") || !Intrinsics.areEqual(app.optString("platform"), "android")) {
                return null;
            }
            if (!Intrinsics.areEqual(app.optString("slug"), "YOUR_APP_SLUG")) {
                return null;
            }
            String rawVersion = app.getString("version");
            Intrinsics.checkNotNullExpressionValue(rawVersion, "getString(...)");
            // version and page_url both pass through StringsKt.trim before they are checked, and the
            // returned FactoryRelease holds those processed strings.
            String version = StringsKt.trim(rawVersion).toString();
            // VersionUtils.isValidVersion decides which version strings are accepted; a rejected
            // version returns null before the URL is even parsed.
            if (!VersionUtils.isValidVersion(version)) {
                return null;
            }
            String rawPageUrl = app.getString("page_url");
            Intrinsics.checkNotNullExpressionValue(rawPageUrl, "getString(...)");
            String pageUrl = StringsKt.trim(rawPageUrl).toString();
            // new URI throws URISyntaxException for a malformed address, and the catch below turns
            // that into null.
            URI uri = new URI(pageUrl);
            // Only the expected HTTPS download page on the default port is accepted.
            if (!Intrinsics.areEqual(uri.getScheme(), "https") || !Intrinsics.areEqual(uri.getHost(), "updates.example")
                    || uri.getUserInfo() != null || !SetsKt.setOf(new Integer[]{-1, 443}).contains(uri.getPort())
                    || !Intrinsics.areEqual(uri.getPath(), "/apps/YOUR_APP_SLUG")) {
                // Each part is compared with equals, so case matters and a scheme of "HTTPS" is
                // rejected. getPort gives -1 when no port is written, which is accepted together
                // with 443, so an explicit port 8443 is rejected. Any user info before the host
                // also fails.
                return null;
            }
            parsed = new FactoryRelease(version, pageUrl);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }
        return (FactoryRelease) (!(parsed instanceof Result.Failure) ? parsed : null);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and the type is erased at run time, so no cast is performed
        // and the throwable leaves with its real type. The method never returns normally.
        throw (T) thrown;
    }
}
