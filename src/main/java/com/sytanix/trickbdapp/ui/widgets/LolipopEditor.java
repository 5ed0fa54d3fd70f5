package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

import app.network.ImageUtils;
import app.callbacks2.ActionClickListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * WebView based rich text editor, driven through the RE script of editor.html.
 */

public class LolipopEditor extends LollipopView {

    /**
     * Holds the last known content: it is set by setHtml before its script runs, and replaced by
     * the decoded re-callback payload whenever the page reports a change.
     */
    public String html;
    /**
     * Becomes true only once the editor page itself has finished loading; runScript polls this
     * flag.
     */
    public boolean loaded = false;
    public DecorationChangeListener decorationChangeListener;
    public InitialLoadListener initialLoadListener;
    /**
     * Used only as a cast target in the re-callback branch; nothing is called on it directly.
     */
    public TextChangeListener textChangeListener;
    public static final int defaultValue = 0;

    public interface InitialLoadListener {
        void onInitialLoad(boolean isReady);
    }

    public interface DecorationChangeListener {
        void onStateChanged(String text, List<StyleType> types);
    }

    public interface TextChangeListener {
    }

    /**
     * A constant is reported only when its name appears in the upper-cased re-state payload.
     */
    public enum StyleType {
        BOLD,
        ITALIC,
        SUBSCRIPT,
        SUPERSCRIPT,
        STRIKETHROUGH,
        UNDERLINE,
        H1,
        H2,
        H3,
        H4,
        H5,
        H6,
        ORDEREDLIST,
        UNORDEREDLIST,
        JUSTIFYCENTER,
        JUSTIFYFULL,
        JUSTUFYLEFT,
        JUSTIFYRIGHT,

    }

    public class EditorWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            String decode;
            try {
                // The whole URL is decoded first; if decoding fails, false is returned and the
                // WebView loads the URL itself.
                decode = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // No handling
                return false;
            }

            // Only a URL that starts with the prefix counts. The prefix is stripped from the
            // decoded text, and returning true keeps the WebView from navigating.
            if (TextUtils.indexOf(url, "re-callback://") == 0) {
                html = decode.replaceFirst("re-callback://", "");

                if (textChangeListener != null) {
                    // textChangeListener must be an ActionClickListener whose target is a
                    // WritePostFragment, or this cast throws ClassCastException. That fragment's
                    // editor and title fields decide between publish plus checkContentChanged and
                    // saveDraft.
                    WritePostFragment fragment = (WritePostFragment) ((ActionClickListener) textChangeListener).target;
                    // Both limits are strict. Content over maxLength bytes (default charset) and a
                    // title over minLength characters are needed to enable submit.
                    if (fragment.editor.getHtml().getBytes().length > fragment.maxLength
                            && fragment.titleEdittext.getText().toString().length() > fragment.minLength) {
                        fragment.publish();
                        fragment.checkContentChanged();
                    } else {
                        fragment.saveDraft();
                    }
                }
                return true;
            } else if (TextUtils.indexOf(url, "re-state://") == 0) {

                // Example: the payload bold,h2 becomes BOLD,H2, and the loop below yields the list
                // [BOLD, H2] in enum order.
                decode = decode.replaceFirst("re-state://", "").toUpperCase(Locale.ENGLISH);
                List<StyleType> currentStyleType = new ArrayList<>();
                for (StyleType type : StyleType.values()) {
                    if (TextUtils.indexOf(decode, type.name()) != -1) {
                        currentStyleType.add(type);
                    }
                }

                if (decorationChangeListener != null) {
                    decorationChangeListener.onStateChanged(decode, currentStyleType);
                }
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Loading any other URL sets loaded back to false, which makes runScript wait again;
            // the listener receives the same flag.
            loaded = url.equalsIgnoreCase("file:///android_asset/editor.html");

            if (initialLoadListener != null) {
                initialLoadListener.onInitialLoad(loaded);
            }
        }

    }

    public LolipopEditor(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.webViewStyle);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new EditorWebViewClient());
        // Loading starts here, but loaded is still false, so runScript queues the gravity scripts
        // below until the page finishes.
        loadUrl("file:///android_asset/editor.html");
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.gravity
                });
        // The value is -1 when no gravity attribute is set, which matches no case. The switch
        // compares whole values, so a combined gravity such as top|left also matches no case and
        // applies nothing.
        int gravity = ta.getInt(0, -1);
        switch (gravity) {
            case Gravity.CENTER:
                runScript("javascript:RE.setVerticalAlign(\"middle\")");
                runScript("javascript:RE.setTextAlign(\"center\")");
                break;
            case Gravity.TOP:
                runScript("javascript:RE.setVerticalAlign(\"top\")");
                break;
            case Gravity.BOTTOM:
                runScript("javascript:RE.setVerticalAlign(\"bottom\")");
                break;
            case Gravity.CENTER_VERTICAL:
                runScript("javascript:RE.setVerticalAlign(\"middle\")");
                break;
            case Gravity.LEFT:
                runScript("javascript:RE.setTextAlign(\"left\")");
                break;
            case Gravity.RIGHT:
                runScript("javascript:RE.setTextAlign(\"right\")");
                break;
            case Gravity.CENTER_HORIZONTAL:
                runScript("javascript:RE.setTextAlign(\"center\")");
                break;
        }
        ta.recycle();
    }

    public void runScript(final String script) {
        if (loaded) {
            // From KitKat on, the script is evaluated directly; older versions run it by loading
            // it as a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                evaluateJavascript(script, null);
            } else {
                loadUrl(script);
            }
        } else {
            // Until the page has loaded, the call re-posts itself every 100 ms, with no limit, for
            // as long as loaded stays false.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    runScript(script);
                }
            }, 100);
        }
    }


    public void setHtml(String contents) {
        if (contents == null) {
            contents = "";
        }
        try {
            // URLEncoder turns quotes, spaces and other special characters into %XX or + forms, so
            // the content cannot close the single-quoted JavaScript literal; for example, it's
            // becomes it%27s.
            runScript("javascript:RE.setHtml('" + URLEncoder.encode(contents, "UTF-8") + "');");
        } catch (UnsupportedEncodingException e) {
        }
        // html is updated at once, so getHtml returns the new content even before the page has
        // applied it.
        html = contents;
    }

    public void setEditorFontColor(int color) {
        runScript("javascript:RE.setBaseTextColor('" + toHexColor(color) + "');");
    }

    public void setEditorFontSize(int px) {
        runScript("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The native padding is kept, and the same values are sent to the page so the content
        // inside the editor is padded too.
        runScript("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        // still not support RTL.
        setPadding(start, top, end, bottom);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only the native view background changes; no script is sent to the page.
        super.setBackgroundColor(color);
    }

    @Override
    public void setBackground(Drawable background) {
        int quality = ImageUtils.quality;
        Bitmap bitmap;
        if (background instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) background).getBitmap();
        } else {
            // A non-bitmap drawable is drawn into a new ARGB bitmap at its intrinsic size. A size
            // of 0 or less, as a ColorDrawable reports, becomes 1 pixel, giving for example a 1x1
            // image.
            int width = background.getIntrinsicWidth();
            if (width <= 0) width = 1;
            int height = background.getIntrinsicHeight();
            if (height <= 0) height = 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            background.draw(canvas);
        }
        String encoded = ImageUtils.encode(bitmap);
        // Only a bitmap created here is recycled. A BitmapDrawable keeps its own bitmap.
        if (!(background instanceof BitmapDrawable)) {
            bitmap.recycle();
        }
        // The encoded bitmap is passed as a data URL labelled base64 PNG and becomes the page's
        // background image.
        runScript("javascript:RE.setBackgroundImage('url(data:image/png;base64," + encoded + ")');");
    }

    public void setBackground(String url) {
        // The URL is escaped for a single-quoted literal; a null URL is inserted as the text null.
        runScript("javascript:RE.setBackgroundImage('url(" + escapeJs(url) + ")');");
    }

    @Override
    public void setBackgroundResource(int resid) {
        Context context = getContext();
        int quality = ImageUtils.quality;
        // The resource is decoded into a bitmap owned by this method, so it can be recycled once
        // encoded.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resid);

        String encoded = ImageUtils.encode(bitmap);
        bitmap.recycle();
        runScript("javascript:RE.setBackgroundImage('url(data:image/png;base64," + encoded + ")');");
    }

    public void setEditorWidth(int px) {
        runScript("javascript:RE.setWidth('" + px + "px');");
    }

    public void setEditorHeight(int px) {
        runScript("javascript:RE.setHeight('" + px + "px');");
    }

    public void setInputEnabled(Boolean inputEnabled) {
        // The Boolean concatenates as true or false, or as null when the argument is null.
        runScript("javascript:RE.setInputEnabled(" + inputEnabled + ")");
    }

    public String getHtml() {
        return html;
    }

    public void setPlaceholder(String placeholder) {
        runScript("javascript:RE.setPlaceholder('" + escapeJs(placeholder) + "');");
    }


    public void setTextColor(int color) {
        runScript("javascript:RE.prepareInsert();");
        runScript("javascript:RE.setTextColor('" + toHexColor(color) + "');");
    }

    public void setTextBackgroundColor(int color) {
        runScript("javascript:RE.prepareInsert();");
        runScript("javascript:RE.setTextBackgroundColor('" + toHexColor(color) + "');");
    }

    public void setHeading(int heading) {
        runScript("javascript:RE.setHeading('" + heading + "');");
    }

    public void setFontSize(int fontSize) {
        // Values outside 1 to 7 are only logged; the script is still sent with the given number.
        if (fontSize > 7 || fontSize < 1) {
            Log.e("RichEditor", "Font size should have a value between 1-7");
        }
        runScript("javascript:RE.setFontSize('" + fontSize + "');");
    }

    public void setOnInitialLoadListener(InitialLoadListener listener) {
        initialLoadListener = listener;

    }

    public void setOnDecorationChangeListener(DecorationChangeListener listener) {
        decorationChangeListener = listener;
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }


    public final String toHexColor(int color) {
        // Masking drops the alpha byte, so for example 0xFF336699 gives #336699.
        return String.format("#%06X", Integer.valueOf(color & 0xffffff));
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added before quotes are not
        // doubled again; for example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

}
