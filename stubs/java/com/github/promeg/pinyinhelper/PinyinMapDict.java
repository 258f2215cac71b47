// Stand-in for TinyPinyin (com.github.promeg:tinypinyin), which no registry here serves: a PinyinDict given as
// a map from word to syllables.
package com.github.promeg.pinyinhelper;

import java.util.Map;
import java.util.Set;

public abstract class PinyinMapDict implements PinyinDict {

    /** Word to its syllables, e.g. "重庆" -> {"CHONG", "QING"}. */
    public abstract Map<String, String[]> mapping();

    @Override
    public Set<String> words() {
        return mapping() != null ? mapping().keySet() : null;
    }

    @Override
    public String[] toPinyin(String word) {
        return mapping() != null ? mapping().get(word) : null;
    }
}
