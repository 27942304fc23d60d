// Stand-in for com.shawnlin.numberpicker.NumberPicker (NumberPicker): keeps min, max and value (from np_min/np_max/np_value or the setters) and shows the value.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only a text view: no wheel, scrolling or touch input, so the user cannot change the value,
 * unlike the library's scrollable picker.
 */
public class NumberPicker extends LinearLayout {
    private final TextView text;
    private int minValue;
    private int maxValue = 100;
    private int value;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        addView(text);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("np_min".equals(name)) minValue = attrs.getAttributeIntValue(i, minValue);
            else if ("np_max".equals(name)) maxValue = attrs.getAttributeIntValue(i, maxValue);
            else if ("np_value".equals(name)) value = attrs.getAttributeIntValue(i, value);
        }
        setValue(value);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(value);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        text.setText(String.valueOf(this.value));
    }
}
