package app.callerid2;

import G.o1_2;
import G.p1_2;
import G.q1_2;
import G.r1_2;
import G.s1_2;

import J.W0_2;

/**
 * One class for three composable bodies, picked by $r8$classId: 0 draws the title and description
 * column, 1 wraps a case-0 instance in a themed container, and any other value draws only the
 * label.
 */
public final class PromptContent implements K1.e_2 {
    public final PromptState $prompt;
    public final int $r8$classId;

    public PromptContent(PromptState promptState, int classId) {
        this.$r8$classId = classId;
        this.$prompt = promptState;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        x1.l_2 unit = x1.l_2.a;
        PromptState promptState = this.$prompt;
        switch (this.$r8$classId) {
            case 0: {
                // Nothing changed: skip recomposition where allowed
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    J.p_2 composer = (J.p_2) composerObject;
                    if (composer.x()) {
                        composer.L();
                        return unit;
                    }
                }
                J.p_2 composer = (J.p_2) composerObject;
                // Column holding the title and the description
                V.l_2 modifier = V.l_2.a;
                s.t_2 measurePolicy = s.r_2.a(s.k_2.c, V.b_2.o, composer, 0);
                int compositeKeyHash = composer.P;
                J.n0_2 currentLocals = composer.m();
                V.o_2 materializedModifier = V.a_2.d(composer, modifier);
                s0.j_2 nodeFactory = s0.k_2.b;
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                J.d_2.R(composer, s0.k_2.f, measurePolicy);
                J.d_2.R(composer, s0.k_2.e, currentLocals);
                s0.i_2 keyHashSetter = s0.k_2.g;
                if (composer.O || !L1.j_2.a(composer.G(), compositeKeyHash)) {
                    A.m_2.j(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                }
                J.d_2.R(composer, s0.k_2.d, materializedModifier);
                W0_2 localTypography = s1_2.a;
                B0.K_2 titleStyle = ((r1_2) composer.k(localTypography)).g;
                // The title text is fixed; only the description below comes from promptState.
                o1_2.b("\u6765\u7535\u5feb\u68c0", null, 0L, 0L, null, G0.l_2.i, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                String description = promptState.description;
                B0.K_2 bodyStyle = ((r1_2) composer.k(localTypography)).n;
                o1_2.b(description, null, ((G.M_2) composer.k(G.O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 0, 0, 65530);
                composer.p(true);
                return unit;
            }
            case 1: {
                // This is the same skip check as case 0.
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    J.p_2 composer = (J.p_2) composerObject;
                    if (composer.x()) {
                        composer.L();
                        return unit;
                    }
                }
                J.p_2 composer = (J.p_2) composerObject;
                // The inner content is a case-0 instance built from the same promptState, so the
                // container and its body always show the same prompt.
                R.a_2 content = R.f_2.b(1254984881, new PromptContent(promptState, 0), composer);
                float defaultValue = q1_2.a;
                W0_2 localColorScheme = G.O_2.a;
                long containerColor = ((G.M_2) composer.k(localColorScheme)).n;
                long overrideColor = c0.r_2.g;
                G.M_2 colorScheme = (G.M_2) composer.k(localColorScheme);
                p1_2 defaultColors = colorScheme.P;
                // Build the default colors once and cache them on the color scheme
                if (defaultColors == null) {
                    float tokenValue = I.p_2.a;
                    long defaultFirst = G.O_2.c(colorScheme, 35);
                    long defaultSecond = G.O_2.c(colorScheme, I.p_2.e);
                    long defaultThird = G.O_2.c(colorScheme, I.p_2.d);
                    long defaultFourth = G.O_2.c(colorScheme, I.p_2.b);
                    long defaultFifth = G.O_2.c(colorScheme, I.p_2.f);
                    // The slots are read back by position below, so the constructor order a to e
                    // must match.
                    defaultColors = new p1_2(defaultFirst, defaultSecond, defaultThird, defaultFourth, defaultFifth);
                    colorScheme.P = defaultColors;
                }
                // 16L stands for an unspecified color, which falls back to the default
                long firstColor = containerColor == 16L ? defaultColors.a : containerColor;
                // Slots two to five keep the cached defaults only while overrideColor is
                // unspecified; otherwise all four take overrideColor. The first slot follows
                // containerColor instead. For example, containerColor 16L with a set override
                // gives (defaults.a, override, override, override, override).
                long secondColor = overrideColor != 16L ? overrideColor : defaultColors.b;
                long thirdColor = overrideColor != 16L ? overrideColor : defaultColors.c;
                long fourthColor = overrideColor != 16L ? overrideColor : defaultColors.d;
                long fifthColor = overrideColor == 16L ? defaultColors.e : overrideColor;
                G.v_2.b(content, null, null, null, 0.0F, null,
                        new p1_2(firstColor, secondColor, thirdColor, fourthColor, fifthColor), composer, 6);
                return unit;
            }
            default: {
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    J.p_2 composer = (J.p_2) composerObject;
                    if (composer.x()) {
                        composer.L();
                        return unit;
                    }
                }
                // Any other id draws promptState.label with default styling and no layout wrapper.
                o1_2.b(promptState.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.p_2) composerObject,
                        0, 0, 131070);
                return unit;
            }
        }
    }
}
