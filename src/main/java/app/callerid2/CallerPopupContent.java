/*
 * Renders a caller-identification popup and an about section with Jetpack Compose, all through one
 * Function2 whose invoke switches on kind. Kind 1 builds a fresh kind-0 instance from its own
 * fields and hands it to ContentHost.Host. Kind 0 remembers four pieces of snapshot state (caller
 * info, a text, a counter and a loading flag), launches the auto-dismiss effect, and passes that
 * state with the repository, store and activity to a ResultFilter lambda drawn inside a rounded
 * Surface. Any other kind lays out a column with a header row, an optional phone button and note,
 * and two settings rows whose icons are built once and cached in static fields. Fields are shared
 * between kinds by position, so the constructor used decides how invoke casts them.
 */
package app.callerid2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.host.ContentHost;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import app.ui.ComposeCalls;
import app.ui.SettingsScreenKt;
import numberlookup.CallerInfo;

import com.lannetra.telnumbercheck.ui.CallerPopupActivity;

/**
 * One composable lambda serving three bodies, chosen by kind: 0 is the popup card, 1
 * wraps a kind-0 instance in ContentHost, and any other value is the about section. The fields
 * mean different things per kind, so each body casts them to its own types.
 */
public final class CallerPopupContent implements Function2 {
   /**
    * Selects the body in invoke. The first constructor stores it as given and the second fixes it
    * at 2; invoke treats every value other than 0 and 1 as the about section.
    */
   public final int kind;
   /**
    * Holds a CallerPopupActivity for kinds 0 and 1, or a Function0 for the about section. The type
    * is only checked by the casts in invoke, so a mismatch surfaces as a ClassCastException at
    * composition time.
    */
   public final Object activityOrPhoneClick;
   /**
    * For kinds 0 and 1 a CallerInfo, read only as the initial value of the remembered info state
    * and for its isFromCache flag. For the about section a note String that may be null.
    */
   public final Object infoOrNote;
   /**
    * Read by every kind: kind 0 uses it as the initial text unless the info came from cache, kind
    * 1 forwards it, and the about section shows it only when it is not blank.
    */
   public final String phone;
   /**
    * A CallerInfoRepository for kinds 0 and 1, which is forwarded to ResultFilter. For the about
    * section it is the click handler shared by both settings rows.
    */
   public final Object repositoryOrItemClick;
   /**
    * In kind 0 this flag goes to ResultFilter, and kind 1 forwards it to the inner instance. In
    * the about section it disables the action button and is passed to ActionLabel.
    */
   public final boolean autoDismissOrBusy;
   /**
    * A CallEventStore for kinds 0 and 1, forwarded to ResultFilter. For the about section it is
    * the onClick of the header TextButton.
    */
   public final Object storeOrAction;
   // The icons of the about section, each built from its path on first use and kept here.
   private static ImageVector infoVector;
   private static ImageVector shareVector;
   private static ImageVector codeVector;

   /**
    * Used for kinds 0 and 1; both read activity, info, phone, repository, store and autoDismiss
    * from the same fields.
    */
   public CallerPopupContent(CallerPopupActivity activity, CallerInfo info, String phone, CallerInfoRepository repository,
         boolean autoDismiss, CallEventStore store, int kind) {
      // Arguments are stored without null or type checks. Only 0 or 1 suit this field layout: any
      // other kind sends a CallerInfo into the about section's cast to String.
      this.kind = kind;
      this.activityOrPhoneClick = activity;
      this.infoOrNote = info;
      this.phone = phone;
      this.repositoryOrItemClick = repository;
      this.autoDismissOrBusy = autoDismiss;
      this.storeOrAction = store;
   }

   /**
    * Always builds kind 2. It reuses the fields: activityOrPhoneClick holds the phone click handler,
    * infoOrNote the note, repositoryOrItemClick the item click handler, storeOrAction the action handler and
    * autoDismissOrBusy the busy flag.
    */
   public CallerPopupContent(String phone, Function0 onPhoneClick, String note, Function0 onItemClick, Function0 onAction,
         boolean busy) {
      // Because kind is fixed here, this field layout is only ever read by the default branch of
      // invoke.
      this.kind = 2;
      this.phone = phone;
      this.activityOrPhoneClick = onPhoneClick;
      this.infoOrNote = note;
      this.repositoryOrItemClick = onItemClick;
      this.storeOrAction = onAction;
      this.autoDismissOrBusy = busy;
   }

   /**
    * Compose calls this with the Composer and the boxed changed-flags int. Each branch either
    * emits its content or skips, and every branch returns Unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Every field is read into a local before the switch. Each branch then casts only the locals
      // its kind defines, so the unused ones are never cast.
      String phone = this.phone;
      Unit unit = Unit.INSTANCE;
      Object repositoryOrItemClick = this.repositoryOrItemClick;
      Object infoOrNote = this.infoOrNote;
      Object storeOrAction = this.storeOrAction;
      Object activityOrPhoneClick = this.activityOrPhoneClick;
      switch (this.kind) {
         case 0: {
            // Popup card: remembered state plus the auto-dismiss effect, inside a rounded surface
            Composer composer = (Composer) composerArg;
            // The body is skipped with composer.skipToGroupEnd() only when the low two bits of changed
            // equal 2 and composer.getSkipping() is true; otherwise it runs in full.
            if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
               // Five replace groups follow in a fixed order: info, text, count, loading and the
               // effect block. Each group holds exactly one remembered value.
               composer.startReplaceGroup(-1909357347);
               // Each replace group holding a remembered value is a positional slot. An empty sentinel
               // means first composition, so the state is created once and kept across
               // recompositions. Adding, removing or reordering these groups shifts every later
               // slot.
               Object infoSlot = composer.rememberedValue();
               // The sentinel is fetched once and compared by identity against each slot. A slot
               // equals it only on the first composition at this position.
               Object empty = Composer.Companion.getEmpty();
               CallerInfo info = (CallerInfo) infoOrNote;
               // With structural equality, writing a value equal by equals() to any of these
               // states does not invalidate its readers.
               SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
               // The info state is seeded only when the slot is empty. A different CallerInfo
               // passed on a later pass, for example by kind 1 rebuilding this instance, does not
               // replace the remembered value.
               if (infoSlot == empty) {
                  infoSlot = SnapshotStateKt.mutableStateOf(info, policy);
                  composer.updateRememberedValue(infoSlot);
               }

               MutableState infoState = (MutableState) infoSlot;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-1909354805);
               Object textSlot = composer.rememberedValue();
               // Read on every pass, but it only affects the text and loading slots when they are
               // being created.
               boolean fromCache = info.isFromCache;
               if (textSlot == empty) {
                  textSlot = SnapshotStateKt.mutableStateOf(fromCache ? "" : phone, policy);
                  composer.updateRememberedValue(textSlot);
               }

               MutableState textState = (MutableState) textSlot;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-1909349836);
               Object countSlot = composer.rememberedValue();
               if (countSlot == empty) {
                  // The counter is seeded with the boxed Long 1 and kept across recompositions.
                  // Only ResultFilter reads or changes it.
                  countSlot = SnapshotStateKt.mutableStateOf(1L, policy);
                  composer.updateRememberedValue(countSlot);
               }

               MutableState countState = (MutableState) countSlot;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-1909347798);
               Object loadingSlot = composer.rememberedValue();
               if (loadingSlot == empty) {
                  // Always the inverse of fromCache at creation, pairing with the text seed above.
                  loadingSlot = SnapshotStateKt.mutableStateOf(!fromCache, policy);
                  composer.updateRememberedValue(loadingSlot);
               }

               MutableState loadingState = (MutableState) loadingSlot;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-1909344524);
               CallerPopupActivity activity = (CallerPopupActivity) activityOrPhoneClick;
               // changed() records the activity in a slot of its own and reports whether it
               // differs from the previous pass. It runs on every pass before rememberedValue, so
               // the slot order stays the same whether or not the activity changed.
               boolean activityChanged = composer.changed(activity);
               Object effectSlot = composer.rememberedValue();
               // The finisher is rebuilt when composer.changed reports a different activity, so the
               // effect never holds a previous activity.
               if (activityChanged || effectSlot == empty) {
                  // The finisher is given the activity and a null second argument. It is used as
                  // the Function2 body of the effect below.
                  effectSlot = new CallerPopupFinisher(activity, null);
                  composer.updateRememberedValue(effectSlot);
               }

               Function2 finisher = (Function2) effectSlot;
               composer.endReplaceGroup();
               // The key is a constant string, so recomposition alone does not relaunch the
               // coroutine. It is cancelled when this card leaves the composition.
               EffectsKt.LaunchedEffect("auto-dismiss", finisher, composer, 6);
               // The card fills the available width, and padding of 12 is applied around it.
               Modifier cardModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12);
               RoundedCornerShape cardShape = ComposeCalls.RoundedCornerShape(24);
               // The surface colour is read from the ColorScheme composition local, so the card
               // follows whatever Material theme encloses it.
               long cardColor = ComposeCalls.getSurface(composer.consume(ColorSchemeKt.getLocalColorScheme()));
               CallerInfoRepository repository = (CallerInfoRepository) repositoryOrItemClick;
               CallEventStore store = (CallEventStore) storeOrAction;
               // The state objects themselves, not their current values, go into ResultFilter, so
               // it can read and write them. The content lambda is remembered under its own key.
               ComposeCalls.Surface(cardModifier, cardShape, cardColor, 0L, 8, 14, null,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(-1052486627, true, new ResultFilter(repository, this.autoDismissOrBusy, store, activity, textState,
                           countState, loadingState, infoState), composer, 54),
                     composer, 12804102, 72);
            } else {
               // On the skip path nothing in this group is re-emitted. The remembered state and
               // the running effect stay as they were.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            // Themed host around the popup card
            Composer composer = (Composer) composerArg;
            // The same skip rule as kind 0: the host is re-emitted unless the low two bits of
            // changed are 2 and the composer is skipping.
            if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
               CallerInfoRepository repository = (CallerInfoRepository) repositoryOrItemClick;
               CallerInfo info = (CallerInfo) infoOrNote;
               CallEventStore store = (CallEventStore) storeOrAction;
               CallerPopupActivity activity = (CallerPopupActivity) activityOrPhoneClick;
               // A new kind-0 instance is built on every pass with the same fields, so the card's
               // remembered state lives in the composer, not in this object.
               ContentHost.Host(ComposableLambdaKt.rememberComposableLambda(-155669886, true,
                     new CallerPopupContent(activity, info, this.phone, repository, this.autoDismissOrBusy, store, 0),
                     composer, 54), composer, 6);
            } else {
               // On skip, the inner card keeps its remembered state, because that state lives in
               // the composer slots.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // About section: header row with action button, phone number, note and the two link items
            Composer composer = (Composer) composerArg;
            // The same skip test as the other branches, written in its positive form.
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifierCompanion = Modifier.Companion;
               Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
               Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
               // The outer column stacks its children from the top, aligned to the start edge.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
               // The compound key hash and locals are read before startReusableNode, so they
               // describe this position in the tree. They are then set on the node.
               int columnKey = composer.getCompoundKeyHash();
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
               // One node factory is shared by all three layout nodes this branch emits.
               Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
               // Layout node emission follows a fixed order: start the node, create it when
               // inserting (composer.getInserting()) or reuse it otherwise, then set the measure policy, the
               // locals, the key and the modifier.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
               Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ComposeCalls.set(composer, columnLocals, setLocals);
               Function2<ComposeUiNode, Integer, Unit> setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is applied only on insertion, or when it differs from the value
               // remembered in its own slot. This avoids a node update on every pass.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                  composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKey);
               }

               Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
               ComposeCalls.set(composer, columnModifier, setModifier);
               // fillWidth is built once and reused for the header row and the phone button
               // padding.
               Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               float startPadding = 17;
               float smallPadding = 8;
               float verticalPadding = 10;
               // The header row takes startPadding, verticalPadding, smallPadding and
               // verticalPadding as its four insets.
               Modifier rowPadding = ComposeCalls.padding(fillWidth, startPadding, verticalPadding,
                     smallPadding, verticalPadding);
               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               // The icon, title column and button are spaced 13 apart and centred vertically.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(13), centerVertically, composer, 54);
               int rowKey = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
               ComposeCalls.set(composer, rowLocals, setLocals);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                  composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKey);
               }

               ComposeCalls.set(composer, rowModifier, setModifier);
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               // This is a lazy static cache. The field is null only until the first build;
               // afterwards every composition and every instance reuses the same ImageVector.
               ImageVector infoIcon = infoVector;
               if (infoIcon == null) {
                  // Black is only the built-in fill. Icon draws the vector with the primary-colour
                  // tint passed below.
                  ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.Info", false);
                  long defaultColor = ComposeCalls.getBlack(Color.Companion);
                  SolidColor brush = ComposeCalls.SolidColor(defaultColor);
                  PathBuilder path = new PathBuilder();
                  path.moveTo(12.0F, 2.0F);
                  path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                  path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                  path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                  path.close();
                  path.moveTo(12.0F, 17.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                  path.verticalLineToRelative(4.0F);
                  path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                  path.close();
                  path.moveTo(13.0F, 9.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.lineTo(11.0F, 7.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  ComposeCalls.addPath(builder, path.getNodes(), brush);
                  infoIcon = builder.build();
                  infoVector = infoIcon;
               }

               ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
               long iconColor = ComposeCalls.getPrimary(composer.consume(colorsLocal));
               // The icon has size 22 and a null content description, which marks it as decorative
               // for accessibility.
               ComposeCalls.Icon(infoIcon, null, ComposeCalls.size(modifierCompanion, 22), iconColor,
                     composer, 432, 0);
               // Weight 1 with fill true gives the title column all the row width left after the
               // icon and the button.
               Modifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
               // The title column spaces its two texts 4 apart.
               MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), startAlignment, composer, 6);
               int titleKey = composer.getCompoundKeyHash();
               CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
               Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, weighted);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeCalls.set(composer, titlePolicy, setMeasurePolicy);
               ComposeCalls.set(composer, titleLocals, setLocals);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
                  composer.updateRememberedValue(titleKey); composer.apply(titleKey, setKey);
               }

               ComposeCalls.set(composer, titleModifier, setModifier);
               ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
               // The title is drawn in bodyLarge with SemiBold weight. The caption below uses
               // bodySmall in onSurfaceVariant.
               TextStyle titleStyle = composer.consume(typographyLocal).getBodyLarge();
               ComposeCalls.Text("来电快检", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     titleStyle, composer, 196614, 0, 65502);
               TextStyle captionStyle = composer.consume(typographyLocal).getBodySmall();
               ComposeCalls.Text("版本 0.3.10", null, ComposeCalls.getOnSurfaceVariant(composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
               // This closes the title column. The endNode() below closes the row, and the last
               // endNode() closes the outer column; each close must match the node that
               // startReusableNode() opened.
               composer.endNode();
               // busy is read once here and used for both the enabled state and the label.
               boolean busy = this.autoDismissOrBusy;
               ComposableLambda actionContent = ComposableLambdaKt.rememberComposableLambda(-198192452, true, new ActionLabel(0, busy), composer, 54);
               // While busy is true the button is disabled, so storeOrAction is not invoked. The
               // label comes from ActionLabel(0, busy).
               ButtonKt.TextButton((Function0) storeOrAction, null, !busy, null, null, null, null, null, null, (Function3) actionContent, composer,
                     805306368, 506);
               composer.endNode();
               // This replace group wraps the optional phone button. Its presence or absence then
               // cannot shift the slots of the note and the rows after it.
               composer.startReplaceGroup(546908014);
               // The phone row appears only for a non-null phone that StringsKt.isBlank rejects.
               if (phone != null && !StringsKt.isBlank(phone)) {
                  // The phone button is inset 16 on both sides, 0 at the top and 8 at the bottom.
                  float horizontalPadding = 16;
                  Modifier phonePadding = ComposeCalls.padding(fillWidth, horizontalPadding, 0.0F,
                        horizontalPadding, smallPadding, 2);
                  // The button's text content comes from ComposeContent(phone, 0).
                  ComposableLambda phoneContent = ComposableLambdaKt.rememberComposableLambda(515566374, true, new ComposeContent(phone, 0), composer, 54);
                  // Tapping the phone text calls the handler from activityOrPhoneClick.
                  ButtonKt.Button((Function0) activityOrPhoneClick, phonePadding, false, null, null, null, null, null, null, (Function3) phoneContent,
                        composer, 805306416, 508);
               }

               composer.endReplaceGroup();
               // The optional note gets its own replace group, for the same slot-stability reason
               // as the phone button.
               composer.startReplaceGroup(546917050);
               // The cast passes for null; a null or blank note emits nothing inside the group.
               String note = (String) infoOrNote;
               if (note != null && !StringsKt.isBlank(note)) {
                  // 52 equals the header's 17 start padding plus the 22 icon plus the 13 spacing,
                  // so the note lines up under the title text.
                  Modifier notePadding = ComposeCalls.padding(modifierCompanion, 52, 0.0F,
                        startPadding, 12, 2);
                  TextStyle noteStyle = composer.consume(typographyLocal).getBodySmall();
                  ComposeCalls.Text(note, notePadding, ComposeCalls.getOnSurfaceVariant(composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
               }

               composer.endReplaceGroup();
               // A divider separates the header area from the first settings row.
               SettingsScreenKt.RowDivider(0, composer);
               ImageVector shareIcon = shareVector;
               // The same lazy static cache as the info icon, built only when shareVector is still
               // null.
               if (shareIcon == null) {
                  ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.Share", false);
                  long defaultColor = ComposeCalls.getBlack(Color.Companion);
                  SolidColor brush = ComposeCalls.SolidColor(defaultColor);
                  PathBuilder path = new PathBuilder();
                  path.moveTo(18.0F, 16.08F);
                  path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                  path.lineTo(8.91F, 12.7F);
                  path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                  path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                  path.lineToRelative(7.05F, -4.11F);
                  path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                  path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                  path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                  path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                  path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                  path.lineTo(8.04F, 9.81F);
                  path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                  path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                  path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                  path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                  path.lineToRelative(7.12F, 4.16F);
                  path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                  path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                  path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                  path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                  path.close();
                  ComposeCalls.addPath(builder, path.getNodes(), brush);
                  shareIcon = builder.build();
                  shareVector = shareIcon;
               }

               // Read once and passed to both settings rows, so tapping either row runs the same
               // handler.
               Function0 onItemClick = (Function0) repositoryOrItemClick;
               // SettingsRow draws the cached icon beside the label and calls onItemClick when
               // tapped.
               SettingsScreenKt.SettingsRow(shareIcon, "分享下载", onItemClick, composer, 48);
               SettingsScreenKt.RowDivider(0, composer);
               ImageVector codeIcon = codeVector;
               // The same lazy static cache, built only when codeVector is still null.
               if (codeIcon == null) {
                  ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Rounded.Code", false);
                  long defaultColor = ComposeCalls.getBlack(Color.Companion);
                  SolidColor brush = ComposeCalls.SolidColor(defaultColor);
                  PathBuilder path = new PathBuilder();
                  path.moveTo(8.7F, 15.9F);
                  path.lineTo(4.8F, 12.0F);
                  path.lineToRelative(3.9F, -3.9F);
                  path.curveToRelative(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
                  path.curveToRelative(-0.39F, -0.39F, -1.01F, -0.39F, -1.4F, 0.0F);
                  path.lineToRelative(-4.59F, 4.59F);
                  path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                  path.lineToRelative(4.59F, 4.6F);
                  path.curveToRelative(0.39F, 0.39F, 1.01F, 0.39F, 1.4F, 0.0F);
                  path.curveToRelative(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
                  path.close();
                  path.moveTo(15.3F, 15.9F);
                  path.lineToRelative(3.9F, -3.9F);
                  path.lineToRelative(-3.9F, -3.9F);
                  path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.01F, 0.0F, -1.4F);
                  path.curveToRelative(0.39F, -0.39F, 1.01F, -0.39F, 1.4F, 0.0F);
                  path.lineToRelative(4.59F, 4.59F);
                  path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                  path.lineToRelative(-4.59F, 4.6F);
                  path.curveToRelative(-0.39F, 0.39F, -1.01F, 0.39F, -1.4F, 0.0F);
                  path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.01F, 0.0F, -1.4F);
                  path.close();
                  ComposeCalls.addPath(builder, path.getNodes(), brush);
                  codeIcon = builder.build();
                  codeVector = codeIcon;
               }

               // The second row reuses onItemClick; only the icon and the label differ from the
               // row above.
               SettingsScreenKt.SettingsRow(codeIcon, "技术开发合作", onItemClick, composer, 48);
               // Closes the outer column opened at the top of this branch.
               composer.endNode();
            }

            // Both the skip path and the full layout return Unit.
            return unit;
         }
      }
   }
}
