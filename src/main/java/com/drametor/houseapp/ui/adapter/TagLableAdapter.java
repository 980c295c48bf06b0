/*
 * Fills a plain list adapter with tag labels, each a text view whose color and background cycle
 * through four palettes by position. Views are recycled through a ViewHolder stored in the view's
 * tag, while the list, inflater and context come from SimpleBaseAdapter.
 */
package com.drametor.houseapp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.houseapp.R;

import java.util.List;

public class TagLableAdapter extends SimpleBaseAdapter<String> {


    public TagLableAdapter(List<String> data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_tag_lable, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Green text and lable_green are the defaults, so case 0 only reassigns the same color and
        // keeps the default background.
        int color = ContextCompat.getColor(context, R.color.green);
        int background = R.drawable.lable_green;
        // Colors repeat every four tags: position 5 gives 5 % 4 = 1, so it gets lable_blove and
        // the blove color.
        switch (i % 4) {
            case 0:
                color = ContextCompat.getColor(context, R.color.green);
                break;
            case 1:
                background = R.drawable.lable_blove;
                color = ContextCompat.getColor(context, R.color.blove);
                break;
            case 2:
                background = R.drawable.lable_red;
                color = ContextCompat.getColor(context, R.color.red);
                break;
            case 3:
                background = R.drawable.lable_yellow;
                color = ContextCompat.getColor(context, R.color.yellow);
                break;
        }
        viewHolder.tvLable.setText(mList.get(i));
        viewHolder.tvLable.setTextColor(color);
        viewHolder.tvLable.setBackgroundResource(background);
        // An alpha of 30 out of 255 turns the colored background into a pale fill behind text
        // drawn in the full color.
        viewHolder.tvLable.getBackground().setAlpha(30);
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_lable)
        TextView tvLable;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
