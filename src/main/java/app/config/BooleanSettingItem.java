package app.config;

import app.events.EventFlowSource;
import functions.Function0;
import nodes.ClickableNode;
import nodes.Indication;
import reflect.KProperty;
import semantics.Role;
import semantics.SemanticsDelegates;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

public final class BooleanSettingItem extends ClickableNode {
    public boolean enabled;

    public BooleanSettingItem(EventFlowSource eventFlowSource, Indication indication, boolean flag, String label, Role role, Function0 onClick) {
        super(eventFlowSource, indication, flag, label, role, onClick);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        boolean flag = enabled;
        KProperty[] properties = SemanticsDelegates.PROPERTIES;
        KProperty property = SemanticsDelegates.PROPERTIES[19];
        SemanticsProperties.STATE.setValue(receiver, flag);
    }
}
