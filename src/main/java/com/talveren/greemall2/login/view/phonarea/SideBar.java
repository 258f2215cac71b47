package com.talveren.greemall2.login.view.phonarea;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Letter index of a PyAdapter list, drawn and touched like EmptySideBar, that starts with the
 * letters A to Z; setLetters adds a further index entry (such as "#") at a position.
 */
public class SideBar extends EmptySideBar {

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ArrayList<String> alphabet = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            alphabet.add(String.valueOf(c));
        }
        setLetterData(alphabet);
    }

    /**
     * Inserts letter at index (index letters.size() appends it).
     */
    public void setLetters(String letter, int index) {
        ArrayList<String> letterData = new ArrayList<>(letters);
        letterData.add(index, letter);
        setLetterData(letterData);
    }

    public interface LetterChangeListener {
        /**
         * The finger is on the letter s.
         */
        void onLetterChanged(String s);

        /**
         * The finger has left the side bar.
         */
        void onLetterReleased();
    }
}
