/*
 * A compound password field built from the layout_pwd_edit layout, which holds an EditText, a
 * clear icon and a show/hide checkbox. Each text change shows the clear icon (or hides it when the
 * text is empty) and passes the Editable to an optional TextChangeListener. Tapping the icon
 * empties the field and then calls an optional ClearListener. Checking the box shows the password
 * as plain text. The hint comes from the pwdHint styleable attribute. Both listeners can be set at
 * any time after construction, because each callback checks for null before calling.
 */
package com.talveren.greemall2.login.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class PwdEditLayout extends LinearLayout implements View.OnClickListener {

    private View rootView;
    /**
     * 清空按钮
     */
    private ImageView clearButton;
    /**
     * 是否显示密码
     */
    private CheckBox showPasswordCheckBox;
    /**
     * 输入框
     */
    private EditText passwordEdit;

    /**
     * 显示、隐藏密码
     *
     * @param showPassword
     */
    private void togglePasswordVisibility(EditText et_pwd, Boolean showPassword) {
        if (showPassword) {
            //显示密码
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // The caret goes after the last character once the transformation has switched; this step
        // is skipped when the field is empty.
        if (!TextUtils.isEmpty(et_pwd.getText()))
            et_pwd.setSelection(et_pwd.getText().toString().length());
    }

    /**
     * Kept so that initView can inflate the layout and read styled attributes.
     */
    private Context context;

    public PwdEditLayout(Context context) {
        this(context, null);
    }

    public PwdEditLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdEditLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before initView, which reads it.
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // returned rootView is this layout itself and findViewById searches its new children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_pwd_edit, this);
        passwordEdit = rootView.findViewById(R.id.et_pwd);
        clearButton = rootView.findViewById(R.id.iv_pwd_clear);
        showPasswordCheckBox = rootView.findViewById(R.id.cb_pwd_switch);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.PwdEditLayout);
        // The hint is null when the attribute is unset, and setHintText ignores null.
        String mHintText = mTypedArray.getString(R.styleable.PwdEditLayout_pwdHint);
        // The TypedArray is released as soon as the one string is read.
        mTypedArray.recycle();

        setHintText(mHintText);

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing through the clear icon also runs this branch, which hides the icon
                // again.
                if (s.length() < 1) {//无文本，隐藏清空按钮
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                // Fires on every edit, including the empty text written by onClick.
                if (null != textChangeListener)
                    textChangeListener.onTextChanged2(s);
            }
        });

        clearButton.setOnClickListener(this);
        // A checked box shows plain text; an unchecked box masks the input.
        showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 显示/隐藏密码
                togglePasswordVisibility(passwordEdit, isChecked);
            }
        });
    }

    /**
     * Receives the live Editable after each change to the inner EditText.
     */
    public interface TextChangeListener {
        public void onTextChanged2(Editable s);
    }

    /**
     * Replaces the field's whole filter array with a single 50-character length filter, so any
     * filters set earlier, including one from a maxLength attribute in XML, are dropped.
     */
    public void setMaxLength() {
        EditText et = passwordEdit;
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        et.setFilters(filters);
    }

    /**
     * Returns an empty string after a clear, never null.
     */
    public String getContent() {
        return passwordEdit.getText().toString();
    }

    private TextChangeListener textChangeListener;

    /**
     * Exposes the inner EditText directly, so callers can change it without going through this
     * layout.
     */
    public EditText getEt_pwd() {
        return passwordEdit;
    }

    @Override
    public void onClick(View v) {
        // Only the clear icon is registered with this click listener.
        if (v.getId() == R.id.iv_pwd_clear) {
            // The text watcher runs during setText, so the icon is hidden and TextChangeListener
            // sees empty text before onClear is called.
            passwordEdit.setText("");
            if (clearListener != null)
                clearListener.onClear();
        }
    }

    private ClearListener clearListener;


    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    /**
     * 设置提示文本
     *
     * @param hintText
     */
    public void setHintText(String hintText) {
        // A null hint leaves any hint already set in the layout unchanged.
        if (null != hintText) {
            passwordEdit.setHint(hintText);
        }
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface ClearListener {
        public void onClear();
    }

    public void setTextClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }
}
