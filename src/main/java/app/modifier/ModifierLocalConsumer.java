/*
 * Marker for modifier elements that read modifier locals; the callback gets a scope to read them
 * from.
 */
package app.modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

/**
 * ModifierLocalManager records a compat node only when its element implements this interface.
 */
public interface ModifierLocalConsumer extends Modifier.Element {
    void onModifierLocalsUpdated(ModifierLocalReadScope scope);
}
