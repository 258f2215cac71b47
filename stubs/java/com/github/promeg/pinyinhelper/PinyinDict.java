// Stand-in for TinyPinyin (com.github.promeg:tinypinyin), which no registry here serves: a dictionary of words
// with their readings, for words whose characters read otherwise alone.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    /** The words of the dictionary. */
    Set<String> words();

    /** The reading of a word, one syllable per character. */
    String[] toPinyin(String word);
}
