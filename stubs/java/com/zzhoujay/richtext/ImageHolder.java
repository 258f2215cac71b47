// Stand-in for RichText (com.zzhoujay:richtext), which no registry here serves: one image of the HTML.
package com.zzhoujay.richtext;

public class ImageHolder {
    private final String source;
    private final int position;
    private int width;
    private int height;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    /** The src of the img tag. */
    public String getSource() {
        return source;
    }

    /** Its index among the images of the text. */
    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The size an image is shown at; a height of 0 or less keeps the image's proportions for the width. */
    public static class SizeHolder {
        private int width;
        private int height;

        public SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
