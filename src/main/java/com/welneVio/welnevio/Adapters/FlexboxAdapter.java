/*
 * Shows search results as chips, each with an unselected card reading " + name" and a selected
 * card with the bare name. Click listeners and binding share index and open: a tap sets both and
 * rebinds every row. index stays set after HomePage starts, so the tapped chip keeps its selected
 * card on later binds.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.models.SearchModel;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

/**
 * Category chips. Tapping one marks it as selected, and the next bind of the selected row opens
 * HomePage for its category, once per tap.
 */
public class FlexboxAdapter extends RecyclerView.Adapter<FlexboxAdapter.ViewHolder> {
    Context context;
    /**
     * The empty initial list is replaced by the constructor argument, which may be null.
     */
    ArrayList<SearchModel.Datum> arrayList = new ArrayList<>();
    int index = -1;
    /**
     * Set by a tap; the bind that opens HomePage clears it, so later binds only redraw.
     */
    boolean open;

    public FlexboxAdapter(Context context, ArrayList<SearchModel.Datum> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder is never reached for it.
        return (arrayList == null || arrayList.isEmpty())? 0 : arrayList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.search_raw, viewGroup, false);
        return new FlexboxAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        SearchModel.Datum datum = arrayList.get(position);


        holder.language_name.setText(" + " + datum.getName());
        holder.selected_language_name.setText(datum.getName());

        // Both listeners set the same state; the visibility each sets at once is then overwritten
        // by the rebind, which shows the selected card for the tapped row whichever card was
        // tapped.
        holder.selected_language_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selected_search_text.setVisibility(View.GONE);
                holder.search_text.setVisibility(View.VISIBLE);
                index = position;
                open = true;
                notifyDataSetChanged();
            }
        });
        holder.search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selected_search_text.setVisibility(View.VISIBLE);
                holder.search_text.setVisibility(View.GONE);
                index = position;
                open = true;
                notifyDataSetChanged();
            }
        });
        // HomePage is started from the bind after a tap, with the category id as a string in
        // EXTRA_SESSION_ID.
        if (index == position) {
            holder.selected_search_text.setVisibility(View.VISIBLE);
            holder.search_text.setVisibility(View.GONE);
            Intent intent = new Intent(context, HomePage.class);
            intent.putExtra("EXTRA_SESSION_ID", "" + arrayList.get(position).getCategoryId());
            // If the context is null or belongs to another package, open stays true and the next
            // bind of this row tries again.
            if(open && this.context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                open = false;
                context.startActivity(intent);
            }
        } else {

            // Every other row falls back to its unselected card, so selecting one chip deselects
            // the previous one.
            holder.selected_search_text.setVisibility(View.GONE);
            holder.search_text.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Caches the two cards and their text views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        NeumorphCardView search_text, selected_search_text;
        TextView language_name, selected_language_name;

        public ViewHolder(View v) {
            super(v);
            language_name = v.findViewById(R.id.language_name);
            search_text = v.findViewById(R.id.search_text);
            selected_language_name = v.findViewById(R.id.selected_language_name);
            selected_search_text = v.findViewById(R.id.selected_search_text);

        }
    }
}
