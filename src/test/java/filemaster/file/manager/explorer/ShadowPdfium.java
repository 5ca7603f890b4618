/*
 * Stands in for the native methods of the platform's PdfProcessor so that PDFs can be opened under
 * Robolectric. create reads the whole file, rejects data without the PDF header, counts page
 * objects with a regex and takes a single width and height from a MediaBox whose origin is 0 0.
 * The getters report those values for any page number. Retaining, releasing, rendering and
 * destroying do nothing, so rendered bitmaps keep their initial pixels.
 */
package filemaster.file.manager.explorer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The part of the platform's PdfRenderer that is native (pdfium) and that Robolectric lacks: it
 * counts a PDF's page objects and takes each page's size from its MediaBox; pages draw nothing.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfium {
    /**
     * Set by create and returned for every page; the same size applies to all pages.
     */
    private int pages;
    private int width;
    private int height;

    /**
     * An empty Robolectric constructor, so the real constructor body does not run.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // ISO-8859-1 maps each byte to one char, so binary streams in the file cannot break
        // decoding before the regex scan.
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        // A file that does not begin with the PDF header fails to open with IOException.
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("not a PDF");
        }
        // The word boundary keeps "/Type /Pages", the page tree node, from being counted as a
        // page.
        Matcher page = Pattern.compile("/Type\\s*/Page\\b").matcher(pdf);
        while (page.find()) {
            pages++;
        }
        // Only a box at origin 0 0 with integer sizes matches, e.g. "/MediaBox [0 0 612 792]"
        // gives 612 × 792; only the first match is used.
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*]").matcher(pdf);
        box.find();
        // If no MediaBox matched, group throws IllegalStateException and create fails.
        width = Integer.parseInt(box.group(1));
        height = Integer.parseInt(box.group(2));
    }

    @Implementation
    protected int getNumPages() {
        return pages;
    }

    @Implementation
    protected int getPageWidth(int pageNum) {
        return width;
    }

    @Implementation
    protected int getPageHeight(int pageNum) {
        return height;
    }

    @Implementation
    protected void retainPage(int pageNum) {
    }

    @Implementation
    protected void releasePage(int pageNum) {
    }

    @Implementation
    protected void renderPage(int pageNum, Bitmap bitmap, Rect destClip, Matrix transform, RenderParams params,
                              boolean renderFormFields) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
