// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Raw;
import static stubserver.StubServer.findById;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/**
 * Files: uploads kept in the store, the company documents as small PDFs written byte by byte, and
 * plain PNG pictures for logos, icons and images, served under {base}files/.
 */
final class Files {

    private Files() {
    }

    static void register(StubServer s, Store st) {
        s.openPrefix("GET", "files/", req -> serve(st, req.path.substring("files/".length())));
    }

    // ---------------------------------------------------------------------------------------------
    // Uploads (request attachments, card images, avatars)
    // ---------------------------------------------------------------------------------------------

    /**
     * Keeps an uploaded file (base64, optionally as a data: URL) and returns its record
     * {Id, FileName, FileType, Url}; null when there is no file.
     */
    static JsonObject upload(Store st, JsonObject owner, String base64, String fileName, String fileType) {
        if (base64 == null || base64.isBlank()) return null;
        String data = base64.trim();
        if (data.startsWith("data:")) {
            int comma = data.indexOf(',');
            if (fileType == null || fileType.isBlank()) fileType = data.substring(5, data.indexOf(';') > 0 ? data.indexOf(';') : comma);
            data = data.substring(comma + 1);
        }
        try {
            Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "The file is not valid base64.");
        }
        int id = st.newId();
        String name = fileName != null && !fileName.isBlank() ? fileName : "file-" + id + extension(fileType);
        JsonObject rec = obj("Id", id, "FileName", name, "FileType", fileType, "Data", data,
                "Owner", owner == null ? null : str(owner, "UserName"), "Url", "{base}files/uploads/" + id + "/" + urlName(name));
        list(st.data, "Uploads").add(rec);
        return rec;
    }

    static JsonObject uploadById(Store st, int id) {
        return findById(list(st.data, "Uploads"), "Id", id);
    }

    /** An attachment as the app's Attachment model reads it: {Id (string), FileName, Url, AttachmentId}. */
    static JsonObject attachment(Store st, int id) {
        JsonObject up = uploadById(st, id);
        if (up != null) {
            return obj("Id", String.valueOf(id), "FileName", str(up, "FileName"), "Url", str(up, "Url"), "AttachmentId", id);
        }
        JsonObject doc = findById(list(st.data, "Documents"), "Id", id);
        if (doc != null) {
            return obj("Id", String.valueOf(id), "FileName", str(doc, "FileName"), "Url", "{base}files/docs/" + id + documentExtension(doc),
                    "AttachmentId", id);
        }
        return null;
    }

    static com.google.gson.JsonArray attachments(Store st, JsonObject rec, String idsKey) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonElement e : list(rec, idsKey)) {
            JsonObject a = attachment(st, e.getAsInt());
            if (a != null) out.add(a);
        }
        return out;
    }

    /** GET api/getDocumentData: any stored file or company document by its id, with its bytes. */
    static Object documentData(Store st, StubServer.Req req) {
        String raw = req.q("attachmentId");
        int id;
        try {
            id = Integer.parseInt(raw == null ? "" : raw.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "The parameter 'attachmentId' must be a number.");
        }
        JsonObject up = uploadById(st, id);
        if (up != null) {
            String b64 = str(up, "Data");
            return obj("Id", id, "FileExtension", extension(str(up, "FileType"), str(up, "FileName")), "Attachment", b64,
                    "AttachmentBytes", b64, "FileName", str(up, "FileName"), "Url", str(up, "Url"), "Title", str(up, "FileName"));
        }
        JsonObject doc = findById(list(st.data, "Documents"), "Id", id);
        if (doc != null) {
            String ext = documentExtension(doc);
            byte[] bytes = ext.equals(".pdf") ? pdf(str(doc, "Title"), documentLines(doc)) : png(96, 96, 0x0072BC);
            String b64 = Base64.getEncoder().encodeToString(bytes);
            return obj("Id", id, "FileExtension", ext, "Attachment", b64, "AttachmentBytes", b64,
                    "FileName", str(doc, "FileName"), "Url", "{base}files/docs/" + id + ext, "Title", str(doc, "Title"));
        }
        throw new ApiError(404, "The document was not found.");
    }

    /** ".png" for a company document named as a picture (served as a plain PNG), else ".pdf". */
    private static String documentExtension(JsonObject doc) {
        return HomeApi.lower(str(doc, "FileName")).endsWith(".png") ? ".png" : ".pdf";
    }

    private static List<String> documentLines(JsonObject doc) {
        List<String> lines = new ArrayList<>();
        lines.add("Demo Manufacturing Co. - benefits document " + num(doc, "Id", 0));
        lines.add("This is a sample document of the demo company.");
        lines.add("Call 1-800-555-0100 with any question.");
        return lines;
    }

    // ---------------------------------------------------------------------------------------------
    // Serving
    // ---------------------------------------------------------------------------------------------

    private static Object serve(Store st, String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("uploads/")) {
            String[] parts = path.split("/");
            JsonObject up = parts.length > 1 ? uploadById(st, parseInt(parts[1])) : null;
            if (up == null) throw new ApiError(404, "The file was not found.");
            return new Raw(200, mime(str(up, "FileType"), str(up, "FileName")), Base64.getMimeDecoder().decode(str(up, "Data")));
        }
        if (lower.startsWith("docs/") && lower.endsWith(".pdf")) {
            int id = parseInt(path.substring(5, path.length() - 4));
            JsonObject doc = findById(list(st.data, "Documents"), "Id", id);
            if (doc == null) throw new ApiError(404, "The document was not found.");
            return new Raw(200, "application/pdf", pdf(str(doc, "Title"), documentLines(doc)));
        }
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            int h = path.hashCode();
            int rgb = 0x404040 | (h & 0x3F3F3F) | 0x1F1F1F;
            return new Raw(200, "image/png", png(96, 96, rgb));
        }
        throw new ApiError(404, "The file was not found.");
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String extension(String fileType) {
        if (fileType == null || fileType.isBlank()) return "";
        if (fileType.startsWith(".")) return fileType;
        int slash = fileType.indexOf('/');
        return "." + (slash >= 0 ? fileType.substring(slash + 1) : fileType);
    }

    private static String extension(String fileType, String fileName) {
        String e = extension(fileType);
        if (e.isEmpty() && fileName != null && fileName.lastIndexOf('.') > 0) e = fileName.substring(fileName.lastIndexOf('.'));
        return e;
    }

    static String mime(String fileType, String fileName) {
        if (fileType != null && fileType.contains("/")) return fileType;
        String e = extension(fileType, fileName).toLowerCase(Locale.ROOT);
        switch (e) {
            case ".pdf": return "application/pdf";
            case ".png": return "image/png";
            case ".jpg":
            case ".jpeg": return "image/jpeg";
            case ".txt": return "text/plain";
            default: return "application/octet-stream";
        }
    }

    private static String urlName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    // ---------------------------------------------------------------------------------------------
    // Hand-written PDF and PNG
    // ---------------------------------------------------------------------------------------------

    /** A one-page PDF (Letter size, Helvetica) with a title and a few lines of text. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 20 Tf 72 720 Td (").append(pdfText(title)).append(") Tj ET\n");
        int y = 690;
        for (String line : lines) {
            content.append("BT /F1 12 Tf 72 ").append(y).append(" Td (").append(pdfText(line)).append(") Tj ET\n");
            y -= 18;
        }
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length + " >>\nstream\n" + new String(stream, StandardCharsets.ISO_8859_1) + "endstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : (s == null ? "" : s).toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\');
            b.append(c < 256 ? c : '?');
        }
        return b.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** A w×h PNG of one colour (0xRRGGBB). */
    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
