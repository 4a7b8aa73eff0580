/*
 * Uses a single shared instance, so identity checks against INSTANCE work; toString returns Idle.
 */
package numberlookup;

/**
 * No search running (the state a new run starts from).
 */
public final class IdleState implements LookupUiState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    public String toString() {
        return "Idle";
    }
}
