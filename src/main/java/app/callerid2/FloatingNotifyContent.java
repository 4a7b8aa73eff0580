package app.callerid2;

import J.U0;
import app.ui.SettingsScreenKt;

/**
 * Settings column with three toggle rows: notification alert, full-screen incoming-call alert, and
 * background floating lookup. Each row's on/off state and its lambda come from the constructor.
 * The fields are final, so a changed state needs a new instance.
 */
public final class FloatingNotifyContent implements K1.e_2 {
    public final boolean enableNotify;
    public final K1.a_2 notifyTitleLambda;
    public final boolean fullscreenEnabled;
    public final K1.a_2 fullscreenLambda;
    public final boolean layersEnabled;
    public final K1.a_2 layersLambda;

    public FloatingNotifyContent(boolean enableNotify, K1.a_2 notifyTitleLambda, boolean fullscreenEnabled,
            K1.a_2 fullscreenLambda, boolean layersEnabled, K1.a_2 layersLambda) {
        this.enableNotify = enableNotify;
        this.notifyTitleLambda = notifyTitleLambda;
        this.fullscreenEnabled = fullscreenEnabled;
        this.fullscreenLambda = fullscreenLambda;
        this.layersEnabled = layersEnabled;
        this.layersLambda = layersLambda;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        // These casts throw ClassCastException if the arguments are of other types.
        J.p_2 composer = (J.p_2) composerArg;
        int number = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changedArg equal 2 (for example 2 or
        // 6) and composer.x() returns true. Any other value, such as 3 or 0, draws the column.
        if ((number & 3) != 2 || !composer.x()) {
            V.l_2 mod = V.l_2.a;
            s.t_2 col = s.r_2.a(s.k_2.c, V.b_2.o, composer, 0);
            int compoundKeyHash = composer.P;
            J.n0_2 localMap = composer.m();
            V.o_2 mod2 = V.a_2.d(composer, mod);
            s0.j_2 factory = s0.k_2.b;

            // This opens the column. The matching composer.p(true) comes after the last row, so
            // any row added must sit between the two calls.
            composer.T();
            // composer.O chooses between l(factory) and c0(). The setters below run in both
            // branches.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            J.d_2.R(composer, s0.k_2.f, col);
            J.d_2.R(composer, s0.k_2.e, localMap);
            s0.i_2 setKeyHash = s0.k_2.g;
            // The key hash is written only when composer.O is set or composer.G() no longer equals
            // compoundKeyHash.
            if (composer.O || !L1.j_2.a(composer.G(), compoundKeyHash)) {
                A.m_2.j(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            J.d_2.R(composer, s0.k_2.d, mod2);

            // The same 432 is passed to all three rows.
            SettingsScreenKt.SettingToggleRow(S1.i_2.w(), "通知提醒", "显示来电检测通知", enableNotify, notifyTitleLambda,
                    composer, 432);
            SettingsScreenKt.DividerSpacer(0, composer);

            // Build the fullscreen icon once and cache it
            h0.e_2 fullscreen = S1.i_2.d;
            // The first call that finds S1.i_2.d null builds the vector, and later calls reuse it.
            // Nothing in this file clears the field.
            if (fullscreen == null) {
                h0.d_2 builder = new h0.d_2("Rounded.Fullscreen", false);

                int defaultFillType = h0.z_2.a;
                app.graphics.M_2 fill = new app.graphics.M_2(c0.r_2.b);
                U0 path = new U0(1);

                // There are four groups of path calls, each ended by path.a(). The values are
                // applied in sequence, so reordering lines changes the outline.
                path.h(6.0F, 14.0F);
                path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.l(3.0F);
                path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.e(3.0F);
                path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.j(-0.45F, -1.0F, -1.0F, -1.0F);
                path.f(7.0F, 17.0F);
                path.l(-2.0F);
                path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.a();
                path.h(6.0F, 10.0F);
                path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.f(7.0F, 7.0F);
                path.e(2.0F);
                path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.j(-0.45F, -1.0F, -1.0F, -1.0F);
                path.f(6.0F, 5.0F);
                path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.l(3.0F);
                path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.a();
                path.h(17.0F, 17.0F);
                path.e(-2.0F);
                path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.j(0.45F, 1.0F, 1.0F, 1.0F);
                path.e(3.0F);
                path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.l(-3.0F);
                path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.j(-1.0F, 0.45F, -1.0F, 1.0F);
                path.l(2.0F);
                path.a();
                path.h(14.0F, 6.0F);
                path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.e(2.0F);
                path.l(2.0F);
                path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.j(1.0F, -0.45F, 1.0F, -1.0F);
                path.f(19.0F, 6.0F);
                path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.e(-3.0F);
                path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.a();

                // path.d is read only after all four groups have been added.
                h0.d_2.a(builder, path.d, fill);
                fullscreen = builder.b();
                S1.i_2.d = fullscreen;
            }

            SettingsScreenKt.SettingToggleRow(fullscreen, "全屏来电提醒", "锁屏时展示检测卡片", fullscreenEnabled,
                    fullscreenLambda, composer, 432);
            SettingsScreenKt.DividerSpacer(0, composer);

            // Build the layers icon once and cache it
            h0.e_2 layers = a.a_2.f;
            // The first call that finds a.a_2.f null builds the vector, and later calls reuse it.
            // Nothing in this file clears the field.
            if (layers == null) {
                h0.d_2 layersIcon = new h0.d_2("Rounded.Layers", false);

                int defaultFillType = h0.z_2.a;
                app.graphics.M_2 brush = new app.graphics.M_2(c0.r_2.b);
                U0 layersPath = new U0(1);

                // There are two groups of path calls, each ended by layersPath.a(). Their order
                // fixes the outline.
                layersPath.h(12.6F, 18.06F);
                layersPath.c(-0.36F, 0.28F, -0.87F, 0.28F, -1.23F, 0.0F);
                layersPath.g(-6.15F, -4.78F);
                layersPath.c(-0.36F, -0.28F, -0.86F, -0.28F, -1.22F, 0.0F);
                layersPath.c(-0.51F, 0.4F, -0.51F, 1.17F, 0.0F, 1.57F);
                layersPath.g(6.76F, 5.26F);
                layersPath.c(0.72F, 0.56F, 1.73F, 0.56F, 2.46F, 0.0F);
                layersPath.g(6.76F, -5.26F);
                layersPath.c(0.51F, -0.4F, 0.51F, -1.17F, 0.0F, -1.57F);
                layersPath.g(-0.01F, -0.01F);
                layersPath.c(-0.36F, -0.28F, -0.86F, -0.28F, -1.22F, 0.0F);
                layersPath.g(-6.15F, 4.79F);
                layersPath.a();

                layersPath.h(13.23F, 15.04F);
                layersPath.g(6.76F, -5.26F);
                layersPath.c(0.51F, -0.4F, 0.51F, -1.18F, 0.0F, -1.58F);
                layersPath.g(-6.76F, -5.26F);
                layersPath.c(-0.72F, -0.56F, -1.73F, -0.56F, -2.46F, 0.0F);
                layersPath.f(4.01F, 8.21F);
                layersPath.c(-0.51F, 0.4F, -0.51F, 1.18F, 0.0F, 1.58F);
                layersPath.g(6.76F, 5.26F);
                layersPath.c(0.72F, 0.56F, 1.74F, 0.56F, 2.46F, -0.01F);
                layersPath.a();

                h0.d_2.a(layersIcon, layersPath.d, brush);
                layers = layersIcon.b();
                a.a_2.f = layers;
            }

            SettingsScreenKt.SettingToggleRow(layers, "后台悬浮查询", "保证后台号码页面正常加载", layersEnabled, layersLambda,
                    composer, 432);
            // This closes the column opened by composer.T() above.
            composer.p(true);
        } else {
            composer.L();
        }
        // Both branches return the same shared x1.l_2.a.
        return x1.l_2.a;
    }
}
