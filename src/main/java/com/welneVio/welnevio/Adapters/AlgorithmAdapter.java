/*
 * Feeds SearchModel.Datum items to a spinner-style view as single text rows: getView and
 * getDropDownView both delegate to initView, so the closed and dropped-down rows look the same.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.models.SearchModel;

import java.util.List;

public class AlgorithmAdapter extends ArrayAdapter<SearchModel.Datum> {


    /**
     * Resource id 0 is passed because ArrayAdapter's own inflation is never used; initView
     * inflates search_name_selecter_list itself.
     */
    public AlgorithmAdapter(Context context, List<SearchModel.Datum> datumList) {
        super(context, 0, datumList);
    }

    /**
     * Inflates only when no recycled view is offered, then writes the item's name into
     * txt_select_name.
     */
    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.search_name_selecter_list, parent, false
            );
        }
        TextView textViewName = convertView.findViewById(R.id.txt_select_name);
        SearchModel.Datum datum = getItem(position);

        /**
         * The item may be null; in that case no text is set.
         */
        if (datum != null) {
            textViewName.setText(datum.getName());
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }
}
