// Stand-in for maskara's com.santalu.maskara.widget.MaskEditText: an EditText that layouts can
// inflate. The app sets no mask on it, so it behaves as a plain EditText.
package com.santalu.maskara.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskEditText extends EditText {

    public MaskEditText(Context context) {
        super(context);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
