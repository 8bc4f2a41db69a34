/*
 * Holds a single value, which may be null, and renders it between brackets in its text form.
 */
package kh;

public final class Empty {
    public final Object value;

    public Empty(Object obj) {
        this.value = obj;
    }

    public String toString() {
        StringBuilder sb = android.support.v4.media.b_2.g("Empty[");
        sb.append(this.value);
        sb.append(']');
        return sb.toString();
    }
}
