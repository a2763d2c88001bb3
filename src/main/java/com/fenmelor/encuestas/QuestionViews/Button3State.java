/*
 * A button that steps through three states on each click and repaints its label and background
 * drawable to match. Every state change goes through setState, which stores the state and calls
 * updateView. A click then calls notifyFlashListener, so the listener sees the new state.
 * textElements is read by updateView and replaced by setTextElemenst.
 */
package com.fenmelor.encuestas.QuestionViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.fenmelor.masuno.R;

/**
 * <p>
 * Uses AppCompatButton as base class
 * <p>
 * It has only three states, represented by enum {@link FlashEnum}.
 * Each state has a fixed color and shows one of the three text elements.
 */
public class Button3State extends AppCompatButton {

    /**
     * Declaration order matters: the click handler advances by ordinal, so AUTOMATIC goes to ON,
     * ON goes to OFF, and OFF goes back to AUTOMATIC.
     */
    public static enum FlashEnum {
        AUTOMATIC, ON, OFF;
    }

    public static interface FlashListener {
        void onAutomatic();

        void onOn();

        void onOff();
    }

    public FlashEnum         state;
    public FlashListener     flashListener;
    /**
     * Index 0 is shown for AUTOMATIC, 1 for ON and 2 for OFF, so the defaults give an empty label,
     * then Si, then No.
     */
    public CharSequence[]    textElements = new CharSequence[]{"", "Si", "No"};

    public Button3State(Context context, AttributeSet attrs, boolean readOnly) {
        super(context, attrs);
        // With readOnly set, no click listener is attached, so the state changes only through
        // outside calls to setState.
        if (!readOnly) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    FlashEnum nextValue = null;
                    FlashEnum enumCurrentValue = Button3State.this.getState();
                    // Wraps with modulo over the three values: OFF has ordinal 2, so (2 + 1) % 3 =
                    // 0 gives AUTOMATIC.
                    nextValue = FlashEnum.values()[(enumCurrentValue.ordinal() + 1) % FlashEnum.values().length];
                    // Here and in the constructor false is passed, so updateView picks the yellow,
                    // green or red drawable rather than gray.
                    Button3State.this.setState(nextValue, false);
                    Button3State.this.notifyFlashListener();
                }
            });
        }
        setState(FlashEnum.AUTOMATIC, false);
    }

    /**
     * A true isEnabled paints gray for every state, while false picks yellow, green or red by
     * state; the label always follows the state.
     */
    public final void updateView(boolean isEnabled) {
        switch (state) {
            case AUTOMATIC:
                if (isEnabled) {
                    setBackgroundResource(R.drawable.btn_gray);
                } else {
                    setBackgroundResource(R.drawable.btn_yellow);
                }
                setText(textElements[0]);
                break;
            case OFF:
                setText(textElements[2]);
                if (isEnabled) {
                    setBackgroundResource(R.drawable.btn_gray);
                } else {
                    setBackgroundResource(R.drawable.btn_red);
                }
                break;
            case ON:
                setText(textElements[1]);
                if (isEnabled) {
                    setBackgroundResource(R.drawable.btn_gray);
                } else {
                    setBackgroundResource(R.drawable.btn_green);
                }
                break;
        }
    }

    public final void notifyFlashListener() {
        if (flashListener == null) {
            return;
        }
        switch (state) {
            case AUTOMATIC:
                flashListener.onAutomatic();
                break;
            case OFF:
                flashListener.onOff();
                break;
            case ON:
                flashListener.onOn();
                break;
        }
    }

    /**
     * A null state is ignored and leaves both the field and the view unchanged.
     */
    public void setState(FlashEnum state, boolean isEnabled) {
        if (state == null) {
            return;
        }
        this.state = state;
        updateView(isEnabled);
    }

    /**
     * @return the flashListener
     */
    public FlashListener getFlashListener() {
        return flashListener;
    }

    /**
     * @return the state
     */
    public FlashEnum getState() {
        return state;
    }

    /**
     * @param flashListener the flashListener to set
     */
    public void setFlashListener(FlashListener flashListener) {
        this.flashListener = flashListener;
    }

    /**
     * @param textElements the texts for AUTOMATIC, ON and OFF; ignored unless there are exactly three
     */
    public void setTextElemenst(CharSequence[] textElements) {
        // The new texts are not painted until the next updateView call.
        if (textElements.length == 3) {
            this.textElements = textElements;
        }
    }

}
