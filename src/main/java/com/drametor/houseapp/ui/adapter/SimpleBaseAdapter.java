/*
 * Abstract adapter that serves counts, items and ids straight from a list the caller passes in.
 * Subclasses write getView and can use the shared context and inflater.
 */
package com.drametor.houseapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 基础适配器，子类实现 getView
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    /**
     * The constructor keeps the caller's list itself, so later changes to that list show up in
     * getCount and getItem.
     */
    protected List<T> mList;
    protected Context context;
    protected LayoutInflater mInflater;

    public SimpleBaseAdapter(List<T> list, Context context) {
        this.mList = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list throws here, and an empty list gives zero rows.
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow an item when the list is reordered.
        return position;
    }
}
