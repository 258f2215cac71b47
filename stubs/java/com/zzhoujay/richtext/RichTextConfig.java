// Stand-in for RichText (com.zzhoujay:richtext), which no registry here serves: the settings of one rich text.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

public final class RichTextConfig {
    final String source;
    ImageFixCallback imageFixCallback;
    OnImageClickListener onImageClickListener;
    Object tag;

    private RichTextConfig(String source) {
        this.source = source;
    }

    public static final class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        public RichTextConfigBuild fix(ImageFixCallback callback) {
            config.imageFixCallback = callback;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            config.onImageClickListener = listener;
            return this;
        }

        /** What RichText.clear(tag) releases this text by (default: the TextView's context). */
        public RichTextConfigBuild bind(Object tag) {
            config.tag = tag;
            return this;
        }

        /** Renders the HTML into the TextView; images come in as they load. */
        public RichText into(TextView textView) {
            if (config.tag == null) {
                config.tag = textView.getContext();
            }
            RichText richText = new RichText(config, textView);
            richText.render();
            return richText;
        }
    }
}
