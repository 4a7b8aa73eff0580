/*
 * Forwards calls from code that holds an explicit Composer to Compose runtime, Material 3,
 * activity-compose and foundation functions, and adds no logic of its own. Each method hands its
 * arguments on unchanged and in the same order, ending with the composer, the changed mask and,
 * where the library has one, the default mask. The caller therefore fills those masks exactly as
 * it would for the library function itself. Content lambdas are cast to raw Function2 or Function3
 * only so they fit the library's parameter types; nothing is wrapped. No state is kept, and every
 * method must run during the composition that owns the composer.
 */
package support;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;
import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Lets Kotlin code that holds an explicit Composer call library composables: each static method passes its
 * arguments, the composer, $changed and (where the library has defaults) $default straight on to the library
 * function, or to its forwarder in app.ui.ComposeCalls when Java cannot name the library function.
 */
public final class ComposeBridge {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private ComposeBridge() {
    }

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int dflt) {
        // Colors travel as packed long values, as the library takes them. A set bit in dflt makes
        // the library use its own default for that parameter, so the value passed in that position
        // is then ignored.
        ComposeCalls.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
                (Function2) content, composer, changed, dflt);
    }

    /** material3 Card(modifier, shape, colors, elevation, border, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed,
            int dflt) {
        // The raw Function3 cast drops the wildcard bounds so the ColumnScope content fits Card's
        // parameter; the scope and composer reach the lambda unchanged.
        CardKt.Card(modifier, shape, colors, elevation, border, (Function3) content, composer, changed, dflt);
    }

    /** material3 CardDefaults.cardColors(containerColor). */
    public static CardColors cardColors(long containerColor, Composer composer, int changed) {
        // Goes through ComposeCalls, as the class comment allows for functions Java cannot name;
        // the returned CardColors can be passed as the colors argument of Card.
        return ComposeCalls.cardColors(containerColor, composer, changed);
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void IconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int dflt) {
        // onClick runs on a tap only while enabled is true.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, (Function2) content, composer,
                changed, dflt);
    }

    /** runtime rememberUpdatedState(newValue). */
    public static <T> State<T> rememberUpdatedState(T newValue, Composer composer, int changed) {
        // Returns the same State object on every recomposition and writes newValue into it each
        // time, so a long-running effect can read the latest value without being restarted.
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, changed);
    }

    /** runtime StateFlow.collectAsState(context). */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, CoroutineContext context, Composer composer,
            int changed, int dflt) {
        // The State starts at the flow's current value and follows later emissions, collected in
        // context, until this call leaves the composition.
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, dflt);
    }

    /** runtime LaunchedEffect(key1, block). */
    public static void LaunchedEffect(Object key1,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Composer composer, int changed) {
        // The block starts when the call enters the composition. It is cancelled and restarted
        // whenever key1 differs from the previous composition, and cancelled when the call leaves.
        EffectsKt.LaunchedEffect(key1, block, composer, changed);
    }

    /** runtime LaunchedEffect(key1, key2, key3, block). */
    public static void LaunchedEffect(Object key1, Object key2, Object key3,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Composer composer, int changed) {
        // Three-key form of the call above: a change in any one key restarts the block.
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, changed);
    }

    /** runtime DisposableEffect(key1, key2, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void DisposableEffect(Object key1, Object key2, Function1<? super DisposableEffectScope, ?> effect,
            Composer composer, int changed) {
        // The effect runs on entry and again after any key change. Before each new run, the
        // onDispose of the previous run is called, and it is called once more when the call leaves
        // the composition.
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, changed);
    }

    /** runtime DisposableEffect(key1, key2, key3, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void DisposableEffect(Object key1, Object key2, Object key3,
            Function1<? super DisposableEffectScope, ?> effect, Composer composer, int changed) {
        // Three-key form of the DisposableEffect above; the raw cast only widens the effect's
        // generic type.
        EffectsKt.DisposableEffect(key1, key2, key3, (Function1) effect, composer, changed);
    }

    /** runtime-saveable rememberSaveable(vararg inputs, saver, key, init) (the overload whose init returns T). */
    public static Object rememberSaveable(Object[] inputs, Saver<Object, ? extends Object> saver, String key,
            Function0<?> init, Composer composer, int changed, int dflt) {
        // The explicit Object type argument selects this overload, and the caller casts the
        // result. init creates the value once; saver saves it and restores it after recreation.
        // init runs again only when an element of inputs changes.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, saver, key, init, composer, changed, dflt);
    }

    /** runtime-saveable rememberSaveableStateHolder(). */
    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer, int changed) {
        // The holder keeps saved state under a key for content that leaves the composition and
        // later comes back.
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, changed);
    }

    /** runtime rememberComposableLambda(key, tracked, block). */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer,
            int changed) {
        // key must be the same at a call site on every composition so the same lambda instance is
        // found again.
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    /** activity-compose rememberLauncherForActivityResult(contract, onResult). */
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncherForActivityResult(
            ActivityResultContract<I, O> contract, Function1<? super O, Unit> onResult, Composer composer, int changed) {
        // The launcher is registered with the registry of LocalActivityResultRegistryOwner and
        // unregistered when the call leaves the composition; onResult receives the contract's
        // parsed output.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** activity-compose LocalActivityResultRegistryOwner.current. */
    public static ActivityResultRegistryOwner getCurrent(LocalActivityResultRegistryOwner local, Composer composer,
            int changed) {
        // Reads the composition-local value at this point in the tree; the result can be null when
        // no owner is provided.
        return local.getCurrent(composer, changed);
    }

    /** activity-compose BackHandler(enabled, onBack). */
    public static void BackHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int dflt) {
        // While enabled is true, onBack receives system back presses; the callback is removed when
        // the call leaves the composition.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, dflt);
    }

    /** foundation-layout FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            Function3<? super FlowRowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int dflt) {
        // maxItemsInEachRow caps the items per row and maxLines caps the number of rows; overflow
        // decides what happens to items that do not fit.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow,
                (Function3) content, composer, changed, dflt);
    }

    /** foundation ContextMenuPopup(popupPositionProvider, onDismiss, modifier, contextMenuBuilderBlock). */
    public static void ContextMenuPopup(PopupPositionProvider popupPositionProvider, Function0<Unit> onDismiss,
            Modifier modifier, Function1<? super ContextMenuScope, Unit> contextMenuBuilderBlock, Composer composer,
            int changed, int dflt) {
        // contextMenuBuilderBlock adds the menu items, and onDismiss is called when the popup asks
        // to close.
        ContextMenuUi_androidKt.ContextMenuPopup(popupPositionProvider, onDismiss, modifier, contextMenuBuilderBlock,
                composer, changed, dflt);
    }
}
