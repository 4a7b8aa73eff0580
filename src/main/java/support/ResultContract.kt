@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)
package support

import app.popup.ClickAction
import android.app.role.RoleManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.contextMenuGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intersect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.callerid.NumberUtils
import app.callerid2.AutoUpdateToast
import app.callerid2.ComposeContent
import app.callerid2.LabelContent
import app.callerid2.RequestRoleAction
import app.ui.set
import app.lookup.LookupStatus
import callbacks.StateCallback
import app.update.UpdateChecker
import app.update.UpdateCheckState
import app.ui.SettingsScreenKt
import com.lannetra.telnumbercheck.TelNumberCheckApp
import defaults.StateFactory
import app.lookup.CallEventSnapshot
import app.lookup.CallerInfoRepository
import app.lookup.CallEventStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import numberlookup.CallerInfo
import numberlookup.BaiduSearchResult
import numberlookup.ChooserItem
import app.callerid2.QueryScreenSingletons
import app.callerid2.ComposeFunctionCaller
import app.callerid2.PhoneLookupCard
import screens.EventCardRestart
import screens.InfoCardContent
import app.callerid2.StateHandler
import app.callerid2.ScreeningState
import screens.MainScreenRestart
import app.callerid2.ScreenMode
import app.callerid2.NotificationPermissionPrompt
import screens.PermissionRefresher
import screens.PermissionSummary
import screens.ResetTabAction
import app.screens.ChangedRestart
import app.callerid2.CallScreeningRolePrompt
import screens.RoleResultCallback
import app.callerid2.CacheEntry
import screens.ScreenDefaults
import screens.SettingsAction
import app.callerid2.PrefsListenerEffect
import screens.TabContent
import app.callerid2.InputCallback
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.UUID
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max

/**
 * Subclasses supply two abilities through the abstract members: matching and extracting values
 * keyed by a ModifierLocal, and building an intent and then parsing its result. None of the
 * companion helpers calls any of those members.
 */
abstract class ResultContract {

    companion object {

        // Finds the 'meta' table of the font and returns the emoji metadata entry inside it.
        @JvmStatic
        fun readEmojiMetadata(buffer: MappedByteBuffer): MetadataList {
            // The duplicate shares content with the caller's buffer but has its own position,
            // limit and byte order, so all the seeking and the order switches below leave the
            // caller's buffer unchanged.
            val view = buffer.duplicate()
            view.order(ByteOrder.BIG_ENDIAN)
            (view as Buffer).position(view.position() + 4)
            // The table count is read as an unsigned 16-bit value by masking with 0xffff, so a
            // stored 0xFFFF gives 65535 rather than -1. Any count above 100 is rejected before the
            // directory is walked.
            val tableCount = view.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (view as Buffer).position(view.position() + 6)
            // group counts data maps inside the meta table, and index counts records in the table
            // directory. Both start at zero and only ever increase.
            var group = 0
            var index = 0
            var metaOffset: Long
            // Each directory record is 16 bytes: a tag, four skipped bytes, the table offset and
            // four more skipped bytes. The loop stops at the matching tag with metaOffset holding
            // that record's offset, or sets metaOffset to -1 once all tableCount records have been
            // read.
            while (true) {
                if (index >= tableCount) {
                    metaOffset = -1L
                    break
                }
                val tag = view.int
                (view as Buffer).position(view.position() + 4)
                // The offset is masked to an unsigned 32-bit value held in a Long, so a stored
                // 0x80000000 becomes 2147483648 rather than a negative number.
                metaOffset = view.int.toLong() and 0xffffffffL
                (view as Buffer).position(view.position() + 4)
                if (1835365473 == tag) {
                    break
                }
                index++
            }
            // When no directory record matched, this branch is skipped and control falls straight
            // through to the IOException at the end.
            if (metaOffset != -1L) {
                // skip moves the position onto metaOffset itself. After reading the third 16-byte
                // record, the position is 12 + 48 = 60, so a metaOffset of 400 gives a skip of
                // 340. The twelve bytes skipped next come before the count of data maps.
                val skip = (metaOffset - view.position()).toInt()
                (view as Buffer).position(view.position() + skip)
                (view as Buffer).position(view.position() + 12)
                // groupCount is unsigned like the offsets, so the loop compares group against a
                // Long and a very large stored count cannot turn negative.
                val groupCount = view.int.toLong() and 0xffffffffL
                while (group < groupCount) {
                    // Each data map is 12 bytes: a tag, an offset relative to the start of the
                    // meta table, and a length that is read only to move the position on by four
                    // bytes.
                    val tag = view.int
                    val dataOffset = view.int.toLong() and 0xffffffffL
                    view.int
                    // Only two tags are accepted. Any other map is skipped and the next one is
                    // read. If none matches within groupCount maps, the loop ends and the
                    // IOException below is thrown.
                    if (1164798569 != tag && 1701669481 != tag) {
                        group++
                        continue
                    }
                    (view as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataList()
                    // The metadata is FlatBuffers data, which is little-endian, so the byte order
                    // switches only after every big-endian font field has been read.
                    view.order(ByteOrder.LITTLE_ENDIAN)
                    // getInt with an explicit index reads the root offset without moving the
                    // position. The root table lies that many bytes further on: position 1000
                    // holding 12 gives root 1012.
                    val rootOffset = view.getInt(view.position())
                    val root = view.position() + rootOffset
                    // __assign subtracts the int stored at the root to reach the vtable. For example,
                    // root 1012 holding 8 gives vtable 1004, whose first short is the vtable size.
                    table.__assign(root, view)
                    return table
                }
            }
            // Reached when no meta record exists or no data map in it has an accepted tag. A table
            // count above 100 throws the same message earlier.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Composable that registers contract with the nearest activity result registry and returns
         * a launcher object that stays the same across recompositions. Registration and
         * unregistration happen in a disposable effect, so the launcher becomes usable once that
         * effect has run.
         */
        @JvmStatic
        fun rememberLauncher(contract: ActivityResultContract<Any?, Any?>, onResult: (Any?) -> Unit, composer: Composer): ManagedActivityResultLauncher<Any?, Any?> {
            // The launcher is built with this contract state rather than the raw contract, so it
            // reads whichever contract the latest composition passed.
            val currentContract = ComposeBridge.rememberUpdatedState(contract, composer, 0)
            // onResult goes through rememberUpdatedState, and that wrapper, not the raw lambda, is
            // handed to the registration.
            val currentOnResult = ComposeBridge.rememberUpdatedState(onResult, composer, 0)
            // The registry key is a random UUID kept with rememberSaveable, so it survives
            // activity recreation and a result delivered after a restart reaches a registration
            // under the same key. The empty key array means the UUID is generated only once.
            val key = ComposeBridge.rememberSaveable(arrayOf<Any?>(), null, null, { UUID.randomUUID().toString() }, composer, 3072, 6) as String?
            var owner: ActivityResultRegistryOwner? = ComposeBridge.getCurrent(LocalActivityResultRegistryOwner, composer, 6)
            if (owner == null) {
                // With no owner provided, the ContextWrapper chain is unwrapped until a context is
                // an ActivityResultRegistryOwner. A context that is not a wrapper ends the search with null.
                composer.startReplaceGroup(1006590171)
                var context: Context? = composer.consume(LocalContext)
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is ActivityResultRegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as ActivityResultRegistryOwner?
                    break
                }
            } else {
                composer.startReplaceGroup(1006589303)
            }
            // Both branches open a replace group with different keys, and this single end call
            // closes whichever one was opened, which keeps the slot table balanced on either path.
            composer.endReplaceGroup()
            // Fails at once when neither the composition local nor any context in the wrapper
            // chain supplied an owner.
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            // The owner must be a ComponentActivity. Any other ActivityResultRegistryOwner fails with a
            // ClassCastException.
            val activity = owner as ComponentActivity
            // The holder and then the launcher are each created on the first composition only.
            // rememberedValue reads slots by position, so these two lookups must keep this order
            // on every pass.
            var holderSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (holderSlot === empty) {
                holderSlot = ActivityResultLauncherHolder<Any?>()
                composer.updateRememberedValue(holderSlot)
            }
            val holder = holderSlot as ActivityResultLauncherHolder<Any?>
            var launcherSlot = composer.rememberedValue()
            if (launcherSlot === empty) {
                launcherSlot = ManagedActivityResultLauncher(holder, currentContract)
                composer.updateRememberedValue(launcherSlot)
            }
            val launcher = launcherSlot as ManagedActivityResultLauncher<Any?, Any?>
            // Registration is redone when the registry, holder, key, contract instance or onResult
            // state object changes. The state object from rememberUpdatedState stays the same
            // across compositions, so a new onResult lambda alone does not trigger a new
            // registration.
            val holderChanged = composer.changedInstance(holder)
            val registry = activity.activityResultRegistry
            val registerChanged = composer.changedInstance(registry) or holderChanged or composer.changed(key) or
                composer.changedInstance(contract) or composer.changed(currentOnResult)
            var registerSlot = composer.rememberedValue()
            if (registerChanged || registerSlot === empty) {
                // The effect body stores the registry's launcher in the holder and unregisters it
                // when the effect is disposed, so the remembered launcher always uses the current
                // registration.
                val callback: DisposableEffectScope.() -> DisposableEffectResult = {
                    holder.launcher = registry.register(key!!, contract) { currentOnResult.value(it) }
                    onDispose { holder.unregister() }
                }
                composer.updateRememberedValue(callback)
                registerSlot = callback
            }
            // The effect is keyed on registry, key and contract. A change to any of them disposes
            // the old registration before the new one is made, so at most one registration per key
            // exists at a time.
            val register = registerSlot as (Any?) -> Any?
            ComposeBridge.DisposableEffect(registry, key, contract, register, composer, 0)
            return launcher
        }

        /**
         * Returns an immutable one-element set. Any attempt to modify it throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        /**
         * Picks the smallest form for the element count. No elements give emptySet, one gives a
         * singleton, and more build a LinkedHashSet presized by mapCapacity that keeps first-seen
         * order and drops repeats, so (b, a, b) gives [b, a].
         */
        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            val length = elements.size
            val set: Set<Any?>
            if (length != 0) {
                if (length != 1) {
                    val linked = LinkedHashSet<Any?>(mapCapacity(elements.size))
                    set = linked
                    elements.toCollection(linked)
                } else {
                    set = singletonSet(elements[0])
                }
            } else {
                set = emptySet()
            }
            return set
        }

        /**
         * Shrinks both dimensions of a packed Size by the same amount and clamps each at zero.
         * Amount 10 applied to 30 by 5 gives 20 by 0. The result is returned in packed Long form.
         */
        @JvmStatic
        fun shrinkSize(amount: Float, size: Long): Long {
            return Size(max(0.0f, Size(size).width - amount), max(0.0f, Size(size).height - amount)).packedValue
        }

        /**
         * Always throws IllegalArgumentException with the given message, so no code after a call
         * to it runs.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Always throws IllegalStateException carrying the given message.
         */
        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Behaves exactly like throwIllegalState, throwing IllegalStateException with the message.
         */
        @JvmStatic
        fun throwIllegalStateException(message: String) {
            throw IllegalStateException(message)
        }

        // Reads the value as unsigned.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // The top 53 bits fit a double exactly and are scaled back by 2048, then the low 11
            // bits are added. For 4097 this gives 2 * 2048 + 1 = 4097.0. For -1 it gives (2^53 -
            // 1) * 2048 + 2047, which is close to 2^64 rather than -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /**
         * Composable update section. It reads the application's UpdateChecker, collects its state,
         * and passes the checking flag, message and available release version to
         * SettingsScreenKt.UpdateSection along with remembered open and check actions.
         */
        @JvmStatic
        fun statusPanel(changed: Int, composer: Composer) {
            composer.startRestartGroup(-2075257456)
            // With no parameters, changed is zero unless a restart forces composition, so zero
            // together with skipping means nothing can differ from the last pass.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext)
                composer.startReplaceGroup(-1942459155)
                var checkerSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (checkerSlot === empty) {
                    // The checker is fetched once from the application and remembered. The
                    // application context must be a TelNumberCheckApp.
                    checkerSlot = (context.applicationContext as TelNumberCheckApp).updateChecker.value
                    composer.updateRememberedValue(checkerSlot)
                }
                val checker = checkerSlot as UpdateChecker
                composer.endReplaceGroup()
                // collectAsState recomposes this function whenever stateView emits, and the three
                // fields read below all come from that one collected value.
                val uiState = ComposeBridge.collectAsState(checker.stateView, null, composer, 0, 1)
                // The coroutine scope is created once and held in a canceller, which ties the
                // scope's lifetime to this call's stay in the composition.
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    val scope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    val scopeHolder = CompositionScopedCoroutineScopeCanceller(scope)
                    composer.updateRememberedValue(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val scope = (scopeSlot as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.startReplaceGroup(-1942452800)
                // The open action is rebuilt when the context instance or the collected state
                // object changes. The same action is passed twice to UpdateSection, as two
                // separate callback arguments.
                val openChanged = composer.changedInstance(context) or composer.changed(uiState)
                var openSlot = composer.rememberedValue()
                if (openChanged || openSlot === empty) {
                    openSlot = ClickAction(1, context, uiState)
                    composer.updateRememberedValue(openSlot)
                }
                val onOpen = openSlot as () -> Unit
                composer.endReplaceGroup()
                val checking = (uiState.value as UpdateCheckState).checking
                val statusText = (uiState.value as UpdateCheckState).message
                val release = (uiState.value as UpdateCheckState).availableRelease
                // releaseVersion is null whenever the state holds no available release.
                val releaseVersion = release?.version
                composer.startReplaceGroup(-1942440017)
                // The check action captures the scope, checker and context, and it is rebuilt only
                // when one of those instances changes.
                val checkChanged = composer.changedInstance(scope) or composer.changedInstance(checker) or
                    composer.changedInstance(context)
                var checkSlot = composer.rememberedValue()
                if (checkChanged || checkSlot === empty) {
                    checkSlot = CacheEntry(scope, checker, context, 0)
                    composer.updateRememberedValue(checkSlot)
                }
                val onCheck = checkSlot as () -> Unit
                composer.endReplaceGroup()
                SettingsScreenKt.UpdateSection(checking, statusText, releaseVersion, onCheck, onOpen, onOpen, null, composer, 6)
            }
            // The restart object gets the original changed value and the selector 2.
            // autoUpdateCheck uses the same restart type with 1.
            composer.endRestartGroup()?.updateScope(ChangedRestart(changed, 2))
        }

        /**
         * Composable with no UI. It launches a remembered effect keyed only on the UpdateChecker,
         * so the effect starts when this call enters the composition and restarts only if the
         * checker instance changes.
         */
        @JvmStatic
        fun autoUpdateCheck(changed: Int, composer: Composer) {
            composer.startRestartGroup(103249981)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext)
                composer.startReplaceGroup(626876442)
                var checkerSlot = composer.rememberedValue()
                val empty = Composer.Empty
                // This is the same one-time checker lookup as in statusPanel. Later compositions
                // reuse the remembered instance even if the context changes.
                if (checkerSlot === empty) {
                    checkerSlot = (context.applicationContext as TelNumberCheckApp).updateChecker.value
                    composer.updateRememberedValue(checkerSlot)
                }
                val checker = checkerSlot as UpdateChecker
                composer.endReplaceGroup()
                composer.startReplaceGroup(626880036)
                // The effect object is rebuilt on a checker or context change, but the running
                // effect restarts only when its checker key changes, so a context-only change does
                // not restart it.
                val effectChanged = composer.changedInstance(checker) or composer.changedInstance(context)
                var effectSlot = composer.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = AutoUpdateToast(checker, context, null)
                    composer.updateRememberedValue(effectSlot)
                }
                val effect = effectSlot as (Any?, Any?) -> Any?
                composer.endReplaceGroup()
                ComposeBridge.LaunchedEffect(checker, effect, composer, 0)
            }
            composer.endRestartGroup()?.updateScope(ChangedRestart(changed, 1))
        }

        /**
         * Composable card for one CallerInfo. It draws a full-width surface with 22 dp rounded
         * corners in the theme's surface colour, and InfoCardContent supplies the content using
         * the info and an accent colour.
         */
        @JvmStatic
        fun infoCard(info: CallerInfo, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1620607784)
            val resultModifier: Modifier
            // info is compared by instance, and 0x30 marks the modifier slot as static. Skipping
            // therefore depends only on info: (dirty and 0x13) == 18 means info was reported
            // unchanged and no forced-recompose bit is set.
            val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(info)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = Modifier
                // The accent is turned into its packed Long form before the content lambda
                // captures it.
                val accent = Color(4279706401L).value.toLong()
                ComposeBridge.Surface(
                    Modifier.fillMaxWidth(), RoundedCornerShape(22.dp), composer.consume(LocalColorScheme).surface.value.toLong(), 0L, 0.0f, 0.0f, null,
                    ComposeBridge.rememberComposableLambda(1298878301, true, InfoCardContent(info, accent), composer, 54), composer, 12582912, 120
                )
                resultModifier = base
            }
            // The restart receives the modifier from this pass: Modifier after drawing, or the
            // caller's modifier after a skip.
            composer.endRestartGroup()?.updateScope(ComposeFunctionCaller(changed, 0, info, resultModifier) as (Composer, Int) -> Unit)
        }

        /**
         * Composable that shows the popup menu built by contextMenuBuilderBlock at the offset held
         * in an Open status, and emits nothing for any other status.
         */
        @JvmStatic
        fun ContextMenu(
            state: ContextMenuState,
            onDismiss: () -> Unit,
            modifier: Modifier?,
            contextMenuBuilderBlock: ContextMenuScope.() -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(645832757)
            // state is compared with equals, while onDismiss and the builder block are compared by
            // instance. 0x180 forces the modifier slot to static.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onDismiss)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedInstance(contextMenuBuilderBlock)) 2048 else 1024)
            }
            // The skip test below needs state, onDismiss and the builder block to be unchanged,
            // the modifier static, and the composer skipping. 1170 is 0x492, the "same" bit of
            // each of the four slots.
            val resultModifier: Modifier?
            if ((flags and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = Modifier
                val status = state.status as ContextMenuState.Status
                // Only Open statuses render anything. Other states end the restart scope early,
                // and a restart is still registered for the next value.
                if (status !is ContextMenuState.Status.Open) {
                    composer.endRestartGroup()?.updateScope { c, _ -> ContextMenu(state, onDismiss, base, contextMenuBuilderBlock, c, updateChangedFlags(changed or 1)) }
                    return
                }
                val statusChanged = composer.changed(status)
                var providerSlot = composer.rememberedValue()
                if (statusChanged || providerSlot === Composer.Empty) {
                    // The position provider is remembered and is recomputed only when the status
                    // value changes.
                    providerSlot = ContextMenuPopupPositionProvider(status.offset.round())
                    composer.updateRememberedValue(providerSlot)
                }
                // flags and 0x1ff0 keeps the onDismiss, modifier and builder slots, which sit at
                // the same positions in ContextMenuPopup. The state slot is dropped because the
                // position provider takes its place.
                ComposeBridge.ContextMenuPopup(providerSlot as ContextMenuPopupPositionProvider, onDismiss, base, contextMenuBuilderBlock, composer, flags and 0x1ff0, 0)
                resultModifier = base
            }
            // updateChangedFlags with bit 0 set forces the replay to compose instead of skipping,
            // and it receives the modifier used on this pass.
            composer.endRestartGroup()?.updateScope { c, _ -> ContextMenu(state, onDismiss, resultModifier, contextMenuBuilderBlock, c, updateChangedFlags(changed or 1)) }
        }

        /**
         * Composable box that holds content followed by the ContextMenu for state. It emits one
         * layout node whose two children appear in that order, and context-menu gestures are
         * attached only when enabled.
         */
        @JvmStatic
        fun ContextMenuArea(
            state: ContextMenuState,
            onDismiss: () -> Unit,
            contextMenuBuilderBlock: ContextMenuScope.() -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            content: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-84584070)
            // Each parameter owns the three bits starting at bit 3 * index + 1. state uses 4 for
            // changed and 2 for same, onDismiss 32 or 16, the builder 256 or 128, enabled 16384 or
            // 8192, and content 131072 or 65536. A slot the caller already set in changed is kept
            // as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            // 0xc00 marks the modifier slot as static, so the modifier never makes this function
            // recompose.
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(contextMenuBuilderBlock)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changed(enabled)) 16384 else 8192)
            }
            // content's slot starts at bit 16. The invoke below shifts it with (flags shr 15) and
            // 0xe into slot 0, so 65536 (unchanged) becomes 2 and 131072 (changed) becomes 4.
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            val resultModifier: Modifier
            // 74898 == 0x12492 is the "unchanged" pattern for state, onDismiss, contextMenuBuilderBlock, enabled
            // and content. The modifier slot (0xc00) is forced static.
            if ((0x12493 and flags) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = Modifier
                // Tap input is installed only when enabled is true; otherwise the box gets the
                // plain empty modifier.
                val boxModifier = if (enabled) base.contextMenuGestures(state) else base
                // TopStart alignment with propagateMinConstraints true, so the box's minimum
                // constraints pass down to both children.
                val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                // startNode, then createNode on first insertion or useNode on recomposition,
                // followed by the setters, creates or updates one layout node. endNode below must
                // close it after both children.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is applied only on insertion or when it differs from the
                // remembered one, which avoids a redundant node update on recompositions.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                set(composer, materialized, ComposeUiNode.SetModifier)
                // The content is emitted first and the menu second, so child order follows this
                // call order.
                content.invoke(composer, (flags shr 15) and 0xe)
                // The state and onDismiss bits pass through unchanged. The contextMenuBuilderBlock bits move from slot
                // 0x180 to 0xc00, because contextMenuBuilderBlock is the fourth parameter of ContextMenu.
                ContextMenu(state, onDismiss, null, contextMenuBuilderBlock, composer, (flags and 0x7e) or ((flags shl 3) and 0x1c00))
                // Closing the node only after both calls keeps the menu a sibling that comes after
                // content.
                composer.endNode()
                resultModifier = base
            }
            // As in ContextMenu, the replay forces composition and receives the modifier used on
            // this pass.
            composer.endRestartGroup()?.updateScope { c, _ -> ContextMenuArea(state, onDismiss, contextMenuBuilderBlock, resultModifier, enabled, content, c, updateChangedFlags(changed or 1)) }
        }

        /**
         * Composable icon button that copies a phone number. The number is first normalized, and
         * the normalized form drives both the action and the enabled state.
         */
        @JvmStatic
        fun copyNumberButton(phoneNumber: String, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1835860030)
            // phoneNumber is compared with equals and 0x30 marks the modifier as static, so (flags
            // and 0x13) == 18 needs only an unchanged number and no forced-recompose bit.
            val flags = (if ((changed and 6) == 0) (if (composer.changed(phoneNumber)) 4 else 2) or changed else changed) or 0x30
            var resultModifier = modifier
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                resultModifier = Modifier
                val context = composer.consume(LocalContext)
                // The copy action is keyed on the normalized number, and the button is disabled
                // when that number is blank.
                val number = NumberUtils.normalize(phoneNumber)
                composer.startReplaceGroup(1561907651)
                // The action is rebuilt when the context instance or the normalized number
                // changes, so two raw inputs that normalize to the same string reuse the same
                // action.
                val copyChanged = composer.changedInstance(context) or composer.changed(number)
                var copySlot = composer.rememberedValue()
                if (copyChanged || copySlot === Composer.Empty) {
                    copySlot = ClickAction(context, number)
                    composer.updateRememberedValue(copySlot)
                }
                val onCopy = copySlot as () -> Unit
                composer.endReplaceGroup()
                // (flags and 0x70) forwards the modifier slot, and 0x30000 marks the icon content
                // as static. Default mask 24 sets bits 3 and 4, so the two null arguments take
                // their defaults.
                ComposeBridge.IconButton(
                    onCopy, resultModifier, !number.isBlank(), null, null, QueryScreenSingletons.copyNumberIcon, composer,
                    (flags and 0x70) or 0x30000, 24
                )
            }
            // Uses the same restart type as infoCard, with 1 where infoCard passes 0.
            composer.endRestartGroup()?.updateScope(ComposeFunctionCaller(changed, 1, phoneNumber, resultModifier) as (Composer, Int) -> Unit)
        }

        // A lookup summary: each " · " part large, wrapped over as many lines as it needs.
        @JvmStatic
        fun showMessage(text: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1113964417)
            // text is compared with equals. Skipping needs (dirty and 3) == 2, meaning text was
            // reported unchanged and no forced-recompose bit is set.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The modifier and the content are static; the vertical arrangement, the limits and
                // the overflow keep their defaults (mask 60).
                ComposeBridge.FlowRow(
                    Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp), null, 0, 0, null,
                    ComposeBridge.rememberComposableLambda(1652432318, true, ComposeContent(text, 1), composer, 54), composer, 1572870, 60
                )
            }
            // The restart object gets the original changed value, selector 0 and the same text.
            composer.endRestartGroup()?.updateScope(LabelContent(changed, 0, text) as (Composer, Int) -> Unit)
        }

        // Main screen: permission checks, tab content and the pending number lookup.
        @JvmStatic
        fun mainScreen(
            repository: CallerInfoRepository,
            restricted: Boolean,
            content: (String, Long, (Any?) -> Unit, Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            // Composes in three stages. First come remembered permission states and launchers,
            // with effects that prompt for the call-screening role and notification permission.
            // Next come the call-event store and the saved input and tab state. Last is one
            // full-size box holding the pending lookup, followed by either a blank surface when
            // restricted or the tab scaffold.
            composer.startRestartGroup(-951328130)
            val dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 in changed asks for an identity comparison of repository, otherwise equals
                // is used. The result lands in slot 0 as 4 for changed or 2 for same.
                dirty = changed or (if (if ((changed and 8) == 0) composer.changed(repository) else composer.changedInstance(repository)) 4 else 2)
            } else {
                dirty = changed
            }
            // restricted takes slot 1, and 0x180 marks content as static, so (flags and 0x93) ==
            // 146 means repository and restricted are unchanged and no forced-recompose bit is
            // set.
            val flags = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(restricted)) 32 else 16) else dirty) or 0x180
            val current: (String, Long, (Any?) -> Unit, Composer, Int) -> Unit
            if ((flags and 0x93) != 146 || !composer.skipping) {
                // A full composition always uses ScreenDefaults.CONTENT for the lookup. The
                // content argument is handed on to the restart only when the group is skipped.
                current = ScreenDefaults.CONTENT
                val local = composer.consume(LocalActivity)
                val activity: ComponentActivity? = if (local is ComponentActivity) local else null
                // Without a ComponentActivity nothing is emitted, and the restart block calls this
                // function again.
                if (activity == null) {
                    composer.endRestartGroup()?.updateScope(MainScreenRestart(repository, restricted, current, changed, 0))
                    return
                }
                // allowed is the inverse of restricted, and it gates both prompt effects below.
                val allowed = !restricted
                // This outer replace group covers every permission-related slot up to the
                // PermissionSummary and is closed after that summary is built.
                composer.startReplaceGroup(-670112998)
                composer.startReplaceGroup(1232809123)
                val activityChanged = composer.changed(activity)
                var managerSlot = composer.rememberedValue()
                val empty = Composer.Empty
                // The RoleManager is looked up again only when the activity changes.
                if (activityChanged || managerSlot === empty) {
                    managerSlot = activity.getSystemService(RoleManager::class.java)
                    composer.updateRememberedValue(managerSlot)
                }
                val manager = managerSlot as RoleManager
                composer.endReplaceGroup()
                composer.startReplaceGroup(1232812010)
                // The four permission states are seeded once from current system values and are
                // not keyed on the activity. The callbacks and the refresher below receive these
                // same MutableState objects.
                var roleSlot = composer.rememberedValue()
                val policy = structuralEqualityPolicy<Any?>()
                if (roleSlot === empty) {
                    roleSlot = mutableStateOf(manager.isRoleHeld("android.app.role.CALL_SCREENING"), policy)
                    composer.updateRememberedValue(roleSlot)
                }
                val roleState = roleSlot as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1232815402)
                var notificationSlot = composer.rememberedValue()
                if (notificationSlot === empty) {
                    notificationSlot = mutableStateOf(PermissionRefresher.notificationsOn(activity), policy)
                    composer.updateRememberedValue(notificationSlot)
                }
                val notificationState = notificationSlot as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1232818700)
                var fullScreenSlot = composer.rememberedValue()
                if (fullScreenSlot === empty) {
                    fullScreenSlot = mutableStateOf(PermissionRefresher.fullScreenOn(activity), policy)
                    composer.updateRememberedValue(fullScreenSlot)
                }
                val fullScreenState = fullScreenSlot as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1232821957)
                var overlaySlot = composer.rememberedValue()
                if (overlaySlot === empty) {
                    overlaySlot = mutableStateOf(Settings.canDrawOverlays(activity), policy)
                    composer.updateRememberedValue(overlaySlot)
                }
                val overlayState = overlaySlot as MutableState<Any?>
                composer.endReplaceGroup()
                // The lifecycle of the current LocalLifecycleOwner becomes one of the keys of the
                // refresher effect.
                val lifecycle = composer.consume(LocalLifecycleOwner).lifecycle
                composer.startReplaceGroup(1232826930)
                val prefsChanged = composer.changed(activity)
                var prefsSlot = composer.rememberedValue()
                if (prefsChanged || prefsSlot === empty) {
                    // The private preferences named onboarding are shared by both prompt effects.
                    prefsSlot = activity.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
                    composer.updateRememberedValue(prefsSlot)
                }
                val preferences = prefsSlot as SharedPreferences
                composer.endReplaceGroup()
                // Role availability is queried again on every composition rather than remembered.
                val roleAvailable = manager.isRoleAvailable("android.app.role.CALL_SCREENING")
                val permissionContract = ActivityResultContracts.RequestPermission()
                composer.startReplaceGroup(1232835898)
                val permissionChanged = composer.changedInstance(activity)
                var permissionSlot = composer.rememberedValue()
                if (permissionChanged || permissionSlot === empty) {
                    permissionSlot = StateCallback(3, activity, notificationState)
                    composer.updateRememberedValue(permissionSlot)
                }
                val onPermissionResult = permissionSlot as (Any?) -> Unit
                composer.endReplaceGroup()
                // Each launcher is created after its callback, so the callback is remembered in
                // its own group before the launcher registers it.
                val permissionLauncher = ComposeBridge.rememberLauncherForActivityResult(permissionContract, onPermissionResult, composer, 0)
                val roleContract = ActivityResultContracts.StartActivityForResult()
                composer.startReplaceGroup(1232845476)
                val roleResultChanged = composer.changedInstance(manager) or composer.changedInstance(activity)
                var roleResultSlot = composer.rememberedValue()
                if (roleResultChanged || roleResultSlot === empty) {
                    roleResultSlot = RoleResultCallback(manager, activity, roleState)
                    composer.updateRememberedValue(roleResultSlot)
                }
                val onRoleResult = roleResultSlot as (Any?) -> Unit
                composer.endReplaceGroup()
                val roleLauncher = ComposeBridge.rememberLauncherForActivityResult(roleContract, onRoleResult, composer, 0)
                composer.startReplaceGroup(1232852711)
                val refreshChanged = composer.changedInstance(manager) or composer.changedInstance(activity) or
                    composer.changedInstance(lifecycle)
                var refreshSlot = composer.rememberedValue()
                if (refreshChanged || refreshSlot === empty) {
                    // The refresher is rebuilt when the manager, activity or lifecycle instance
                    // changes. It runs as a disposable effect keyed on lifecycle and activity and
                    // receives all four permission states.
                    refreshSlot = PermissionRefresher(lifecycle, manager, activity, roleState, notificationState, fullScreenState, overlayState)
                    composer.updateRememberedValue(refreshSlot)
                }
                val refresher = refreshSlot as (Any?) -> Any?
                composer.endReplaceGroup()
                ComposeBridge.DisposableEffect(lifecycle, activity, refresher, composer, 0)
                // roleHeld is read before the effect is declared, so the role prompt restarts
                // whenever the held flag, availability or allowed changes.
                val roleHeld = roleState.value as Boolean
                composer.startReplaceGroup(1232871962)
                val roleEffectChanged = composer.changed(allowed) or composer.changed(roleAvailable) or
                    composer.changedInstance(preferences) or composer.changedInstance(roleLauncher) or composer.changedInstance(manager)
                var roleEffectSlot = composer.rememberedValue()
                if (roleEffectChanged || roleEffectSlot === empty) {
                    // The role state is captured but is not a change key, because the MutableState
                    // object itself never changes. Only the value it holds does.
                    roleEffectSlot = CallScreeningRolePrompt(allowed, roleAvailable, preferences, roleLauncher, manager, roleState, null)
                    composer.updateRememberedValue(roleEffectSlot)
                }
                val roleEffect = roleEffectSlot as (Any?, Any?) -> Any?
                composer.endReplaceGroup()
                ComposeBridge.LaunchedEffect(roleHeld, roleAvailable, allowed, roleEffect, composer, 0)
                // Read again after the role effect, so the notification prompt is keyed on the
                // held flag as well as on the notification flag and allowed.
                val roleHeldNow = roleState.value as Boolean
                val notificationsNow = notificationState.value as Boolean
                composer.startReplaceGroup(1232883186)
                val notifyEffectChanged = composer.changed(allowed) or composer.changedInstance(activity) or
                    composer.changedInstance(preferences) or composer.changedInstance(permissionLauncher)
                var notifyEffectSlot = composer.rememberedValue()
                if (notifyEffectChanged || notifyEffectSlot === empty) {
                    notifyEffectSlot = NotificationPermissionPrompt(
                        allowed, activity, preferences, permissionLauncher, roleState, notificationState, null
                    )
                    composer.updateRememberedValue(notifyEffectSlot)
                }
                val notifyEffect = notifyEffectSlot as (Any?, Any?) -> Any?
                composer.endReplaceGroup()
                ComposeBridge.LaunchedEffect(roleHeldNow, notificationsNow, allowed, notifyEffect, composer, 0)
                // The current values of all four permission flags feed the PermissionSummary built
                // below.
                val held = roleState.value as Boolean
                val notificationsOn = notificationState.value as Boolean
                val fullScreenOn = fullScreenState.value as Boolean
                val overlayOn = overlayState.value as Boolean
                composer.startReplaceGroup(1232906422)
                val requestRoleChanged = composer.changed(roleAvailable) or composer.changedInstance(roleLauncher) or
                    composer.changedInstance(manager)
                var requestRoleSlot = composer.rememberedValue()
                if (requestRoleChanged || requestRoleSlot === empty) {
                    // RequestRoleAction captures availability, the role launcher and the manager,
                    // and it is rebuilt when any of them changes.
                    requestRoleSlot = RequestRoleAction(roleAvailable, roleLauncher, manager)
                    composer.updateRememberedValue(requestRoleSlot)
                }
                val onRequestRole = requestRoleSlot as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1232911692)
                val requestNotificationsChanged = composer.changedInstance(activity) or composer.changedInstance(permissionLauncher)
                var requestNotificationsSlot = composer.rememberedValue()
                if (requestNotificationsChanged || requestNotificationsSlot === empty) {
                    // ClickAction is built here with 4, the activity and the permission launcher.
                    // statusPanel uses the same type with 1.
                    requestNotificationsSlot = ClickAction(4, activity, permissionLauncher)
                    composer.updateRememberedValue(requestNotificationsSlot)
                }
                val onRequestNotifications = requestNotificationsSlot as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1232925532)
                val fullScreenSettingsChanged = composer.changedInstance(activity)
                var fullScreenSettingsSlot = composer.rememberedValue()
                if (fullScreenSettingsChanged || fullScreenSettingsSlot === empty) {
                    // SettingsAction is built with 0 here and with 1 below. The two results are
                    // passed to PermissionSummary as the full-screen and overlay settings
                    // callbacks.
                    fullScreenSettingsSlot = SettingsAction(activity, 0)
                    composer.updateRememberedValue(fullScreenSettingsSlot)
                }
                val onOpenFullScreenSettings = fullScreenSettingsSlot as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1232940527)
                val overlaySettingsChanged = composer.changedInstance(activity)
                var overlaySettingsSlot = composer.rememberedValue()
                if (overlaySettingsChanged || overlaySettingsSlot === empty) {
                    overlaySettingsSlot = SettingsAction(activity, 1)
                    composer.updateRememberedValue(overlaySettingsSlot)
                }
                val onOpenOverlaySettings = overlaySettingsSlot as () -> Unit
                composer.endReplaceGroup()
                // PermissionSummary is a new value on each composition, made from the flag values
                // read above and the four actions.
                val summary = PermissionSummary(
                    held, roleAvailable, notificationsOn, fullScreenOn, overlayOn, onRequestRole, onRequestNotifications,
                    onOpenFullScreenSettings, onOpenOverlaySettings
                )
                // Closes the outer group that was opened before the RoleManager lookup.
                composer.endReplaceGroup()
                composer.startReplaceGroup(1733600850)
                val storeChanged = composer.changed(activity)
                var storeSlot = composer.rememberedValue()
                if (storeChanged || storeSlot === empty) {
                    // The CallEventStore is recreated only when the activity changes. latestEvent
                    // below is not keyed on it.
                    storeSlot = CallEventStore(activity)
                    composer.updateRememberedValue(storeSlot)
                }
                val store = storeSlot as CallEventStore
                composer.endReplaceGroup()
                composer.startReplaceGroup(1733602959)
                var latestEventSlot = composer.rememberedValue()
                if (latestEventSlot === empty) {
                    // The latest call is restored from the store once, when this state is first
                    // created.
                    latestEventSlot = mutableStateOf(store.readSnapshot(), policy)
                    composer.updateRememberedValue(latestEventSlot)
                }
                val latestEvent = latestEventSlot as MutableState<Any?>
                composer.endReplaceGroup()
                val inputKeys = arrayOf<Any?>()
                composer.startReplaceGroup(1733605465)
                var inputFactorySlot = composer.rememberedValue()
                if (inputFactorySlot === empty) {
                    inputFactorySlot = StateFactory(2)
                    composer.updateRememberedValue(inputFactorySlot)
                }
                val inputFactory = inputFactorySlot as () -> Any?
                composer.endReplaceGroup()
                // Kept with rememberSaveable so the typed input survives recreation. The value
                // comes from the StateFactory(2) remembered just above.
                val inputState = ComposeBridge.rememberSaveable(inputKeys, null, null, inputFactory, composer, 3072, 6) as MutableState<Any?>?
                val tabKeys = arrayOf<Any?>()
                composer.startReplaceGroup(1733607529)
                var tabFactorySlot = composer.rememberedValue()
                if (tabFactorySlot === empty) {
                    tabFactorySlot = StateFactory(3)
                    composer.updateRememberedValue(tabFactorySlot)
                }
                val tabFactory = tabFactorySlot as () -> Any?
                composer.endReplaceGroup()
                val tabState = ComposeBridge.rememberSaveable(tabKeys, null, null, tabFactory, composer, 3072, 6) as MutableState<Any?>
                // The tab is stored as an enum name. A stored "X" that matches no ScreenMode name
                // falls back to CALLS.
                val savedTab = ScreenMode.entries.firstOrNull { it.name == tabState.value as String }
                val selectedTab = savedTab ?: ScreenMode.CALLS
                // rememberSaveableStateHolder reassigns the saveable registry on every composition.
                val stateHolder = ComposeBridge.rememberSaveableStateHolder(composer, 0)
                composer.startReplaceGroup(1733613923)
                var sessionSlot = composer.rememberedValue()
                if (sessionSlot === empty) {
                    // The ScreeningState is held with remember, not rememberSaveable, so it lasts
                    // only while this call stays in the composition.
                    sessionSlot = ScreeningState()
                    composer.updateRememberedValue(sessionSlot)
                }
                val session = sessionSlot as ScreeningState
                composer.endReplaceGroup()
                val screenLifecycle = composer.consume(LocalLifecycleOwner).lifecycle
                // The back handler is active only off the CALLS tab and only when not restricted.
                // Its action is ResetTabAction over tabState.
                val showBack = !restricted && selectedTab != ScreenMode.CALLS
                composer.startReplaceGroup(1733619124)
                val resetChanged = composer.changed(tabState)
                var resetSlot = composer.rememberedValue()
                if (resetChanged || resetSlot === empty) {
                    resetSlot = ResetTabAction(tabState, 0)
                    composer.updateRememberedValue(resetSlot)
                }
                val onBack = resetSlot as () -> Unit
                composer.endReplaceGroup()
                ComposeBridge.BackHandler(showBack, onBack, composer, 0, 0)
                // The update check composes with changed 0, so it can skip whenever its own group
                // is unchanged.
                autoUpdateCheck(0, composer)
                composer.startReplaceGroup(1733623369)
                val observerChanged = composer.changedInstance(store) or composer.changedInstance(activity) or
                    composer.changedInstance(screenLifecycle)
                var observerSlot = composer.rememberedValue()
                if (observerChanged || observerSlot === empty) {
                    // PrefsListenerEffect receives the store, lifecycle, activity and latestEvent,
                    // and it runs as a disposable effect keyed on the store and the lifecycle.
                    observerSlot = PrefsListenerEffect(store, screenLifecycle, activity, latestEvent)
                    composer.updateRememberedValue(observerSlot)
                }
                val observer = observerSlot as (Any?) -> Any?
                composer.endReplaceGroup()
                ComposeBridge.DisposableEffect(store, screenLifecycle, observer, composer, 0)
                // The root is a full-size box. Its children are the optional lookup content,
                // followed by either the restricted surface or the tab scaffold.
                val fill = Modifier.fillMaxSize()
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(fill)
                val constructor = ComposeUiNode.Constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                set(composer, boxModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-377378524)
                // The lookup content is composed only while the session query is not blank.
                // runLookup sets the query on a cache miss and clears it on a cache hit.
                if (!session.query.value.isBlank()) {
                    val query = session.query.value
                    // requestId is one of the action's keys, so asking for the same number twice
                    // still builds a new action, because runLookup increments the id each time.
                    val requestId = (session.requestId.value as Number).toLong()
                    composer.startReplaceGroup(-377373265)
                    // The repository term reuses slot 0: (flags and 0xe) == 4 means repository was
                    // reported changed, and with bit 8 set the instance is compared here again.
                    val lookupChanged = composer.changed(query) or composer.changed(requestId) or
                        ((flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(repository)) or
                        composer.changedInstance(store)
                    var lookupSlot = composer.rememberedValue()
                    if (lookupChanged || lookupSlot === empty) {
                        lookupSlot = StateHandler(session, query, requestId, repository, store)
                        composer.updateRememberedValue(lookupSlot)
                    }
                    val onLookupResult = lookupSlot as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // (flags shl 3) and 0x1c00 moves the content slot bits at 0x380 up by one slot
                    // for this call.
                    current(query, requestId, onLookupResult, composer, (flags shl 3) and 0x1c00)
                }
                composer.endReplaceGroup()
                // A restricted screen shows only a full-size surface in the background colour,
                // with the shared empty content.
                if (restricted) {
                    composer.startReplaceGroup(1187799672)
                    ComposeBridge.Surface(
                        fill, null, composer.consume(LocalColorScheme).background.value.toLong(), 0L, 0.0f, 0.0f, null,
                        QueryScreenSingletons.emptyContent, composer, 12582918, 122
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1188025972)
                    composer.startReplaceGroup(-377320772)
                    val selectChanged = composer.changed(tabState)
                    var selectSlot = composer.rememberedValue()
                    if (selectChanged || selectSlot === empty) {
                        // InputCallback(0, tabState) is the tab selection callback, and it is
                        // rebuilt only when tabState changes.
                        selectSlot = InputCallback(0, tabState)
                        composer.updateRememberedValue(selectSlot)
                    }
                    val onSelectTab = selectSlot as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The tab content lambda captures the state holder, the selected tab, the
                    // summary, the session, the activity, both saved states, the store, the
                    // repository and latestEvent.
                    ScreenParts.tabScaffold(
                        selectedTab, onSelectTab,
                        ComposeBridge.rememberComposableLambda(
                            -147359560, true,
                            TabContent(stateHolder, selectedTab, summary, session, activity, inputState, store, repository, tabState, latestEvent),
                            composer, 54
                        ),
                        composer, 384
                    )
                    composer.endReplaceGroup()
                }
                // Closes the root box after all of its children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
                current = content
            }
            // After a normal or skipped pass the restart uses selector 1. The early return for a
            // missing activity uses 0.
            composer.endRestartGroup()?.updateScope(MainScreenRestart(repository, restricted, current, changed, 1))
        }

        /**
         * Starts a number lookup. Input without any digit is rejected. A call-triggered lookup
         * first writes a loading record. The function then either serves a cached CallerInfo at
         * once or sets up a pending query that mainScreen turns into a lookup.
         */
        @JvmStatic
        fun runLookup(
            activity: ComponentActivity,
            store: CallEventStore,
            repository: CallerInfoRepository,
            session: ScreeningState,
            numberState: MutableState<Any?>,
            input: String,
            skipCache: Boolean,
            fromCall: Boolean,
        ) {
            val number = NumberUtils.normalize(input)
            // The loop only detects whether any digit exists. At the first digit the whole lookup
            // runs once and returns. "abc" shows the toast, while "a1" goes ahead.
            for (index in 0 until number.length) {
                if (Character.isDigit(number[index])) {
                    // For call-triggered lookups, the pending caller popup is cleared only when
                    // its saved number equals the normalized one.
                    if (fromCall) {
                        val pendingPopup = activity.getSharedPreferences("pending_caller_popup", Context.MODE_PRIVATE)
                        val normalized = NumberUtils.normalize(number)
                        val savedNumber = pendingPopup.getString("number", "")
                        if (normalized == (savedNumber ?: "")) {
                            pendingPopup.edit().clear().apply()
                        }
                        numberState.value = number
                        // The store's preferences are reset to a loading state for the number. The
                        // status becomes LOADING and the revision 3, the previous title, snippet,
                        // results and error are removed, and the verification and cache flags
                        // become false. apply writes asynchronously.
                        store.preferences.edit().putString("number", NumberUtils.normalize(number)).putString("lookup_status", "LOADING")
                            .putInt("result_policy_revision", 3).remove("result_title").remove("result_snippet")
                            .remove("search_results").remove("error_message").putBoolean("requires_verification", false)
                            .putBoolean("result_from_cache", false).apply()
                    }
                    // The cache is consulted only for manual lookups with skipCache false.
                    // Call-triggered lookups always go to placeholderInfo.
                    val cached: CallerInfo? = if (!skipCache && !fromCall) repository.loadCachedInfo(number) else null
                    val fromCallState = session.fromCall
                    val pendingState = session.pending
                    val resultState = session.result
                    val queryState = session.query
                    val requestIdState = session.requestId
                    if (cached != null) {
                        // A cache hit increments requestId and clears the query, so mainScreen
                        // composes no lookup content. The cached result is shown at once with
                        // pending false and fromCall false.
                        requestIdState.value = (requestIdState.value as Number).toLong() + 1L
                        queryState.value = ""
                        resultState.value = cached
                        pendingState.value = false
                        fromCallState.value = false
                        Toast.makeText(activity, "\u5df2\u4f7f\u7528\u672c\u673a\u7f13\u5b58", Toast.LENGTH_SHORT).show()
                    } else {
                        // On a miss, the placeholder's normalized number becomes the query. If it
                        // is blank, the session is left untouched, although a call-triggered
                        // lookup has already written its loading record above.
                        val started = repository.placeholderInfo(number)
                        val startedNumber = started.normalizedNumber
                        if (!startedNumber.isBlank()) {
                            // requestId increases even when the same number is repeated, so 5
                            // becomes 6 and the lookup action gets a new key.
                            requestIdState.value = (requestIdState.value as Number).toLong() + 1L
                            queryState.value = startedNumber
                            resultState.value = started
                            pendingState.value = true
                            fromCallState.value = fromCall
                        }
                    }
                    return
                }
            }
            // Reached only when no character of the normalized input is a digit, which includes
            // empty input.
            Toast.makeText(activity, "\u8bf7\u8f93\u5165\u8981\u67e5\u8be2\u7684\u53f7\u7801", Toast.LENGTH_SHORT).show()
        }

        /**
         * Entry point with a default-argument mask. Bit 0x40 sits at the skipCache position and
         * replaces skipCache with false, and fromCall is always false. So mask 0x40 with skipCache
         * true runs a lookup that may use the cache.
         */
        @JvmStatic
        fun runLookupWithDefaults(
            activity: ComponentActivity,
            store: CallEventStore,
            repository: CallerInfoRepository,
            session: ScreeningState,
            numberState: MutableState<Any?>,
            input: String,
            skipCache: Boolean,
            mask: Int,
        ) {
            runLookup(activity, store, repository, session, numberState, input, if ((mask and 0x40) != 0) false else skipCache, false)
        }

        @JvmStatic
        fun eventCard(event: CallEventSnapshot, busy: Boolean, onRetry: () -> Unit, onLookup: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(172780130)
            var dirty: Int
            if ((changed and 6) == 0) {
                // As in mainScreen, bit 8 of changed selects an identity comparison of event
                // instead of equals.
                dirty = (if (if ((changed and 8) == 0) composer.changed(event) else composer.changedInstance(event)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(busy)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetry)) 256 else 128)
            }
            // The skip pattern is the same 0x492 as in ContextMenu, built here across event,
            // busy, onRetry and onLookup.
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onLookup)) 2048 else 1024) else dirty) and 0x493) != 1170 ||
                !composer.skipping
            ) {
                // success is true only for LookupStatus.SUCCESS. Every other status uses the
                // surfaceVariant colour.
                val success = event.lookupStatus == LookupStatus.SUCCESS
                var hasDigit = false
                var index = 0
                // Scans event.number for a digit. An empty number, or one without digits, leaves
                // hasDigit false.
                while (true) {
                    val number = event.number
                    if (index >= number.length) {
                        break
                    }
                    if (Character.isDigit(number[index])) {
                        hasDigit = true
                        break
                    }
                    index++
                }
                // A lookup is offered only for a number that contains a digit while not busy.
                // "123" with busy false gives true, and the same number with busy true gives
                // false.
                val canLookup = hasDigit && !busy
                val fill = Modifier.fillMaxWidth()
                val shape = RoundedCornerShape(20.dp)
                val color: Long
                if (success) {
                    composer.startReplaceGroup(-926869318)
                    // Successful events use the surface colour at 65% alpha. Each branch has its
                    // own replace group because the two branches read different theme values.
                    color = composer.consume(LocalColorScheme).surface.copy(alpha = 0.65f).value.toLong()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-926867314)
                    color = composer.consume(LocalColorScheme).surfaceVariant.value.toLong()
                    composer.endReplaceGroup()
                }
                ComposeBridge.Card(
                    fill, shape, ComposeBridge.cardColors(color, composer, 0), null, null,
                    ComposeBridge.rememberComposableLambda(-1869361872, true, PhoneLookupCard(event, busy, success, onRetry, canLookup, onLookup), composer, 54),
                    composer, 196614, 24
                )
            } else {
                composer.skipToGroupEnd()
            }
            // EventCardRestart receives the original changed value, so a replay works out the
            // flags again from scratch.
            composer.endRestartGroup()?.updateScope(EventCardRestart(event, busy, onRetry, onLookup, changed))
        }

        /**
         * Builds a Rect from a packed Offset and a packed Size. Offset (10, 20) with size 30 by 40
         * gives left 10, top 20, right 40 and bottom 60.
         */
        @JvmStatic
        fun boundsOf(offset: Long, size: Long): Rect {
            val left = Offset(offset).x
            val top = Offset(offset).y
            val x = Offset(offset).x
            val right = Size(size).width + x
            val y = Offset(offset).y
            val bottom = Size(size).height + y
            return Rect(left, top, right, bottom)
        }

        /**
         * Compares the array elements from offset up to offset + length with other using equals. A
         * length different from other's size returns false without reading the array, for example
         * length 2 against a three-element list. Indices beyond the array end throw.
         */
        @JvmStatic
        fun rangeEquals(array: Array<out Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            val result = false
            if (length == size) {
                for (index in 0 until length) {
                    if (array[offset + index] != other[index]) {
                        return result
                    }
                }
                return true
            }
            return result
        }

        /**
         * Formats the slice like a list, such as [a, b]. An element that is owner itself is
         * written as (this Collection), so the owner's own toString is not entered again.
         */
        @JvmStatic
        fun rangeToString(array: Array<out Any?>, offset: Int, length: Int, owner: ListBuilder<*>): String {
            // Three characters per element plus two brackets is only a starting capacity, so
            // length 4 starts at 14 and the builder grows as needed.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val item = array[offset + index]
                if (item === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * Reports the whole text field to an input method: the full text from offset 0, with
         * partialStartOffset -1 marking the content as the complete text rather than a partial
         * change.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val raw = value.text
            extracted.text = raw
            extracted.startOffset = 0
            extracted.partialEndOffset = raw.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            // min and max put the selection in order, so a reversed selection (7, 3) gives start 3
            // and end 7.
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // Single-line flag when the text has no line break.
            extracted.flags = if (!value.text.contains('\n')) 1 else 0
            return extracted
        }

        // Sums the distances between consecutive nodes and tells whether the horizontal part is larger.
        @JvmStatic
        fun isMostlyHorizontal(nodes: ArrayList<*>): Boolean {
            val size = nodes.size
            val result = true
            // Fewer than two nodes count as horizontal.
            if (size < 2) {
                return true
            }
            val deltas: List<*>
            // The distance list has one entry per neighbouring pair, so n nodes give n - 1
            // entries. Each entry is the absolute difference between the two bounds centres in
            // root coordinates.
            if (nodes.size != 0 && nodes.size != 1) {
                val list = ArrayList<Any?>()
                deltas = list
                var previous = nodes[0]
                val last = nodes.lastIndex
                var index = 0
                while (index < last) {
                    index++
                    val next = nodes[index]
                    // Every element must be a SemanticsNode, otherwise the cast throws
                    // ClassCastException.
                    val node = next as SemanticsNode
                    val previousNode = previous as SemanticsNode
                    val delta = Offset(
                        abs(previousNode.boundsInRoot.center.x - node.boundsInRoot.center.x),
                        abs(previousNode.boundsInRoot.center.y - node.boundsInRoot.center.y)
                    ).packedValue
                    list.add(Offset(delta))
                    previous = next
                }
            } else {
                deltas = emptyList<Any?>()
            }
            // The deltas are added together as Offsets. A single entry is used as it is.
            val total: Long
            if (deltas.size == 1) {
                total = (deltas.first() as Offset).packedValue
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var sum = deltas.first()
                val last = deltas.lastIndex
                if (1 <= last) {
                    var index = 1
                    while (true) {
                        val next = (deltas[index] as Offset).packedValue
                        val added = ((sum as Offset) + Offset(next)).packedValue
                        sum = Offset(added)
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                total = (sum as Offset).packedValue
            }
            val horizontal = Offset(total).x
            // True only when the summed vertical distance is strictly less than the horizontal
            // one. Centres (0,0), (10,2) and (20,3) give deltas (10,2) and (10,1) and a total of
            // (20,3), so the result is true. A total of (5,5) gives false.
            return if (!(Offset(total).y < horizontal)) false else result
        }

        // Looks for a system-installed provider of downloadable emoji fonts.
        @JvmStatic
        fun findEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
            // A null package manager fails here through Preconditions.checkNotNull before any
            // query is made.
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Matching providers are scanned in the order the package manager returns them.
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            val none: FontRequestEmojiCompatConfig? = null
            var provider: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    provider = null
                    break
                }
                provider = iterator.next().providerInfo
                // Entries that carry no providerInfo are passed over.
                if (provider == null) {
                    continue
                }
                val applicationInfo = provider.applicationInfo
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so only a provider from a system
                // app is accepted. The first such provider ends the search, and if none qualifies,
                // provider is null.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request: FontRequest?
            if (provider != null) {
                request = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // 64 is PackageManager.GET_SIGNATURES, so the provider package's signing
                    // certificates are read.
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures!!
                    val list = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        list.add(signature.toByteArray())
                    }
                    // All certificates go into one inner list, forming a single certificate set
                    // for the FontRequest.
                    val certificates = Collections.singletonList<List<ByteArray>>(list)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificates)
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package cannot be found when its info is read, the error is logged
                    // and no config is returned.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            // A config is returned only when a system provider was found and its package info
            // could be read. In every other case the result is null.
            return if (request != null) FontRequestEmojiCompatConfig(context, request) else none
        }

        /**
         * Parses an array of search-result objects. Any invalid item aborts the whole parse with
         * an exception, so no partial list is ever returned.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseResults(array: JSONArray): List<Any?> {
            val results = ListBuilder<Any?>(10)
            val length = array.length()
            for (index in 0 until length) {
                val item = array.getJSONObject(index)
                // The title must be non-blank after trimming. A missing title throws JSONException
                // from getString.
                val title = item.getString("title").trim().toString()
                if (title.isBlank()) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val sourceArray = item.getJSONArray("sources")
                val indices = 0 until sourceArray.length()
                val list = ArrayList<ChooserItem>()
                val iterator = indices.iterator()
                while (iterator.hasNext()) {
                    val sourceIndex = iterator.nextInt()
                    val name = sourceArray.getString(sourceIndex)
                    // Each source name maps to the first ChooserItem whose key equals it. Names
                    // that match no key are dropped without error.
                    val candidates = ChooserItem.ENTRIES.iterator()
                    var found: Any?
                    do {
                        if (!candidates.hasNext()) {
                            found = null
                            break
                        }
                        found = candidates.next()
                    } while ((found as ChooserItem).key != name)
                    val source = found as ChooserItem?
                    if (source != null) {
                        list.add(source)
                    }
                }
                // toSet removes repeated sources and keeps first-seen order. An item whose names
                // all fail to match is rejected, such as sources ["x"] when no ChooserItem has key
                // x.
                val sources = list.toSet()
                if (sources.isEmpty()) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                // The snippet is required and trimmed, but it may be blank.
                val snippet = item.getString("snippet").trim().toString()
                val targetUrl: String?
                if (item.isNull("targetUrl")) {
                    targetUrl = null
                } else {
                    val trimmed = item.optString("targetUrl").trim().toString()
                    targetUrl = if (trimmed.isBlank()) null else trimmed
                }
                // isNumberService is false when the key is absent.
                val isNumberService = item.optBoolean("isNumberService", false)
                results.add(BaiduSearchResult(title, snippet, targetUrl, sources, isNumberService))
            }
            // An empty array returns the shared empty list instead of the new one.
            return results.build()
        }

        /**
         * Writes each result under the field names parseResults reads: title, snippet, targetUrl,
         * isNumberService and sources.
         */
        @JvmStatic
        fun toJson(results: List<*>): JSONArray {
            val array = JSONArray()
            for (entry in results) {
                // Every entry must be a BaiduSearchResult, otherwise the cast throws.
                val item = entry as BaiduSearchResult
                val json = JSONObject().put("title", item.title).put("snippet", item.snippet)
                var targetUrl: Any? = item.targetUrl
                if (targetUrl == null) {
                    // A null target URL is written as JSONObject.NULL so the key stays present,
                    // and parseResults turns it back into null.
                    targetUrl = JSONObject.NULL
                }
                val full = json.put("targetUrl", targetUrl).put("isNumberService", item.isNumberService)
                val sources = item.sources
                // Sources are written by key, the same keys parseResults matches against
                // ChooserItem.ENTRIES.
                val names = ArrayList<Any?>(sources.collectionSizeOrDefault(10))
                for (source in sources) {
                    names.add((source as ChooserItem).key)
                }
                array.put(full.put("sources", JSONArray(names)))
            }
            return array
        }

        /**
         * Looks for a SavedStateRegistryOwner set on this view or on one of its ancestors, and
         * returns null when none has one.
         */
        @JvmStatic
        fun findSavedStateOwner(view: View): SavedStateRegistryOwner? {
            return view.findViewTreeSavedStateRegistryOwner()
        }

        /**
         * True when any annotation range holds a LinkAnnotation and intersects the span from 0 to
         * the text length. A null annotation list gives false.
         */
        @JvmStatic
        fun hasLinkAnnotations(text: AnnotatedString): Boolean {
            val length = text.text.length
            val result = false
            val annotations = text.annotations
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as AnnotatedString.Range<*>
                    if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                        return true
                    }
                }
                return result
            }
            return result
        }
    }

    /**
     * Subclasses decide which ModifierLocal keys they match. extract is the companion read for a
     * key.
     */
    abstract fun matches(key: ModifierLocal<*>): Boolean

    /**
     * Subclasses build the intent that is launched for the given input.
     */
    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun extract(key: ModifierLocal<*>): Any?

    open fun immediateResult(context: Context, input: Any?): ActivityResultContract.SynchronousResult<*>? {
        // Without an override, no synchronous result is ever produced, so every input goes through
        // the intent.
        return null
    }

    /**
     * Subclasses turn the result code and the optional returned intent into the output value.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?
}
