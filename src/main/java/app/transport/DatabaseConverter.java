/*
 * Twelve shared instances, each fixed to a kind, act as small callbacks for the event database,
 * device classification and JSON object parsing. b interprets a database, cursor or throwable
 * according to kind. d classifies the device form factor from a Context. c parses one JSON object
 * into a builder for kinds 8 and 9 and delegates otherwise. h and g ignore their argument. Kind is
 * fixed at construction, so callers choose behaviour by picking the constant.
 */
package app.transport;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import ha.o_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jb.f_2;

import lb.e_2;

import pa.g_2;

import r8.j_2;

import v6.q_2;

import za.d;

// One shared implementation of several callbacks; kind selects the behaviour
public final class DatabaseConverter implements p.c_2, q_2.a_2, f_2.a_2, db.a_2.a_3, qa.a_2.a_3, r8.f_2 {
    /**
     * Each constant differs only in kind, so the same instance can be shared by any number of
     * callers.
     */
    public static final DatabaseConverter MODE_0 = new DatabaseConverter(0);
    public static final DatabaseConverter MODE_1 = new DatabaseConverter(1);
    public static final DatabaseConverter MODE_2 = new DatabaseConverter(2);
    public static final DatabaseConverter MODE_3 = new DatabaseConverter(3);
    public static final DatabaseConverter MODE_4 = new DatabaseConverter(4);
    public static final DatabaseConverter MODE_5 = new DatabaseConverter(5);
    public static final DatabaseConverter MODE_6 = new DatabaseConverter(6);
    public static final DatabaseConverter MODE_7 = new DatabaseConverter(7);
    public static final DatabaseConverter MODE_8 = new DatabaseConverter(8);
    public static final DatabaseConverter MODE_9 = new DatabaseConverter(9);
    public static final DatabaseConverter MODE_10 = new DatabaseConverter(10);
    public static final DatabaseConverter MODE_11 = new DatabaseConverter(11);

    /**
     * Selects the branch taken in b and c; d, h and g behave the same for every kind.
     */
    public final int kind;

    public DatabaseConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        int mode = this.kind;
        switch (mode) {
            case 1: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                l6.b_2 ignored = q_2.z;
                // Lists each transport context that has at least one event, with DISTINCT removing
                // duplicates produced by the join. The rows are turned into objects by
                // TransportConverter.MODE_1, whose expected column order matches this SELECT.
                return (List) q_2.k(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TransportConverter.MODE_1);
            }
            case 2: {
                Cursor cursor = (Cursor) obj;
                l6.b_2 ignored = q_2.z;
                // Reads the first column of the first row and falls back to 0 when the cursor is
                // empty, so an empty result reads as zero.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 3: {
                Throwable cause = (Throwable) obj;
                l6.b_2 ignored = q_2.z;
                // Always throws, wrapping the given cause, so a lock-wait timeout surfaces as a
                // synchronization failure.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                l6.b_2 ignored = q_2.z;
                // True when the query matched any row; the cursor position is left untouched.
                return cursor.getCount() > 0;
            }
            default:
                // Every kind not handled above advances the cursor one row and reports whether
                // that row exists.
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public final String d(Object context) {
        Context context1 = (Context) context;
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in a fixed order, so a device with several features gets the first match;
        // one reporting both television and watch features is classed "tv". The embedded feature
        // is only checked on API 26 and up, and a device with none of these features gets an empty
        // string.
        return context1.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context1.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context1.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context1.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        int mode = this.kind;

        // Kind 8 reads an object with filename and contents keys; unknown keys are skipped, so
        // extra fields do not break parsing.
        if (mode == 8) {
            d ignored = qa.a_2.a;
            g_2.a_2 fileBuilder = new g_2.a_2();
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                if (!name.equals("filename")) {
                    if (!name.equals("contents")) {
                        jsonReader.skipValue();
                        continue;
                    }

                    // Flag 2 is Base64.NO_WRAP, and the decoded bytes become the builder's
                    // contents.
                    fileBuilder.b(Base64.decode(jsonReader.nextString(), 2));
                    continue;
                }
                fileBuilder.c(jsonReader.nextString());
            }
            jsonReader.endObject();
            return fileBuilder.a();
        }

        // Kind 9 reads libraryName, arch and buildId; the requireNonNull checks reject null
        // strings with messages naming the field.
        if (mode == 9) {
            d ignored = qa.a_2.a;
            pa.d.a_2 libraryBuilder = new pa.d.a_2();
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String s = jsonReader.nextName();
                switch (Objects.requireNonNull(s)) {
                    case "libraryName":
                        s = jsonReader.nextString();
                        Objects.requireNonNull(s, "Null libraryName");
                        libraryBuilder.b = s;
                        break;
                    case "arch":
                        s = jsonReader.nextString();
                        Objects.requireNonNull(s, "Null arch");
                        libraryBuilder.a = s;
                        break;
                    case "buildId":
                        s = jsonReader.nextString();
                        Objects.requireNonNull(s, "Null buildId");
                        libraryBuilder.c = s;
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();

            return libraryBuilder.a();
        }

        // Every other kind falls through to the shared qa.a_2.a reader.
        return qa.a_2.a(jsonReader);

    }

    @Override
    public final r8.g_2 h(Object obj) {
        e_2 value = (e_2) obj;
        // The argument is only cast, so a wrong type fails here. The result is j_2.e applied to
        // null whatever the input.
        return j_2.e(null);
    }

    @Override
    public final void g(db.b_2 builder) {
        // The builder is not touched; the only statement reads a static field.
        DatabaseConverter ignored = o_2.c;
    }
}
