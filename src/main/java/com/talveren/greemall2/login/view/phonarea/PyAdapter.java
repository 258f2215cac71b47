package com.talveren.greemall2.login.view.phonarea;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of IndexedItem entries under letter sections. An entry goes under the first letter of its
 * pinyin ("#" when that is not a letter A-Z, e.g. the "@"-marked hot entries); the entries are
 * shown in the order given, a new section starting where the letter changes.
 */
public abstract class PyAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public static final int TYPE_LETTER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * The entries as given.
     */
    protected final ArrayList<IndexedItem> entityList = new ArrayList<>();
    /**
     * The sections; emptied when the entries change and built again from them when the list is
     * next shown.
     */
    protected final ArrayList<Section> letterList = new ArrayList<>();
    /**
     * Sections and entries in display order, built with letterList.
     */
    private final ArrayList<Object> rows = new ArrayList<>();

    public PyAdapter(List<? extends IndexedItem> entities) {
        if (entities != null) {
            entityList.addAll(entities);
        }
    }

    public void setCities(List<? extends IndexedItem> entities) {
        ArrayList<IndexedItem> copy = new ArrayList<>(entities);
        entityList.clear();
        entityList.addAll(copy);
        letterList.clear();
        notifyDataSetChanged();
    }

    public abstract T onCreateLetterViewHolder(ViewGroup parent, int viewType);

    public abstract T onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLetterViewHolder(T holder, Section section, int position);

    public abstract void onBindItemViewHolder(T holder, IndexedItem entity, int position);

    /**
     * Row of the section of letter, or -1 when no entry is under it.
     */
    public int getPositionForLetter(String letter) {
        buildRows();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof Section && ((Section) row).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    private void buildRows() {
        if (!letterList.isEmpty()) {
            return;
        }
        rows.clear();
        Section current = null;
        for (IndexedItem entity : entityList) {
            String letter = letterOf(entity);
            if (current == null || !current.letter.equals(letter)) {
                current = new Section(letter);
                letterList.add(current);
                rows.add(current);
            }
            rows.add(entity);
        }
    }

    private static String letterOf(IndexedItem entity) {
        String pinyin = entity.getPinyin();
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    @Override
    public int getItemViewType(int position) {
        buildRows();
        return rows.get(position) instanceof Section ? TYPE_LETTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        Object row = rows.get(position);
        if (row instanceof Section) {
            onBindLetterViewHolder(holder, (Section) row, position);
        } else {
            onBindItemViewHolder(holder, (IndexedItem) row, position);
        }
    }

    @Override
    public int getItemCount() {
        buildRows();
        return rows.size();
    }

    /**
     * Heading row of the entries under one letter.
     */
    public static class Section {
        public final String letter;

        public Section(String letter) {
            this.letter = letter;
        }
    }
}
