package app.callerid2;

import G.o1_2;
import G.r1_2;
import G.s1_2;

import J.U0;
import J.W0_2;

import app.ui.SettingsScreenKt;

/**
 * Holds one composable body per index, so each screen fragment is a shared singleton and not a new
 * lambda. The field order does not matter; only the value passed to the constructor picks the
 * body.
 */
public final class QueryScreenSingletons implements K1.e_2 {
    public static final QueryScreenSingletons phoneNumberLabel = new QueryScreenSingletons(2);
    public static final QueryScreenSingletons phoneNumberHint = new QueryScreenSingletons(3);
    public static final QueryScreenSingletons emptyContent = new QueryScreenSingletons(4);
    public static final QueryScreenSingletons closeIcon = new QueryScreenSingletons(0);
    public static final QueryScreenSingletons copyNumberIcon = new QueryScreenSingletons(1);
    public static final QueryScreenSingletons privacyTitle = new QueryScreenSingletons(5);
    public static final QueryScreenSingletons privacyContent = new QueryScreenSingletons(6);
    public static final QueryScreenSingletons privacyHeader = new QueryScreenSingletons(7);
    public final int index;

    /**
     * Values 0 to 6 have their own case. Any other value falls to the default branch, which
     * privacyHeader (7) relies on.
     */
    public QueryScreenSingletons(int i) {
        this.index = i;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        V.l_2 modifierCompanion = V.l_2.a;
        x1.l_2 unit = x1.l_2.a;
        V.o_2 modifier;
        h0.e_2 imageVector;
        J.p_2 composer;
        switch (this.index) {
            case 0:
                J.p_2 composer3 = (J.p_2) composerArg;
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.x() agrees. For example, changed = 6 gives 6 & 3 = 2, a skip candidate,
                // while changed = 7 gives 3 and always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // The vector is built once and stored in a static field, so later calls reuse
                    // the same object. Path edits here take effect only while that field is still
                    // null.
                    imageVector = S1.i_2.c;
                    if (imageVector == null) {
                        h0.d_2 imageVectorBuilder = new h0.d_2("Rounded.Close", false);
                        int fillType = h0.z_2.a;
                        app.graphics.M_2 solidColorBrush = new app.graphics.M_2(c0.r_2.b);
                        U0 pathBuilder = new U0(1);
                        pathBuilder.h(18.3f, 5.71f);
                        pathBuilder.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.f(12.0f, 10.59f);
                        pathBuilder.f(7.11f, 5.7f);
                        pathBuilder.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.f(10.59f, 12.0f);
                        pathBuilder.f(5.7f, 16.89f);
                        pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.f(12.0f, 13.41f);
                        pathBuilder.g(4.89f, 4.89f);
                        pathBuilder.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.f(13.41f, 12.0f);
                        pathBuilder.g(4.89f, -4.89f);
                        pathBuilder.c(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
                        pathBuilder.a();
                        h0.d_2.a(imageVectorBuilder, pathBuilder.d, solidColorBrush);
                        imageVector = imageVectorBuilder.b();
                        S1.i_2.c = imageVector;
                    }
                    G.h0_2.a(imageVector, "关闭", null, 0L, composer3, 48, 12);
                }
                return unit;
            case 1:
                composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Uses the same lazy build-once cache pattern as the close icon, but with its
                    // own static field.
                    h0.e_2 imageVector2 = a.a_2.e;
                    if (imageVector2 == null) {
                        h0.d_2 imageVectorBuilder2 = new h0.d_2("Rounded.ContentCopy", false);
                        int fillType2 = h0.z_2.a;
                        app.graphics.M_2 solidColorBrush2 = new app.graphics.M_2(c0.r_2.b);
                        U0 pathBuilder2 = new U0(1);
                        pathBuilder2.h(15.0f, 20.0f);
                        pathBuilder2.d(5.0f);
                        pathBuilder2.k(7.0f);
                        pathBuilder2.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder2.e(0.0f);
                        pathBuilder2.b(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f);
                        pathBuilder2.l(13.0f);
                        pathBuilder2.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.e(10.0f);
                        pathBuilder2.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder2.l(0.0f);
                        pathBuilder2.b(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(20.0f, 16.0f);
                        pathBuilder2.k(4.0f);
                        pathBuilder2.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.d(9.0f);
                        pathBuilder2.b(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
                        pathBuilder2.l(12.0f);
                        pathBuilder2.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.e(9.0f);
                        pathBuilder2.b(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f);
                        pathBuilder2.a();
                        pathBuilder2.h(18.0f, 16.0f);
                        pathBuilder2.d(9.0f);
                        pathBuilder2.k(4.0f);
                        pathBuilder2.e(9.0f);
                        pathBuilder2.k(16.0f);
                        pathBuilder2.a();
                        h0.d_2.a(imageVectorBuilder2, pathBuilder2.d, solidColorBrush2);
                        imageVector2 = imageVectorBuilder2.b();
                        a.a_2.e = imageVector2;
                    }
                    // The tint is read from composer.k(G.O_2.a) on every composition, so a change
                    // to that value recolours the icon without rebuilding the cached vector.
                    G.h0_2.a(imageVector2, "复制电话号码", null, ((G.M_2) composer.k(G.O_2.a)).a, composer, 48, 4);
                }
                return unit;
            case 2:
                composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("电话号码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 3:
                composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("手机、固话或服务热线", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                // Neither path emits anything. This branch only performs the skip check and
                // returns unit.
                composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                }
                return unit;
            case 5:
                composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    o1_2.b("查询方式与隐私", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 6:
                composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The scroll state is obtained from the composer, and the modifier wraps
                    // modifierCompanion with it before it is materialised below.
                    modifier = SettingsScreenKt.applyScrollState(modifierCompanion, SettingsScreenKt.rememberScrollState(composer));
                    s.b_2 columnMarker = s.k_2.a;
                    s.h_2 arrangementSpec = new s.h_2(14);
                    s.t_2 columnMeasurePolicy = s.r_2.a(arrangementSpec, V.b_2.o, composer, 6);
                    int compositeKeyHash = composer.P;
                    J.n0_2 localMap = composer.m();
                    V.o_2 materializedModifier = V.a_2.d(composer, modifier);
                    s0.l_2.c.getClass();
                    s0.j_2 nodeFactory = s0.k_2.b;
                    // Opens a node that must be closed by composer.p(true) after the last
                    // PrivacyItem. A new node is created only when composer.O is set; otherwise
                    // the existing one is reused.
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    J.d_2.R(composer, s0.k_2.f, columnMeasurePolicy);
                    J.d_2.R(composer, s0.k_2.e, localMap);
                    s0.i_2 setKeyHash = s0.k_2.g;
                    // The key hash is written when a node is being inserted, or when the stored
                    // value differs from compositeKeyHash. Otherwise the write is skipped.
                    if (composer.O || !L1.j_2.a(composer.G(), compositeKeyHash)) {
                        A.m_2.j(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    J.d_2.R(composer, s0.k_2.d, materializedModifier);
                    // The items appear in call order, so reordering these calls reorders them on
                    // screen.
                    SettingsScreenKt.PrivacyItem("纯净查询", "无需注册或登录任何账号，没有广告、统计 SDK，查询号码不发送给开发者。", composer, 54);
                    SettingsScreenKt.PrivacyItem("仅查询当前号码", "向搜索引擎查询当前号码，类似直接打开搜索页面输入来电号码。无需登录账号，也不读取或附带本机（被叫方）的电话号码。", composer, 54);
                    SettingsScreenKt.PrivacyItem("号码来自系统", "不申请联系人、通话记录、短信、定位等无关敏感权限；来电号码由 Android 系统的“来电显示和骚扰电话应用”接口提供。", composer, 54);
                    SettingsScreenKt.PrivacyItem("本机缓存", "查询成功后会保存在本机，缓存有效期为 180 天；再次遇到相同号码时直接显示，减少重复联网查询，也可随时手动刷新。", composer, 54);
                    SettingsScreenKt.PrivacyItem("后台查询与提醒", "后台悬浮查询权限只用于把透明查询窗口挂载到系统窗口，确保来电时页面能正常加载；窗口不展示内容，也不接收触摸操作。", composer, 54);
                    SettingsScreenKt.PrivacyItem("独立的版本检查", "版本检查仅向应用工厂获取公开版本信息，不携带电话号码或查询结果；服务不可用时不影响来电识别和查号。", composer, 54);
                    composer.p(true);
                }
                return unit;
            default:
                composer = (J.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Handles index 7 and any other value without its own case. It draws a row
                    // holding an icon, a text column and a trailing icon.
                    V.o_2 rowModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.a, 17);
                    V.f_2 vertical = V.b_2.n;
                    s.b_2 columnMarker2 = s.k_2.a;
                    s.c0_2 rowMeasurePolicy = s.b0_2.b(new s.h_2(13), vertical, composer, 54);
                    int rowKeyHash = composer.P;
                    J.n0_2 rowLocalMap = composer.m();
                    V.o_2 rowMaterializedModifier = V.a_2.d(composer, rowModifier);
                    s0.l_2.c.getClass();
                    s0.j_2 nodeFactory2 = s0.k_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.c0();
                    }
                    s0.i_2 setMeasurePolicy = s0.k_2.f;
                    J.d_2.R(composer, setMeasurePolicy, rowMeasurePolicy);
                    s0.i_2 setLocalMap = s0.k_2.e;
                    J.d_2.R(composer, setLocalMap, rowLocalMap);
                    s0.i_2 setKeyHash2 = s0.k_2.g;
                    if (composer.O || !L1.j_2.a(composer.G(), rowKeyHash)) {
                        A.m_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash2);
                    }
                    s0.i_2 setModifier = s0.k_2.d;
                    J.d_2.R(composer, setModifier, rowMaterializedModifier);
                    s.e0_2 rowScope = s.e0_2.a_3;
                    // Shares the lazy static cache pattern used by the other icons, here in
                    // a.a_2.g.
                    h0.e_2 privacyTipIcon = a.a_2.g;
                    if (privacyTipIcon == null) {
                        h0.d_2 imageVectorBuilder3 = new h0.d_2("Rounded.PrivacyTip", false);
                        int fillType3 = h0.z_2.a;
                        app.graphics.M_2 solidColorBrush3 = new app.graphics.M_2(c0.r_2.b);
                        U0 pathBuilder3 = new U0(1);
                        pathBuilder3.h(4.19f, 4.47f);
                        pathBuilder3.b(3.47f, 4.79f, 3.0f, 5.51f, 3.0f, 6.3f);
                        pathBuilder3.k(11.0f);
                        pathBuilder3.c(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder3.c(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathBuilder3.k(6.3f);
                        pathBuilder3.c(0.0f, -0.79f, -0.47f, -1.51f, -1.19f, -1.83f);
                        pathBuilder3.g(-7.0f, -3.11f);
                        pathBuilder3.c(-0.52f, -0.23f, -1.11f, -0.23f, -1.62f, 0.0f);
                        pathBuilder3.f(4.19f, 4.47f);
                        pathBuilder3.a();
                        pathBuilder3.h(12.0f, 7.0f);
                        pathBuilder3.f(12.0f, 7.0f);
                        pathBuilder3.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder3.l(0.0f);
                        pathBuilder3.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder3.e(0.0f);
                        pathBuilder3.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder3.l(0.0f);
                        pathBuilder3.b(11.0f, 7.45f, 11.45f, 7.0f, 12.0f, 7.0f);
                        pathBuilder3.a();
                        pathBuilder3.h(12.0f, 11.0f);
                        pathBuilder3.f(12.0f, 11.0f);
                        pathBuilder3.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder3.l(4.0f);
                        pathBuilder3.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder3.e(0.0f);
                        pathBuilder3.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder3.l(-4.0f);
                        pathBuilder3.b(11.0f, 11.45f, 11.45f, 11.0f, 12.0f, 11.0f);
                        pathBuilder3.a();
                        h0.d_2.a(imageVectorBuilder3, pathBuilder3.d, solidColorBrush3);
                        privacyTipIcon = imageVectorBuilder3.b();
                        a.a_2.g = privacyTipIcon;
                    }
                    W0_2 colorsLocal = G.O_2.a;
                    long iconColor = ((G.M_2) composer.k(colorsLocal)).a;
                    // This icon passes null where the other icons pass a text label, and it is
                    // sized through modifierCompanion with 22.
                    G.h0_2.a(privacyTipIcon, null, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 22), iconColor, composer, 432, 0);
                    // The text column's modifier comes from the row scope, so it must be built
                    // after the row node is opened.
                    V.o_2 textColumnModifier = rowScope.a(modifierCompanion, true);
                    s.t_2 textColumnPolicy = s.r_2.a(new s.h_2(4), V.b_2.o, composer, 6);
                    int textColumnKeyHash = composer.P;
                    J.n0_2 textColumnLocalMap = composer.m();
                    V.o_2 textColumnMaterializedModifier = V.a_2.d(composer, textColumnModifier);
                    // Opens a node nested inside the row, reusing nodeFactory2 and the row's
                    // setters. It must be closed before the trailing icon, or that icon would land
                    // inside the column.
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.c0();
                    }
                    J.d_2.R(composer, setMeasurePolicy, textColumnPolicy);
                    J.d_2.R(composer, setLocalMap, textColumnLocalMap);
                    if (composer.O || !L1.j_2.a(composer.G(), textColumnKeyHash)) {
                        A.m_2.j(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash2);
                    }
                    J.d_2.R(composer, setModifier, textColumnMaterializedModifier);
                    W0_2 typographyLocal = s1_2.a;
                    B0.K_2 titleStyle = ((r1_2) composer.k(typographyLocal)).j;
                    // This is the same literal shown by case 5, so changing one heading leaves the
                    // other unchanged.
                    o1_2.b("查询方式与隐私", null, 0L, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    B0.K_2 subtitleStyle = ((r1_2) composer.k(typographyLocal)).l;
                    o1_2.b("无需登录，本机直查", null, ((G.M_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 65530);
                    // Closes the text column opened above. The icon below therefore becomes the
                    // row's last child.
                    composer.p(true);
                    G.h0_2.a(a.a_2.x(), null, null, ((G.M_2) composer.k(colorsLocal)).s, composer, 48, 4);
                    // Closes the row node. Each composer.T() in this branch is matched by exactly
                    // one composer.p(true).
                    composer.p(true);
                }
                return unit;
        }
    }
}
