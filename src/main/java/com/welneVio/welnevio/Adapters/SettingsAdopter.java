/*
 * Inflates the same settings_data_item row layout for a list of plain strings, giving one row per
 * string. Its bind step sets nothing, so every row keeps the layout's default text, switch and
 * frame state.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Ui.NeomorphFrameLayout;

import java.util.ArrayList;

class SettingsAdopter extends RecyclerView.Adapter<SettingsAdopter.ViewHolder> {
    Context context;
    ArrayList<String> stringArrayList;

    /**
     * Keeps the caller's list itself, so getItemCount follows later changes to it once the adapter
     * is notified.
     */
    public SettingsAdopter(Context context, ArrayList<String> stringArrayList) {
        this.context = context;
        this.stringArrayList = stringArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.settings_data_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView setings_name;
        Switch switchNotification;
        /**
         * Typed as NeomorphFrameLayout, so the assignment below throws ClassCastException if the
         * view with this id in the row layout is of another type.
         */
        NeomorphFrameLayout neomorphFrameLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            setings_name = itemView.findViewById(R.id.setings_name);
            switchNotification = itemView.findViewById(R.id.switchNotification);
            neomorphFrameLayout = itemView.findViewById(R.id.neomorphFrameLayout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsAdopter.ViewHolder holder, int position) {

    }
}
