/*
 * Gathers independent helpers: drawing a QR code into a bitmap, decoding and downscaling Base64
 * images, reformatting date strings, and checking strings for runs, repeats or listed substrings.
 * They share no state, and each date method builds its own SimpleDateFormat on every call. The
 * image helpers and the date-parsing helpers catch every exception and answer with null or the
 * unchanged input instead of throwing. Four of the methods are instance methods, reached through
 * an instance such as primary.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.google.zxing.EncodeHintType;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;



/**
 * Collection of useful functions.
 */
public final class Utils {

    /**
     * Two interchangeable instances that hold no state, through which the non-static helpers can
     * be called.
     */
    public static final Utils primary = new Utils();
    public static final Utils secondary = new Utils();

    /**
     * Encodes content with a zero quiet-zone margin and copies each module into one RGB_565 pixel,
     * black when set and white otherwise. Any encoding failure, such as content too long for a QR
     * code, yields null.
     */
    public static final Bitmap createQrCode(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        try {
            QRCodeWriter qrWriter = new QRCodeWriter();
            Map<EncodeHintType, Object> map = Collections.singletonMap(EncodeHintType.MARGIN, 0);
            Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
            // Width and height 0 keep the matrix at its natural size, one pixel per module.
            BitMatrix encodedQrCode = qrWriter.encode(content, BarcodeFormat.QR_CODE, 0, 0, map);
            int width = encodedQrCode.getWidth();
            int height = encodedQrCode.getHeight();
            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    qrBitmap.setPixel(x, y, encodedQrCode.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return qrBitmap;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Expects yyMMdd digits at the start, e.g. "240315": month "03" minus one gives Calendar index
     * 2 and the day is 15. SimpleDateFormat widens the two-digit year into a window from 80 years
     * before now to 20 years after. The output pattern is "dd - MMM - yyyy" in the default locale.
     * Null, short or non-numeric input ends in a caught exception and null, and the lenient
     * Calendar rolls an out-of-range day into the next month.
     */
    public String formatShortDate(String inputDate) {
        try {
            Calendar cal = Calendar.getInstance();
            String yearLastDigits = inputDate.substring(0, 2);
            int month = Integer.parseInt(inputDate.substring(2, 4)) - 1;
            int day = Integer.parseInt(inputDate.substring(4, 6));

            SimpleDateFormat yy = new SimpleDateFormat("yy", Locale.getDefault());
            Date d = yy.parse(yearLastDigits);
            SimpleDateFormat yyyy = new SimpleDateFormat("yyyy", Locale.getDefault());
            String fourDigitsYear = yyyy.format(d);

            cal.set(Calendar.YEAR, Integer.parseInt(fourDigitsYear));
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
            long timeStamp = Long.valueOf(cal.getTimeInMillis());

            Locale myLocale = Locale.getDefault();
            SimpleDateFormat smf = new SimpleDateFormat("dd - MMM - yyyy", myLocale);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeStamp);
            return smf.format(calendar.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True if the codes of three consecutive characters rise, or fall, by one at each
     * step.
     */
    public boolean hasSequentialRun(String sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // ascending run of at least three characters
        int current = 1;
        int start = 0;
        // An empty string gives end -1, so the loop is skipped and current stays at 1, meaning no
        // run.
        int end = kotlin.text.StringsKt.getLastIndex(sequence);
        if (start <= end) {
            for (; ; ) {
                if (start < kotlin.text.StringsKt.getLastIndex(sequence)) {
                    if (sequence.charAt(start + 1) - sequence.charAt(start) == 1) {
                        current++;
                    } else if (current < 3) {
                        current = 1;
                    }
                }
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        if (current > 2) return true;

        // descending run of at least three characters
        current = 1;
        start = 0;
        end = kotlin.text.StringsKt.getLastIndex(sequence);
        if (start <= end) {
            for (; ; ) {
                if (start < kotlin.text.StringsKt.getLastIndex(sequence)) {
                    // The same scan with the difference reversed; for example, "cba" counts two
                    // falls and returns true.
                    if (sequence.charAt(start) - sequence.charAt(start + 1) == 1) {
                        current++;
                    } else if (current < 3) {
                        current = 1;
                    }
                }
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        if (current > 2) return true;

        return false;
    }

    /**
     * Null input, invalid Base64 and bytes that are not an image all give null; in the last case
     * BitmapFactory itself returns null.
     */
    public static final Bitmap decodeBase64Bitmap(String base64String) {
        if (base64String == null) {
            return null;
        }
        try {
            byte[] bytes = base64String.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] imageBytes = Base64.decode(bytes, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks only the count of UTF-16 chars, not what they are.
     */
    public static boolean isSixLength(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return str.length() == 6;
    }

    /**
     * Null or empty input gives null, and an image no larger than 250 on both sides comes back as
     * the same string. Larger images are stretched to exactly 250 by 250, ignoring aspect ratio,
     * and re-encoded as PNG in unwrapped Base64. If decoding fails, including for data that is not
     * an image, the caught exception returns the input unchanged.
     */
    public static final String compressImage(String str) {
        try {
            boolean z = true;
            if (str != null) {
                z = str.length() == 0;
            }
            if (z) {
                return null;
            }

            byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] byteStream = Base64.decode(bytes, Base64.DEFAULT);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;
            Bitmap bm = BitmapFactory.decodeByteArray(byteStream, 0, byteStream.length, opt);
            if (bm.getHeight() <= 250 && bm.getWidth() <= 250) {
                return str;
            }
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bm, 250, 250, false);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bMapScaled.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            Intrinsics.checkNotNullExpressionValue(b, "baos.toByteArray()");
            System.gc();
            return Base64.encodeToString(b, Base64.NO_WRAP);
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * A null input throws inside the try and is handed back as null, and an empty input also gives
     * null. Images within 800 on both sides are returned unchanged.
     */
    public static final String compressLargeImage(String str) {
        try {
            if (str.length() == 0) {
                return null;
            }

            byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] byteStream = Base64.decode(bytes, Base64.DEFAULT);
            final BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;
            Bitmap bm = BitmapFactory.decodeByteArray(byteStream, 0, byteStream.length, opt);
            if (bm.getHeight() <= 800 && bm.getWidth() <= 800) {
                return str;
            }
            final boolean wide = bm.getWidth() > 800;
            // A width over 800 becomes 800, else the height does; the other side keeps the aspect
            // ratio with integer division, e.g. 1600x1200 becomes 800x600.
            final int width = wide ? 800 : 800 * bm.getWidth() / bm.getHeight();
            // For example, 600x1200 is not wide, so it becomes 800*600/1200 = 400 wide by 800
            // high.
            final int height = wide ? 800 * bm.getHeight() / bm.getWidth() : 800;
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bm, width, height, false);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG ignores the quality value, so 20 does not shrink the output; only the resize
            // does.
            bMapScaled.compress(Bitmap.CompressFormat.PNG, 20, baos);
            byte[] b = baos.toByteArray();
            Intrinsics.checkNotNullExpressionValue(b, "baos.toByteArray()");
            System.gc();
            return Base64.encodeToString(b, Base64.NO_WRAP);
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Parses a yyyy-MM-dd prefix in the US locale and writes it as "dd MMM, yyyy", so "2020-01-05"
     * becomes "05 Jan, 2020" in US English. Only Boolean.TRUE selects the default locale, while
     * null or false keep US. Input that cannot be parsed is returned as given.
     */
    public static String formatDisplayDate(String date, Boolean showArm) {
        try {
            SimpleDateFormat mToFormat = new SimpleDateFormat("dd MMM, yyyy", Intrinsics.areEqual(showArm, Boolean.TRUE) ? Locale.getDefault() : Locale.US);
            SimpleDateFormat yyyyMMddFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return mToFormat.format(yyyyMMddFormat.parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatNow(String pattern, Locale locale) {
        Intrinsics.checkNotNullParameter(pattern, "format");
        // Formats the current time; a null locale falls back to US, and an invalid pattern throws
        // IllegalArgumentException uncaught.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale == null ? Locale.US : locale);
        return simpleDateFormat.format(new Date());
    }

    /**
     * True when one character appears three times in a row: "aab" stops at a count of 2, while
     * "xaaa" reaches 3 on its last pair. Any differing neighbour resets the count to 1.
     */
    public boolean hasRepeatedChars(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        int count = 1;
        int start = 0;
        int end = kotlin.text.StringsKt.getLastIndex(input);
        if (start <= end) {
            for (; ; ) {
                if (start < kotlin.text.StringsKt.getLastIndex(input) && input.charAt(start + 1) == input.charAt(start)) {
                    count++;
                    if (count > 2) return true;
                } else if (start < kotlin.text.StringsKt.getLastIndex(input) && input.charAt(start + 1) != input.charAt(start)) {
                    count = 1;
                }
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        return false;
    }

    /**
     * Case-sensitive substring test; null entries in seq are skipped, and an empty list gives
     * false.
     */
    public boolean containsAnyOf(String text, List<String> seq) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        for (String string : seq) {
            if (string != null && kotlin.text.StringsKt.contains(text, string, false)) return true;
        }
        return false;
    }
}
