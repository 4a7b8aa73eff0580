package app.callerid2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Content lambda chosen by kind. 0 draws a Button label around text. Any other value draws the
 * parts of text inside a FlowRow.
 */
public final class ComposeContent implements K1.f_2 {
    public final int kind;
    public final String text;

    public ComposeContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s.d0_2 buttonScope = (s.d0_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                L1.j_2.e(buttonScope, "$this$Button");
                // Only the pattern 16 under mask 17, together with composer.x(), takes the
                // composer.L() path. Every other flag combination draws the label again.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // text is inserted as given, so an empty text still shows the surrounding
                    // wording.
                    G.o1_2.b("发现新版本 " + this.text + " · 前往下载", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }

                return x1.l_2.a;
            }
            default: {
                s.N_2 flowRowScope = (s.N_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                L1.j_2.e(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Show each non-blank part of the text separated by " · "
                    String[] separators = {" · "};
                    String text = this.text;
                    L1.j_2.e(text, "<this>");
                    String separator = separators[0];
                    List parts;
                    if (separator.length() == 0) {
                        T1.c_2 rangeSequence = T1.k_2.n0(text, separators, false, 0);
                        S1.j_2 ranges = new S1.j_2(rangeSequence);
                        ArrayList rangeParts = new ArrayList<>(y1.m_2.P(ranges));
                        parts = rangeParts;
                        T1.b_2 rangeIterator = (T1.b_2) ranges.iterator();
                        while (rangeIterator.hasNext()) {
                            rangeParts.add(T1.k_2.v0(text, (Q1.d_2) rangeIterator.next()));
                        }
                    } else {
                        parts = T1.k_2.s0(0, text, separator, false);
                    }

                    // For example, " · A · B" yields the parts "", "A" and "B", and only A and B
                    // reach the screen.
                    ArrayList nonBlank = new ArrayList<>();
                    Iterator partIterator = parts.iterator();
                    while (partIterator.hasNext()) {
                        Object part = partIterator.next();
                        // Parts for which T1.k_2.k0 is true are left out, so nothing is drawn for
                        // them.
                        if (!T1.k_2.k0((String) part)) {
                            nonBlank.add(part);
                        }
                    }

                    for (Object part : nonBlank) {
                        // Each part is its own text element, with font size from 25 and line
                        // height from 32. If text is empty or every part is blank, the loop draws
                        // nothing.
                        long textColor = ((G.M_2) composer.k(G.O_2.a)).w;
                        long fontSize = a.a_2.B(25);
                        long lineHeight = a.a_2.B(32);
                        G.o1_2.b((String) part, null, textColor, fontSize, null, G0.l_2.i, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
                    }
                }

                return x1.l_2.a;
            }
        }
    }
}
