package com.talveren.greemall2.login.view.phonarea;

/**
 * An entry of a PyAdapter list: its pinyin decides the letter section it is listed under.
 */
public interface IndexedItem extends PyEntity {
}
