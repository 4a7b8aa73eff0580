package app.callerid2;

import G.T0_2;
import G.o1_2;
import G.r1_2;
import G.s1_2;

import J.W0_2;

import androidx.compose.foundation.layout.FillElement;

/**
 * Card for the automatic detection state: an icon, a title and body picked from isAutoEnabled and
 * isSystemSupported, and an optional enable button.
 */
public final class AutoDetectCard implements K1.f_2 {
	public final boolean isAutoEnabled;
	public final boolean isSystemSupported;
	public final K1.a_2 onToggle;

	public AutoDetectCard(boolean isAutoEnabled, boolean isSystemSupported, K1.a_2 onToggle) {
		this.isAutoEnabled = isAutoEnabled;
		this.isSystemSupported = isSystemSupported;
		this.onToggle = onToggle;
	}

	@Override
	public final Object c(Object obj, Object obj2, Object obj3) {
		s.u_2 cardScope = (s.u_2) obj;
		J.p_2 composer = (J.p_2) obj2;
		int intValue = ((Number) obj3).intValue();
		L1.j_2.e(cardScope, "$this$Card");
		if ((intValue & 17) == 16 && composer.x()) {
			composer.L();
		} else {
			V.l_2 companion = V.l_2.a;
			V.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(companion, 18);
			s.b_2 arrangement = s.k_2.a;
			s.h_2 spacing = new s.h_2(14);
			V.e_2 horizontalAlignment = V.b_2.o;
			s.t_2 columnMeasurePolicy = s.r_2.a(spacing, horizontalAlignment, composer, 6);
			int i = composer.P;
			J.n0_2 localMap = composer.m();
			V.o_2 materializedModifier = V.a_2.d(composer, paddedModifier);
			s0.l_2.c.getClass();
			s0.j_2 constructor = s0.k_2.b;
			composer.T();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.c0();
			}
			s0.i_2 setMeasurePolicy = s0.k_2.f;
			J.d_2.R(composer, setMeasurePolicy, columnMeasurePolicy);
			s0.i_2 setLocalMap = s0.k_2.e;
			J.d_2.R(composer, setLocalMap, localMap);
			s0.i_2 composeNodeKey = s0.k_2.g;
			if (composer.O || !L1.j_2.a(composer.G(), i)) {
				A.m_2.j(i, composer, i, composeNodeKey);
			}
			s0.i_2 setModifier = s0.k_2.d;
			J.d_2.R(composer, setModifier, materializedModifier);
			s.c0_2 rowMeasurePolicy = s.b0_2.b(new s.h_2(12), V.b_2.n, composer, 54);
			int i2 = composer.P;
			J.n0_2 localMap2 = composer.m();
			V.o_2 materializedModifier2 = V.a_2.d(composer, companion);
			composer.T();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.c0();
			}
			J.d_2.R(composer, setMeasurePolicy, rowMeasurePolicy);
			J.d_2.R(composer, setLocalMap, localMap2);
			if (composer.O || !L1.j_2.a(composer.G(), i2)) {
				A.m_2.j(i2, composer, i2, composeNodeKey);
			}
			J.d_2.R(composer, setModifier, materializedModifier2);
			boolean autoEnabled = this.isAutoEnabled;
			// The icon depends only on isAutoEnabled, not on isSystemSupported.
			h0.e_2 icon = autoEnabled ? N1.a_2.I() : N1.a_2.L();
			W0_2 colorsLocal = G.O_2.a;
			long iconTint = ((G.M_2) composer.k(colorsLocal)).a;
			G.h0_2.a(icon, null, androidx.compose.foundation.layout.b_2.f(companion, 28), iconTint, composer, 432, 0);
			s.t_2 textColumnPolicy = s.r_2.a(new s.h_2(4), horizontalAlignment, composer, 6);
			int i3 = composer.P;
			J.n0_2 localMap3 = composer.m();
			V.o_2 materializedModifier3 = V.a_2.d(composer, companion);
			composer.T();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.c0();
			}
			J.d_2.R(composer, setMeasurePolicy, textColumnPolicy);
			J.d_2.R(composer, setLocalMap, localMap3);
			if (composer.O || !L1.j_2.a(composer.G(), i3)) {
				A.m_2.j(i3, composer, i3, composeNodeKey);
			}
			J.d_2.R(composer, setModifier, materializedModifier3);
			boolean systemSupported = this.isSystemSupported;
			// isAutoEnabled wins over isSystemSupported, so the enabled text shows even on an
			// unsupported device. The unsupported text appears only when both are false.
			String str = autoEnabled ? "来电自动检测已启用" : systemSupported ? "开启来电自动检测" : "此设备不支持来电识别";
			W0_2 typographyLocal = s1_2.a;
			B0.K_2 titleStyle = ((r1_2) composer.k(typographyLocal)).h;
			o1_2.b(str, null, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
			// The body follows the same three-way order as the title, so the two must change
			// together.
			String str2 = autoEnabled ? "陌生来电自动查询，无需停留在此页。" : systemSupported ? "设为系统来电识别应用，来电时自动查询。" : "仍可前往“查号”页手动查询号码。";
			B0.K_2 bodyStyle = ((r1_2) composer.k(typographyLocal)).l;
			o1_2.b(str2, null, ((G.M_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
			// The two p(true) calls close the text column and then the icon row, in reverse order
			// of opening.
			composer.p(true);
			composer.p(true);
			// This group is opened whether or not the button is emitted, so the group structure is
			// the same in both cases.
			composer.Q(-205567461);
			// Offer the enable button only when the device supports caller identification.
			if (!autoEnabled && systemSupported) {
				FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
				R.a_2 enableLabel = ButtonLambdas.enableLabel;
				T0_2.b(this.onToggle, fillMaxWidth, false, null, null, null, null, null, null, enableLabel, composer, 805306416, 508);
			}
			composer.p(false);
			// Closes the outer column opened at the top.
			composer.p(true);
		}
		return x1.l_2.a;
	}
}
