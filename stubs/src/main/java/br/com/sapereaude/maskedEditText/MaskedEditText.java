/*
 * Takes the mask from app:mask with '#' fixed as the slot mark, where the library also reads
 * app:char_representation for that mark, and getRawText() strips the mask from whatever text the
 * field holds instead of reading a buffer of typed characters.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the MaskedEditText library (not served by any registry): an EditText that knows its
 * mask (the app:mask attribute, '#' for each entered character) and gives back the entered
 * characters without the mask's fixed parts through getRawText(). It does not reformat as the user
 * types.
 */
public class MaskedEditText extends AppCompatEditText {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private String mask;

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = attrs == null ? null : attrs.getAttributeValue(APP_NS, "mask");
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mask = attrs == null ? null : attrs.getAttributeValue(APP_NS, "mask");
    }

    /**
     * The entered letters and digits. A fixed prefix of the mask (such as "+7" in
     * "+7 (###) ###-##-##") is left out when the text starts with it.
     */
    public String getRawText() {
        String text = getText() == null ? "" : getText().toString();
        if (mask != null) {
            int firstSlot = mask.indexOf('#');
            String prefix = (firstSlot < 0 ? mask : mask.substring(0, firstSlot)).trim();
            if (!prefix.isEmpty() && text.startsWith(prefix)) {
                text = text.substring(prefix.length());
            }
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                raw.append(c);
            }
        }
        return raw.toString();
    }
}
