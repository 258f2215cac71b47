package com.talveren.greemall2.login.view.phonarea;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;

/**
 * Holder of an entry row of a PyAdapter list: a country row (name and area code, phone area
 * picker) or a city row (name, city picker). A field whose view the row lacks stays null.
 */
public class VH extends RecyclerView.ViewHolder {

    public final TextView countryName;
    public final TextView countryCode;
    public final TextView tvName;

    public VH(@NonNull View itemView) {
        super(itemView);
        countryName = itemView.findViewById(R.id.tv_country_name);
        countryCode = itemView.findViewById(R.id.tv_country_code);
        tvName = itemView.findViewById(R.id.tv_name);
    }
}
