/*
 * Lets the PDF viewers load documents under Robolectric. Two shadows replace the native engine.
 * The loader finds page sizes in the bytes with a regex and appends them to a shared list. The
 * index of that entry becomes the document pointer that the page shadow later uses to answer width
 * and height queries. twoPagePdf builds a minimal document for them, and shownPdfPages reads back
 * what a viewer's list laid out.
 */
package com.belremex.cccone.testing

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfDocumentProxy
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

// PDF documents for the viewers' tests (the paystub viewer and the vehicle equipment report), and the device's native
// PDF engine that Robolectric lacks (pdfium; nor can this JVM hand a raw file descriptor over, as PdfRenderer does).

/**
 * Stand-in for the native engine's document loading (android.graphics.pdf.PdfProcessor.create): reads the document and
 * knows its pages and their sizes from its page objects (/Type /Page ... /MediaBox); not a PDF: "Unable to load".
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class NativePdfLoaderStandIn {
    @RealObject private lateinit var real: Any

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // ISO-8859-1 maps each byte to exactly one char, so binary content always decodes.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // The lazy [^>]*? keeps each match inside one dictionary. Only boxes that start at 0 0 and
        // have whole-number sizes count: "[0 0 612 792]" gives 612 to 792.
        val pages = Regex("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)\\s*]").findAll(text)
            .map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
        if (!text.startsWith("%PDF-") || pages.isEmpty()) throw IOException("Unable to load the document!")
        // The list lives in the companion and only grows, so each loaded document keeps its own
        // index.
        documents += pages
        // The proxy is built with the document's list index as its pointer, which links the pages
        // shadow back to this entry.
        val proxy = PdfDocumentProxy::class.java.getDeclaredConstructor(Long::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance((documents.size - 1).toLong(), pages.size)
        real.javaClass.getDeclaredField("mPdfDocument").apply { isAccessible = true }.set(real, proxy)
    }

    companion object { val documents = mutableListOf<List<Pair<Int, Int>>>() }
}

/** Stand-in for the native engine's pages: their sizes from the loaded document; rendering draws nothing. */
@Implements(className = "android.graphics.pdf.PdfDocumentProxy", isInAndroidSdk = false)
class NativePdfPagesStandIn {
    @RealObject private lateinit var real: PdfDocumentProxy
    /**
     * The pointer is the list index that create stored.
     */
    private fun page(index: Int) = NativePdfLoaderStandIn.documents[real.pdfDocPtr.toInt()][index]

    @Implementation fun getPageWidth(index: Int): Int = page(index).first
    @Implementation fun getPageHeight(index: Int): Int = page(index).second
    /**
     * Rendering leaves the bitmap untouched and reports success.
     */
    @Implementation fun render(index: Int, bitmap: Bitmap, l: Int, t: Int, r: Int, b: Int, m: FloatArray, mode: Int, flags: Int, annotations: Boolean) = true
}

/** A two-page PDF document: a Letter portrait page (612 x 792 pt), then a Letter landscape page (792 x 612 pt). */
fun twoPagePdf(): ByteArray {
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 792 612] >>",
    )
    val pdf = StringBuilder("%PDF-1.4\n")
    // Each offset is taken before its object is appended. The 9-char header puts object 1 at
    // offset 9.
    val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = pdf.length
    // Entry 0 is the free head of the cross-reference table. Every entry is exactly 20 bytes, as
    // the format requires.
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
    pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    // ISO-8859-1 keeps string lengths equal to the byte offsets written in the table.
    return pdf.toString().toByteArray(Charsets.ISO_8859_1)
}

/** The pages a PDF viewer's page list shows: each row's page index and its image's size in pixels. */
fun shownPdfPages(pages: RecyclerView): List<Pair<Int, Pair<Int, Int>>> = (0 until pages.childCount).map { pages.getChildAt(it) as ImageView }
    .map { pages.getChildAdapterPosition(it) to ((it.drawable as BitmapDrawable).bitmap.let { b -> b.width to b.height }) }
