package app.modifier;

import V.m_2;

/**
 * collectProviders records a compat node only when its q implements this interface.
 */
public interface LocalObserver extends m_2 {
    void onChanged(ModifierLocalNode modifierLocalNode);
}
