package support

import actions.ContextActions
import activity.AppActivity
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.Toast
import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.s_2
import annotated.AnnotationRange
import annotated.LinkMark
import annotated.RangeChecks
import annotated.StyledText
import annotated.TextRanges
import boxlayout.BoxPolicies
import callbacks.StateCallback
import callstate.AppContainer
import callstate.ServiceState
import collectionutil.ArrayHelpers
import collectionutil.BuilderList
import collectionutil.EmptyList
import collectionutil.EmptySet
import collectionutil.IterableHelpers
import collectionutil.IterableSizes
import collectionutil.ListHelpers
import collectionutil.Shared
import com.lannetra.telnumbercheck.TelNumberCheckApp
import common.Holder
import compat.CompatHelpers
import compat.Sequences
import content.ContentRestart
import content.ContentResult
import content.ContentState
import content.ContentViews
import content.Loaded
import content.LoadedContent
import content.PointerKeys
import content.TapHandler
import contracts.BuiltInContract
import defaults.StateFactory
import emoji.FontConfig
import emoji.FontLoader
import emojimeta.MetadataTable
import fontrequest.FontQuery
import gestures.TouchPoint
import graphics.ColorMath
import graphics.ColorValues
import helpers.ContentStyle
import helpers.NodeUpdates
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import launcher.RegisterCallback
import lifecycleui.LifecycleLocals
import listbuilder.ResultList
import lookup.LookupEvent
import lookup.LookupRepository
import app.lookup.LookupStatus
import lookup.LookupStore
import material.Buttons
import material.ColorPalette
import material.ContentBoxRestart
import material.Surfaces
import material.ThemeLocals
import node.NodeSetters
import nodes.TreeNode
import notifycompat.NotificationAccess
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platform.RuntimeVersion
import pointer.PointerInputs
import progression.IndexIterator
import ranges.RangeHelpers
import reflection.SuppressedMethod
import registry.RegistryOwner
import result.ActivityLocals
import result.KeyFactories
import result.LauncherHolder
import result.RegistryLocals
import result.ResultLauncher
import results.LookupInfo
import results.SearchResult
import results.Source
import runtime.DisposableEffectEntry
import runtime.Effects
import runtime.MutableValue
import runtime.Policy
import runtime.ScopeHolder
import runtime.Slots
import runtime.UiComposer
import saveable.Saveables
import savedstate.StateOwner
import savedstate.ViewLookups
import saver.Registry
import saver.SaverLocals
import saver.StateHolder
import saver.StateHolderFactory
import screens.CallLabel
import screens.CardRestart
import screens.EventCardContent
import screens.EventCardRestart
import screens.InfoCardContent
import screens.LoadEffect
import screens.LookupCallback
import screens.LookupSession
import screens.MainScreenRestart
import screens.MainTab
import screens.NotificationRequestEffect
import screens.PermissionRefresher
import screens.PermissionSummary
import app.callerid2.RequestRoleAction
import screens.ResetTabAction
import screens.RestartCall
import screens.RoleRequestEffect
import screens.RoleResultCallback
import screens.ScopedAction
import screens.ScreenDefaults
import screens.SettingsAction
import screens.StoreObserver
import screens.TabContent
import screens.TabSelector
import shape.Shapes
import text.TextHelpers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import kotlin.math.abs
import kotlin.math.max

abstract class ResultContract {

    companion object {

        // Finds the 'meta' table of the font and returns the emoji metadata entry inside it.
        @JvmStatic
        fun readEmojiMetadata(buffer: MappedByteBuffer): MetadataTable {
            // Works on a duplicate so the caller's buffer keeps its own position and byte order
            // while sharing the same bytes.
            val view = buffer.duplicate()
            // Directory fields are read big-endian; the order changes to little-endian only once
            // the metadata payload is reached.
            view.order(ByteOrder.BIG_ENDIAN)
            (view as Buffer).position(view.position() + 4)
            // Read as unsigned 16-bit, so a raw short of -1 becomes 65535, and the limit of 100
            // rejects it.
            val tableCount = view.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (view as Buffer).position(view.position() + 6)
            // group walks the records of the matched table; index walks the font's table
            // directory.
            var group = 0
            var index = 0
            var metaOffset: Long
            // Each directory record is 16 bytes: tag, 4 skipped bytes, offset and 4 more skipped
            // bytes. If no tag matches, metaOffset is left at -1.
            while (true) {
                if (index >= tableCount) {
                    metaOffset = -1L
                    break
                }
                val tag = view.int
                (view as Buffer).position(view.position() + 4)
                // Masked to unsigned, so offsets above Int.MAX_VALUE stay positive as a Long.
                metaOffset = view.int.toLong() and 0xffffffffL
                (view as Buffer).position(view.position() + 4)
                if (1835365473 == tag) {
                    break
                }
                index++
            }
            if (metaOffset != -1L) {
                // The table offset is absolute, so this converts it to a relative jump. For
                // example, offset 400 read at position 76 skips 324 bytes. Another 12 header bytes
                // are then skipped before the group count.
                val skip = (metaOffset - view.position()).toInt()
                (view as Buffer).position(view.position() + skip)
                (view as Buffer).position(view.position() + 12)
                // The group count is unsigned 32-bit, like the offsets.
                val groupCount = view.int.toLong() and 0xffffffffL
                // Each group record is 12 bytes: tag, data offset relative to the table start, and
                // an int that is read and dropped.
                while (group < groupCount) {
                    val tag = view.int
                    val dataOffset = view.int.toLong() and 0xffffffffL
                    view.int
                    // Only these two tags are accepted; any other record is skipped.
                    if (1164798569 != tag && 1701669481 != tag) {
                        group++
                        continue
                    }
                    (view as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // The payload is little-endian. The order is set on the shared view, so the
                    // returned table reads with it.
                    view.order(ByteOrder.LITTLE_ENDIAN)
                    // The first int of the payload is the root offset, relative to the payload
                    // start. For example, a payload at 1000 holding 12 puts the root at 1012.
                    val rootOffset = view.getInt(view.position())
                    val root = view.position() + rootOffset
                    table.bytes = view
                    table.position = root
                    // The int stored at the root is subtracted to reach the vtable. For example,
                    // root 1012 holding 8 gives vtable 1004, whose first short is the vtable size.
                    val vtable = root - view.getInt(root)
                    table.vtablePosition = vtable
                    table.vtableSize = table.bytes.getShort(vtable)
                    return table
                }
            }
            // Reached both when no directory entry matches and when no group inside the table
            // matches.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun rememberLauncher(contract: ResultContract, onResult: (Any?) -> Unit, composer: UiComposer): ResultLauncher {
            Effects.rememberUpdated(contract, composer)
            // onResult goes through rememberUpdated, and that wrapper, not the raw lambda, is
            // handed to the registration.
            val currentOnResult = Effects.rememberUpdated(onResult, composer)
            // The registry key is generated once through rememberSaveable, so later registrations
            // reuse the same key.
            val key = Saveables.rememberSaveable(arrayOf<Any?>(), null, KeyFactories.RANDOM_KEY, composer, 3072, 6) as String?
            var owner = composer.consume(RegistryLocals.OWNER) as RegistryOwner?
            if (owner == null) {
                // With no owner provided, the ContextWrapper chain is unwrapped until a context is
                // a RegistryOwner. A context that is not a wrapper ends the search with null.
                composer.beginGroup(1006590171)
                var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.b) as Context?
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is RegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as RegistryOwner?
                    break
                }
            } else {
                // The two branches use different group keys so the slot table can tell them apart.
                composer.beginGroup(1006589303)
            }
            composer.endGroup(false)
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            // The owner must be an AppActivity. Any other RegistryOwner fails with a
            // ClassCastException.
            val activity = owner as AppActivity
            // Holder and launcher are created once and kept, so the returned launcher stays the
            // same object even when the registration below is replaced.
            var holderSlot = composer.remembered()
            val empty = Slots.EMPTY
            if (holderSlot === empty) {
                holderSlot = LauncherHolder()
                composer.storeRemembered(holderSlot)
            }
            val holder = holderSlot as LauncherHolder
            var launcherSlot = composer.remembered()
            if (launcherSlot === empty) {
                launcherSlot = ResultLauncher(holder)
                composer.storeRemembered(launcherSlot)
            }
            val launcher = launcherSlot as ResultLauncher
            val holderChanged = composer.changedInstance(holder)
            val registry = activity.resultRegistry
            // A new registration callback is built when the registry, holder, key, contract or
            // callback wrapper changes.
            val registerChanged = composer.changedInstance(registry) or holderChanged or composer.changed(key) or
                composer.changedInstance(contract) or composer.changed(currentOnResult)
            var registerSlot = composer.remembered()
            if (registerChanged || registerSlot === empty) {
                val callback = RegisterCallback(holder, registry, key, contract, currentOnResult)
                composer.storeRemembered(callback)
                registerSlot = callback
            }
            val register = registerSlot as (Any?) -> Any?
            val keysChanged = composer.changed(registry) or composer.changed(key)
            // The disposable entry is renewed when contract, registry or key changes; a new
            // callback alone does not renew it.
            val effectChanged = composer.changed(contract) or keysChanged
            val effectSlot = composer.remembered()
            if (effectChanged || effectSlot === empty) {
                composer.storeRemembered(DisposableEffectEntry(register))
            }
            return launcher
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            val length = elements.size
            val set: Set<Any?>
            // Empty input gives the shared empty set, one element gives a singleton, and more give
            // a LinkedHashSet. The LinkedHashSet keeps first-seen order and drops duplicates, so
            // (a, b, a) becomes [a, b].
            if (length != 0) {
                if (length != 1) {
                    val linked = LinkedHashSet<Any?>(Shared.mapCapacity(elements.size))
                    set = linked
                    ArrayHelpers.toCollection(elements, linked)
                } else {
                    set = singletonSet(elements[0])
                }
            } else {
                set = EmptySet.INSTANCE
            }
            return set
        }

        @JvmStatic
        fun shrinkSize(amount: Float, size: Long): Long {
            // The amount is subtracted from both width and height, and each is clamped at zero.
            // For example, 10x4 shrunk by 6 gives 4x0.
            return CompatHelpers.packSize(max(0.0f, SizeMath.width(size) - amount), max(0.0f, SizeMath.height(size) - amount))
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateException(message: String) {
            throw IllegalStateException(message)
        }

        // Reads the value as unsigned.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // The upper 53 bits convert exactly, and the low 11 bits are added on. For example,
            // -1L is read as 2^64-1, giving about 1.8446744073709552E19 instead of -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun statusPanel(changed: Int, composer: UiComposer) {
            composer.beginRestart(-2075257456)
            // changed == 0 means the caller forced nothing, so the body is skipped when the
            // composer allows it.
            if (changed == 0 && composer.canSkip()) {
                composer.skipToEnd()
            } else {
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                composer.beginGroup(-1942459155)
                var containerSlot = composer.remembered()
                val empty = Slots.EMPTY
                if (containerSlot === empty) {
                    // The container is fetched once from the application and remembered. The
                    // application context must be a TelNumberCheckApp.
                    containerSlot = (context.applicationContext as TelNumberCheckApp).container.value as AppContainer
                    composer.storeRemembered(containerSlot)
                }
                val container = containerSlot as AppContainer
                composer.endGroup(false)
                val uiState = Effects.collectState(container.uiState, composer)
                var scopeSlot = composer.remembered()
                if (scopeSlot === empty) {
                    val scope = Effects.createScope(composer)
                    val scopeHolder = ScopeHolder(scope)
                    composer.storeRemembered(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val scope = (scopeSlot as ScopeHolder).scope
                composer.beginGroup(-1942452800)
                val openChanged = composer.changedInstance(context) or composer.changed(uiState)
                var openSlot = composer.remembered()
                if (openChanged || openSlot === empty) {
                    // The open action is rebuilt when the context or the collected state object
                    // changes.
                    openSlot = ContextActions(1, context, uiState)
                    composer.storeRemembered(openSlot)
                }
                val onOpen = openSlot as () -> Unit
                composer.endGroup(false)
                val enabled = (uiState.value as ServiceState).enabled
                val statusText = (uiState.value as ServiceState).statusText
                val lastCall = (uiState.value as ServiceState).lastCall
                val lastNumber = lastCall?.number
                composer.beginGroup(-1942440017)
                val refreshChanged = composer.changedInstance(scope) or composer.changedInstance(container) or
                    composer.changedInstance(context)
                var refreshSlot = composer.remembered()
                if (refreshChanged || refreshSlot === empty) {
                    refreshSlot = ScopedAction(scope, container, context, 0)
                    composer.storeRemembered(refreshSlot)
                }
                val onRefresh = refreshSlot as () -> Unit
                composer.endGroup(false)
                // The same open action is passed for two of the card's callbacks.
                Shared.statusCard(enabled, statusText, lastNumber, onRefresh, onOpen, onOpen, null, composer, 6)
            }
            // The restart block calls this function again with the same changed flags.
            composer.endRestart()?.block = RestartCall(changed, 2)
        }

        @JvmStatic
        fun lookupEffects(changed: Int, composer: UiComposer) {
            composer.beginRestart(103249981)
            if (changed == 0 && composer.canSkip()) {
                composer.skipToEnd()
            } else {
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                composer.beginGroup(626876442)
                var containerSlot = composer.remembered()
                val empty = Slots.EMPTY
                if (containerSlot === empty) {
                    containerSlot = (context.applicationContext as TelNumberCheckApp).container.value as AppContainer
                    composer.storeRemembered(containerSlot)
                }
                val container = containerSlot as AppContainer
                composer.endGroup(false)
                composer.beginGroup(626880036)
                val effectChanged = composer.changedInstance(container) or composer.changedInstance(context)
                var effectSlot = composer.remembered()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = LoadEffect(container, context, null)
                    composer.storeRemembered(effectSlot)
                }
                val effect = effectSlot as (Any?, Any?) -> Any?
                composer.endGroup(false)
                Effects.launchedEffect(composer, effect, container)
            }
            composer.endRestart()?.block = RestartCall(changed, 1)
        }

        @JvmStatic
        fun infoCard(info: LookupInfo, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.beginRestart(-1620607784)
            val resultModifier: UiModifier
            // Each parameter has a 3-bit slot, where 2 means unchanged and 4 means changed. The
            // 0x30 bits mark the modifier as static. For example, an unchanged info gives (dirty
            // and 0x13) == 0x12 == 18, which allows the skip.
            val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(info)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x13) == 18 && composer.canSkip()) {
                composer.skipToEnd()
                resultModifier = modifier
            } else {
                val base = EmptyModifier.INSTANCE
                val accent = ColorValues.fromArgb(4279706401L)
                Surfaces.surface(
                    b_2.a, Shapes.rounded(22), (composer.consume(ThemeLocals.colors) as ColorPalette).cardColor, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(1298878301, InfoCardContent(info, accent), composer), composer, 12582912, 120
                )
                resultModifier = base
            }
            composer.endRestart()?.block = CardRestart(changed, 0, info, resultModifier)
        }

        @JvmStatic
        fun loadedContent(
            state: ContentState,
            onClick: () -> Unit,
            modifier: UiModifier?,
            style: ContentStyle,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.beginRestart(645832757)
            // 1170 == 0x492 is the "unchanged" pattern for all four slots, and 0x180 forces the
            // modifier slot static.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedInstance(style)) 2048 else 1024)
            }
            val resultModifier: UiModifier?
            if ((flags and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToEnd()
                resultModifier = modifier
            } else {
                val base = EmptyModifier.INSTANCE
                val value = state.result.value as ContentResult
                // Only Loaded results render anything. Other states end the restart scope early,
                // and a restart is still registered for the next value.
                if (value !is Loaded) {
                    composer.endRestart()?.block = ContentRestart(state, onClick, base, style, changed, 0)
                    return
                }
                val valueChanged = composer.changed(value)
                var contentSlot = composer.remembered()
                if (valueChanged || contentSlot === Slots.EMPTY) {
                    // The converted content is remembered and is recomputed only when the loaded
                    // value changes.
                    contentSlot = LoadedContent(RangeHelpers.convert(value.data))
                    composer.storeRemembered(contentSlot)
                }
                ContentViews.show(contentSlot as LoadedContent, onClick, base, style, composer, flags and 0x1ff0)
                resultModifier = base
            }
            composer.endRestart()?.block = ContentRestart(state, onClick, resultModifier, style, changed, 1)
        }

        @JvmStatic
        fun contentBox(
            state: ContentState,
            onClick: () -> Unit,
            style: ContentStyle,
            modifier: UiModifier,
            interactive: Boolean,
            overlay: ComposableBlock,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.beginRestart(-84584070)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(style)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedBoolean(interactive)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(overlay)) 131072 else 65536)
            }
            val resultModifier: UiModifier
            // 74898 == 0x12492 is the "unchanged" pattern for state, onClick, style, interactive
            // and overlay. The modifier slot (0xc00) is forced static.
            if ((0x12493 and flags) == 74898 && composer.canSkip()) {
                composer.skipToEnd()
                resultModifier = modifier
            } else {
                val base = EmptyModifier.INSTANCE
                // Tap input is installed only when interactive is true; otherwise the box gets the
                // plain empty modifier.
                val boxModifier = if (interactive) PointerInputs.pointerInput(base, PointerKeys.KEY, TapHandler(state, null)) else base
                val policy = BoxPolicies.measurePolicy(Alignments.TOP_START, true)
                val keyHash = composer.compoundKey
                val locals = composer.localMap()
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                val constructor = NodeSetters.constructor
                // Node emission: a node is created while inserting and reused on recomposition.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.setNodeProperty(composer, NodeSetters.setMeasurePolicy, policy)
                Effects.setNodeProperty(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only on insert or when the stored hash
                // differs.
                if (composer.inserting || composer.remembered() != keyHash) {
                    NodeUpdates.setCompositeKey(keyHash, composer, keyHash, setKeyHash)
                }
                Effects.setNodeProperty(composer, NodeSetters.setModifier, materialized)
                // The overlay is emitted first and the content second, so child order follows this
                // call order.
                overlay.render(composer, (flags shr 15) and 0xe)
                // The state and onClick bits pass through unchanged. The style bits move from slot
                // 0x180 to 0xc00, because style is the fourth parameter of loadedContent.
                loadedContent(state, onClick, null, style, composer, (flags and 0x7e) or ((flags shl 3) and 0x1c00))
                composer.endGroup(true)
                resultModifier = base
            }
            composer.endRestart()?.block = ContentBoxRestart(state, onClick, style, resultModifier, interactive, overlay, changed)
        }

        @JvmStatic
        fun callButton(phoneNumber: String, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.beginRestart(-1835860030)
            val flags = (if ((changed and 6) == 0) (if (composer.changed(phoneNumber)) 4 else 2) or changed else changed) or 0x30
            var resultModifier = modifier
            if ((flags and 0x13) == 18 && composer.canSkip()) {
                composer.skipToEnd()
            } else {
                resultModifier = EmptyModifier.INSTANCE
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                // The dial action is keyed on the normalized number, and the button is disabled
                // when that number is blank.
                val number = ScreenParts.normalizeNumber(phoneNumber)
                composer.beginGroup(1561907651)
                val dialChanged = composer.changedInstance(context) or composer.changed(number)
                var dialSlot = composer.remembered()
                if (dialChanged || dialSlot === Slots.EMPTY) {
                    dialSlot = ContextActions(context, number)
                    composer.storeRemembered(dialSlot)
                }
                val onDial = dialSlot as () -> Unit
                composer.endGroup(false)
                Buttons.textButton(
                    onDial, resultModifier, !TextHelpers.isBlank(number), null, null, CallLabel.CONTENT, composer,
                    (flags and 0x70) or 0x30000, 24
                )
            }
            composer.endRestart()?.block = CardRestart(changed, 1, phoneNumber, resultModifier)
        }

        // Main screen: permission checks, tab content and the pending number lookup.
        @JvmStatic
        fun mainScreen(
            repository: LookupRepository,
            restricted: Boolean,
            content: (String, Long, (Any?) -> Unit, UiComposer, Int) -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.beginRestart(-951328130)
            val dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 selects identity comparison (changedInstance) over equality for the
                // repository.
                dirty = changed or (if (if ((changed and 8) == 0) composer.changed(repository) else composer.changedInstance(repository)) 4 else 2)
            } else {
                dirty = changed
            }
            val flags = (if ((changed and 0x30) == 0) dirty or (if (composer.changedBoolean(restricted)) 32 else 16) else dirty) or 0x180
            val current: (String, Long, (Any?) -> Unit, UiComposer, Int) -> Unit
            // The body runs unless repository and restricted are both unchanged and skipping is
            // allowed; the content slot is forced static.
            if ((flags and 0x93) != 146 || !composer.canSkip()) {
                // Whenever the body runs, the passed content is replaced by
                // ScreenDefaults.CONTENT. The caller's content is kept only on the skip path.
                current = ScreenDefaults.CONTENT
                val local = composer.consume(ActivityLocals.CURRENT)
                val activity: AppActivity? = if (local is AppActivity) local else null
                // Without an AppActivity nothing is emitted, and the restart block calls this
                // function again.
                if (activity == null) {
                    composer.endRestart()?.block = MainScreenRestart(repository, restricted, current, changed, 0)
                    return
                }
                val allowed = !restricted
                composer.beginGroup(-670112998)
                composer.beginGroup(1232809123)
                val activityChanged = composer.changed(activity)
                var managerSlot = composer.remembered()
                val empty = Slots.EMPTY
                if (activityChanged || managerSlot === empty) {
                    // The role manager is fetched again only when the activity changes.
                    managerSlot = activity.getSystemService(RoleManager::class.java)
                    composer.storeRemembered(managerSlot)
                }
                val manager = managerSlot as RoleManager
                composer.endGroup(false)
                composer.beginGroup(1232812010)
                var roleSlot = composer.remembered()
                val policy = Policy.STRUCTURAL
                if (roleSlot === empty) {
                    // The initial permission values are read once. Later updates arrive through
                    // the refresher and the result callbacks that receive these states.
                    roleSlot = Effects.mutableState(manager.isRoleHeld("android.app.role.CALL_SCREENING"), policy)
                    composer.storeRemembered(roleSlot)
                }
                val roleState = roleSlot as MutableValue
                composer.endGroup(false)
                composer.beginGroup(1232815402)
                var notificationSlot = composer.remembered()
                if (notificationSlot === empty) {
                    // Below API 33 the runtime permission check is skipped. From API 33,
                    // POST_NOTIFICATIONS must be granted (0 is PERMISSION_GRANTED) and
                    // notifications must also be enabled.
                    notificationSlot = Effects.mutableState(
                        (Build.VERSION.SDK_INT < 33 || CompatHelpers.checkPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) &&
                            NotificationAccess(activity).manager.areNotificationsEnabled(),
                        policy
                    )
                    composer.storeRemembered(notificationSlot)
                }
                val notificationState = notificationSlot as MutableValue
                composer.endGroup(false)
                composer.beginGroup(1232818700)
                var fullScreenSlot = composer.remembered()
                if (fullScreenSlot === empty) {
                    // Below API 34, full-screen intents are treated as allowed without asking the
                    // system.
                    fullScreenSlot = Effects.mutableState(
                        if (Build.VERSION.SDK_INT < 34) true
                        else activity.getSystemService(NotificationManager::class.java).canUseFullScreenIntent(),
                        policy
                    )
                    composer.storeRemembered(fullScreenSlot)
                }
                val fullScreenState = fullScreenSlot as MutableValue
                composer.endGroup(false)
                composer.beginGroup(1232821957)
                var overlaySlot = composer.remembered()
                if (overlaySlot === empty) {
                    overlaySlot = Effects.mutableState(Settings.canDrawOverlays(activity), policy)
                    composer.storeRemembered(overlaySlot)
                }
                val overlayState = overlaySlot as MutableValue
                composer.endGroup(false)
                val lifecycle = (composer.consume(LifecycleLocals.OWNER) as s_2).c()
                composer.beginGroup(1232826930)
                val prefsChanged = composer.changed(activity)
                var prefsSlot = composer.remembered()
                if (prefsChanged || prefsSlot === empty) {
                    // Mode 0 is MODE_PRIVATE.
                    prefsSlot = activity.getSharedPreferences("onboarding", 0)
                    composer.storeRemembered(prefsSlot)
                }
                val preferences = prefsSlot as SharedPreferences
                composer.endGroup(false)
                // Role availability is checked on every composition and is not remembered.
                val roleAvailable = manager.isRoleAvailable("android.app.role.CALL_SCREENING")
                val permissionContract = BuiltInContract(0)
                composer.beginGroup(1232835898)
                val permissionChanged = composer.changedInstance(activity)
                var permissionSlot = composer.remembered()
                if (permissionChanged || permissionSlot === empty) {
                    permissionSlot = StateCallback(3, activity, notificationState)
                    composer.storeRemembered(permissionSlot)
                }
                val onPermissionResult = permissionSlot as (Any?) -> Unit
                composer.endGroup(false)
                // The permission launcher and the role launcher each get their own registration
                // through rememberLauncher.
                val permissionLauncher = rememberLauncher(permissionContract, onPermissionResult, composer)
                val roleContract = BuiltInContract(1)
                composer.beginGroup(1232845476)
                val roleResultChanged = composer.changedInstance(manager) or composer.changedInstance(activity)
                var roleResultSlot = composer.remembered()
                if (roleResultChanged || roleResultSlot === empty) {
                    roleResultSlot = RoleResultCallback(manager, activity, roleState)
                    composer.storeRemembered(roleResultSlot)
                }
                val onRoleResult = roleResultSlot as (Any?) -> Unit
                composer.endGroup(false)
                val roleLauncher = rememberLauncher(roleContract, onRoleResult, composer)
                composer.beginGroup(1232852711)
                val refreshChanged = composer.changedInstance(manager) or composer.changedInstance(activity) or
                    composer.changedInstance(lifecycle)
                var refreshSlot = composer.remembered()
                if (refreshChanged || refreshSlot === empty) {
                    refreshSlot = PermissionRefresher(lifecycle, manager, activity, roleState, notificationState, fullScreenState, overlayState)
                    composer.storeRemembered(refreshSlot)
                }
                val refresher = refreshSlot as (Any?) -> Any?
                composer.endGroup(false)
                // The refresher is tied to the lifecycle and the activity as its keys.
                Effects.disposableEffect(lifecycle, activity, refresher, composer)
                val roleHeld = roleState.value as Boolean
                composer.beginGroup(1232871962)
                val roleEffectChanged = composer.changedBoolean(allowed) or composer.changedBoolean(roleAvailable) or
                    composer.changedInstance(preferences) or composer.changedInstance(roleLauncher) or composer.changedInstance(manager)
                var roleEffectSlot = composer.remembered()
                if (roleEffectChanged || roleEffectSlot === empty) {
                    roleEffectSlot = RoleRequestEffect(allowed, roleAvailable, preferences, roleLauncher, manager, roleState, null)
                    composer.storeRemembered(roleEffectSlot)
                }
                val roleEffect = roleEffectSlot as (Any?, Any?) -> Any?
                composer.endGroup(false)
                // The role request effect restarts whenever role held, role availability or
                // allowed changes.
                Effects.launchedEffectWithKeys(roleHeld, roleAvailable, allowed, roleEffect, composer)
                val roleHeldNow = roleState.value as Boolean
                val notificationsNow = notificationState.value as Boolean
                composer.beginGroup(1232883186)
                val notifyEffectChanged = composer.changedBoolean(allowed) or composer.changedInstance(activity) or
                    composer.changedInstance(preferences) or composer.changedInstance(permissionLauncher)
                var notifyEffectSlot = composer.remembered()
                if (notifyEffectChanged || notifyEffectSlot === empty) {
                    notifyEffectSlot = NotificationRequestEffect(
                        allowed, activity, preferences, permissionLauncher, roleState, notificationState, null
                    )
                    composer.storeRemembered(notifyEffectSlot)
                }
                val notifyEffect = notifyEffectSlot as (Any?, Any?) -> Any?
                composer.endGroup(false)
                Effects.launchedEffectWithKeys(roleHeldNow, notificationsNow, allowed, notifyEffect, composer)
                // The states are read again after the effects, so the summary reflects values
                // current at this point.
                val held = roleState.value as Boolean
                val notificationsOn = notificationState.value as Boolean
                val fullScreenOn = fullScreenState.value as Boolean
                val overlayOn = overlayState.value as Boolean
                composer.beginGroup(1232906422)
                val requestRoleChanged = composer.changedBoolean(roleAvailable) or composer.changedInstance(roleLauncher) or
                    composer.changedInstance(manager)
                var requestRoleSlot = composer.remembered()
                if (requestRoleChanged || requestRoleSlot === empty) {
                    requestRoleSlot = RequestRoleAction(roleAvailable, roleLauncher, manager)
                    composer.storeRemembered(requestRoleSlot)
                }
                val onRequestRole = requestRoleSlot as () -> Unit
                composer.endGroup(false)
                composer.beginGroup(1232911692)
                val requestNotificationsChanged = composer.changedInstance(activity) or composer.changedInstance(permissionLauncher)
                var requestNotificationsSlot = composer.remembered()
                if (requestNotificationsChanged || requestNotificationsSlot === empty) {
                    requestNotificationsSlot = ContextActions(4, activity, permissionLauncher)
                    composer.storeRemembered(requestNotificationsSlot)
                }
                val onRequestNotifications = requestNotificationsSlot as () -> Unit
                composer.endGroup(false)
                composer.beginGroup(1232925532)
                val fullScreenSettingsChanged = composer.changedInstance(activity)
                var fullScreenSettingsSlot = composer.remembered()
                if (fullScreenSettingsChanged || fullScreenSettingsSlot === empty) {
                    fullScreenSettingsSlot = SettingsAction(activity, 0)
                    composer.storeRemembered(fullScreenSettingsSlot)
                }
                val onOpenFullScreenSettings = fullScreenSettingsSlot as () -> Unit
                composer.endGroup(false)
                composer.beginGroup(1232940527)
                val overlaySettingsChanged = composer.changedInstance(activity)
                var overlaySettingsSlot = composer.remembered()
                if (overlaySettingsChanged || overlaySettingsSlot === empty) {
                    overlaySettingsSlot = SettingsAction(activity, 1)
                    composer.storeRemembered(overlaySettingsSlot)
                }
                val onOpenOverlaySettings = overlaySettingsSlot as () -> Unit
                composer.endGroup(false)
                val summary = PermissionSummary(
                    held, roleAvailable, notificationsOn, fullScreenOn, overlayOn, onRequestRole, onRequestNotifications,
                    onOpenFullScreenSettings, onOpenOverlaySettings
                )
                // Closes the permission group opened before the role manager lookup.
                composer.endGroup(false)
                composer.beginGroup(1733600850)
                val storeChanged = composer.changed(activity)
                var storeSlot = composer.remembered()
                if (storeChanged || storeSlot === empty) {
                    storeSlot = LookupStore(activity)
                    composer.storeRemembered(storeSlot)
                }
                val store = storeSlot as LookupStore
                composer.endGroup(false)
                composer.beginGroup(1733602959)
                var pendingSlot = composer.remembered()
                if (pendingSlot === empty) {
                    // The pending number is restored from the store once, when this state is first
                    // created.
                    pendingSlot = Effects.mutableState(store.savedNumber(), policy)
                    composer.storeRemembered(pendingSlot)
                }
                val pendingNumber = pendingSlot as MutableValue
                composer.endGroup(false)
                val inputKeys = arrayOf<Any?>()
                composer.beginGroup(1733605465)
                var inputFactorySlot = composer.remembered()
                if (inputFactorySlot === empty) {
                    inputFactorySlot = StateFactory(2)
                    composer.storeRemembered(inputFactorySlot)
                }
                val inputFactory = inputFactorySlot as () -> Any?
                composer.endGroup(false)
                val inputState = Saveables.rememberSaveable(inputKeys, null, inputFactory, composer, 3072, 6) as MutableValue?
                val tabKeys = arrayOf<Any?>()
                composer.beginGroup(1733607529)
                var tabFactorySlot = composer.remembered()
                if (tabFactorySlot === empty) {
                    tabFactorySlot = StateFactory(3)
                    composer.storeRemembered(tabFactorySlot)
                }
                val tabFactory = tabFactorySlot as () -> Any?
                composer.endGroup(false)
                val tabState = Saveables.rememberSaveable(tabKeys, null, tabFactory, composer, 3072, 6) as MutableValue
                // A missing or unknown saved tab name falls back to CALLS.
                val savedTab = MainTab.entries.firstOrNull { it.name == tabState.value as String }
                val selectedTab = savedTab ?: MainTab.CALLS
                composer.beginGroup(-796080049)
                val stateHolder = Saveables.rememberSaveable(
                    arrayOf<Any?>(), StateHolder.SAVER, StateHolderFactory.CREATE, composer, 3072, 4
                ) as StateHolder
                // The saveable registry is reassigned on every composition.
                stateHolder.registry = composer.consume(SaverLocals.CURRENT) as Registry?
                composer.endGroup(false)
                composer.beginGroup(1733613923)
                var sessionSlot = composer.remembered()
                if (sessionSlot === empty) {
                    sessionSlot = LookupSession()
                    composer.storeRemembered(sessionSlot)
                }
                val session = sessionSlot as LookupSession
                composer.endGroup(false)
                val screenLifecycle = (composer.consume(LifecycleLocals.OWNER) as s_2).c()
                // Back handling is active only off the CALLS tab and when not restricted, and it
                // resets the tab.
                val showBack = !restricted && selectedTab != MainTab.CALLS
                composer.beginGroup(1733619124)
                val resetChanged = composer.changed(tabState)
                var resetSlot = composer.remembered()
                if (resetChanged || resetSlot === empty) {
                    resetSlot = ResetTabAction(tabState, 0)
                    composer.storeRemembered(resetSlot)
                }
                val onBack = resetSlot as () -> Unit
                composer.endGroup(false)
                ScreenParts.backHandler(showBack, onBack, composer, 0)
                lookupEffects(0, composer)
                composer.beginGroup(1733623369)
                val observerChanged = composer.changedInstance(store) or composer.changedInstance(activity) or
                    composer.changedInstance(screenLifecycle)
                var observerSlot = composer.remembered()
                if (observerChanged || observerSlot === empty) {
                    observerSlot = StoreObserver(store, screenLifecycle, activity, pendingNumber)
                    composer.storeRemembered(observerSlot)
                }
                val observer = observerSlot as (Any?) -> Any?
                composer.endGroup(false)
                Effects.disposableEffect(store, screenLifecycle, observer, composer)
                val fill = b_2.b
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.compoundKey
                val locals = composer.localMap()
                val boxModifier = ModifierMaterializer.materialize(composer, fill)
                val constructor = NodeSetters.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.setNodeProperty(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                Effects.setNodeProperty(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.remembered() != keyHash) {
                    NodeUpdates.setCompositeKey(keyHash, composer, keyHash, setKeyHash)
                }
                Effects.setNodeProperty(composer, NodeSetters.setModifier, boxModifier)
                composer.beginGroup(-377378524)
                // A lookup is composed only while the session query is non-blank. requestId is
                // part of the key, so repeating the same number still builds a new callback.
                if (!TextHelpers.isBlank(session.query.value as String)) {
                    val query = session.query.value as String
                    val requestId = (session.requestId.value as Number).toLong()
                    composer.beginGroup(-377373265)
                    // (flags and 0xe) == 4 means the repository was reported as changed.
                    val lookupChanged = composer.changed(query) or composer.changedLong(requestId) or
                        ((flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(repository)) or
                        composer.changedInstance(store)
                    var lookupSlot = composer.remembered()
                    if (lookupChanged || lookupSlot === empty) {
                        lookupSlot = LookupCallback(session, query, requestId, repository, store)
                        composer.storeRemembered(lookupSlot)
                    }
                    val onLookupResult = lookupSlot as (Any?) -> Unit
                    composer.endGroup(false)
                    current(query, requestId, onLookupResult, composer, (flags shl 3) and 0x1c00)
                }
                composer.endGroup(false)
                // Restricted mode shows only a blank full-size surface, with no tabs.
                if (restricted) {
                    composer.beginGroup(1187799672)
                    Surfaces.surface(
                        fill, null, (composer.consume(ThemeLocals.colors) as ColorPalette).backgroundColor, 0L, 0.0f, 0.0f, null,
                        ScreenDefaults.BLANK, composer, 12582918, 122
                    )
                    composer.endGroup(false)
                } else {
                    composer.beginGroup(1188025972)
                    composer.beginGroup(-377320772)
                    val selectChanged = composer.changed(tabState)
                    var selectSlot = composer.remembered()
                    if (selectChanged || selectSlot === empty) {
                        selectSlot = TabSelector(0, tabState)
                        composer.storeRemembered(selectSlot)
                    }
                    val onSelectTab = selectSlot as (Any?) -> Unit
                    composer.endGroup(false)
                    ScreenParts.tabScaffold(
                        selectedTab, onSelectTab,
                        ComposableLambdas.remember(
                            -147359560,
                            TabContent(stateHolder, selectedTab, summary, session, activity, inputState, store, repository, tabState, pendingNumber),
                            composer
                        ),
                        composer, 384
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToEnd()
                current = content
            }
            composer.endRestart()?.block = MainScreenRestart(repository, restricted, current, changed, 1)
        }

        @JvmStatic
        fun runLookup(
            activity: AppActivity,
            store: LookupStore,
            repository: LookupRepository,
            session: LookupSession,
            numberState: MutableValue,
            input: String,
            skipCache: Boolean,
            fromCall: Boolean,
        ) {
            val number = ScreenParts.normalizeNumber(input)
            // The first digit found triggers exactly one lookup and returns. Input with no digit
            // falls through to the toast below.
            for (index in 0 until number.length) {
                if (Character.isDigit(number[index])) {
                    if (fromCall) {
                        // For call lookups, a pending popup for the same number is cleared. A
                        // LOADING record then replaces any earlier result fields.
                        val pendingPopup = activity.getSharedPreferences("pending_caller_popup", 0)
                        val normalized = ScreenParts.normalizeNumber(number)
                        val savedNumber = pendingPopup.getString("number", "")
                        // A missing saved number compares as an empty string.
                        if (normalized == (savedNumber ?: "")) {
                            pendingPopup.edit().clear().apply()
                        }
                        numberState.value = number
                        store.prefs.edit().putString("number", ScreenParts.normalizeNumber(number)).putString("lookup_status", "LOADING")
                            .putInt("result_policy_revision", 3).remove("result_title").remove("result_snippet")
                            .remove("search_results").remove("error_message").putBoolean("requires_verification", false)
                            .putBoolean("result_from_cache", false).apply()
                    }
                    // The cache is consulted only for manual lookups that do not ask to skip it.
                    val cached: LookupInfo? = if (!skipCache && !fromCall) repository.cached(number) else null
                    val fromCallState = session.fromCall
                    val pendingState = session.pending
                    val resultState = session.result
                    val queryState = session.query
                    val requestIdState = session.requestId
                    if (cached != null) {
                        // requestId grows with each accepted lookup. The cleared query keeps
                        // mainScreen from starting a network lookup for a cached result.
                        requestIdState.value = (requestIdState.value as Number).toLong() + 1L
                        queryState.value = ""
                        resultState.value = cached
                        pendingState.value = false
                        fromCallState.value = false
                        Toast.makeText(activity, "\u5df2\u4f7f\u7528\u672c\u673a\u7f13\u5b58", Toast.LENGTH_SHORT).show()
                    } else {
                        val started = repository.start(number)
                        val startedNumber = started.number
                        // If start returns a blank number, the session is left untouched.
                        if (!TextHelpers.isBlank(startedNumber)) {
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
            Toast.makeText(activity, "\u8bf7\u8f93\u5165\u8981\u67e5\u8be2\u7684\u53f7\u7801", Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun runLookupWithDefaults(
            activity: AppActivity,
            store: LookupStore,
            repository: LookupRepository,
            session: LookupSession,
            numberState: MutableValue,
            input: String,
            skipCache: Boolean,
            mask: Int,
        ) {
            // Bit 0x40 of mask replaces skipCache with false, and these lookups never count as
            // coming from a call.
            runLookup(activity, store, repository, session, numberState, input, if ((mask and 0x40) != 0) false else skipCache, false)
        }

        @JvmStatic
        fun eventCard(event: LookupEvent, busy: Boolean, onRetry: () -> Unit, onLookup: () -> Unit, composer: UiComposer, changed: Int) {
            composer.beginRestart(172780130)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(event) else composer.changedInstance(event)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(busy)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetry)) 256 else 128)
            }
            // The skip pattern is the same 0x492 as in loadedContent, built here across event,
            // busy, onRetry and onLookup.
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onLookup)) 2048 else 1024) else dirty) and 0x493) != 1170 ||
                !composer.canSkip()
            ) {
                val success = event.status == LookupStatus.SUCCESS
                var hasDigit = false
                var index = 0
                // An empty or digit-free number leaves hasDigit false, which disables lookup.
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
                val canLookup = hasDigit && !busy
                val fill = b_2.a
                val shape = Shapes.rounded(20)
                val color: Long
                if (success) {
                    composer.beginGroup(-926869318)
                    // Successful events use the card color at 65% alpha; others use the muted card
                    // color.
                    color = ColorMath.withAlpha(0.65f, (composer.consume(ThemeLocals.colors) as ColorPalette).cardColor)
                    composer.endGroup(false)
                } else {
                    composer.beginGroup(-926867314)
                    color = (composer.consume(ThemeLocals.colors) as ColorPalette).mutedCardColor
                    composer.endGroup(false)
                }
                Buttons.card(
                    fill, shape, Buttons.cardColors(color, composer), null, null,
                    ComposableLambdas.remember(-1869361872, EventCardContent(event, busy, success, onRetry, canLookup, onLookup), composer),
                    composer, 196614
                )
            } else {
                composer.skipToEnd()
            }
            composer.endRestart()?.block = EventCardRestart(event, busy, onRetry, onLookup, changed)
        }

        @JvmStatic
        fun boundsOf(offset: Long, size: Long): Bounds {
            val left = Point.x(offset)
            val top = Point.y(offset)
            val x = Point.x(offset)
            // Right and bottom are the far edges. For example, offset (10,20) with size 30x40
            // gives bounds (10,20,40,60).
            val right = Dimensions.width(size) + x
            val y = Point.y(offset)
            val bottom = Dimensions.height(size) + y
            return Bounds(left, top, right, bottom)
        }

        @JvmStatic
        fun rangeEquals(array: Array<out Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            val result = false
            // Ranges of different lengths are never equal; equal lengths are compared element by
            // element with equals.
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

        @JvmStatic
        fun rangeToString(array: Array<out Any?>, offset: Int, length: Int, owner: BuilderList): String {
            // Starts with an estimated capacity of three characters per element plus the brackets.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val item = array[offset + index]
                // A collection that contains itself prints a marker instead of recursing.
                if (item === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun toExtractedText(value: textinput.FieldValue): ExtractedText {
            val extracted = ExtractedText()
            val raw = value.text.raw
            extracted.text = raw
            extracted.startOffset = 0
            extracted.partialEndOffset = raw.length
            // -1 marks the extracted text as the full text rather than a partial change.
            extracted.partialStartOffset = -1
            val selection = value.selection
            // min and max keep start <= end even when the selection is reversed.
            extracted.selectionStart = TextRanges.min(selection)
            extracted.selectionEnd = TextRanges.max(selection)
            // Single-line flag when the text has no line break.
            extracted.flags = if (!TextHelpers.containsChar(value.text.raw, '\n')) 1 else 0
            return extracted
        }

        @JvmStatic
        fun addSuppressedCompat(error: Throwable, exception: Throwable) {
            // Suppressing a throwable into itself is skipped; addSuppressed rejects
            // self-suppression.
            if (error !== exception) {
                val version = RuntimeVersion.major
                // Below 19 the suppressed call goes through reflection, and a null method makes it
                // a no-op. An unknown version uses addSuppressed.
                if (version != null && version < 19) {
                    val method = SuppressedMethod.method
                    method?.invoke(error, exception)
                } else {
                    error.addSuppressed(exception)
                }
            }
        }

        // Sums the distances between consecutive points and tells whether the horizontal part is larger.
        @JvmStatic
        fun isMostlyHorizontal(points: ArrayList<*>): Boolean {
            val size = points.size
            val result = true
            // Fewer than two points count as horizontal.
            if (size < 2) {
                return true
            }
            val deltas: List<*>
            if (points.size != 0 && points.size != 1) {
                val list = ArrayList<Any?>()
                deltas = list
                var previous = points[0]
                val last = ListHelpers.lastIndex(points)
                var index = 0
                while (index < last) {
                    index++
                    val next = points[index]
                    val point = next as TouchPoint
                    val previousPoint = previous as TouchPoint
                    // These are absolute deltas between consecutive box centers. For example,
                    // centers (0,0), (10,3), (4,5) give (10,3) and (6,2), which total (16,5), so
                    // the result is true.
                    val delta = Shared.offsetOf(
                        abs(Point.x(previousPoint.box().center()) - Point.x(point.box().center())),
                        abs(Point.y(previousPoint.box().center()) - Point.y(point.box().center()))
                    )
                    list.add(Point(delta))
                    previous = next
                }
            } else {
                deltas = EmptyList.INSTANCE
            }
            val total: Long
            if (deltas.size == 1) {
                total = (IterableHelpers.first(deltas) as Point).packed
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var sum = IterableHelpers.first(deltas)
                val last = ListHelpers.lastIndex(deltas)
                if (1 <= last) {
                    var index = 1
                    while (true) {
                        val next = (deltas[index] as Point).packed
                        val added = Point.plus((sum as Point).packed, next)
                        sum = Point(added)
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                total = (sum as Point).packed
            }
            val horizontal = Point.x(total)
            // A tie between vertical and horizontal returns false.
            return if (!(Point.y(total) < horizontal)) false else result
        }

        // Looks for a system-installed provider of downloadable emoji fonts.
        @JvmStatic
        fun findEmojiFontConfig(context: Context): FontConfig? {
            val packageManager = context.packageManager
            CompatHelpers.requireNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            val none: FontConfig? = null
            var provider: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    provider = null
                    break
                }
                provider = iterator.next().providerInfo
                // Entries with no providerInfo are passed over.
                if (provider == null) {
                    continue
                }
                val applicationInfo = provider.applicationInfo
                // Flag 1 is ApplicationInfo.FLAG_SYSTEM, so only providers from system apps
                // qualify.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val query: FontQuery?
            if (provider != null) {
                query = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // 64 is GET_SIGNATURES.
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures
                    val list = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        list.add(signature.toByteArray())
                    }
                    // All signatures of the package together form one certificate set.
                    val certificates = Collections.singletonList(list)
                    FontQuery(authority, packageName, "emojicompat-emoji-font", certificates)
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the provider's package cannot be found, no config is returned.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                query = null
            }
            return if (query != null) FontConfig(FontLoader(context, query)) else none
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseResults(array: JSONArray): ResultList {
            // 10 is only the starting capacity.
            val results = ResultList(10)
            val length = array.length()
            for (index in 0 until length) {
                val item = array.getJSONObject(index)
                // A blank title, or a missing title or sources key, fails the whole parse.
                val title = TextHelpers.trim(item.getString("title")).toString()
                if (TextHelpers.isBlank(title)) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val sourceArray = item.getJSONArray("sources")
                // Unknown source keys are dropped and duplicates collapse in the set. If no known
                // source remains, the item is rejected.
                val indices = RangeHelpers.until(0, sourceArray.length())
                val list = ArrayList<Any?>()
                val iterator = indices.iterator()
                while ((iterator as IndexIterator).hasMore) {
                    val sourceIndex = iterator.nextIndex()
                    val name = sourceArray.getString(sourceIndex)
                    val candidates = Source.ALL.iterator()
                    var found: Any?
                    do {
                        if (!candidates.hasNext()) {
                            found = null
                            break
                        }
                        found = candidates.next()
                    } while ((found as Source).key != name)
                    val source = found as Source?
                    if (source != null) {
                        list.add(source)
                    }
                }
                val sources = IterableHelpers.toSet(list)
                if ((sources as Collection<*>).isEmpty()) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val snippet = TextHelpers.trim(item.getString("snippet")).toString()
                val targetUrl: String?
                if (item.isNull("targetUrl")) {
                    targetUrl = null
                } else {
                    val trimmed = TextHelpers.trim(item.optString("targetUrl")).toString()
                    targetUrl = if (TextHelpers.isBlank(trimmed)) null else trimmed
                }
                // A missing isNumberService is read as false.
                val isNumberService = item.optBoolean("isNumberService", false)
                results.add(SearchResult(title, snippet, targetUrl, sources, isNumberService))
            }
            results.ensureMutable()
            results.readOnly = true
            // An empty array returns the shared EMPTY list instead of the new one.
            return if (results.length <= 0) ResultList.EMPTY else results
        }

        @JvmStatic
        fun toJson(results: List<*>): JSONArray {
            val array = JSONArray()
            for (entry in results) {
                val item = entry as SearchResult
                val json = JSONObject().put("title", item.title).put("snippet", item.snippet)
                var targetUrl: Any? = item.targetUrl
                if (targetUrl == null) {
                    // A null targetUrl is written as JSONObject.NULL so the key stays present, and
                    // parseResults reads it back as null.
                    targetUrl = JSONObject.NULL
                }
                val full = json.put("targetUrl", targetUrl).put("isNumberService", item.isNumberService)
                val sources = item.sources as Iterable<*>
                // Sources are written by key, the same keys parseResults matches against
                // Source.ALL.
                val names = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(sources))
                for (source in sources) {
                    names.add((source as Source).key)
                }
                array.put(full.put("sources", JSONArray(names)))
            }
            return array
        }

        @JvmStatic
        fun findSavedStateOwner(view: View): StateOwner? {
            // Starts at the view itself and walks up through its parents, returning the first
            // owner found or null.
            return Sequences.firstOrNull(
                Sequences.mapNotNull(Sequences.generate(view, ViewLookups.PARENT), ViewLookups.OWNER)
            ) as StateOwner?
        }

        @JvmStatic
        fun hasLinkAnnotations(text: StyledText): Boolean {
            val length = text.raw.length
            val result = false
            val annotations = text.annotations
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as AnnotationRange
                    // Only link annotations that overlap the text range count, and null
                    // annotations give false.
                    if (range.item is LinkMark && RangeChecks.intersects(0, length, range.start, range.end)) {
                        return true
                    }
                }
                return result
            }
            return result
        }
    }

    abstract fun matches(node: TreeNode): Boolean

    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun extract(node: TreeNode): Any?

    open fun immediateResult(context: Context, input: Any?): Holder? {
        // Returning null means no immediate result is available.
        return null
    }

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?
}
