// Stand-in for TinyPinyin (com.github.promeg:tinypinyin), which no registry here serves: Chinese text to
// pinyin, backed by the served pinyin4j (com.belerweb:pinyin4j). As TinyPinyin: upper case, no tones, "V" for
// u-umlaut, the first reading of a character, and dictionary words (longest match first) read as the
// dictionary says.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private static volatile List<PinyinDict> dicts = Collections.emptyList();

    private Pinyin() {
    }

    /** Sets the dictionaries used from now on (null: none). */
    public static void init(Config config) {
        dicts = config == null ? Collections.<PinyinDict>emptyList() : new ArrayList<>(config.getPinyinDicts());
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * The reading of str: each character becomes its pinyin, or stays as it is when it is not Chinese; a
     * dictionary word becomes its syllables. The pieces are joined with separator.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        List<String> pieces = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String word = longestWordAt(str, i);
            if (word != null) {
                String[] syllables = findInDicts(word);
                Collections.addAll(pieces, syllables);
                i += word.length();
            } else {
                pieces.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return String.join(separator, pieces);
    }

    /** The pinyin of one character, or the character itself when it is not Chinese. */
    public static String toPinyin(char c) {
        if (isChinese(c)) {
            if (c == '〇') {
                return "LING";
            }
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                if (readings != null && readings.length > 0) {
                    return readings[0];
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
        }
        return String.valueOf(c);
    }

    /** A CJK unified ideograph (U+4E00..U+9FA5) or '〇'. */
    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || c == '〇';
    }

    private static String longestWordAt(String str, int from) {
        String best = null;
        for (PinyinDict dict : dicts) {
            if (dict.words() == null) {
                continue;
            }
            for (String word : dict.words()) {
                if (word != null && !word.isEmpty() && str.startsWith(word, from)
                        && (best == null || word.length() > best.length()) && findInDicts(word) != null) {
                    best = word;
                }
            }
        }
        return best;
    }

    private static String[] findInDicts(String word) {
        for (PinyinDict dict : dicts) {
            String[] syllables = dict.toPinyin(word);
            if (syllables != null) {
                return syllables;
            }
        }
        return null;
    }

    /** The dictionaries to read with. */
    public static final class Config {
        private final List<PinyinDict> pinyinDicts = new ArrayList<>();

        Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                pinyinDicts.add(dict);
            }
            return this;
        }

        public List<PinyinDict> getPinyinDicts() {
            return pinyinDicts;
        }
    }
}
