package com.talveren.greemall2.utils;

import android.text.TextUtils;

import com.talveren.greemall2.constant.UrlConstant;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplaceHtmlTag {

    /**
     * Each opening tag matching tag, case-insensitively, is rebuilt as "<" + tag + " " plus its
     * attribute text, and only the first property="value" in it is rewritten. The whole
     * property="value" match is replaced by replaceLHS + value + replaceRHS, so those two
     * arguments must restore the name and quotes. Example: <img src="a.png"> with replaceLHS
     * src="x/ and replaceRHS " gives <img src="x/a.png">, the > being copied from the text after
     * the match.
     */
    public static String replaceHtmlTag(String str, String tag, String property,String replaceLHS,String replaceRHS) {
        String regxpForTag = "<\\s*" + tag + "\\s+([^>]*)\\s*";
        String regxpForTagAttrib = property + "=\\s*\"([^\"]+)\"";
        Pattern patternForTag = Pattern.compile(regxpForTag, Pattern.CASE_INSENSITIVE);
        Pattern patternForAttrib = Pattern.compile(regxpForTagAttrib, Pattern.CASE_INSENSITIVE);
        Matcher matcherForTag = patternForTag.matcher(str);
        boolean result = matcherForTag.find();
        StringBuffer sb = new StringBuffer();
        while (result) {
            StringBuffer sbreplace = new StringBuffer("<" + tag + " ");
            Matcher matcherForAttrib = patternForAttrib.matcher(matcherForTag.group(1));
            if (matcherForAttrib.find()) {
                String attribute = matcherForAttrib.group(1);
                if (!TextUtils.isEmpty(attribute)){
                    if (attribute.contains("http://")||attribute.contains("https://")){

                    }else {
                        attribute = replaceLHS+attribute+replaceRHS;
                        // The new text is quoted before use as a replacement string, so $ and \ in it
                        // are kept literally.
                        matcherForAttrib.appendReplacement(sbreplace, Matcher.quoteReplacement(attribute));
                    }
                }

            }
            matcherForAttrib.appendTail(sbreplace);
            matcherForTag.appendReplacement(sb, Matcher.quoteReplacement(sbreplace.toString()));
            result = matcherForTag.find();
        }
        matcherForTag.appendTail(sb);
        return sb.toString();
    }

    public static String judgePicUrlRight(String imgPath){
        if (!TextUtils.isEmpty(imgPath)){
            if (imgPath.contains("http://")||imgPath.contains("https://")){

            }else {
                imgPath = UrlConstant.IMAGE_BASE_URL+imgPath;
            }
        }
        return imgPath;
    }

}
