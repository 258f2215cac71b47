/*
 * A six-box code entry: a hidden EditText takes the typing, and its text is mirrored one character
 * per TextView box. After each change, the watcher caches the text, hides the cursor and
 * long-press once anything is typed, and tells the InputCompleteListener whether the code is
 * complete. It then fills and enables the boxes in order. getEditContent returns the cached text,
 * which is null until the first edit.
 */
package com.talveren.greemall2.login.view.myview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveren.greemall2.R;

public class VerifyCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }

    private String editContent;
    /**
     * Sizes the box array and the fill loop, and matches the six box ids wired in the constructor;
     * changing it means changing both the ids and those assignments.
     */
    private static int codeLength = 6;
    private EditText editText;
    private TextView[] codeViews;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.view_verify_code, this);

        codeViews = new TextView[codeLength]; //验证码输入的个数
        codeViews[0] = findViewById(R.id.tv_0);
        codeViews[1] = findViewById(R.id.tv_1);
        codeViews[2] = findViewById(R.id.tv_2);
        codeViews[3] = findViewById(R.id.tv_3);
        codeViews[4] = findViewById(R.id.tv_4);
        codeViews[5] = findViewById(R.id.tv_5);
        editText = findViewById(R.id.edit_text_view);   //隐藏的验证码输入框
        initTextWatcher();

    }

    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editContent = editText.getText().toString();

                // With any input present, the cursor is hidden and long-press (and with it the
                // paste menu) is turned off; both come back when the field is emptied.
                if (editContent.length() > 0) {
                    editText.setLongClickable(false);
                    editText.setCursorVisible(false);
                } else {
                    editText.setLongClickable(true);
                    editText.setCursorVisible(true);
                }
                if (inputCompleteListener != null) {
                    // The test is at least six characters, so longer text still counts as
                    // complete, but only the first six characters are shown.
                    if (editContent.length() >= codeLength) {
                        inputCompleteListener.onInputComplete();
                    } else {
                        inputCompleteListener.onInputIncomplete();
                    }
                }
                for (int i = 0; i < codeLength; i++) {
                    TextView tv = codeViews[i];
                    // Text "123" fills and enables boxes 0–2, and leaves boxes 3–5 empty and
                    // disabled.
                    if (i < editContent.length()) {
                        tv.setText(String.valueOf(editContent.charAt(i)));
                        tv.setEnabled(true);
                    } else {
                        tv.setText("");
                        tv.setEnabled(false);
                    }
                }
            }
        });
    }


    /**
     * Null until the first text change, then the full text, even if it is longer than six
     * characters.
     */
    public String getEditContent() {
        return editContent;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

}
