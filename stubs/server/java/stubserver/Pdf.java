// Stands in for the app's server: the PDF that company/resume/print returns, written by hand.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A minimal PDF 1.4 writer: A4 pages of text lines. ASCII runs use the standard Type1 font
 * Helvetica; Chinese runs use the predefined CJK font STSong-Light (UniGB-UCS2-H, not embedded),
 * characters outside the BMP become '?'.
 */
public final class Pdf {

    private static final int TOP = 800;
    private static final int BOTTOM = 50;
    private static final int LEADING = 18;
    private static final int LINES_PER_PAGE = (TOP - BOTTOM) / LEADING;

    private Pdf() {
    }

    public static byte[] write(List<String> lines) {
        List<List<String>> pages = new ArrayList<>();
        List<String> page = new ArrayList<>();
        for (String line : lines) {
            if (page.size() == LINES_PER_PAGE) {
                pages.add(page);
                page = new ArrayList<>();
            }
            page.add(line == null ? "" : line);
        }
        pages.add(page);

        // objects: 1 catalog, 2 pages, 3 Helvetica, 4 CJK font, 5 its CIDFont, then page + content pairs
        int n = pages.size();
        List<byte[]> objects = new ArrayList<>();
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) {
            kids.append(6 + i * 2).append(" 0 R ");
        }
        objects.add(ascii("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + n + " >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                + " /DescendantFonts [5 0 R] >>"));
        objects.add(ascii("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /DW 1000 >>"));
        for (int i = 0; i < n; i++) {
            int contentObj = 7 + i * 2;
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]"
                    + " /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents " + contentObj + " 0 R >>"));
            byte[] stream = content(pages.get(i));
            ByteArrayOutputStream obj = new ByteArrayOutputStream();
            put(obj, ascii("<< /Length " + stream.length + " >>\nstream\n"));
            put(obj, stream);
            put(obj, ascii("\nendstream"));
            objects.add(obj.toByteArray());
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, ascii("%PDF-1.4\n"));
        put(out, new byte[]{'%', (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3, '\n'});
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.size();
            put(out, ascii((i + 1) + " 0 obj\n"));
            put(out, objects.get(i));
            put(out, ascii("\nendobj\n"));
        }
        long xref = out.size();
        StringBuilder sb = new StringBuilder();
        sb.append("xref\n0 ").append(objects.size() + 1).append("\n");
        sb.append("0000000000 65535 f \n");
        for (long off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\n");
        sb.append("startxref\n").append(xref).append("\n%%EOF\n");
        put(out, ascii(sb.toString()));
        return out.toByteArray();
    }

    // One text object per page; each line is split into ASCII and CJK runs.
    private static byte[] content(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        sb.append("BT\n");
        int y = TOP;
        for (String line : lines) {
            sb.append("1 0 0 1 50 ").append(y).append(" Tm\n");
            int i = 0;
            while (i < line.length()) {
                char c = line.charAt(i);
                boolean ascii = c < 128;
                int j = i;
                while (j < line.length() && (line.charAt(j) < 128) == ascii) {
                    j++;
                }
                String run = line.substring(i, j);
                if (ascii) {
                    sb.append("/F1 11 Tf (").append(escape(run)).append(") Tj\n");
                } else {
                    sb.append("/F2 11 Tf <").append(hex(run)).append("> Tj\n");
                }
                i = j;
            }
            y -= LEADING;
        }
        sb.append("ET");
        return ascii(sb.toString());
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 32) {
                sb.append(' ');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String hex(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (Character.isSurrogate(c)) {
                c = '?';
            }
            sb.append(String.format("%04X", (int) c));
        }
        return sb.toString();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void put(ByteArrayOutputStream out, byte[] b) {
        out.write(b, 0, b.length);
    }
}
