/*
 * Nine shared instances, each fixed to a kind, provide callbacks for component discovery,
 * event-database cursors, JSON parsing and app metadata. a lists a registrar's components. b maps
 * transport context rows to objects for kind 1 and reads a single long otherwise. c parses a
 * thread object for kind 7 and delegates otherwise. d returns the target SDK for kind 3, and for
 * other kinds the installer package passed through FirebaseCommonRegistrar.a.
 */
package app.transport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.Priority;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jb.f_2;

import o6.i_2;

import pa.r_2;

import v6.q_2;

import za.d;

// One shared implementation of several callbacks; kind selects the behaviour
public final class TransportConverter implements p.b_2, q_2.a_2, f_2.a_2, ha.f_2, qa.a_2.a_3 {
    public static final TransportConverter MODE_0 = new TransportConverter(0);
    public static final TransportConverter MODE_1 = new TransportConverter(1);
    public static final TransportConverter MODE_2 = new TransportConverter(2);
    public static final TransportConverter MODE_3 = new TransportConverter(3);
    public static final TransportConverter MODE_4 = new TransportConverter(4);
    public static final TransportConverter MODE_5 = new TransportConverter(5);
    public static final TransportConverter MODE_6 = new TransportConverter(6);
    public static final TransportConverter MODE_7 = new TransportConverter(7);
    public static final TransportConverter MODE_8 = new TransportConverter(8);

    public final int kind;

    public TransportConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        // Behaves the same for every kind and returns whatever list the registrar gives.
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object b(Object obj) {
        int mode = this.kind;
        Long ret = null;
        switch (mode) {
            case 1: {
                Cursor cursor = (Cursor) obj;
                l6.b_2 ignored = q_2.z;
                ArrayList arrayList = new ArrayList<>();
                // Each row is read in the column order of DatabaseConverter kind 1's query:
                // backend name at 1, priority at 2, extras at 3. Column 0, the id, is not used
                // here.
                while (cursor.moveToNext()) {
                    o6.q_2.a_2 builder = o6.q_2.a();
                    builder.a(cursor.getString(1));

                    // The stored integer priority is mapped back to a Priority value by y6.a_2.b.
                    Priority priority = y6.a_2.b(cursor.getInt(2));

                    i_2.a_2 contextBuilder = (i_2.a_2) builder;
                    contextBuilder.c = priority;
                    String extras = cursor.getString(3);

                    // A null extras column stays null rather than becoming an empty array;
                    // otherwise the text is Base64-decoded with default flags.
                    contextBuilder.b = extras == null ? null : Base64.decode(extras, 0);

                    arrayList.add(contextBuilder.b());
                }
                return arrayList;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                l6.b_2 ignored = q_2.z;
                // Unlike DatabaseConverter kind 2, an empty cursor gives null here instead of 0,
                // so callers must handle a missing value.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : ret;
            }
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        int mode = this.kind;

        if (mode == 6) {
            return qa.a_2.b(jsonReader);
        }

        if (mode == 7) {
            d ignored = qa.a_2.a;
            r_2.b_2 threadBuilder = new r_2.b_2();
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (Objects.requireNonNull(name)) {
                    case "frames":
                        // The frames value is handed to qa.a_2.d together with
                        // DatabaseConverter.MODE_10, whose c method falls to that class's qa.a_2.a
                        // branch.
                        threadBuilder.c = qa.a_2.d(jsonReader, DatabaseConverter.MODE_10);
                        break;
                    case "name":
                        name = jsonReader.nextString();
                        Objects.requireNonNull(name, "Null name");
                        threadBuilder.a = name;
                        break;
                    case "importance":
                        // importance is read with nextInt, so a fractional or out-of-range number
                        // fails there.
                        threadBuilder.b = jsonReader.nextInt();
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            return threadBuilder.a();
        }

        return qa.a_2.a(jsonReader);

    }

    @Override
    public final String d(Object context) {
        int mode = this.kind;
        String ret = "";
        // Kind 3 reads targetSdkVersion and gives an empty string when there is no
        // ApplicationInfo.
        if (mode == 3) {
            ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
            return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : ret;
        }

        // All other kinds look up the installer of this app's own package, and a null installer
        // yields an empty string.
        String installer = ((Context) context).getPackageManager().getInstallerPackageName(((Context) context).getPackageName());

        return installer != null ? FirebaseCommonRegistrar.a(installer) : ret;
    }
}
