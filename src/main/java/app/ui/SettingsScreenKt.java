package app.ui;

import B0.K_2;

import G.F_2;
import G.M_2;
import G.O_2;
import G.T0_2;
import G.h0_2;
import G.h1_2;
import G.o1_2;
import G.r1_2;
import G.s1_2;

import J.W0_2;
import J.W_2;
import J.n0_2;
import J.s0_2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.lookup.CachedSearchResult;
import app.lookup.CallEventSnapshot;

import app.screens.CallsCardContent;
import app.screens.ChangedRestart;
import app.screens.DetectionEventAction;
import app.screens.DetectionScreenContent;
import app.screens.DetectionScreenRestart;
import app.screens.InfoDialogContent;
import app.screens.InfoDialogRestart;
import app.screens.LookupResultContent;
import app.screens.LookupScreenContent;
import app.screens.NumberInputCardContent;
import app.screens.NumberLookupScreenRestart;
import app.screens.PermissionRowRestart;
import app.screens.PermissionsCardContent;
import app.screens.RoleStatusCardContent;
import app.screens.RoleStatusCardRestart;
import app.screens.SearchAction;
import app.screens.SearchSourceClickListener;
import app.screens.SettingsRowRestart;
import app.screens.SettingsScreenContent;
import app.screens.SettingsScreenRestart;
import app.screens.StateUpdateAction;
import app.screens.TextPairRestart;
import app.screens.TextRestart;
import app.screens.UpdateCardContent;
import app.screens.UpdateSectionRestart;
import app.screens.VariantContent;

import app.search.LookupResult;
import app.search.SearchSource;

import app.state.StateFactory;

import app.update.ReleaseInfo;
import app.update.VersionUtils;

import h0.C;

import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import o.p0;
import o.u0;

import org.json.JSONArray;
import org.json.JSONObject;

import s.b0_2;
import s.c0_2;
import s.e0_2;

import s0.E;
import s0.o0_2;

import t0.G0_2;
import t0.i0_2;

import app.ui.m_2;

public abstract class SettingsScreenKt {
    public static final boolean valueEquals(int first, int second) {
        return first == second;
    }

    /**
     * Two-level cache. First layoutCache is tried, then the shared z.b_2.h. A new entry is built
     * only when neither matches, and it replaces the shared one. A match needs the same key and
     * resourceLoader instances, a style equal to textStyle, and the same density.c() value.
     */
    public static z.b_2 getCachedLayout(z.b_2 layoutCache, N0.k_2 key, K_2 textStyle, N0.b_2 density, G0.e_2 resourceLoader) {
        if (layoutCache != null && key == layoutCache.a_3 && L1.j_2.a(textStyle, layoutCache.b)
                && density.c() == layoutCache.c.d && resourceLoader == layoutCache.d) {
            return layoutCache;
        }
        z.b_2 layoutCache2 = z.b_2.h;
        if (layoutCache2 != null && key == layoutCache2.a_3 && L1.j_2.a(textStyle, layoutCache2.b)
                && density.c() == layoutCache2.c.d && resourceLoader == layoutCache2.d) {
            return layoutCache2;
        }
        K_2 resolvedStyle = a.a_2.M(textStyle, key);
        float densityValue = density.c();
        float fontScale = app.callerid2.D();
        N0.c_2 densityPair = new N0.c_2(densityValue, fontScale);
        // The stored density pair also carries the current app.callerid2.D() value, but only its
        // density part is compared on lookup.
        z.b_2 layoutCache3 = new z.b_2(key, resolvedStyle, densityPair, resourceLoader);
        z.b_2.h = layoutCache3;
        return layoutCache3;
    }

    // Returns the packed center offset of a packed size; the constant is the packed "unspecified" value.
    public static final long center(long packedSize) {
        if (packedSize == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // The width is in the high 32 bits and the height in the low 32. Example: width 100,
        // height 40 packs to an offset of (50, 20).
        return packOffset(Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) / 2.0F);
    }

    /**
     * Looked up by reflection, so any failure is caught below instead of linking the platform
     * class directly. A null result, an element that is not an int[], or any Throwable all give an
     * empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set<int[]> set = (Set) result;
            for (int[] element : set) {
                if (!(element instanceof int[])) {
                    set = Collections.emptySet();
                    return set;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * Depth-first walk over the chain starting at layoutNode.z.f and following i. It returns the
     * first o0_2 whose x() is true, or null. Only nodes with bit 8 set in f are examined. The walk
     * stops once a node's g lacks bit 8, and it does nothing at all if the first node's g lacks
     * it.
     */
    public static final o0_2 findFlaggedNode(E layoutNode) {
        V.n_2 tail = (V.n_2) layoutNode.z.f;
        int aggregateFlags = tail.g & 8;
        V.n_2 found = null;
        if (aggregateFlags != 0) {
            outer: for (; tail != null; tail = tail.i) {
                if ((tail.f & 8) != 0) {
                    V.n_2 node = tail;
                    L.d_2 stack = null;
                    while (node != null) {
                        if (node instanceof o0_2) {
                            if (((o0_2) node).x()) {
                                found = node;
                                break outer;
                            }
                        } else if ((node.f & 8) != 0 && node instanceof s0.o_2) {
                            V.n_2 child = ((s0.o_2) node).r;
                            int count = 0;
                            for (; child != null; child = child.i) {
                                if ((child.f & 8) != 0) {
                                    // A single flagged child is followed directly without
                                    // allocating a stack. From the second flagged child on, the
                                    // current node and every further child are pushed, and the
                                    // next node comes from s0.g_2.e(stack).
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            // The stack is created only when some node has two or
                                            // more flagged children, with an initial array of 16.
                                            stack = new L.d_2(new V.n_2[16]);
                                        }
                                        if (node != null) {
                                            stack.b(node);
                                            node = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = s0.g_2.e(stack);
                    }
                }
                if ((tail.g & 8) == 0) {
                    break;
                }
            }
        }
        return (o0_2) found;
    }

    /**
     * The holder is created once per view and stored as a tag, so later calls on the same view
     * return the same instance.
     */
    public static final d1.a_2 getPoolingContainerHolder(View view) {
        d1.a_2 tag = (d1.a_2) view.getTag(2131034174);
        if (tag == null) {
            tag = new d1.a_2();
            view.setTag(2131034174, tag);
        }
        return tag;
    }

    /**
     * The mask clears the sign bit of both 32-bit halves before comparing. A value that differs
     * from the constant only in those sign bits still counts as unspecified.
     */
    public static final boolean isSpecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    // Hash map capacity for the expected number of entries at the default load factor.
    public static int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                // Examples: 0 gives 1, 2 gives 3, 3 gives (int)(3 / 0.75 + 1) = 5, and 12 gives
                // 17. From 2^30 upward the result is Integer.MAX_VALUE. A negative input is
                // returned unchanged.
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    /**
     * Labels follow the order of SearchSource.entries. The click listener gets the same sources,
     * so a chosen index maps back to the matching entry.
     */
    public static void showSearchSourceChooser(Context context, String number) {
        L1.j_2.e(context, "context");
        L1.j_2.e(number, "number");
        E1.a_2 sources = SearchSource.entries;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("\u9009\u62e9\u641c\u7d22\u6765\u6e90");
        ArrayList labels = new ArrayList<>(m_2.P(sources));
        L1.a_2 iterator = new L1.a_2(1, sources);
        while (iterator.hasNext()) {
            labels.add(((SearchSource) iterator.next()).label);
        }
        builder.setItems((CharSequence[]) labels.toArray(new String[0]), new SearchSourceClickListener(context, sources, number))
                .setNegativeButton("\u53d6\u6d88", null).show();
    }

    /**
     * Pairs are applied in order, so a later pair with a duplicate key overwrites an earlier one.
     */
    public static final void putAll(HashMap map, x1.f_2[] pairs) {
        for (x1.f_2 pair : pairs) {
            map.put(pair.d, pair.e);
        }
    }

    /**
     * With no inputs, composer.d(0) is the only change check. p0(0) is rebuilt when it reports a
     * change or when nothing is cached yet.
     */
    public static final u0 rememberScrollState(J.p_2 composer) {
        Object[] inputs = new Object[0];
        y.t_2 saver = u0.i;
        boolean changed = composer.d(0);
        Object cached = composer.G();
        if (changed || cached == J.l_2.a) {
            cached = new p0(0);
            composer.Z(cached);
        }
        return (u0) N1.a_2.U(inputs, saver, (K1.a_2) cached, composer, 0, 4);
    }

    /**
     * Below API 30 this writes the text around the selection into editorInfo extras, at most 2048
     * characters. From API 30 on, X0.a_2.f gets the text and no extras are written here.
     */
    public static void setSurroundingTextCompat(EditorInfo editorInfo, CharSequence text) {
        int trimStart;
        if (Build.VERSION.SDK_INT >= 30) {
            X0.a_2.f(editorInfo, text);
            return;
        }
        // Throws NullPointerException here for null text, before any extras are touched.
        text.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            X0.a_2.f(editorInfo, text);
            return;
        }
        int selectionStart = editorInfo.initialSelStart;
        int selectionEnd = editorInfo.initialSelEnd;
        // initialSelStart may be greater than initialSelEnd for a backward selection. The swap
        // makes the range checks and lengths below work on start <= end.
        if (selectionStart > selectionEnd) {
            int swap = selectionStart;
            selectionStart = selectionEnd;
            selectionEnd = swap;
        }
        int selectionLength = selectionEnd - selectionStart;
        int length = text.length();
        // A selection outside the text clears the extras: null text and both positions 0, rather
        // than sending offsets that do not fit.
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
        // Text of up to 2048 characters is sent whole with the original selection offsets.
        if (length <= 2048) {
            putSurroundingTextExtras(editorInfo, text, selectionStart, selectionEnd);
            return;
        }
        // A selection longer than 1024 characters is not sent. keptSelection 0 gives the whole
        // 2048 budget to the text before and after it.
        int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
        int textAfter = text.length() - selectionEnd;
        int budget = 2048 - keptSelection;
        // Example: length 5000, selection 3000..3100. Then keptSelection is 100, textAfter is 1900
        // and budget is 1948. The before side may take at most (int)(1948 * 0.8) = 1558, so
        // afterCount = min(1900, 1948 - 1558) = 390.
        int afterCount = Math.min(textAfter, budget - Math.min(selectionStart, (int) (budget * 0.8d)));
        // beforeCount takes whatever afterCount left, so a short tail lets more leading text
        // through. In the example, beforeCount = min(3000, 1948 - 390) = 1558, so 1558 + 100 + 390
        // = 2048 characters are sent, starting at index 1442.
        int beforeCount = Math.min(selectionStart, budget - afterCount);
        int start = selectionStart - beforeCount;
        // If the window would start on the second half of a surrogate pair, that char is dropped
        // so the sent text never opens with half a character.
        if (Character.isLowSurrogate(text.charAt(start))) {
            beforeCount--;
            trimStart = start + 1;
        } else {
            trimStart = start;
        }
        // In the same way, a trailing high surrogate is dropped so the window never ends mid-pair.
        if (Character.isHighSurrogate(text.charAt((selectionEnd + afterCount) - 1))) {
            afterCount--;
        }
        // The selection offsets are relative to the shortened text. Head is beforeCount, and end
        // is beforeCount plus keptSelection. The two are equal when the selection was dropped.
        int newSelectionEnd = beforeCount + keptSelection;
        int totalLength = newSelectionEnd + afterCount;
        // When the selection was dropped, the before and after pieces are joined directly and the
        // selected text is left out.
        if (keptSelection != selectionLength) {
            text = TextUtils.concat(text.subSequence(trimStart, beforeCount + trimStart), text.subSequence(selectionEnd, selectionEnd + afterCount));
        } else {
            text = text.subSequence(trimStart, totalLength + trimStart);
        }
        putSurroundingTextExtras(editorInfo, text, beforeCount, newSelectionEnd);
    }

    /**
     * On API 35 and later c1.a_2.a is always called. On API 34 it is called only for a preview
     * build whose codename sorts at or after "VanillaIceCream" in upper case. The extras flag
     * below is written on every API level.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        int handwritingFlag = X0.b_2.a;
        int previewSupported = 0;
        if (Build.VERSION.SDK_INT < 35) {
            if (Build.VERSION.SDK_INT >= 34) {
                String str = Build.VERSION.CODENAME;
                L1.j_2.d(str, "CODENAME");
                if (!"REL".equals(str)) {
                    Locale locale = Locale.ROOT;
                    String upperCase = str.toUpperCase(locale);
                    L1.j_2.d(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    String upperCase2 = "VanillaIceCream".toUpperCase(locale);
                    L1.j_2.d(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    // A release build has CODENAME "REL" and skips this, so a final API 34 build
                    // never calls c1.a_2.a.
                    previewSupported = upperCase.compareTo(upperCase2) >= 0 ? 1 : 0;
                }
            }
            if (previewSupported != 0) {
                c1.a_2.a(editorInfo, enabled);
            }
        } else {
            c1.a_2.a(editorInfo, enabled);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * The text is copied into a new SpannableStringBuilder. Null text is stored as a null value
     * under the same key, so the keys are always written. Creates the extras Bundle if there is
     * none.
     */
    public static void putSurroundingTextExtras(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Does nothing unless result is an x1.h_2. In that case its stored throwable is rethrown as
     * is, checked or not.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof x1.h_2) {
                throw ((x1.h_2) result).d;
            }
        } catch (Throwable caught) {
            throw sneakyThrow(caught);
        }
    }

    public static V.o_2 verticalScroll(V.o_2 modifier, u0 scrollState) {
        return V.a_2.b(modifier, new androidx.compose.foundation.e_2(scrollState, false, null, true));
    }

    /**
     * Each parameter has a two-bit slot in dirty. It is set to 4<<k when composer reports a change
     * and 2<<k when it does not, and bits the caller already set in changed are kept. The first
     * slot compares the constant "0.3.10".
     */
    public static final void UpdateSection(boolean isChecking, String title, String message, K1.a_2 onCheckUpdates,
            K1.a_2 onInstallUpdate, K1.a_2 onOpenDownloadPage, V.o_2 modifier, J.p_2 composer, int changed) {
        L1.j_2.e(onCheckUpdates, "onCheckUpdates");
        L1.j_2.e(onInstallUpdate, "onInstallUpdate");
        L1.j_2.e(onOpenDownloadPage, "onOpenDownloadPage");
        composer.R(1646536928);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f("0.3.10") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isChecking) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(message) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCheckUpdates) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onInstallUpdate) ? 131072 : 65536;
        }
        V.o_2 usedModifier;
        // The modifier slot is forced to 0xc00000, so modifier never makes this recompose. If
        // every slot reads unchanged and composer.x() holds, the body is skipped via composer.L().
        if (((((0x180000 & changed) == 0 ? dirty | (composer.h(onOpenDownloadPage) ? 1048576 : 524288) : dirty) | 0xc00000)
                & 0x492493) == 4793490 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            V.l_2 companion = V.l_2.a;
            h1_2.a(androidx.compose.foundation.layout.b_2.a, v.e_2.a(20), ((M_2) composer.k(O_2.a)).p, 0L, 0.0F, 0.0F,
                    null, R.f_2.b(-1446956315,
                            new UpdateCardContent(message, onInstallUpdate, title, onOpenDownloadPage, onCheckUpdates, isChecking),
                            composer),
                    composer, 12582912, 120);
            // When the body runs, the restart scope gets V.l_2.a in place of modifier. The skipped
            // path passes modifier through unchanged.
            usedModifier = companion;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The restart captures the original changed, not dirty, so a restarted call compares
            // its inputs again.
            scope.d = new UpdateSectionRestart(isChecking, title, message, onCheckUpdates, onInstallUpdate,
                    onOpenDownloadPage, usedModifier, changed);
        }
    }

    /**
     * The card color depends on roleEnabled: c when enabled, p otherwise. The skip test needs all
     * three slots unchanged (mask 0x93 equal to 146) plus composer.x().
     */
    public static final void RoleStatusCard(boolean roleEnabled, boolean serviceReady, K1.a_2 onClick, J.p_2 composer,
            int changed) {
        composer.R(1736994829);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(roleEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(serviceReady) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            v.d_2 cardShape = v.e_2.a(20);
            long containerColor;
            if (roleEnabled) {
                composer.Q(1195562749);
                containerColor = ((M_2) composer.k(O_2.a)).c;
                composer.p(false);
            } else {
                composer.Q(1195564660);
                containerColor = ((M_2) composer.k(O_2.a)).p;
                composer.p(false);
            }
            T0_2.d(fillWidth, cardShape, T0_2.j(containerColor, composer), null, null,
                    R.f_2.b(1084543999, new RoleStatusCardContent(roleEnabled, serviceReady, onClick), composer), composer,
                    196614);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RoleStatusCardRestart(roleEnabled, serviceReady, onClick, changed);
        }
    }

    /**
     * Nine parameter slots. The skip mask 0x2492493 must read 38347922, meaning every slot is
     * unchanged, and composer.x() must hold. latestEvent is compared with composer.h instead of
     * composer.f when the caller sets bit 0x200.
     */
    public static final void DetectionScreen(boolean roleEnabled, boolean serviceReady, CallEventSnapshot latestEvent,
            boolean retrying, K1.a_2 onEnableRole, K1.c_2 onRetryLatest, K1.a_2 onOpenSettings, K1.c_2 onLookupNumber,
            V.o_2 modifier, J.p_2 composer, int changed) {
        L1.j_2.e(onEnableRole, "onEnableRole");
        L1.j_2.e(onRetryLatest, "onRetryLatest");
        L1.j_2.e(onOpenSettings, "onOpenSettings");
        L1.j_2.e(onLookupNumber, "onLookupNumber");
        composer.R(-173261217);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(roleEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(serviceReady) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(latestEvent) : composer.h(latestEvent)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(retrying) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onEnableRole) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onRetryLatest) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onOpenSettings) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onLookupNumber) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.f(modifier) ? 67108864 : 33554432) : dirty;
        if ((0x2492493 & flags) == 38347922 && composer.x()) {
            composer.L();
        } else {
            V.o_2 scrolled = verticalScroll(modifier, rememberScrollState(composer));
            float horizontalPadding = 20;
            float verticalPadding = 16;
            V.o_2 padded = androidx.compose.foundation.layout.a_2.f(scrolled, horizontalPadding, verticalPadding);
            s.b_2 arrangementStart = s.k_2.a;
            s.h_2 columnSpacing = new s.h_2(horizontalPadding);
            V.e_2 alignStart = V.b_2.o;
            s.t_2 columnPolicy = s.r_2.a(columnSpacing, alignStart, composer, 6);
            int compositeKey = composer.P;
            n0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, padded);
            s0.l_2.c.getClass();
            s0.j_2 constructor = s0.k_2.b;
            composer.T();
            // composer.O picks between creating the node with constructor and composer.c0(). The
            // composite key is written only on that insert path or when the stored value differs.
            // The same pattern repeats for every nested layout below.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            s0.i_2 setMeasurePolicy = s0.k_2.f;
            J.d_2.R(composer, setMeasurePolicy, columnPolicy);
            s0.i_2 setLocalMap = s0.k_2.e;
            J.d_2.R(composer, setLocalMap, localMap);
            s0.i_2 setCompositeKey = s0.k_2.g;
            if (composer.O || !L1.j_2.a(composer.G(), compositeKey)) {
                A.m_2.j(compositeKey, composer, compositeKey, setCompositeKey);
            }
            s0.i_2 setModifier = s0.k_2.d;
            J.d_2.R(composer, setModifier, materialized);
            int shifted = flags >> 6;
            // Passes on the roleEnabled and serviceReady slots unchanged (0x7e). onEnableRole's
            // slot sits at bits 13-14 of flags, and shifting by 6 moves it to bits 7-8, the third
            // slot of RoleStatusCard.
            RoleStatusCard(roleEnabled, serviceReady, onEnableRole, composer, flags & 0x7e | shifted & 0x380);
            s.h_2 innerSpacing = new s.h_2(12);
            V.l_2 companion = V.l_2.a;
            s.t_2 innerPolicy = s.r_2.a(innerSpacing, alignStart, composer, 6);
            int innerKey = composer.P;
            n0_2 innerLocalMap = composer.m();
            V.o_2 innerModifier = V.a_2.d(composer, companion);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, setMeasurePolicy, innerPolicy);
            J.d_2.R(composer, setLocalMap, innerLocalMap);
            if (composer.O || !L1.j_2.a(composer.G(), innerKey)) {
                A.m_2.j(innerKey, composer, innerKey, setCompositeKey);
            }
            J.d_2.R(composer, setModifier, innerModifier);
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            c0_2 rowPolicy = b0_2.b(s.k_2.f, V.b_2.n, composer, 54);
            int rowKey = composer.P;
            n0_2 rowLocalMap = composer.m();
            V.o_2 rowModifier = V.a_2.d(composer, fillWidth);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, setMeasurePolicy, rowPolicy);
            J.d_2.R(composer, setLocalMap, rowLocalMap);
            if (composer.O || !L1.j_2.a(composer.G(), rowKey)) {
                A.m_2.j(rowKey, composer, rowKey, setCompositeKey);
            }
            J.d_2.R(composer, setModifier, rowModifier);
            W0_2 localTypography = s1_2.a;
            K_2 titleStyle = ((r1_2) composer.k(localTypography)).h;
            o1_2.b("\u6700\u8fd1\u68c0\u6d4b", null, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 196614, 0, 65502);
            composer.Q(777583918);
            if (latestEvent != null) {
                Locale locale = Locale.CHINA;
                // The pattern uses Locale.CHINA whatever the device locale is, so the month and
                // day layout does not change with system settings.
                DateFormat format = new SimpleDateFormat("MM\u6708dd\u65e5 HH:mm", locale);
                long timestamp = latestEvent.timestampMillis;
                String formatted = format.format(new Date(timestamp));
                L1.j_2.d(formatted, "format(...)");
                K_2 timeStyle = ((r1_2) composer.k(localTypography)).n;
                o1_2.b(formatted, null, ((M_2) composer.k(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, timeStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            if (latestEvent == null) {
                composer.Q(-256159531);
                EmptyDetectionCard(0, composer);
                composer.p(false);
            } else {
                composer.Q(-256097159);
                composer.Q(-285351007);
                int eventFlags = flags & 0x380;
                // The retry action is rebuilt when onRetryLatest's slot reads changed (131072 is
                // 4<<15) or latestEvent changed. Otherwise the remembered DetectionEventAction is
                // reused.
                int retryChanged = ((0x70000 & flags) == 131072 ? 1 : 0)
                        | (eventFlags != 256 && ((flags & 0x200) == 0 || !composer.h(latestEvent)) ? 0 : 1);
                Object retryAction = composer.G();
                W_2 empty = J.l_2.a;
                if (retryChanged != 0 || retryAction == empty) {
                    retryAction = new DetectionEventAction(onRetryLatest, latestEvent, 0);
                    composer.Z(retryAction);
                }
                K1.a_2 onRetry = (K1.a_2) retryAction;
                composer.p(false);
                composer.Q(-285348766);
                // Same rule for lookup: onLookupNumber's slot must read 8388608 (4<<21), or
                // latestEvent changed.
                int lookupChanged = ((0x1c00000 & flags) == 8388608 ? 1 : 0)
                        | (eventFlags != 256 && ((flags & 0x200) == 0 || !composer.h(latestEvent)) ? 0 : 1);
                Object lookupAction = composer.G();
                if (lookupChanged != 0 || lookupAction == empty) {
                    lookupAction = new DetectionEventAction(onLookupNumber, latestEvent, 1);
                    composer.Z(lookupAction);
                }
                K1.a_2 onLookup = (K1.a_2) lookupAction;
                composer.p(false);
                b0.f_2.j(latestEvent, retrying, onRetry, onLookup, composer, shifted & 0xe | 8 | shifted & 0x70);
                composer.p(false);
            }
            composer.p(true);
            v.d_2 buttonShape = v.e_2.a(verticalPadding);
            W0_2 localColors = O_2.a;
            long containerColor = ((M_2) composer.k(localColors)).p;
            long contentColor = O_2.b(containerColor, composer);
            long disabledContainerColor = c0.r_2.g;
            // The disabled content color is the normal content color at 38% alpha.
            long disabledContentColor = c0.r_2.b(0.38F, O_2.b(containerColor, composer));
            M_2 colorScheme = (M_2) composer.k(localColors);
            F_2 defaultColors = colorScheme.O;
            // The default button colors are computed once and stored on the color scheme in O.
            // Later calls reuse them and only override the four colors passed to a.
            if (defaultColors == null) {
                float disabledAlpha = I.j_2.a;
                long tokenContainer = O_2.c(colorScheme, 35);
                long tokenContent = O_2.a(colorScheme, O_2.c(colorScheme, 35));
                long tokenDisabledContainer = O_2.c(colorScheme, 35);
                long tokenDisabledContent = c0.r_2.b(0.38F, O_2.a(colorScheme, O_2.c(colorScheme, 35)));
                defaultColors = new F_2(tokenContainer, tokenContent, tokenDisabledContainer, tokenDisabledContent);
                colorScheme.O = defaultColors;
            }
            F_2 buttonColors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            R.a_2 settingsButtonContent = DetectionScreenContent.settingsButton;
            T0_2.h(onOpenSettings, fillWidth, false, buttonShape, buttonColors, null, null, null, composer,
                    flags >> 18 & 0xe | 0x6000030);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DetectionScreenRestart(roleEnabled, serviceReady, latestEvent, retrying, onEnableRole,
                    onRetryLatest, onOpenSettings, onLookupNumber, modifier, changed);
        }
    }

    /**
     * With changed 0 and composer.x() true, the body is skipped. The restart keeps the same
     * changed with variant 3.
     */
    public static final void EmptyDetectionCard(int changed, J.p_2 composer) {
        composer.R(1800011064);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            T0_2.d(androidx.compose.foundation.layout.b_2.a, v.e_2.a(20), T0_2.j(((M_2) composer.k(O_2.a)).p, composer),
                    null, null, DetectionScreenContent.emptyState, composer, 196614);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChangedRestart(changed, 3);
        }
    }

    /**
     * The divider starts 52 units in, and its color is B at 40% alpha. ItemDivider draws the same
     * line but restarts with variant 4.
     */
    public static final void RowDivider(int changed, J.p_2 composer) {
        composer.R(428025327);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            T0_2.e(androidx.compose.foundation.layout.a_2.i(V.l_2.a, 52, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    c0.r_2.b(0.4F, ((M_2) composer.k(O_2.a)).B), composer, 6);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChangedRestart(changed, 0);
        }
    }

    /**
     * Three slots (icon, label, onClick). The body is skipped when mask 0x93 reads 146 and
     * composer.x() holds. The whole row is clickable through onClick, with a trailing chevron
     * tinted with s.
     */
    public static final void SettingsRow(h0.e_2 icon, String label, K1.a_2 onClick, J.p_2 composer, int changed) {
        composer.R(-1753051277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            V.l_2 companion = V.l_2.a;
            V.o_2 rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.b_2.a, false, null, onClick, 7), 17, 16);
            V.f_2 centerVertically = V.b_2.n;
            s.b_2 arrangementStart = s.k_2.a;
            c0_2 rowPolicy = b0_2.b(new s.h_2(13), centerVertically, composer, 54);
            int compositeKey = composer.P;
            n0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, rowModifier);
            s0.l_2.c.getClass();
            s0.j_2 constructor = s0.k_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, s0.k_2.f, rowPolicy);
            J.d_2.R(composer, s0.k_2.e, localMap);
            s0.i_2 setCompositeKey = s0.k_2.g;
            if (composer.O || !L1.j_2.a(composer.G(), compositeKey)) {
                A.m_2.j(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J.d_2.R(composer, s0.k_2.d, materialized);
            e0_2 rowScope = e0_2.a_3;
            W0_2 localColors = O_2.a;
            long iconTint = ((M_2) composer.k(localColors)).a;
            h0_2.a(icon, null, androidx.compose.foundation.layout.b_2.f(companion, 22), iconTint, composer,
                    flags & 0xe | 0x1b0, 0);
            V.o_2 weighted = rowScope.a(companion, true);
            K_2 labelStyle = ((r1_2) composer.k(s1_2.a)).j;
            o1_2.b(label, weighted, 0L, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, flags >> 3 & 0xe | 0x30000, 0, 65500);
            h0.e_2 chevron = a.a_2.x();
            long chevronTint = ((M_2) composer.k(localColors)).s;
            h0_2.a(chevron, null, androidx.compose.foundation.layout.b_2.f(companion, 19), chevronTint, composer, 432, 0);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsRowRestart(icon, label, onClick, changed, 0);
        }
    }

    // Packs the value into the upper 32 bits, leaving the lower half zero.
    public static final long packHighBits(int value) {
        int marker = k0.a_2.n;
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Ten slots live in changed and two more, onOpenCalls and modifier, in changed1. The body runs
     * unless both words read unchanged, 0x12492493 equal to 306783378 and 0x13 equal to 18, and
     * composer.x() holds.
     */
    public static final void NumberLookupScreen(String number, boolean loading, LookupResult result,
            boolean callsAvailable, K1.c_2 onNumberChanged, K1.a_2 onSearch, K1.a_2 onRefresh, K1.a_2 onOpenSearch,
            K1.a_2 onPreview, K1.a_2 onToggleLabel, K1.a_2 onOpenCalls, V.o_2 modifier, J.p_2 composer, int changed,
            int changed1) {
        L1.j_2.e(number, "number");
        L1.j_2.e(onNumberChanged, "onNumberChanged");
        L1.j_2.e(onSearch, "onSearch");
        L1.j_2.e(onRefresh, "onRefresh");
        L1.j_2.e(onOpenSearch, "onOpenSearch");
        L1.j_2.e(onPreview, "onPreview");
        L1.j_2.e(onToggleLabel, "onToggleLabel");
        L1.j_2.e(onOpenCalls, "onOpenCalls");
        composer.R(1199445270);
        int unchangedFlag = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedModifierFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(result) : composer.h(result)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(callsAvailable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onNumberChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSearch) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onRefresh) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onOpenSearch) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onPreview) ? 67108864 : 33554432;
        }
        int flags = (changed & 0x30000000) == 0 ? dirty | (composer.h(onToggleLabel) ? 536870912 : 268435456) : dirty;
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composer.h(onOpenCalls) ? 4 : unchangedFlag);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.f(modifier) ? 32 : unchangedModifierFlag;
        }
        // When every slot is unchanged the else branch skips the whole screen, the calls card and
        // the focus and keyboard lookups included.
        if ((flags & 0x12492493) != 306783378 || (flags1 & 0x13) != 18 || !composer.x()) {
            a0.h_2 focusManager = (a0.h_2) composer.k(i0_2.g);
            G0_2 keyboardController = (G0_2) composer.k(i0_2.n);
            int index = 0;
            int hasDigit;
            while (true) {
                // canSearch needs at least one char for which Character.isDigit is true, non-ASCII
                // digits included, and loading must be false. An empty number can never be
                // searched.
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
            if (hasDigit != 0 && !loading) {
                canSearch = true;
            } else {
                canSearch = false;
            }
            composer.Q(1633008961);
            // The submit action is rebuilt when canSearch, focusManager, keyboardController or
            // onSearch's slot (4<<15) changes.
            boolean searchChanged = composer.g(canSearch) | composer.h(focusManager) | composer.f(keyboardController)
                    | (flags & 0x70000) == 131072;
            Object searchAction = composer.G();
            if (searchChanged || searchAction == J.l_2.a) {
                searchAction = new SearchAction(canSearch, focusManager, keyboardController, onSearch);
                composer.Z(searchAction);
            }
            K1.a_2 submit = (K1.a_2) searchAction;
            composer.p(false);
            V.o_2 scrolled = verticalScroll(modifier.g(androidx.compose.foundation.layout.b_2.b), rememberScrollState(composer));
            float padding = 20;
            V.o_2 padded = androidx.compose.foundation.layout.a_2.e(scrolled, padding);
            s.b_2 arrangementStart = s.k_2.a;
            s.h_2 columnSpacing = new s.h_2(padding);
            V.e_2 alignStart = V.b_2.o;
            s.t_2 columnPolicy = s.r_2.a(columnSpacing, alignStart, composer, 6);
            int compositeKey = composer.P;
            n0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, padded);
            s0.l_2.c.getClass();
            s0.j_2 constructor = s0.k_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            s0.i_2 setMeasurePolicy = s0.k_2.f;
            J.d_2.R(composer, setMeasurePolicy, columnPolicy);
            s0.i_2 setLocalMap = s0.k_2.e;
            J.d_2.R(composer, setLocalMap, localMap);
            s0.i_2 setCompositeKey = s0.k_2.g;
            if (composer.O || !L1.j_2.a(composer.G(), compositeKey)) {
                A.m_2.j(compositeKey, composer, compositeKey, setCompositeKey);
            }
            s0.i_2 setModifier = s0.k_2.d;
            J.d_2.R(composer, setModifier, materialized);
            h1_2.b(onOpenCalls, null, false, v.e_2.a(12), c0.r_2.b(0.55F, T0_2.k(composer).c), 0L, 0.0F, null, null,
                    R.f_2.b(-1144846697, new CallsCardContent(callsAvailable), composer), composer, flags1 & 0xe, 998);
            s.h_2 headerSpacing = new s.h_2(7);
            V.l_2 companion = V.l_2.a;
            s.t_2 headerPolicy = s.r_2.a(headerSpacing, alignStart, composer, 6);
            int headerKey = composer.P;
            n0_2 headerLocalMap = composer.m();
            V.o_2 headerModifier = V.a_2.d(composer, companion);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, setMeasurePolicy, headerPolicy);
            J.d_2.R(composer, setLocalMap, headerLocalMap);
            if (composer.O || !L1.j_2.a(composer.G(), headerKey)) {
                A.m_2.j(headerKey, composer, headerKey, setCompositeKey);
            }
            J.d_2.R(composer, setModifier, headerModifier);
            K_2 titleStyle = T0_2.l(composer).f;
            o1_2.b("\u67e5\u4e00\u4e2a\u53f7\u7801", null, 0L, 0L, null, G0.l_2.i, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 196614, 0, 65502);
            K_2 subtitleStyle = T0_2.l(composer).k;
            o1_2.b("\u4ec5\u67e5\u8be2\u53f7\u7801\u670d\u52a1\u4fe1\u606f\uff0c\u7ed3\u679c\u4fdd\u5b58\u5728\u672c\u673a\u3002",
                    null, T0_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 6, 0, 65530);
            composer.p(true);
            h1_2.a(null, v.e_2.a(padding), T0_2.k(composer).p, 0L, 0.0F, 0.0F, null,
                    R.f_2.b(-1671692642, new NumberInputCardContent(submit, number, onNumberChanged, canSearch, loading),
                            composer),
                    composer, 12582912, 121);
            V.e_2 centerHorizontally = V.b_2.p;
            if (result == null) {
                composer.Q(-1750943022);
                V.o_2 emptyPadding = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.b_2.a, 18, 26);
                s.t_2 emptyPolicy = s.r_2.a(new s.h_2(10), centerHorizontally, composer, 54);
                int emptyKey = composer.P;
                n0_2 emptyLocalMap = composer.m();
                V.o_2 emptyModifier = V.a_2.d(composer, emptyPadding);
                composer.T();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.c0();
                }
                J.d_2.R(composer, setMeasurePolicy, emptyPolicy);
                J.d_2.R(composer, setLocalMap, emptyLocalMap);
                if (composer.O || !L1.j_2.a(composer.G(), emptyKey)) {
                    A.m_2.j(emptyKey, composer, emptyKey, setCompositeKey);
                }
                J.d_2.R(composer, setModifier, emptyModifier);
                h0_2.a(N1.a_2.M(), null, androidx.compose.foundation.layout.b_2.f(companion, 34), T0_2.k(composer).a,
                        composer, 432, 0);
                o1_2.b("\u8f93\u5165\u53f7\u7801\uff0c\u5373\u53ef\u67e5\u8be2", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, T0_2.l(composer).h, composer, 6, 0, 65534);
                K_2 hintStyle = T0_2.l(composer).l;
                o1_2.b("\u65e0\u9700\u767b\u5f55\uff0c\u4ec5\u67e5\u8be2\u641c\u7d22\u5f15\u64ce\u7684\u53f7\u7801\u670d\u52a1\u4fe1\u606f\u3002",
                        null, T0_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 6, 0, 65530);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-1750240872);
                FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                V.f_2 centerVertically = V.b_2.n;
                c0_2 headerRowPolicy = b0_2.b(s.k_2.a, centerVertically, composer, 48);
                int headerRowKey = composer.P;
                n0_2 headerRowLocalMap = composer.m();
                V.o_2 headerRowModifier = V.a_2.d(composer, fillWidth);
                composer.T();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.c0();
                }
                J.d_2.R(composer, setMeasurePolicy, headerRowPolicy);
                J.d_2.R(composer, setLocalMap, headerRowLocalMap);
                if (composer.O || !L1.j_2.a(composer.G(), headerRowKey)) {
                    A.m_2.j(headerRowKey, composer, headerRowKey, setCompositeKey);
                }
                J.d_2.R(composer, setModifier, headerRowModifier);
                e0_2 rowScope = e0_2.a_3;
                V.o_2 weighted = rowScope.a(companion, true);
                K_2 resultTitleStyle = T0_2.l(composer).h;
                o1_2.b("\u67e5\u8be2\u7ed3\u679c", weighted, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, resultTitleStyle, composer, 196614, 0, 65500);
                // Refresh is disabled while loading. onRefresh's slot (bits 19-20) is shifted down
                // by 18 into the first slot of T0_2.i.
                T0_2.i(onRefresh, null, !loading, null, null, null, null, null, null, LookupScreenContent.refreshLabel,
                        composer, flags >> 18 & 0xe | 0x30000000, 506);
                composer.p(true);
                // While loading with no details yet, a placeholder card is shown. Once details
                // exist, the result stays visible during a refresh.
                if (loading && result.details == null) {
                    composer.Q(-1749881985);
                    h1_2.a(null, v.e_2.a(padding), T0_2.k(composer).c, 0L, 0.0F, 0.0F, null,
                            R.f_2.b(1948665958, new VariantContent(0, result), composer), composer, 12582912, 121);
                    composer.p(false);
                } else {
                    composer.Q(-1749129584);
                    b0.f_2.c(result, null, composer, flags >> 6 & 0xe | 8);
                    composer.p(false);
                }
                c0_2 actionsPolicy = b0_2.b(new s.h_2(10), V.b_2.m, composer, 6);
                int actionsKey = composer.P;
                n0_2 actionsLocalMap = composer.m();
                V.o_2 actionsModifier = V.a_2.d(composer, fillWidth);
                composer.T();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.c0();
                }
                J.d_2.R(composer, setMeasurePolicy, actionsPolicy);
                J.d_2.R(composer, setLocalMap, actionsLocalMap);
                if (composer.O || !L1.j_2.a(composer.G(), actionsKey)) {
                    A.m_2.j(actionsKey, composer, actionsKey, setCompositeKey);
                }
                J.d_2.R(composer, setModifier, actionsModifier);
                T0_2.g(onOpenSearch, rowScope.a(companion, true), false, null, null, null, null, null, null,
                        R.f_2.b(-491266435, new LookupResultContent(result, 0), composer), composer,
                        flags >> 21 & 0xe | 0x30000000, 508);
                T0_2.g(onPreview, rowScope.a(companion, true), false, null, null, null, null, null, null,
                        LookupScreenContent.previewLabel, composer, flags >> 24 & 0xe | 0x30000000, 508);
                composer.p(true);
                T0_2.i(onToggleLabel, new HorizontalAlignElement(centerHorizontally), false, null, null, null, null, null,
                        null, R.f_2.b(-81132115, new LookupResultContent(result, 1), composer), composer,
                        flags >> 27 & 0xe | 0x30000000, 508);
                composer.p(false);
            }
            s.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(companion, 4));
            composer.p(true);
        } else {
            composer.L();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new NumberLookupScreenRestart(number, loading, result, callsAvailable, onNumberChanged, onSearch,
                    onRefresh, onOpenSearch, onPreview, onToggleLabel, onOpenCalls, modifier, changed, changed1);
        }
    }

    /**
     * x goes to the high 32 bits and y to the low 32, as raw float bits so NaN payloads survive.
     * Example: (1.0f, 2.0f) gives 0x3F80000040000000. The mask stops y's sign bit from spreading
     * into the x half.
     */
    public static final long packOffset(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Five slots. The skip test is mask 0x2493 equal to 9362 plus composer.x(). The status text
     * and its color both follow enabled: a when enabled, w otherwise.
     */
    public static final void PermissionRow(h0.e_2 icon, String title, String subtitle, boolean enabled,
            K1.a_2 onClick, J.p_2 composer, int changed) {
        composer.R(1978252857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.h(onClick) ? 16384 : 8192) : dirty;
        if ((flags & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            V.l_2 companion = V.l_2.a;
            V.o_2 rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.b_2.a, false, null, onClick, 7), 17, 16);
            V.f_2 centerVertically = V.b_2.n;
            s.b_2 arrangementStart = s.k_2.a;
            c0_2 rowPolicy = b0_2.b(new s.h_2(13), centerVertically, composer, 54);
            int compositeKey = composer.P;
            n0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, rowModifier);
            s0.l_2.c.getClass();
            s0.j_2 constructor = s0.k_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            s0.i_2 setMeasurePolicy = s0.k_2.f;
            J.d_2.R(composer, setMeasurePolicy, rowPolicy);
            s0.i_2 setLocalMap = s0.k_2.e;
            J.d_2.R(composer, setLocalMap, localMap);
            s0.i_2 setCompositeKey = s0.k_2.g;
            if (composer.O || !L1.j_2.a(composer.G(), compositeKey)) {
                A.m_2.j(compositeKey, composer, compositeKey, setCompositeKey);
            }
            s0.i_2 setModifier = s0.k_2.d;
            J.d_2.R(composer, setModifier, materialized);
            e0_2 rowScope = e0_2.a_3;
            long iconTint = T0_2.k(composer).a;
            h0_2.a(icon, null, androidx.compose.foundation.layout.b_2.f(companion, 22), iconTint, composer,
                    flags & 0xe | 0x1b0, 0);
            V.o_2 weighted = rowScope.a(companion, true);
            s.t_2 textPolicy = s.r_2.a(new s.h_2(4), V.b_2.o, composer, 6);
            int textKey = composer.P;
            n0_2 textLocalMap = composer.m();
            V.o_2 textModifier = V.a_2.d(composer, weighted);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, setMeasurePolicy, textPolicy);
            J.d_2.R(composer, setLocalMap, textLocalMap);
            if (composer.O || !L1.j_2.a(composer.G(), textKey)) {
                A.m_2.j(textKey, composer, textKey, setCompositeKey);
            }
            J.d_2.R(composer, setModifier, textModifier);
            K_2 titleStyle = T0_2.l(composer).j;
            o1_2.b(title, null, 0L, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, flags >> 3 & 0xe | 0x30000, 0, 65502);
            K_2 subtitleStyle = T0_2.l(composer).l;
            o1_2.b(subtitle, null, T0_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, flags >> 6 & 0xe, 0, 65530);
            composer.p(true);
            String status = enabled ? "\u5df2\u5f00\u542f" : "\u672a\u5f00\u542f";
            K_2 statusStyle = T0_2.l(composer).n;
            long statusColor;
            if (enabled) {
                composer.Q(-1559862349);
                statusColor = T0_2.k(composer).a;
            } else {
                composer.Q(-1559861103);
                statusColor = T0_2.k(composer).w;
            }
            composer.p(false);
            o1_2.b(status, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composer, 0, 0, 65530);
            h0_2.a(a.a_2.x(), null, androidx.compose.foundation.layout.b_2.f(companion, 19), T0_2.k(composer).s,
                    composer, 432, 0);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PermissionRowRestart(icon, title, subtitle, enabled, onClick, changed);
        }
    }

    /**
     * The single onDismiss slot is taken from dirty, not changed, so the skip test sees the result
     * of this call's own comparison.
     */
    public static final void InfoDialog(K1.a_2 onDismiss, J.p_2 composer, int changed) {
        L1.j_2.e(onDismiss, "onDismiss");
        composer.R(-775838426);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            T0_2.a(onDismiss, R.f_2.b(-2129140882, new VariantContent(2, onDismiss), composer), null, null, null,
                    InfoDialogContent.title, InfoDialogContent.text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty & 0xe | 0x1b0030, 0);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InfoDialogRestart(onDismiss, changed, 0);
        }
    }

    public static final void TitleWithSubtitle(String title, String subtitle, J.p_2 composer, int changed) {
        composer.R(386141884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.f(subtitle) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            s.b_2 arrangementStart = s.k_2.a;
            s.h_2 spacing = new s.h_2(5);
            V.l_2 companion = V.l_2.a;
            s.t_2 columnPolicy = s.r_2.a(spacing, V.b_2.o, composer, 6);
            int compositeKey = composer.P;
            n0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, companion);
            s0.l_2.c.getClass();
            s0.j_2 constructor = s0.k_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, s0.k_2.f, columnPolicy);
            J.d_2.R(composer, s0.k_2.e, localMap);
            s0.i_2 setCompositeKey = s0.k_2.g;
            if (composer.O || !L1.j_2.a(composer.G(), compositeKey)) {
                A.m_2.j(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J.d_2.R(composer, s0.k_2.d, materialized);
            W0_2 localTypography = s1_2.a;
            K_2 titleStyle = ((r1_2) composer.k(localTypography)).i;
            o1_2.b(title, null, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, flags & 0xe | 0x30000, 0, 65502);
            o1_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((r1_2) composer.k(localTypography)).k, composer, flags >> 3 & 0xe, 0, 65534);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextPairRestart(changed, 2, title, subtitle);
        }
    }

    /**
     * Same walk as findFlaggedNode, but it takes the first o0_2 without testing x(). The result is
     * built from that node's d, the given flag, layoutNode and layoutNode.o(), and both found and
     * owner go through L1.j_2.b first.
     */
    public static final z0.m_2 createFlaggedNode(E layoutNode, boolean flag) {
        V.n_2 tail = (V.n_2) layoutNode.z.f;
        int aggregateFlags = tail.g & 8;
        V.n_2 found = null;
        if (aggregateFlags != 0) {
            outer: for (; tail != null; tail = tail.i) {
                if ((tail.f & 8) != 0) {
                    V.n_2 node = tail;
                    L.d_2 stack = null;
                    while (node != null) {
                        if (node instanceof o0_2) {
                            found = node;
                            break outer;
                        }
                        if ((node.f & 8) != 0 && node instanceof s0.o_2) {
                            V.n_2 child = ((s0.o_2) node).r;
                            int count = 0;
                            for (; child != null; child = child.i) {
                                if ((child.f & 8) != 0) {
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new L.d_2(new V.n_2[16]);
                                        }
                                        if (node != null) {
                                            stack.b(node);
                                            node = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = s0.g_2.e(stack);
                    }
                }
                if ((tail.g & 8) == 0) {
                    break;
                }
            }
        }
        L1.j_2.b(found);
        V.n_2 nodeRef = ((V.n_2) (o0_2) found).d;
        z0.h_2 owner = layoutNode.o();
        L1.j_2.b(owner);
        return new z0.m_2(nodeRef, flag, layoutNode, owner);
    }

    public static final void ItemDivider(int changed, J.p_2 composer) {
        composer.R(-538314476);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            T0_2.e(androidx.compose.foundation.layout.a_2.i(V.l_2.a, 52, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    c0.r_2.b(0.4F, ((M_2) composer.k(O_2.a)).B), composer, 6);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChangedRestart(changed, 4);
        }
    }

    public static final void SectionHeader(String title, J.p_2 composer, int changed) {
        composer.R(296676076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            K_2 headerStyle = ((r1_2) composer.k(s1_2.a)).i;
            o1_2.b(title, null, ((M_2) composer.k(O_2.a)).s, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headerStyle, composer, dirty & 0xe | 0x30000, 0, 65498);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRestart(changed, 1, title);
        }
    }

    /**
     * Seven slots, with the modifier compared through composer.f. The dialog state comes from
     * StateFactory(4), is cached on first composition and is then kept through N1.a_2.U.
     */
    public static final void SettingsScreen(boolean notificationsEnabled, boolean fullScreenEnabled,
            boolean overlayEnabled, K1.a_2 onEnableNotifications, K1.a_2 onEnableFullScreen, K1.a_2 onEnableOverlay,
            V.o_2 modifier, J.p_2 composer, int changed) {
        L1.j_2.e(onEnableNotifications, "onEnableNotifications");
        L1.j_2.e(onEnableFullScreen, "onEnableFullScreen");
        L1.j_2.e(onEnableOverlay, "onEnableOverlay");
        composer.R(-74720527);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(notificationsEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(fullScreenEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(overlayEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onEnableNotifications) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onEnableFullScreen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onEnableOverlay) ? 131072 : 65536;
        }
        if ((((0x180000 & changed) == 0 ? dirty | (composer.f(modifier) ? 1048576 : 524288) : dirty) & 0x92493) == 599186
                && composer.x()) {
            composer.L();
        } else {
            Object[] inputs = new Object[0];
            composer.Q(1579292365);
            Object cached = composer.G();
            W_2 empty = J.l_2.a;
            if (cached == empty) {
                cached = new StateFactory(4);
                composer.Z(cached);
            }
            K1.a_2 initialValue = (K1.a_2) cached;
            composer.p(false);
            J.c0_2 dialogVisible = (J.c0_2) N1.a_2.U(inputs, null, initialValue, composer, 3072, 6);
            V.o_2 scrolled = verticalScroll(modifier.g(androidx.compose.foundation.layout.b_2.b), rememberScrollState(composer));
            float padding = 20;
            V.o_2 padded = androidx.compose.foundation.layout.a_2.e(scrolled, padding);
            s.b_2 arrangementStart = s.k_2.a;
            s.t_2 columnPolicy = s.r_2.a(new s.h_2(18), V.b_2.o, composer, 6);
            int compositeKey = composer.P;
            n0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, padded);
            s0.l_2.c.getClass();
            s0.j_2 constructor = s0.k_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, s0.k_2.f, columnPolicy);
            J.d_2.R(composer, s0.k_2.e, localMap);
            s0.i_2 setCompositeKey = s0.k_2.g;
            if (composer.O || !L1.j_2.a(composer.G(), compositeKey)) {
                A.m_2.j(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J.d_2.R(composer, s0.k_2.d, materialized);
            SectionHeader("\u6765\u7535\u63d0\u9192\u4e0e\u540e\u53f0\u4fdd\u969c", composer, 6);
            v.d_2 cardShape = v.e_2.a(padding);
            W0_2 localColors = O_2.a;
            h1_2.a(null, cardShape, ((M_2) composer.k(localColors)).p, 0L, 0.0F, 0.0F, null,
                    R.f_2.b(-395849598, new PermissionsCardContent(notificationsEnabled, onEnableNotifications,
                            fullScreenEnabled, onEnableFullScreen, overlayEnabled, onEnableOverlay), composer),
                    composer, 12582912, 121);
            composer.Q(1050464972);
            boolean showChanged = composer.f(dialogVisible);
            Object showAction = composer.G();
            // The show and dismiss actions are remembered per dialogVisible instance and built
            // with different StateUpdateAction variants, 3 and 4.
            if (showChanged || showAction == empty) {
                showAction = new StateUpdateAction(dialogVisible, 3);
                composer.Z(showAction);
            }
            K1.a_2 onShowDialog = (K1.a_2) showAction;
            composer.p(false);
            h1_2.b(onShowDialog, null, false, v.e_2.a(padding), ((M_2) composer.k(localColors)).p, 0L, 0.0F, null, null,
                    SettingsScreenContent.infoCard, composer, 0, 998);
            SectionHeader("\u5173\u4e8e\u5e94\u7528", composer, 6);
            b0.f_2.a(0, composer);
            composer.p(true);
            // The dialog is emitted after the column is closed, so it is not laid out as one of
            // the column's children.
            if ((Boolean) dialogVisible.getValue()) {
                composer.Q(1579352494);
                boolean dismissChanged = composer.f(dialogVisible);
                Object dismissAction = composer.G();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateUpdateAction(dialogVisible, 4);
                    composer.Z(dismissAction);
                }
                K1.a_2 onDismiss = (K1.a_2) dismissAction;
                composer.p(false);
                InfoDialog(onDismiss, composer, 0);
            }
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsScreenRestart(notificationsEnabled, fullScreenEnabled, overlayEnabled,
                    onEnableNotifications, onEnableFullScreen, onEnableOverlay, modifier, changed);
        }
    }

    /**
     * Same layout as packOffset: width high, height low.
     */
    public static final long packSize(float width, float height) {
        long high = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
    }

    /**
     * Examples, not reversed with limit 10: position 5, offset 3 gives 2; position 1, offset 3
     * gives 1 because 10 - 3 > 1. Reversed with limit 10: position 8, offset 3 gives 5. When
     * offset >= limit the result is 0 if reversed and limit - offset otherwise.
     */
    public static final int computeIndexOffset(int position, int offset, int limit, boolean reversed) {
        int result = 0;
        if (offset < limit) {
            if (!reversed ? offset <= position : limit - offset > position) {
                if (reversed) {
                    return position;
                }
                position -= offset;
                return position;
            }
            if (reversed ? offset <= position : limit - offset > position) {
                if (!reversed) {
                    return position;
                }
                position -= offset;
                return position;
            }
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
    public static void beginTraceSection(String str) {
        if (str.length() > 127) {
            str = str.substring(0, 127);
        }
        Trace.beginSection(str);
    }

    /**
     * The bounds are checked before the order, so fromIndex 5, toIndex 20, size 10 throws
     * IndexOutOfBoundsException, not IllegalArgumentException. fromIndex == toIndex and toIndex ==
     * size are allowed.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(A.m_2.d("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * The state starts false and is cached across recompositions. The r.f_2 effect is rebuilt only
     * when interactionSource changes, which is checked through composer.f unless the caller's bits
     * already mark the slot (4 means changed).
     */
    public static final J.c0_2 collectInteractionAsState(r.j_2 interactionSource, J.p_2 composer, int changed) {
        Object cached = composer.G();
        W_2 empty = J.l_2.a;
        if (cached == empty) {
            cached = J.d_2.K(Boolean.FALSE, W_2.i);
            composer.Z(cached);
        }
        J.c0_2 state = (J.c0_2) cached;
        int sourceChanged = (changed & 0xe ^ 6) > 4 && composer.f(interactionSource) || (changed & 6) == 4 ? 1 : 0;
        Object effect = composer.G();
        if (sourceChanged != 0 || effect == empty) {
            effect = new r.f_2(interactionSource, state, null);
            composer.Z(effect);
        }
        // The effect is registered keyed on interactionSource, so a new source restarts it while
        // the state object stays the same.
        J.d_2.e(composer, (K1.e_2) effect, interactionSource);
        return state;
    }

    /**
     * All four edges count as inside. A point exactly on a border is contained.
     */
    public static final boolean containsPoint(b0.e_2 rect, float x, float y) {
        return rect.a <= x && x <= rect.c && rect.b <= y && y <= rect.d;
    }

    /**
     * The exception is wrapped, not thrown. throwOnFailure is what rethrows it.
     */
    public static final x1.h_2 createFailure(Throwable exception) {
        L1.j_2.e(exception, "exception");
        return new x1.h_2(exception);
    }

    /**
     * Copies each child of group into groupBuilder at the same index, so child order is kept.
     * Paths (C) and nested groups are rebuilt property by property, and nested groups are copied
     * recursively before they are inserted. Children of any other type are skipped.
     */
    public static final void copyChildrenTo(h0.b_2 groupBuilder, h0.y_2 group) {
        int size = group.m.size();
        for (int index = 0; index < size; index++) {
            h0.A_2 vectorNode = (h0.A_2) group.m.get(index);
            if (vectorNode instanceof C) {
                h0.g_2 pathBuilder = new h0.g_2();
                C destinationVectorPath = (C) vectorNode;
                pathBuilder.d = destinationVectorPath.e;
                pathBuilder.n = true;
                // pathBuilder.c() follows every property write. Keep it after each assignment when
                // adding or reordering fields.
                pathBuilder.c();
                pathBuilder.s.f(destinationVectorPath.f);
                pathBuilder.c();
                pathBuilder.c();
                pathBuilder.b = destinationVectorPath.g;
                pathBuilder.c();
                pathBuilder.c = destinationVectorPath.h;
                pathBuilder.c();
                pathBuilder.g = destinationVectorPath.i;
                pathBuilder.c();
                pathBuilder.e = destinationVectorPath.j;
                pathBuilder.c();
                pathBuilder.f = destinationVectorPath.k;
                pathBuilder.o = true;
                pathBuilder.c();
                pathBuilder.h = destinationVectorPath.l;
                pathBuilder.o = true;
                pathBuilder.c();
                pathBuilder.i = destinationVectorPath.m;
                pathBuilder.o = true;
                pathBuilder.c();
                pathBuilder.j = destinationVectorPath.n_3;
                pathBuilder.o = true;
                pathBuilder.c();
                pathBuilder.k = destinationVectorPath.o;
                pathBuilder.p = true;
                pathBuilder.c();
                pathBuilder.l = destinationVectorPath.p;
                pathBuilder.p = true;
                pathBuilder.c();
                pathBuilder.m = destinationVectorPath.q;
                pathBuilder.p = true;
                pathBuilder.c();
                groupBuilder.e(index, pathBuilder);
            } else if (vectorNode instanceof h0.y_2) {
                h0.b_2 groupBuilder2 = new h0.b_2();
                h0.y_2 group2 = (h0.y_2) vectorNode;
                groupBuilder2.k = group2.d;
                groupBuilder2.c();
                groupBuilder2.l = group2.e;
                groupBuilder2.s = true;
                groupBuilder2.c();
                groupBuilder2.o = group2.h;
                groupBuilder2.s = true;
                groupBuilder2.c();
                groupBuilder2.p = group2.i;
                groupBuilder2.s = true;
                groupBuilder2.c();
                groupBuilder2.q = group2.j;
                groupBuilder2.s = true;
                groupBuilder2.c();
                groupBuilder2.r = group2.k;
                groupBuilder2.s = true;
                groupBuilder2.c();
                groupBuilder2.m = group2.f;
                groupBuilder2.s = true;
                groupBuilder2.c();
                groupBuilder2.n = group2.g;
                groupBuilder2.s = true;
                groupBuilder2.c();
                groupBuilder2.f = group2.l;
                groupBuilder2.g = true;
                groupBuilder2.c();
                copyChildrenTo(groupBuilder2, group2);
                groupBuilder.e(index, groupBuilder2);
            }
        }
    }

    /**
     * Returns null for any failure: bad JSON, a version other than 3, a missing results array or
     * savedAtMillis, or no results. Nothing is thrown to the caller.
     */
    public static CachedSearchResult parseCachedResult(String json) {
        Object parsed;
        try {
            JSONObject object = new JSONObject(json);
            if (object.optInt("version") != 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray jsonArray = object.getJSONArray("results");
            L1.j_2.d(jsonArray, "getJSONArray(...)");
            z1.b_2 results = b0.f_2.t(jsonArray);
            // An empty result list is rejected, so a returned cache always holds at least one
            // result.
            if (results.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            parsed = new CachedSearchResult(results, object.getLong("savedAtMillis"));
        } catch (Throwable error) {
            parsed = createFailure(error);
        }
        return (CachedSearchResult) (parsed instanceof x1.h_2 ? null : parsed);
    }

    /**
     * Returns null, never throws. That covers any rejected field, a failed parse or a malformed
     * page_url. ok must be true, and the app object must be enabled, with platform "android" and
     * the expected slug.
     */
    public static ReleaseInfo parseRelease(String json) {
        Object none = null;
        Object parsed;
        try {
            JSONObject object = new JSONObject(json);
            if (!object.optBoolean("ok")) {
                return null;
            }
            JSONObject jsonObject = object.getJSONObject("app");
            if (!jsonObject.optBoolean("enabled") || !L1.j_2.a(jsonObject.optString("platform"), "android")) {
                return null;
            }
            if (!L1.j_2.a(jsonObject.optString("slug"), "YOUR_APP_SLUG")) {
                return null;
            }
            String rawVersion = jsonObject.getString("version");
            L1.j_2.d(rawVersion, "getString(...)");
            // version and page_url both pass through T1.k_2.A0 before they are checked, and the
            // returned ReleaseInfo holds those processed strings.
            String version = T1.k_2.A0(rawVersion).toString();
            if (!VersionUtils.isValidVersion(version)) {
                return null;
            }
            String rawPageUrl = jsonObject.getString("page_url");
            L1.j_2.d(rawPageUrl, "getString(...)");
            String pageUrl = T1.k_2.A0(rawPageUrl).toString();
            URI uri = new URI(pageUrl);
            // Only the expected HTTPS download page on the default port is accepted.
            if (!L1.j_2.a(uri.getScheme(), "https") || !L1.j_2.a(uri.getHost(), "updates.example")
                    || uri.getUserInfo() != null || !b0.f_2.D(new Integer[]{-1, 443}).contains(uri.getPort())
                    || !L1.j_2.a(uri.getPath(), "/apps/YOUR_APP_SLUG")) {
                return null;
            }
            parsed = new ReleaseInfo(version, pageUrl);
        } catch (Throwable error) {
            parsed = createFailure(error);
        }
        return (ReleaseInfo) (!(parsed instanceof x1.h_2) ? parsed : none);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
