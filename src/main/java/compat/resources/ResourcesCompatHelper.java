/*
 * Looks up a color state list for a resource id under the context's resources and theme. It first
 * checks the shared map d.b, keyed by resources and theme and locked on d.c, accepting an entry
 * only if its configuration and theme still match. On a miss, it reads the raw value and inflates
 * anything that is not a plain color int from XML, then stores the result in the map. Color ints
 * and failed inflations are handed to d.b_2.b uncached. The lock is held only around map access,
 * never during inflation. Drawables go straight to m0_2.c().e.
 */
package compat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.m0_2;

import p2.b_2;
import p2.d;

@SuppressLint("RestrictedAPI")
public final class ResourcesCompatHelper {

    public static ColorStateList getColorStateList(Context context, int id) {
        Object ignored = n2.a_2.a;
        ColorStateList list = null;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> td = d.a;
        d.d_2 key = new d.d_2(resources, theme);
        // The lock covers only the lookup, so slow XML inflation below never runs while other
        // threads wait on d.c.
        synchronized (d.c) {
            SparseArray<d.c_2> entries = d.b.get(key);
            if (entries != null && entries.size() > 0) {
                d.c_2 entry = entries.get(id);
                if (entry != null) {
                    // An entry stored with theme value 0 matches a null theme. An entry stored
                    // with 42 matches only a theme whose hashCode is 42. Any mismatch, including a
                    // changed configuration, evicts the entry so it is rebuilt below.
                    if (entry.b.equals(resources.getConfiguration())
                        && ((theme == null && entry.c == 0)
                        || (theme != null && entry.c == theme.hashCode()))
                    ) {
                        list = entry.a;
                    } else {
                        // The configuration differs such that the cached entry is
                        // not valid, so remove it
                        entries.remove(id);
                    }
                }
            }
        }
        if (list != null) {
            return list;
        }

        ThreadLocal<TypedValue> ThreadLocalTypedValue = d.a;
        // Each thread reuses its own TypedValue, creating it on first use, so repeated lookups do
        // not allocate.
        TypedValue value = ThreadLocalTypedValue.get();
        if (value == null) {
            value = new TypedValue();
            ThreadLocalTypedValue.set(value);
        }
        // The true flag resolves references, so a reference to another resource yields the final
        // value's type.
        resources.getValue(id, value, true);
        // A literal color int, such as #FF0000, falls outside this branch and leaves list null, so
        // it is resolved by the fallback below instead of being inflated.
        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT
            || value.type > TypedValue.TYPE_LAST_COLOR_INT
        ) {
            final XmlResourceParser xmlResourceParser = resources.getXml(id);
            try {
                list = b_2.a(resources, xmlResourceParser, theme);
            } catch (Exception e) {
                // Leave the list null and let the framework load it.
                Log.w(
                    "ResourcesCompat",
                    "Failed to inflate ColorStateList, leaving it to the framework",
                    e
                );
            }
        }
        if (list != null) {
            // The map is read again under the lock because it may have changed since the first
            // lookup; the per-key array is created on first store.
            synchronized (d.c) {
                SparseArray<d.c_2> entries = d.b.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    d.b.put(key, entries);
                }
                entries.append(id, new d.c_2(
                    list,
                    key.a.getConfiguration(),
                    theme
                ));
            }
            return list;
        }
        // Reached for color ints and failed or null inflations; this result is returned without
        // being cached.
        list = d.b_2.b(resources, id, theme);
        return list;
    }

    public static Drawable getDrawable(Context context, int id) {
        return m0_2.c().e(context, id);
    }
}
