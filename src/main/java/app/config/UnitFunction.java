package app.config;

import core.Unit;
import functions.Function1;
import jvm.Lambda;
import reflect.KProperty;
import semantics.SemanticsDelegates;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

public final class UnitFunction extends Lambda implements Function1 {

    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        KProperty[] properties = SemanticsDelegates.PROPERTIES;
        ((SemanticsReceiver) obj).set(SemanticsProperties.FLAG, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
