/*
 * Shows cities in a letter-indexed list, where the PyAdapter base calls the create and bind hooks
 * for section header rows and for city rows. Tapping a city posts its bean on BusUtils under the
 * tag "city_choose", then finishes the host when the stored context is an Activity. setCities
 * replaces the whole entity list and empties letterList before redrawing.
 */
package com.talveren.greemall2.main.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.phonarea.IndexedItem;
import com.talveren.greemall2.login.view.phonarea.LetterHolder;
import com.talveren.greemall2.login.view.phonarea.PyAdapter;
import com.talveren.greemall2.login.view.phonarea.VH;

import java.util.List;

public class CityAdapter extends PyAdapter<RecyclerView.ViewHolder> {
    /**
     * Inflates header rows and is finished after a city is chosen, so it needs to be the host
     * Activity for the screen to close.
     */
    protected Context context;

    public CityAdapter(List<? extends IndexedItem> entities, Context context) {
        super(entities);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateLetterViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new LetterHolder(inflater.inflate(R.layout.phone_item_letter, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // City rows inflate from the parent's context, while header rows use the stored context.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new VH(inflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindLetterViewHolder(RecyclerView.ViewHolder holder, Section section, final int position) {
        // The "#" section gets a fixed label, and every other letter is shown in upper case.
        String label = section.letter.equals("#") ? "热门" : section.letter
                .toUpperCase();
        LetterHolder letterHolder = (LetterHolder) holder;
        letterHolder.textView.setText(label);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, IndexedItem entity, int position) {
        VH holder = (VH) viewHolder;

        // The cast assumes every non-header entity is a CityBean.
        CityBean cityBean = (CityBean) entity;
        String name = cityBean.getName();
        // Drops the first character whenever the name contains "@" anywhere; for example, "@Abc"
        // is shown as "Abc".
        if(name.contains("@")){
            name = name.substring(1);
        }
        holder.tvName.setText(name);
        viewHolder.itemView.setOnClickListener(view -> {
            onCityClick(cityBean, view);
        });
    }

    @Override
    public void setCities(List<? extends IndexedItem> entities) {
        // Null input throws. An empty list clears the list. letterList is emptied together
        // with the entities.
        if (entities != null) {
            // Replaces the current contents instead of appending to them.
            entityList.clear();
            entityList.addAll(entities);
            letterList.clear();
            notifyDataSetChanged();
        } else {
            throw new NullPointerException("entities == null!");
        }
    }

    /**
     * 选择了城市.
     */
    private void onCityClick(CityBean cityBean, View view){
        // Any object registered with BusUtils for "city_choose" receives the chosen CityBean.
        BusUtils.post("city_choose", cityBean);
        LogUtils.d("CityAdapter","选择城市："+cityBean.getName());
        if(context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
