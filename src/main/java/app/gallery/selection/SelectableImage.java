/*
 * Immutable value holding an image id, its content Uri and a selection flag. copy replaces only
 * the flag, while equals, hashCode and toString all use the three fields, so two instances that
 * differ only in selection are unequal.
 */
package app.gallery.selection;

import android.net.Uri;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableImage {
    public final int imageId;
    public final Uri uri;
    public final boolean selected;

    @Override
    public final String toString() {
        return new StringBuilder("SelectableImage(id=").append(imageId).append(", uri=").append(uri).append(", selected=")
                .append(selected).append(')').toString();
    }

    public SelectableImage(int imageId, Uri uri, boolean selected) {
        this.imageId = imageId;
        this.uri = uri;
        this.selected = selected;
    }

    // Returns a copy of the given image with only the selection state replaced.
    public static SelectableImage copy(SelectableImage image, boolean selected) {
        int imageId = image.imageId;
        Uri uri = image.uri;
        Objects.requireNonNull(image);
        // Throws if the source image carries a null uri, so copy cannot produce an image with a
        // null uri.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new SelectableImage(imageId, uri, selected);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableImage)) {
            return false;
        }
        SelectableImage other = (SelectableImage) o;
        if (imageId != other.imageId) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, other.uri)) {
            return false;
        }
        return selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31. For id 2, a uri hash of 5 and selected true,
        // idHash is 62, uriHash is (5 + 62) * 31 = 2077, and the result is 2078.
        int idHash = Integer.hashCode(imageId) * 31;
        int uriHash = (uri.hashCode() + idHash) * 31;
        int selectedFlag = this.selected ? 1 : 0;
        return uriHash + (selectedFlag != 0 ? 1 : selectedFlag);
    }
}
