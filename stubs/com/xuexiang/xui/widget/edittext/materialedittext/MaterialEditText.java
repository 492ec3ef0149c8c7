// Stand-in for XUI (not served): an input that checks itself against the pattern its layout gives.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.xuexiang.xui.utils.ResUtils;

public class MaterialEditText extends AppCompatEditText {
    private final String regexp;
    private final String errorMessage;

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        regexp = ResUtils.attrString(context, attrs, "met_regexp");
        errorMessage = ResUtils.attrString(context, attrs, "met_errorMessage");
    }

    /**
     * Shows the error and answers false when the text doesn't match the pattern.
     */
    public boolean validate() {
        boolean valid = getEditValue().matches(regexp);
        setError(valid ? null : errorMessage);
        return valid;
    }

    public String getEditValue() {
        return getText().toString();
    }
}
