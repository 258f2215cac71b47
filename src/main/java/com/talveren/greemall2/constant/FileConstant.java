/*
 * Image file names, each starting with a slash. They come in undo and do pairs for four sections:
 * home, classify, cart and mine.
 */
package com.talveren.greemall2.constant;

public class FileConstant {

    public static final String HOME_UNDO_NAME = "/home_undo.jpg";
    public static final String HOME_DO_NAME = "/home_do.jpg";

    public static final String CLASSIFY_UNDO_NAME = "/classify_undo.jpg";
    public static final String CLASSIFY_DO_NAME = "/classify_do.jpg";

    public static final String CART_UNDO_NAME = "/cart_undo.jpg";
    public static final String CART_DO_NAME = "/cart_do.jpg";

    public static final String MINE_UNDO_NAME = "/mine_undo.jpg";
    public static final String MINE_DO_NAME = "/mine_do.jpg";

}
