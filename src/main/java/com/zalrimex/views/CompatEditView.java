package com.zalrimex.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's EditText, with the typed text as a String and a settable length limit.
 */
public class CompatEditView extends AppCompatEditText {

    public CompatEditView(Context context) {
        super(context);
    }

    public CompatEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text as typed, never null.
     */
    @NonNull
    public String getInputText() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Replaces any earlier length limit; the other input filters stay.
     */
    public void setMaxLength(int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        setFilters(filters.toArray(new InputFilter[0]));
    }
}
