/*
 * Reads passport and ID card machine-readable zones from camera frames. process takes an NV21
 * frame, keeps a rotated bitmap copy in frameBitmap and sends the frame to an ML Kit text
 * recognizer, attaching listener objects to the returned task. detectIdCard and detectPassport
 * match MRZ line patterns in recognizedText, which must be filled first. They cut fields out at
 * fixed offsets, repair O/0 confusions and build an MRZInfo through buildMrzInfo. deliverResult
 * then checks field lengths and hands the info, the frame bitmap and the document type to the
 * callback.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import camera.FrameMetadata;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kh.com.sathapana.referral.data.model.mrz.DocType;
import kh.com.sathapana.referral.utils.mlkit.other.GraphicOverlay;

import listeners.TaskFailureListener;

import net.sf.scuba.data.Gender;

import org.jmrtd.lds.icao.MRZInfo;

import tasks.RecognitionSuccessListener;

public final class MrzTextAnalyzer {
    /**
     * Set once a frame has been submitted to the recognizer, and while true, process drops every
     * incoming frame. No method in this class sets it back to false.
     */
    public final AtomicBoolean processing = new AtomicBoolean(false);
    public Bitmap frameBitmap;
    public DocType docType;
    public MrzCallback callback;
    public final TextRecognizer textRecognizer;
    /**
     * Input to both detect methods; if it is null, Pattern.matcher throws NullPointerException
     * before any matching happens.
     */
    public String recognizedText;

    public interface MrzCallback {
        /**
         * Receives the parsed info, the bitmap from the last process call (null if that conversion
         * failed) and the docType field as it stands when the callback fires.
         */
        void onMrzDetected(MRZInfo info, Bitmap bitmap, DocType docType);

        void onScanStarted();
    }

    public MrzTextAnalyzer(DocType docType, MrzCallback callback) {
        new Handler(Looper.getMainLooper());
        this.docType = docType;
        this.callback = callback;
        this.textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    /**
     * Returns null if the MRZInfo constructor throws. A gender other than M or F, in any case, stays
     * UNSPECIFIED. Issuing state and nationality are not read, so they are filler.
     */
    public final MRZInfo buildMrzInfo(String docNumber, String bOD, String eOD, String gender, String fullName) {
        Gender g = Gender.UNSPECIFIED;
        MRZInfo mrzInfo = null;
        try {
            // A null gender throws NullPointerException here, and the catch below turns that into
            // a null result.
            if (gender.equalsIgnoreCase("M")) {
                g = Gender.MALE;
            } else if (gender.equalsIgnoreCase("F")) {
                g = Gender.FEMALE;
            }
            // TD1 is the three-line ID card layout and TD3 the two-line passport layout. The
            // choice follows the docType field at the time of the call, not which detect method
            // called it.
            mrzInfo = docType == DocType.ID_CARD
                    ? MRZInfo.createTD1MRZInfo("ID", "<<<", docNumber, null, bOD, g, eOD, "<<<", null, "", fullName)
                    : MRZInfo.createTD3MRZInfo("P", "<<<", "", fullName, docNumber, "<<<", bOD, g, eOD, null);
        } catch (Exception e) {
            Log.e("hg.b", "MRZInfo error : " + e.getLocalizedMessage());
        }
        return mrzInfo;
    }

    public final Boolean detectIdCard(final GraphicOverlay graphicOverlay, final GraphicOverlay.Graphic textGraphic) {
        String gender = null;
        String eOD = null;
        final Pattern idCardLine1 = Pattern.compile("([I][A-Z0-9<]{1})([A-Z]{3})([A-Z0-9<]{25})");
        final Pattern idCardLine2 = Pattern.compile("([0-9]{6})([0-9]{1})([M|F|X|<]{1})([0-9]{6})([0-9]{1})([A-Z]{3})");
        final Pattern idCardLine3 = Pattern.compile("(([A-Z]{2,})([<]{2})[A-Z]{2,}([<]{3,}))");
        final Matcher matcherIdCard1 = idCardLine1.matcher(recognizedText);
        final Matcher matcherIdCard2 = idCardLine2.matcher(recognizedText);
        final Matcher matcherIdCard3 = idCardLine3.matcher(recognizedText);
        // All three lines must be found; because && short-circuits, the later matchers are not
        // searched once one fails.
        if (matcherIdCard1.find() && matcherIdCard2.find() && matcherIdCard3.find()) {
            // The graphic is added under the overlay's lock as soon as the patterns match, before
            // any field is checked. The block is therefore drawn even when no result is delivered.
            synchronized (graphicOverlay.lock) {
                graphicOverlay.graphics.add(textGraphic);
            }
            graphicOverlay.postInvalidate();
            String group1 = matcherIdCard1.group(0);
            String group2 = matcherIdCard2.group(0);
            String group3 = matcherIdCard3.group(0);
            if (!(group1 == null || group1.indexOf("ID") != 0)) {
                int indexOfId = group1.indexOf("ID");
                // Accepts only a match starting with "ID". Characters 5 to 13 follow "ID" and the
                // three-letter code, and the letter O becomes the digit 0: "IDKHM123O56789<..."
                // gives "123056789".
                String documentNumber = group1.substring(indexOfId).substring(5, 14).replace(
                        "O",
                        "0"
                );
                String dateOfBirth = null;
                if (group2 != null) {
                    // Fixed offsets in the 18-character match: 0–5 birth date, 7 sex and 8–13
                    // expiry date. Positions 6 and 14 hold check digits and are skipped.
                    dateOfBirth = group2.substring(0, 6);
                    gender = group2.substring(7, 8);
                    eOD = group2.substring(8, 14);
                }
                String lastName = "";
                String firstName = "";
                if (group3 != null) {
                    if (group3.indexOf("<<<") > 0) {
                        // Drops everything from the first "<<<" on, then splits on "<<" into
                        // surname and given name. For example, "SOK<<DARA<<<<" gives "SOK" and
                        // "DARA".
                        String substring = group3.replace(
                                group3.substring(group3.indexOf("<<<")),
                                ""
                        );
                        String[] names = substring.split("<<");
                        if (names.length > 0) {
                            lastName = names[0];
                        }
                        if (names.length > 1) {
                            firstName = names[1];
                        }
                    } else {
                        String[] names = group3.split("<<");
                        if (names.length > 0) {
                            lastName = names[0];
                        }
                        if (names.length > 1) {
                            firstName = names[1];
                        }
                    }
                }
                // A leading 0 becomes a capital O and every other 0 becomes a lowercase o, so
                // "0M0" becomes "OMo".
                if (firstName.startsWith("0")) {
                    firstName = firstName.replaceFirst("0", "O");
                }
                firstName = firstName.replace("0", "o");
                if (lastName.startsWith("0")) {
                    lastName = lastName.replaceFirst("0", "O");
                }
                lastName = lastName.replace("0", "o");
                Log.d("hg.b", "Scanned Text Buffer ID Card ->>>> Doc Number: " + documentNumber + " DateOfBirth: " + dateOfBirth + " ExpiryDate: " + eOD + " Gender: " + gender + " First name: " + firstName + " Last name:" + lastName);
                MRZInfo mrzInfo = this.buildMrzInfo(
                        documentNumber,
                        dateOfBirth,
                        eOD,
                        gender,
                        lastName + " " + firstName
                );
                // TRUE only means an MRZInfo was built; deliverResult can still withhold the
                // callback if its length checks fail.
                if (mrzInfo != null) {
                    docType = DocType.ID_CARD;
                    Log.d("hg.b", "Got Here");
                    deliverResult(mrzInfo);
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    public final boolean detectPassport(final GraphicOverlay graphicOverlay, final GraphicOverlay.Graphic textGraphic) {
        String docNumber = null;
        String birthDate = null;
        String gender = null;
        String eOD = null;
        String flatName = "";
        final Pattern passportLine1 = Pattern.compile("(P[A-Z0-9<]{1})([A-Z]{3})([A-Z0-9<]{39})");
        final Pattern passportLine2 = Pattern.compile("([A-Z0-9<]{9})([0-9]{1})([A-Z]{3})([0-9]{6})([0-9]{1})([M|F|X|<]{1})([0-9]{6})([0-9]{1})([A-Z0-9<]{14})([0-9]{1})([0-9]{1})");
        final Matcher matcherPassport1 = passportLine1.matcher(recognizedText);
        final Matcher matcherPassport2 = passportLine2.matcher(recognizedText);
        if (matcherPassport1.find() && matcherPassport2.find()) {
            synchronized (graphicOverlay.lock) {
                graphicOverlay.graphics.add(textGraphic);
            }
            graphicOverlay.postInvalidate();
            String line2 = matcherPassport2.group(0);
            if (line2 != null) {
                // The first nine characters are the document number, with the letter O turned into
                // the digit 0.
                docNumber = line2.substring(0, 9).replace("O", "0");
            }
            if (line2 != null) {
                birthDate = line2.substring(13, 19);
                eOD = line2.substring(21, 27);
                gender = line2.substring(20, 21);
            }
            String line1 = matcherPassport1.group(0);
            if (line1 != null) {
                try {
                    int fn = line1.indexOf("<<");
                    int ln = line1.indexOf("<<", fn + 1);
                    // Rejects the line when there is no second "<<" (ln is -1) or when the two
                    // overlap in "<<<", meaning no given name follows the surname. For
                    // "P<KHMSOK<<DARA<<<<...", fn is 8 and ln is 14, giving "SOK", "DARA" and the
                    // name "SOK DARA".
                    if (ln - fn <= 1) {
                        return false;
                    }
                    // The surname starts at index 5, after the "P", one character and the
                    // three-letter code.
                    flatName = line1.substring(5, fn);
                    if (flatName.startsWith("0")) {
                        flatName = flatName.replaceFirst("0", "O");
                    }
                    flatName = flatName.replace("0", "o");
                    String lastName = line1.substring(fn + 2, ln);
                    if (lastName.startsWith("0")) {
                        lastName = lastName.replaceFirst("0", "O");
                    }
                    lastName = lastName.replace("0", "o");
                    flatName = flatName + " " + lastName;
                } catch (Exception ignored) {
                    // Any substring failure leaves an empty name, which is still passed on to
                    // buildMrzInfo.
                    flatName = "";
                }
            }
            Log.d("hg.b", "Scanned Text Buffer Passport ->>>> Doc Number: " + docNumber + " DateOfBirth: " + birthDate + " ExpiryDate: " + eOD);
            MRZInfo mrzInfo = this.buildMrzInfo(docNumber, birthDate, eOD, gender, flatName);
            if (mrzInfo != null) {
                this.docType = DocType.PASSPORT;
                deliverResult(mrzInfo);
                return true;
            }
        }
        return false;
    }

    public final void deliverResult(MRZInfo mrzInfo) {
        try {
            String documentNumber = mrzInfo.getDocumentNumber();
            String dateOfBirth = mrzInfo.getDateOfBirth();
            String eOD = mrzInfo.getDateOfExpiry();
            // The document number needs at least 8 characters, and birth and expiry exactly 6
            // each. Otherwise the callback is skipped with no log.
            if (documentNumber != null && documentNumber.length() >= 8 && dateOfBirth != null && dateOfBirth.length() == 6 && eOD != null && eOD.length() == 6) {
                Log.d("hg.b", "Got Here As WEll");
                callback.onMrzDetected(mrzInfo, frameBitmap, docType);
            }
        } catch (Exception e) {
            // Exceptions from the getters or from the callback itself are logged and go no
            // further.
            Log.e("hg.b", "MRZ DATA is not valid" + e);
        }
    }

    public final void process(
            final ByteBuffer data,
            final FrameMetadata frameMetadata,
            final GraphicOverlay _graphicOverlay
    ) {
        Bitmap bitmap;
        if (processing.get()) {
            return;
        }
        final int width = frameMetadata.width;
        final int height = frameMetadata.height;
        final int rotation = frameMetadata.rotation;
        final InputImage image = InputImage.fromByteBuffer(data, width, height, rotation, InputImage.IMAGE_FORMAT_NV21);
        // Resets the position to 0 so the copy starts at the first byte and takes limit() bytes,
        // wherever the buffer was left.
        data.rewind();
        int size = data.limit();
        byte[] bytes = new byte[size];
        data.get(bytes, 0, size);
        try {
            YuvImage image1 = new YuvImage(
                    bytes,
                    ImageFormat.NV21,
                    frameMetadata.width,
                    frameMetadata.height,
                    null
            );
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encodes the whole frame as JPEG at quality 80 and decodes it back, so frameBitmap
            // holds a decoded bitmap rather than raw NV21 bytes.
            image1.compressToJpeg(
                    new Rect(
                            0,
                            0,
                            frameMetadata.width,
                            frameMetadata.height
                    ),
                    80,
                    baos
            );
            byte[] byteArray = baos.toByteArray();
            Bitmap bitmap_ = BitmapFactory.decodeByteArray(
                    byteArray,
                    0,
                    byteArray.length
            );
            baos.close();
            int rotation1 = frameMetadata.rotation;
            Matrix matrix = new Matrix();
            // Rotates by the frame rotation in degrees; the 1.0 scale leaves the size unchanged.
            matrix.postRotate((float) rotation1);
            matrix.postScale(1.0f, 1.0f);
            Bitmap copyBitmap = Bitmap.createBitmap(
                    bitmap_,
                    0,
                    0,
                    bitmap_.getWidth(),
                    bitmap_.getHeight(),
                    matrix,
                    true
            );
            // createBitmap can hand back the source itself when the matrix changes nothing, for
            // example at rotation 0. The source is therefore recycled only when a new bitmap was
            // made.
            if (copyBitmap != bitmap_) {
                bitmap_.recycle();
            }
            bitmap = copyBitmap;
        } catch (Exception e) {
            Log.e("VisionProcessorBase", "Error: " + e.getMessage());
            bitmap = null;
        }
        this.frameBitmap = bitmap;
        Task<Text> task = this.textRecognizer.process(image);
        RecognitionSuccessListener successListener = new RecognitionSuccessListener(this, frameMetadata, _graphicOverlay);
        task.addOnSuccessListener(successListener);
        task.addOnFailureListener(new TaskFailureListener(this));
        // Raised only after the task and its listeners are in place.
        this.processing.set(true);
    }
}
