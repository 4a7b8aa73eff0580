package app.callerid2;

import G.T0_2;
import G.h1_2;
import G.o1_2;
import G.r1_2;
import G.s1_2;

import J.U0;
import J.W0_2;

import androidx.compose.foundation.layout.FillElement;

import app.host.ContentHost;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import app.ui.SettingsScreenKt;
import numberlookup.CallerInfo;

import com.lannetra.telnumbercheck.ui.CallerPopupActivity;

/**
 * One composable lambda serving three bodies, chosen by $capturedRipple: 0 is the popup card, 1
 * wraps a mode-0 instance in ContentHost, and any other value is the about section. The fields
 * mean different things per mode, so each body casts them to its own types.
 */
public final class CallerPopupContent implements K1.e_2 {
   public final int $capturedRipple;
   public final Object $explanation;
   public final Object $scope;
   public final String $onDismiss;
   public final Object $cleanup;
   public final boolean $autoDismiss;
   public final Object $dismiss;

   /**
    * Used for modes 0 and 1; both read activity, info, phone, repository, store and autoDismiss
    * from the same fields.
    */
   public CallerPopupContent(CallerPopupActivity activity, CallerInfo info, String phone, CallerInfoRepository repository,
         boolean autoDismiss, CallEventStore store, int mode) {
      this.$capturedRipple = mode;
      this.$explanation = activity;
      this.$scope = info;
      this.$onDismiss = phone;
      this.$cleanup = repository;
      this.$autoDismiss = autoDismiss;
      this.$dismiss = store;
   }

   /**
    * Always builds mode 2. It reuses the fields: $explanation holds the phone click handler,
    * $scope the note, $cleanup the item click handler, $dismiss the action handler and
    * $autoDismiss the busy flag.
    */
   public CallerPopupContent(String phone, K1.a_2 onPhoneClick, String note, K1.a_2 onItemClick, K1.a_2 onAction,
         boolean busy) {
      this.$capturedRipple = 2;
      this.$onDismiss = phone;
      this.$explanation = onPhoneClick;
      this.$scope = note;
      this.$cleanup = onItemClick;
      this.$dismiss = onAction;
      this.$autoDismiss = busy;
   }

   /**
    * Every branch returns the shared unit value. Work happens only through calls on the composer
    * passed in.
    */
   @Override
   public final Object e(Object composerArg, Object changed) {
      String phone = this.$onDismiss;
      x1.l_2 unit = x1.l_2.a;
      Object cleanup = this.$cleanup;
      Object scope = this.$scope;
      Object dismiss = this.$dismiss;
      Object explanation = this.$explanation;
      switch (this.$capturedRipple) {
         case 0: {
            // Popup card: remembered state plus the auto-dismiss effect, inside a rounded surface
            J.p_2 composer = (J.p_2) composerArg;
            // The body is skipped with composer.L() only when the low two bits of changed equal 2
            // and composer.x() is true; otherwise it runs in full.
            if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
               composer.Q(-1909357347);
               // Each Q/G/Z/p(false) group is a positional remembered slot. An empty sentinel
               // means first composition, so the state is created once and kept across
               // recompositions. Adding, removing or reordering these groups shifts every later
               // slot.
               Object infoSlot = composer.G();
               J.W_2 empty = J.l_2.a;
               CallerInfo info = (CallerInfo) scope;
               J.W_2 policy = J.W_2.i;
               if (infoSlot == empty) {
                  infoSlot = J.d_2.K(info, policy);
                  composer.Z(infoSlot);
               }

               J.c0_2 infoState = (J.c0_2) infoSlot;
               composer.p(false);
               composer.Q(-1909354805);
               Object textSlot = composer.G();
               boolean fromCache = info.isFromCache;
               if (textSlot == empty) {
                  // A cached result starts with empty text; a fresh lookup starts by showing the
                  // raw phone number.
                  textSlot = J.d_2.K(fromCache ? "" : phone, policy);
                  composer.Z(textSlot);
               }

               J.c0_2 textState = (J.c0_2) textSlot;
               composer.p(false);
               composer.Q(-1909349836);
               Object countSlot = composer.G();
               if (countSlot == empty) {
                  // The count starts at 1, not 0.
                  countSlot = J.d_2.K(1L, policy);
                  composer.Z(countSlot);
               }

               J.c0_2 countState = (J.c0_2) countSlot;
               composer.p(false);
               composer.Q(-1909347798);
               Object loadingSlot = composer.G();
               if (loadingSlot == empty) {
                  // Loading starts true exactly when the info did not come from the cache.
                  loadingSlot = J.d_2.K(!fromCache, policy);
                  composer.Z(loadingSlot);
               }

               J.c0_2 loadingState = (J.c0_2) loadingSlot;
               composer.p(false);
               composer.Q(-1909344524);
               CallerPopupActivity activity = (CallerPopupActivity) explanation;
               boolean activityChanged = composer.f(activity);
               Object effectSlot = composer.G();
               // The finisher is rebuilt when composer.f reports a different activity, so the
               // effect never holds a previous activity.
               if (activityChanged || effectSlot == empty) {
                  effectSlot = new CallerPopupFinisher(activity, null);
                  composer.Z(effectSlot);
               }

               K1.e_2 finisher = (K1.e_2) effectSlot;
               composer.p(false);
               // This starts the effect under the "auto-dismiss" tag; the finisher is the
               // remembered instance from the slot above.
               J.d_2.e(composer, finisher, "auto-dismiss");
               V.o_2 cardModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.a, 12);
               v.d_2 cardShape = v.e_2.a(24);
               long cardColor = ((G.M_2) composer.k(G.O_2.a)).p;
               CallerInfoRepository repository = (CallerInfoRepository) cleanup;
               CallEventStore store = (CallEventStore) dismiss;
               // All four states and the dismissal inputs go to ResultFilter. It is the only code
               // here that can change them after creation.
               h1_2.a(cardModifier, cardShape, cardColor, 0L, 8, 14, null,
                     R.f_2.b(-1052486627, new ResultFilter(repository, this.$autoDismiss, store, activity, textState,
                           countState, loadingState, infoState), composer),
                     composer, 12804102, 72);
            } else {
               composer.L();
            }

            return unit;
         }
         case 1: {
            // Themed host around the popup card
            J.p_2 composer = (J.p_2) composerArg;
            if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
               CallerInfoRepository repository = (CallerInfoRepository) cleanup;
               CallerInfo info = (CallerInfo) scope;
               CallEventStore store = (CallEventStore) dismiss;
               CallerPopupActivity activity = (CallerPopupActivity) explanation;
               // A new mode-0 instance is built on every pass with the same fields, so the card's
               // remembered state lives in the composer, not in this object.
               ContentHost.Host(R.f_2.b(-155669886,
                     new CallerPopupContent(activity, info, this.$onDismiss, repository, this.$autoDismiss, store, 0),
                     composer), composer, 6);
            } else {
               composer.L();
            }

            return unit;
         }
         default: {
            // About section: header row with action button, phone number, note and the two link items
            J.p_2 composer = (J.p_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               V.l_2 modifierCompanion = V.l_2.a;
               s.d_2 topArrangement = s.k_2.c;
               V.e_2 startAlignment = V.b_2.o;
               s.t_2 columnPolicy = s.r_2.a(topArrangement, startAlignment, composer, 0);
               int columnKey = composer.P;
               J.n0_2 columnLocals = composer.m();
               V.o_2 columnModifier = V.a_2.d(composer, modifierCompanion);
               s0.j_2 nodeFactory = s0.k_2.b;
               // Layout node emission follows a fixed order: start the node, create it when
               // inserting (composer.O) or reuse it otherwise, then set the measure policy, the
               // locals, the key and the modifier.
               composer.T();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.c0();
               }

               s0.i_2 setMeasurePolicy = s0.k_2.f;
               J.d_2.R(composer, setMeasurePolicy, columnPolicy);
               s0.i_2 setLocals = s0.k_2.e;
               J.d_2.R(composer, setLocals, columnLocals);
               s0.i_2 setKey = s0.k_2.g;
               // The key is written only when inserting or when the stored value differs from
               // columnKey, which avoids a redundant write on recomposition.
               if (composer.O || !L1.j_2.a(composer.G(), columnKey)) {
                  A.m_2.j(columnKey, composer, columnKey, setKey);
               }

               s0.i_2 setModifier = s0.k_2.d;
               J.d_2.R(composer, setModifier, columnModifier);
               FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
               float startPadding = 17;
               float smallPadding = 8;
               float verticalPadding = 10;
               V.o_2 rowPadding = androidx.compose.foundation.layout.a_2.h(fillWidth, startPadding, verticalPadding,
                     smallPadding, verticalPadding);
               V.f_2 centerVertically = V.b_2.n;
               s.c0_2 rowPolicy = s.b0_2.b(new s.h_2(13), centerVertically, composer, 54);
               int rowKey = composer.P;
               J.n0_2 rowLocals = composer.m();
               V.o_2 rowModifier = V.a_2.d(composer, rowPadding);
               composer.T();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.c0();
               }

               J.d_2.R(composer, setMeasurePolicy, rowPolicy);
               J.d_2.R(composer, setLocals, rowLocals);
               if (composer.O || !L1.j_2.a(composer.G(), rowKey)) {
                  A.m_2.j(rowKey, composer, rowKey, setKey);
               }

               J.d_2.R(composer, setModifier, rowModifier);
               s.e0_2 rowScope = s.e0_2.a_3;
               h0.e_2 infoIcon = N1.a_2.f;
               // Each icon is built from its path once, stored in a static field and reused by
               // every later composition.
               if (infoIcon == null) {
                  h0.d_2 builder = new h0.d_2("Rounded.Info", false);
                  int blendMode = h0.z_2.a;
                  long defaultColor = c0.r_2.b;
                  app.graphics.M_2 brush = new app.graphics.M_2(defaultColor);
                  U0 path = new U0(1);
                  path.h(12.0F, 2.0F);
                  path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.j(4.48F, 10.0F, 10.0F, 10.0F);
                  path.j(10.0F, -4.48F, 10.0F, -10.0F);
                  path.i(17.52F, 2.0F, 12.0F, 2.0F);
                  path.a();
                  path.h(12.0F, 17.0F);
                  path.c(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                  path.l(-4.0F);
                  path.c(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                  path.j(1.0F, 0.45F, 1.0F, 1.0F);
                  path.l(4.0F);
                  path.c(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                  path.a();
                  path.h(13.0F, 9.0F);
                  path.e(-2.0F);
                  path.f(11.0F, 7.0F);
                  path.e(2.0F);
                  path.l(2.0F);
                  path.a();
                  h0.d_2.a(builder, path.d, brush);
                  infoIcon = builder.b();
                  N1.a_2.f = infoIcon;
               }

               W0_2 colorsLocal = G.O_2.a;
               long iconColor = ((G.M_2) composer.k(colorsLocal)).a;
               G.h0_2.a(infoIcon, null, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 22), iconColor,
                     composer, 432, 0);
               V.o_2 weighted = rowScope.a(modifierCompanion, true);
               // The title column takes the remaining row width through the weighted modifier,
               // which pushes the action button to the end of the row.
               s.t_2 titlePolicy = s.r_2.a(new s.h_2(4), startAlignment, composer, 6);
               int titleKey = composer.P;
               J.n0_2 titleLocals = composer.m();
               V.o_2 titleModifier = V.a_2.d(composer, weighted);
               composer.T();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.c0();
               }

               J.d_2.R(composer, setMeasurePolicy, titlePolicy);
               J.d_2.R(composer, setLocals, titleLocals);
               if (composer.O || !L1.j_2.a(composer.G(), titleKey)) {
                  A.m_2.j(titleKey, composer, titleKey, setKey);
               }

               J.d_2.R(composer, setModifier, titleModifier);
               W0_2 typographyLocal = s1_2.a;
               B0.K_2 titleStyle = ((r1_2) composer.k(typographyLocal)).j;
               o1_2.b("来电快检", null, 0L, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     titleStyle, composer, 196614, 0, 65502);
               B0.K_2 captionStyle = ((r1_2) composer.k(typographyLocal)).l;
               o1_2.b("版本 0.3.10", null, ((G.M_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
               // This closes the title column. The p(true) below closes the row, and the last
               // p(true) closes the outer column; each close must match the node that T() opened.
               composer.p(true);
               boolean busy = this.$autoDismiss;
               R.a_2 actionContent = R.f_2.b(-198192452, new ActionLabel(0, busy), composer);
               // The button is disabled while busy, and ActionLabel receives the same flag.
               T0_2.i((K1.a_2) dismiss, null, !busy, null, null, null, null, null, null, actionContent, composer,
                     805306368, 506);
               composer.p(true);
               // The optional phone row sits in its own group, so later slots keep their positions
               // whether or not it is shown.
               composer.Q(546908014);
               // The phone row appears only for a non-null phone that T1.k_2.k0 rejects.
               if (phone != null && !T1.k_2.k0(phone)) {
                  float horizontalPadding = 16;
                  V.o_2 phonePadding = androidx.compose.foundation.layout.a_2.i(fillWidth, horizontalPadding, 0.0F,
                        horizontalPadding, smallPadding, 2);
                  R.a_2 phoneContent = R.f_2.b(515566374, new PhoneText(phone, 0), composer);
                  // Tapping the phone text calls the handler from $explanation.
                  T0_2.b((K1.a_2) explanation, phonePadding, false, null, null, null, null, null, null, phoneContent,
                        composer, 805306416, 508);
               }

               composer.p(false);
               // The note is wrapped in its own group for the same reason as the phone row.
               composer.Q(546917050);
               String note = (String) scope;
               if (note != null && !T1.k_2.k0(note)) {
                  // A start padding of 52 lines the note up with the title text: a row padding of
                  // 17, plus 22 for the icon, plus a spacing of 13, gives 52.
                  V.o_2 notePadding = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 52, 0.0F,
                        startPadding, 12, 2);
                  B0.K_2 noteStyle = ((r1_2) composer.k(typographyLocal)).l;
                  o1_2.b(note, notePadding, ((G.M_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
               }

               composer.p(false);
               SettingsScreenKt.DividerRow(0, composer);
               h0.e_2 shareIcon = a.a_2.h;
               if (shareIcon == null) {
                  h0.d_2 builder = new h0.d_2("Rounded.Share", false);
                  int blendMode = h0.z_2.a;
                  long defaultColor = c0.r_2.b;
                  app.graphics.M_2 brush = new app.graphics.M_2(defaultColor);
                  U0 path = new U0(1);
                  path.h(18.0F, 16.08F);
                  path.c(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                  path.f(8.91F, 12.7F);
                  path.c(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                  path.j(-0.04F, -0.47F, -0.09F, -0.7F);
                  path.g(7.05F, -4.11F);
                  path.c(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                  path.c(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                  path.j(-1.34F, -3.0F, -3.0F, -3.0F);
                  path.j(-3.0F, 1.34F, -3.0F, 3.0F);
                  path.c(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                  path.f(8.04F, 9.81F);
                  path.b(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                  path.c(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                  path.j(1.34F, 3.0F, 3.0F, 3.0F);
                  path.c(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                  path.g(7.12F, 4.16F);
                  path.c(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                  path.c(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                  path.j(2.92F, -1.31F, 2.92F, -2.92F);
                  path.j(-1.31F, -2.92F, -2.92F, -2.92F);
                  path.a();
                  h0.d_2.a(builder, path.d, brush);
                  shareIcon = builder.b();
                  a.a_2.h = shareIcon;
               }

               // Both link items share one click handler, so it alone must tell them apart if
               // needed.
               K1.a_2 onItemClick = (K1.a_2) cleanup;
               SettingsScreenKt.SearchSourceItem(shareIcon, "分享下载", onItemClick, composer, 48);
               SettingsScreenKt.DividerRow(0, composer);
               h0.e_2 codeIcon = N1.a_2.e;
               if (codeIcon == null) {
                  h0.d_2 builder = new h0.d_2("Rounded.Code", false);
                  int blendMode = h0.z_2.a;
                  long defaultColor = c0.r_2.b;
                  app.graphics.M_2 brush = new app.graphics.M_2(defaultColor);
                  U0 path = new U0(1);
                  path.h(8.7F, 15.9F);
                  path.f(4.8F, 12.0F);
                  path.g(3.9F, -3.9F);
                  path.c(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
                  path.c(-0.39F, -0.39F, -1.01F, -0.39F, -1.4F, 0.0F);
                  path.g(-4.59F, 4.59F);
                  path.c(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                  path.g(4.59F, 4.6F);
                  path.c(0.39F, 0.39F, 1.01F, 0.39F, 1.4F, 0.0F);
                  path.c(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
                  path.a();
                  path.h(15.3F, 15.9F);
                  path.g(3.9F, -3.9F);
                  path.g(-3.9F, -3.9F);
                  path.c(-0.39F, -0.39F, -0.39F, -1.01F, 0.0F, -1.4F);
                  path.c(0.39F, -0.39F, 1.01F, -0.39F, 1.4F, 0.0F);
                  path.g(4.59F, 4.59F);
                  path.c(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                  path.g(-4.59F, 4.6F);
                  path.c(-0.39F, 0.39F, -1.01F, 0.39F, -1.4F, 0.0F);
                  path.c(-0.39F, -0.39F, -0.39F, -1.01F, 0.0F, -1.4F);
                  path.a();
                  h0.d_2.a(builder, path.d, brush);
                  codeIcon = builder.b();
                  N1.a_2.e = codeIcon;
               }

               SettingsScreenKt.SearchSourceItem(codeIcon, "技术开发合作", onItemClick, composer, 48);
               composer.p(true);
            }

            return unit;
         }
      }
   }
}
