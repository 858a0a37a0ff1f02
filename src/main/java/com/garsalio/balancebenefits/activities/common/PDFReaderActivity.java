/*
 * Fetches a document, writes it into the app's cache directory, and shows it as a list of rendered
 * PDF pages, as one decoded image, or as an error text when any step fails. onCreate picks one
 * fetch path from the intent extras. The API callbacks then hand a url or base64 content to
 * openUrl or openBase64, which download or decode and write the file on a single background
 * executor. They come back to the main thread through showFile, which checks the file's first
 * bytes to choose showPdf or a bitmap. The renderer and its file descriptor live in fields from
 * showPdf until closeRenderer, which onDestroy calls after stopping the executor.
 */
package com.garsalio.balancebenefits.activities.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity;
import com.garsalio.balancebenefits.models.Attachment;
import com.garsalio.balancebenefits.models.BenefitPlanAttachment;
import com.garsalio.balancebenefits.models.DocumentData;
import com.garsalio.balancebenefits.models.FAQAnswer;
import com.garsalio.balancebenefits.models.FAQAnswersGroup;
import com.garsalio.balancebenefits.models.responses.FAQAnswersResponse;
import com.garsalio.balancebenefits.network.ApiHandler;
import com.garsalio.balancebenefits.tracking.GlobalTracker;
import com.garsalio.balancebenefits.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shows a document: a PDF page by page, or an image. What to show comes in one of three ways:
 * <ul>
 * <li>EXTRA_ANSWER_TOKEN: a benefit FAQ answer. The answer is fetched and its document opened at
 * the answer's page.</li>
 * <li>EXTRA_ATTACHMENT with EXTRA_DOCUMENT_TYPE: an attachment known only by id (requests, cards,
 * coaching). Its content is fetched with getDocumentData.</li>
 * <li>EXTRA_ATTACHMENT alone: an attachment with its own url.</li>
 * </ul>
 * The content is written to a cache file first, since PdfRenderer reads from a file. Anything that
 * cannot be fetched or shown ends in an error text.
 */
public class PDFReaderActivity extends BaseAppCompatActivity {

    /**
     * The attachment types of getDocumentData, one per screen that sends attachments by id. The
     * coaching chat sends 0.
     */
    public enum DocumentType {
        /**
         * getValue(), not ordinal(), gives these numbers: they start at 1 while ordinals start at
         * 0, so CARDS gives 5 although its ordinal is 4.
         */
        VIRTUAL_CONCIERGE(1),
        HEALTH_ADVOCACY(2),
        WELLNESS(3),
        COUNSELING(4),
        CARDS(5);

        private final int value;

        DocumentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static final String EXTRA_ATTACHMENT = "extra_attachment";
    /**
     * EXTRA_DOCUMENT_TYPE is tested by presence in onCreate, so any value it holds, even 0,
     * selects the getDocumentData path.
     */
    public static final String EXTRA_DOCUMENT_TYPE = "extra_document_type";
    public static final String EXTRA_ANSWER_TOKEN = "extra_answer_token";
    public static final String EXTRA_COLOR_RES_ID = "extra_color_res_id";
    public static final String EXTRA_ORIGIN_SCREEN = "extra_origin_screen";
    public static final String EXTRA_TITLE = "extra_title";

    /**
     * Subfolder of getCacheDir() that writeCacheFile writes into; files keep their cleaned names,
     * so a later document with the same name replaces an earlier one.
     */
    private static final String DOCUMENTS_CACHE_DIR = "documents";

    private Toolbar toolbar;
    private RecyclerView pagesRecyclerView;
    private ImageView imageView;
    private TextView errorTextView;

    /**
     * One thread runs every download and decode in submission order. After shutdownNow in
     * onDestroy, execute would be rejected, which is why openUrl and openBase64 check isShutdown
     * first.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Open from showPdf until closeRenderer; PagesAdapter opens pages through it while rows are
     * bound, so it has to stay open as long as the list is shown.
     */
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor pdfFileDescriptor;

    private String title;
    /** 1-based page to show first; 0 shows the document from the top. */
    private int initialPage;

    /**
     * The order of the branches sets precedence. An answer token wins over any attachment; next
     * comes an id-based attachment with a document type, then the attachment's own url. A missing
     * attachment or an empty url ends in the error text. The title is resolved before setToolbar,
     * so the toolbar starts with the extra, the file name or the generic label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);

        toolbar = findViewById(R.id.toolbar);
        pagesRecyclerView = findViewById(R.id.pdf_reader_pages_recycler_view);
        imageView = findViewById(R.id.pdf_reader_image_view);
        errorTextView = findViewById(R.id.pdf_reader_error_textview);

        trackScreen();

        Attachment attachment = (Attachment) getIntent().getSerializableExtra(EXTRA_ATTACHMENT);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title == null && attachment != null) {
            title = attachment.getFileName();
        }
        setToolbar();

        String answerToken = getIntent().getStringExtra(EXTRA_ANSWER_TOKEN);
        if (answerToken != null) {
            requestFAQAnswer(answerToken);
        } else if (attachment == null) {
            showError(R.string.pdf_reader_error);
        } else if (getIntent().hasExtra(EXTRA_DOCUMENT_TYPE)) {
            requestDocumentData(getIntent().getIntExtra(EXTRA_DOCUMENT_TYPE, 0), attachment);
        } else if (attachment.getUrl() != null && !attachment.getUrl().isEmpty()) {
            openUrl(attachment.getUrl(), attachment.getFileName());
        } else {
            showError(R.string.pdf_reader_error);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void trackScreen() {
        // Only documents opened from the promotional overview are tracked, as the videos are.
        String originScreen = getIntent().getStringExtra(EXTRA_ORIGIN_SCREEN);
        if ("PromotionalOverview".equals(originScreen)) {
            GlobalTracker.Companion.getInstance().trackScreen(this, "PromotionalDocument", null);
        }
    }

    private void setToolbar() {
        // A null title shows the generic document label; the fetch callbacks replace it only while
        // title is still null, so a title from the extras or the file name is never overwritten.
        toolbar.setTitle(title != null ? title : getString(R.string.pdf_reader_document));
        // The extra is a colour value (a menu colour), despite its name; absent, the layout's
        // colour stays.
        Bundle extras = getIntent().getExtras();
        // Reading through get() and instanceof gives no fallback value: an absent extra, or one
        // that is not an Integer, leaves the layout's background untouched, where getIntExtra
        // would return a default colour.
        Object color = extras != null ? extras.get(EXTRA_COLOR_RES_ID) : null;
        if (color instanceof Integer) {
            toolbar.setBackgroundColor((Integer) color);
        }
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // ** Fetching ** //

    private void requestDocumentData(final int documentType, final Attachment attachment) {
        showLoader();
        // Only the attachment's id goes to the server. The reply supplies the name, extension and
        // content, with the attachment's own file name as the fallback name.
        ApiHandler.getInstance().getDocumentData(documentType, attachment.getId(), new ApiHandler.APICallback<DocumentData>() {
            @Override
            public void onSuccess(DocumentData response) {
                hideLoader();
                if (response == null) {
                    showError(R.string.pdf_reader_error);
                    return;
                }
                if (title == null && response.getTitle() != null) {
                    title = response.getTitle();
                    toolbar.setTitle(title);
                }
                String fileName = response.getFileName() != null ? response.getFileName() : attachment.getFileName();
                String extension = extensionOf(response.getFileExtension(), fileName);
                // attachmentBytes wins when it is non-empty, otherwise attachment is used. For
                // example, empty bytes and an attachment starting with "http" lead to the download
                // branch below.
                String content = notEmpty(response.getAttachmentBytes()) ? response.getAttachmentBytes() : response.getAttachment();
                // Content not starting with "http" is taken as base64, bare or as a data URL.
                // Content starting with it is downloaded. response.getUrl() is tried only when
                // both content fields are empty.
                if (notEmpty(content) && !content.startsWith("http")) {
                    openBase64(content, fileName, extension);
                } else if (notEmpty(content)) {
                    openUrl(content, fileName);
                } else if (notEmpty(response.getUrl())) {
                    openUrl(response.getUrl(), fileName);
                } else {
                    showError(R.string.pdf_reader_error);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                hideLoader();
                showError(R.string.pdf_reader_error);
            }

            @Override
            public void onNetworkError() {
                hideLoader();
                // The retry re-enters with the same type and attachment, so the loader and the
                // request start over from the dialog button.
                UIUtils.showNoNetworkDialog(PDFReaderActivity.this, (dialog, which) -> requestDocumentData(documentType, attachment));
            }
        });
    }

    private void requestFAQAnswer(final String answerToken) {
        showLoader();
        ApiHandler.getInstance().getFAQAnswer(answerToken, new ApiHandler.APICallback<FAQAnswersResponse>() {
            @Override
            public void onSuccess(FAQAnswersResponse response) {
                hideLoader();
                // A null response and a response without an answers group both end in the error
                // text.
                FAQAnswersGroup group = response != null ? response.getAnswers() : null;
                if (group == null) {
                    showError(R.string.pdf_reader_error);
                    return;
                }
                // The first answer that points at a document decides what is shown and on which
                // page; without one, the first plan document is shown from the top.
                if (group.getAnswers() != null) {
                    for (FAQAnswer answer : group.getAnswers()) {
                        // LinkAttachment counts only when it is a link.
                        String url = notEmpty(answer.getAttachmentUrl()) ? answer.getAttachmentUrl()
                                : (notEmpty(answer.getLinkAttachment()) && answer.getLinkAttachment().startsWith("http") ? answer.getLinkAttachment() : null);
                        if (notEmpty(url)) {
                            if (title == null) {
                                title = notEmpty(answer.getQuestion()) ? answer.getQuestion() : answer.getFilename();
                                toolbar.setTitle(title);
                            }
                            // Kept for showPdf, which scrolls only when the value lies between 2
                            // and the page count. For example, 3 on a 10-page PDF opens at the
                            // third page, while 0 or 12 opens at the top.
                            initialPage = answer.getPageNo();
                            openUrl(url, answer.getFilename());
                            return;
                        }
                    }
                }
                // Reached only when no answer had a usable url. initialPage has not been set on
                // this path, so the plan document opens at the top.
                if (group.getBenefitPlanAttachments() != null) {
                    for (BenefitPlanAttachment planAttachment : group.getBenefitPlanAttachments()) {
                        if (notEmpty(planAttachment.getUrl())) {
                            if (title == null) {
                                title = planAttachment.getFilename();
                                toolbar.setTitle(title);
                            }
                            openUrl(planAttachment.getUrl(), planAttachment.getFilename());
                            return;
                        }
                    }
                }
                showError(R.string.pdf_reader_error);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                hideLoader();
                showError(R.string.pdf_reader_error);
            }

            @Override
            public void onNetworkError() {
                hideLoader();
                UIUtils.showNoNetworkDialog(PDFReaderActivity.this, (dialog, which) -> requestFAQAnswer(answerToken));
            }
        });
    }

    /**
     * Base64 content, bare or as a data URL ("data:application/pdf;base64,...").
     */
    private void openBase64(final String content, final String fileName, final String extension) {
        // After onDestroy the executor is shut down and would reject the task, so the call returns
        // without showing anything.
        if (executor.isShutdown()) {
            return;
        }
        showLoader();
        executor.execute(() -> {
            File file = null;
            try {
                // For a data URL everything up to and including the first comma is dropped; bare
                // content is decoded as it is.
                String base64 = content.startsWith("data:") ? content.substring(content.indexOf(',') + 1) : content;
                // Malformed base64 throws IllegalArgumentException, caught below, so file stays
                // null and showFile shows the error text.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                file = writeCacheFile(bytes, fileName, extension);
            } catch (IllegalArgumentException | IOException e) {
                e.printStackTrace();
            }
            final File result = file;
            // Views are touched only on the main thread. showFile itself checks whether the
            // activity is finishing, since this can run after it closed.
            runOnUiThread(() -> {
                hideLoader();
                showFile(result);
            });
        });
    }

    private void openUrl(final String url, final String fileName) {
        if (executor.isShutdown()) {
            return;
        }
        showLoader();
        executor.execute(() -> {
            File file = null;
            HttpURLConnection connection = null;
            try {
                // Only http and https urls give an HttpURLConnection. Any other scheme makes this
                // cast throw ClassCastException, a RuntimeException caught below.
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                // Any 2xx status counts as success, for example 200 / 100 == 2. A status such as
                // 404 leaves file null and ends in the error text.
                if (connection.getResponseCode() / 100 == 2) {
                    byte[] bytes;
                    try (InputStream in = connection.getInputStream()) {
                        bytes = readAll(in);
                    }
                    // Without a given name, the url's last path segment is used. The extension
                    // comes from that name, or from the url itself when there is no segment. For
                    // example, a url ending in "/plan.pdf?x=1" gives the name "plan.pdf" and the
                    // extension "pdf".
                    String name = fileName != null ? fileName : lastPathSegment(url);
                    file = writeCacheFile(bytes, name, extensionOf(null, name != null ? name : url));
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final File result = file;
            runOnUiThread(() -> {
                hideLoader();
                showFile(result);
            });
        });
    }

    // ** Showing ** //

    private void showFile(File file) {
        // Results posted after the user left are dropped without touching the views.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (file == null) {
            showError(R.string.pdf_reader_error);
            return;
        }
        // The choice goes by content, not by extension, so a PDF saved under an image name still
        // renders as pages.
        if (isPdf(file)) {
            showPdf(file);
        } else {
            // A file that is neither a PDF nor decodable as a bitmap gets the "unsupported" text
            // rather than the generic error.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                errorTextView.setVisibility(View.GONE);
                pagesRecyclerView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bitmap);
            } else {
                showError(R.string.pdf_reader_unsupported);
            }
        }
    }

    private void showPdf(File file) {
        try {
            // The descriptor has to stay open as long as the renderer reads from it. Both are
            // released together in closeRenderer, on the failure paths below as well.
            pdfFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(pdfFileDescriptor);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            closeRenderer();
            showError(R.string.pdf_reader_error);
            return;
        } catch (LinkageError e) {
            // The platform has no working PDF renderer (its native parts are missing).
            e.printStackTrace();
            closeRenderer();
            showError(R.string.pdf_reader_unsupported);
            return;
        }
        // An empty PDF is handled like a broken one: the renderer is closed and the generic error
        // is shown.
        if (pdfRenderer.getPageCount() == 0) {
            closeRenderer();
            showError(R.string.pdf_reader_error);
            return;
        }
        errorTextView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        pagesRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pagesRecyclerView.setLayoutManager(layoutManager);
        pagesRecyclerView.setAdapter(new PagesAdapter(pdfRenderer));
        // initialPage is 1-based while adapter positions are 0-based, hence initialPage - 1. Page
        // 1 is already at the top, so only values above 1 scroll.
        if (initialPage > 1 && initialPage <= pdfRenderer.getPageCount()) {
            layoutManager.scrollToPositionWithOffset(initialPage - 1, 0);
        }
    }

    /**
     * Only visibility and text change here; a renderer that is already open stays open until
     * closeRenderer.
     */
    private void showError(int messageResId) {
        pagesRecyclerView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(messageResId);
    }

    @Override
    protected void onDestroy() {
        // The executor stops before the renderer closes. A result that a running task still posts
        // meets showFile's isDestroyed check.
        executor.shutdownNow();
        closeRenderer();
        super.onDestroy();
    }

    /**
     * Each field is nulled after closing, so a second call does nothing. The renderer is closed
     * before the descriptor it reads from.
     */
    private void closeRenderer() {
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        if (pdfFileDescriptor != null) {
            try {
                pdfFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfFileDescriptor = null;
        }
    }

    /**
     * One row per PDF page, rendered when the row is bound, at the width of the list.
     */
    private static class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.PageViewHolder> {

        /**
         * Owned by the activity, which closes it in closeRenderer; the adapter only reads pages
         * and the page count from it.
         */
        private final PdfRenderer renderer;

        PagesAdapter(PdfRenderer renderer) {
            this.renderer = renderer;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain ImageViews built in code. Each is as wide as the list, takes its
            // height from the bitmap through adjustViewBounds, and has 4dp of space above and
            // below.
            ImageView pageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = UIUtils.dpToPx(parent.getContext(), 4);
            params.setMargins(0, margin, 0, margin);
            pageView.setLayoutParams(params);
            pageView.setAdjustViewBounds(true);
            pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new PageViewHolder(pageView);
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            ImageView pageView = (ImageView) holder.itemView;
            // The screen width is used rather than the view width, so every row's bitmap has the
            // same width whether or not the view has been measured.
            int width = pageView.getResources().getDisplayMetrics().widthPixels;
            // PdfRenderer allows only one open page at a time; try-with-resources closes this page
            // before the next row binds.
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                // The height keeps the page's aspect ratio. For example, width 1080 and a 612x792
                // page give 1080*792/612 ≈ 1397.6, rounded to 1398. The Math.max calls guard
                // against a zero page width and keep the height at least 1.
                int height = Math.max(1, Math.round((float) width * page.getHeight() / Math.max(1, page.getWidth())));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Pages are transparent where nothing is printed.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pageView.setImageBitmap(bitmap);
            }
        }

        @Override
        public int getItemCount() {
            // The page count of the open renderer; showPdf creates the adapter only when it is
            // above 0.
            return renderer.getPageCount();
        }

        static class PageViewHolder extends RecyclerView.ViewHolder {
            PageViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    // ** Files ** //

    private File writeCacheFile(byte[] bytes, String fileName, String extension) throws IOException {
        // Runs on the executor thread; a folder that is missing and cannot be created becomes an
        // IOException, which leads to the error text.
        File dir = new File(getCacheDir(), DOCUMENTS_CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Every character outside letters, digits, dot, underscore and hyphen becomes "_", so "a/b
        // c.pdf" becomes "a_b_c.pdf". A null name becomes "document".
        String name = fileName != null ? fileName.replaceAll("[^A-Za-z0-9._-]", "_") : "document";
        // The extension is added only when the lower-cased name does not already end with it:
        // "Plan.PDF" with "pdf" stays, and "plan" becomes "plan.pdf". A null extension leaves the
        // name as it is.
        if (extension != null && !name.toLowerCase(Locale.US).endsWith("." + extension)) {
            name = name + "." + extension;
        }
        File file = new File(dir, name);
        // An existing file with the same name is overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads in 16 KB chunks until the end of the stream; the whole body is held in memory
        // before it is written.
        byte[] buffer = new byte[16384];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * A file is taken as a PDF by its first bytes ("%PDF"), whatever its name says.
     */
    private static boolean isPdf(File file) {
        // A file shorter than 4 bytes, or one that cannot be opened, counts as not a PDF.
        byte[] header = new byte[4];
        try (InputStream in = new java.io.FileInputStream(file)) {
            return in.read(header) == 4 && header[0] == '%' && header[1] == 'P' && header[2] == 'D' && header[3] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * "pdf" from ".pdf", "PDF" or, without a given extension, from a name like "plan.pdf".
     */
    private static String extensionOf(String extension, String fileName) {
        // A non-empty given extension wins; only when it is null or empty is the name examined.
        String value = extension;
        if (!notEmpty(value) && fileName != null) {
            String name = fileName;
            int query = name.indexOf('?');
            if (query >= 0) {
                name = name.substring(0, query);
            }
            int dot = name.lastIndexOf('.');
            int slash = name.lastIndexOf('/');
            // A dot counts only after the last slash, so a url ending in "/v1.2/file" gives no
            // extension instead of "2/file".
            value = dot > slash ? name.substring(dot + 1) : null;
        }
        // Nothing found, for example from "plan." or from a name without a dot, gives null.
        if (!notEmpty(value)) {
            return null;
        }
        // All dots are removed and the result is lower-cased, so ".PDF" gives "pdf".
        return value.replace(".", "").toLowerCase(Locale.US);
    }

    private static String lastPathSegment(String url) {
        String path = url;
        // The query is cut off first, then the text after the last slash is taken. A url ending in
        // "/" gives null, and a string without a slash is returned whole.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String segment = path.substring(path.lastIndexOf('/') + 1);
        return segment.isEmpty() ? null : segment;
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
