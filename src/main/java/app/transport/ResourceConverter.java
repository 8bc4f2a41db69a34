/*
 * Ten shared instances, each fixed to a kind, serve as callbacks for the event database, app
 * metadata and JSON parsing. d reports the app's minSdkVersion as text. b either throws a
 * database-open timeout, concatenates blob rows from a cursor, or encodes a report object to UTF-8
 * bytes. c parses one image record or delegates to qa.a_2 readers. a discards its exception, and h
 * returns j_2.e(null) whatever it is given.
 */
package app.transport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import l6.d;
import l6.f_2;

import p.k_2;

import pa.b0_2;
import pa.o_2;

import r8.g_2;
import r8.j_2;

import v6.q_2;

// One shared implementation of several callbacks; kind selects the behaviour
public final class ResourceConverter implements k_2, f_2, q_2.a_2, jb.f_2.a_2, qa.a_2.a_3, d, r8.f_2 {
    public static final ResourceConverter MODE_0 = new ResourceConverter(0);
    public static final ResourceConverter MODE_2 = new ResourceConverter(2);
    public static final ResourceConverter MODE_3 = new ResourceConverter(3);
    public static final ResourceConverter MODE_4 = new ResourceConverter(4);
    public static final ResourceConverter MODE_5 = new ResourceConverter(5);
    public static final ResourceConverter MODE_6 = new ResourceConverter(6);
    public static final ResourceConverter MODE_7 = new ResourceConverter(7);
    public static final ResourceConverter MODE_8 = new ResourceConverter(8);
    public static final ResourceConverter MODE_9 = new ResourceConverter(9);
    public static final ResourceConverter MODE_10 = new ResourceConverter(10);

    public ResourceConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Picks the branch in b and c; d, a and h behave the same for every instance.
     */
    public final int kind;

    @Override
    public final String d(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String ret = "";
        // Returns an empty string rather than null when the Context has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : ret;
    }

    @Override
    public final Object b(Object obj) {
        int mode = this.kind;
        if (mode == 3) {
            l6.b_2 ignored = q_2.z;
            // Throws for every input, wrapping the given Throwable as the cause.
            throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
        }

        if (mode == 4) {
            Cursor cursor = (Cursor) obj;
            l6.b_2 ignored = q_2.z;
            ArrayList arrayList = new ArrayList<>();
            int totalLength = 0;

            // Every blob is collected first so the total size is known before the single result
            // array is allocated.
            while (cursor.moveToNext()) {
                byte[] bytes = cursor.getBlob(0);
                arrayList.add(bytes);
                totalLength += bytes.length;
            }
            // Joins all blobs into one array
            byte[] joined = new byte[totalLength];

            int offset = 0;
            for (int index = 0; index < arrayList.size(); index++) {
                byte[] chunk = (byte[]) arrayList.get(index);
                // Chunks are copied in cursor order. For blobs of 3 and 5 bytes, the second starts
                // at offset 3 and the result is 8 bytes; a cursor with no rows gives an empty
                // array.
                System.arraycopy(chunk, 0, joined, offset, chunk.length);
                offset += chunk.length;
            }

            return joined;
        }

        // Kinds other than 3 and 4 treat the input as a report, turn it into a string through
        // ta.a_2.b and return that string's UTF-8 bytes.
        b0_2 report = (b0_2) obj;
        String encoded = ta.a_2.b.i(report);
        return encoded.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Any exception passed here is dropped; nothing is logged or rethrown.
     */
    @Override
    public final void a(Exception exception) {
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        int mode = this.kind;
        if (mode == 6) {
            // Kinds 6 and 7 delegate entirely to other qa.a_2 readers, and all remaining kinds
            // parse the image object below.
            return qa.a_2.e(jsonReader);
        }
        if (mode == 7) {
            return qa.a_2.b(jsonReader);
        }

        za.d ignored = qa.a_2.a;
        o_2.a_2 imageBuilder = new o_2.a_2();
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (Objects.requireNonNull(name)) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    imageBuilder.c = name;
                    break;
                case "size":
                    // size and baseAddress are read as longs, and any key not matched here is
                    // skipped by the default branch.
                    imageBuilder.b = jsonReader.nextLong();
                    break;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes are turned back into a String
                    // using the charset b0_2.a.
                    byte[] uuidBytes = Base64.decode(jsonReader.nextString(), 2);

                    imageBuilder.d = new String(uuidBytes, b0_2.a);
                    break;
                case "baseAddress":
                    imageBuilder.a = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return imageBuilder.a();

    }

    @Override
    public final g_2 h(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 value = (com.google.firebase.remoteconfig.internal.b_2.a_2) obj;

        // The cast checks the argument's type, but the returned value does not depend on it.
        return j_2.e(null);
    }
}
