/*
 * Keeps the arguments of one mainScreen call so Compose can rerun just that call with the
 * repository, restricted flag and content it first had; the changed value passed to invoke is not
 * read, and the stored mask is used instead.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import app.lookup.CallerInfoRepository;
import support.ResultContract;

/**
 * Restart lambda of ResultContract.mainScreen. Kind 0 is registered when no ComponentActivity was
 * found, kind 1 after a full pass; both compose the screen again with the captured arguments.
 */
public final class MainScreenRestart implements Function2<Composer, Integer, Unit> {
    public final CallerInfoRepository repository;
    public final boolean restricted;
    public final Function5 content;
    public final int changed;
    public final int kind;

    public MainScreenRestart(CallerInfoRepository repository, boolean restricted, Function5 content, int changed, int kind) {
        this.repository = repository;
        this.restricted = restricted;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // ORing in 1 sets the force flag, so the rerun composes even though the captured arguments
        // are unchanged.
        ResultContract.mainScreen(this.repository, this.restricted, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
