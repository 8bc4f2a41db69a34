/*
 * Mutable pair of a title, which may be null, and a body text checked to be non-null when
 * constructed.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class TitledText {

    public String title;
    public String text;

    public TitledText(String title, String contentText) {
        Intrinsics.checkNotNullParameter(contentText, "contentText");

        this.title = title;
        text = contentText;
    }
}
