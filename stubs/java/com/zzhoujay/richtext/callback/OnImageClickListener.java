// Stand-in for RichText (com.zzhoujay:richtext), which no registry here serves: a tap on an image of the text.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    /** imageUrls: every image of the text in order; position: the one tapped. */
    void imageClicked(List<String> imageUrls, int position);
}
