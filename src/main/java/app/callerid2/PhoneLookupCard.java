package app.callerid2;

import G.R0_2;
import G.T0_2;
import G.o1_2;

import androidx.compose.foundation.layout.FillElement;

import app.callerid.CallerIdHelpers;
import app.callerid.PhoneNumberTitleKt;
import app.lookup.CallEventSnapshot;
import app.lookup.NumberTagUtils;

import java.util.List;

/**
 * Card body for one lookup snapshot: a title that follows lookupStatus, a status body, a header
 * row with the number, then two action buttons whose layout depends on showSearch.
 */
public final class PhoneLookupCard implements K1.f_2 {
	public final CallEventSnapshot state;
	public final boolean isRechecking;
	public final boolean showSearch;
	public final K1.a_2 onSearch;
	public final boolean searchEnabled;
	public final K1.a_2 onRetry;

	public PhoneLookupCard(CallEventSnapshot callEventSnapshot, boolean isRechecking, boolean showSearch, K1.a_2 onSearch, boolean searchEnabled, K1.a_2 onRetry) {
		this.state = callEventSnapshot;
		this.isRechecking = isRechecking;
		this.showSearch = showSearch;
		this.onSearch = onSearch;
		this.searchEnabled = searchEnabled;
		this.onRetry = onRetry;
	}

	@Override
	public final Object c(Object obj, Object obj2, Object obj3) {
		s.u_2 cardScope = (s.u_2) obj;
		J.p_2 composer = (J.p_2) obj2;
		int intValue = ((Number) obj3).intValue();
		L1.j_2.e(cardScope, "$this$Card");
		// When the bits masked by 17 equal 16 and composer.x() is true, only L runs and nothing
		// below is emitted. Otherwise every group opened below must be closed with p before
		// returning.
		if ((intValue & 17) == 16 && composer.x()) {
			composer.L();
		} else {
			V.l_2 companion = V.l_2.a;
			V.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(companion, 18);
			s.b_2 arrangement = s.k_2.a;
			s.t_2 columnMeasurePolicy = s.r_2.a(new s.h_2(14), V.b_2.o, composer, 6);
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
			// The key is written on the O path, or when the stored value differs from i. An
			// unchanged key is left as it is.
			if (composer.O || !L1.j_2.a(composer.G(), i)) {
				A.m_2.j(i, composer, i, composeNodeKey);
			}
			s0.i_2 setModifier = s0.k_2.d;
			J.d_2.R(composer, setModifier, materializedModifier);
			CallEventSnapshot callEventSnapshot = this.state;
			int iOrdinal = callEventSnapshot.lookupStatus.ordinal();
			boolean rechecking = this.isRechecking;
			String str2;
			// Only ordinals 0, 1 and 2 of lookupStatus are handled, and any other ordinal throws.
			// A new status constant needs a branch here and in the body below.
			if (iOrdinal == 0) {
				str2 = rechecking ? "正在重新检测" : "正在检测来电";
			} else if (iOrdinal == 1) {
				// resultFromCache changes the title only in the ordinal 1 case.
				str2 = callEventSnapshot.resultFromCache ? "本机缓存 · 号码信息" : "号码信息";
			} else {
				if (iOrdinal != 2) {
					throw new U1.p_2();
				}
				str2 = "此次检测未完成";
			}
			B0.K_2 titleStyle = T0_2.l(composer).m;
			long titleColor = T0_2.k(composer).a;
			G0.l_2 fontWeight = G0.l_2.h;
			o1_2.b(str2, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
			int iOrdinal2 = callEventSnapshot.lookupStatus.ordinal();
			String number = callEventSnapshot.number;
			if (iOrdinal2 == 0) {
				// Each branch opens a group with its own key and closes it before leaving. The
				// fallthrough branch closes its group before it throws.
				composer.Q(-513820761);
				R0_2.b(androidx.compose.foundation.layout.b_2.a, 0L, 0L, 0, 0.0F, composer, 6);
				B0.K_2 loadingStyle = T0_2.l(composer).k;
				o1_2.b("正在查询号码服务信息，切换页面不会中断查询。", null, T0_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530);
				composer.p(false);
			} else if (iOrdinal2 != 1) {
				if (iOrdinal2 != 2) {
					composer.Q(-1817717038);
					composer.p(false);
					throw new U1.p_2();
				}
				composer.Q(-513439058);
				String str4 = callEventSnapshot.errorMessage;
				// A null errorMessage falls back to the fixed retry hint. An empty message is
				// shown as it is.
				String str5 = str4 == null ? "暂未查到号码服务信息，可重试或手动查询。" : str4;
				B0.K_2 errorStyle = T0_2.l(composer).k;
				o1_2.b(str5, null, T0_2.k(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
				composer.p(false);
			} else {
				composer.Q(-514606363);
				List list = callEventSnapshot.searchResults;
				String str;
				// Non-empty searchResults take priority. resultSnippet is used only when the list
				// is empty, and a null snippet is read as "".
				if (!list.isEmpty()) {
					str = NumberTagUtils.buildSummary(number, list);
				} else {
					T1.i_2 regex = NumberTagUtils.separatorRegex;
					String str6 = callEventSnapshot.resultSnippet;
					str = NumberTagUtils.summarize(number, str6 == null ? "" : str6);
				}
				// k0 is the check that IsNotBlankPredicate negates, so a summary failing it gets
				// the fallback hint instead of showMessage.
				if (!T1.k_2.k0(str)) {
					composer.Q(-514255567);
					CallerIdHelpers.showMessage(str, composer, 0);
					composer.p(false);
				} else {
					composer.Q(-514167744);
					B0.K_2 emptyStyle = T0_2.l(composer).k;
					o1_2.b("暂未识别到有效的号码服务信息，可重新检测。", null, T0_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65530);
					composer.p(false);
				}
				// Closes the ordinal 1 group, after the inner group has been closed.
				composer.p(false);
			}
			FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
			V.f_2 verticalAlignment = V.b_2.n;
			s.c0_2 rowMeasurePolicy = s.b0_2.b(s.k_2.a, verticalAlignment, composer, 48);
			int i2 = composer.P;
			J.n0_2 localMap2 = composer.m();
			V.o_2 materializedModifier2 = V.a_2.d(composer, fillMaxWidth);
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
			s.e0_2 rowScope = s.e0_2.a_3;
			// The header is the number followed by a fixed suffix. With an empty number only the
			// suffix remains.
			String title = number.concat("号码查询");
			V.o_2 weightedModifier = rowScope.a(companion, true);
			B0.K_2 headerStyle = T0_2.l(composer).i;
			o1_2.b(title, weightedModifier, T0_2.k(composer).q, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 196608, 0, 65496);
			PhoneNumberTitleKt.PhoneNumberTitle(number, null, composer, 0);
			// p(true) closes the row node opened above. The keyed groups opened by Q are closed
			// with p(false).
			composer.p(true);
			boolean showSearch = this.showSearch;
			K1.a_2 onSearch = this.onSearch;
			boolean searchEnabled = this.searchEnabled;
			K1.a_2 onRetry = this.onRetry;
			// With showSearch, both buttons share one row at equal weight. Otherwise each button
			// fills the width and they stack.
			if (showSearch) {
				composer.Q(-512580885);
				s.c0_2 buttonRowPolicy = s.b0_2.b(new s.h_2(10), V.b_2.m, composer, 6);
				int i3 = composer.P;
				J.n0_2 localMap3 = composer.m();
				V.o_2 materializedModifier3 = V.a_2.d(composer, fillMaxWidth);
				composer.T();
				if (composer.O) {
					composer.l(constructor);
				} else {
					composer.c0();
				}
				J.d_2.R(composer, setMeasurePolicy, buttonRowPolicy);
				J.d_2.R(composer, setLocalMap, localMap3);
				if (composer.O || !L1.j_2.a(composer.G(), i3)) {
					A.m_2.j(i3, composer, i3, composeNodeKey);
				}
				J.d_2.R(composer, setModifier, materializedModifier3);
				// ButtonLabel gets rechecking so the label can follow the recheck state. Mode 2 is
				// used here and mode 3 in the stacked layout.
				T0_2.g(onSearch, rowScope.a(companion, true), searchEnabled, null, null, null, null, null, null, R.f_2.b(-655016151, new ButtonLabel(2, rechecking), composer), composer, 805306368, 504);
				// The second action is only enabled when the number contains a digit.
				boolean hasDigit = false;
				for (int index = 0; index < number.length(); index++) {
					if (Character.isDigit(number.charAt(index))) {
						hasDigit = true;
						break;
					}
				}
				T0_2.g(onRetry, rowScope.a(companion, true), hasDigit, null, null, null, null, null, null, ComposableSingletons.rowActionLabel, composer, 805306368, 504);
				composer.p(true);
				composer.p(false);
			} else {
				composer.Q(-511897366);
				T0_2.b(onSearch, fillMaxWidth, searchEnabled, null, null, null, null, null, null, R.f_2.b(1037232870, new ButtonLabel(3, rechecking), composer), composer, 805306416, 504);
				// The second action is only enabled when the number contains a digit.
				boolean hasDigit = false;
				for (int index = 0; index < number.length(); index++) {
					if (Character.isDigit(number.charAt(index))) {
						hasDigit = true;
						break;
					}
				}
				T0_2.g(onRetry, androidx.compose.foundation.layout.b_2.a, hasDigit, null, null, null, null, null, null, ComposableSingletons.columnActionLabel, composer, 805306416, 504);
				composer.p(false);
			}
			// Closes the outer column opened at the top, so it must stay the last close in this
			// path.
			composer.p(true);
		}
		return x1.l_2.a;
	}
}
