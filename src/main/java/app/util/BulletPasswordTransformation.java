/*
 * Masks password text like the platform transformation but shows a different round glyph: the
 * masked sequence is wrapped so that each U+2022 character reads back as U+25CF.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.text.method.PasswordTransformationMethod;
import android.view.View;


public final class BulletPasswordTransformation extends PasswordTransformationMethod {

    /**
     * One shared instance; the class keeps no per-view state, so a single object can serve any
     * number of views.
     */
    public final static BulletPasswordTransformation INSTANCE = new BulletPasswordTransformation();

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(view, "view");

        CharSequence charSequence = super.getTransformation(source, view);
        Intrinsics.checkNotNullExpressionValue(charSequence, "super.getTransformation(source, view)");
        return new BulletCharSequence(charSequence);
    }

    public static final class BulletCharSequence implements CharSequence {

        public final CharSequence text;

        public BulletCharSequence(CharSequence text) {
            this.text = text;
        }

        @Override
        public final int length() {
            return text.length();
        }

        @Override
        public final char charAt(int index) {
            // Any other character passes through unchanged, and length and indices match the
            // wrapped text.
            return text.charAt(index) == '\u2022' ? '\u25CF' : text.charAt(index);
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            return text.subSequence(start, end);
        }
    }
}
