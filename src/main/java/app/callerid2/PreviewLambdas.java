/*
 * Holds one composable lambda that wraps QueryScreenSingletons.copyNumberIcon and is built at
 * class initialization.
 */
package app.callerid2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda copyNumberIcon = ComposableLambdaKt.composableLambdaInstance(1319599109, false, QueryScreenSingletons.copyNumberIcon);
}
