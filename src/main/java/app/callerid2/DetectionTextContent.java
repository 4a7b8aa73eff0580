package app.callerid2;

import G.o1_2;
import G.r1_2;
import G.s1_2;

import J.W0_2;

/**
 * One class holds nine content slots, chosen by variant. Each static instance fixes one variant,
 * and that variant selects a case in c below.
 */
public final class DetectionTextContent implements K1.f_2 {
    public static final DetectionTextContent lookupPageButton = new DetectionTextContent(8);
    public static final DetectionTextContent manualLookupButton = new DetectionTextContent(7);
    public static final DetectionTextContent dismissButton = new DetectionTextContent(6);
    public static final DetectionTextContent previewButton = new DetectionTextContent(5);
    public static final DetectionTextContent retryTextButton = new DetectionTextContent(4);
    public static final DetectionTextContent emptyStateCard = new DetectionTextContent(3);
    public static final DetectionTextContent enableButton = new DetectionTextContent(2);
    public static final DetectionTextContent settingsCard = new DetectionTextContent(1);
    public static final DetectionTextContent retryButton = new DetectionTextContent(0);

    /**
     * Values 0 to 7 pick their own case. Any other value, not only 8, renders the "到查号页" (go to
     * lookup page) text.
     */
    public final int variant;

    public DetectionTextContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        V.l_2 mod = V.l_2.a;
        x1.l_2 unit = x1.l_2.a;
        switch (this.variant) {
            case 0: {
                s.d0_2 rowScope = (s.d0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(rowScope, "$this$OutlinedButton");
                // 17 is 0b10001. The text is skipped only when bit 4 is set and bit 0 is clear
                // (dirty 16 or 48) and composer.x() is true. A dirty of 17 or 0 draws it.
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // 131070 (0x1FFFE) has bits 1 through 16 set, one for each argument left at
                    // its placeholder. Bit 0 is clear because the text is supplied.
                    o1_2.b("重新查询", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                s.u_2 columnScope = (s.u_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(columnScope, "$this$OutlinedCard");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The settings card is a row with a leading icon, a two-line text column and a
                    // trailing icon. It uses padding 16 and 12 spacing between children.
                    V.o_2 d = androidx.compose.foundation.layout.a_2.e(mod, 16);
                    s.b_2 arrangement = s.k_2.a;
                    s.c0_2 rowMeasurePolicy = s.b0_2.b(new s.h_2(12), V.b_2.n, composer, 54);
                    int compoundKeyHash = composer.P;
                    J.n0_2 localMap = composer.m();
                    V.o_2 modifier = V.a_2.d(composer, d);
                    s0.j_2 nodeFactory = s0.k_2.b;
                    // This opens the row, and the second T() opens the column nested in it. The
                    // first composer.p(true) closes the column and the second closes the row, so
                    // the trailing icon follows the text.
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    s0.i_2 setMeasurePolicy = s0.k_2.f;
                    J.d_2.R(composer, setMeasurePolicy, rowMeasurePolicy);
                    s0.i_2 setLocals = s0.k_2.e;
                    J.d_2.R(composer, setLocals, localMap);
                    s0.i_2 setKeyHash = s0.k_2.g;
                    if (composer.O || !L1.j_2.a(composer.G(), compoundKeyHash)) {
                        A.m_2.j(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    s0.i_2 setModifier = s0.k_2.d;
                    J.d_2.R(composer, setModifier, modifier);
                    s.e0_2 rowScopeInstance = s.e0_2.a_3;
                    h0.e_2 notifyIcon = S1.i_2.w();
                    W0_2 colorScheme = G.O_2.a;
                    G.h0_2.a(notifyIcon, null, null, ((G.M_2) composer.k(colorScheme)).a, composer, 48, 4);
                    V.o_2 mod2 = rowScopeInstance.a(mod, true);
                    s.t_2 colMeasurePolicy = s.r_2.a(new s.h_2(4), V.b_2.o, composer, 6);
                    int compoundKeyHash2 = composer.P;
                    J.n0_2 localMap2 = composer.m();
                    V.o_2 modifier2 = V.a_2.d(composer, mod2);
                    // The column reuses nodeFactory and the row's setters. Only the policy,
                    // locals, key hash and modifier differ.
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    J.d_2.R(composer, setMeasurePolicy, colMeasurePolicy);
                    J.d_2.R(composer, setLocals, localMap2);
                    if (composer.O || !L1.j_2.a(composer.G(), compoundKeyHash2)) {
                        A.m_2.j(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                    }
                    J.d_2.R(composer, setModifier, modifier2);
                    W0_2 typography = s1_2.a;
                    // 65534 (0xFFFE) clears bit 16 because the 17th argument, the title style, is
                    // supplied.
                    o1_2.b("弹窗与后台保障", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((r1_2) composer.k(typography)).i, composer, 6, 0, 65534);
                    B0.K_2 caption = ((r1_2) composer.k(typography)).l;
                    // 65530 (0xFFFA) also clears bit 2 for the supplied color in third position.
                    o1_2.b("查看提醒权限与后台查询设置", null, ((G.M_2) composer.k(colorScheme)).s, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
                    composer.p(true);
                    G.h0_2.a(a.a_2.x(), null, null, ((G.M_2) composer.k(colorScheme)).s, composer, 48, 4);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                s.d0_2 rowScope = (s.d0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(rowScope, "$this$Button");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("启用来电识别", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                s.u_2 columnScope = (s.u_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(columnScope, "$this$Card");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // iconSize (32) is used twice: as the outer modifier's second size and as the
                    // icon's own size. Changing it moves both.
                    float iconSize = 32;
                    V.o_2 d2 = androidx.compose.foundation.layout.a_2.f(mod, 24, iconSize);
                    s.b_2 arrangement = s.k_2.a;
                    s.t_2 colMeasurePolicy2 = s.r_2.a(new s.h_2(12), V.b_2.p, composer, 54);
                    int compoundKeyHash3 = composer.P;
                    J.n0_2 localMap3 = composer.m();
                    V.o_2 modifier3 = V.a_2.d(composer, d2);
                    s0.j_2 nodeFactory = s0.k_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    J.d_2.R(composer, s0.k_2.f, colMeasurePolicy2);
                    J.d_2.R(composer, s0.k_2.e, localMap3);
                    s0.i_2 setKeyHash = s0.k_2.g;
                    if (composer.O || !L1.j_2.a(composer.G(), compoundKeyHash3)) {
                        A.m_2.j(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
                    }
                    J.d_2.R(composer, s0.k_2.d, modifier3);
                    h0.e_2 permissionIcon = N1.a_2.L();
                    W0_2 colorScheme = G.O_2.a;
                    // The tint is derived from the scheme's a color with 0.7F and is read from the
                    // composer on each pass.
                    long tint = c0.r_2.b(0.7F, ((G.M_2) composer.k(colorScheme)).a);
                    G.h0_2.a(permissionIcon, null, androidx.compose.foundation.layout.b_2.f(mod, iconSize), tint, composer,
                            432, 0);
                    W0_2 typography = s1_2.a;
                    o1_2.b("等待下一通陌生来电", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((r1_2) composer.k(typography)).i, composer, 6, 0, 65534);
                    B0.K_2 caption2 = ((r1_2) composer.k(typography)).l;
                    // 65018 (0xFDFA) is 65530 minus 512. Bit 9 is cleared because new M0.i_2(3) is
                    // supplied as the tenth argument.
                    o1_2.b("启用后，最近一次检测结果会显示在这里。也可以前往“查号”手动查询。", null,
                            ((G.M_2) composer.k(colorScheme)).s, 0L, null, null, null, 0L, null, new M0.i_2(3), 0L, 0,
                            false, 0, 0, null, caption2, composer, 6, 0, 65018);
                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                s.d0_2 rowScope = (s.d0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(rowScope, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // This is the same text as case 0, but checked against a TextButton receiver.
                    // retryTextButton and retryButton stay separate variants.
                    o1_2.b("重新查询", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                s.d0_2 rowScope = (s.d0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(rowScope, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("预览来电卡片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                s.d0_2 rowScope = (s.d0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(rowScope, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                s.d0_2 rowScope = (s.d0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(rowScope, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("手动查号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            default: {
                s.d0_2 rowScope = (s.d0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                L1.j_2.e(rowScope, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("到查号页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
