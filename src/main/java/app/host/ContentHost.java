/*
 * Wraps content in MaterialTheme with default colors, shapes and typography. Host is the
 * composable. An instance of this class is its restart callback, which repeats the call with the
 * stored content and flags.
 */
package app.host;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's Material 3 theme: every screen's root content runs inside Host. The instance is the
 * restart lambda of Host (content and the caller's changed flags).
 */
public final class ContentHost implements Function2 {
   public final Function2 content;
   public final int changed;

   public ContentHost(Function2 content, int changed) {
      this.content = content;
      this.changed = changed;
   }

   public static final void Host(Function2 content, Composer composer, int changed) {
      composer = composer.startRestartGroup(1397262931);
      int dirty = changed;
      // If bits 1-2 of changed are 0, the composer decides for content: 4 for changed, 2 for same.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changedInstance(content) ? 4 : 2);
      }

      // Skips when content is unchanged and bit 0 is clear. Otherwise content's flags are shifted
      // left by 9 to line up with MaterialTheme's content argument: 4 becomes 2048, inside mask
      // 7168.
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Default color scheme, shapes and typography ($default 7); content is argument 3.
         MaterialThemeKt.MaterialTheme(null, null, null, content, composer, (dirty << 9) & 7168, 7);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentHost(content, changed));
      }
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ((Number) changedArg).intValue();
      // Setting bit 0 makes the (dirty & 3) == 2 test in Host fail, so a restart always redraws
      // instead of skipping.
      Host(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
