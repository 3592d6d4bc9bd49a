/*
 * Shows help entries as expandable rows: each item's touched flag decides whether its description
 * is shown and whether the arrow is rotated to 90 or 270 degrees. A click flips that flag on the
 * item, updates the holder's views at once and calls notifyItemChanged with the item as payload,
 * so the rebind draws the same state from the flag.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Pojo.HelpResponse;
import com.welneVio.welnevio.R;

import java.util.List;

public class AllItemsAdapter extends RecyclerView.Adapter<AllItemsAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; the touched flags are kept on these items, which is what lets
     * an expanded row stay expanded after scrolling.
     */
    List<HelpResponse.Datum> datumList;
    private Context context;

    public AllItemsAdapter(Context applicationContext, List<HelpResponse.Datum> datumList) {
        this.context = applicationContext;
        this.datumList = datumList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AllItemsAdapter.MyViewHolder holder, final int position) {

        // A new listener replaces the old one on each bind and captures this bind's position, so a
        // recycled holder toggles its current row.
        holder.linearHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datumList.get(position).getTouched()) {
                    datumList.get(position).setTouched(false);
                    holder.imgArrow.setRotation(90);
                    holder.txt_individual.setVisibility(View.GONE);
                    notifyItemChanged(position, datumList.get(position));
                } else {
                    holder.imgArrow.setRotation(270);
                    datumList.get(position).setTouched(true);
                    holder.txt_individual.setVisibility(View.VISIBLE);
                    notifyItemChanged(position, datumList.get(position));
                }
            }
        });

        // Binding sets the title and description text, and the description's visibility and the
        // arrow angle from the row's own touched flag, so a recycled holder shows its new row.
        holder.txt_individual.setVisibility(datumList.get(position).getTouched() ? View.VISIBLE : View.GONE);
        holder.imgArrow.setRotation(datumList.get(position).getTouched() ? 270 : 90);
        holder.txt_individual.setText(datumList.get(position).getDescription());
        holder.helpTitle.setText(datumList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return datumList.size();
    }

    /**
     * Looks up the four row views once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_individual, helpTitle;
        ImageView imgArrow;
        LinearLayout linearHelp;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_individual = itemView.findViewById(R.id.txt_individual);
            helpTitle = itemView.findViewById(R.id.help_title);
            imgArrow = itemView.findViewById(R.id.img_arrow);
            linearHelp = itemView.findViewById(R.id.linear_help);
        }
    }

    /**
     * Callback type taking a balance string, an uncleared amount and a verification flag.
     */
    public interface Available {
        void available(String balance, Integer uncleared, Boolean kyc_verified);
    }
}
